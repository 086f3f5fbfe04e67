package o

/**
 * Default [Thread] callback that leaves the [Thread] untouched.
 * Used as the default callback of [SelfNamingThreadFactory.createThread].
 */
internal object DefaultThreadLevel : (Thread) -> Unit {
    /**
     * Empty, so threads created without a callback are returned unchanged.
     */
    override fun invoke(thread: Thread) { /* no-op */ }
}
