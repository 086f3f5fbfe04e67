/*
 * Drains pending fault solutions in batches. process takes one id from the Enabler, fetches
 * solutions for it from UnsavedState, hands each one to Pcode under the primary or secondary
 * session key, flags that key in FaultSolutionList, and reports each batch size back to
 * UnsavedState.
 */
package app;

import java.util.List;
import java.util.concurrent.Executor;

public class SolutionCounter implements PreviousPage {

    private final Pcode pcode;
    private final UnsavedState unsaved;
    private final Enabler enabler;
    private final FaultSolutionList solutions;

    void notifySize(final List<FaultSolutionState> solutionList){

        unsaved.setCount(solutionList.size());
    }

    List<FaultSolutionState> fetchSolutions(final long lastWrittenId){

        return unsaved.fetch(lastWrittenId);
    }

    void applySolution(final FaultSolutionState solution, final VisibilitySession visibilitySessions){

        // Without a FaultSolutionList nothing is applied, not even the Pcode call.
        if(null == solutions){

            return;
        }
        pcode.apply(visibilitySessions.getKey(), solution);
        solutions.setOption(visibilitySessions.getKey(), 1);
    }

    /**
     * Depends only on isResolved: both branches need an unresolved solution, so any unresolved one
     * counts as secondary whatever isActive returns, and resolved ones go to the primary session.
     */
    boolean isSecondary(final FaultSolutionState solution){

        return
            (!solution.isResolved() && solution.isActive())
            ||
            (!solution.isResolved() && !solution.isActive());
    }

    public SolutionCounter(
        final Pcode pcode,
        final UnsavedState unsaved,
        final Enabler enabler, final Executor controlThreadExecutor,
        final FaultSolutionList solutions)
    {
      this.pcode = pcode;
      this.unsaved = unsaved;
      this.enabler = enabler;
      this.solutions = solutions;
    }

    @Override
    public void process(final VisibilitySession visibilitySessions, final VisibilitySession secondarySessions) {

        // The id is taken once, and every fetch in the loop below uses this same value.
        final long lastWrittenId = enabler.nextId();

        List<FaultSolutionState> solutionList;

        // Loops until fetch returns null or an empty list. For example, batches of 3, 2 and then
        // an empty list give three fetches and size reports of 3, 2 and 0; a null batch stops
        // without a report.
        do
        {
            if ((solutionList = fetchSolutions(lastWrittenId)) != null)
            {
                for (FaultSolutionState solution : solutionList)
                {
                    if (isSecondary(solution))
                    {
                        applySolution(solution, secondarySessions);
                    }
                    else
                    {
                        applySolution(solution, visibilitySessions);
                    }
                }

                notifySize(solutionList);
            }

        } while (solutionList != null && solutionList.size() > 0);
    }
}
