// Stands in for libGDX's AndroidApplicationConfiguration: the settings a(listener, config) reads.
package com.badlogic.gdx.backends.android;

/**
 * Only the accelerometer, keep-screen-on, status-bar and immersive settings take effect here.
 */
public class AndroidApplicationConfiguration {
    /** depth bits (nothing is rasterised here) */
    public int e;
    /** useAccelerometer */
    public boolean h = true;
    /** useCompass */
    public boolean j;
    /** useWakelock: the screen stays on */
    public boolean l;
    /** hideStatusBar */
    public boolean m;
    /** useImmersiveMode */
    public boolean r;
}
