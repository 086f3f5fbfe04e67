/*
 * Accepts a string only when it is non-null and still non-empty after StringHelpers.trim. Any
 * rejected input is reported to InvalidInputHandler with the ValidationInfo given at construction.
 * check casts its argument to String and delegates to isValid, so a non-String argument throws
 * ClassCastException.
 */
package o;

public final class InputValidator
        implements InputCheck {
    private final ValidationInfo info;
    @Override
    public boolean check(final Object obj) {
        return isValid(((String) obj));
    }

    public boolean isValid(final String str) {
        boolean z = false;

        if (str != null) {
            final CharSequence trimmed = StringHelpers.trim(((CharSequence) str)).toString();
            if ((trimmed != null) && (trimmed.length() > 0)) {
                z = true;
            }
        }

        notifyResult(z);
        return z;
    }

    /**
     * The handler runs only on failure. obj is set to this when z is false, and it stays null when
     * z is true.
     */
    private final void notifyResult(final boolean z) {
        final Object obj;
        if (!z) {
            obj = this;
        } else {
            obj = null;
        }
        if (obj != null) {
            InvalidInputHandler.handle(this.info);
        }
    }

    public InputValidator(final ValidationInfo info) {
        super();
        Preconditions.checkNotNullParameter(info, "");
        this.info = info;
    }
}
