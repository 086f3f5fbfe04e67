/*
 * Callback contract that supplies a fault code and receives refresh, close and update
 * notifications.
 */
package o;

public interface DiagnosticListener {


    FaultCodeData getFaultCode();


    void onRefresh();


    void onClose();


    void onUpdate();
}
