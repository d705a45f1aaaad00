// Stands in for an obfuscated libGDX collection supertype of Array (utils.a): a readable, iterable sequence.
package com.badlogic.gdx.utils;

public interface a<T> extends Iterable<T> {
}
