// Stand-in for libGDX Matrix4 (obfuscated members), used for 2D affine transforms.
package com.badlogic.gdx.math;

public class Matrix4 {
    public final float[] val = new float[16];

    public Matrix4() {
        idt();
    }

    public Matrix4 idt() {
        java.util.Arrays.fill(val, 0);
        val[0] = val[5] = val[10] = val[15] = 1;
        return this;
    }

    /** set */
    public Matrix4 a(Matrix4 matrix) {
        System.arraycopy(matrix.val, 0, val, 0, 16);
        return this;
    }

    /** Sets the 2D affine transform x' = m00*x + m01*y + m02, y' = m10*x + m11*y + m12. */
    public Matrix4 setAffine(float m00, float m01, float m02, float m10, float m11, float m12) {
        idt();
        val[0] = m00;
        val[4] = m01;
        val[12] = m02;
        val[1] = m10;
        val[5] = m11;
        val[13] = m12;
        return this;
    }

    /** translate: post-multiplies by a translation */
    public Matrix4 a(float x, float y, float z) {
        for (int row = 0; row < 4; row++) {
            val[12 + row] += val[row] * x + val[4 + row] * y + val[8 + row] * z;
        }
        return this;
    }

    /** Maps a 2D point: x of the result. */
    public float mapX(float x, float y) {
        // libGDX's Matrix4 has no mapX or mapY; with a translation by (10, 0), mapX(2, 3) gives
        // 12.
        return val[0] * x + val[4] * y + val[12];
    }

    public float mapY(float x, float y) {
        return val[1] * x + val[5] * y + val[13];
    }
}
