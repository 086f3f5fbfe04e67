package o;

@Metadata(
        d1 = {"\0\n\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0080T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0080T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004"},
        d2 = {"DEFAULT_BLOCK_SIZE", "", "DEFAULT_BUFFER_SIZE", "MINIMUM_BLOCK_SIZE", "kotlin-stdlib"},
        k = 2,
        mv = {1, 9, 0},
        xi = 48
)
public final class Flags {

    public static final int FLAG_512 = 512;

    public static final int FLAG_4096 = 4096;

    public static final int FLAG_8192 = 8192;
}
