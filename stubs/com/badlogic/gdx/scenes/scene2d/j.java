// Stand-in for libGDX scene2d Stage (obfuscated name); members live in Stage.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.viewport.Viewport;

public class j extends Stage {
    public j(Viewport viewport, Batch batch) {
        super(viewport, batch);
    }
}
