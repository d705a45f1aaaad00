/*
 * Declares a callback that is handed a single int through onIndex.
 */
package com.cymevan.computer;

public interface IntListener {
	void onIndex(int i);
}
