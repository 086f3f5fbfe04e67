/*
 * Wraps another LongSink and forwards every set and update call to it unchanged, with the wrapped
 * sink also handed to the UnzipResources base constructor.
 */
package o;

import com.draravel.picassetmanager.UnzipResources;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingLongSink extends UnzipResources implements LongSink {
    private final LongSink delegate;

    @Override // o.LongSink
    public void set(long j) {
        this.delegate.set(j);
    }

    @Override // o.LongSink
    public void update(long j) {
        this.delegate.update(j);
    }

    public DelegatingLongSink(LongSink sink) {
        super(sink);
        // Kotlin's Intrinsics.checkNotNull throws NullPointerException for a null sink, so
        // delegate is never null once construction finishes.
        Intrinsics.checkNotNull(sink, "");
        this.delegate = sink;
    }

    public DelegatingLongSink(LongSink sink, int flags, UtilityHolder holder) {
        // When bit 0 of flags is set (e.g. flags = 1 or 3), a new DefaultLongSink replaces the
        // passed sink; other bits have no effect.
        this((flags & 1) != 0 ? new DefaultLongSink() : sink);
    }
}
