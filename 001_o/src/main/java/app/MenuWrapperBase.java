/*
 * Wraps support-library menu items and submenus for a held menu object, caching one wrapper per
 * inner item so that repeated lookups return the same wrapper. Plain items and submenus pass
 * through unchanged. The caches are created on first use, so clear and remove calls do nothing
 * until something has been wrapped.
 */
package app;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

abstract class MenuWrapperBase<T> extends ValueHolder<T> {
    private Map<SupportMenuItem, MenuItem> menuItems;
    final Context context;
    private Map<SupportSubMenu, SubMenu> subMenus;

    MenuWrapperBase(Context context, T innerObj) {
        super(innerObj);
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem innerMenuItem) {
        MenuItem supportMenuItem;
        if (!(innerMenuItem instanceof SupportMenuItem)) {
            return innerMenuItem;
        }
        SupportMenuItem menuItem = (SupportMenuItem) innerMenuItem;
        if (this.menuItems == null) {
            this.menuItems = new ItemMap<>();
        }
        // Checks the cache before building a wrapper, so each inner item gets at most one wrapper.
        MenuItem wrappedMenuItem = this.menuItems.get(innerMenuItem);
        if (wrappedMenuItem != null) {
            supportMenuItem = wrappedMenuItem;
        } else {
            supportMenuItem = MenuWrappers.wrapSupportMenuItem(this.context, menuItem);
            this.menuItems.put(menuItem, supportMenuItem);
        }
        return supportMenuItem;
    }

    final SubMenu wrapSubMenu(SubMenu innerSubMenu) {
        if (!(innerSubMenu instanceof SupportSubMenu)) {
            return innerSubMenu;
        }
        SupportSubMenu sSubMenu = (SupportSubMenu) innerSubMenu;
        if (this.subMenus == null) {
            this.subMenus = new ItemMap<>();
        }
        SubMenu subMenu = this.subMenus.get(sSubMenu);
        if (subMenu != null) {
            return subMenu;
        }
        subMenu = MenuWrappers.wrapSupportSubMenu(this.context, sSubMenu);
        this.subMenus.put(sSubMenu, subMenu);
        return subMenu;
    }

    /**
     * Empties both caches but keeps the map objects for reuse.
     */
    final void clearMenus() {
        if (this.menuItems != null) {
            this.menuItems.clear();
        }
        if (this.subMenus != null) {
            this.subMenus.clear();
        }
    }

    /**
     * Drops every cached entry whose inner item has this group id.
     */
    final void removeGroup(int groupId) {
        if (this.menuItems != null) {
            Iterator<SupportMenuItem> iterator = this.menuItems.keySet().iterator();
            while (iterator.hasNext()) {
                if (groupId == ((MenuItem) iterator.next()).getGroupId()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Unlike removeGroup, this stops after the first cached item with this id, so any further
     * items with the same id keep their cached wrappers.
     */
    final void removeItem(int id) {
        if (this.menuItems != null) {
            Iterator<SupportMenuItem> iterator = this.menuItems.keySet().iterator();
            while (iterator.hasNext()) {
                if (id == ((MenuItem) iterator.next()).getItemId()) {
                    iterator.remove();
                    return;
                }
            }
        }
    }
}
