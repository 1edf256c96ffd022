/*
 * Bottom menu view for the collage editor; initData swaps in CollageMenuItems as the item source
 * and shows those items in a scrolling cell grid with a cell width of 80.
 */
package com.belnofen.galleresize.collage.menu;

import android.content.Context;

import com.pelvitix.collageeditor.menu.EditorMenuView;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;

public class CollageMenuView extends EditorMenuView {

    @Override
    protected void initData() {
        this.menuAdapter = new CollageMenuItems(this.context);
        items = menuAdapter.getItems();
        gridAdapter = new ScrollCellAdapter(this.context, items);
        gridAdapter.setCellWidth(80);
        listView.setAdapter(gridAdapter);
    }

    public CollageMenuView(Context context) {
        super(context);
    }

}
