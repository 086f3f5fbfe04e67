/*
 * Attribute arrays for reading chart view attributes from layouts.
 */
package o;

/**
 * The layout attributes the chart views read.
 */
public final class AttrResources {
    private AttrResources() {
    }

    public static final class Styleable {
        /**
         * A legend takes its orientation from the platform's orientation attribute.
         */
        public static final int[] LEGEND = {android.R.attr.orientation};
        /**
         * Index of the orientation attribute within LEGEND, used when reading the styled
         * attributes.
         */
        public static final int LEGEND_ORIENTATION = 0;

        private Styleable() {
        }
    }
}
