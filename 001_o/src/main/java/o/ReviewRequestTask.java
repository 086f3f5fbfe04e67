/*
 * PendingTask backed by a TaskState: complete() marks it done with a null result, and each
 * listener added is wrapped with this task and run on the main-thread executor.
 */
package o;

import com.google.android.gms.tasks.TaskExecutors;

final class ReviewRequestTask extends PendingTask {
    public final void complete() {
        // The result is always null, so listeners learn only that the task finished.
        this.state.setResult((Object) null);
    }

    @Override
    public final boolean isComplete() {
        return this.state.isComplete();
    }

    @Override
    public final PendingTask addOnCompleteListener(CompletionListener taskCompletionListener) {
        Users taskCompletionListener2 = new Users(this, taskCompletionListener);
        this.state.addListener(TaskExecutors.MAIN_THREAD, taskCompletionListener2);
        // Returns this task so calls can be chained.
        return this;
    }

    private final TaskState state = new TaskState<>();
}
