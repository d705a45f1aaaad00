/*
 * Reports each finished game to analytics. On a StateEvent it builds a game/end hit that carries
 * the same dimensions GameScreen adds to screen views. The hit's value is 1 when a player whose
 * base is HUMAN ranks first, and 0 otherwise. Any other event type returns false, leaving it
 * unhandled here.
 */
package com.cymevan.screens;

import com.talmetec.bridge.EventBuilder;
import com.talmetec.bridge.Tracker;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.cymevan.computer.StateEvent;
import com.cymevan.game.Board;
import com.cymevan.game.GameHistory;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import com.cymevan.game.Standings;

final class GameOverListener implements EventListener {
  final GameScreen game;

  GameOverListener(GameScreen game) {
    this.game = game;
  }

  @Override
  public final boolean handle(Event event) {
    if (!(event instanceof StateEvent)) {
      return false;
    }
    GameHistory ended = ((StateEvent) event).state;
    Tracker tracker = this.game.analytics;
    EventBuilder action = ((EventBuilder) GameScreen.addGameDimensions(new EventBuilder(), ended)).setCategory("game").setAction("end");
    Standings s = ended.getAnalysis();
    boolean won = false;
    Board b = ended.currentState().board;
    for (Player p : b.players) {
      // Ties count: if several players share rank 1, one human-based player among them is enough
      // for value 1.
      if (b.baseOf(p) == PlayerType.HUMAN && s.rankOf(p) == 1) {
        won = true;
        break;
      }
    }
    tracker.send(action.setValue(won ? 1L : 0L).build());
    return true;
  }
}
