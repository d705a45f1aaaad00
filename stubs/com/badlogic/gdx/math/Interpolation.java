// Stand-in for libGDX Interpolation (real name); the curves are the statics inherited from d.
package com.badlogic.gdx.math;

public abstract class Interpolation extends d {
}
