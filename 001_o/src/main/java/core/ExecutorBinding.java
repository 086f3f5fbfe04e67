/*
 * Turns a numeric key into an ItemLoader that shares this binding's single data source and
 * executor, so the binding can serve wherever a Mapper is expected.
 */
package core;

import java.util.concurrent.Executor;

public final class ExecutorBinding implements Mapper {
    private final DataSource dataSource;
    private final Executor executor;

    public ItemLoader create(long key) {
        return new ItemLoader(key, this.dataSource, this.executor);
    }

    @Override
    public Object apply(Object value) {
        // Throws ClassCastException for non-Number input, and longValue truncates, so 3.9 becomes
        // key 3.
        return this.create(((Number) value).longValue());
    }

    public ExecutorBinding(DataSource dataSource, Executor executor) {
        this.dataSource = dataSource;
        this.executor = executor;
    }
}
