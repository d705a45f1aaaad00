/*
 * Turns the current valid moves into input actors for one human player and removes them when the
 * turn ends. startSearch walks the moves, builds one button per spin, jump or skip, and folds
 * every rescue move into a single GameBoardGroup. Each one is also put in listeners, which
 * ControllerClickListener and ErrorSoundPredicate use to broadcast scripted move indices. In
 * tutorial mode an instruction popup from the scripted player is added. stopSearch undoes this: it
 * detaches the click listener, moves every button into backdrop while running its callback, clears
 * listeners and runs the callback of each tutorial child.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.SnapshotArray;
import com.cymevan.Assets;
import com.cymevan.game.GamePhase;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;
import com.cymevan.game.Player;
import com.cymevan.scene.ActorHelper;

public final class HumanController extends Controller {
    /**
     * Attached only at the end of startSearch and detached first in stopSearch.
     */
    private final EventListener clickListener = new ControllerClickListener(this);
    private final Assets assets;
    private final BoardLayout layout;
    private final ObjectMap pool;
    private final Player player;
    /**
     * Every button built here gets this wrapper, so a rejected move plays the error sound before
     * the outer predicate's result is passed back.
     */
    private final IntPredicate errorPredicate;
    /**
     * IntListeners that receive scripted move indices; filled in startSearch and emptied in
     * stopSearch.
     */
    final Array listeners = new Array();
    final GameHistory game;
    /**
     * May be null; the click and error paths check for that, but the tutorial branch of
     * startSearch calls it without a check, so tutorial boards need one.
     */
    final ScriptedPlayer scriptedPlayer;

    private final Group backdrop;
    private final Group tutorial;
    private final Group buttons;

    public HumanController(final GameHistory game, final Player player, final Assets assets, final BoardLayout layout, final ObjectMap pool, final ScriptedPlayer scriptedPlayer, final IntPredicate listener) {
        this.game = game;
        this.player = player;
        this.assets = assets;
        this.layout = layout;
        this.pool = pool;
        this.scriptedPlayer = scriptedPlayer;
        this.errorPredicate = new ErrorSoundPredicate(this, listener);
        this.d_3 = Touchable.c;

        backdrop = new Group();
        backdrop.d_3 = Touchable.b;
        b(backdrop);

        buttons = new Group();
        buttons.d_3 = Touchable.c;
        b(buttons);

        tutorial = new Group();
        tutorial.d_3 = Touchable.c;
        b(tutorial);
    }

    /**
     * Builds one new Vector2 per current button from its g_2 and h_2 fields and hands the list to
     * getInstruction.
     */
    private Iterable childPositions() {
        final Array result = new Array();
        for (final Actor b : (Iterable<Actor>) buttons.r_3) {
            result.a(new Vector2(b.g_2, b.h_2));
        }
        return result;
    }

    @Override
    protected final void f() {
        super.f();
        tutorial.c(i, j_2);
    }

    @Override
    public final void startSearch() {
        final MoveList buckets = game.getValidMoves();
        final GameState state = game.currentState();
        // Rescue moves get no buttons of their own; they are collected here and become one
        // GameBoardGroup after the loop. It stays null when there are none, and then no group is
        // made.
        MoveList rescueMoves = null;
        for (final int move : (Iterable<Integer>) buckets) {
            final Actor actor;
            // Each move is tested as spin, jump, rescue, then skip; a code matching none of them
            // throws.
            if (MoveCodes.isSpin(move)) {
                final RotateButton rotate = new RotateButton(move, player, layout, assets, errorPredicate);
                buttons.b(rotate);
                listeners.a(rotate);
            } else if (MoveCodes.isJump(move)) {
                actor = new SimpleMoveButton(move, player, layout, assets, errorPredicate);
                buttons.b(actor);
                listeners.a(actor);
            } else if (MoveCodes.isRescue(move)) {
                if (rescueMoves == null) {
                    rescueMoves = new MoveList();
                }
                rescueMoves.add(move);
            } else if (MoveCodes.isSkip(move)) {
                // A skip during the SPIN phase gets a SpinSkipButton; a skip in any other phase
                // gets a PlanetButton.
                if (state.turnState == GamePhase.SPIN) {
                    actor = new SpinSkipButton(move, player, layout, assets, errorPredicate);
                    buttons.b(actor);
                    listeners.a(actor);
                } else {
                    final PlanetButton ppc = new PlanetButton(move, player, layout, assets, errorPredicate);
                    buttons.b(ppc);
                    listeners.a(ppc);
                }
            } else {
                throw new IllegalStateException("unknown move type " + move);
            }
        }
        if (rescueMoves != null) {
            final GameBoardGroup group = new GameBoardGroup(
                    rescueMoves,
                    game.currentState().board,
                    player,
                    pool,
                    layout,
                    assets,
                    errorPredicate
            );
            buttons.b(group);
            listeners.a(group);
        }

        // The popup is only asked for when at least one move exists and the board is in tutorial
        // mode; a null popup adds nothing.
        if (!buckets.hasNoMoves() && game.currentState().board.layout == GameMode.TUTORIAL) {
            final Actor popup = scriptedPlayer.getInstruction(childPositions());
            if (popup != null) {
                tutorial.b(popup);
            }
        }
        // Added only after all buttons exist, and stopSearch removes it before touching them.
        a_3.a(clickListener);
    }

    @Override
    public final void stopSearch() {
        a_3.b(clickListener);

        final SnapshotArray it = buttons.r_3;
        // Each pass takes the last child, moves it into backdrop and then runs its callback or
        // act. The loop ends only when buttons has no children left, so it relies on the move into
        // backdrop taking the child out of buttons.
        for (Actor child; it.b > 0; ActorHelper.runCallbackOrAct(child)) {
            child = (Actor) it.a(it.b - 1);
            backdrop.b(child);
        }

        // Cleared so that the next startSearch starts with only the buttons it builds.
        listeners.d();
        // Tutorial popups are not moved; each one only gets its callback or act.
        for (final Actor bp : (Iterable<Actor>) tutorial.r_3) {
            ActorHelper.runCallbackOrAct(bp);
        }
    }
}
