/*
 * Routes nearly all public setting reads and writes to one of two backing stores: StoredSettings,
 * whose getInstance() may return null, and SessionSettings, which most methods here call without a
 * null check. Writes meant for StoredSettings are dropped when it is absent, and reads from it
 * fall back to a default value, so callers can query settings before that store exists without
 * failing. A few methods do more than forward a call: they refresh the LoggerTracer after
 * instantiator or trace changes, write raw attachment bytes to a file before registering its Uri,
 * fall back to a Context-derived path, or join observer names into one string. The class keeps no
 * state beyond its lazily created shared instance.
 */
package core;

import o.SessionSettings;

import o.SdkLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.OnSdkDismissCallback;

import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Instances have no fields, so the shared instance from getInstance() and any other instance
 * behave the same. The static helpers can be used without any instance.
 */
public class InstabugFacade {
    /**
     * Upper bound, in seconds, of the auto screen recording duration range. getDurationMessage
     * uses it as the fallback for any value that is not below the lower bound.
     */
    public static final int MAX_DURATION_SECONDS = 180;
    /**
     * Lower bound, in seconds, of that range. getDurationMessage uses it as the fallback for any
     * value below it.
     */
    public static final int MIN_DURATION_SECONDS = 30;
    public static final boolean DEFAULT_TRACE_FLAG = false;
    public static final String SDK_APK_NAME = "instabug";
    public static final String MIGRATION_STATE_KEY = "instabug_migration_state";
    /**
     * Declared volatile so that a thread seeing a non-null reference in the unsynchronized first
     * check of getInstance() also sees a fully constructed object.
     */
    private static volatile InstabugFacade sInstance;
    private static final boolean TRACE_ENABLED = false;

    /**
     * Format template with one %d slot, which getDurationMessage fills with whichever bound it
     * uses as the fallback.
     */
    private static final String DURATION_RANGE_MESSAGE = "Auto screen recording duration should be in a range from 30 to 180 seconds. Falling back to %d seconds";

    // Lazily creates the shared instance with double-checked locking.
    public static InstabugFacade getInstance() {
        // The outer check avoids taking the class lock once the instance exists. The inner check,
        // made under the lock, stops two threads that both saw null from each creating an
        // instance.
        if (sInstance == null) {
            synchronized (InstabugFacade.class) {
                if (sInstance == null) {
                    sInstance = new InstabugFacade();
                }
            }
        }
        return sInstance;
    }

