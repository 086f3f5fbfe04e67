/*
 * Hands out shared services from one object: some are built once on first use, two are kept in a
 * weak-reference cache keyed by class name and rebuilt after collection, and the rest are fetched
 * from providers or created anew on each read.
 */
package o

import android.content.Context
import java.io.File
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.concurrent.ThreadPoolExecutor

object ServiceLocator {
    val maxSize: Int
        get() = 100
    /**
     * Weak references let cached services be garbage-collected once no caller holds them; the
     * getters that use this map read and write it only inside synchronized(this).
     */
    private val cache: MutableMap<String, WeakReference<Any>> = LinkedHashMap()

    private val pduApiLazy: Lazy<PduApiSegment> =
        lazy { PduApiSegmentImpl() }
    val pduApiSegment: PduApiSegment by pduApiLazy

    private val dtsLazy: Lazy<NativeLibPathProvider> =
        lazy { NativeLibPathProviderImpl() }
    val nativeLibPath: NativeLibPathProvider by dtsLazy

    private fun putCache(key: String, value: Any) {
        cache[key] = WeakReference(value)
    }

    private fun cachedValue(key: String): Any? {
        return cache[key]?.get()
    }

    /**
     * Under the lock, returns the cached instance if it is still reachable, otherwise builds and
     * caches a new one, so callers that keep no strong reference may see different instances over
     * time.
     */
    val flushBuffer: FlushBuffer
        get() {
            synchronized(this) {
                val key = FlushBuffer::class.toString()
                var cachedValue = cachedValue(key)
                if (cachedValue == null) {
                    cachedValue = FlushBufferImpl()
                    putCache(key, cachedValue)
                }
                return cachedValue as FlushBuffer
            }
        }

    val pduApiExecutor: ThreadPoolExecutor
        get() = ExecutorsProvider.getInstance().getExecutor()

    /**
     * Each read builds a fresh factory.
     */
    val newDeserializerFactory: DeserializerFactory
        get() = DeserializerFactory()

    /**
     * Returns the same lazily created segment as pduApiSegment.
     */
    val pathDeserializer: PathDeserializer
        get() = pduApiSegment

    val segmentedStringWriter: SegmentedStringWriter
        get() = WriterProvider.getSegmentedStringWriter()

    val defaultPrettyPrinterIndenter: DefaultPrettyPrinterIndenter
        get() = WriterProvider.INSTANCE.write()

    val setterlessProperty: SetterlessProperty
        get() = SetterlessProperty.getInstance()

    val context: Context
        get() = AppContextProvider.getApplicationContext()

    fun newThread(lapsedTimeNanos: (Long) -> Unit): Thread {
        return CallbackThread(lapsedTimeNanos)
    }

    /**
     * Same cache-or-create pattern as flushBuffer, keyed by the StringSegments class name.
     */
    val stringSegments: StringSegments
        get() {
            synchronized(this) {
                val key = StringSegments::class.toString()
                var cachedValue = cachedValue(key)
                if (cachedValue == null) {
                    cachedValue = StringSegmentsImpl()
                    putCache(key, cachedValue)
                }
                return cachedValue as StringSegments
            }
        }

    fun nativeLibFile(str: String): File = File(str)
}
