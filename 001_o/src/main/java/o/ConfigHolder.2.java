package o;

public final class ConfigHolder {
    private static final getMarketingName DEFAULT_INSTANCE = new setLastModified(null);

    /**
     * Starts as DEFAULT_INSTANCE; volatile so a replacement is seen across threads.
     */
    private static volatile getMarketingName instance = DEFAULT_INSTANCE;

    public static getMarketingName get() {
        return instance;
    }
}
