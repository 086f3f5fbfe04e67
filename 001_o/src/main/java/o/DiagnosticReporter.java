/*
 * Forwards a diagnostic event to DiagnosticsTracker and then logs it. This happens only when the
 * SDK is enabled, the diagnostics config is enabled and the event's own report flag is true; the
 * first failed check returns without tracking or logging.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticReporter implements DiagnosticEventListener {

  @Override public void onEvent(DiagnosticEvent diagnosticEvent) {

    Intrinsics.checkNotNullParameter(diagnosticEvent, "");
    if (!SdkState.isEnabled()) {

      return;
    }
    if (!isDiagnosticsEnabled()) {

      return;
    }
    if (!(Boolean) diagnosticEvent.getReportFlag().getValue()) {

      return;
    }
    DiagnosticsTracker.track(diagnosticEvent.getName(),
        diagnosticEvent.getParameters());
    String str = String.format("SDK diagnostic event %s reported.", diagnosticEvent.toString());
    Intrinsics.checkNotNull(str, "");
    SdkLogger.log(str);
  }

  private boolean isDiagnosticsEnabled() {

    return DiagnosticsConfig.getInstance().isEnabled();
  }
}
