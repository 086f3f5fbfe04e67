/*
 * Returns the ExecutorService held in the static SharedExecutors.executor field.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class ExecutorProvider {

    private ExecutorProvider() {
    }

    public  static ExecutorService getExecutor()
    {
        return  SharedExecutors.executor;
    }
}
