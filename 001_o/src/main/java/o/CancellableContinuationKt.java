package o;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.debug.internal.DebugProbesKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.DisposableHandle;

@ClassMetadata(strings = {"getOrCreateCancellableContinuation",
        "Lkotlinx/coroutines/CancellableContinuationImpl;", "T", "delegate", "Lkotlin/coroutines/Continuation;",
        "suspendCancellableCoroutine", "block", "Lkotlin/Function1;", "Lkotlinx/coroutines/CancellableContinuation;",
        "", "(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        "suspendCancellableCoroutineReusable", "disposeOnCancellation", "handle",
        "Lkotlinx/coroutines/DisposableHandle;", "kotlinx-coroutines-core"}, data = "\0(\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u00022\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0004H\0\u001a3\u0010\u0005\u001a\u0002H\u0002\"\u0004\b\0\u0010\u00022\u001a\b\u0004\u0010\u0006\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00020\b\u0012\u0004\u0012\u00020\t0\u0007H\u0086H\u00f8\u0001\0\u00a2\u0006\u0002\u0010\n\u001a3\u0010\u000b\u001a\u0002H\u0002\"\u0004\b\0\u0010\u00022\u001a\b\u0004\u0010\u0006\u001a\u0014\u0012\n\u0012\b\u0012\u0004\u0012\u0002H\u00020\u0001\u0012\u0004\u0012\u00020\t0\u0007H\u0080H\u00f8\u0001\0\u00a2\u0006\u0002\u0010\n\u001a\u0018\u0010\f\u001a\u00020\t*\u0006\u0012\u0002\b\u00030\b2\u0006\u0010\r\u001a\u00020\u000eH\u0007\u0082\u0002\u0004\n\u0002\b\u0019\u00a8\u0006\u000f", k = 2, mv = {1, 8, 0}, xi = 48)
public final class CancellableContinuationKt {
    public static final <T> Object suspendCancellableCoroutine(Block<? super CancellableContinuation<? super T>, Unit> block, Continuation<? super T> continuation) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        ((Block) block).invoke(cancellableContinuationImpl);
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    private static final <T> Object suspendCancellableCoroutine$$forInline(Block<? super CancellableContinuation<? super T>, Unit> block, Continuation<? super T> continuation) {
        ViewHelper.mark(0);
        Continuation<? super T> delegate = (Continuation) continuation;
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsics.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        ((Block) block).invoke(cancellableContinuationImpl);
        Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        ViewHelper.mark(1);
        return result;
    }

    public static final <T> Object suspendCancellableCoroutineReusable(Block<? super CancellableContinuationImpl<? super T>, Unit> block, Continuation<? super T> continuation) {
        CancellableContinuationImpl cancellable = getOrCreateCancellableContinuation(CoroutineIntrinsics.intercepted(continuation));
        try {
            ((Block) block).invoke(cancellable);
        } catch (Throwable th) {
            cancellable.releaseClaim();
            throw th;
        }
        Object result = cancellable.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    private static final <T> Object suspendCancellableCoroutineReusable$$forInline(Block<? super CancellableContinuationImpl<? super T>, Unit> block, Continuation<? super T> continuation) {
        ViewHelper.mark(0);
        Continuation<? super T> delegate = (Continuation) continuation;
        CancellableContinuationImpl cancellable = getOrCreateCancellableContinuation(CoroutineIntrinsics.intercepted(continuation));
        try {
            ((Block) block).invoke(cancellable);
        } catch (Throwable th) {
            cancellable.releaseClaim();
            throw th;
        }
        Object result = cancellable.getResult();
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        ViewHelper.mark(1);
        return result;
    }

    public static final <T> CancellableContinuationImpl<T> getOrCreateCancellableContinuation(Continuation<? super T> delegate) {
        if (!(delegate instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(delegate, 1);
        }
        CancellableContinuationImpl<T> claimed = ((DispatchedContinuation) delegate).claimReusableCancellableContinuation();
        if (claimed != null) {
            CancellableContinuationImpl<T> cancellableContinuationImpl = claimed;
            if (!cancellableContinuationImpl.GetApkName()) {
                cancellableContinuationImpl = null;
            }
            if (cancellableContinuationImpl != null) {
                return cancellableContinuationImpl;
            }
        }
        return new CancellableContinuationImpl<>(delegate, 2);
    }

    public static final void disposeOnCancellation(CancellableContinuation<?> cancellableContinuation, DisposableHandle handle) {
        cancellableContinuation.invokeOnCancellation((Block) new DisposeHandlerImpl(handle));
    }
}
