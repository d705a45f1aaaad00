/*
 * Declares a test that accepts or rejects a single int value.
 */
package com.cymevan.computer;

public interface IntPredicate {
	boolean test(int i);
}
