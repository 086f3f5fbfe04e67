package o;

import kotlin.reflect.KType;

@KotlinMetadata(
    strings = {"typeOf", "Lkotlin/reflect/KType;", "T", "kotlin-stdlib"},
    data = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u001a\u0011\u0010\0\u001a\u00020\u0001\"\u0006\b\0\u0010\u0002\u0018\u0001H\u0087\b\u00a8\u0006\u0003",
    kind = 2,
    version = {1, 9, 0},
    flags = 48
)
public final class TypeOfKt {
    public static final <T> KType typeOf() {
        throw new UnsupportedOperationException("This function is implemented as an intrinsic on all supported platforms.");
    }

}
