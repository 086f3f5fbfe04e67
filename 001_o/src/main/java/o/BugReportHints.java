package o;

/**
 * Part of the Kotlin runtime facade {@link BugReportState}, which extends it; the copy keeps none of its members.
 */
public class BugReportHints {
}
