/*
 * Builds the end-of-game dialog from a Standings. The constructor fills a results table whose
 * columns follow standings.ranking in one fixed order: an alien image per player, with a glow
 * image added for first place, then the rank texts, one row per piece type from addSection, and a
 * padded total per player. After that it adds an explanation line and two buttons. Every
 * per-player cell gets its own action from pieceAction, and the wait in that action is longest for
 * first place. b(Stage) starts the entrance actions and a delayed game-over sound, and a(Object)
 * turns a button's value into a WrappedEvent.
 */
package com.cymevan.computer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleByAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.cymevan.Assets;
import com.cymevan.SoundEffect;
import com.cymevan.StringKey;
import com.cymevan.game.PieceType;
import com.cymevan.game.Player;
import com.cymevan.game.Standings;
import com.cymevan.screens.BaseDialog;
import com.cymevan.screens.DelayedSoundAction;
import com.cymevan.screens.PlaceholderGroup;
import com.cymevan.screens.WrappedEvent;

public final class GameOverScreen extends BaseDialog {
    /**
     * Read by pieceAction for every cell, so it must be assigned before the first pieceAction call
     * in the constructor.
     */
    private final Standings results;

    public GameOverScreen(Standings standings, Assets assets) {
        super(assets.format(StringKey.game_over), assets);
        results = standings;
        c(false);
        s_3 = true;

        Table contentTable = t;
        Skin skin = Q;

        Table table = new Table(skin);

        // Defaults of the first column, created when missing
        Cell firstColumn;
        // Entry 0 is read only when table.G has entries; an empty G, or a null entry 0, leads to
        // creating the defaults below.
        if (table.G.b > 0) {
            firstColumn = (Cell) table.G.a(0);
        } else {
            firstColumn = null;
        }
        if (firstColumn == null) {
            firstColumn = table.t();
            firstColumn.m();
            // With an empty G the padding loop runs zero times and firstColumn is appended as
            // entry 0. A non-empty G with a null entry 0 takes the a(0, firstColumn) branch
            // instead.
            if (table.G.b <= 0) {
                for (int column = table.G.b; column < 0; column++) {
                    table.G.a((Object) null);
                }
                table.G.a(firstColumn);
            } else {
                table.G.a(0, firstColumn);
            }
        }
        firstColumn.f().l(32);
        contentTable.d(table).i().c().l();

        // Every loop below walks this same array, so the n-th cell of each row belongs to the same
        // player.
        Array players = standings.ranking;

        // Alien Marquee
        table.d((Actor) null);
        for (Player player : (Iterable<Player>) players) {
            Stack row = new Stack();
            Container holder = new Container();
            row.b(holder);
            // getRegions must return at least one region for "05_Alien_" plus player.label. Only
            // index 0 is used, and an empty array would throw ArrayIndexOutOfBoundsException.
            TextureRegion region = assets.getRegions("05_Alien_" + player.label)[0];
            TextureRegionDrawable alien = new TextureRegionDrawable(region);
            holder.d(new Image(alien, Scaling.none));
            // Checked per player, so every player whose rankOf is 1 gets the glow image added to
            // the stack after the alien, not only the first such player in the array.
            if (standings.rankOf(player) == 1) {
                Drawable glow = skin.a("glow");
                Image glowImage =
                        new Image(glow, Scaling.none);
                glowImage.c(1);
                glowImage.f(1.3f);
                row.b(glowImage);
            }
            table.d(row).j().k(16);
            row.a(pieceAction(player));
        }
        table.u();

        // Rankings
        table.a(assets.format(StringKey.ranking)).e();
        for (Player player : (Iterable<Player>) players) {
            int rank = standings.rankOf(player);
            String rankDescription;
            // Ranks 1 to 4 have their own text. Any other value, including the 0 that pieceAction
            // treats as unranked, shows the did-not-finish text.
            switch (rank) {
                case 1:
                    rankDescription = game.format(StringKey.ranking_1);
                    break;
                case 2:
                    rankDescription = game.format(StringKey.ranking_2);
                    break;
                case 3:
                    rankDescription = game.format(StringKey.ranking_3);
                    break;
                case 4:
                    rankDescription = game.format(StringKey.ranking_4);
                    break;
                default:
                    rankDescription =
                            game.format(StringKey.ranking_did_not_finish);
                    break;
            }
            Label label = new Label(rankDescription, skin);
            label.j();
            label.d(1);
            table.d(label).d().e();
            label.a(pieceAction(player));
        }
        table.u();

        String pointsByPiece =
                ">> " + assets.format(StringKey.points_by_piece) + " <<";
        Label label = new Label(pointsByPiece, skin);
        label.d(1);
        label.j();
        Cell pointsCell = table.d(label);
        pointsCell.u = 99;
        pointsCell.j().d().e(64).f(32);
        table.u();

        // Score per piece type
        addSection(
                table,
                PieceType.MOTHER_SHIP,
                StringKey.mother_ship,
                false,
                standings,
                players);
        // Escort ships and asteroids pass isMulti true and show count times unit value; the mother
        // ship section passes false and shows its total.
        addSection(
                table,
                PieceType.ESCORT_SHIP,
                StringKey.escort_ships,
                true,
                standings,
                players);
        addSection(
                table,
                PieceType.ASTEROID,
                StringKey.asteroids,
                true,
                standings,
                players);

        // Score Total Row
        table.a(assets.format(StringKey.total));
        for (Player player : (Iterable<Player>) players) {
            int score = standings.scoreOf(player);
            Label.LabelStyle labelStyle = skin.a("default", Label.LabelStyle.class);
            // The skin's default style is copied before a per-player score_ background is set on
            // it, so the shared default used by other labels stays unchanged.
            labelStyle = new Label.LabelStyle(labelStyle);
            labelStyle.background = skin.a("score_" + player.label);

            String text = padTwoDigits(Integer.toString(score));
            label = new Label(text, labelStyle);
            label.d(1);
            table
                    .d(label)
                    .a(labelStyle.background.e(), labelStyle.background.f())
                    .h(-9);
            label.a(pieceAction(player));
        }
        table.u();

        String scoreExplanation = assets.format(StringKey.score_explanation);
        label = new Label(scoreExplanation, skin);
        label.j();
        label.d(1);
        // Added to the dialog's content table after the results table, not inside it, so it sits
        // outside the per-player columns.
        contentTable.d(label).j().d().e(32);

        // Menu
        a(assets.format(StringKey.back), false);
        clearContent();
        a(assets.format(StringKey.new_game), true);
    }

