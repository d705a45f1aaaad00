/*
 * The board group builds the whole game view from the current history state and keeps maps from
 * game objects to their actors. GameEventHandler and the listeners use these maps to animate
 * changes. For each player it creates one controller, chosen by game mode and base type, and
 * selectController keeps at most one of them searching at a time. Everything added after
 * construction runs through the board's ActionSequence, which starts with a 1.5 s pause, a score
 * refresh and the first turn hand-off.
 */
package com.cymevan.computer;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.ObjectMap;
import com.cymevan.Assets;
import com.cymevan.game.Board;
import com.cymevan.game.Cell;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameHistory;
import com.cymevan.game.Piece;
import com.cymevan.game.Player;
import com.cymevan.game.PlayerType;
import com.cymevan.game.Spinner;
import com.cymevan.scene.ActionSequence;
import com.cymevan.scene.AngleUtils;
import com.cymevan.scene.Dispatcher;
import com.cymevan.scene.SortedGroup;
import com.cymevan.search.AgentConfig;
import com.cymevan.search.AgentFactory;
import com.cymevan.search.MoveChooser;
import com.cymevan.search.NormalStrategy;
import com.cymevan.search.Phase;
import com.cymevan.search.PhaseDispatcher;
import com.cymevan.search.SampledChooser;
import com.cymevan.search.ThresholdPhaseClassifier;

/**
 * Root group of the game screen: views of the board, pieces and players, and the player controllers.
 */
public final class GameBoard extends Group
{


    /**
     * The map holds one controller per player, keyed by Player, and selectController reads from
     * it.
     */
    private final ObjectMap controllers = new ObjectMap(4);
    /**
     * Only this controller has a search running, and it is null when no player is selected.
     */
    private Controller selectedController;

    /**
     * The view maps are keyed by Player (playerViews, markerViews), Spinner (linkViews), Piece
     * (planetViews) and Cell (shipViews).
     */
    final ObjectMap playerViews = new ObjectMap(4);
    final ObjectMap markerViews = new ObjectMap(4);
    final ObjectMap linkViews = new ObjectMap(20);
    public final ObjectMap planetViews = new ObjectMap(36);
    final ObjectMap shipViews = new ObjectMap(12);

    public final Assets app;
    public final GameHistory state;
    public final BoardLayout layout;
    /**
     * The orbit layout of the board hub serves as the target of the blink and reset actions.
     */
    final OrbitLayout bankView;

    /**
     * Piece actors live in this layer, and GameEventHandler also adds its laser beams here.
     */
    final Group planetLayer;

    public Group overlay;

    /**
     * Steps added to the sequence run in order, and the turn logic appends its listeners here.
     */
    public final ActionSequence sequence;

