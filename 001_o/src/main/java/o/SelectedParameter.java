/*
 * Validates a map of selection paths and their results, then applies them. execute splits the
 * paths into passing and failing groups and runs a ParameterChecker over one group to get an
 * overall code. It then either reports that code to the context's error handler, or starts the
 * listener and stores each path's result.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class SelectedParameter extends SelectionBase {

    final ParameterContext context;
    /**
     * Keyed by selection path; each value is read as a Validation while grouping and as a
     * SelectionResult when applied.
     */
    private final Map selections;

    public SelectedParameter(ParameterContext context, Map selections) {
        super(context, null);
        this.context = context;
        this.selections = selections;
    }

    @Override
    public final void execute() {
        final ParameterChecker checker = new ParameterChecker(ParameterContext.getParameters(context));

        final List<SelectionApi.SelectionPath> failedAttempts = new ArrayList<>();
        final List<SelectionApi.SelectionPath> successfulAttempts = new ArrayList<>();
        final Set<SelectionApi.SelectionPath> selectionPaths = selections.keySet();

        for (final SelectionApi.SelectionPath path : selectionPaths) {
            // A path that is not required counts as passing without its value being validated.
            if (!path.isRequired() || Validation.isValid((Validation) selections.get(path))) {
                successfulAttempts.add(path);
            } else {
                failedAttempts.add(path);
            }
        }

        // Because result starts at -1, an empty selection map runs neither loop and ends as a
        // failure. For example, with no failed paths and checks returning 3 then 0, the loop stops
        // at 0 and the selection proceeds.
        int result = -1;
        if (failedAttempts.isEmpty()) {
            // stop at the first path that passes the check
            for (final SelectionApi.SelectionPath path : successfulAttempts) {
                result = checker.check(ParameterContext.getSessionInfo(context), path);
                if (result == 0) {
                    break;
                }
            }
        } else {
            // stop at the first path that fails the check
            for (final SelectionApi.SelectionPath path : failedAttempts) {
                result = checker.check(ParameterContext.getSessionInfo(context), path);
                if (result != 0) {
                    break;
                }
            }
        }

        if (result != 0) {
            ParameterContext.getErrorHandler(context).onFailure(new FailureCallback(this, context, new CheckResult(result, null)));
        } else {
            if (ParameterContext.isEnabled(context) && ParameterContext.getListener(context) != null) {
                ParameterContext.getListener(context).start();
            }

            final Set<SelectionApi.SelectionPath> selectionPathsSet = selections.keySet();

            for (final SelectionApi.SelectionPath path : selectionPathsSet) {
                final SelectionStatus.SelectionResult selectionResult = (SelectionStatus.SelectionResult)selections.get(path);
                // Required paths are checked again one by one; a path that now fails goes to the
                // error handler and its result is not stored.
                if (path.isRequired() && checker.check(ParameterContext.getSessionInfo(context), path) != 0) {
                    ParameterContext.getErrorHandler(context).onFailure(new SuccessCallback(this, context, selectionResult));
                } else {
                    path.setResult(selectionResult);
                }
            }
        }
    }
}
