package o;

/**
 * Part of the Kotlin runtime facade CollectionsKt that {@link EnumerationIterators} stands for, which extends it; the copy keeps none of its members.
 */
public class CollectionsFacade {
}
