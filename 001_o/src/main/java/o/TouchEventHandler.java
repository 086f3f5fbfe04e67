/*
 * Routes each touch event by its masked action to a hook that subclasses override. Results are
 * ORed into args.handled, so a true set earlier is never cleared, and other actions leave it
 * unchanged.
 */
package o;

import android.view.MotionEvent;

public class TouchEventHandler extends BaseTouchHandler{

	@Override
	public void onTouchEvent(TouchArgs args) {
		super.onTouchEvent(args);
		
		switch(args.event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			args.handled |= onDown(args);
			break;
		case MotionEvent.ACTION_MOVE:
			args.handled |= onMove(args);
			break;
		case MotionEvent.ACTION_UP:
			args.handled |= onUp(args);
			break;
		case MotionEvent.ACTION_CANCEL:
			args.handled |= onCancel(args);
			break;
		}
	}
	
	protected boolean onDown(TouchArgs args) {
		return false;
	}
	
	protected boolean onUp(TouchArgs args) {
		return false;
	}
	
	protected boolean onMove(TouchArgs args) {
		return false;
	}
	
	protected boolean onCancel(TouchArgs args) {
		// By default a cancel is handled exactly like an up.
		return onUp(args);
	}
}
