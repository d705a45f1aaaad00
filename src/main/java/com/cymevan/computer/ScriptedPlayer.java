package com.cymevan.computer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.cymevan.Assets;
import com.cymevan.StringKey;
import com.cymevan.game.GameHistory;
import com.cymevan.game.GameState;

/**
 * Answers the tutorial script's move for a game state. The script is replayed once, at
 * construction, from the history's board as it stands then.
 */
public final class ScriptedPlayer {

    int turn;

    int depth = 3;

    /// tutorial tip strings
    final StringKey[] tips = new StringKey[] {
        StringKey.tip_1,
        StringKey.tip_2,
        StringKey.tip_3,
        StringKey.tip_4,
        StringKey.tip_5,
        StringKey.tip_6,
        StringKey.tip_7
    };

    final GameHistory history;
    final BoardLayout layout;
    final Assets assets;
    final InstructionTable instructionTable;

    public ScriptedPlayer(GameHistory history, BoardLayout layout, Assets context)
    {
        this.history = history;
        this.layout = layout;
        this.assets = context;
        this.instructionTable = new InstructionTable(
                history.currentState().board, history.tree);
    }

    public final int scriptedMove(GameState state)
    {
        // fetch the instruction for this game state if we have one
        Instruction instruction = instructionTable.lookup(state);
        // States the script does not cover yield 0, the same index an Instruction keeps when none
        // is set.
        return instruction != null ? instruction.index : 0;
    }

    /**
     * The popup for the current state: the script's text, placed clear of the button positions,
     * or past the script every depth-th turn the next tip, dismissed by a touch. Null when there
     * is nothing to show.
     */
    public final Actor getInstruction(Iterable buttonPositions)
    {
        final Instruction instruction = instructionTable.lookup(history.currentState());
        if (instruction != null) {
            if (instruction.type == null) {
                return null;
            }
            final InstructionPanel panel = new InstructionPanel(instruction, assets, layout);
            panel.addSoftBlocks(buttonPositions);
            return panel;
        }
        final int tip = turn / depth;
        if (turn++ % depth != 0 || tip >= tips.length) {
            return null;
        }
        final TipLabel label = new TipLabel(tips[tip], assets);
        label.a(new ClickHandler(this, label));
        return label;
    }
}
