// Stand-in for libGDX scene2d Event (real name).
package com.badlogic.gdx.scenes.scene2d;

public class Event extends c {
}
