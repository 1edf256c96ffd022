/*
 * Shows the collage editor menu as a horizontal list of cells and reports taps as MenuType
 * choices. EffectMenuAdapter builds the items, and the same list feeds the ScrollCellAdapter that
 * the list view displays. MenuItemClickListener reads menuAdapter, gridAdapter and listener
 * straight from this view on each click.
 */
package com.pelvitix.collageeditor.menu;

import android.content.Context;

import com.pelvitix.collageeditor.EditorIds;
import com.pelvitix.collageeditor.EditorLayouts;
import com.pelvitix.core.recycle.Recyclable;
import com.pelvitix.core.widget.BaseContentView;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;
import com.pelvitix.viewgroup.scroll.horizontal.ListAdapterView;

import java.util.List;

public class EditorMenuView extends BaseContentView implements Recyclable {

    protected ListAdapterView listView;
    protected EffectMenuAdapter menuAdapter;
    protected ScrollCellAdapter gridAdapter;
    public List items;
    MenuSelectionListener listener;

    public EditorMenuView(Context context)
    {
        super(context);
    }

    @Override
    protected void findViews()
    {
        listView = (ListAdapterView) findViewById(EditorIds.editor_menu_list);
    }


    @Override
    protected void initData()
    {
        // menuAdapter is built first because its item list is then shared with gridAdapter, so
        // grid positions match menuAdapter indices, which MenuItemClickListener relies on.
        menuAdapter = new EffectMenuAdapter(context);
        items = menuAdapter.getItems();
        gridAdapter = new ScrollCellAdapter(context,items);
        gridAdapter.setCellWidth(80);
        listView.setAdapter(gridAdapter);
    }

    @Override
    protected void initListeners()
    {
        listView.setOnItemClickListener(new MenuItemClickListener(this));
    }

    @Override
    public void recycle()
    {
        // gridAdapter stays null until initData runs, so recycle may be called before that without
        // failing.
        if(gridAdapter !=null )
        {
            gridAdapter.recycle();
        }

    }

    @Override
    protected int getContentID()
    {
        return EditorLayouts.menu_collage;
    }

    public void setListener(MenuSelectionListener l)
    {
        listener = l;
    }

}
