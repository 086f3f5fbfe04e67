package o;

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
	// Fixed pool of threadCount threads named by name; the overload below gives a single thread.
	public static final ExecutorDispatcher create(int threadCount, String name) {
		return FixedPoolContexts.newFixedPool(threadCount, name);
	}

	public static final ExecutorDispatcher create(String name) {
		return SingleThreadContexts.newSingleThread(name);
	}
}
