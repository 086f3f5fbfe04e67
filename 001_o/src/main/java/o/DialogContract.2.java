package o;

/**
 * Marker interface with no methods; JobSummaryDialog implements it.
 */
public interface DialogContract {


}
