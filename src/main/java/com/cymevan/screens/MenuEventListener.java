/*
 * Reacts to menu and game-flow events on GameScreen. PlaceholderGroup opens NewGameScreen,
 * CloseEvent starts a new game, WrappedEvent counts a rating moment and may show RateDialog, and
 * PauseEvent queues a turn advance on the board. Only the PauseEvent path with a board present
 * returns true; every other branch returns false.
 */
package com.cymevan.screens;

import com.talmetec.platform.PlatformInfo;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.cymevan.SoundEffect;
import com.cymevan.computer.AdvanceTurnListener;
import com.cymevan.computer.GameBoard;
import com.cymevan.scene.ActionSequence;

final class MenuEventListener implements EventListener {
  final GameScreen game;

  MenuEventListener(GameScreen game) {
    this.game = game;
  }

  @Override
  public final boolean handle(Event event) {
    if (event instanceof PlaceholderGroup) {
      new NewGameScreen(this.game.assets, this.game.settings).b(this.game.a_3);
      return false;
    } else if (event instanceof CloseEvent) {
      this.game.startNewGame();
      return false;
    } else if (event instanceof WrappedEvent) {
      Event e = ((WrappedEvent) event).event;
      // The counter is incremented and written to preferences before the check, so the 5th, 10th
      // and 15th moments and so on can prompt.
      this.game.settings.numRateMoments++;
      this.game.settings.preferences.a("numRateMoments", this.game.settings.numRateMoments);
      this.game.settings.preferences.a();
      // Every fifth rate moment, offer the rating dialog if the player has not rated yet
      if (!this.game.settings.hasRated && PlatformInfo.getInstance().isRatingAvailable() && this.game.settings.numRateMoments % 5 == 0) {
        // When the dialog opens, the wrapped event goes to RateDialog instead of being passed to
        // game.a.
        new RateDialog(this.game.assets, this.game.settings, e).b(this.game.a_3);
        return false;
      } else if (e == null) {
        return false;
      } else {
        this.game.a(e);
        return false;
      }
    } else if (!(event instanceof PauseEvent)) {
      return false;
    } else {
      // Without a board, the error sound goes to the screen itself; with a board but no moves
      // left, it goes to the board.
      if (this.game.gameBoard == null) {
        this.game.a(new SoundEvent(SoundEffect.ERROR));
        return false;
      }
      GameBoard board = this.game.gameBoard;
      if (board.state.moves.hasNoMoves()) {
        board.a(new SoundEvent(SoundEffect.ERROR));
      } else {
        ActionSequence sequence = board.sequence;
        // Removes every pending AdvanceTurnListener before queuing a single new one.
        // i is stepped back after each removal so the next element is not skipped.
        for (int i = 0; i < sequence.actions.b; i++) {
          if (AdvanceTurnListener.class.isInstance(sequence.actions.a(i))) {
            sequence.actions.b(i);
            i--;
          }
        }
        board.sequence.add(new AdvanceTurnListener(board));
      }
      return true;
    }
  }
}
