/*
 * Submits a crash for handling and returns a Future for its completion.
 */
package app;

import java.util.concurrent.Future;

public interface CrashSubmitter {

    Future submit(com.instabug.crash.models.a crash);
}
