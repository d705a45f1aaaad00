/*
 * Hosts a game. The constructor layers a background, a star field, the main menu and a details
 * table, then either resumes the saved game or starts a new one. showGame replaces the board
 * inside detailsTable. startNewGame builds a level from levelFactory and settings, then logs a
 * screen view. The listener classes in this package each keep a reference back to this screen and
 * act on its settings, gameBoard, levelFactory and motionState. addGameDimensions is shared with
 * GameOverListener, so start and end hits carry matching dimensions.
 */
package com.cymevan.screens;

import com.talmetec.bridge.HitBuilder;
import com.talmetec.bridge.ScreenViewBuilder;
import com.talmetec.bridge.Tracker;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.b_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Scaling;
import com.cymevan.Assets;
import com.cymevan.GameSettings;
import com.cymevan.computer.GameBoard;
import com.cymevan.computer.GameMode;
import com.cymevan.computer.MainMenuTable;
import com.cymevan.computer.MotionState;
import com.cymevan.computer.TiltAction;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.PlayerType;
import com.cymevan.scene.Dispatcher;

public final class GameScreen extends Stack {
  private final Dispatcher dispatcher;
  private final Cell menuCell;
  final Assets assets;
  public final GameSettings settings;
  final Tracker analytics;
  final MotionState motionState;
  private final EventListener gameEndListener;
  private final EventListener gameEventListener;
  private final InputListener errorTouchListener;
  private final InputListener keyListener;
  /**
   * Null until showGame receives a non-null history; getGame and the listeners test for that.
   */
  GameBoard gameBoard;
  /**
   * Read by startNewGame on every new game; KeyListener replaces it and then restarts.
   */
  LevelFactory levelFactory;
  private final Table detailsTable;

