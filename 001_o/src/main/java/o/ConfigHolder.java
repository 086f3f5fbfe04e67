/*
 * Keeps the current CoreConfig in one process-wide instance, which loads a cached JSON copy when
 * it is first created. setConfig replaces the config, persists the JSON through SettingsManager
 * and reports the new state to an internal listener. The listener logs each state, and for state 0
 * it also dispatches a ConfigEvent through EventDispatcher. getConfig may return null until a
 * cache load or setConfig provides a value. A separate static value of type getMarketingName
 * starts as a default and is read through get.
 */
package o;

import org.json.JSONObject;

public class ConfigHolder {

    interface Listener {

        void onEvent(int event);
    }

    private static ConfigHolder instance = null;

    /**
     * Volatile, so a config replaced by setConfig on one thread is seen by getConfig on others.
     */
    private volatile CoreConfig config;

    private Listener listener;

    private void initListener() {
        listener = new Listener() {

            @Override
            public void onEvent(int event) {
                SdkLogger.logState(event);

                if (event == 0) {
                    EventDispatcher.getInstance()
                            .with(new ConfigEvent(ConfigStatus.current()))
                            .dispatch();
                }
            }
        };
    }

    public static ConfigHolder getInstance() {
        // Locking on the class means that threads racing on the first call create only one
        // instance.
        synchronized (ConfigHolder.class) {
            if (instance == null) {
                instance = new ConfigHolder();
            }
            return instance;
        }
    }

    private ConfigHolder() {
        initListener();
        loadCachedConfig();
    }

    private void loadCachedConfig() {
        try {
            // Fills config only when nothing is set yet; a parse error is logged and leaves config
            // null.
            if (config != null) return;
            String cachedConfig = SettingsManager.getInstance().getCachedConfig();
            if (cachedConfig != null) {
                CoreConfig sdkConfig = new CoreConfig();
                sdkConfig.fromJsonString(cachedConfig);
                config = sdkConfig;
            }
        } catch (java.lang.Exception e) {
            SdkLogger.logError("IBG-Core", e.toString(), e);
        }
    }

    // accept null to reset config
    public void setConfig(JSONObject config) {
        // Installs an empty CoreConfig and reports state 0, which dispatches a ConfigEvent, before
        // the cache is cleared.
        if (config == null) {
            this.config = new CoreConfig();
            notifyListener(0);
            SettingsManager.getInstance().setCachedConfig(null);
            return;
        }

        this.config = parseConfig(config);
        // Caching the raw string means that the next instance created rebuilds the same config in
        // loadCachedConfig.
        SettingsManager.getInstance().setCachedConfig(config.toString());
        if (this.config != null)
            notifyListener(this.config.getState());
    }

    private CoreConfig parseConfig(JSONObject jsonObject) {
        CoreConfig sdkConfig = new CoreConfig();
        sdkConfig.fromJson(jsonObject);
        return sdkConfig;
    }

    private void notifyListener(int event) {
        if (listener == null) {
            initListener();
        }

        listener.onEvent(event);
    }

    public CoreConfig getConfig() {
        return config;
    }

    private static final getMarketingName DEFAULT_MARKETING_NAME = new setLastModified(null);

    /**
     * Starts as DEFAULT_MARKETING_NAME; volatile so a replacement is seen across threads.
     */
    private static volatile getMarketingName marketingName = DEFAULT_MARKETING_NAME;

    public static getMarketingName get() {
        return marketingName;
    }
}
