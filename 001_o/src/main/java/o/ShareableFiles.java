/*
 * A stateless ValueFunction kept as one shared instance, created in the static initializer; the
 * private constructor stops other code from making more.
 */
package o;

final class ShareableFiles implements ValueFunction {
    static final ShareableFiles INSTANCE;

    private ShareableFiles() {
        super();
    }

    // Reads the default selection; the result is always null.
    @Override
    public final Object apply(ValueSource source) {
        SelectionState selection = SelectionDefaults.DEFAULT;
        return null;
    }

    static {
        ShareableFiles shareableFiles = new ShareableFiles();
        INSTANCE = shareableFiles;
    }
}