    public GameBoard(final Assets app, final MotionState motion, final GameHistory state, final Dispatcher dispatcher)
    {
        this.app = app;
        this.state = state;

        final Board board = state.currentState().board;

        // The layout is told about hot-seat play only in HUMAN_VS_HUMAN_LOCAL mode.
        final boolean hotSeat = board.layout == GameMode.HUMAN_VS_HUMAN_LOCAL;
        this.layout = new BoardLayout(state, motion, hotSeat);

        c(1350.0f, 1080.0f);
        d_3 = Touchable.c;

        final Group linkLayer = new Group();
        for (final Spinner spinner : board.routes)
        {
            final TurnCrossActor turnCross = new TurnCrossActor(app, spinner, layout);
            linkLayer.b(turnCross);

            linkViews.a(spinner, turnCross);

            // stagger the appearance by the angle around the board centre
            final float angleDegrees = -57.295776f * MathUtils.a(turnCross.h_2 - j_2 / 2.0f, turnCross.g_2 - i / 2.0f);
            final float angleDegreesNormalized = AngleUtils.normalizeDegrees(angleDegrees);
            // Each degree adds 1/720 s of delay, so an actor at 180° starts 0.25 s after one at
            // 0°.
            final float delay = 0.0f + 0.0013888889f * angleDegreesNormalized;

            // Two actions then run from the values set here, each lasting 0.5 s after the same
            // angle-based delay.
            turnCross.p_2.a = 0.0f;
            turnCross.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.5f, Interpolation.q)
            ));

            turnCross.f(0.0f);
            turnCross.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f, 1.0f, 0.5f, Interpolation.q)
            ));
        }
        linkLayer.d_3 = Touchable.b;
        b(linkLayer);

        final Group shipLayer = new Group();
        shipLayer.c(i, j_2);
        for (final Player player : board.players)
        {
            final PlanetActor planet = new PlanetActor(app, player, layout);
            // At the start only the current player's planet is highlighted, and
            // GameEventHandler.onPlayerTurn changes this later.
            planet.setHighlighted(player == state.currentState().getCurrentPlayer());
            shipLayer.b(planet);

            playerViews.a(player, planet);

            planet.d(planet.b.i / 2.0f - planet.g_2, planet.b.j_2 / 2.0f - planet.h_2);
            planet.f(0.9f);

            planet.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.0f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f, 1.0f, 1.5f, Interpolation.q)
            ));

            planet.p_2.a = 0.0f;
            planet.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.0f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.5f, Interpolation.p)
            ));

            final ScoreLabel marker = new ScoreLabel(app, player, layout);
            // Scores are first set with the false flag, and ShowOrdersListener sets them again
            // with true once the opening pause ends.
            marker.setValue(state.getAnalysis(), false);
            markerViews.a(player, marker);
            planet.orbitGroup.b(marker);
            marker.p_2.a = 0.0f;
            marker.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.6f, 0.5f, Interpolation.o)
            ));

            // Only holding cells owned by this player get a count label. moveShipAction looks up
            // these labels, so it expects such a cell.
            for (final Cell hub : board.cells)
            {
                if (!hub.isHolding()) continue;
                if (hub.player != player) continue;

                final CellCountLabel shipView = new CellCountLabel(hub, layout, app.getSkin());
                shipViews.a(hub, shipView);
                planet.orbitGroup.b(shipView);
            }
        }
        shipLayer.d_3 = Touchable.b;
        b(shipLayer);

        final Cell spinnerBank = state.currentState().board.hub;
        this.bankView = new OrbitLayout(spinnerBank, layout);
        b(bankView);

        this.planetLayer = new SortedGroup();
        for (final Piece piece : board.pieces)
        {
            final Cell space = state.currentState().spaceOf(piece);
            // Pieces that have no cell in the current state get no actor, so planetViews has no
            // entry for them.
            if (space == null) continue;

            final PieceActor planetView = new PieceActor(app, piece, layout);
            planetLayer.b(planetView);

            planetViews.a(piece, planetView);

            // A piece starting on a holding cell is placed with zero delay and duration. A piece
            // on a black hole gets a 1 s blink instead.
            if (space.isHolding())
            {
                planetView.a(moveShipAction(space, 0.0f, 0.0f));
            }
            else if (space.isBlackHole())
            {
                planetView.a(createBlinkAction(1.0f));
            }

            // stagger the appearance by the angle around the board centre
            final float angleDegrees = -57.295776f * MathUtils.a(planetView.h_2 - j_2 / 2.0f, planetView.g_2 - i / 2.0f);
            final float angleDegreesNormalized = AngleUtils.normalizeDegrees(angleDegrees);
            // Pieces start 0.5 s after the route crosses, so at 180° a piece appears at 0.75 s.
            final float delay = 0.5f + 0.0013888889f * angleDegreesNormalized;

            planetView.sprite.p_2.a = 0.0f;
            planetView.sprite.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.5f, Interpolation.q)
            ));

            planetView.sprite.f(0.0f);
            planetView.sprite.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(delay),
                    com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.0f, 1.0f, 0.5f, Interpolation.q)
            ));
        }
        planetLayer.d_3 = Touchable.b;
        b(planetLayer);

        // A scripted tutorial player exists only in TUTORIAL mode, and its being null selects the
        // non-tutorial branch below.
        final ScriptedPlayer tutorial = board.layout == GameMode.TUTORIAL ? new ScriptedPlayer(state, layout, app) : null;

        // All controllers share one MoveHandler.
        final MoveHandler clickHandler = new MoveHandler(this, tutorial, state);

        for (final Player player : board.players)
        {
            final Controller controller;

            final PlayerType type = board.baseOf(player);
            if (tutorial != null)
            {
                // In the tutorial, controllers are chosen by player colour, not by base type. RED
                // is a human guided by the script, GREEN is an agent wrapped in the script, and
                // any other player throws.
                switch (player)
                {
                    case RED:
                        controller = new HumanController(state, player, app, layout, planetViews, tutorial, clickHandler);
                        break;
                    case GREEN:
                        final MoveChooser agent = new AgentFactory().create(board, state.tree, player);
                        final ScriptedStrategy ai = new ScriptedStrategy(agent, tutorial);
                        controller = new ComputerController(state, player, ai, app, layout, dispatcher, clickHandler);
                        break;
                    default:
                        throw new IllegalArgumentException("player " + player + " should not be in the tutorial");
                }
            }
            else
            {
                switch (type) {
                    case HUMAN:
                        controller = new HumanController(state, player, app, layout, planetViews, null, clickHandler);
                        break;
                    case COMPUTER_EASY:
                        final MoveChooser easyAgent = new AgentFactory().create(board, state.tree, player);
                        controller = new ComputerController(state, player, easyAgent, app, layout, dispatcher, clickHandler);
                        break;
                    case COMPUTER_NORMAL:
                        final MoveChooser normalAgent = NormalStrategy.build(board, state.tree, player);
                        controller = new ComputerController(state, player, normalAgent, app, layout, dispatcher, clickHandler);
                        break;
                    case COMPUTER_HARD:
                        // Hard players switch their chooser by game phase. Two config weights set
                        // the thresholds that separate the early and middle phases from later
                        // ones.
                        final AgentConfig config = new AgentConfig();
                        final GameEngine engine = state.tree;
                        final float earlyFraction = config.weight("earlyPhaseUntilLandedShipsFractionMoreThan");
                        final float middleFraction = config.weight("middlePhaseUntilLandedShipsFractionMoreThan");
                        final ThresholdPhaseClassifier classifier = new ThresholdPhaseClassifier(earlyFraction, middleFraction);

                        final PhaseDispatcher phaseDispatcher = new PhaseDispatcher(classifier);

                        // The opening phase uses a SampledChooser, and the other three phases use
                        // config-built choosers named after the phase.
                        phaseDispatcher.setChooser(Phase.OPENING, new SampledChooser(board, engine, player));
                        phaseDispatcher.setChooser(Phase.EARLY, config.create(board, engine, player, "early"));
                        phaseDispatcher.setChooser(Phase.MIDDLE, config.create(board, engine, player, "middle"));
                        phaseDispatcher.setChooser(Phase.LATE, config.create(board, engine, player, "late"));

                        controller = new ComputerController(state, player, phaseDispatcher, app, layout, dispatcher, clickHandler);
                        break;
                    default:
                        throw new IllegalArgumentException("unknown controller type " + type);
                }
            }

            controller.c(i, j_2);
            b(controller);
            controllers.a(player, controller);
        }

        this.sequence = new ActionSequence();
        a(sequence);

        // This opening run is the same listener pair that AdvanceTurnListener appends later,
        // behind a fixed 1.5 s pause in place of an animation gate.
        sequence
                .add(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.5f))
                .add(new ShowOrdersListener(this))
                .add(new NextTurnClickListener(this))
                ;
    }

    /**
     * The action targets the count label of the given cell and combines an ArcMoveAction with a
     * delayed step of two size and position changes followed by ShipRotation. With moveDuration 1,
     * the first change takes 0.3 s and the 0.7 scale takes 1 s. With 0 and 0, as used at setup,
     * all of it is immediate.
     */
    Action moveShipAction(final Cell space, final float startDelay, final float moveDuration)
    {
        final CellCountLabel shipView = (CellCountLabel) shipViews.a(space);

        return com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                new ArcMoveAction(shipView.cell, shipView.layout, startDelay, moveDuration),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.a(startDelay),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.b(
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0.5f, 0.3f * moveDuration, Interpolation.a),
                                // scale down
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.7f, 0.7f, moveDuration, Interpolation.o)
                        ),
                        new ShipRotation(shipView)
                ));
    }

    /**
     * The previous controller's search is always stopped. Passing null, or a player without a
     * controller, leaves nothing selected.
     */
    void selectController(final Player player)
    {
        if (selectedController != null)
        {
            selectedController.stopSearch();
        }

        selectedController = player == null ? null : (Controller) controllers.a(player);
        if (selectedController != null)
        {
            selectedController.startSearch();
        }
    } // selectController()

    /**
     * The action runs an OrbitTask on the hub view, then the OrbitAction built from the hub's
     * generator, then waits the same duration.
     */
    final Action createBlinkAction(final float duration)
    {
        final OrbitLayout bankView = this.bankView;
        final OrbitAction orbit = new OrbitAction(bankView.generator, duration);
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                new OrbitTask(bankView, orbit),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(orbit),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(duration)
        );
    } // createBlinkAction

    @Override
    protected final void a(final Stage stage)
    {
        // deselect the active controller when removed from the stage
        if (stage == null)
        {
            selectController(null);
        }

        super.a(stage);
    } // a


} // GameBoard
