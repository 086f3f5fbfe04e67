package o

import java.util.Collections
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.MutablePropertyReference2
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KVariance

internal const val NOT_AVAILABLE_MESSAGE: String = " (Kotlin reflection is not available)"

/**
 * Uses kotlin.reflect.jvm.internal.ReflectionFactoryImpl when it can be loaded,
 * otherwise falls back to a plain [ReflectionFactory].
 */
private val factory: ReflectionFactory =
    try {
        // Loading the implementation by name keeps a compile-time dependency on it out of this
        // file. When the class is absent, ClassNotFoundException selects the fallback below.
        val implClass: Class<*> = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl")
        // newInstance needs an accessible no-argument constructor. Each of the four caught
        // exceptions turns into null and so into the plain factory. Any other throwable from
        // loading or constructing it is not caught here.
        implClass.newInstance() as ReflectionFactory
    } catch (ignore: ClassCastException) {
        null
    } catch (ignore: ClassNotFoundException) {
        null
    } catch (ignore: InstantiationException) {
        null
    } catch (ignore: IllegalAccessException) {
        null
    } ?: ReflectionFactory()
/**
 * kType and kTypeNamed always use createKotlinClass. kTypeFromClass, and every KType helper built
 * on it, uses getOrCreateKotlinClass instead.
 */
fun kType(c: Class<*>): KClass<*> = factory.createKotlinClass(c)
fun kTypeNamed(c: Class<*>, qualifier: String): KClass<*> = factory.createKotlinClass(c, qualifier)
/**
 * Same lookup as kTypeForName, except the name is always an empty string rather than one the
 * caller supplies.
 */
fun kTypeNoName(c: Class<*>): KDeclarationContainer {
    return factory.getOrCreateKotlinPackage(c, "")
}

fun kTypeForName(c: Class<*>, name: String): KDeclarationContainer {
    return factory.getOrCreateKotlinPackage(c, name)
}

fun kTypeFromClass(c: Class<*>): KClass<*> = factory.getOrCreateKotlinClass(c)

fun kTypeFromClassName(c: Class<*>, name: String): KClass<*> = factory.getOrCreateKotlinClass(c, name)

/**
 * Maps every class to its [KClass]; an empty input yields the shared empty array.
 */
fun kTypes(cs: Array<Class<*>>): Array<KClass<*>> {
    val length = cs.size
    return when (length) {
        // Every empty input returns the same shared array instead of allocating a new one. Since
        // it has no elements, sharing it is harmless.
        0 -> emptyTypeArray
        else -> Array(length) { kTypeFromClass(cs[it] )}
    }
}

/**
 * A non-empty input gets a new array with one entry per class, in order. For example, two classes
 * give an array of size 2.
 */
private val emptyTypeArray = emptyArray<KClass<*>>()

/**
 * describeLambda and describeFunction both render through renderLambdaToString; they differ only
 * in the receiver type they accept.
 */
fun describeLambda(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)

fun describeFunction(c: FunctionBase<*>): String = factory.renderLambdaToString(c)

fun functionReference(c: FunctionReference): KFunction<*> = factory.function(c)

fun propertyReference0(c: PropertyReference0): KProperty0<*> = factory.property0(c)

fun mutablePropertyReference0(c: MutablePropertyReference0): KMutableProperty0<*> = factory.mutableProperty0(c)

fun propertyReference1(c: PropertyReference1): KProperty1<*, *> = factory.property1(c)

fun mutablePropertyReference1(c: MutablePropertyReference1): KMutableProperty1<*, *> = factory.mutableProperty1(c)

fun propertyReference2(c: PropertyReference2): KProperty2<*, *, *> = factory.property2(c)

fun mutablePropertyReference2(c: MutablePropertyReference2): KMutableProperty2<*, *, *> = factory.mutableProperty2(c)

/**
 * Returns a non-nullable [KType] for the given [classifier] with no type arguments.
 */
fun typeWithArguments(classifier: KClassifier): KType =
    factory.typeOf(classifier, Collections.emptyList(), false)

