/*
 * Callback the menu popup reports to: cancel, or the name of the chosen target.
 */
package com.belnofen.galleresize.resize.menu;

public interface MenuListener {
	
	public void onCancel();

	public void onItemSelected(String name);
}
