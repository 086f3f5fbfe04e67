/*
 * Answers a query by wrapping itself, the source and the scope in a new QueryTask, with a null
 * last argument, and returning whatever source.execute returns.
 */
package app;

import org.jetbrains.annotations.NotNull;

public final class RootCauseQuery
        implements QueryProvider {

    @NotNull
    @Override
    public DataMonitorDashboard<QueryResult> query(
            @NotNull final AllParameters source,
            @NotNull final QueryScope scope
    ) {
        return source.execute(
                new QueryTask(this, source, scope, null)
        );
    }
}
