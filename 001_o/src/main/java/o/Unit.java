package o;

@Metadata(
        d2 = {"", "", "toString", "", "kotlin-stdlib"},
        d1 = "\0\u0010\n\u0002\u0010\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0002\b\u0002J\b\u0010\u0002\u001a\u00020\u0003H\u0016\u00a8\u0006\u0004",
        k = 1,
        mv = {1, 9, 0},
        xi = 48
)
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    private Unit() {
    }
}