/**
 * Returns a non-nullable [KType] for the class [c] with no type arguments.
 */
fun typeOfClass(c: Class<*>): KType =
    factory.typeOf(
        kTypeFromClass(c),
        Collections.emptyList(),
        false
    )

/**
 * Returns a non-nullable [KType] for the class [c] with the single type [argument].
 */
fun typeOfClassWith(c: Class<*>, argument: KTypeProjection): KType  =
    factory.typeOf(
        kTypeFromClass(c),
        Collections.singletonList(argument),
        false
    )

/**
 * Returns a non-nullable [KType] for the class [c] with the two type arguments.
 */
fun typeOfClassWithTwo(c: Class<*>, a1: KTypeProjection, a2: KTypeProjection): KType =
    factory.typeOf(
        kTypeFromClass(c),
        listOf(a1, a2),
        false
    )

/**
 * Returns a non-nullable [KType] for the class [c] with the given type [arguments].
 */
fun typeOfClassWithVararg(c: Class<*>, vararg arguments: KTypeProjection): KType =
    factory.typeOf(
        kTypeFromClass(c),
        arguments.toList(),
        false)

/**
 * Returns a nullable [KType] for the given [classifier] with no type arguments.
 */
fun nullableTypeWithArguments(classifier: KClassifier): KType =
    factory.typeOf(classifier, Collections.emptyList(), true)

/**
 * Returns a nullable [KType] for the class [c] with no type arguments.
 */
fun nullableTypeOfClass(c: Class<*>): KType =
    factory.typeOf(
        kTypeFromClass(c),
        Collections.emptyList(),
        true
    )

/**
 * Returns a nullable [KType] for the class [c] with the single type [argument].
 */
fun nullableTypeOfClassWith(c: Class<*>, argument: KTypeProjection): KType =
    factory.typeOf(
        kTypeFromClass(c),
        Collections.singletonList(argument),
        true
    )

/**
 * Returns a nullable [KType] for the class [c] with the two type arguments.
 */
fun nullableTypeOfClassWithTwo(c: Class<*>, a1: KTypeProjection, a2: KTypeProjection): KType =
    factory.typeOf(
        kTypeFromClass(c),
        listOf(a1, a2),
        true)

/**
 * Returns a nullable [KType] for the class [c] with the given type [arguments].
 */
fun nullableTypeOfClassWithVararg(c: Class<*>, vararg arguments: KTypeProjection): KType =
    factory.typeOf(
        kTypeFromClass(c),
        arguments.toList(),
        true)

/**
 * All arguments are passed through unchanged. Upper bounds are attached afterwards with
 * setTypeParameterUpperBounds or setTypeParameterUpperBoundsVararg.
 */
fun typeParameter(container: Any?, name: String, variance: KVariance, isReified: Boolean): KTypeParameter =
    factory.typeParameter(container, name, variance, isReified)

/**
 * Sets the single [upperBounds] type as the upper bound of [typeParameter].
 */
fun setTypeParameterUpperBounds(typeParameter: KTypeParameter, upperBounds: KType) {
    // The single bound is wrapped in a one-element list. The vararg form called with no bounds
    // passes an empty list instead.
    factory.setUpperBounds(typeParameter, Collections.singletonList(upperBounds))
}

/**
 * Sets the given [upperBounds] types as the upper bounds of [typeParameter].
 */
fun setTypeParameterUpperBoundsVararg(typeParameter: KTypeParameter, vararg upperBounds: KType) {
    // toList copies the vararg array, so a caller who later changes a spread array does not change
    // the stored bounds.
    factory.setUpperBounds(typeParameter, upperBounds.toList())
}

fun intersectionType(type1: KType, type2: KType): KType {
    return factory.platformType(type1, type2)
}

/**
 * The JVM name is pinned explicitly; it equals the Kotlin name, so Java callers also see
 * withNullability.
 */
@JvmName("withNullability")
fun withNullability(type: KType): KType = factory.mutableCollectionType(type)

fun withoutNullability(type: KType): KType = factory.nothingType(type)
