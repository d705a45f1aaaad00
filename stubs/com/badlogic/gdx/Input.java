// Stands in for libGDX's Input: accelerometer, pointer position and the input processor.
package com.badlogic.gdx;

public interface Input {
    /** accelerometer x */
    float a();

    /** accelerometer y */
    float b();

    /** accelerometer z */
    float c();

    /** isPeripheralAvailable */
    boolean b(Input.Peripheral peripheral);

    /** pointer x */
    int d();

    /** pointer y */
    int e();

    /** setCatchBackKey(true) */
    void h();

    /** setInputProcessor */
    void a(InputProcessor processor);

    /** d is the accelerometer */
    enum Peripheral {
        d
    }
}
