/*
 * Feeds each touch event to a ScaleGestureDetector that calls back into this component as its
 * listener. The detector exists only between onAttach and onDetach, so onTouchEvent must arrive
 * only while attached.
 */
package o;

import android.view.ScaleGestureDetector;

public abstract class ScaleGestureComponent extends TouchComponent
        implements ScaleGestureDetector.OnScaleGestureListener {
    private ScaleGestureDetector detector;

    @Override
    public void onDetach() {
        detector = null;
        super.onDetach();
    }

    @Override
    public void onTouchEvent(RuntimeExecutionException event) {
        super.onTouchEvent(event);
        boolean handled = event.handled;
        // The non-short-circuit OR always passes the event to the detector, and handled stays true
        // if it already was.
        event.handled = detector.onTouchEvent(event.motionEvent) | handled;
    }

    @Override
    public void onAttach(TypeKey dv) {
        super.onAttach(dv);
        detector = new ScaleGestureDetector(getContext(), this);
    }
}
