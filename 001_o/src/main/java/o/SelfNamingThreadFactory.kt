/*
 * Builds threads that name themselves from a prefix and a running counter when they start;
 * createThread lets subclasses build callback threads instead.
 */
package o

import java.util.concurrent.ThreadFactory

internal abstract class SelfNamingThreadFactory(val namePrefix: String) : ThreadFactory {
    private var threadNumber = 0

    open fun createThread(runnable: Runnable, onThreadCreated: (Thread) -> Unit = DefaultThreadLevel): Thread =
        CallbackThread(runnable, this, onThreadCreated)

    fun nextThreadNumber(): Int = threadNumber++

    fun nameThread(t: Thread, prefix: String): Thread {
        // Uses the counter before advancing it, so the first three threads to run get numbers 0, 1
        // and 2.
        t.setName(ThreadNameFormatter.format(prefix, threadNumber))
    return t.also { nextThreadNumber() }
    }

    override fun newThread(r: Runnable): Thread {
        return object : Thread(r) {
            override fun interrupt() {
                try {
                    super.interrupt()
                } catch (th: Throwable) {
                }
            }

            override fun run() {
                try {
                    // Naming happens on the new thread when it starts running, not when it is
                    // created.
                    nameThread(this, namePrefix)
                    super.run()
                } catch (th: Throwable) {
                }
            }
        }
    }
}
