/*
 * Checks the collage menu from two sides. Tapping cells in the menu's row reports each cell's menu
 * type to the listener and moves the selected state to the tapped cell. The scroll adapter built
 * on the collage menu items marks a cell selected only while that cell holds the selected
 * position, including cells built after the selection and cells reused for another position.
 */
package com.belnofen.galleresize.collage.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelvitix.collageeditor.menu.MenuType;
import com.pelvitix.viewgroup.scroll.adapter.ScrollCellAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollageMenuViewTest {

	@Test
	public void tapReportsTheItemsMenuType() {
		CollageMenuView menu = new CollageMenuView(RuntimeEnvironment.getApplication());
		List<MenuType> reported = new ArrayList<>();
		menu.setListener(reported::add);
		// The row sits two levels down: the menu's first child holds the row, and the row's ten
		// children are the item cells.
		ViewGroup row = (ViewGroup) ((ViewGroup) menu.getChildAt(0)).getChildAt(0);
		assertEquals(10, row.getChildCount());
		row.getChildAt(4).performClick();
		row.getChildAt(9).performClick();
		// The cells at index 4 and 9 are FRAME and COLOR; the list keeps both taps in order, so a
		// dropped or doubled report fails here.
		assertEquals(List.of(MenuType.FRAME, MenuType.COLOR), reported);
		assertTrue(row.getChildAt(9).isSelected() && !row.getChildAt(4).isSelected());
	}

	@Test
	public void onlyTheSelectedPositionsCellShows() {
		Context context = RuntimeEnvironment.getApplication();
		ScrollCellAdapter adapter = new ScrollCellAdapter(context, new CollageMenuItems(context).getItems());
		FrameLayout parent = new FrameLayout(context);
		View first = adapter.getView(0, null, parent);
		adapter.selectPosition(0);
		// a cell not built yet: the old one clears now, the new one shows once built
		adapter.selectPosition(1);
		assertFalse(first.isSelected());
		View second = adapter.getView(1, null, parent);
		assertTrue(second.isSelected());
		// the first cell reused for position 2 is no longer position 0's
		adapter.getView(2, first, parent);
		adapter.selectPosition(0);
		assertFalse(first.isSelected() || second.isSelected());
	}
}
