/*
 * Lets frame callbacks be posted to and removed from a Choreographer-style frame scheduler.
 */
package o;

import android.view.Choreographer;

public interface FrameScheduler 
{
	void postFrameCallback(Choreographer.FrameCallback frameCallback);
	void removeFrameCallback(Choreographer.FrameCallback frameCallback);
}
