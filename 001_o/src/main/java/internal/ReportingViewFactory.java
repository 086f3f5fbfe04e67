package internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds a reporting view for a report input by testing its runtime type against four input kinds.
 * Each view gets the input and the delegate fixed at construction.
 */
public final class ReportingViewFactory implements ReportingViewProvider {
    private final ReportingDelegate delegate;

    @Override
    public com.instabug.bug.view.reporting.c create(ReportInput node) {
        Intrinsics.checkNotNull(node, "");
        // The first matching instanceof decides the view; an input of none of the four kinds gives
        // null, so callers must handle a null view.
        return node instanceof PrimaryReportInput ? new PrimaryReportingView(node, delegate) :
                node instanceof SecondaryReportInput ? new SecondaryReportingView(node, delegate) :
                        node instanceof TertiaryReportInput ? new TertiaryReportingView(node, delegate) :
                                node instanceof QuaternaryReportInput ? new QuaternaryReportingView(node, delegate) : null;
    }

    public ReportingViewFactory(ReportingDelegate delegate) {
        Intrinsics.checkNotNull(delegate, "");
        this.delegate = delegate;
    }
}
