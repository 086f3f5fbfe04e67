/*
 * Maps each Input to a new Result that carries the executor, store, settings and environment
 * supplied at construction. Every dependency and each input go through Preconditions.checkNotNull
 * before use.
 */
package o;

import java.util.concurrent.Executor;

public final class ValueMapper implements Mapper {

    private final Executor executor;
    private final Store store;
    private final Settings settings;
    private final Environment environment;

    @Override
    public Object apply(final Object input) {
        // The untyped entry point casts to Input, so an argument of another type fails with
        // ClassCastException.
        return map((Input) input);
    }

    public Result map(final Input input) {
        Preconditions.checkNotNull(input, "");
        return new Result(executor, store, settings, input, environment);
    }

    public ValueMapper(final Executor executor, final Store store, final Settings settings, final Environment environment) {
        Preconditions.checkNotNull(executor, "");
        Preconditions.checkNotNull(store, "");
        Preconditions.checkNotNull(settings, "");
        Preconditions.checkNotNull(environment, "");
        this.executor = executor;
        this.store = store;
        this.settings = settings;
        this.environment = environment;
    }
}
