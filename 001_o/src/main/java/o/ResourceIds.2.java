package o;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Id {
        public static final int firstId = 2131365587;
        public static final int secondId = 2131363843;

        private Id() {
        }
    }
}
