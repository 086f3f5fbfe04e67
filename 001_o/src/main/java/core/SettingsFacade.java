/*
 * Forwards bug-report settings reads and writes to the BugSettings and ArrayHelper singletons,
 * fetching the instance again on each call. Most methods check for a null instance first. Setters
 * then do nothing, and getters fall back to null, zero, an empty list, a fresh settings object,
 * DISABLED or a fixed boolean. init creates the facade and passes a Context to ArrayHelper.init.
 * register, setCode, getStatusCode and getCurrent skip the null check, so they require an existing
 * BugSettings instance.
 */
package core;

import o.ArrayHelper;

import android.content.Context;
import android.text.Spanned;

import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

import java.util.ArrayList;
import java.util.List;

public class SettingsFacade {

    /**
     * Set by init or lazily by getInstance. init replaces any instance already held.
     */
    private static SettingsFacade instance = null;

    public Spanned getSpannedText() {
        BugSettings items = BugSettings.getInstance();
        // Null here means no BugSettings instance exists, not necessarily that the text is empty.
        return items == null ? null : items.getSpannedText();
    }

    public String getLabel() {
        BugSettings items = BugSettings.getInstance();
        return items == null ? null : items.getLabel();
    }

    public com.instabug.bug.settings.a getSettings() {
        BugSettings items = BugSettings.getInstance();
        // Without an instance, this path returns a new default settings object rather than null.
        return items == null ? new com.instabug.bug.settings.a() : items.getSettings();
    }

    public String getSubtitle() {
        BugSettings items = BugSettings.getInstance();
        return items == null ? null : items.getSubtitle();
    }

    public com.instabug.bug.extendedbugreport.a.a_2 getState() {
        BugSettings items = BugSettings.getInstance();
        // DISABLED is the fallback state while BugSettings is absent.
        return items == null ? com.instabug.bug.extendedbugreport.a.a_2.DISABLED : items.getState();
    }

    public String getHint() {
        BugSettings items = BugSettings.getInstance();
        return items == null ? null : items.getHint();
    }

    public boolean hasFlag(String item) {
        BugSettings items = BugSettings.getInstance();
        // A missing instance counts as the flag being unset.
        return items != null && items.hasFlag(item);
    }

    public void setEnabled(boolean enabled) {
        // Unlike most setters here, this one targets ArrayHelper, which init sets up from a
        // Context.
        if (ArrayHelper.getInstance() != null) {
            ArrayHelper.getInstance().setEnabled(enabled);
        }
    }

    public int getCount(String source) {
        BugSettings items = BugSettings.getInstance();
        return items == null ? 0 : items.getCount(source);
    }

