package o;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.SafePublicationLazyImpl;
import kotlin.SynchronizedLazyImpl;
import kotlin.UnsafeLazyImpl;

@KotlinMetadata(strings = {"lazy", "Lkotlin/Lazy;", "T", "initializer", "Lkotlin/Function0;", "lock", "", "mode", "Lkotlin/LazyThreadSafetyMode;", "kotlin-stdlib"}, data = "\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\u001a \u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0004\u001a*\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0004\u001a(\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0004\u00a8\u0006\t", kind = 5, version = {1, 9, 0}, extraString = "kotlin/LazyKt", extraInt = 49)
public class LazyFactory {
    public static final <T> LazyValue<T> lazy(Initializer<? extends T> initializer) {
        Preconditions.checkNotNullParameter(initializer, "");
        return (LazyValue) new SynchronizedLazyImpl<>(initializer, null, 2, null);
    }

    public static final <T> LazyValue<T> lazy(Object lock, Initializer<? extends T> initializer) {
        Preconditions.checkNotNullParameter(initializer, "");
        return (LazyValue) new SynchronizedLazyImpl<>(initializer, lock);
    }

    public static final <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Initializer<? extends T> initializer) {
        Preconditions.checkNotNullParameter(mode, "");
        Preconditions.checkNotNullParameter(initializer, "");
        switch (mode) {
            case SYNCHRONIZED:
                return (LazyValue) new SynchronizedLazyImpl<>(initializer, null, 2, null);
            case PUBLICATION:
                return (LazyValue) new SafePublicationLazyImpl<>(initializer);
            case NONE:
                return (LazyValue) new UnsafeLazyImpl<>(initializer);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
