/*
 * Final class with a private constructor, never instantiated; its content comes only through
 * inheritance.
 */
package o;

@KotlinMetadata(data1 = {"kotlin/collections/unsigned/UArraysKt___UArraysJvmKt", "kotlin/collections/unsigned/UArraysKt___UArraysKt"}, kind = 4, metadataVersion = {1, 9, 0}, packageName = "kotlin.collections", extraInt = 49)
public final class UnsignedArraysSupport extends UnsignedArraysPart {
    private UnsignedArraysSupport() {
    }
}
