/*
 * Loads a saved game into a GameScreen when a LoadGameEvent arrives. It reads saveName plus .json
 * from the snapshot directory, parses the text with GameJson and passes the resulting GameHistory
 * to showGame. Other events return false.
 */
package com.cymevan.screens;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.SnapshotStore;

final class LoadEntryListener implements EventListener {
  final GameScreen game;

  LoadEntryListener(GameScreen game) {
    this.game = game;
  }

  @Override
  public final boolean handle(Event event) {
    if (!(event instanceof LoadGameEvent)) {
      return false;
    }
    GameScreen gameScreen = this.game;
    // KeyListener saves each file as a timestamp plus .json, so the suffix is added back here.
    String file = ((LoadGameEvent) event).saveName + ".json";
    String json = SnapshotStore.snapshotFile().a(file).k();
    gameScreen.showGame((GameHistory) new GameJson().a(GameHistory.class, json));
    return true;
  }
}