    public void setFlag(boolean flag) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setFlag(flag);

    }

    public void setVisible(boolean visible) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setVisible(visible);

    }

    public void setChecked(boolean checked) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setChecked(checked);
    }

    /**
     * Until ArrayHelper.getInstance is non-null, the ArrayHelper-backed methods do nothing or
     * return their fallbacks.
     */
    public static void init(Context context) {
        instance = new SettingsFacade();
        ArrayHelper.init(context);
    }

    public void setActive(boolean active) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setActive(active);

    }

    public void setName(String name) {
        ArrayHelper items = ArrayHelper.getInstance();
        if (items != null)
            items.setName(name);

    }

    public void setTimestamp(long timestamp) {
        ArrayHelper items = ArrayHelper.getInstance();
        if (items != null)
            items.setTimestamp(timestamp);
    }

    public void setSettings(com.instabug.bug.settings.a settings) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setSettings(settings);
    }

    public void setFeatureState(Feature.State visible) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setFeatureState(visible);

    }

    public void setAvailable(boolean available) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setAvailable(available);

    }

    public void setSpannedText(Spanned spannedText) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setSpannedText(spannedText);

    }

    public void update(String updated, String from, String to) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.update(updated, from, to);

    }

    public void setState(com.instabug.bug.extendedbugreport.a.a_2 state) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setState(state);
    }

    public void setDelay(long delay) {
        ArrayHelper items = ArrayHelper.getInstance();
        if (items != null)
            items.setDelay(delay);

    }

    public void setDismissCallback(OnSdkDismissCallback onSdkDismissCallback) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.setDismissCallback(onSdkDismissCallback);
    }

    public void putInt(String key, int value) {
        BugSettings items = BugSettings.getInstance();
        if (items != null)
            items.putInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        if (BugSettings.getInstance() != null)
            BugSettings.getInstance().putBoolean(key, value);

    }

    /**
     * There is no null check, so BugSettings.getInstance must already return an instance.
     */
    public static void register(ActiveConfig current) {
        BugSettings.getInstance().setCurrent(current);
    }

    public void setCode(int code) {
        // This also requires an existing BugSettings instance.
        BugSettings.getInstance().setCode(code);
    }

    public boolean isReady() {
        BugSettings items = BugSettings.getInstance();
        // The fallback here is true, as in isDefault and isSkipped, while isActive, isEnabled and
        // isVisible fall back to false.
        return items == null || items.isReady();
    }

    public boolean isActive() {
        BugSettings items = BugSettings.getInstance();
        return items != null && items.isActive();
    }

    public boolean isEmpty() {
        // A missing ArrayHelper counts as empty.
        return ArrayHelper.getInstance() == null || ArrayHelper.getInstance().isEmpty();
    }

    public boolean isDefault() {
        BugSettings items = BugSettings.getInstance();
        return items == null || items.isDefault();
    }

    public boolean isSkipped() {
        BugSettings items = BugSettings.getInstance();
        return items == null || items.isSkipped();
    }

    public boolean isEnabled() {
        BugSettings items = BugSettings.getInstance();
        return items != null && items.isEnabled();
    }

    public boolean isVisible() {
        BugSettings items = BugSettings.getInstance();
        return items != null && items.isVisible();
    }

    public boolean hasAnyFlag() {
        BugSettings items = BugSettings.getInstance();
        // With no instance, this reports true.
        if (items == null)
            return true;

        // Returns true if any of the three settings getters returns true. getSettings is fetched
        // again for each check.
        return items.getSettings().JNIDtsCfgAndr_getApkName() || items.getSettings().JNIDtsCfgAndr_getDtsInstallPath() || items.getSettings().JNIDtsCfgAndr_getPduApiInstallPath();
    }

    public int getStatusCode() {
        // Maps the raw status code: 0 and 1 pass through, and any other value, such as 5 or -1,
        // becomes 2.
        switch (BugSettings.getInstance().getStatusCode()) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    public long getTotal() {
        ArrayHelper items = ArrayHelper.getInstance();
        // Returns 0 when ArrayHelper has no instance, as getLength does.
        return items == null ? 0 : items.getTotal();
    }

    public List getItems() {
        BugSettings items = BugSettings.getInstance();
        // Unlike getList, this returns null rather than an empty list when no instance exists.
        return items == null ? null : items.getItems();
    }

    public String getDefaultValue() {
        ArrayHelper items = ArrayHelper.getInstance();
        return items == null ? null : items.getDefaultValue();
    }

    public OnSdkDismissCallback getDismissCallback() {
        BugSettings items = BugSettings.getInstance();
        return items == null ? null : items.getDismissCallback();
    }

    public long getLength() {
        ArrayHelper items = ArrayHelper.getInstance();
        return items == null ? 0 : items.getLength();
    }

    public List getList() {
        BugSettings items = BugSettings.getInstance();
        // The fallback is a new empty ArrayList, so on this path callers get an iterable list.
        return items == null ? new ArrayList() : items.getList();
    }

    public static ActiveConfig getCurrent() {
        // Requires an existing BugSettings instance, like register.
        return BugSettings.getInstance().getCurrent();
    }

    public static SettingsFacade getInstance() {
        // Lazy creation here leaves ArrayHelper untouched, unlike init.
        if (instance == null) {
            instance = new SettingsFacade();
        }
        return instance;
    }

    /**
     * The constructor is private, so instances come only from init and getInstance.
     */
    private SettingsFacade() {
    }
}
