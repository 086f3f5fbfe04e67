package o;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Enumeration;
import java.util.Iterator;

@Metadata(d2 = {"iterator", "", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"}, d1 = "\0\u000e\n\0\n\u0002\u0010(\n\0\n\u0002\u0018\u0002\n\0\u001a\u001f\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003H\u0086\u0002\u00a8\u0006\u0004", k = 5, mv = {1,
        9, 0}, xs = "kotlin/collections/CollectionsKt", xi = 49)
class EnumerationIterators extends CollectionsFacade {
    public static final <T> Iterator<T> iterator(Enumeration<T> enumeration) {
        Preconditions.checkNotNull(enumeration, "");
        // Read-only iterator view over the enumeration
        @Metadata(d2 = {"kotlin/collections/CollectionsKt__IteratorsJVMKt$iterator$1", "",
                "hasNext", "", "next", "()Ljava/lang/Object;", "kotlin-stdlib"}, d1 = "\0\u0013\n\0\n\u0002\u0010(\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00028\u00000\u0001J\t\u0010\u0002\u001a\u00020\u0003H\u0096\u0002J\u000e\u0010\u0004\u001a\u00028\0H\u0096\u0002\u00a2\u0006\u0002\u0010\u0005\u00a8\u0006\u0006", k = 1, mv = {1,
                9, 0}, xi = 48)
        final class EnumerationIterator implements Iterator<T>, KMappedMarker {
            EnumerationIterator() {
            }

            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                return enumeration.nextElement();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }

    public EnumerationIterators() {
    }
}
