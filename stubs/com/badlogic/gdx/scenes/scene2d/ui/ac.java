// Stands in for libGDX's Table.Debug (obfuscated scene2d.ui.ac): which debug lines a table shows.
package com.badlogic.gdx.scenes.scene2d.ui;

public enum ac {
    /** none */
    a
}
