// Stands in for libGDX's Input.Peripheral (obfuscated n); d is the accelerometer.
package com.badlogic.gdx;

public enum n {
    d
}
