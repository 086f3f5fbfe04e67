/*
 * Abstracts how cache tasks run, either queued or blocking until a result comes back; the
 * companion offers two shared instances, each built lazily on first access.
 */
package o

internal interface QueueProvider {
    fun enqueue(task: () -> Unit)

    fun enqueueAndWait(task: () -> Any?): Any?

    companion object {
        val synchronous: QueueProvider by lazy {
            object : QueueProvider {
                override fun enqueue(task: () -> Unit) {
                    task()
                }
                /**
                 * Returns the task's own result directly, with no queuing.
                 */
                override fun enqueueAndWait(task: () -> Any?): Any? = task()
            }
        }
        val async: QueueProvider by lazy {
            QueueBackedProvider(
                delegate = ServiceLocator.instance.executor,
                namePrefix = "early-crashes-cache-op-exec"
            )
        }
    }
}
