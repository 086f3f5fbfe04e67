/*
 * Holds process-wide bug report configuration in one lazily created instance: prompt texts, a
 * description, feature state, screenshot, video and log switches, an auto-attach flag, keyed
 * integers and flags, settings, a dismiss callback, an exporter and a report type. Callers get the
 * instance from getInstance and then read or change its fields through plain getters and setters.
 * Only instance creation is synchronized, so the fields themselves carry no locking.
 */
package o;

import android.text.Spanned;

import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BugReportConfig{

    private static BugReportConfig instance;

    /**
     * Locking on the class object makes the null check and the creation atomic, so concurrent
     * first calls still share one instance.
     */
    public static BugReportConfig getInstance() {
        synchronized(BugReportConfig.class) {
            if (instance == null) {
                createInstance();
            }
            return instance;
        }
    }

    private static void createInstance() {
        instance = new BugReportConfig();
    }

    private BugReportConfig() {}

    private boolean autoAttach = false;
    private boolean locked = false;
    private String title;
    private String message;
    private String footer;
    private Spanned description;
    private Feature.State featureState = Feature.State.ENABLED;
    private boolean screenshotEnabled = true;
    private boolean videoEnabled = true;
    private boolean logsEnabled = true;

    public com.instabug.bug.settings.a getSettings() {
        return settings;
    }

    /**
     * A key with no stored value returns 0, so a stored 0 and a missing key look the same to
     * callers.
     */
    public int getInt(String key){
        Integer value = (Integer) intMap.get(key);
        return value != null ? value : 0;
    }

    public boolean getFlag(String key) {
        return flagStore.get(key);
    }

    String getTitle() {
        return title;
    }

    String getMessage() {
        return message;
    }

    public Spanned getDescription() {
        return description;
    }

    String getFooter() {
        return footer;
    }


    public boolean isLogsEnabled() {
        return logsEnabled;
    }

    boolean isLocked() {
        return locked;
    }

    public boolean isScreenshotEnabled() {
        return screenshotEnabled;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isAutoAttach() {
        return autoAttach;
    }

    /**
     * Only ENABLED counts; any other state, or null passed to setFeatureState, reads as disabled.
     */
    public boolean isFeatureEnabled() {
        return featureState == Feature.State.ENABLED;
    }

    public void setScreenshotEnabled(boolean screenshotEnabled) {
        this.screenshotEnabled = screenshotEnabled;
    }

    public void setLogsEnabled(boolean logsEnabled) {
        this.logsEnabled = logsEnabled;
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public void setFeatureState(Feature.State featureState) {
        this.featureState = featureState;
    }

    public void setAutoAttach(boolean autoAttach) {
        this.autoAttach = autoAttach;
    }

    public void setDescription(Spanned description) {
        this.description = description;
    }

    /**
     * Sets all three texts at once; passing null for any of them clears that text.
     */
    void setTexts(String title, String message, String footer) {
        this.title = title;
        this.message = message;
        this.footer = footer;
    }

    public OnSdkDismissCallback getDismissCallback() {
        return dismissCallback;
    }

    void setReportType(com.instabug.bug.extendedbugreport.a.a_2 reportType) {
        this.reportType = reportType;
    }

    public void setDismissCallback(OnSdkDismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void putInt(String key, int value) {
        this.intMap.put(key, value);
    }

    public void setFlag(String key, boolean value) {
        this.flagStore.put(key, value);
    }

    public void setExporter(Exporter exporter) {
        this.exporter = exporter;
    }

    /**
     * Returns this instance so a settings change can be chained with further calls.
     */
    public BugReportConfig withSettings(com.instabug.bug.settings.a settings) {
        this.settings = settings;
        return this;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * These fields sit after the methods, but like all instance initializers they are set when the
     * private constructor runs, before getInstance hands out the instance.
     */
    private Exporter exporter;
    private com.instabug.bug.settings.a settings = new com.instabug.bug.settings.a();
    private List attachments;
    /**
     * getItems returns this list itself, so changes made by one caller are seen by every later
     * caller of the shared instance.
     */
    private List items = new ArrayList<>();
    private OnSdkDismissCallback dismissCallback;
    private com.instabug.bug.extendedbugreport.a.a_2 reportType;
    private final Map intMap = new HashMap<>();
    private FlagStore flagStore = FlagStore.create();

    int count = 0;

    public int getCount() {
        return this.count;
    }

    public Exporter getExporter() {
        return this.exporter;
    }

    public List getAttachments()
    {
        return this.attachments;
    }
    public List getItems()
    {
        return this.items;
    }
    /**
     * A report type that was never set falls back to DISABLED, so callers always get a non-null
     * value.
     */
    com.instabug.bug.extendedbugreport.a.a_2 getReportType() {
        return reportType == null ? com.instabug.bug.extendedbugreport.a.a_2.DISABLED : reportType;
    }
}
