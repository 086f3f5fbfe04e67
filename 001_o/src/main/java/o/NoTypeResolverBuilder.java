/*
 * Holds one process-wide set of typing options behind a lazily created singleton. getInstance
 * builds it on first use under the class lock, and reset drops it so the next call starts again
 * from the field defaults. Callers set the base type, serializer, id resolver, accessor and flags,
 * then read them back through the getters. resolveTyping combines the optional override with the
 * fallback flag into one answer.
 */
package o;

public class NoTypeResolverBuilder {
    private static NoTypeResolverBuilder instance;
    private String baseType;
    private boolean useTypeInfo = true;
    private boolean allowDefault = false;
    private boolean fallbackEnabled = false;
    /**
     * Null means no override was set, which lets resolveTyping fall back to fallbackEnabled; any
     * call to setTypingOverride makes it non-null.
     */
    private Boolean typingOverride = null;
    private boolean forceTyping = false;
    private boolean typeIdOnly = false;
    private Serializer serializer;
    private TypeIdResolver idResolver;
    private Accessor accessor;
    private StringBuilder description = new StringBuilder();

    public static NoTypeResolverBuilder getInstance() {
        NoTypeResolverBuilder noTypeResolverBuilder;
        // Reads and creation share the class lock, so concurrent first calls get the same object;
        // createInstance takes that lock again, which Java allows because monitors are reentrant.
        synchronized (NoTypeResolverBuilder.class) {
            if (instance == null) {
                createInstance();
            }
            noTypeResolverBuilder = instance;
        }
        return noTypeResolverBuilder;
    }

    public void forceTyping() {
        forceTyping = true;
    }

    public String getBaseType() {
        return baseType;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public void setTypingOverride(boolean value) {
        typingOverride = value;
    }

    public void setAllowDefault(boolean allowDefault) {
        this.allowDefault = allowDefault;
    }

    public void setUseTypeInfo(boolean useTypeInfo) {
        this.useTypeInfo = useTypeInfo;
    }

    void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    public void setBaseType(String baseType) {
        this.baseType = baseType;
    }

    public void setSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    public void setAccessor(Accessor accessor) {
        this.accessor = accessor;
    }

    public void setIdResolver(TypeIdResolver idResolver) {
        this.idResolver = idResolver;
    }

    public boolean isAllowDefault() {
        return allowDefault;
    }

    public void markTypeIdOnly() {
        typeIdOnly = true;
    }

    public boolean isUseTypeInfo() {
        return useTypeInfo;
    }

    public boolean isTypeIdOnly() {
        return typeIdOnly;
    }

    public boolean isForceTyping() {
        return forceTyping;
    }

    public Boolean getTypingOverride() {
        return typingOverride;
    }

    /**
     * An override wins either way: after setTypingOverride(false) this returns false even with
     * fallback enabled, and with no override it returns fallbackEnabled, false by default.
     */
    public boolean resolveTyping() {
        if (typingOverride != null) {
            return typingOverride;
        }
        return fallbackEnabled;
    }

    public TypeIdResolver getIdResolver() {
        return idResolver;
    }

    public Accessor getAccessor() {
        return accessor;
    }

    /**
     * Settings held by the dropped object are lost, while callers that kept the old reference
     * still see it.
     */
    public static void reset() {
        synchronized (NoTypeResolverBuilder.class) {
            instance = null;
        }
    }

    static void createInstance() {
        synchronized (NoTypeResolverBuilder.class) {
            if (instance == null) {
                instance = new NoTypeResolverBuilder();
            }
        }
    }

    private NoTypeResolverBuilder() {
    }
}
