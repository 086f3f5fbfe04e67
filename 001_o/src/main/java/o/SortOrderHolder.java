package o;

/**
 * Keeps a reference to the owning sort order.
 */
final class SortOrderHolder {
    final SortOrder sortOrder;

    /**
     * The reference is final, so it is set once here and never reassigned.
     */
    SortOrderHolder(SortOrder sortOrderIn) {
        sortOrder = sortOrderIn;
    }
}
