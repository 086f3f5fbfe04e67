package o;

/**
 * Interface defining the sort order screen display
 * <br>
 * Contains all the Display functions that should be exposed in the interface
 */
public interface SortOrderView extends BaseView<com.draravel.guidanz.pic.EmptyDataOM> {

    /**
     * The display side receives the sort order as a plain string.
     */
    void setSortOrder(String sortOrder);
}
