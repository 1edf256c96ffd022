/*
 * Builds icon cells for a scrolling list of IconItem objects, sizes them from optional dp values
 * and keeps one icon shown as selected. getView inflates a cell once, keeps its IconView in a
 * CellHolder set as the view's tag, and records in viewCache which position each cell view now
 * shows. selectPosition reads that map to highlight a cell already on screen, and recycle releases
 * the icons of every holder created.
 */
package com.pelvitix.viewgroup.scroll.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.pelvitix.common.icon.IconItem;
import com.pelvitix.core.recycle.Recyclable;
import com.pelvitix.common.screen.ScreenUtil;
import com.pelvitix.view.ViewIds;
import com.pelvitix.view.ViewLayouts;
import com.pelvitix.view.redrawview.icon.IconView;

import java.util.ArrayList;
import java.util.List;

public class ScrollCellAdapter extends ArrayAdapter implements Recyclable {
	
	private Context context;
	/**
	 * Stays -1 when the constructor gets a null list; it is set nowhere else.
	 */
	private int itemCount = -1;
	/**
	 * -1 means no position is selected.
	 */
	private int selectedPosition = -1;
	
	private LayoutInflater inflater;
	private IconView selectedIcon;

	/**
	 * Holds every holder made by getView, so recycle can reach them.
	 */
	private List holders = new ArrayList();
    /**
     * Maps a position to the cell view currently showing it.
     */
    private SparseArray viewCache = new SparseArray();
    /**
     * Sizes are in dp, and 0 leaves the layout's own size. They apply only when a cell is
     * inflated, so later changes do not resize cells already built.
     */
    private int cellWidth = 0;
    private int cellHeight = 0;

    public ScrollCellAdapter(Context context, List objects) {
		super(context, ViewLayouts.cell_scroll, objects);
		this.context = context;
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (objects != null) {
			itemCount = objects.size();
		}
	}

    public void setCellWidth(int width) {
        this.cellWidth = width;
    }

    public void setCellSize(int width, int height) {
        this.cellWidth = width;
        this.cellHeight = height;
    }

    public void setCellHeight(int height) {
        this.cellHeight = height;
    }

    /**
     * If the cell has not been built yet, the previous icon is cleared and getView highlights the
     * new one later. At most one icon stays selected, because the previous one is cleared first.
     */
    public void selectPosition(int position) {
        this.selectedPosition = position;
        
        // The map holds only cells that getView has bound, so a position not yet bound gives null.
        View cell = (View) viewCache.get(position);
        if (cell != null) {
        	CellHolder holder = (CellHolder) cell.getTag();
        	IconView  icon = holder.icon;
        	if  (icon != selectedIcon){
	        	if (selectedIcon != null) {
	        		selectedIcon.setSelected(false);
	        	}
        		selectedIcon = icon;
        	}
        	
        	if (selectedIcon != null) {
        		selectedIcon.setSelected(true);
        	}
        } else if (selectedIcon != null) {
        	selectedIcon.setSelected(false);
        	selectedIcon = null;
        }
    }
	
	@Override
	public void recycle() {
		for (int i = 0; i < holders.size(); i++) {
			CellHolder holder = (CellHolder) holders.get(i);
		    holder.icon.recycle();
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// Any exception while binding is caught, and whatever convertView holds at that point is
		// returned.
		try {
			IconItem item = (IconItem) getItem(position);
			
			if (convertView == null) {
				convertView = inflater.inflate(ViewLayouts.cell_scroll, parent, false);
				IconView icon = (IconView) convertView.findViewById(ViewIds.icon);
                ViewGroup.LayoutParams lp = convertView.getLayoutParams();
                // A width forces MATCH_PARENT height, which a set height then overrides. Width 60
                // alone gives 60 dp by the parent's height; adding height 40 gives 60 by 40 dp.
                if (this.cellWidth > 0) {
                    lp.width = ScreenUtil.dip2px(context, cellWidth);
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (this.cellHeight > 0) {
                    lp.height = ScreenUtil.dip2px(context, cellHeight);
                }
                convertView.setLayoutParams(lp);
				
				CellHolder holder = new CellHolder();
				holder.icon = icon;
				item.load();
				holder.icon.setIcon(item);
				convertView.setTag(holder);
	            holders.add(holder);
	            
			} else {
				CellHolder holder = (CellHolder) convertView.getTag();
				// A reused cell may have been the selected one for another position, so it is
				// cleared. If it showed another item, that item is recycled before the new one
				// loads.
				holder.icon.setSelected(false);
				if (holder.icon.getIcon() != item) {
				    holder.icon.getIcon().recycle();
				    item.load();
					holder.icon.setIcon(item);
				}
			}
			
			CellHolder holder = (CellHolder) convertView.getTag();
			if (selectedPosition == position){
	            this.selectedIcon = holder.icon;
				selectedIcon.setSelected(true);
			}
			
            try {
            	// a reused view no longer shows the position it was cached under
            	int stale = viewCache.indexOfValue(convertView);
            	if (stale >= 0) {
            		viewCache.removeAt(stale);
            	}
            	viewCache.put(position, convertView);
            } catch (Exception ex) {}

		} catch (Exception ex) {
		}
		return convertView;

	}

}
