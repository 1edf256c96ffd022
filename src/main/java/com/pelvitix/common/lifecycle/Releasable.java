/*
 * An object whose resources are freed by calling release().
 */
package com.pelvitix.common.lifecycle;

public interface Releasable {
	public void release();
}
