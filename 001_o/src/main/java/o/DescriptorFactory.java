/*
 * Creates coroutine dispatchers backed by dedicated threads, either a fixed pool of the given size
 * or one named thread, using the coroutines library's thread-pool context functions.
 */
package o;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;

@KotlinMetadata(
		extraInt = 48,
		data1 = {
				"kotlinx/coroutines/ThreadPoolDispatcherKt__MultithreadedDispatchers_commonKt",
				"kotlinx/coroutines/ThreadPoolDispatcherKt__ThreadPoolDispatcherKt"
		},
		kind = 4,
		metadataVersion = {1, 8, 0}
)
public final class DescriptorFactory {
	// The library rejects a thread count below one.
	public static final ExecutorCoroutineDispatcher create(int threadCount, String name) {
		return ThreadPoolDispatcherKt.newFixedThreadPoolContext(threadCount, name);
	}

	public static final ExecutorCoroutineDispatcher create(String name) {
		return ThreadPoolDispatcherKt.newSingleThreadContext(name);
	}
}
