/*
 * Sends one JSON report to each contributor held by reference, which makes this class a
 * contributor itself. Each reference is resolved at call time, and a cleared reference is skipped.
 * If one contributor throws, the failure is caught, formatted, reported and logged under the
 * "IBG-Core" tag, and the loop moves on to the next contributor.
 */
package o;

import kotlin.ResultKt;

import kotlin.Unit;

import java.util.List;

import kotlin.Result;

import org.json.JSONObject;

public final class ReportSender implements ReportContributor {
    private final List contributors;

    public ReportSender(List contributors) {
        this.contributors = contributors;
    }

    @Override
    public void contribute(JSONObject report) {
        for (ContributorReference reference : (List<ContributorReference>) this.contributors) {
            Object result;
            Unit unit;
            try {
                Result.Companion companion = Result.Companion;
                ReportContributor contributor = (ReportContributor) reference.get();
                if (contributor != null) {
                    contributor.contribute(report);
                    unit = Unit.INSTANCE;
                } else {
                    // A null referent gives a null result, which is not a failure and so logs
                    // nothing.
                    unit = null;
                }
                result = (unit);
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                result = (ResultKt.createFailure(throwable));
            }
            // Only the catch branch creates a Result.Failure, so error is non-null exactly when
            // the lookup or contribute threw.
            Throwable error = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (error != null) {
                String message = ErrorMessages.format((String) null, error);
                ErrorReporter.report(error, message);
                SdkLogger.error("IBG-Core", message, error);
            }
        }
    }
}
