/*
 * Traces UI screens: each screen change, activity pause and new session is handed to the executor
 * as a task, and each task catches and logs any Throwable instead of passing it to the caller. A
 * screen change records the previous screen through the trace store, then starts a trace for the
 * new one with parameters read from the current activity. The last accepted screen name is kept in
 * currentScreen, which after construction is only read or written inside those tasks. When trace
 * settings are disabled, all three tasks do nothing. register and unregister attach and detach the
 * handler through TraceRegistrar, also logging failures.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

public final class CpUiTraceHandler implements TraceRegistration, SessionObserver {
   private final ActivityProvider activityProvider;
   private final TraceLogger logger;
   private final ScreenInfoProvider screenInfo;
   private final Executor executor;
   private final TraceSettings traceSettings;
   private final TraceStore traceStore;
   /**
    * Last screen name accepted by a screen change; it starts empty, which the screen-change task
    * reads as no previous screen, and it is never set to null.
    */
   private String currentScreen;

   /**
    * Only the new session's screen name reaches the store; the previous session given to
    * onNewSessionStarted is not used.
    */
   static void handleNewSession(CpUiTraceHandler handler, ScreenNameProvider session) {
      TraceLogger logger = handler.logger;

      try {
         if (handler.traceSettings.isEnabled()) {
            TraceStore store = handler.traceStore;
            String screenName = session.screenName();
            store.addScreen(screenName);
         }
      } catch (Throwable error) {
         LogWriter.error(logger, "error while handling cp ui traces on new session start", error);
      }
   }

   // Starts a trace for the new screen, ending the one of the previous screen first if there was one.
   static void handleScreenChanged(String screenName, CpUiTraceHandler handler, long timestamp, long startTime) {
      String message = "Error while handling cp screen changed while starting ui trace for " + screenName;
      TraceLogger logger = handler.logger;

      try {
         if (screenName != null && handler.isValidScreen(screenName)) {
            // A blank name means there is nothing to stop. For example, right after construction,
            // "A" only starts a trace; a later "B" records "A" first, then starts "B".
            if (StringChecks.isBlank((CharSequence) handler.currentScreen)) {
               handler.startTrace(screenName, timestamp, startTime);
            } else {
               handler.stopAndStartTrace(screenName, timestamp, startTime);
            }

            // Assigned even when startTrace skipped for lack of a live activity, so the next
            // change still records this name as the previous screen.
            handler.currentScreen = screenName;
         }
      } catch (Throwable error) {
         LogWriter.error(logger, message, error);
      }
   }

   /**
    * Nothing is started when there is no current activity or it is finishing; only the null case
    * logs a warning. The trace parameters come from that same activity.
    */
   private final void startTrace(String screenName, long timestamp, long startTime) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity == null) {
         this.logger.warn("Can not trace the current screen because Activity is null");
      }

      if (activity != null) {
         if (ActivityUtils.isFinishing(activity)) {
            activity = null;
         }

         if (activity != null) {
            this.traceStore.startTrace(screenName, this.createTraceParams(startTime, timestamp, activity, screenName));
            TraceUtils.recordScreenStart(this.logger, screenName);
         }
      }
   }

   private final void stopAndStartTrace(String screenName, long timestamp, long startTime) {
      // The stop must run first: it reads currentScreen, which still names the old screen until
      // the caller assigns the new one after this returns.
      this.stopCurrentTrace(timestamp);
      this.startTrace(screenName, timestamp, startTime);
   }

   private final void stopCurrentTrace(long timestamp) {
      Activity activity = this.activityProvider.getCurrentActivity();
      if (activity == null) {
         this.logger.warn("Can not stop tracing the current screen because Activity is null");
      }

      if (activity != null) {
         if (ActivityUtils.isFinishing(activity)) {
            activity = null;
         }

         if (activity != null) {
            this.traceScreen(this.currentScreen, activity, timestamp);
         }
      }
   }

   /**
    * The timestamp fills both the second and third slots and the given screen name both name
    * slots, beside the width, orientation and the activity's own screen name from screenInfo; the
    * last flag is always false.
    */
   private final TraceParams createTraceParams(long startTime, long timestamp, Activity activity, String screenName) {
      int screenWidth = this.screenInfo.getScreenWidth((Context) activity);
      Boolean landscape = this.screenInfo.isLandscape(activity);
      String activityScreenName = this.screenInfo.getScreenName(activity);
      return new TraceParams(startTime, timestamp, timestamp, screenWidth, landscape, activityScreenName, screenName, screenName, false);
   }

   /**
    * Gives the store a value built from the activity, screenInfo and timestamp under the given
    * name, and logs the result only when the store returns one.
    */
   private final void traceScreen(String screenName, Activity activity, long timestamp) {
      TraceResult result = this.traceStore.startTrace(screenName, TraceUtils.screenNameFor(activity, this.screenInfo, timestamp));
      if (result != null) {
         TraceUtils.recordScreen(this.logger, screenName, result);
      }
   }

   private final boolean isValidScreen(String screenName) {
      // Also false while tracing is disabled, so callers use this one check for both conditions.
      return !StringChecks.isBlank((CharSequence) screenName) && this.traceSettings.isEnabled();
   }

   static void handleActivityPaused(CpUiTraceHandler handler, Activity activity, PauseEvent event) {
      // Built before the try, so the message names the screen current when the task began.
      String message = "error while handling cp ui trace " + handler.currentScreen + " at onActivityPaused";
      TraceLogger logger = handler.logger;

      try {
         String screenName = handler.currentScreen;
         if (!handler.isValidScreen(screenName)) {
            screenName = null;
         }

         if (screenName != null && !ActivityUtils.isFinishing(activity)) {
            handler.traceScreen(screenName, activity, event.getTimestamp());
         }
      } catch (Throwable error) {
         LogWriter.error(logger, message, error);
      }
   }

   public CpUiTraceHandler(ActivityProvider activityProvider, Executor executor, TraceSettings traceSettings, TraceStore traceStore, TraceLogger logger, ScreenInfoProvider screenInfo) {
      this.activityProvider = activityProvider;
      this.executor = executor;
      this.traceSettings = traceSettings;
      this.traceStore = traceStore;
      this.logger = logger;
      this.screenInfo = screenInfo;
      this.currentScreen = "";
   }

   @Override
   public void onActivityPaused(Activity activity, PauseEvent event) {
      CpUiTraceHandler handler = this;
      // Each callback only schedules work; the static handler runs later on the executor, so its
      // errors appear in the log rather than here.
      this.executor.execute(() -> handleActivityPaused(handler, activity, event));
   }

   public void screenChanged(String screenName, long timestamp, long startTime) {
      CpUiTraceHandler handler = this;
      this.executor.execute(() -> handleScreenChanged(screenName, handler, timestamp, startTime));
   }

   @Override
   public void onNewSessionStarted(ScreenNameProvider newSession, ScreenNameProvider previousSession) {
      CpUiTraceHandler handler = this;
      this.executor.execute(() -> handleNewSession(handler, newSession));
   }

   @Override
   public void register() {
      TraceLogger logger = this.logger;

      try {
         // Registration errors are logged rather than thrown to the caller.
         TraceRegistrar.registerObserver(this);
      } catch (Throwable error) {
         LogWriter.error(logger, "error while registering cp ui trace handler as SessionObserver", error);
      }
   }

   @Override
   public void unregister() {
      TraceLogger logger = this.logger;

      try {
         TraceRegistrar.unregisterObserver(this);
      } catch (Throwable error) {
         LogWriter.error(logger, "error while unregistering cp ui trace handler as SessionObserver", error);
      }
   }
}
