package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0*\u0004\b\0\u0010\u00012\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00010\u0002B\u0013\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004\u00a2\u0006\u0002\u0010\u0005J\u0015\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00028\0H\u0016\u00a2\u0006\u0002\u0010\u000bR\u0012\u0010\u0006\u001a\u0004\u0018\u00018\0X\u0082\u000e\u00a2\u0006\u0004\n\u0002\u0010\u0007\u00a8\u0006\f", d2 = {"Lcom/instabug/library/core/eventbus/instabugeventbus/operators/Distinct;", "T", "Lcom/instabug/library/core/eventbus/instabugeventbus/AbstractOperatorEventBus;", "source", "Lcom/instabug/library/core/eventbus/instabugeventbus/InstabugEventBus;", "(Lcom/instabug/library/core/eventbus/instabugeventbus/InstabugEventBus;)V", "lastEvent", "Ljava/lang/Object;", "handleEvent", "", "event", "(Ljava/lang/Object;)V", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class ValueBuilderConfig<T> extends ValueHandler<T, T> {
    private T lastValue;

    public ValueBuilderConfig(ValueBuilder<T> valueBuilder) {
        super(valueBuilder);
        Intrinsics.checkNotNullParameter(valueBuilder, "");
    }

    @Override // o.ValueHandler
    public void handle(T t) {
        // Drop a value equal to the previous one
        if (Intrinsics.areEqual(t, this.lastValue)) {
            t = null;
        }
        if (t != null) {
            this.lastValue = t;
            next(t);
        }
    }
}
