/*
 * Receives the MenuType of the menu cell the user taps.
 */
package com.pelvitix.collageeditor.menu;

public interface MenuSelectionListener {
    public void onMenuSelected(MenuType type);
}
