/*
 * Defers a log entry: run passes the stored message and timestamp to LogWriter.write.
 */
package o;

public class LogTask implements Task {
    private final String message;
    private final long timestamp;

    public LogTask(String message, long timestamp) {
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        LogWriter.write(message, timestamp);
    }
}
