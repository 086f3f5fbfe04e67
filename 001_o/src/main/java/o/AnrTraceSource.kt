/*
 * Supplies the "anr" section, reading AnrFlags.current().isEnabled() on each invocation.
 */
package o

class AnrTraceSource : SessionSectionProvider {
    override fun key() = "anr"
    override fun provider(): () -> Any? =
        { AnrFlags.current().isEnabled() }
}
