package o;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

@Metadata(d2 = {"Lkotlinx/coroutines/CopyableThreadContextElement;", "S", "Lkotlinx/coroutines/ThreadContextElement;", "copyForChild", "mergeForChild", "Lkotlin/coroutines/CoroutineContext;", "overwritingElement", "Lkotlin/coroutines/CoroutineContext$Element;", "kotlinx-coroutines-core"}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bg\u0018\0*\u0004\b\0\u0010\u00012\b\u0012\u0004\u0012\u0002H\u00010\u0002J\u000e\u0010\u0003\u001a\b\u0012\u0004\u0012\u00028\u00000\0H&J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b", k = 1, mv = {1, 8, 0}, xi = 48)
public interface CopyableThreadContextElement<S> extends ThreadContextElement<S> {
    @Metadata(k = 3, mv = {1, 8, 0}, xi = 48)
    public static final class DefaultImpls {
        public static <S, R> R fold(CopyableThreadContextElement<S> $this, R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return (R) ThreadContextElement.DefaultImpls.fold((ThreadContextElement) $this, r, operation);
        }

        public static <S, E extends CoroutineContext.Element> E get(CopyableThreadContextElement<S> $this, CoroutineContext.Key<E> key) {
            return (E) ThreadContextElement.DefaultImpls.get((ThreadContextElement) $this, key);
        }

        public static <S> CoroutineContext minusKey(CopyableThreadContextElement<S> $this, CoroutineContext.Key<?> key) {
            return ThreadContextElement.DefaultImpls.minusKey((ThreadContextElement) $this, key);
        }

        public static <S> CoroutineContext plus(CopyableThreadContextElement<S> $this, CoroutineContext context) {
            return ThreadContextElement.DefaultImpls.plus((ThreadContextElement) $this, context);
        }
    }

    CopyableThreadContextElement<S> copyForChild();

    CoroutineContext mergeForChild(CoroutineContext.Element overwritingElement);
}