    /**
     * Writes are ignored while StoredSettings has no instance, as in the other StoredSettings
     * calls in this class.
     */
    public static void setTraceEnabled(boolean enabled) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setTraceEnabled(enabled);
        }
    }

    /**
     * Reports false, not an error, while StoredSettings is missing.
     */
    public static boolean isEnabled() {
        return StoredSettings.getInstance() != null && StoredSettings.getInstance().isEnabled();
    }

    /**
     * Returns 2000 as the fallback whenever StoredSettings is missing.
     */
    public static long getDelayMillis() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getDelayMillis() : 2000;
    }

    public static void setSdkValue(String str) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setSdkValue(str);
        }
    }

    /**
     * The flag is kept only in SessionSettings. isNativeLibAvailable reads the same flag back, so
     * the two methods form a set/get pair even though their names differ.
     */
    public static void setSessionFlag(boolean nativeLibPath) {
        SessionSettings.getInstance().setSessionFlag(nativeLibPath);
    }

    public static boolean isNativeLibAvailable() {
        return SessionSettings.getInstance().isSessionFlagSet();
    }

    /**
     * The fallback here is an empty string, not null, so callers can use the result without a null
     * check.
     */
    public static String getDtsInstallPathValue() {
        return StoredSettings.getInstance() != null ?
                StoredSettings.getInstance().getInstallPathValue() : "";
    }

    public static boolean isTraceEnabled() {
        return false;
    }

    /**
     * Builds the warning for a recording duration that is out of range: a value below 30 falls
     * back to 30, and any other value falls back to 180. For example, 10 gives "...Falling back to
     * 30 seconds" and 200 gives "...Falling back to 180 seconds". Locale.ENGLISH keeps the
     * formatted digits ASCII whatever the device locale is.
     */
    private String getDurationMessage(int seconds) {
        if (seconds < MIN_DURATION_SECONDS) {
            return String.format(Locale.ENGLISH, DURATION_RANGE_MESSAGE, MIN_DURATION_SECONDS);
        }

        return String.format(Locale.ENGLISH, DURATION_RANGE_MESSAGE, MAX_DURATION_SECONDS);
    }

    public String getApkNameValue() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getName() : null;
    }

    public IndentOption getIndenter() {
        return SessionSettings.getInstance().getIndenter();
    }

    public int getIntValue() {
        return SessionSettings.getInstance().getIntValue();
    }

    public SerializerOption getNullSerializer() {
        return SessionSettings.getInstance().getValueSerializer();
    }

    /**
     * Converts seconds to milliseconds and narrows the result to int. For example, 180 becomes
     * 180000, and the 30 to 180 second range maps to 30000 to 180000, well inside the int range.
     */
    private int toMillis(int seconds) {
        return (int) TimeUnit.MILLISECONDS.convert((long) seconds, TimeUnit.SECONDS);
    }

    public OnSdkDismissCallback getDismissCallback() {
        return SessionSettings.getInstance().getDismissCallback();
    }

    /**
     * Static, so it works without the shared instance. It reads the JSON text for the given
     * Context through the static StoredSettings.readJson rather than through getInstance(), then
     * parses it with JsonConfigParser.
     */
    public static JsonConfig createDeserializers(Context context) {
        return JsonConfigParser.parse(StoredSettings.readJson(context));
    }

    public ClassInspector.Name getClassIntrospectorName() {
        return SessionSettings.getInstance().getInspectorName();
    }

    /**
     * Maps the boolean feature lookup onto Feature.State. When StoredSettings is missing, the
     * caller's default decides, so getFeatureState("X", true) returns ENABLED.
     */
    public Feature.State getFeatureState(String featureKey, boolean defaultValue) {
        if (StoredSettings.getInstance() != null) {
            return StoredSettings.getInstance().isFeatureEnabled(featureKey, defaultValue) ? Feature.State.ENABLED : Feature.State.DISABLED;
        }

        return defaultValue ? Feature.State.ENABLED : Feature.State.DISABLED;
    }

    public void setMinDuration(@IntSetting int minDuration) {
        SessionSettings.getInstance().setMinDuration(minDuration);
    }

    public void setDelay(long delay) {
        if (StoredSettings.getInstance() == null) return;

        StoredSettings.getInstance().setDelay(delay);
    }

    /**
     * Registers an existing Uri directly. Unlike addExtraAttachment, it writes no file and applies
     * no size check.
     */
    public void addAttachment(Uri uri, String type) {
        SessionSettings.getInstance().addAttachment(uri, type);
    }

    public void setDismissCallback(OnSdkDismissCallback callback) {
        SessionSettings.getInstance().setDismissCallback(callback);
    }

    public void setTag(String tag) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setTag(tag);
        }
    }

    public void setLocale(Locale locale) {
        SessionSettings.getInstance().setLocale(locale);
    }

    /**
     * A null argument changes nothing. The tracer refresh comes after the new instantiators are
     * stored, and it runs only when a tracer exists and getCount() is non-zero.
     */
    public void setInstantiator(Instantiators instantiators) {
        if (instantiators != null) {
            SessionSettings.getInstance().setInstantiators(instantiators);

            LoggerTracer loggerTracer = LoggerTracerProvider.getTracer();
            if (loggerTracer != null && instantiators.getCount() != 0) {
                loggerTracer.refresh();
            }
        }
    }

    /**
     * Unlike most SessionSettings calls here, this one checks for a missing instance and then does
     * nothing.
     */
    public void setEnabled(boolean enabled) {
        if (SessionSettings.getInstance() != null) {
            SessionSettings.getInstance().setEnabled(enabled);
        }
    }

    public void setViews(View... views) {
        SessionSettings.getInstance().setViews(views);
    }

    /**
     * Returns 15 as the fallback when StoredSettings is missing.
     */
    public int getApkNameInt() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getNameInt() : 15;
    }

    public void setApkNameInt(int inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameInt(inputValue);
        }
    }

    public void setApkNameString(String inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameString(inputValue);
        }
    }

    public void setApkNameBoolean(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameBoolean(inputValue);
        }
    }

    /**
     * The result may be null. getApiPath treats null as "not set" and moves on to its next source.
     */
    public String getInstallPath() {
        return SessionSettings.getInstance().getInstallPath();
    }

    public void setDtsInstallPathInt(int sessionId) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setInstallPathInt(sessionId);
        }
    }

    public void setDtsInstallPathString(String inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setInstallPathString(inputValue);
        }
    }

    public void setDtsInstallPathBoolean(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setInstallPathBoolean(inputValue);
        }
    }

    public Bitmap getBitmap() {
        return SessionSettings.getInstance().getBitmap();
    }

    public void setBitmapEnabled(boolean inputEnabled) {
        SessionSettings.getInstance().setBitmapEnabled(inputEnabled);
    }

    /**
     * Resolves a path in order: the session install path if it is non-null, otherwise the value
     * ContextSettings derives from the Context given by ContextProvider. It returns null only when
     * both the install path and that Context are null.
     */
    public String getApiPath() {
        String filePath = getInstallPath();
        if (filePath != null) {
            return filePath;
        }
        Context context = ContextProvider.getContext();
        if (context != null) {
            return ContextSettings.from(context).getValue();
        }
        return null;
    }

    public void setApiPath(String filePath) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setApiPath(filePath);
        }
    }

    public void setPduApiInstallPathEnabled(boolean inputEnabled) {
        SessionSettings.getInstance().setApiPathEnabled(inputEnabled);
    }

    /**
     * Falls back to the current wall-clock time in milliseconds rather than a fixed value, so two
     * calls made without StoredSettings can return different results.
     */
    public long getTracePath() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getTracePath() : System.currentTimeMillis();
    }

    public void setPduApiTraceEnabled(boolean inputEnabled) {
        SessionSettings.getInstance().setTraceEnabled(inputEnabled);
    }

    /**
     * Returns 1440 as the fallback while StoredSettings is missing.
     */
    public int getOptionValue() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getOptionValue() : 1440;
    }

    public void setSamtecEnabled(boolean inputEnabled) {
        SessionSettings.getInstance().setOptionEnabled(inputEnabled);
    }

    /**
     * Returns zero as the fallback while StoredSettings is missing.
     */
    public long getIconDelay() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getIconDelay() : 0;
    }

    /**
     * Asks SessionSettings for the locale to use with the given Context, whereas getCurrentLocale
     * takes no Context.
     */
    public Locale getLocaleForContext(Context context) {
        return SessionSettings.getInstance().getLocale(context);
    }

    public void setApkNameIntValue(int inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameIntValue(inputValue);
        }
    }

    public void setApkNameLongValue(long inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameLongValue(inputValue);
        }
    }

    public void setApkNameState(Feature.State inputValue) {
        SessionSettings.getInstance().setNameState(inputValue);
    }

    public void setApkNameTheme(com.instabug.library.InstabugColorTheme inputValue) {
        SessionSettings.getInstance().setNameTheme(inputValue);
    }

    public void setApkNameText(String inputValue) {
        SessionSettings.getInstance().setNameText(inputValue);
    }

    public void setApkNameLocale(Locale inputValue) {
        SessionSettings.getInstance().setNameLocale(inputValue);
    }

    public void setApkNameSerializer(SerializerOption inputValue) {
        SessionSettings.getInstance().setNameSerializer(inputValue);
    }

    /**
     * Callers must handle the declared JSONException. When StoredSettings is missing, the method
     * returns without touching the builder.
     */
    public void setApkNameBuilder(ResolverBuilder inputValue) throws JSONException {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameBuilder(inputValue);
        }
    }

    /**
     * Performs the same lookup as getFeatureState but returns the raw boolean. The second argument
     * doubles as the fallback.
     */
    public boolean isFeatureEnabled(String inputValue, boolean isEnabled) {
        if (StoredSettings.getInstance() != null) {
            return StoredSettings.getInstance().isFeatureEnabled(inputValue, isEnabled);
        }
        return isEnabled;
    }

    /**
     * Reads the session API path int and, when a Context is given, lets ContextSettings resolve it
     * against that Context. With a null Context, the raw session value is returned unchanged.
     */
    @IntSetting
    public int getContextDuration(Context aContext) {
        int pduApiInstallPath = getPduApiInstallPathInt();

        return aContext != null ? ContextSettings.from(aContext).resolve(pduApiInstallPath) : pduApiInstallPath;
    }

    /**
     * Checks for a missing SessionSettings, as setEnabled and setSeparator do.
     */
    public void setDurationInt(int inputDuration) {
        if (SessionSettings.getInstance() != null) {
            SessionSettings.getInstance().setDurationInt(inputDuration);
        }
    }

    @Deprecated
    public void setDurationLong(long inputDuration) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setDurationLong(inputDuration);
    }

    public void setDurationBitmap(Bitmap inputDuration) {
        SessionSettings.getInstance().setDurationBitmap(inputDuration);
    }

    public void setDurationString(String inputDuration) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setDurationString(inputDuration);
        }
    }

    public void setDurationName(ClassInspector.Name inputDuration) {
        SessionSettings.getInstance().setDurationName(inputDuration);
    }

    public void setDurationEnabled(boolean inputDuration) {
        SessionSettings.getInstance().setDurationEnabled(inputDuration);
    }

    public void setDurationViews(View... inputDuration) {
        SessionSettings.getInstance().setDurationViews(inputDuration);
    }

    public void setDurationStrings(String... inputDuration) {
        SessionSettings.getInstance().setDurationStrings(inputDuration);
    }

    /**
     * Passes the input through unchanged when StoredSettings is missing, so getDurationFor(60)
     * returns 60. Otherwise the store maps the value.
     */
    public int getDurationFor(int inputDuration) {
        return StoredSettings.getInstance() == null ? inputDuration : StoredSettings.getInstance().getDurationFor(inputDuration);
    }

    public void setDurationFor(long inputDuration) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setDurationFor(inputDuration);
        }
    }

    public void setPlaceHolder(InstabugCustomTextPlaceHolder inputHolder) {
        SessionSettings.getInstance().setPlaceHolder(inputHolder);
    }

    public void setPosition(com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition inputPosition) {
        SessionSettings.getInstance().setPosition(inputPosition);
    }

    /**
     * Reads the instance once into a local and null-checks it, so the check and the call use the
     * same reference.
     */
    public void setSeparator(RootSeparator separator) {
        SessionSettings sessionSettings = SessionSettings.getInstance();

        if (sessionSettings != null) {
            sessionSettings.setSeparator(separator);
        }
    }

    /**
     * Returns a fresh ValuedProperty when StoredSettings is missing or tagName is null. Otherwise
     * it returns whatever the store gives for that tag.
     */
    public ValuedProperty getValuedProperty(String tagName) {
        ValuedProperty valuedProperty = new ValuedProperty();
        if (StoredSettings.getInstance() != null) {
            if (tagName != null) {
                valuedProperty = StoredSettings.getInstance().getValuedProperty(tagName);
            }
        }
        return valuedProperty;
    }

    public void setValuedPropertyInt(int value) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setValuedPropertyInt(value);
        }
    }

    public void setValuedPropertyLong(long value) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setValuedPropertyLong(value);
        }
    }

    public void setValuedPropertyBitmap(Bitmap inputBitmap) {
        SessionSettings.getInstance().setValuedPropertyBitmap(inputBitmap);
    }

    public void setValuedProperty(String key, ValuedProperty property) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setValuedProperty(key, property);
        }
    }

    /**
     * Logs the key and the new value under the "IBG-Core" tag before saving. When StoredSettings
     * is missing, neither the log nor the save happens.
     */
    public void setFeatureEnabled(String key, boolean enabled) {
        if (StoredSettings.getInstance() != null) {
            SdkLogger.debug(
                    "IBG-Core",
                    "Saving feature: " + key + " enabled state to " + enabled);
            StoredSettings.getInstance().setFeatureEnabled(key, enabled);
        }
    }

    public void setIndenter(IndentOption inputIndenter) {
        SessionSettings.getInstance().setIndenter(inputIndenter);
    }

    public void setIndenterEnabled(boolean inputPosition) {
        SessionSettings.getInstance().setIndenterEnabled(inputPosition);
    }

    /**
     * Unlike setInstantiator, this refreshes the tracer after every update whatever the value, as
     * long as a tracer exists. The refresh comes after the session value is stored.
     */
    public void setTraceInt(int inputTrace) {
        SessionSettings.getInstance().setTraceInt(inputTrace);

        LoggerTracer loggerDelegation = LoggerTracerProvider.getTracer();
        if (loggerDelegation != null) {
            loggerDelegation.refresh();
        }
    }

    public void setTraceLong(long inputTrace) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setTraceLong(inputTrace);
    }

    public void setTraceString(String inputTrace) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setTraceString(inputTrace);
    }

    public void setTraceEnabledFlag(boolean inputTrace) {
        SessionSettings.getInstance().setTraceEnabledFlag(inputTrace);
    }

    /**
     * Returns -1 as the fallback while StoredSettings is missing.
     */
    public long getSamtecDelay() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getOptionDelay() : -1;
    }

    public void setSamtecDurationInt(int inputDuration) {
        if (StoredSettings.getInstance() == null) return;

        StoredSettings.getInstance().setOptionDurationInt(inputDuration);
    }

    public void setSamtecDurationLong(long inputDuration) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setOptionDurationLong(inputDuration);
    }

    public void setSamtecDurationString(String inputDuration) {
        if (StoredSettings.getInstance() == null) return;
        StoredSettings.getInstance().setOptionDurationString(inputDuration);
    }

    public void setSamtecDurationEnabled(boolean inputDuration) {
        SessionSettings.getInstance().setOptionDurationEnabled(inputDuration);
    }

    /**
     * Sets up session settings first, then prepares attachment file storage with the Context from
     * ContextProvider.
     */
    public void setupApk() {
        SessionSettings.getInstance().setup();
        AttachmentFiles.setup(ContextProvider.getContext());
    }

    public void setApkNameValueInt(int inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameValueInt(inputValue);
        }
    }

    public void setApkNameValueLong(long inputValue) {
        SessionSettings.getInstance().setNameValueLong(inputValue);
    }

    public void setApkNameValueString(String inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameValueString(inputValue);
        }
    }

    public void setApkNameValueEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setNameValueEnabled(inputValue);
    }

    public Locale getCurrentLocale() {
        return SessionSettings.getInstance().getCurrentLocale();
    }

    /**
     * Keeps the instance in a local so the null check and the call see the same reference.
     */
    public void setCurrentDurationInt(int inputDuration) {
        StoredSettings property = StoredSettings.getInstance();
        if (property != null) {
            property.setCurrentDurationInt(inputDuration);
        }
    }

    public void setCurrentDurationString(String inputDuration) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setCurrentDurationString(inputDuration);
        }
    }

    public void setCurrentDurationEnabled(boolean inputDuration) {
        SessionSettings.getInstance().setCurrentDurationEnabled(inputDuration);
    }

    public int getNativeLibPathValue() {
        return SessionSettings.getInstance().getLibPathValue();
    }

    public void setNativeLibPathInt(int inputValue) {
        SessionSettings.getInstance().setLibPathInt(inputValue);
    }

    public void setNativeLibPathString(String inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setLibPathString(inputValue);
        }
    }

    public void setNativeLibPathEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setLibPathEnabled(inputValue);
        }
    }

    /**
     * Returns the raw session value that getContextDuration resolves against a Context.
     */
    @IntSetting
    public int getPduApiInstallPathInt() {
        return SessionSettings.getInstance().getApiPathInt();
    }

    public void setPduApiInstallPathInt(int filePath) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setApiPathInt(filePath);
        }
    }

    public void setPduApiInstallPathValue(String filePathEnabled) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setApiPathValue(filePathEnabled);
        }
    }

    public void setPduApiInstallPathEnabledValue(boolean filePathEnabled) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setApiPathEnabledValue(filePathEnabled);
        }
    }

    public Feature.State getCurrentState() {
        return SessionSettings.getInstance().getCurrentState();
    }

    public void setCurrentStateInt(int inputValue) {
        SessionSettings.getInstance().setCurrentStateInt(inputValue);
    }

    public void setCurrentStateString(String inputValue) {
        if (StoredSettings.getInstance() == null) return;
        StoredSettings.getInstance().setCurrentStateString(inputValue);
    }

    public void setCurrentStateEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setCurrentStateEnabled(inputValue);
    }

    public InstabugCustomTextPlaceHolder getCurrentPlaceHolder() {
        return SessionSettings.getInstance().getCurrentPlaceHolder();
    }

    public void setCurrentPlaceHolderInt(int inputValue) {
        SessionSettings.getInstance().setCurrentPlaceHolderInt(inputValue);
    }

    public void setCurrentPlaceHolderString(String inputValue) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setCurrentPlaceHolderString(inputValue);
    }

    public void setCurrentPlaceHolderEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setCurrentPlaceHolderEnabled(inputValue);
    }

    /**
     * Returns an empty string when StoredSettings is missing, while getItemText returns null in
     * that case. Callers must therefore check the fallback of each getter.
     */
    public String getMessageOrEmpty() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getMessage() : "";
    }

    public String getItemText() {
        return StoredSettings.getInstance() == null ? null : StoredSettings.getInstance().getItemText();
    }

    public String getMediaItem() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getMediaItem() : "";
    }

    @Deprecated
    public long getSearchResult() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getSearchResult() : 0;
    }

    public int getExtraBinderResult() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getExtraBinderResult() : 0;
    }

    public com.instabug.library.invocation.InstabugInvocationEvent[] getInvocationEvents() {
        return SessionSettings.getInstance().getInvocationEvents();
    }

    public Bitmap getMetadataBitmap() {
        return SessionSettings.getInstance().getMetadataBitmap();
    }

    /**
     * Returns a fixed string literal when StoredSettings is missing.
     */
    public String getQueueItem() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getQueueItem() : "14.2.0";
    }

    /**
     * Like getTracePath, falls back to the current time in milliseconds.
     */
    public long getWrapperPath() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getWrapperPath() : System.currentTimeMillis();
    }

    public String getTokenValue() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getTokenValue() : null;
    }

    public int getVolumeInfo() {
        return SessionSettings.getInstance().getVolumeInfo();
    }

    /**
     * Returns -1 as the "no value" result when StoredSettings is missing.
     * hasPictureInPictureListener compares against -1, so changing this fallback also changes that
     * check.
     */
    public int getPlaybackIndex() {
        return StoredSettings.getInstance() == null ? -1 : StoredSettings.getInstance().getPlaybackIndex();
    }

    public String getCustomActionName() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getCustomActionName() : null;
    }

    /**
     * Returns -1 as the fallback when StoredSettings is missing.
     */
    public int getRating() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getRating() : -1;
    }

    public long getParcelizedDelay() {
        return StoredSettings.getInstance() == null ? -1 : StoredSettings.getInstance().getParcelizedDelay();
    }

    public void setParcelizedEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setParcelizedEnabled(inputValue);
        }
    }

    /**
     * Null-checks SessionSettings and returns -1 when it is absent.
     */
    public int getApkNameDefault() {
        return SessionSettings.getInstance() != null ? SessionSettings.getInstance().getNameDefault() : -1;
    }

    public void setApkNameDefault(String inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setNameDefault(inputValue);
        }
    }

    public void setApkNameDefaultEnabled(boolean inputValue) {
        SessionSettings.getInstance().setNameDefaultEnabled(inputValue);
    }

    /**
     * Returns 200 as the fallback while StoredSettings is missing.
     */
    public int getDtsInstallPathDefault() {
        StoredSettings property = StoredSettings.getInstance();

        return property != null ? property.getInstallPathDefault() : 200;
    }

    public void setDtsInstallPathDefaultEnabled(boolean inputValue) {
        SessionSettings.getInstance().setInstallPathDefaultEnabled(inputValue);
    }

    /**
     * Returns null, not an empty builder, when StoredSettings is missing. A JSONException from the
     * store propagates to the caller.
     */
    public ResolverBuilder getNativeLibPathBuilder() throws JSONException {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getLibPathBuilder() : null;
    }

    public void setNativeLibPathBuilderEnabled(boolean inputValue) {
        SessionSettings.getInstance().setLibPathBuilderEnabled(inputValue);
    }

    public String getPduApiStatus() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getApiStatus() : "";
    }

    public void setPduApiStatusEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setApiStatusEnabled(inputValue);
        }
    }

    /**
     * Returns the map held by SessionSettings. Both addAttachment and addExtraAttachment register
     * entries through SessionSettings.addAttachment.
     */
    public LinkedHashMap<Uri, String> getAttachmentMap() {
        return SessionSettings.getInstance().getAttachmentMap();
    }

    public void setAttachmentEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null)
            StoredSettings.getInstance().setAttachmentEnabled(inputValue);
    }

    public String getSamtecItem() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getOptionItem() : "";
    }

    public void setSamtecItemEnabled(boolean inputValue) {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().setOptionItemEnabled(inputValue);
        }
    }

    public int getLambdaInt() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getComputedInt() : 0;
    }

    /**
     * Parses the stored JSON, or the empty object "{}" when StoredSettings is missing, so both
     * paths go through JsonConfigParser.
     */
    public JsonConfig getLambdaDeserializers() {
        return StoredSettings.getInstance() != null ?
                JsonConfigParser.parse(StoredSettings.getInstance().getJson()) : JsonConfigParser.parse("{}");
    }

    public boolean getLambdaEnabled() {
        return SessionSettings.getInstance().isComputedEnabled();
    }

    /**
     * Returns the list as SessionSettings holds it, from the same getter that joinObserverNames
     * reads.
     */
    public java.util.ArrayList<String> getLambdaList() {
        return SessionSettings.getInstance().getObserverNames();
    }

    /**
     * Joins observer names with ", " and no trailing separator. For example, ["a", "b", "c"]
     * becomes "a, b, c", a single name comes back as is, and a null or empty list gives an empty
     * string. The size is read once before the loop, so the list must not change while it is being
     * joined.
     */
    public String joinObserverNames() {
        StringBuilder builder = new StringBuilder();
        java.util.ArrayList<String> observerNames = SessionSettings.getInstance().getObserverNames();
        if (observerNames != null && observerNames.size() > 0) {
            int updateParamLength = observerNames.size();
            for (int i = 0; i < updateParamLength; i++) {
                builder.append(observerNames.get(i));
                // Leaves out the separator after the last element, which is when i equals size -
                // 1.
                if (i != updateParamLength - 1) {
                    builder.append(", ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * Because && binds before ?:, the stored user data is returned only when the USER_DATA feature
     * is ENABLED and StoredSettings exists. If either condition fails, the result is an empty
     * string.
     */
    public String getUserDataApk() {
        return FeatureStates.getInstance().getState("USER_DATA") == Feature.State.ENABLED
                && StoredSettings.getInstance() != null ? StoredSettings.getInstance().getUserData() : "";
    }

    /**
     * Returns null when StoredSettings is missing.
     */
    public String getFullyDrawnExecutor() {
        return StoredSettings.getInstance() != null ?
                StoredSettings.getInstance().getFullyDrawnExecutor() : null;
    }

    public com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition getButtonPosition() {
        return SessionSettings.getInstance().getButtonPosition();
    }

    public boolean hasContentView() {
        return StoredSettings.getInstance() != null && StoredSettings.getInstance().hasContentView();
    }

    /**
     * Returns true when StoredSettings is missing.
     */
    public boolean hasMenuProvider() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().hasMenuProvider();
    }

    public com.instabug.library.InstabugColorTheme getColorTheme() {
        return SessionSettings.getInstance().getColorTheme();
    }

    /**
     * Null-checks SessionSettings and returns false when it is absent.
     */
    public boolean hasObserverForBackInvoker() {
        return SessionSettings.getInstance() != null && SessionSettings.getInstance().hasObserverForBackInvoker();
    }

    public boolean hasConfigurationListener() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().hasConfigurationListener();
    }

    public boolean hasContextListener() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().hasContextListener();
    }

    public boolean hasMultiWindowListener() {
        return SessionSettings.getInstance().hasMultiWindowListener();
    }

    public boolean hasNewIntentListener() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().hasNewIntentListener();
    }

    /**
     * True only when getPlaybackIndex returns something other than -1, so it is false whenever
     * StoredSettings is missing.
     */
    public boolean hasPictureInPictureListener() {
        return getPlaybackIndex() != -1;
    }

    public boolean hasTrimMemoryListener() {
        return SessionSettings.getInstance().hasTrimMemoryListener();
    }

    public boolean hasUserLeaveHintListener() {
        return SessionSettings.getInstance().hasUserLeaveHintListener();
    }

    public boolean isFullyDrawnEnabled() {
        return SessionSettings.getInstance().isFullyDrawnEnabled();
    }

    /**
     * Returns an empty string when StoredSettings is missing.
     */
    public String getLabel() {
        return StoredSettings.getInstance() != null ? StoredSettings.getInstance().getLabel() : "";
    }

    public boolean hasViewModelStore() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().hasViewModelStore();
    }

    public boolean hasResultRegistry() {
        return SessionSettings.getInstance().hasResultRegistry();
    }

    public boolean hasCreationExtras() {
        return SessionSettings.getInstance().hasCreationExtras();
    }

    public boolean hasProviderFactory() {
        return SessionSettings.getInstance().hasProviderFactory();
    }

    public boolean hasFullyDrawnReporter() {
        return SessionSettings.getInstance().hasFullyDrawnReporter();
    }

    public boolean hasNonConfigurationInstance() {
        return StoredSettings.getInstance() != null && StoredSettings.getInstance().hasNonConfigurationInstance();
    }

    /**
     * Calls a static SessionSettings method, so unlike the other handlers it does not fetch an
     * instance.
     */
    public void notifyLifecycle() {
        SessionSettings.notifyLifecycle();
    }

    public boolean hasBackDispatcher() {
        return StoredSettings.getInstance() != null && StoredSettings.getInstance().hasBackDispatcher();
    }

    public boolean hasBackDispatcherAnnotations() {
        return SessionSettings.getInstance().hasBackDispatcherAnnotations();
    }

    /**
     * Treated as present (true) when StoredSettings is missing.
     */
    public boolean hasSavedStateRegistry() {
        return StoredSettings.getInstance() == null
                || StoredSettings.getInstance().hasSavedStateRegistry();
    }

    /**
     * Does nothing when StoredSettings is missing.
     */
    public void applySavedStateController() {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().applySavedStateController();
        }
    }

    public boolean isViewModelStoreEnabled() {
        return StoredSettings.getInstance() == null
                || StoredSettings.getInstance().isViewModelStoreEnabled();
    }

    public boolean hasViewTreeOwners() {
        return SessionSettings.getInstance().hasViewTreeOwners();
    }

    public boolean isMenuValid() {
        return StoredSettings.getInstance() == null || StoredSettings.getInstance().isMenuValid();
    }

    /**
     * Requires both the metadata bitmap and the main bitmap from SessionSettings to be non-null.
     * Because of short-circuiting, getBitmap is not called when the metadata bitmap is null.
     */
    public boolean hasBothBitmaps() {
        return getMetadataBitmap() != null && getBitmap() != null;
    }

    public void handleActivityResult() {
        SessionSettings.getInstance().handleActivityResult();
    }

    /**
     * Forwarded only to StoredSettings and skipped when that store is missing, whereas the
     * neighbouring handlers go to SessionSettings.
     */
    public void handleBackPressed() {
        if (StoredSettings.getInstance() != null) {
            StoredSettings.getInstance().handleBackPressed();
        }
    }

    public void handleConfigurationChange() {
        SessionSettings.getInstance().handleConfigurationChange();
    }

    public void handleCreate() {
        SessionSettings.getInstance().handleCreate();
    }

    public boolean hasPanelMenu() {
        return StoredSettings.getInstance() != null && StoredSettings.getInstance().hasPanelMenu();
    }

    public boolean isMultiWindowModeChanged() {
        return SessionSettings.getInstance().isMultiWindowModeChanged();
    }

    public Collection<View> getViewCollection() {
        return SessionSettings.getInstance().getViewCollection();
    }

    /**
     * Returns null when SessionSettings is absent, matching the guard in setSeparator.
     */
    public RootSeparator getRootSeparator() {
        SessionSettings sessionSettings = SessionSettings.getInstance();

        return sessionSettings != null ? sessionSettings.getRootSeparator() : null;
    }

    public int getRatingValue() {
        return SessionSettings.getInstance().getRatingValue();
    }

    /**
     * Returns null when StoredSettings is missing.
     */
    public String getSecondaryLabel() {
        if (StoredSettings.getInstance() == null) return null;
        return StoredSettings.getInstance().getSecondaryLabel();
    }

    public long getLongValue() {
        return SessionSettings.getInstance().getLongValue();
    }

    public int getDefaultInt() {
        return SessionSettings.getInstance().getDefaultInt();
    }

    /**
     * Wraps the stored time, in milliseconds, in a Date. Without StoredSettings it returns the
     * epoch, Date(0), rather than null, so callers cannot tell a missing store from a stored zero.
     */
    public Date getStoredDate() {
        if (StoredSettings.getInstance() != null) {
            return new Date(StoredSettings.getInstance().getStoredTime());
        } else {
            return new Date(0);
        }
    }

    public Instantiators getInstantiators() {
        return SessionSettings.getInstance().getInstantiators();
    }

    /**
     * Writes raw bytes to a file and registers that file as a session attachment under the given
     * extension. zippedData must be non-null because its length is read first. Nothing is saved or
     * registered when no Context is available, when the size check fails, or when saving returns
     * no Uri. Only the missing-Context case is logged.
     */
    public void addExtraAttachment(byte[] zippedData, String fileExtension) {
        Context context = ContextProvider.getContext();
        if (context != null) {
            // Only attachments within the size limit are saved.
            if (AttachmentFiles.isWithinSizeLimit(zippedData.length, 5.0)) {
                // The Uri returned by AttachmentFiles.save is what gets registered, so a null Uri
                // means the attachment is dropped without any log.
                Uri extraAttachmentUri = AttachmentFiles.save(context, zippedData, fileExtension);
                if (extraAttachmentUri != null) {
                    SessionSettings.getInstance().addAttachment(extraAttachmentUri, fileExtension);
                }
            }
        } else {
            // Logged as an error under the same "IBG-Core" tag that setFeatureEnabled uses.
            SdkLogger.error("IBG-Core", "Can't execute addExtraAttachmentFile(). Null context");
        }
    }
}
