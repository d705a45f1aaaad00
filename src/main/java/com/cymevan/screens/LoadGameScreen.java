/*
 * Lists the .json snapshots in SnapshotStore's directory as buttons inside a scrolling dialog.
 * Each button gets a LoadSlotListener holding its save name, and that name ends up at
 * LoadEntryListener.
 */
package com.cymevan.screens;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.cymevan.Assets;
import com.cymevan.game.SnapshotStore;

import java.util.Arrays;
import java.util.Date;

public final class LoadGameScreen extends BaseDialog {
  public LoadGameScreen(Assets app) {
    super("Load game", app);
    Table textWrapper = this.t;
    ScrollPane scrollPane = new ScrollPane(this.Q);
    textWrapper.d(scrollPane).i().c();
    scrollPane.d(createOverlay());
  }

  private Table createOverlay() {
    Table saveTable = new Table(this.Q);
    FileHandle[] files = SnapshotStore.snapshotFile().c(".json");
    String[] labels = new String[files.length];
    for (int i = 0; i < files.length; i++) {
      labels[i] = files[i].i();
    }
    // Sorting compares strings, so timestamp names of equal length come out oldest first, while a
    // shorter name such as 999 sorts after 1000.
    Arrays.sort(labels);
    for (String saveName : labels) {
      String label;
      // Save names are timestamps; show them as dates where possible
      try {
        // Names that parse as a long are treated as epoch milliseconds and shown via Date.toString
        // in the default time zone; anything else is shown as is. The button's listener still
        // keeps the raw saveName.
        label = new Date(Long.parseLong(saveName)).toString();
      } catch (NumberFormatException e) {
        label = saveName;
      }
      TextButton entry = new TextButton(label, this.Q);
      entry.x.h(0.7f);
      entry.a(new LoadSlotListener(this, saveName));
      saveTable.d(entry).j();
      saveTable.u();
    }
    return saveTable;
  }

  @Override
  public final float n() {
    return 964.0f;
  }

  @Override
  public final float o() {
    return 964.0f;
  }
}
