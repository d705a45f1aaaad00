// Stand-in for libGDX scene2d Group (obfuscated name); every member lives in Group.
package com.badlogic.gdx.scenes.scene2d;

public class e extends Group {
}
