/*
 * Runs a background FeatureSection alongside host lifecycle callbacks and filter events, keeping
 * it alive only while the graph chart is enabled and not suppressed. Three lazily created
 * collaborators (encoding, graph chart, instantiate) are shared by all handlers. Map and string
 * data go into the encoding, and instantiate is then notified with the graph chart. Several
 * handlers post work to Scheduler, so the companion helpers run later and take the instance
 * explicitly.
 */
package o

import android.content.Context

internal class FeatureInformation :
    ActivityHook,
    SimpleDataListener {

    /**
     * Holds at most one section, because startSection is reached only through startIfNeeded, which
     * requires this to be null.
     */
    private var section: FeatureSection? = null
    private var context: Context? = null
    /**
     * Built on first access, so the factory runs only when a handler first needs it.
     */
    private val encodingLazy = LazyHolder.create { AnnotationHolder.encoding() }
    private val graphChartLazy = LazyHolder.create { AnnotationHolder.graphChart() }
    private val instantiateLazy = LazyHolder.create { ByteAppender.remoteAction() }

    companion object {

        private fun runPending() {
            CommentSkipper.reset()
            // Refresh is skipped while no items have been registered.
            if (SectionRegistry.count() > 0) {
                AxisController.get().refresh()
            }
        }

        private fun pushAndRefresh(information: FeatureInformation) {
            ObjectIdValueProperty.current()
                ?.takeSeparator()
                ?.let { information.applyMap(it.value) }
            // Runs even without a separator, but refreshIfEnabled applies its own gate.
            information.refreshIfEnabled()
        }

        private fun writeString(
            information: FeatureInformation,
            s: String
        ) {
            information.encoding().write(s)
            // Re-evaluates start or stop after each write.
            information.refreshState()
        }
    }

    override fun onEvent(id: FilterId) {
        when (id) {
            // The active check happens at post time, not when runPending executes.
            FilterId.Plain.DEFAULT -> scheduleRunPending()
            is FilterId.Clear -> refreshState()
            is FilterId.Number -> applyMap(id.value)
            is FilterId.Text -> scheduleWrite(id.value)
        }
    }

    private fun scheduleRunPending() {
        if (isActive()) {
            Scheduler.post { runPending() }
        }
    }

    private fun scheduleWrite(s: String) {
        Scheduler.post { writeString(this, s) }
    }

    override fun onItems(items: GraphChartItems) {
        // Items are marked before registering, so the registry count is already above zero when
        // refresh runs.
        items.setStatus(1)
        SectionRegistry.register(items)
        AxisController.get().refresh()
    }

    private fun applyMap(data: Map<*, *>) {
        encoding().update(data)
        instantiate().notify(graphChart())
    }

    private fun startSection() {
        if (RawClassChecker.canStart()) {
            // Assigned before start so canStartSection sees it immediately.
            FeatureSection(this, GraphChartItems.Info(), MonitorSection()).also { section = it }.start()
        }
    }

    private fun startIfNeeded() {
        if (canStartSection()) startSection()
    }

    // Stops the section thread when suppressed or inactive, otherwise starts it if none is running.
    private fun refreshState() {
        instantiate().notify(graphChart())
        // Suppression wins, so enabled and suppressed together still stop the section.
        if (isGraphChartEnabled() || !isActive()) {
            section?.interrupt()
            section = null
        } else {
            startIfNeeded()
        }
    }

    private fun refreshIfEnabled() {
        if (isActive() && SectionRegistry.count() > 0) {
            AxisController.get().refresh()
        }
    }

    override fun onAttach(context: Context) {
        if (isGraphChartEnabled()) return
        Scheduler.post { pushAndRefresh(this) }
    }

    override fun onCreate(context: Context) {
        this.context = context
        instantiate().notify(graphChart())
        encoding().refresh()
    }

    override fun onDestroy() {
        if (isGraphChartEnabled()) return
        section?.interrupt()
        section = null
    }

    override fun onStop() {
        // Logged before the suppression check, so it appears even when suppressed.
        NumberDeserializers.log("IBG-CR", "Waking ANR plugin delegate")
        if (isGraphChartEnabled()) return
        startIfNeeded()
    }

    override fun onRelease() {
        if (isGraphChartEnabled()) return
        // Drops the reference without interrupting, unlike onDestroy.
        section = null
    }

    private fun canStartSection(): Boolean = section == null &&
        isActive() &&
        RawClassChecker.value().check()

    private fun graphChart(): GraphChartSection = graphChartLazy.value

    private fun isGraphChartEnabled(): Boolean = graphChart().isSuppressed()

    private fun isActive(): Boolean = graphChart().isEnabled()

    private fun encoding(): Encoding = encodingLazy.value

    private fun instantiate(): Instantiate = instantiateLazy.value
}
