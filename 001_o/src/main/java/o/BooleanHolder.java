/*
 * Lazily created shared Boolean ValueHolder. getInstance locks the class, so concurrent first
 * calls still produce one instance.
 */
package o;

public class BooleanHolder extends ValueHolder<Boolean> {
    private static BooleanHolder instance;

    private BooleanHolder() {
    }

    public static BooleanHolder getInstance() {
        BooleanHolder booleanHolder;
        synchronized (BooleanHolder.class) {
            if (instance == null) {
                instance = new BooleanHolder();
            }
            booleanHolder = instance;
        }
        return booleanHolder;
    }
}
