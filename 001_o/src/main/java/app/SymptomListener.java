/*
 * Callback notified with a Symptoms value through onSymptoms.
 */
package app;

public interface SymptomListener {
	void onSymptoms(Symptoms symptoms);
}
