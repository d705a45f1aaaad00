/*
 * Tests GameBoard alone on a scene2d Stage, with no app launch. The shipped atlas, skin and
 * English strings are loaded once while Gdx.a is a proxy that does nothing, and each test builds a
 * fresh game, stage and board. The buttons the human controllers show become sorted "Kind@x,y"
 * strings. These are compared with what legal() predicts from the valid moves and the board
 * layout, and tap() touches the stage at the point such a string names. Time moves only through
 * act(), so an animation finishes only after enough steps.
 */
package com.cymevan.computer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;
import com.cymevan.Assets;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GamePhase;
import com.cymevan.game.GameState;
import com.cymevan.game.LevelFactory;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import com.cymevan.scene.OrientationViewport;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class BoardTest {
    private static Assets assets;
    private Stage stage;
    private GameHistory history;
    private GameBoard board;

    private static <T> T idle(Class<T> type) {
        // A dynamic proxy of the interface: every method returns 0 when its return type is int and
        // null otherwise, and does nothing else.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                (proxy, method, args) -> method.getReturnType() == int.class ? 0 : null));
    }

    private static Application before;

    @BeforeClass
    public static void loadShippedAssets() {
        // The previous value is kept so restore() can put it back after this class's tests.
        before = Gdx.a;
        Gdx.a = idle(Application.class);
        AssetManager manager = new AssetManager();
        manager.b("pack.atlas", TextureAtlas.class);
        // The skin's parameter names pack.atlas, the atlas queued above, so the skin is built on
        // that atlas.
        manager.a("skin.json", Skin.class, new com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter("pack.atlas"));
        manager.a("strings", I18NBundle.class, new com.badlogic.gdx.assets.loaders.I18NBundleLoader.I18NBundleParameter(Locale.ENGLISH));
        // Spins until manager.a() returns true, with no time limit.
        while (!manager.a()) {
        }
        assets = new Assets(manager, Locale.ENGLISH);
    }

    @AfterClass
    public static void restore() {
        Gdx.a = before;
    }

    /** A new game of the default level, its board made with GameScreen's arguments, past its opening. */
    private void start(GameMode mode, PlayerType... types) {
        stage();
        history = new GameHistory(new GameState(LevelFactory.DEFAULT.createLevel(mode, types)));
        // Runnable::run is passed so that whatever the board hands it runs at once on the test
        // thread.
        board = new GameBoard(assets, new MotionState(), history, Runnable::run);
        stage.d.b(board);
        // Two seconds of steps carry the board past its opening.
        act(2);
    }

    private void stage() {
        OrientationViewport viewport = new OrientationViewport();
        // The viewport is 1445 by 1080, and tap() flips y against that same 1080.
        viewport.a(1445, 1080, true);
        stage = new Stage(viewport, new SpriteBatch(256));
    }

    private void act(float seconds) {
        // Advances only in fixed 0.05 s steps, each one a single call on the stage's root.
        for (float time = 0; time < seconds; time += 0.05f) {
            stage.d.a(0.05f);
        }
    }

    private static String at(String kind, Vector2 position) {
        // Both coordinates are rounded, so buttons compare by whole pixels: (100.4, 200.6) gives
        // "Kind@100,201".
        return kind + "@" + Math.round(position.d) + "," + Math.round(position.e);
    }

    /** The move buttons the human controllers show now. */
    private List<String> shown() {
        List<String> shown = new ArrayList<>();
        // Only HumanController children count, and for each one its child at index 1 is read as
        // the group holding the move buttons.
        for (Object controller : board.r_3) {
            if (controller instanceof HumanController) {
                for (Object button : ((Group) ((HumanController) controller).r_3.a(1)).r_3) {
                    Actor actor = (Actor) button;
                    shown.add(at(actor.getClass().getSimpleName(), new Vector2(actor.g_2, actor.h_2)));
                }
            }
        }
        // Sorted, like legal(), so the two lists compare without regard to drawing order.
        Collections.sort(shown);
        return shown;
    }

    private String button(int move) {
        BoardLayout layout = board.layout;
        GameState state = history.currentState();
        // A skip is expected as a SpinSkipButton at the current player's mother ship in the SPIN
        // phase, and as a PlanetButton at the board's centre in any other phase.
        if (MoveCodes.isSkip(move)) {
            return state.turnState == GamePhase.SPIN
                    ? at("SpinSkipButton", layout.motherShipPosition(state.getCurrentPlayer()))
                    : at("PlanetButton", layout.center());
        }
        return at(MoveCodes.isSpin(move) ? "RotateButton" : "SimpleMoveButton", layout.indexPosition(move));
    }

    /** One button for each legal move, where that move happens. */
    private List<String> legal() {
        List<String> legal = new ArrayList<>();
        for (Object move : history.getValidMoves()) {
            legal.add(button((Integer) move));
        }
        Collections.sort(legal);
        return legal;
    }

    /** Touches the stage where the move's button is, as a finger would. */
    private void tap(int move) {
        String[] place = button(move).split("[@,]");
        int x = Integer.parseInt(place[1]);
        // Stage positions count y upward, while touchDown takes screen coordinates counted from
        // the top, so y is flipped against the 1080 height: a button at y 300 is touched at 780.
        int y = 1080 - Integer.parseInt(place[2]);
        stage.touchDown(x, y, 0, 0);
        stage.touchUp(x, y, 0, 0);
    }

    private int firstSpin(boolean again) {
        for (Object move : history.getValidMoves()) {
            // Chooses by the second-spin flag: true gives a spin that earns another, and false
            // gives one that hands the turn on.
            if (MoveCodes.isSpin((Integer) move) && MoveCodes.canSpinAgain((Integer) move) == again) {
                return (Integer) move;
            }
        }
        // When nothing matches, the message lists the valid moves.
        throw new AssertionError(history.getValidMoves());
    }

    @Test
    public void humanTurnShowsAButtonPerLegalMoveAndATapPlaysIt() {
        start(GameMode.HUMAN_VS_HUMAN_LOCAL, PlayerType.HUMAN, PlayerType.HUMAN);
        // The opening offers four moves, and exactly those buttons show.
        assertEquals(4, shown().size());
        assertEquals(legal(), shown());
        int spin = firstSpin(true);
        tap(spin);
        // The tap is recorded in the history at once, before any animation.
        assertEquals("[" + MoveCodes.describe(spin) + "]", history.moves.toString());
        act(3);
        // the mother ship's spin earns a second spin, which may be skipped at the mother ship
        assertTrue(shown().toString(), shown().stream().anyMatch(text -> text.startsWith("SpinSkipButton@")));
        assertEquals(legal(), shown());
    }

    @Test
    public void moveAnimationEndsByHandingTheTurnOn() {
        start(GameMode.HUMAN_VS_HUMAN_LOCAL, PlayerType.HUMAN, PlayerType.HUMAN);
        tap(firstSpin(false));
        // The history hands the turn on at the tap, while the board hides every button until its
        // animation has run.
        assertEquals(Player.GREEN, history.currentState().getCurrentPlayer());
        act(0.5f);
        assertEquals("[]", shown().toString());
        act(2);
        assertEquals(legal(), shown());
        assertTrue(shown().size() > 0);
    }
}
