/*
 * Final class with a private constructor; all it offers comes from the class it extends.
 */
package o;

@KotlinMetadata(data1 = {"kotlin/io/encoding/StreamEncodingKt__Base64IOStreamKt"}, kind = 4, metadataVersion = {1, 9, 0}, extraInt = 49)
public final class Base64StreamSupport extends Base64IOStreamPart {
    private Base64StreamSupport() {
    }
}
