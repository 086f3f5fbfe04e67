/*
 * Builds the action run by the screen-off monitor.
 */
package o

internal object PropertyStoreProvider : () -> ScreenOffAction {
    override fun invoke() = ScreenOffAction {

        // Created on the calling thread, before the background work that registers it.
        val holder = TypeMapping.Holder()

        BackgroundTasks.execute {
            SessionHolder.instance.reset()
            UpdateRequests.queue.enqueue(FeatureDefaults.Request())
            PathRegistry.instance.register(holder)
        }
    }
}
