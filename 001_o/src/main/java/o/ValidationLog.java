/*
 * Gathers error and warning messages during a render pass. On close it writes every error, then
 * every warning, to the debug logger under one tag, each group in the order added. Because close
 * throws no checked exception, the log fits try-with-resources. close doesn't empty the lists, so
 * closing twice logs everything again.
 */
package o;

import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.ArrayList;

/**
 * Collects what a render pass found wrong with the surface; closing it writes the findings to the
 * log.
 */
public final class ValidationLog implements AutoCloseable {
    private static final String TAG = "IxveVioSurface";

    public final boolean isGl;
    private final ArrayList<String> errors = new ArrayList<>();
    private final ArrayList<String> warnings = new ArrayList<>();
    private ViewportSize viewport;

    public ValidationLog(boolean isGl) {
        this.isGl = isGl;
    }

    public void addError(String message) {
        errors.add(message);
    }

    public void addWarning(String message) {
        warnings.add(message);
    }

    public void setViewport(ViewportSize viewport) {
        this.viewport = viewport;
    }

    @Override
    public void close() {
        for (String error : errors) {
            IxveVioDebugLogger.instance().logError(TAG, "%s", error);
        }
        for (String warning : warnings) {
            IxveVioDebugLogger.instance().logWarning(TAG, "%s", warning);
        }
    }
}
