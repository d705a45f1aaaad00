package com.cymevan.computer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.cymevan.Assets;
import com.cymevan.game.Board;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GamePhase;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;
import com.cymevan.game.Player;
import com.cymevan.scene.AnimatedSprite;
import com.cymevan.scene.Dispatcher;
import com.cymevan.search.Deadline;
import com.cymevan.search.MoveChooser;

import java.util.Vector;

/**
 * An agent that chooses moves with an asynchronous search in response to
 * user interface events.
 */
public final class ComputerController extends Controller
{
    /**
     * Reference to shared game state.
     */
    private final GameHistory game;

    /**
     * The computer's player.
     */
    private final Player side;

    /**
     * Strategy used to choose moves based on game state.
     */
    final MoveChooser strategy;

    /**
     * Asset locator for graphical assets.
     */
    private final Assets context;

    /**
     * Board layout used to position the move buttons.
     */
    private final BoardLayout renderer;

    /**
     * Runs searches asynchronously.
     */
    private final Dispatcher executor;

    /**
     * Plays each move once it is displayed.
     */
    private final IntPredicate animations;

    /**
     * Animated heads-up display for when computer is thinking. Shown at
     * center position (set in the constructor).
     */
    private final AnimatedSprite label;

    /**
     * Time when current search began (if active).
     */
    private long startTime;

    /**
     * Handle to the current search. Non-null if a search is currently
     * active.
     */
    private Deadline searchHandle;

    /**
     * Mechanism to get results of search in progress.
     */
    private Vector results;

    /**
     * Whether the current search was started on a spin turn.
     */
    private boolean spinTurn;

    /**
     * The thinking label is placed at the board center, tinted with the side's primary color, and
     * added once; start and stop only rerun its actions.
     */
    public ComputerController(GameHistory game, Player side, MoveChooser strategy, Assets context,
        BoardLayout renderer, Dispatcher executor, IntPredicate animations)
    {
        this.game = game;
        this.side = side;
        this.strategy = strategy;
        this.context = context;
        this.renderer = renderer;
        this.executor = executor;
        this.animations = animations;

        d_3 = Touchable.b;

        label = new AnimatedSprite(this.context.getRegion("Hirn"));
        label.c(1);
        Vector2 center = renderer.center();
        label.setPosition(center.d, center.e);
        label.e_3 = false;
        label.setColor(new Color(side.primaryColor));

        b(label);
    }

    /**
     * Helper method to make a highly visible button when a move has been
     * chosen.
     */
    private final void addMoveButton(Vector2 center, String name)
    {
        HighlightActor actor = new HighlightActor(name, side, context);
        actor.c_3.d();
        actor.setPosition(center.d, center.e);
        actor.pulse(true);

        b(actor);
    }

    /**
     * If true, a search is already in progress.
     */
    private final boolean isSearching()
    {
        return (searchHandle != null);
    }

    /**
     * Runs every frame. While a search is active, it waits half a second from the start, then
     * turns at most one finished result per frame into a move button.
     */
    @Override
    public final void a(float deltaTime)
    {
        super.a(deltaTime);

        if(isSearching()) {
            {
                // wait at least half a second after the search started
                float threshold = 0.5f;
                // Milliseconds to seconds: 300 ms since the start gives 0.3, still under the
                // threshold.
                float elapsed = 0.001f * (System.currentTimeMillis() - startTime);
                if(elapsed < threshold) {
                    return;
                }
            }

            // don't do anything unless there's at least one move to report
            if(results.isEmpty()) {
                return;
            }

            // create a visual button for the move and label it with an
            // animated border to call attention to it
            Integer move = (Integer)results.remove(0);

            // get the current board so we can inspect what kind of move it
            // is
            Board board = game.currentState().board;

            // create a button on the board where the move happens
            if(MoveCodes.isSpin(move)) {
                // Each kind gets a button where it happens. A skip sits at this side's mother ship
                // on a spin turn and at the center otherwise. Any other kind gets no button,
                // though it is still played.
                addMoveButton(renderer.positionOfItem(MoveCodes.decodeSector(move, board)), "move_button_small");
            } else if(MoveCodes.isJump(move)) {
                // a bonus move gets its own button image
                addMoveButton(renderer.shipPosition(MoveCodes.decodePiece(move, board)), MoveCodes.isBonusFlag(move)
                        ? "move_button_twice" : "move_button");
            } else if(MoveCodes.isSkip(move) && spinTurn) {
                addMoveButton(renderer.motherShipPosition(side), "move_button");
            } else if(MoveCodes.isSkip(move) && !spinTurn) {
                addMoveButton(renderer.center(), "move_button");
            } else if(MoveCodes.isRescue(move)) {
                addMoveButton(renderer.cellPositionOf(MoveCodes.decodeSpace(move, board)), "move_button");
            }

            // play the move once its button shows where it happens
            animations.test(move);
        }
    }

    /**
     * Any earlier search is stopped first. Each search gets its own Deadline and Vector, so a
     * stopped task's late result lands in a vector this controller no longer reads.
     */
    @Override
    public final void startSearch()
    {
        if(isSearching()) {
            stopSearch();
        }

        // The task receives a GameState and a MoveList built from the current ones here, and
        // spinTurn stays fixed for the whole search.
        final GameState snapshot = new GameState(game.currentState());
        final MoveList options = new MoveList(game.getValidMoves());

        // check to see if we are on a spin turn or not
        spinTurn = (snapshot.turnState == GamePhase.SPIN);

        Gdx.a.e();
        int flag = com.badlogic.gdx.b_2.b;

        // set up task to search for a solution in a separate thread
        final Deadline deadline = new Deadline();
        final Vector results = this.results = new Vector(1);
        searchHandle = deadline;

        startTime = System.currentTimeMillis();
        executor.post(new MoveSearchTask(this, snapshot, options, deadline, results));

        // display the thinking animation
        label.c_3.d();
        label.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
        // fade in slowly
        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.6f),
        // start animation cycle
        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.0f, 0.0f, null),
        // show the icon and animate it
        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(true),
        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(1.0f, 0.5f, Interpolation.o),
        // animation cycle
        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.5f, 0.5f, Interpolation.o),
        com.badlogic.gdx.scenes.scene2d.actions.Actions.c(1.0f, 0.5f, Interpolation.o)
        )))
        );
        // end action performed when starting search
    }

    @Override
    public final void stopSearch()
    {
        // Calling this while idle only reruns the hide animation. Clearing both fields ends
        // polling in the frame update.
        if(isSearching()) {
            // if a search is active, signal a stop to it. We use null to
            // mark that it is inactive.
            searchHandle.stop();
            searchHandle = null;
            results = null;
        }

        // hide the thinking animation
        label.c_3.d();
        label.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
        // fade out slowly
        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.5f, Interpolation.o),
        // hide the icon
        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(false)
        ));
        // end action performed when stopping search
    }
}
