/*
 * BaseAnnotations subclass whose hashCode just returns the superclass result.
 */
package o;

public class DirectAnnotations extends BaseAnnotations {
    @Override
    public int hashCode() {
        return super.hashCode();
    }

}
