/*
 * One method, recycle, for objects that release what they hold on request.
 */
package com.pelvitix.core.recycle;

public interface Recyclable {
	public void recycle();
}
