/*
 * Static helpers for views and text: each public method forwards to a private one that checks
 * interactivity, looks for a non-blank content description or text, trims a string with a limit of
 * 500, or runs a Task through a FutureTask.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import java.util.concurrent.FutureTask;

public abstract class ViewTextHelper {
    private static final Task requireTask(Task task) {
        Intrinsics.checkNotNull(task, "");
        return task;
    }

    private static final boolean checkInteractive(View isInteractive) {
        return ViewChecks.isInteractive(isInteractive);
    }

    public static final boolean isInteractive(View isInteractive) {
        return checkInteractive(isInteractive);
    }

    private static final boolean hasContentDescription(View hasDescription) {
        CharSequence contentDescription = hasDescription.getContentDescription();
        // Null and blank descriptions both count as absent.
        return (contentDescription == null || StringChecks.isBlank(contentDescription)) ? false : true;
    }

    public static final boolean hasDescription(View hasDescription) {
        return hasContentDescription(hasDescription);
    }

    public static final boolean hasText(TextView hasText) {
        return hasNonEmptyText(hasText);
    }

    private static final FutureTask runAsTask(Task runTask) {
        // The callable only null-checks the task and returns it; a null task's
        // NullPointerException is captured by the FutureTask and surfaces from get() as an
        // ExecutionException.
        FutureTask task = new FutureTask<>(() -> requireTask(runTask));
        // run() executes on the calling thread, so the returned task is already done.
        task.run();
        return task;
    }

    public static final FutureTask runTask(Task runTask) {
        return runAsTask(runTask);
    }

    private static final boolean hasNonEmptyText(TextView hasText) {
        // A null TextView is treated like empty text and yields false.
        CharSequence text = hasText != null ? hasText.getText() : null;
        return (text == null || StringChecks.isBlank(text)) ? false : true;
    }

    public static final String truncate(String truncate) {
        return truncateText(truncate);
    }

    private static final String truncateText(String truncate) {
        String truncated = TextTrimmer.limit(truncate, 500);
        Intrinsics.checkNotNullExpressionValue(truncated, "");
        return truncated;
    }
}
