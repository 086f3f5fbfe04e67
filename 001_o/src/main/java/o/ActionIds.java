/*
 * Holds one integer identifier constant in a nested holder class that cannot be instantiated.
 */
package o;

public final class ActionIds {
    private ActionIds() {
    }

    public static final class Id {
        public static final int ACTION_ID = 2131365589;

        private Id() {
        }
    }
}
