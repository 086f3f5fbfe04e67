/*
 * SeriesBase subclass that gives its constructor a new DefaultRendererFactory.
 */
package o;

public class PrimaryRenderer extends SeriesBase {

    public PrimaryRenderer() {
        super(new DefaultRendererFactory());
    }
}
