/*
 * Tests whether a given repro configuration has screenshot capturing enabled.
 */
package o

internal object EnabledPredicate : (ReproConfigurations) -> Boolean {
    override fun invoke(request: ReproConfigurations): Boolean {
        return request.isReproScreenshotsEnabled()
    }
}
