/*
 * Creates a reporting step object from the current report state.
 */
package o;

public interface ReportStepProvider {

    com.instabug.bug.view.reporting.c createStep(ReportState state);
}
