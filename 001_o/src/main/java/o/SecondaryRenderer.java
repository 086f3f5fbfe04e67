/*
 * SeriesBase subclass that gives its constructor a new DoubleRendererFactory.
 */
package o;

public class SecondaryRenderer extends SeriesBase {

    public SecondaryRenderer() {
        super(new DoubleRendererFactory());
    }
}
