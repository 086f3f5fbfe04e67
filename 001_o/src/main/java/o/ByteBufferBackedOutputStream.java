/*
 * Adds pinch detection to a gesture host. onAttach creates a ScaleGestureDetector with this as
 * listener, onTouch feeds each event to it and ORs the result into handled, and release drops it.
 */
package o;

import android.view.ScaleGestureDetector;

public abstract class ByteBufferBackedOutputStream extends GestureHostBase implements ScaleGestureDetector.OnScaleGestureListener {
    private ScaleGestureDetector detector;

    @Override
    public void release() {
        detector = null;
        super.release();
    }

    @Override
    public void onTouch(RuntimeExecutionException touchEvent) {
        super.onTouch(touchEvent);

        touchEvent.handled |= detector.onTouchEvent(touchEvent.event);
    }

    @Override
    public void onAttach(TypeKey key) {
        super.onAttach(key);
        detector = new ScaleGestureDetector(getContext(), this);
    }
}
