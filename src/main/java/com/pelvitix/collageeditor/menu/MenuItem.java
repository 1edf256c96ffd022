/*
 * Menu cell that carries its MenuType and is drawn by a ThumbnailRenderer made in the constructor.
 */
package com.pelvitix.collageeditor.menu;

import android.content.Context;

import com.pelvitix.core.cell.CellItem;

public class MenuItem extends CellItem
{
    public MenuType type;
    public MenuItem(Context context) {
        super(context);
        renderer = new ThumbnailRenderer(context);
    }


}
