/*
 * Supplies the sort key RotationComparator uses, which SortedGroup applies to its children before
 * drawing.
 */
package com.cymevan.scene;

public interface Rotatable {
    float getDepth();
}
