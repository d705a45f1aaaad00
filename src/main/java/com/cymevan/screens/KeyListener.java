/*
 * Maps keycodes to actions on a GameScreen: restarting with a given player count or level factory,
 * flipping the tilt flag, toggling a board overlay, opening the load dialog, and saving the
 * current game to a local file or an HTTP upload. Every branch that matches a keycode returns
 * true, even when it finds no game to act on; unmatched keycodes return false.
 */
package com.cymevan.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;
import com.cymevan.computer.BoardOverlay;
import com.cymevan.computer.GameBoard;
import com.cymevan.computer.MotionState;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameJson;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.PlatformSwitchMap;
import com.cymevan.game.SnapshotStore;
import com.cymevan.game.UploadCallback;
import com.cymevan.game.UploadListener;

import java.io.Writer;

final class KeyListener extends InputListener {
  final GameScreen game;

  KeyListener(GameScreen game) {
    this.game = game;
  }

  @Override
  public final boolean a(InputEvent event, int keycode) {
    // Keycodes 8 to 11 store 1 to 4 players in settings before restarting, so the count also
    // applies to later games that read settings.
    switch (keycode) {
    case 8:
      this.game.settings.setNumPlayers(1);
      this.game.startNewGame();
      return true;
    case 9:
      this.game.settings.setNumPlayers(2);
      this.game.startNewGame();
      return true;
    case 10:
      this.game.settings.setNumPlayers(3);
      this.game.startNewGame();
      return true;
    case 11:
      this.game.settings.setNumPlayers(4);
      this.game.startNewGame();
      return true;
    case 32:
      // The chosen level factory stays in game.levelFactory, so it applies to every later new game
      // as well.
      this.game.levelFactory = LevelFactory.DEFAULT;
      this.game.startNewGame();
      return true;
    case 33:
      this.game.levelFactory = LevelFactory.EXPERIMENTAL;
      this.game.startNewGame();
      return true;
    case 36:
      MotionState motionState = this.game.motionState;
      // Only flips the flag; GameScreen handed this same MotionState instance to its TiltAction
      // and to every GameBoard it builds.
      boolean tilted = !this.game.motionState.tilted;
      motionState.tilted = tilted;
      return true;
    case 42:
      if (this.game.gameBoard != null) {
        GameBoard board = this.game.gameBoard;
        // An existing overlay is handed to board.c and the field is cleared. Otherwise a new
        // BoardOverlay is built from the board's current state and handed to board.b, so repeated
        // presses alternate between the two.
        if (board.overlay != null) {
          board.c(board.overlay);
          board.overlay = null;
          return true;
        }
        board.overlay = new BoardOverlay(board.state, board.layout, board.planetViews, board.app);
        board.b(board.overlay);
      }
      return true;
    case 43:
      // The dialog gets a LoadEntryListener, so a chosen save is loaded into this same GameScreen.
      LoadGameScreen loadGameScreen = new LoadGameScreen(this.game.assets);
      loadGameScreen.b(this.game.a_3);
      loadGameScreen.a(new LoadEntryListener(this.game));
      return true;
    case 47:
      GameHistory history = this.game.getGame();
      if (history == null) {
        return true;
      }
      UploadCallback callback = new SaveCallback(this.game);
      String json = new GameJson().a(history);
      // The millisecond timestamp becomes the save name, which LoadGameScreen later parses back
      // into a Date.
      String filename = System.currentTimeMillis() + ".json";
      // Desktop-like platforms write the snapshot locally, the others upload it
      switch (PlatformSwitchMap.cases[Gdx.a.e() - 1]) {
      case 1:
      case 2:
        try {
          FileHandle fileHandle = SnapshotStore.snapshotFile().a(filename);
          Writer writer = null;
          try {
            writer = fileHandle.m();
            writer.write(json);
          } catch (Exception e) {
            // The rethrown GdxRuntimeException is caught by the outer catch, so any write failure
            // ends in callback.onFailure rather than leaving this listener.
            throw new GdxRuntimeException("Error writing file: " + fileHandle.a + " (" + fileHandle.b_3 + ")", e);
          } finally {
            StreamUtils.a(writer);
          }
          Gdx.a.a("GameIO", "wrote file " + fileHandle.h());
          callback.onSuccess();
          break;
        } catch (Exception e2) {
          callback.onFailure();
          break;
        }
      case 3:
      case 4:
      case 5:
      case 6:
        Net.HttpRequest httpRequest = new Net.HttpRequest("POST");
        httpRequest.b = "http://api.game-uploads.example/upload";
        httpRequest.c.put("Content-Type", "text/plain");
        httpRequest.e = json;
        // callback is handed to UploadListener, so the outcome of the request reaches SaveCallback
        // from there.
        Gdx.f.a(httpRequest, new UploadListener(callback));
        break;
      // Other cases neither save nor call the callback.
      default:
        break;
      }
      return true;
    case 48:
      this.game.levelFactory = LevelFactory.TEST;
      this.game.startNewGame();
      return true;
    default:
      return false;
    }
  }
}
