// Stands in for libGDX's ApplicationAdapter: the lifecycle a backend drives.
package com.badlogic.gdx;

public class ApplicationAdapter {
    /** create */
    public void a() {
    }

    /** resize */
    public void a(int width, int height) {
    }

    /** render */
    public void b() {
    }

    /** pause */
    public void c() {
    }

    /** resume */
    public void d() {
    }

    /** dispose */
    public void e() {
    }
}
