/*
 * Acts as a service locator for the v3 session-duration code, handing out shared resolver objects,
 * newly built helpers and three lazily built composites. Each composite is assembled on first use
 * from other accessors here and kept for the life of the object, then exposed through a cast to
 * the expected interface. getContext keeps its CreatorProperty behind a weak reference and makes a
 * new one only once the old one has been collected. dispatch forwards an IdType to the configured
 * duration handler under this object's lock.
 */
package core

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.networkv2.limitation.RateLimitedFeature
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

internal object SessionDependencies {

    /**
     * Holds weak references keyed by class name. Only getContext reads or writes it, through
     * cache().
     */
    private val cacheMap: HashMap<String, Any> by lazy { HashMap<String, Any>() }

    /**
     * Built on the first getValueProvider call from the executor, the feature-request config, a
     * new deserialization context, the rating config and the modifier.
     */
    private val nullValueProvider: Any by lazy {
        CreateAndCacheValue(
            v3DurationCallback(),
            v3DurationFeatureRequestConfig(),
            createContext(),
            ratingConfig(),
            modifierProvider()
        )
    }

    private val deserializerProvider2: Any by lazy {
        VerifyAsClass(
            v3DurationFeatureRequestConfig(),
            ratingConfig(),
            modifierProvider(),
            v3DurationCallback()
        )

    }

    private val beanProperty: Any by lazy { PropertyProvider(converterProvider()) }

    @JvmStatic
    fun defaultValueProvider():DefaultValueProvider = DefaultValueResolver.provider

    @JvmStatic
    fun abstractTypeProvider():AbstractTypeProvider = AbstractTypeResolver.provider
    @JvmStatic
    fun enumProvider():EnumProvider = EnumResolver.provider
    @JvmStatic
    fun deserializerProvider():CustomValueHandler = deserializerProvider2 as CustomValueHandler
    @JvmStatic
    fun referenceProvider():ReferenceProvider = ReferenceResolver.provider
    @JvmStatic
    fun converterProvider():BuilderProvider = BuilderResolver.provider
    @JvmStatic
    fun modifierProvider():BeanModifier = BeanModifierResolver.modifier
    @JvmStatic
    fun collectionProvider():ContextualProvider = BuilderBasedResolver.provider
    @JvmStatic
    fun v3DurationFeatureRequestConfig():InjectableIdProvider = NameResolver.provider
    @JvmStatic
    fun beanTypeDetector():BeanTypeProvider = BeanModifierResolver.modifier

    fun sessionDurationInfo():NameHolder = NameHolder.create()
    fun v3DurationResolver():ContentConverter = ContentConverter
    fun v3DurationFeatureRequestCallback():ConstructorRegistry = FactoryMethodRegistry.create()
    fun v3DurationNetworkConfig():BuilderFactory = BuilderFactory

    fun sessionDurationRequestBodyBuilder(): TypingSerializer = TypingSerializerImpl()

    fun sessionDurationSyncCallback():Converter = beanProperty  as Converter

    /**
     * Returns null when ContextHolder has no context, so callers must handle a missing store.
     */
    fun sessionDurationStore(): SharedPreferences? = ContextHolder.context()?.getSharedPreferences("ibg_session_duration", Context.MODE_PRIVATE)
    fun indentProvider():IndentProvider = Indentation.provider
    fun creatorIndexProvider():CreatorIndexProvider = CreatorIndexResolver.provider
    fun getValueProvider(): CachedProvider = nullValueProvider as CachedProvider
    fun ratingConfig(): RatingConfig = RatingSettings
    fun classNameProvider():ClassNameProvider = ClassNameProvider
    fun exceptionProvider():NameProvider = ExceptionResolver.provider

    // Executors
    fun v3DurationCallback(): Executor = ExecutorProvider.create("v3-session")

    fun getV3DurationIsNeededValue(): Boolean = V3SessionNetworkConfiguration.instance.durationConfig().isNeeded()
    fun getV3DurationIsNeededProvider(): SetProvider = SetProviderResolver.provider
    fun beanTypeRegistrar(): SetterlessProperty = StdSetterlessProperty(ContentTypeHandlers.get(), sessionDurationInfo())

    fun getContext(logLevel: SessionLogLevel): CreatorProperty<*> {

        // Reuses the cached instance while it is still reachable
        val context = cache()[CreatorProperty::class.java.name] as WeakReference<*>?
        val cached = context?.get()
        if (cached != null) {
            return cached as CreatorProperty<*>
        }
        val feature = RateLimitedFeature.V3_SESSION
        return CreatorProperty(CreatorCollectionDeserializer(feature), logLevel, feature).also {
            cache()[CreatorProperty::class.java.name] = WeakReference(it)
        }

    }

    /**
     * Locks on this object, so concurrent dispatch calls reach the handler one after another.
     */
    @Synchronized
    fun dispatch(type: IdType) {
        V3SessionNetworkConfiguration.instance.durationHandler().handle(type)
    }

    private fun cache(): HashMap<String, Any> = cacheMap
    private fun createContext(): DeserializationContext = DeserializationContextImpl(ContextReader())

}
