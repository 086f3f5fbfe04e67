package app;

/**
 * Describes one menu entry; isSupported returns a String, not a boolean.
 */
public interface MenuItemInfo {
    /**
     * @return menu id
     */
    String getId();

    /**
     * @return menu name
     */
    String getName();

    /**
     * @return menu item order
     */
    int getOrder();

    /**
     * @return menu item is supported
     */
    String isSupported();

    /**
     * @return menu item is a hint
     */
    boolean isHint();
}
