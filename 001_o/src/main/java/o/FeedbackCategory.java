/*
 * Specialises the base reporting class for feedback. It returns the identifier "feedback" and
 * computes a boolean from the shared BugSettings. It also resolves two user-facing strings through
 * CustomTextResolver, each built from text read out of the ReportView held by the Reference in the
 * inherited SolveRo_5 field.
 */
package o;

import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.lang.ref.Reference;

public class FeedbackCategory extends com.instabug.bug.view.reporting.c {
    public FeedbackCategory(ReportView reportView, ReportingHost host) {
        super(reportView, host);
    }

    @Override
    public String JNIDtsCfgAndr_getApkName() {
        return "feedback";
    }

    @Override
    public boolean JNIDtsCfgAndr_getNativeLibPath() {
        // True when at least one extra field is configured or the extended report state is
        // anything other than DISABLED.
        return !BugSettings.getInstance().getExtraFields().isEmpty() || BugSettings.getInstance().getExtendedReportState() != com.instabug.bug.extendedbugreport.a.a_2.DISABLED;
    }

    @Override
    public String SolveRo() {
        String str;
        Reference reference = SolveRo_5;
        ReportView view;
        // If there is no reference, or its view is gone, an empty string is passed to
        // CustomTextResolver with the placeholder key instead of the view's message.
        if (reference == null || (view = (ReportView) reference.get()) == null) {
            str = "";
        } else {
            str = view.getMessage();
        }
        return CustomTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, str);
    }

    @Override
    public String JNIDtsCfgAndr_getPduApiInstallPath() {
        Reference reference = SolveRo_5;
        ReportView view;
        String str = (reference == null || (view = (ReportView) reference.get()) == null) ? "" : view.getTitle();
        return CustomTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, str);
    }
}
