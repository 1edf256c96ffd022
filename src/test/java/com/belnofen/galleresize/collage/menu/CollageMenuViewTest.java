package com.belnofen.galleresize.collage.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.pelvitix.collageeditor.menu.MenuType;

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
		ViewGroup row = (ViewGroup) ((ViewGroup) menu.getChildAt(0)).getChildAt(0);
		assertEquals(10, row.getChildCount());
		row.getChildAt(4).performClick();
		row.getChildAt(9).performClick();
		assertEquals(List.of(MenuType.FRAME, MenuType.COLOR), reported);
		assertTrue(row.getChildAt(9).isSelected() && !row.getChildAt(4).isSelected());
	}
}
