// Stand-in for libGDX scene2d Actor (obfuscated name); every member lives in Actor.
package com.badlogic.gdx.scenes.scene2d;

public class b_2 extends Actor {
    /** the parent when it is an e, else null; Actor.b always holds the parent */
    public e b;
}
