package o;

import android.view.View;

/*
 * Implements a default implementation of the object to be used as a stub that
 * will be called when a callback event occurs.
 */
public class NoOpListener implements ViewEventListener {

    /*
	 * (non-Javadoc)
	 * 
	 * @see o.ViewEventListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View view) {
		//Do Nothing
	}

    /*
	 * (non-Javadoc)
	 * 
	 * @see
	 * o.ViewEventListener#onAction(android.view.View)
	 */
	@Override
	public void onAction(View view) {
		//Do Nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see o.ViewEventListener#onLongClick(android.view.View)
	 */
	@Override
	public void onLongClick(View view) {
		//Do Nothing
	}

}
