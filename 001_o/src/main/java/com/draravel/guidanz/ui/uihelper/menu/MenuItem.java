package com.draravel.guidanz.ui.uihelper.menu;

/**
 * One row of the menu: its title, its icon glyph (drawn in the icon font) and whether the glyph is
 * drawn white.
 */
public class MenuItem {

    private final int title;
    private final String icon;
    private final boolean iconWhite;

    public MenuItem(int title, String icon) {
        this(title, icon, false);
    }

    public MenuItem(int title, String icon, boolean iconWhite) {
        this.title = title;
        this.icon = icon;
        this.iconWhite = iconWhite;
    }

    public int getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isIconWhite() {
        return iconWhite;
    }
}
