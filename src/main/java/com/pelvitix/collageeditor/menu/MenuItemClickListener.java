/*
 * Turns a tap on the menu list into a highlight of that cell and, when a listener is set, a
 * MenuType callback, using the owner's adapters and listener fields directly.
 */
package com.pelvitix.collageeditor.menu;

import android.view.View;
import android.widget.AdapterView;

class MenuItemClickListener implements AdapterView.OnItemClickListener{

    final EditorMenuView owner;

    MenuItemClickListener(EditorMenuView owner)
    {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        owner.gridAdapter.selectPosition(position);
        MenuType type  = owner.menuAdapter.getMenuType(position);
        if(owner.listener !=null)
        {
            owner.listener.onMenuSelected(type);
        }

    }
}
