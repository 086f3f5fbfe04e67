/*
 * Final class that cannot be instantiated, since its only constructor is private; it extends
 * BugReportHints.
 */
package o;

@Metadata(mv = {1, 9, 0}, k = 4, xs = "kotlin/ExceptionsKt__ExceptionsKt", xi = 49)
public final class BugReportState extends BugReportHints {
    private BugReportState() {
    }
}
