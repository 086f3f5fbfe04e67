/*
 * Receives events, moves each one onto a thread through Threads.post and routes it by type to one
 * of three handlers. A Delayed event schedules a modal after the buffer's delay, and the modal
 * opens on the current activity through the background executor. A Report payload goes to the
 * current bug when the ids match, or else to ReportStore. If storing fails, the payload waits in
 * pendingReports until a Detection event with the same id retries it.
 */
package o;

import app.TimeUtils;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ModalTriggerHandler implements EventListener {
   private final EventBuffer eventBuffer;
   // Report payloads that could not be stored yet, keyed by report id.
   private final Map pendingReports;

   @Override
   public void onEvent(final Event event) {
      // Captured so the anonymous Executable can pass this handler to the static dispatch method.
      final ModalTriggerHandler handler = this;
      Threads.post(new Executable() {
         public final void execute() {
            dispatch(event, handler);
         }
      });
   }

   private final void scheduleDelayed(final Event.Delayed delayed) {
      // The enable and gap check runs only when scheduling, not again when the delay fires; for
      // example, a 2-second delay posts the modal after 2000 ms.
      if (this.isModalEnabled()) {
         Threads.postDelayed(new Executable() {
            public final void execute() {
               queueModal(delayed);
            }
         }, TimeUnit.SECONDS.toMillis(this.eventBuffer.getModalDelaySeconds()));
      }

   }

   private final void handleDetection(Event.Detection detection) {
      // Only payloads parked earlier by handleReport are retried here, and the entry is removed
      // and counted after tryStore whatever tryStore returns.
      if (this.pendingReports.containsKey(detection.getId())) {
         String payload = (String)this.pendingReports.get(detection.getId());
         if (payload != null) {
            ReportStore.getInstance().tryStore(detection.getId(), payload);
            this.pendingReports.remove(detection.getId());
            Analytics.INSTANCE.getCounter().increment();
         }
      }

   }

   private final void handleReport(Event.Report report) {
      if (report.getPayload() != null) {
         if (BugCacheHolder.getInstance().getCurrentBug() != null) {
            com.instabug.bug.model.a bug = BugCacheHolder.getInstance().getCurrentBug();
            // When the open bug matches the report id, the payload is handed to that bug instead
            // of the store, and the counter is not incremented.
            if (bug != null && bug.GetApkName() == report.getId()) {
               com.instabug.bug.model.a currentBug = BugCacheHolder.getInstance().getCurrentBug();
               if (currentBug == null) {
                  return;
               }
               currentBug.JNIDtsCfgAndr_getNativeLibPath(report.getPayload());
               return;
            }
         }
         // A failed store keeps the payload for a later Detection event with the same id, while a
         // successful store increments the analytics counter.
         if (!ReportStore.getInstance().tryStore(report.getId(), report.getPayload())) {
            this.pendingReports.put(report.getId(), report.getPayload());
         } else {
            Analytics.INSTANCE.getCounter().increment();
         }
      }

   }

   // A modal may be shown only when enabled and the configured gap since the last one has passed.
   private final boolean isModalEnabled() {
      return this.eventBuffer.isEnabled()
              && TimeUtils.isElapsed(this.eventBuffer.getLastShownTime(),
              TimeUnit.SECONDS.toMillis(this.eventBuffer.getGapSeconds()));
   }

   private static final void showModal(Event.Delayed delayed) {
      // No modal is shown if no activity is current when the background task runs.
      Activity activity = ActivityTracker.getInstance().getCurrentActivity();
      if (activity != null) {
         activity.startActivity(ModalLauncher.INSTANCE.createIntent(activity, delayed.getTitle(), delayed.getBody()));
      }

   }

   private static final void dispatch(Event event, ModalTriggerHandler handler) {
      if (event instanceof Event.Delayed) {
         handler.scheduleDelayed((Event.Delayed)event);
      } else if (event instanceof Event.Report) {
         handler.handleReport((Event.Report)event);
      } else if (event instanceof Event.Detection) {
         handler.handleDetection((Event.Detection)event);
      }

   }

   private static final void queueModal(Event.Delayed delayed) {
      BackgroundExecutor.getInstance().execute(() -> showModal(delayed));
   }

   public ModalTriggerHandler(EventBuffer eventBuffer) {
      this.eventBuffer = eventBuffer;
      // Keeps insertion order and stays empty until a report fails to store.
      this.pendingReports = new LinkedHashMap();
   }
}
