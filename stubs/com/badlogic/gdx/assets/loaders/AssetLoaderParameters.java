// Stands in for libGDX's AssetLoaderParameters: the base of the per-type loading parameters.
package com.badlogic.gdx.assets.loaders;

public class AssetLoaderParameters {
}
