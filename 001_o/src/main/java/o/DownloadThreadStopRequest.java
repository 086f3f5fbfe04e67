package o;

/**
 * Contract for a single request that can be submitted, checked for activity and cancelled.
 */
public interface DownloadThreadStopRequest {

	/** @return true if the request is active. */
	public boolean isActive();

	/** Submits a request.
	 @return true if the request was accepted. */
	public boolean submit(Object request);

	/** Cancels the submitted request. */
	public void cancel();

	public Object getSession();

}
