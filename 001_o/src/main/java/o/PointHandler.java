/*
 * Forwards point events from the NativeHandle base to a supplied callback, built with or without a
 * handle value for the base.
 */
package o;

public class PointHandler extends NativeHandle
{
    private final PointCallback callback;
    
    /**
     * The long value goes only to the base constructor.
     */
    public PointHandler(final PointCallback callback, final long n) {
        super(n);
        this.callback = callback;
    }
    
    @Override
    protected void onPoint(final float n, final float n2) {
        this.callback.onPoint(n, n2);
    }
    
    public PointHandler(final PointCallback callback) {
        this.callback = callback;
    }
    
    public interface PointCallback
    {
        void onPoint(final float p0, final float p1);
    }
}
