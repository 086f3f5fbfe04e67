/*
 * Turns a dashboard's completion into a FutureResult. The general collect makes a
 * FutureResultSource, registers a CompletionListener that holds the dashboard, the source, an
 * Extractor and the error mapper, and returns the source's future right away. The other two
 * overloads only choose which Extractor is used.
 */
package o;

public class FutureResultCollector {

    public interface Extractor<R extends DataMonitorGroup, T> {
        T extract(R dataMonitorGroup);
    }

    /**
     * One ErrorMapper instance, created when the class loads, is handed to every listener that
     * collect registers.
     */
    private static final ErrorMapper DEFAULT_FIRST = new DefaultErrorMapper();

    /**
     * Wraps the response in an UnloadTest extractor and delegates to the general collect.
     */
    public static <R extends DataMonitorGroup, T extends ResultResponse<R>> FutureResult<T> collect(DataMonitorDashboard<R> dataMonitorDashboard, T t) {
        return collect(dataMonitorDashboard, new UnloadTest(t));
    }

    public static <R extends DataMonitorGroup, T> FutureResult<T> collect(DataMonitorDashboard<R> dataMonitorDashboard, Extractor<R, T> extractor) {
        ErrorMapper mapper = DEFAULT_FIRST;
        FutureResultSource source = new FutureResultSource();
        // The same source is given to the listener and its future is returned, linking the
        // caller's result to that listener.
        dataMonitorDashboard.addListener(new CompletionListener(dataMonitorDashboard, source, extractor, mapper));
        return source.getFutureResult();
    }

    /**
     * The result type is Void, so the future's value can only be null.
     */
    public static <R extends DataMonitorGroup> FutureResult<Void> collectVoid(DataMonitorDashboard<R> dataMonitorDashboard) {
        return collect(dataMonitorDashboard, new NullResultExtractor());
    }
}
