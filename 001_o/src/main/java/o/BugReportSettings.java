/*
 * Holds process-wide, mutable SDK and bug-report settings in one lazily created singleton reached
 * through getInstance. Most members are plain getters and setters over fields seeded in the
 * private constructor. A few getters derive their result instead, falling back to a theme config,
 * a default invocation event, or the device locale. Attachments, tags and tracked views are
 * collections returned live, so callers change the shared state directly. releaseInstance drops
 * the singleton, so the next getInstance starts again from constructor defaults.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.instabug.library.Feature;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.OnSdkDismissCallback;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.util.InstabugVideoRecordingButtonPosition;
import com.instabug.library.ui.onboarding.WelcomeMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.WeakHashMap;

public class BugReportSettings
{
  /**
   * volatile so that a thread seeing a non-null reference on the unlocked check in getInstance
   * also sees the fully constructed object.
   */
  private static volatile BugReportSettings instance;
  private SdkListeners.StateListener stateListener;
  private SdkCallback sdkCallback;
  private OnSdkDismissCallback onSdkDismissCallback;
  private SdkProvider sdkProvider;
  private Bitmap primaryBitmap;
  private Bitmap secondaryBitmap;
  private long timestamp;
  private Locale appLocale;
  private boolean sdkInitialized;
  private SdkHandler sdkHandler;
  private Locale sdkLocale;
  private InstabugCustomTextPlaceHolder customTextPlaceHolder;
  /**
   * Read by getPrimaryColor only when themeConfig is null or reports 0.
   */
  private int primaryColor = -15893761;
  private int secondaryColor = -3815737;
  private InstabugColorTheme colorTheme = InstabugColorTheme.InstabugColorThemeLight;
  private WelcomeMessage.State welcomeMessageState = WelcomeMessage.State.LIVE;
  private final int defaultTimeout;
  private boolean reportingEnabled;
  private int statusCode;
  private boolean inBackground;
  private boolean screenshotTaken;
  private boolean processing;
  private boolean promptVisible;
  private boolean autoShowEnabled;
  private boolean userDataCleared;
  private boolean onboardingShown;
  private boolean recordingActive;
  private Feature.State featureState;
  /**
   * Set backed by a WeakHashMap, so a View held here can still be garbage-collected once nothing
   * else references it, and it then drops out of the set; adding the same View twice keeps one
   * entry.
   */
  private final Collection views;
  private boolean soundEnabled;
  private String label;
  private ThemeConfig themeConfig;
  private int displayMode;
  private boolean invocationDisabled;
  /**
   * Package-visible, so code in package o can read or write it without going through setLevel.
   */
  int level;
  private boolean debugMode;
  private boolean autoScreenRecording;
  private boolean consoleLogsEnabled;
  private float scale;
  private boolean trackingEnabled;
  private int selectedIndex;
  private InstabugVideoRecordingButtonPosition videoRecordingButtonPosition;
  private InstabugInvocationEvent[] invocationEvents;
  private ArrayList tags;
  /**
   * Maps each attachment Uri to its string in insertion order, which addAttachment relies on to
   * find the oldest entry.
   */
  private final LinkedHashMap attachments;
  
  private BugReportSettings()
  {
    defaultTimeout = 30000;
    reportingEnabled = true;
    statusCode = -2;
    inBackground = false;
    screenshotTaken = false;
    processing = false;
    promptVisible = false;
    autoShowEnabled = true;
    userDataCleared = false;
    onboardingShown = false;
    recordingActive = false;
    featureState = Feature.State.DISABLED;
    views = Collections.newSetFromMap(new WeakHashMap());
    soundEnabled = true;
    label = null;
    themeConfig = null;
    displayMode = 2;
    invocationDisabled = false;
    level = 1;
    debugMode = false;
    autoScreenRecording = false;
    consoleLogsEnabled = false;
    scale = 1.0F;
    trackingEnabled = true;
    selectedIndex = -1;
    videoRecordingButtonPosition = InstabugVideoRecordingButtonPosition.BOTTOM_RIGHT;
    invocationEvents = null;
    tags = new ArrayList();
    // Initial capacity 3 matches the entry cap enforced in addAttachment.
    attachments = new LinkedHashMap(3);
  }
  
  /**
   * Double-checked locking: the unlocked check skips the class lock once the instance exists, and
   * the second check inside the lock stops two racing threads from each building one.
   */
  public static BugReportSettings getInstance()
  {
    if (instance == null) {
      synchronized (BugReportSettings.class)
      {
        if (instance == null) {
          instance = new BugReportSettings();
        }
      }
    }
    return instance;
  }
  
  /**
   * Callers still holding the old object keep using it; the next getInstance builds a new one,
   * losing every setting, tag, attachment and view.
   */
  public static void releaseInstance()
  {
    synchronized (BugReportSettings.class)
    {
      instance = null;
    }
  }
  
  SdkListeners.StateListener getStateListener()
  {
    return stateListener;
  }
  
  public int getStatusCode()
  {
    return statusCode;
  }
  
  public long getTimestamp()
  {
    return timestamp;
  }
  
  /**
   * Returns the live weak-keyed set, so changes made through it change the shared state.
   */
  public Collection getViews()
  {
    return views;
  }
  
  public SdkCallback getSdkCallback()
  {
    return sdkCallback;
  }
  
  public int getSecondaryColor()
  {
    return secondaryColor;
  }
  
  public void setStatusCode(int paramInt)
  {
    statusCode = paramInt;
  }
  
  public boolean isOnboardingShown()
  {
    return onboardingShown;
  }
  
  void setSdkInitialized(boolean paramBoolean)
  {
    sdkInitialized = paramBoolean;
  }
  
  public boolean isReportingEnabled()
  {
    return reportingEnabled;
  }
  
  boolean isProcessing()
  {
    return processing;
  }
  
  public boolean isRecordingActive()
  {
    return recordingActive;
  }
  
  public boolean isInBackground()
  {
    return inBackground;
  }
  
  boolean isSdkInitialized()
  {
    return sdkInitialized;
  }
  
  public InstabugCustomTextPlaceHolder getCustomTextPlaceHolder()
  {
    return customTextPlaceHolder;
  }
  
  public void setInvocationDisabled(boolean paramBoolean)
  {
    invocationDisabled = paramBoolean;
  }
  
  public boolean isTrackingEnabled()
  {
    return trackingEnabled;
  }
  
  /**
   * Returns the live list; after resetTags, a reference obtained earlier no longer reflects the
   * current tags.
   */
  public ArrayList getTags()
  {
    return tags;
  }
  
  public void setAppLocale(Locale paramLocale)
  {
    appLocale = paramLocale;
  }
  
  public boolean isScreenshotTaken()
  {
    return screenshotTaken;
  }
  
  public void setAutoScreenRecording(boolean paramBoolean)
  {
    autoScreenRecording = paramBoolean;
  }
  
  public boolean isPromptVisible()
  {
    return promptVisible;
  }
  
  public InstabugVideoRecordingButtonPosition getVideoRecordingButtonPosition()
  {
    return videoRecordingButtonPosition;
  }
  
  public void setOnboardingShown(boolean paramBoolean)
  {
    onboardingShown = paramBoolean;
  }
  
  public InstabugColorTheme getColorTheme()
  {
    return colorTheme;
  }
  
  public void setSoundEnabled(boolean paramBoolean)
  {
    soundEnabled = paramBoolean;
  }
  
  public boolean isInvocationDisabled()
  {
    return invocationDisabled;
  }
  
  public void setInBackground(boolean paramBoolean)
  {
    inBackground = paramBoolean;
  }
  
  public boolean isAutoScreenRecording()
  {
    return autoScreenRecording;
  }
  
  void setProcessing(boolean paramBoolean)
  {
    processing = paramBoolean;
  }
  
  public boolean isConsoleLogsEnabled()
  {
    return consoleLogsEnabled;
  }
  
  public boolean isSoundEnabled()
  {
    return soundEnabled;
  }
  
  public LinkedHashMap getAttachments()
  {
    return attachments;
  }
  
  public int getLevel()
  {
    return level;
  }
  
  public SdkHandler getSdkHandler()
  {
    return sdkHandler;
  }
  
  /**
   * Example: with primaryColor set to 5 and a theme config whose getPrimaryColor returns 0, this
   * returns 5; if the config returns 7, it returns 7, and setPrimaryColor has no visible effect
   * until themeConfig is cleared or reports 0.
   */
  public int getPrimaryColor()
  {
    ThemeConfig localThemeConfig = themeConfig;
    // a non-zero color from the theme config takes precedence
    if ((localThemeConfig != null) && (localThemeConfig.getPrimaryColor() != 0)) {
      return themeConfig.getPrimaryColor();
    }
    return primaryColor;
  }
  
  public int getDisplayMode()
  {
    return displayMode;
  }
  
  public SdkProvider getSdkProvider()
  {
    return sdkProvider;
  }
  
  public OnSdkDismissCallback getOnSdkDismissCallback()
  {
    return onSdkDismissCallback;
  }
  
  public Bitmap getPrimaryBitmap()
  {
    return primaryBitmap;
  }
  
  public boolean isUserDataCleared()
  {
    return userDataCleared;
  }
  
  /**
   * Swaps in a fresh list instead of clearing, so lists already handed out by getTags keep their
   * old contents.
   */
  public void resetTags()
  {
    tags = new ArrayList();
  }
  
  /**
   * Restores the same -2 that the constructor sets.
   */
  public void resetStatusCode()
  {
    statusCode = -2;
  }
  
  public boolean isDebugMode()
  {
    return debugMode;
  }
  
  public void clearViews()
  {
    views.clear();
  }
  
  public Locale getSdkLocale()
  {
    return sdkLocale;
  }
  
  public void setTrackingEnabled(boolean paramBoolean)
  {
    trackingEnabled = paramBoolean;
  }
  
  public void setLevel(int paramInt)
  {
    level = paramInt;
  }
  
  public void setPrimaryColor(int paramInt)
  {
    primaryColor = paramInt;
  }
  
  public void setSdkHandler(SdkHandler paramSdkHandler)
  {
    sdkHandler = paramSdkHandler;
  }
  
  public void setRecordingActive(boolean paramBoolean)
  {
    recordingActive = paramBoolean;
  }
  
  public void setSecondaryColor(int paramInt)
  {
    secondaryColor = paramInt;
  }
  
  public Bitmap getSecondaryBitmap()
  {
    return secondaryBitmap;
  }
  
  public int getSelectedIndex()
  {
    return selectedIndex;
  }
  
  public ThemeConfig getThemeConfig()
  {
    return themeConfig;
  }
  
  public float getScale()
  {
    return scale;
  }
  
  /**
   * A null field yields a newly allocated one-element SHAKE array on each call, so callers cannot
   * alter a shared default. A non-null empty array, as stored by setInvocationEvents() with no
   * arguments, is returned as is, with no SHAKE fallback.
   */
  public InstabugInvocationEvent[] getInvocationEvents()
  {
    InstabugInvocationEvent[] localEvents = invocationEvents;
    if (localEvents != null) {
      return localEvents;
    }
    return new InstabugInvocationEvent[] { InstabugInvocationEvent.SHAKE };
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public void clearAttachments()
  {
    LinkedHashMap localMap = attachments;
    if (localMap != null) {
      localMap.clear();
    }
  }
  
  public Feature.State getFeatureState()
  {
    return featureState;
  }
  
  public void setConsoleLogsEnabled(boolean paramBoolean)
  {
    consoleLogsEnabled = paramBoolean;
  }
  
  public void setSdkProvider(SdkProvider paramSdkProvider)
  {
    sdkProvider = paramSdkProvider;
  }
  
  public void setDebugMode(boolean paramBoolean)
  {
    debugMode = paramBoolean;
  }
  
  public void setReportingEnabled(boolean paramBoolean)
  {
    reportingEnabled = paramBoolean;
  }
  
  /**
   * After this, getInvocationEvents falls back to SHAKE again.
   */
  public void clearInvocationEvents()
  {
    invocationEvents = null;
  }
  
  /**
   * Resolution order: an explicitly set appLocale, then the first locale of the context's
   * configuration, then the JVM default when the context is null. Configuration.getLocales exists
   * from Android API level 24.
   */
  public Locale getAppLocale(Context paramContext)
  {
    Locale localLocale = appLocale;
    if (localLocale != null) {
      return localLocale;
    }
    if (paramContext != null) {
      return paramContext.getResources().getConfiguration().getLocales().get(0);
    }
    return Locale.getDefault();
  }
  
  public void setPromptVisible(boolean paramBoolean)
  {
    promptVisible = paramBoolean;
  }
  
  /**
   * A null varargs array is treated as empty, so the call does nothing instead of handing null to
   * Arrays.asList.
   */
  public void removeViews(View... paramVarArgs)
  {
    views.removeAll(Arrays.asList(paramVarArgs == null ? new View[0] : paramVarArgs));
  }
  
  public void setPrimaryBitmap(Bitmap paramBitmap)
  {
    primaryBitmap = paramBitmap;
  }
  
  public void setSelectedIndex(int paramInt)
  {
    selectedIndex = paramInt;
  }
  
  public void setUserDataCleared(boolean paramBoolean)
  {
    userDataCleared = paramBoolean;
  }
  
  public void setSdkLocale(Locale paramLocale)
  {
    sdkLocale = paramLocale;
  }
  
  public void addAttachment(Uri paramUri, String paramString)
  {
    // Nothing is stored unless AttachmentUtils.isFileSizeAllowed accepts the Uri with the limit
    // 5.0.
    if ((attachments != null) && (AttachmentUtils.isFileSizeAllowed(paramUri, 5.0D))) {
      // keep at most three entries, dropping the oldest one
      if ((attachments.size() == 3) && (!attachments.containsKey(paramUri))) {
        // The first key in keySet iteration is the earliest inserted, because the map keeps
        // insertion order; re-putting an existing key does not move it, so the oldest entry is the
        // first inserted, not the least recently updated.
        Uri localOldest = (Uri)attachments.keySet().iterator().next();
        attachments.remove(localOldest);
      }
      // Example: with A, B, C stored, adding D removes A and leaves B, C, D; adding B again
      // replaces its value without eviction and keeps B in its place.
      attachments.put(paramUri, paramString);
    }
  }
  
  /**
   * Skips null entries and the literal string "null"; duplicates are kept. Example: addTags("a",
   * null, "null", "a") appends "a" twice.
   */
  public void addTags(String... paramVarArgs)
  {
    if ((tags != null) && (paramVarArgs != null)) {
      for (String localTag : paramVarArgs) {
        if ((localTag != null) && (!localTag.equals("null"))) {
          tags.add(localTag);
        }
      }
    }
  }
  
  public void setTimestamp(long paramLong)
  {
    timestamp = paramLong;
  }
  
  public void setCustomTextPlaceHolder(InstabugCustomTextPlaceHolder paramInstabugCustomTextPlaceHolder)
  {
    customTextPlaceHolder = paramInstabugCustomTextPlaceHolder;
  }
  
  public void setOnSdkDismissCallback(OnSdkDismissCallback paramOnSdkDismissCallback)
  {
    onSdkDismissCallback = paramOnSdkDismissCallback;
  }
  
  public void setScreenshotTaken(boolean paramBoolean)
  {
    screenshotTaken = paramBoolean;
  }
  
  void setStateListener(SdkListeners.StateListener paramStateListener)
  {
    stateListener = paramStateListener;
  }
  
  public void setFeatureState(Feature.State paramState)
  {
    featureState = paramState;
  }
  
  /**
   * A null varargs array is treated as empty; views already in the set are not duplicated.
   */
  public void addViews(View... paramVarArgs)
  {
    views.addAll(Arrays.asList(paramVarArgs == null ? new View[0] : paramVarArgs));
  }
  
  public void setLabel(String paramString)
  {
    label = paramString;
  }
  
  public void setDisplayMode(int paramInt)
  {
    displayMode = paramInt;
  }
  
  public void setColorTheme(InstabugColorTheme paramInstabugColorTheme)
  {
    colorTheme = paramInstabugColorTheme;
  }
  
  public void setSecondaryBitmap(Bitmap paramBitmap)
  {
    secondaryBitmap = paramBitmap;
  }
  
  public void setSdkCallback(SdkCallback paramSdkCallback)
  {
    sdkCallback = paramSdkCallback;
  }
  
  public void setScale(float paramFloat)
  {
    scale = paramFloat;
  }
  
  public void setVideoRecordingButtonPosition(InstabugVideoRecordingButtonPosition paramInstabugVideoRecordingButtonPosition)
  {
    videoRecordingButtonPosition = paramInstabugVideoRecordingButtonPosition;
  }
  
  /**
   * Stores the caller's array reference; no arguments store an empty array, while an explicit null
   * restores the SHAKE default in getInvocationEvents.
   */
  public void setInvocationEvents(InstabugInvocationEvent... paramVarArgs)
  {
    invocationEvents = paramVarArgs;
  }
  
  public void setThemeConfig(ThemeConfig paramThemeConfig)
  {
    themeConfig = paramThemeConfig;
  }
  
  /**
   * Returns the literal 30000 instead of reading defaultTimeout; both hold the same value, so
   * changing one alone would make them disagree.
   */
  public int getDefaultTimeout()
  {
    return 30000;
  }
}
