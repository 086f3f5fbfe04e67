/*
 * Tracks one connection outcome for each service key and completes a task once every key has
 * reported. If all outcomes succeeded, the task gets the message map; otherwise it fails with an
 * AvailabilityException built from the outcome map.
 */
package o;

import com.google.android.gms.common.api.AvailabilityException;

import java.util.Iterator;
import java.util.Set;

public final class PendingResultsTracker {
    private final ObjectMap<ServiceKey, String> messages;
    private int remaining;
    private final ObjectMap<ServiceKey, ConnectionOutcome> results;
    private final CompletionSource taskSource;
    private boolean anyFailure = false;

    public PendingResultsTracker(Iterable iterable) {
        this.taskSource = new CompletionSource<>();
        this.results = new ObjectMap<>();
        this.messages = new ObjectMap<>();
        Iterator<KeyedService> iterator = iterable.iterator();

        while (iterator.hasNext()) {
            KeyedService service = iterator.next();
            // Keys are seeded with null, so remaining counts distinct keys; duplicate keys
            // collapse into one.
            this.results.put(service.getKey(), null);
        }

        this.remaining = this.results.keySet().size();
    }

    public final void recordResult(ServiceKey groups, ConnectionOutcome outcome, String errorMessage) {
        this.results.put(groups, outcome);
        this.messages.put(groups, errorMessage);
        // Each call counts down once; with three keys, the third call completes the task.
        --this.remaining;
        // A single failure makes the task fail, even if every other key succeeds.
        if (!outcome.isSuccess()) {
            this.anyFailure = true;
        }

        if (this.remaining == 0) {
            if (this.anyFailure) {
                ObjectMap failedResults = this.results;
                AvailabilityException exception;
                exception = new AvailabilityException(failedResults);
                this.taskSource.setException((Exception)exception);
            } else {
                this.taskSource.setResult(this.messages);
            }
        }

    }

    public final PendingTask getTask() {
        return this.taskSource.getTask();
    }

    public final Set getKeys() {
        return this.results.keySet();
    }
}
