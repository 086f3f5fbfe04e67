package o;

/**
 * The chart builder's factories (and its base's) for the library types that are not built yet
 * (other axes, annotations, series, data series, animators, point markers, modifier groups with
 * their defaults). Out of the build: they move back into {@link ChartBuilder} and
 * {@link BaseTransientBottomBarBehavior} as the types they build come into the build.
 */
abstract class ChartBuilderFactories extends BaseTransientBottomBarBehavior {

    /**
     * Returns a new object on every call rather than caching one.
     */
    public setItemHorizontalPaddingResource getHorizontalPaddingResource() {
        // Reads the inherited displayMetrics at call time; it and the icon padding factory below
        // are the only ones here seeded from it.
        return new setItemHorizontalPaddingResource(displayMetrics);
    }

    /**
     * Same seed as the horizontal one, displayMetrics, but the result is a nested type of
     * setItemIconPaddingResource.
     */
    public setItemIconPaddingResource.IconPaddingResource getIconPaddingResource() {
        return new setItemIconPaddingResource.IconPaddingResource(displayMetrics);
    }

    /**
     * Same as the two-token form, but with a third token in the same order.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public <TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> setExpandedComponentIdHint.JNIDtsCfgAndr_getPduApiInstallPath<TX, TY, TZ> SolveRo(Class<TX> cls, Class<TY> cls2, Class<TZ> cls3) {
        // Reads no field; the diamond infers TX, TY and TZ from the declared return type.
        return new setExpandedComponentIdHint.JNIDtsCfgAndr_getPduApiInstallPath<>(cls, cls2, cls3);
    }

    /**
     * FloatingActionButtonBehavior results read this.JNIDtsCfgAndr_getNativeLibPath.
     * FloatingActionButtonBaseBehavior results read this.SolveRo instead, so the two
     * families never share state.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public FloatingActionButtonBehavior.SolveRo_2 GetApkName() {
        // this.JNIDtsCfgAndr_getNativeLibPath is a field, not a call; Java keeps fields and
        // methods in separate namespaces, so it coexists with the methods of that name below.
        return new FloatingActionButtonBehavior.SolveRo_2(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * From here on every setNeedsEmptyIcon result is built from this same field, alone or after
     * one BooleanNode.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setApkName GetPduApiInstallPath() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setApkName(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Every setCompatHoveredFocusedTranslationZ result in this class is built from SolveRo alone.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setNativeLibPath GetPduApiTracePath() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setNativeLibPath(this.SolveRo);
    }

    /**
     * Same seed and family as GetPduApiTracePath; only the nested class constructed differs, so
     * the two are not interchangeable.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath GetSamtecPduApiOptionStr() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath(this.SolveRo);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiTracePath IconCompatParcelizer() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiTracePath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The no-argument JNIDtsCfgAndr_getApkName; its one-argument overloads further down build
     * other types, so adding or dropping an argument changes the result type, not just its seed.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getNativeLibPath JNIDtsCfgAndr_getApkName() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getNativeLibPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The caller's t comes first, then the shared this.JNIDtsCfgAndr_getNativeLibPath. T is
     * bounded by emptyMap.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public <T extends emptyMap> setItemHorizontalPadding<T> JNIDtsCfgAndr_getDtsInstallPath(T t) {
        // Only factory here that is generic in an argument rather than in class tokens; the
        // result's T is the caller's emptyMap subtype.
        return new setItemHorizontalPadding<>(t, this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Reads no field: every setCompatPressedTranslationZ builder here is made from its one
     * argument only.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setApkName JNIDtsCfgAndr_getNativeLibPath(EnumSerializer enumSerializer) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setApkName(enumSerializer);
    }

    /**
     * Same signature shape as the two-token JNIDtsCfgAndr_getPduApiInstallPath below but a
     * different result type, setExpandedComponentIdHint.SolveRo_2.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public <TX extends Comparable<TX>, TY extends Comparable<TY>> setExpandedComponentIdHint.SolveRo_2<TX, TY> JNIDtsCfgAndr_getNativeLibPath(Class<TX> cls, Class<TY> cls2) {
        return new setExpandedComponentIdHint.SolveRo_2<>(cls, cls2);
    }

    /**
     * The zero-argument JNIDtsCfgAndr_getPduApiInstallPath; its overloads with one argument or two
     * class tokens are seeded from arguments instead of SolveRo.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getDtsInstallPath JNIDtsCfgAndr_getPduApiInstallPath() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getDtsInstallPath(this.SolveRo);
    }

    /**
     * Reads no instance state; differs from the three-token SolveRo only in arity and result type.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public <TX extends Comparable<TX>, TY extends Comparable<TY>> setExpandedComponentIdHint.JNIDtsCfgAndr_getDtsInstallPath<TX, TY> JNIDtsCfgAndr_getPduApiInstallPath(Class<TX> cls, Class<TY> cls2) {
        return new setExpandedComponentIdHint.JNIDtsCfgAndr_getDtsInstallPath<>(cls, cls2);
    }

    /**
     * First of the setCompatHoveredFocusedTranslationZResource builders; all three in this class
     * are seeded with SolveRo alone.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZResource.SolveRo_2 JNIDtsCfgAndr_getPduApiTracePath() {
        return new setCompatHoveredFocusedTranslationZResource.SolveRo_2(this.SolveRo);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getDtsInstallPath JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getDtsInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The zero-argument JNIDtsCfgAndr_setApkName; unlike the getters of similar names, it has no
     * overloads here.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getPduApiInstallPath JNIDtsCfgAndr_setApkName() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getPduApiInstallPath(this.SolveRo);
    }

    /**
     * Nothing here checks the inherited field; if JNIDtsCfgAndr_getNativeLibPath is null, null is
     * what every constructor seeded from it receives.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getPduApiInstallPath JNIDtsCfgAndr_setDtsInstallPath() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getApkName JNIDtsCfgAndr_setNativeLibPath() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getApkName(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getSamtecPduApiOptionStr JNIDtsCfgAndr_setPduApiInstallPath() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getSamtecPduApiOptionStr(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getNativeLibPath JNIDtsCfgAndr_setPduApiTracePath() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getNativeLibPath(this.SolveRo);
    }

    /**
     * This and the following setNeedsEmptyIcon factories differ only in which nested type they
     * construct; none takes arguments.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_getPduApiTracePath JNIDtsCfgAndr_setSamtecPduApiOptionStr() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_getPduApiTracePath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setSamtecPduApiOptionStr MediaBrowserCompatCustomActionResultReceiver() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setSamtecPduApiOptionStr(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getSamtecPduApiOptionStr MediaBrowserCompatItemReceiver() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_getSamtecPduApiOptionStr(this.SolveRo);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetApkName MediaBrowserCompatMediaItem() {
        return new setNeedsEmptyIcon.GetApkName(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetPduApiTracePath MediaBrowserCompatSearchResultReceiver() {
        return new setNeedsEmptyIcon.GetPduApiTracePath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetSamtecPduApiOptionStr MediaDescriptionCompat() {
        return new setNeedsEmptyIcon.GetSamtecPduApiOptionStr(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Last setCompatHoveredFocusedTranslationZ factory; all seven pass the current SolveRo
     * reference, so results made while that field is unchanged share one object.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setPduApiInstallPath MediaMetadataCompat() {
        return new setCompatHoveredFocusedTranslationZ.JNIDtsCfgAndr_setPduApiInstallPath(this.SolveRo);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetDtsInstallPath MediaSessionCompatQueueItem() {
        return new setNeedsEmptyIcon.GetDtsInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The only setHorizontalPadding builder here; seeded like the setNeedsEmptyIcon ones.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setHorizontalPadding.JNIDtsCfgAndr_getNativeLibPath RemoteActionCompatParcelizer() {
        return new setHorizontalPadding.JNIDtsCfgAndr_getNativeLibPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The no-argument form of the setForegroundGravity builder: SolveRo alone, with no serializer.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setForegroundGravity.JNIDtsCfgAndr_getPduApiInstallPath SetApkName() {
        return new setForegroundGravity.JNIDtsCfgAndr_getPduApiInstallPath(this.SolveRo);
    }

    /**
     * Starts from SetPduApiTracePath instead of calling a constructor. Because this class is
     * final, that call always runs the override below, which builds a new
     * FloatingActionButtonBaseBehavior over this.SolveRo. The cast applies to the result
     * of JNIDtsCfgAndr_getApkName(true). It throws ClassCastException if that call returns any
     * other type.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public FloatingActionButtonBaseBehavior SetDtsInstallPath() {
        // Seven calls follow SetPduApiTracePath, each on the result of the one before, so a null
        // at any step throws NullPointerException at the next call; true is the only argument
        // passed along the whole chain.
        return ((FloatingActionButtonBaseBehavior.JNIDtsCfgAndr_setPduApiInstallPath) SetPduApiTracePath()
                .JNIDtsCfgAndr_getPduApiInstallPath()
                .JNIDtsCfgAndr_getNativeLibPath()
                .JNIDtsCfgAndr_setSamtecPduApiOptionStr()
                .JNIDtsCfgAndr_getApkName(true))
                .JNIDtsCfgAndr_getNativeLibPath()
                .GetApkName()
                .JNIDtsCfgAndr_getNativeLibPath();
    }

    /**
     * Like SetPduApiInstallPath next, seeded with SolveRo alone; the two differ only in the nested
     * type built.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZResource.JNIDtsCfgAndr_getDtsInstallPath SetNativeLibPath() {
        return new setCompatHoveredFocusedTranslationZResource.JNIDtsCfgAndr_getDtsInstallPath(this.SolveRo);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setCompatHoveredFocusedTranslationZResource.JNIDtsCfgAndr_getNativeLibPath SetPduApiInstallPath() {
        return new setCompatHoveredFocusedTranslationZResource.JNIDtsCfgAndr_getNativeLibPath(this.SolveRo);
    }

    /**
     * Also seeded from JNIDtsCfgAndr_getNativeLibPath; newEventWrapper just below builds a
     * different setNeedsEmptyIcon class from the same field.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setDtsInstallPath SetSamtecPduApiOptionStr() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setDtsInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiInstallPath newEventWrapper() {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * read and write take no arguments and do no I/O here: each only constructs one object over
     * JNIDtsCfgAndr_getNativeLibPath.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetNativeLibPath read() {
        return new setNeedsEmptyIcon.GetNativeLibPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Same seed as read; the result is a FloatingActionButtonBehavior type rather than a
     * setNeedsEmptyIcon one.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public FloatingActionButtonBehavior.JNIDtsCfgAndr_getPduApiInstallPath write() {
        return new FloatingActionButtonBehavior.JNIDtsCfgAndr_getPduApiInstallPath(this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Same result type as MediaBrowserCompatMediaItem, with the given node placed ahead of the
     * shared field.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.GetApkName SolveRo(BooleanNode booleanNode) {
        // A null node is handed on unchanged; the field still follows it as the second argument.
        return new setNeedsEmptyIcon.GetApkName(booleanNode, this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Same result type as SetApkName, with withserializer added after this.SolveRo.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setForegroundGravity.JNIDtsCfgAndr_getPduApiInstallPath JNIDtsCfgAndr_getApkName(withSerializer withserializer) {
        return new setForegroundGravity.JNIDtsCfgAndr_getPduApiInstallPath(this.SolveRo, withserializer);
    }

    /**
     * Same result type as IconCompatParcelizer, with the given node added ahead of the shared
     * field.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiTracePath JNIDtsCfgAndr_getApkName(BooleanNode booleanNode) {
        // BooleanNode is accepted by SolveRo, JNIDtsCfgAndr_getApkName and
        // JNIDtsCfgAndr_getNativeLibPath, each building a different setNeedsEmptyIcon type; the
        // method name alone decides which.
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setPduApiTracePath(booleanNode, this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * Same result type as MediaBrowserCompatCustomActionResultReceiver, with the given node added
     * ahead of the shared field.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setNeedsEmptyIcon.JNIDtsCfgAndr_setSamtecPduApiOptionStr JNIDtsCfgAndr_getNativeLibPath(BooleanNode booleanNode) {
        return new setNeedsEmptyIcon.JNIDtsCfgAndr_setSamtecPduApiOptionStr(booleanNode, this.JNIDtsCfgAndr_getNativeLibPath);
    }

    /**
     * The overload is chosen at compile time from the argument's declared type, so a variable
     * typed as a supertype of _serializeAsIndex does not reach it.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_getPduApiTracePath JNIDtsCfgAndr_getPduApiInstallPath(_serializeAsIndex _serializeasindex) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_getPduApiTracePath(_serializeasindex);
    }

    /**
     * Second SolveRo overload taking one object; unlike SolveRo(BooleanNode) it reads no field.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setSamtecPduApiOptionStr SolveRo(getEnumValues getenumvalues) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setSamtecPduApiOptionStr(getenumvalues);
    }

    /**
     * JNIDtsCfgAndr_getApkName, JNIDtsCfgAndr_getNativeLibPath and
     * JNIDtsCfgAndr_getPduApiInstallPath each have several one-argument overloads. A bare null
     * argument does not compile without a cast that picks one of them.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_getNativeLibPath JNIDtsCfgAndr_getApkName(TypeWrappedSerializer typeWrappedSerializer) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_getNativeLibPath(typeWrappedSerializer);
    }

    /**
     * setFailOnUnknownId selects this overload; like its siblings it reads no field and keeps no
     * reference in this class.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_getPduApiInstallPath JNIDtsCfgAndr_getNativeLibPath(setFailOnUnknownId setfailonunknownid) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_getPduApiInstallPath(setfailonunknownid);
    }

    /**
     * ArraySerializerBase and setFailOnUnknownId select different nested types under the same
     * method name.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_getDtsInstallPath JNIDtsCfgAndr_getNativeLibPath(ArraySerializerBase arraySerializerBase) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_getDtsInstallPath(arraySerializerBase);
    }

    /**
     * Returns the same type as the ByteBufferSerializer overload of
     * JNIDtsCfgAndr_getPduApiInstallPath, but from a StackedColumnRenderableSeries.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath JNIDtsCfgAndr_getApkName(StackedColumnRenderableSeries stackedColumns) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath(stackedColumns);
    }

    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath JNIDtsCfgAndr_getPduApiInstallPath(ByteBufferSerializer byteBufferSerializer) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setDtsInstallPath(byteBufferSerializer);
    }

    /**
     * Returns the same type as the _timestamp overload of JNIDtsCfgAndr_getPduApiInstallPath, but
     * from serializeFields.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setNativeLibPath JNIDtsCfgAndr_getApkName(serializeFields serializefields) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setNativeLibPath(serializefields);
    }

    /**
     * The parameter shares its name with its type, _timestamp; inside the method that name means
     * the parameter.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_setNativeLibPath JNIDtsCfgAndr_getPduApiInstallPath(_timestamp _timestamp) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_setNativeLibPath(_timestamp);
    }

    /**
     * ByteArraySerializer builds a different nested type from the ByteBufferSerializer overload
     * above.
     */
    @Override // o.BaseTransientBottomBarBehavior
    public setCompatPressedTranslationZ.JNIDtsCfgAndr_getSamtecPduApiOptionStr JNIDtsCfgAndr_getPduApiInstallPath(ByteArraySerializer byteArraySerializer) {
        return new setCompatPressedTranslationZ.JNIDtsCfgAndr_getSamtecPduApiOptionStr(byteArraySerializer);
    }
}
