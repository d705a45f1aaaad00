package com.cymevan.computer;

import com.badlogic.gdx.Gdx;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.MoveList;
import com.cymevan.search.MoveChooser;
import com.cymevan.search.StopCondition;

/**
 * Chooses the move described by a play script when available, and
 * otherwise defer to a normal computer player.
 */
public class ScriptedStrategy implements MoveChooser {
    /**
     * This will be checked first if it has a move.
     */
    private final ScriptedPlayer scriptTable;

    /**
     * ... otherwise this one will be used.
     */
    private final MoveChooser delegate;

    /**
     * The first argument is the fallback chooser and the second is the script, the reverse of the
     * field order above.
     */
    public ScriptedStrategy(MoveChooser chooser, ScriptedPlayer table)
    {
        this.delegate = chooser;
        this.scriptTable = table;
    }

    @Override
    public final int chooseMove(GameState state, MoveList options, StopCondition control)
    {
        // An invalid scripted code falls through quietly. A valid one that is absent from the
        // current options is logged first, then the delegate chooses.
        int scriptedMove = scriptTable.scriptedMove(state);
        if (!MoveCodes.isInvalid(scriptedMove)) {
            if(options.contains(scriptedMove)) {
                return scriptedMove;
            }
            // the play script did not follow the game's actual move options
            Gdx.a.b(ScriptedStrategy.class.getSimpleName(), "scripted move " + MoveCodes.describe(scriptedMove)
                    + " is not valid");
        }
        return delegate.chooseMove(state, options, control);
    }
}
