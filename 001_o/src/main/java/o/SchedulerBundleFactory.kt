package o

/**
 * Gathers the shared dependencies, the feature settings and the component config from the locator,
 * adds a scheduled executor and a plain executor from ThreadingProvider, and puts all of them into
 * a new SchedulerBundle.
 */
object SchedulerBundleFactory : NullaryFunction {
    override fun invoke(): SchedulerBundle = create()

    fun create(): SchedulerBundle {
        val beanClassRenamer = ServiceLocator.INSTANCE
        val namingStrategy = beanClassRenamer.sharedDependencies
        val beanConfig = ServiceLocator.getFeatureSettings()
        val serializationConfig = beanClassRenamer.componentConfig
        val subtypeResolver = ThreadingProvider.getInstance().getScheduledExecutor()
        val executor = ThreadingProvider.getInstance().getExecutor()
        return SchedulerBundle(namingStrategy, beanConfig, serializationConfig, subtypeResolver, executor)
    }
}
