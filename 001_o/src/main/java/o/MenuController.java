/*
 * Declares adding, replacing and index-based enablement checks for menu entries, plus symptoms
 * access.
 */
package o;

public interface MenuController {
    void addMenuItem(MenuItemEntry menuItemEntry);

    Symptoms getSymptoms();

    boolean isEnabled(int i);

    void setMenuItem(int i, MenuItemEntry menuItemEntry);
}
