/*
 * Configures the bug-report variant of a reporting presenter. It supplies the fixed "bug" type
 * string and a flag for whether extra form fields apply. It also supplies a comment hint and a
 * title, each passed through the placeholder resolver with a default text read from the view.
 */
package o;

import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.lang.ref.Reference;

public class ArtifactId extends com.instabug.bug.view.reporting.c {
    public ArtifactId(BugReportView view, ReportConfig config) {
        super(view, config);
    }

    @Override
    public String JNIDtsCfgAndr_getApkName() {
        return "bug";
    }

    @Override
    public boolean JNIDtsCfgAndr_getNativeLibPath() {
        // True when extra fields are configured or the extended bug report state is anything other
        // than DISABLED.
        return !BugReportSettings.getInstance().getExtraFields().isEmpty() || BugReportSettings.getInstance().getExtendedBugReportState() != com.instabug.bug.extendedbugreport.a.a_2.DISABLED;
    }

    @Override
    public String SolveRo() {
        // The view is held through a Reference that may be empty or cleared, and in that case an
        // empty default text is passed to the resolver.
        Reference viewReference = SolveRo_5;
        BugReportView view;
        return PlaceholderTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, (viewReference == null || (view = (BugReportView) viewReference.get()) == null) ? "" : view.getDefaultCommentHint());
    }

    @Override
    public String JNIDtsCfgAndr_getPduApiInstallPath() {
        Reference viewReference = SolveRo_5;
        BugReportView view;
        return PlaceholderTextResolver.resolve(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, (viewReference == null || (view = (BugReportView) viewReference.get()) == null) ? "" : view.getDefaultReportBugTitle());
    }
}
