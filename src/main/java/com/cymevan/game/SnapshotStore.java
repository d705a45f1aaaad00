package com.cymevan.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

public final class SnapshotStore {
    /**
     * The "snapshots" file under the "cymevan" directory.
     */
    public static FileHandle snapshotFile() {
        return Gdx.files.c("cymevan").a("snapshots");
    }
}
