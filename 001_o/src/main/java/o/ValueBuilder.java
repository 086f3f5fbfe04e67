package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0016\u0018\0*\u0004\b\0\u0010\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\u001f\u0010\u0006\u001a\u00020\u0007\"\b\b\u0001\u0010\b*\u00028\u00002\u0006\u0010\t\u001a\u0002H\bH\u0016\u00a2\u0006\u0002\u0010\nJ\u0016\u0010\u000b\u001a\u00020\f2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00028\u00000\u000eH\u0016R\u0014\u0010\u0004\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/instabug/library/core/eventbus/instabugeventbus/InstabugEventBus;", "T", "", "()V", "eventPublisher", "Lcom/instabug/library/core/eventbus/eventpublisher/EventPublisher;", "post", "", "E", "event", "(Ljava/lang/Object;)V", "subscribe", "Lcom/instabug/library/core/eventbus/eventpublisher/IBGDisposable;", "subscriber", "Lcom/instabug/library/core/eventbus/eventpublisher/Subscriber;", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public class ValueBuilder<T> {
    private final ValueStore<T> store = new DefaultValueStore<>();

    public ValueResult build(ValueItem<T> valueItem) {
        Intrinsics.checkNotNullParameter(valueItem, "");
        return this.store.get(valueItem);
    }

    public <E extends T> void add(E e) {
        this.store.put(e);
    }
}
