/*
 * Hands out shared objects: graphSection and pathDeserializer return the same lazily built
 * ActionResultSection, encoding returns one shared CylinderData, and dataSeries wraps that section
 * with a fresh ChartBuffer on each call.
 */
package o

object AnnotationHelper {
    private val cylinder by lazy {
        CylinderData()
    }
    @JvmStatic
    fun decorator() = ServiceHolder.instance.getVisibilityChecker()
    private val actionResult by lazy {
        ActionResultSection()
    }
    @JvmStatic
    fun graphSection(): GraphSection = actionResult
    @JvmStatic
    fun chartDecorator() = ServiceHolder.instance.write()

    @JvmStatic
    fun pathDeserializer(): BaseSection = graphSection()

    fun encoding(): Encoding = cylinder

    fun dataSeries(): DataSeries = GraphChartSection(graphSection(), ChartBuffer())
}
