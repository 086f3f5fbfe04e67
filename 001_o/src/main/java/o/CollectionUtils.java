/*
 * Non-instantiable Kotlin facade class whose only members are inherited from
 * CollectionsFacadePart.
 */
package o;

import kotlin.Metadata;

@Metadata(xs = "kotlin/collections/UCollectionsKt___UCollectionsKt", k = 4, mv = {1, 9, 0}, xi = 49)
public final class CollectionUtils extends CollectionsFacadePart {
    private CollectionUtils() {
    }
}
