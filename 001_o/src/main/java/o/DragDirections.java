package o;

@ClassMetadata(
   strings = {"ValueTimeMarkReading", "", "kotlin-stdlib"},
   data = "\0\b\n\0\n\u0002\u0010\t\n\0*\f\b\0\u0010\0\"\u00020\u00012\u00020\u0001\u00a8\u0006\u0002",
   kind = 2,
   metadataVersion = {1, 9, 0},
   extraInt = 48
)
public final class DragDirections {
   public static void ValueTimeMarkReading() {}
}
