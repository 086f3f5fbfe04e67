package o;

import java.util.Enumeration;

@ClassMetadata(strings={"asSequence", "Lkotlin/sequences/Sequence;", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"}, data="\0\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u001f\u0010\0\u001a\b\u0012\u0004\u0012\u0002H\u00020\u0001\"\u0004\b\0\u0010\u0002*\b\u0012\u0004\u0012\u0002H\u00020\u0003H\u0087\b\u00a8\u0006\u0004", kind=5, version={1, 9, 0}, facadeName="kotlin/sequences/SequencesKt", extraFlags=49)
class EnumerationSequences
        extends SequenceFunctions {
    private static final <T> LazySequence<T> asSequence(Enumeration<T> enumeration) {
        Preconditions.checkNotNullParameter(enumeration, "");
        return IteratorSequences.fromIterator(EnumerationIterators.toIterator(enumeration));
    }

    public EnumerationSequences() {
    }
}
