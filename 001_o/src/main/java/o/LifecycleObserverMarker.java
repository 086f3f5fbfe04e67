package o;

@ClassMetadata(strings = {"Landroidx/lifecycle/LifecycleObserver;", "", "lifecycle-common"}, data = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\bf\u0018\u00002\u00020\u0001\u00f8\u0001\0\u0082\u0002\u0006\n\u0004\b!0\u0001\u00a8\u0006\u0002\u00c0\u0006\u0001", kind = 1, metadataVersion = {1, 8, 0}, extraInt = 48)
public interface LifecycleObserverMarker {
}
