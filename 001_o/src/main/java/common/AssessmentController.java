/*
 * Declares how to start, stop, conditionally start and fetch results by id.
 */
package common;

import java.util.List;

public interface AssessmentController
{
    List getResults(String id);
    
    boolean tryStart(FaultSolutionState state);
    
    void start();
    
    void stop();
}
