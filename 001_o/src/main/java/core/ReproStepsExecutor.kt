/*
 * Gates a StepsCaptor behind the active state that ConditionalHandler tracks, using a predicate
 * built from ReproStepsConfig. Recording calls are dropped while the handler is inactive. State
 * queries and cleanup calls always reach the delegate, whatever the state.
 */
package core

import android.graphics.Bitmap
import android.view.View
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.Future

/**
 * Forwards step calls to [delegate] only while this handler is active,
 * and releases and clears [delegate] once it is no longer active.
 */
internal class ReproStepsExecutor(
    private val delegate: StepsCaptor,
    executorExecutor: HandlerExecutor
) : StepsHandler, ConditionalHandler(
    executorExecutor,
    "repro-steps-exec"
) {

    /**
     * This runs on every active-state change, but only a change that leaves the handler inactive
     * has any effect.
     */
    override fun onActiveStateChanged() =
        releaseIfInactive()

    /**
     * Returning early while active keeps the captured steps intact. Otherwise the delegate is
     * released first and then its steps are cleared.
     */
    private fun releaseIfInactive() {
        if (isActive()) return
        delegate.release()
        delegate.clear()
    }

    /**
     * A config makes the handler active only when isEnabled returns true on it.
     */
    override fun activationPredicate() = { capture: ReproStepsConfig -> capture.isEnabled() }

    override fun onViewChanged(activity: View?, fragment: View?) = if (isActive())
        delegate.onViewChanged(activity, fragment)
    else Unit

    override fun updateStep(id: String) {
        if (isActive()) {
            delegate.updateStep(id)
        }
    }

    override fun updateStep(id: String, screenshot: Bitmap?) =
        if (isActive()) {
            delegate.updateStep(id, screenshot)
        } else Unit

    override fun addStep(activity: String, fragment: String?, activityName: String?, fragmentName: String?) =
        if (isActive()) delegate.addStep(
            activity,
            fragment,
            activityName,
            fragmentName
        ) else Unit

    /**
     * The delegate's state is returned even while inactive.
     */
    override fun currentState(): CaptorState {
        return delegate.currentState()
    }

    override fun release() {
        delegate.release()
    }

    override fun flush() {
        if (isActive()) {
            delegate.flush()
        }
    }

    override fun trackActivity(activity: WeakReference<*>?) {
        if (isActive()) {
            delegate.trackActivity(activity)
        }
    }

    /**
     * While inactive, a new empty list is returned instead of the delegate's list.
     */
    override fun pendingSteps(): ArrayList<*> =
        if (isActive()) delegate.pendingSteps() else arrayListOf<Nothing>()

    override fun addScreenshotStep(activity: String, fragment: String?, screenshot: ScreenshotCapture, state: Future<*>) =
        if (isActive()) delegate.addScreenshotStep(
            activity,
            fragment,
            screenshot,
            state
        ) else Unit

    /**
     * Reset, release and clear skip the active check, so cleanup works in either state.
     */
    override fun reset() =
        delegate.reset()

    override fun commit() {
        if (isActive()) {
            delegate.commit()
        }
    }

    override fun setTextContentFound(textContentFound: Boolean) {
        if (isActive()) {
            delegate.setTextContentFound(textContentFound)
        }
    }

    override fun resume() {
        if (isActive()) {
            delegate.resume()
        }
    }

    override fun pause() {
        if (isActive()) {
            delegate.pause()
        }
    }

    override fun clear() {
        delegate.clear()
    }
}
