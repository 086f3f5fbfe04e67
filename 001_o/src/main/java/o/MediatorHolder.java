/*
 * Holds a value and relays changes from other LiveData sources, each registered with exactly one
 * observer. Every source is kept in the sources map inside an ObserverWrapper. The two
 * WritableLiveData overrides plug or unplug every wrapper at once, while observe and removeSource
 * plug or unplug a single one.
 */
package o;

import androidx.lifecycle.LiveData;

import java.util.Iterator;
import java.util.Map;

public class MediatorHolder<T> extends WritableLiveData<T> {
    /**
     * Keyed by source, so each LiveData appears at most once; removeSource is the only method that
     * drops an entry.
     */
    private IterableMap<LiveData<?>, ObserverWrapper<?>> sources = new IterableMap<>();

    static class ObserverWrapper<V> implements ValueObserver<V> {
        /**
         * Starts at -1, so the first change is forwarded unless the source's no-argument
         * JNIDtsCfgAndr_getNativeLibPath() also returns -1.
         */
        int version = -1;
        final LiveData<V> source;
        final ValueObserver<? super V> observer;

        ObserverWrapper(LiveData<V> liveData, ValueObserver<? super V> observer) {
            this.source = liveData;
            this.observer = observer;
        }

        void plug() {
            this.source.JNIDtsCfgAndr_getDtsInstallPath(this);
        }

        void unplug() {
            this.source.JNIDtsCfgAndr_getNativeLibPath(this);
        }

        @Override // o.ValueObserver
        public void onChanged(V v) {
            // Forwards only when the source's value differs from the one stored at the last
            // forward. For example, with 3 stored, a report of 3 is dropped, while a report of 4
            // is forwarded and stores 4.
            if (this.version != this.source.JNIDtsCfgAndr_getNativeLibPath()) {
                this.version = this.source.JNIDtsCfgAndr_getNativeLibPath();
                this.observer.onChanged(v);
            }
        }
    }

    public MediatorHolder() {
    }

    public MediatorHolder(T t) {
        super(t);
    }

    public <S> void observe(LiveData<S> liveData, ValueObserver<? super S> observer) {
        if (liveData != null) {
            ObserverWrapper observerWrapper = new ObserverWrapper(liveData, observer);
            ObserverWrapper existing = this.sources.putIfAbsent(liveData, observerWrapper);
            // Re-adding a source with the same observer does nothing: the new wrapper is
            // discarded, and the stored one stays as it was. A different observer throws instead.
            if (existing == null || existing.observer == observer) {
                // Only a newly added source is plugged here, and only when SolveRo() is
                // true. Otherwise the plug-all override below plugs it later.
                if (existing == null && SolveRo()) {
                    observerWrapper.plug();
                    return;
                }
                return;
            }
            throw new IllegalArgumentException("This source was already added with the different observer");
        }
        throw new NullPointerException("source cannot be null");
    }

    public <S> void removeSource(LiveData<S> liveData) {
        ObserverWrapper removed = this.sources.remove(liveData);
        // Removing a source that was never added, or was already removed, does nothing.
        if (removed != null) {
            removed.unplug();
        }
    }

    @Override // o.WritableLiveData
    public void JNIDtsCfgAndr_getApkName() {
        Iterator<Map.Entry<LiveData<?>, ObserverWrapper<?>>> it = this.sources.iterator();
        while (it.hasNext()) {
            it.next().getValue().plug();
        }
    }

    @Override // o.WritableLiveData
    public void JNIDtsCfgAndr_getSamtecPduApiOptionStr() {
        Iterator<Map.Entry<LiveData<?>, ObserverWrapper<?>>> it = this.sources.iterator();
        while (it.hasNext()) {
            it.next().getValue().unplug();
        }
    }
}
