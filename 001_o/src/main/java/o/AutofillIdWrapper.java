/*
 * Holds an AutofillId in an Object field behind a private constructor; of builds instances and
 * getId casts the value back to AutofillId.
 */
package o;

import android.view.autofill.AutofillId;

/**
 * Wrapper class to AutofillId class.
 */
public class AutofillIdWrapper {
    private final Object id;

    private AutofillIdWrapper(AutofillId id) {
        this.id = id;
    }

    public static AutofillIdWrapper of(AutofillId id) {
        return new AutofillIdWrapper(id);
    }

    public AutofillId getId() {
        return (AutofillId) this.id;
    }
}
