// Stands in for libGDX's SnapshotArray: the Array that a scene2d Group keeps its children in.
package com.badlogic.gdx.utils;

/**
 * This is a plain Array, while libGDX's SnapshotArray adds begin and end, which snapshot the items
 * so they can change while being iterated.
 */
public class SnapshotArray<T> extends Array<T> {
    public SnapshotArray(Class arrayType) {
        super(arrayType);
    }
}
