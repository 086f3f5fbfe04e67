/*
 * Returns a new ParamRegistry on every call; no instance is cached.
 */
package o

object ParamNameFactory : NullaryFunction {
    override fun invoke() = create()

    fun create(): ParamRegistry {
        return ParamRegistry()
    }
}
