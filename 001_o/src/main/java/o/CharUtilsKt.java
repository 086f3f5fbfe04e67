/*
 * Class with only a private constructor; its Kotlin metadata kind 4 marks a multi-file facade.
 */
package o;

@KotlinMetadataAnnotation(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class CharUtilsKt extends AnnotationCollection {
    private CharUtilsKt() {
    }
}
