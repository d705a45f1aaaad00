// Stands in for libGDX's SnapshotArray (obfuscated utils.bk): the Array that a scene2d Group keeps its children in.
package com.badlogic.gdx.utils;

public class bk<T> extends a_2<T> {
    public bk(Class arrayType) {
        super(arrayType);
    }
}
