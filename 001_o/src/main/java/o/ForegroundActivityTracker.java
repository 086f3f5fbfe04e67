/*
 * Follows activity lifecycle and app callbacks through a single shared instance. Activity
 * creation, resume and destruction are reported to the object that getTracker returns, and a
 * static flag decides when to post the disable and enable events. For example, the flag starts
 * true, so the first resume posts disable and clears it, and later resumes post nothing. Once a
 * stop or destroy finds the counter at zero and the context check passes, enable is posted and the
 * flag is set, so the next resume disables again.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public final class ForegroundActivityTracker implements ObjectMapper, setMixInAnnotations {
   /**
    * The only instance, since the constructor is private.
    */
   public static final ForegroundActivityTracker INSTANCE = new ForegroundActivityTracker();
   /**
    * Starts true, so the first resume always runs disableTracking.
    */
   private static boolean trackingEnabled;

   static {
      trackingEnabled = true;
   }

   private ForegroundActivityTracker() {
   }

   /**
    * Looked up on each call rather than cached in a field.
    */
   private final _findCachedDeserializer getTracker() {
      return modifyKeyDeserializer.SolveRo.SetDtsInstallPath();
   }

   /**
    * Read afresh on each stop and destroy.
    */
   private final ReadableObjectIdReferring getCounter() {
      return defaultClassIntrospector.getSavedStateRegistryControllerannotations();
   }

   /**
    * Runs unconditionally, so onTrimMemory re-posts even when the flag is already true.
    */
   private final void enableTracking() {
      updateBuilder.JNIDtsCfgAndr_getApkName.SolveRo(new collectFeatureDefaults.JNIDtsCfgAndr_getNativeLibPath(false, 1, null));
      trackingEnabled = true;
   }

   private final void disableTracking() {
      updateBuilder.JNIDtsCfgAndr_getApkName.SolveRo(new collectFeatureDefaults.JNIDtsCfgAndr_getDtsInstallPath(false, 1, null));
      trackingEnabled = false;
   }

   /**
    * Tracking is left unchanged when no context is available or the check on it fails.
    */
   private final void maybeEnableTracking() {
      Context context = hasRawClass.JNIDtsCfgAndr_setSamtecPduApiOptionStr();
      if (context != null && ServiceUtils.SolveRo(context)) {
         this.enableTracking();
      }

   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      // Creation passes the activity itself, while resume and destroy pass a value derived from
      // its class.
      this.getTracker().SolveRo(activity);
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      // The tracker call comes before the counter is read, so the zero test sees this destroy.
      this.getTracker().JNIDtsCfgAndr_getDtsInstallPath(SessionReplayda.JNIDtsCfgAndr_getDtsInstallPath(activity.getClass()).SetPduApiInstallPath());
      if (this.getCounter().JNIDtsCfgAndr_getApkName() == 0) {
         this.maybeEnableTracking();
      }

   }

   @Override
   public void onActivityPaused(Activity activity) {
      // Paused, started, save-state, configuration and low-memory events go to the interfaces'
      // helpers with this tracker.
      ObjectMapper.JNIDtsCfgAndr_getPduApiInstallPath.SolveRo(this, activity);
   }

   @Override
   public void onActivityResumed(Activity activity) {
      // Only the first resume after tracking was enabled posts a disable; later resumes skip it.
      if (trackingEnabled) {
         this.disableTracking();
      }

      // The disable check runs before the resumed activity is reported, so it sees the flag as the
      // last stop or destroy left it.
      this.getTracker().JNIDtsCfgAndr_getPduApiInstallPath(SessionReplayda.JNIDtsCfgAndr_getDtsInstallPath(activity.getClass()).SetPduApiInstallPath());
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      ObjectMapper.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getNativeLibPath(this, activity, bundle);
   }

   @Override
   public void onActivityStarted(Activity activity) {
      ObjectMapper.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_getApkName(this, activity);
   }

   @Override
   public void onActivityStopped(Activity activity) {
      // Re-enabling is considered only when the counter reads zero.
      if (this.getCounter().JNIDtsCfgAndr_getApkName() == 0) {
         this.maybeEnableTracking();
      }

   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
      // Configuration changes and low-memory calls go to the setMixInAnnotations helpers with this
      // tracker.
      setMixInAnnotations.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getNativeLibPath(this, configuration);
   }

   @Override
   public void onLowMemory() {
      setMixInAnnotations.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getNativeLibPath(this);
   }

   @Override
   public void onTrimMemory(int level) {
      // Every trim level enables tracking, whatever its value.
      this.enableTracking();
   }
}