    /**
     * Builds the action for one cell by passing Actions.c(0, 0, null), Actions.a(delay) and
     * Actions.b(1, Interpolation.p) to Actions.a. The delay is 1.5 plus 1 for every rank step
     * between this player and maxRank, so better ranks wait longer. Example: ranks 1, 2, 3, 0 give
     * maxRank 4, so rank 1 waits 4.5, rank 3 waits 2.5 and the unranked player waits 1.5.
     */
    private Action pieceAction(Player player) {
        int maxRank = 0;
        Array ranking = results.ranking;
        for (int x = 0; x < ranking.b; x++) {
            Player rankedPlayer = (Player) ranking.a(x);
            int rank = results.rankOf(rankedPlayer);
            maxRank = Math.max(maxRank, rank);
            // A rank of 0 ends the scan and raises maxRank by one, so the worst ranked finisher
            // still waits one step longer than unranked players. This relies on unranked players
            // being listed after ranked ones: for ranks 1, 0, 2 the scan stops at maxRank 2, and
            // rank 2 then gets the same delay as the unranked player.
            if (rank == 0) {
                maxRank += 1;
                break;
            }
        }

        int rank = results.rankOf(player);
        // Unranked players always get 0, the shortest delay of 1.5; a ranked player exactly at
        // maxRank also gets 0.
        int normalizedRank = rank == 0 ? 0 : maxRank - rank;
        float delay = 1.5f + (normalizedRank == 0 ? 0 : normalizedRank) * 1.0f;
        return com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.c(0, 0, null),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(delay),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1, Interpolation.p));
    }

    /**
     * Left-pads with zeros to at least two characters: "5" becomes "05", while "12" and "123" come
     * back unchanged.
     */
    private static String padTwoDigits(String input) {
        while (input.length() < 2) {
            input = "0" + input;
        }
        return input;
    }

    /**
     * Adds a caption cell for the piece type, then one value cell per player in ranking order. A
     * count of 0 shows "-". With isMulti the text is the count, "x" and the padded unit value,
     * e.g. 3 pieces at value 5 give "3x05". Otherwise it is the padded product, e.g. 1 piece at
     * value 7 gives "07".
     */
    private void addSection(
            Table table,
            PieceType type,
            StringKey label,
            boolean isMulti,
            Standings standings,
            Array players) {
        table.a(game.format(label)).e().f(16);

        for (Player player : (Iterable<Player>) players) {
            int count = standings.countOf(type, player);
            int total = type.value * standings.countOf(type, player);
            int value = type.value;

            String valueText;
            if (count == 0) {
                valueText = "-";
            } else if (isMulti) {
                valueText = Integer.toString(count)
                        + "x"
                        + padTwoDigits(Integer.toString(value));
            } else {
                valueText = padTwoDigits(Integer.toString(total));
            }

            Label valueLabel = new Label(valueText, Q);
            table.d(valueLabel).e();
            valueLabel.a(pieceAction(player));
        }
        table.u();
    }

    @Override
    protected final void a(Object object) {
        // The instanceof check sends null and non-Boolean values to the else branch instead of
        // failing on unboxing; only Boolean true wraps a new PlaceholderGroup.
        if (object instanceof Boolean && (Boolean) object) {
            a(new WrappedEvent(new PlaceholderGroup()));
        } else {
            a(new WrappedEvent(null));
        }
    }

    /**
     * Runs four actions in one ParallelAction: an AlphaAction, two ScaleByActions with different
     * interpolations, and a sequence that waits 1.5 before a DelayedSoundAction for GAME_OVER. The
     * whole group is passed with the stage to super.a.
     */
    @Override
    public final Dialog b(Stage stage) {
        AlphaAction fadeAction =
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0.2f, Interpolation.q);
        ScaleByAction scaleXAction =
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1f, 0, 1.5f, Interpolation.F);
        ScaleByAction scaleYAction =
                com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0, 1, 1.5f, Interpolation.q);
        SequenceAction soundAction = com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.a(1.5f),
                new DelayedSoundAction(SoundEffect.GAME_OVER));

        ParallelAction composite =
                (ParallelAction) com.badlogic.gdx.scenes.scene2d.actions.Actions.a(
                        ParallelAction.class);
        composite.a(fadeAction);
        composite.a(scaleXAction);
        composite.a(scaleYAction);
        composite.a(soundAction);
        super.a(stage, composite);

        c(1);
        e(0, 0);
        // Math.round turns each half-difference into an int, so the dialog lands on whole-number
        // coordinates.
        a(
                Math.round((stage.b.d - i) / 2),
                Math.round((stage.b.e - j_2) / 2));
        return this;
    }

    @Override
    public final float n() {
        return 964;
    }

    @Override
    public final float o() {
        return 964;
    }
}
