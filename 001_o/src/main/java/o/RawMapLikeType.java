/*
 * Gathers warning and error messages and listeners. On flush it first notifies each registered
 * listener, then logs all warnings as one block and all errors as another, each under a fixed
 * title. flush does not clear the lists, so every message is reported again at each later flush.
 * The copy-on-write collections let callers add entries while flush is iterating.
 */
package o;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class RawMapLikeType extends FlushableStage {
    /**
     * One builder is shared by every joinLines call and reset at the start of each call.
     */
    private final StringBuilder joinBuilder = new StringBuilder();
    private final List<String> warnings = new CopyOnWriteArrayList();
    private final List<String> errors = new CopyOnWriteArrayList();
    /**
     * A set, so a listener that is added twice is still notified only once per flush.
     */
    private final Set<FlushListener> listeners = new CopyOnWriteArraySet();

    @Override
    public void flush() {
        notifyListeners();
        reportMessages();
    }

    private void notifyListeners() {
        for (FlushListener listener : this.listeners) {
            listener.onFlushed();
        }
    }

    private void reportMessages() {
        String warning = joinLines(this.warnings);
        // An empty list joins to an empty string, and that case is not logged.
        if (!TextUtil.isEmpty(warning)) {
            RenderLogger.getInstance().logWarning("IxveVio Rendering Warnings", warning);
        }
        String error = joinLines(this.errors);
        if (!TextUtil.isEmpty(error)) {
            RenderLogger.getInstance().logError("IxveVio Rendering Errors", error);
        }
    }

    /**
     * Returns the live list rather than a copy.
     */
    public final List<String> getWarnings() {
        return this.warnings;
    }

    public void addWarning(String message) {
        this.warnings.add(message);
    }

    public final List<String> getErrors() {
        return this.errors;
    }

    public void addError(String message) {
        this.errors.add(message);
    }

    public final void addListener(FlushListener listener) {
        // Null listeners are dropped silently.
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    private String joinLines(List<String> strings) {
        this.joinBuilder.setLength(0);
        int size = strings.size();
        for (int i = 0; i < size; i++) {
            // Each entry gets a newline after it: ["a", "b"] becomes "a\nb\n".
            this.joinBuilder.append(strings.get(i)).append("\n");
        }
        return this.joinBuilder.toString();
    }
}