  public GameScreen(final Assets assets, GameSettings gameSettings, Dispatcher dispatcher, Tracker analytics) {
    // levelFactory is set first because the startNewGame call further down in this constructor
    // reads it.
    this.levelFactory = LevelFactory.DEFAULT;
    this.gameEventListener = new MenuEventListener(this);
    this.gameEndListener = new GameOverListener(this);
    this.errorTouchListener = new TouchDownListener(this);
    this.keyListener = new KeyListener(this);
    this.assets = assets;
    this.settings = gameSettings;
    this.dispatcher = dispatcher;
    this.analytics = analytics;
    this.motionState = new MotionState();
    a(new TiltAction(this.motionState));
    Image background = new Image(assets.getSkin().a("06_Background"), Scaling.none, 0);
    background.p_2.a = 0.0f;
    background.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.0f),
        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0f, Interpolation.o)));
    b(background);
    b(new StarField(assets));
    Table foregroundTable = new Table();
    b(foregroundTable);
    MainMenuTable menu = new MainMenuTable(assets, gameSettings);
    this.menuCell = foregroundTable.d(menu);
    menu.p_2.a = 0.0f;
    menu.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f),
        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0f, Interpolation.o)));
    this.detailsTable = new Table();
    b(this.detailsTable);
    GameHistory game = gameSettings.getSavedGame();
    // A saved game that is already over is not resumed; a fresh game replaces it.
    if (game == null || GameEngine.isGameOver(game.currentState())) {
      startNewGame();
    } else {
      showGame(game);
    }
    a(this.gameEndListener);
  }

  void showGame(GameHistory history) {
    // j runs before the null check, so a null history still goes through j but leaves gameBoard
    // pointing at the previous board.
    this.detailsTable.j();
    if (history != null) {
      this.gameBoard = new GameBoard(this.assets, this.motionState, history, this.dispatcher);
      this.detailsTable.d(this.gameBoard).a(this.gameBoard.i, this.gameBoard.j_2);
    }
  }

  private static PlayerType[] createPlayers(GameSettings settings) {
    PlayerType player2;

    // Tutorial always uses two players, whatever numPlayers holds. Slot 0 is HUMAN and every other
    // slot gets the type chosen below; for example, HUMAN_VS_COMPUTER with numPlayers 3 gives
    // HUMAN, difficulty, difficulty. numPlayers must be at least 1, since players[0] is always
    // written.
    int numPlayers = settings.gameType == GameMode.TUTORIAL ? 2 : settings.numPlayers;
    switch (settings.gameType) {
    case TUTORIAL:
      player2 = PlayerType.COMPUTER_EASY;
      break;
    case HUMAN_VS_COMPUTER:
      player2 = settings.difficulty;
      break;
    case HUMAN_VS_HUMAN_LOCAL:
      player2 = PlayerType.HUMAN;
      break;
    // Any game type other than the three above throws IllegalStateException.
    default:
      throw new IllegalStateException();
    }
    PlayerType[] players = new PlayerType[numPlayers];
    players[0] = PlayerType.HUMAN;
    for (int i = 1; i < numPlayers; i++) {
      players[i] = player2;
    }
    return players;
  }

  static HitBuilder addGameDimensions(HitBuilder builder, GameHistory game) {
    PlayerType[] types = game.currentState().board.bases;
    String numPlayers = Integer.toString(types.length);
    String levelOfAi = null;
    String playerType = "human";
    // Dimension 3 ends up as the label of the last non-human base, and stays null when every base
    // is HUMAN. With bases HUMAN, COMPUTER_EASY the hit gets "2", "ai" and COMPUTER_EASY's label.
    for (PlayerType t : types) {
      if (t != PlayerType.HUMAN) {
        playerType = "ai";
        levelOfAi = t.label;
      }
    }
    return builder.setCustomDimension(1, numPlayers)
                  .setCustomDimension(2, playerType)
                  .setCustomDimension(3, levelOfAi);
  }

  @Override
  protected final void a(Group parent) {
    super.a(parent);
    a(new SetSidebarEvent(true));
  }

  @Override
  protected final void a(Stage stage) {
    // Listeners go through a_3.b before super.a(stage) and through a_3.a after it, both
    // null-checked, so the calls reach whatever a_3 holds before and after super.a runs.
    if (this.a_3 != null) {
      this.a_3.b(this.gameEventListener);
      this.a_3.b(this.errorTouchListener);
      this.a_3.b(this.keyListener);
    }
    super.a(stage);
    if (this.a_3 != null) {
      this.a_3.a(this.gameEventListener);
      this.a_3.a(this.errorTouchListener);
      // keyListener only goes through a_3.a when Gdx.a.e() returns b_2.b or b_2.e; the other two
      // listeners always do.
      if (Gdx.a.e() == b_2.b || Gdx.a.e() == b_2.e) {
        this.a_3.a(this.keyListener);
      }
    }
  }

  @Override
  public final Object clone() {
    return copy();
  }

  @Override
  protected final void f() {
    super.f();
    if (this.menuCell != null) {
      // When i is at least j_2 the menu cell gets 1445 by 1080, otherwise the swapped pair 1080 by
      // 1445.
      if (this.i >= this.j_2) {
        this.menuCell.a(1445.0f, 1080.0f);
      } else {
        this.menuCell.a(1080.0f, 1445.0f);
      }
    }
  }

  public final GameScreen copy() {
    // The new screen's constructor already resumes the saved game or starts a new one, which sends
    // a screen view, before showGame puts this screen's history on it. A null getGame keeps the
    // constructor's board in the copy's gameBoard.
    GameScreen copy = new GameScreen(this.assets, this.settings, this.dispatcher, this.analytics);
    copy.showGame(getGame());
    return copy;
  }

  public final GameHistory getGame() {
    return this.gameBoard == null ? null : this.gameBoard.state;
  }

  public final void startNewGame() {
    showGame(new GameHistory(new GameState(this.levelFactory.createLevel(this.settings.gameType, createPlayers(this.settings)))));
    this.analytics.setScreenName("game");
    // The hit is sent after showGame so that getGame returns the new history when the dimensions
    // are added.
    this.analytics.send(addGameDimensions(new ScreenViewBuilder(), getGame()).build());
  }
}
