/*
 * Narrows StopRequest to one whose payload is returned as an Object.
 */
package o;

public interface PayloadStopRequest extends StopRequest {
	@Override
	Object getPayload ();
}
