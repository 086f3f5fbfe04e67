/*
 * Holds one boolean selection flag per item next to the base class's data. Each time a format
 * arrives, is read from the owner on a type-key change, or comes with an index, the selection
 * store is refreshed from that format's IconCompatParcelizer value. The store is reset together
 * with the base reset. Setting, toggling or clearing flags each end by calling onSelectionChanged.
 */
package o;

public class MetadataSupport<T extends getPrefix> extends _findConverterType<T> implements rawValue {
    /**
     * Error text asking for a metadata provider that implements ISelectableMetadataProvider3D
     * before vertex selection is used.
     */
    public static final String JNIDtsCfgAndr_getPduApiInstallPath =
            "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D";
    protected final BitmapTeleporter selection = new BitmapTeleporter();

    protected MetadataSupport(Class<T> cls) {
        super(cls);
    }

    @Override
    public void SolveRo(expectNullFormat format) {
        super.SolveRo(format);
        this.selection.SolveRo(format.IconCompatParcelizer());
    }

    @Override
    public final void SolveRo(boolean z, int i) {
        // The store takes the index first and the flag second, the reverse of this method's
        // parameters.
        this.selection.SolveRo(i, z);
        onSelectionChanged();
    }

    @Override
    public void JNIDtsCfgAndr_getApkName() {
        super.JNIDtsCfgAndr_getApkName();
        this.selection.JNIDtsCfgAndr_getNativeLibPath();
    }

    // Clears every selection flag.
    @Override
    public final void JNIDtsCfgAndr_getNativeLibPath() {
        // The loop stops at size() rather than the array length, so only entries within the
        // current count are cleared.
        boolean[] flags = this.selection.SolveRo();
        int size = this.selection.size();
        for (int i = 0; i < size; i++) {
            flags[i] = false;
        }
        onSelectionChanged();
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(TypeKey typeKey) {
        super.JNIDtsCfgAndr_getNativeLibPath(typeKey);
        // A null format from the owner leaves the selection unchanged.
        expectNullFormat format = ((getPrefix) this.SolveRo).JNIDtsCfgAndr_getPduApiInstallPath();
        if (format != null) {
            this.selection.SolveRo(format.IconCompatParcelizer());
        }
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(expectNullFormat format, int i) {
        super.JNIDtsCfgAndr_getPduApiInstallPath(format, i);
        this.selection.SolveRo(format.IconCompatParcelizer());
    }

    // Toggles the selection flag at the given index.
    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(int i) {
        // Writes the negation of the current flag, so false becomes true.
        this.selection.SolveRo(i, !this.selection.JNIDtsCfgAndr_getDtsInstallPath(i));
        onSelectionChanged();
    }
}
