package o;

@Metadata(d1 = { "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\0\n\u0002\b\u0002\u001a\u0010\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u001a\u0010\u0010\u0004\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\u0002\u00a8\u0006\u0005" }, d2 = { "monitorEnter", "", "monitor", "", "monitorExit", "kotlin-stdlib" }, k = 2, mv = { 1, 9, 0 }, xi = 48)
public final class PrivateUsageKt
{
    private static final void monitorEnter(final Object monitor) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
    
    private static final void monitorExit(final Object monitor) {
        throw new UnsupportedOperationException("This function can only be used privately");
    }
}
