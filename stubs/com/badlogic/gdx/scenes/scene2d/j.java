// Stand-in for libGDX scene2d Stage (obfuscated name); members live in Stage.
package com.badlogic.gdx.scenes.scene2d;

public class j extends Stage {
    public j(com.badlogic.gdx.utils.c.a viewport, com.badlogic.gdx.graphics.g2d.a batch) {
        super(viewport, batch);
    }
}
