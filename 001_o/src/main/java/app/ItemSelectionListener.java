package app;

/**
 * Interface used to notify clicked items
 */
public interface ItemSelectionListener {

    /**
     * The item that was just selected by the user
     * @param item the {@link ListItem} that the user just clicked
     */
    void onItemSelected(ListItem item);
}
