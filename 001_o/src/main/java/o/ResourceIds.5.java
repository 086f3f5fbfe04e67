package o;

public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Label {
        /**
         * Fixed resource id, used as given for the title label.
         */
        public static final int TITLE = 2131886133;

        private Label() {
        }
    }
}
