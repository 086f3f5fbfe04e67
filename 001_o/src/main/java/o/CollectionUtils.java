package o;

/**
 * Extends CollectionsFacadePart and adds nothing of its own.
 */
@KotlinMetadata(extraString = "kotlin/collections/UCollectionsKt___UCollectionsKt", kind = 4, metadataVersion = {1, 9, 0}, extraInt = 49)
public final class CollectionUtils extends CollectionsFacadePart {
    // Private constructor; no instances are created.
    private CollectionUtils() {
    }
}
