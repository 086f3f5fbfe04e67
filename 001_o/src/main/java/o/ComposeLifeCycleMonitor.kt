/*
 * Records Compose screen lifecycle events as repro steps and keeps a tree of screen trackers in
 * sync. onEnteringComposition finds a parent tracker under root from an activity id and the view's
 * nearest ancestors, then creates and attaches a ComposeNode and returns it. Later callbacks take
 * that node: they resume, pause or dispose it, and they add a step only while ReproSteps is
 * enabled. onExitingComposition detaches the node from its parent. Each callback wraps its work in
 * runCatching, so a failure is reported to Diagnostics and logged, not thrown to the caller.
 */
package o

import android.view.View
import android.view.ViewParent

// Number of view ancestors checked when matching embedded compose trackers.
private const val MAX_VIEW_PARENTS_COUNT = 5
/**
 * Fills each ancestor slot that has no view parent, so unused slots hold no real hash.
 */
private const val NO_PARENT_ID = -2

/**
 * Every callback catches its own failures, so one bad node does not stop tracking of other
 * screens.
 */
internal class ComposeLifeCycleMonitor(
    private val root: ParentTracker,
    private val reproStepsCaptor: ReproStepsCaptor,
) : IBGComposeLifeCycleMonitor {

    private fun addStep(stepType: String, screenName: String) {
        // Callers change the node's state before calling this, so turning repro steps off skips
        // only the recorded step.
        if (!ReproSteps.isEnabled()) return
        // The screen name is used as both the screen name and the view name; lifecycle steps carry
        // no touch event.
        reproStepsCaptor.addStep(
            stepType = stepType,
            screenName = screenName,
            viewName = screenName,
            touchEvent = null,
        )
    }

    /**
     * Returns null when [activityId] does not resolve to a parent tracker under [root]; otherwise
     * picks among the embedded compose trackers whose views are ancestors of [view], falling back
     * to the resolved tracker.
     */
    private fun findParent(activityId: Int, view: View?): ParentTracker? {
        val parentTracker = root.findChild(activityId) as? ParentTracker ?: return null
        val viewParentsHashes = extractViewParentIds(view)
        // Slot i holds the compose tracker whose view is the ancestor at depth i, so the array is
        // ordered from nearest to farthest.
        val targetEmbeddedTrackers = arrayOfNulls<ParentTracker>(MAX_VIEW_PARENTS_COUNT)
        ParentTracker.walker.walk(parentTracker, isEmbedded = { it is ComposeNodeTracker }) {
            if (it !is ComposeNodeTracker) return@walk
            // A tracker whose viewHash matches no ancestor hash is skipped; a later match at the
            // same depth overwrites an earlier one.
            ArrayHelper.indexOf(viewParentsHashes, it.viewHash).takeIf { i -> i != -1 }
                ?.let { tracker -> targetEmbeddedTrackers[tracker] = it }
        }
        // If the selector yields nothing, the activity-level tracker is used.
        val targetTracker = TrackerSelector.select(targetEmbeddedTrackers.compact()) ?: parentTracker
        return targetTracker
    }

    private fun extractViewParentIds(view: View?): IntArray {
        val viewParentsHashes = IntArray(MAX_VIEW_PARENTS_COUNT) { NO_PARENT_ID }
        // A null view, or a view with no parent, returns all slots still set to NO_PARENT_ID.
        var viewParent: ViewParent? = view?.parent ?: return viewParentsHashes
        viewParentsHashes[0] = viewParent.hashCode()
        // For example, a view with three ancestors gives [h1, h2, h3, NO_PARENT_ID, NO_PARENT_ID],
        // with h1 the hash of the direct parent.
        for (i in 1 until MAX_VIEW_PARENTS_COUNT) {
            viewParent = viewParent?.parent ?: break
            viewParentsHashes[i] = viewParent.hashCode()
        }
        return viewParentsHashes
    }

    private fun addParentResumeStep(parentTracker: ParentTracker?) {
        // Only a parent that is itself a compose tracker gets the extra resume step.
        val composeScreenTracker = (parentTracker as? ComposeNodeTracker) ?: return
        ReproStepsRegistry.addStep(8, composeScreenTracker)
    }

    override fun onOwnerStarted(node: ComposeNode) {
        runCatching {
            addStep("COMPOSE_STARTED", node.screenName)
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while adding started compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }
    }

    override fun onOwnerResumed(node: ComposeNode) {
        runCatching {
            node.resume()
            addParentResumeStep(node.parent)
            addStep("COMPOSE_RESUMED", node.screenName)
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while adding resuming compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }
    }

    override fun onOwnerPaused(node: ComposeNode) {
        runCatching {
            node.pause()
            addStep("COMPOSE_PAUSED", node.screenName)
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while adding pausing compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }
    }

    override fun onOwnerStopped(node: ComposeNode) {
        runCatching {
            addStep("COMPOSE_STOPPED", node.screenName)
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while adding started compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }
    }

    override fun onExitingComposition(node: ComposeNode) {
        runCatching {
            // The node is removed from its parent by traceId before dispose, so it is no longer
            // among the parent's children.
            node.parent?.removeChild(node.traceId)
            node.dispose()
            addStep("COMPOSE_DISPOSED", node.screenName)
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while removing disposed compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }
    }

    /**
     * Returns null when no parent tracker is found for [activityId] or when adding the node fails.
     */
    override fun onEnteringComposition(activityId: Int, id: Int, screenName: String, view: View?): ComposeNode? =
        runCatching {
            val parentTracker = findParent(activityId, view)
            // When findParent gives null, no node is created and null is returned without an error
            // report.
            parentTracker?.let {
                val node = ComposeNode.create(id, screenName, parentTracker)
                parentTracker.addChild(node)
                node
            }
        }.onFailure {
            val message = buildErrorMessage("Something went wrong while adding started compose screen", it)
            Diagnostics.reportNonFatal(it, message)
            InstabugSDKLogger.e("IBG-Core", message, it)
        }.getOrNull()

}
