package o;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

@Metadata(d2 = {"sum", "Lkotlin/UInt;", "Lkotlin/sequences/Sequence;", "Lkotlin/UByte;",
        "sumOfUByte", "(Lkotlin/sequences/Sequence;)I", "sumOfUInt", "Lkotlin/ULong;", "sumOfULong",
        "(Lkotlin/sequences/Sequence;)J", "Lkotlin/UShort;", "sumOfUShort", "kotlin-stdlib"}, d1 = "\0\"\n\0\n"
        + "\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002"
        + "\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012"
        + "\u00020\u00030\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u001c\u0010\0\u001a"
        + "\u00020\u0001*\b\u0012\u0004\u0012\u00020\u00010\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u0006\u0010"
        + "\u0005\u001a\u001c\u0010\0\u001a\u00020\u0007*\b\u0012\u0004\u0012\u00020\u00070\u0002H\u0007\u00f8\u0001"
        + "\0\u00a2\u0006\u0004\b\b\u0010\t\u001a\u001c\u0010\0\u001a\u00020\u0001*\b\u0012\u0004\u0012\u00020\n0"
        + "\u0002H\u0007\u00f8\u0001\0\u00a2\u0006\u0004\b\u000b\u0010\u0005\u0082\u0002\u0004\n\u0002\b\u0019\u00a8"
        + "\u0006\f", k = 5, mv = {1, 9, 0}, xs = "kotlin/sequences/USequencesKt", xi = 49)
class UnsignedSumsKt {
    public static final int sumOfUInt(Sequence<UInt> sequence) {
        Preconditions.checkNotNullParameter(sequence, "");
        Iterator<UInt> iterator = sequence.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i = UInt
                    .JNIDtsCfgAndr_getPduApiInstallPath(i + iterator.next().JNIDtsCfgAndr_getPduApiInstallPath());
        }
        return i;
    }

    public static final long sumOfULong(Sequence<ULong> sequence) {
        Preconditions.checkNotNullParameter(sequence, "");
        Iterator<ULong> iterator = sequence.iterator();
        long l = 0L;
        while (iterator.hasNext()) {
            l = ULong.SolveRo(l + iterator.next().JNIDtsCfgAndr_getNativeLibPath());
        }
        return l;
    }

    public static final int sumOfUByte(Sequence<UByte> sequence) {
        Preconditions.checkNotNullParameter(sequence, "");
        Iterator<UByte> iterator = sequence.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i = UInt.JNIDtsCfgAndr_getPduApiInstallPath(i + UInt
                    .JNIDtsCfgAndr_getPduApiInstallPath(iterator.next().SolveRo() & 0xff));
        }
        return i;
    }

    public static final int sumOfUShort(Sequence<UShort> sequence) {
        Preconditions.checkNotNullParameter(sequence, "");
        Iterator<UShort> iterator = sequence.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i = UInt.JNIDtsCfgAndr_getPduApiInstallPath(i + UInt
                    .JNIDtsCfgAndr_getPduApiInstallPath(iterator.next().JNIDtsCfgAndr_getNativeLibPath() & 0xffff));
        }
        return i;
    }

    public UnsignedSumsKt() {}
}
