/*
 * Declares a connection that runs ApiCalls.Base calls through invoke or submit and has an
 * executor-like lifecycle: start, resume, shutdown, shutdownNow and awaiting termination. Outcomes
 * come back as TaskResult, either awaited directly or looked up per ServiceSelector.
 */
package common;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public interface ClientConnection
{
    TaskResult awaitTermination(long timeout, TimeUnit unit);
    
    ApiCalls.Base invoke(ApiCalls.Base call);
    
    boolean isShutdown();
    
    boolean isTerminated();
    
    boolean remove(MonitorGroupInfo info);
    
    void shutdown();
    
    void shutdownNow();
    
    ApiCalls.Base submit(ApiCalls.Base call);
    
    TaskResult resultFor(ServiceSelector selector);
    
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    
    void start();
    
    void resume();
    
    TaskResult awaitResult();
}
