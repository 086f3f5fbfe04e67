/*
 * Supplies one step id, created on first read and reused afterwards.
 */
package o

internal class StepIdsProvider : StepIdsSource {

    private val LAZY_STEP_IDS by lazy { arrayOf(TransactionIds.newStepId()) }

    override val value: Array<StepId>
        get() = LAZY_STEP_IDS
}
