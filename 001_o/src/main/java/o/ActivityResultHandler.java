package o;

/**
 * Dispatches a Sender and exposes an ActivityRecognitionResult.
 */
public interface ActivityResultHandler {

    void dispatch(Sender sender);

    ActivityRecognitionResult getResult();
}
