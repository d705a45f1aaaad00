package com.cymevan.computer;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.cymevan.StringKey;
import com.cymevan.game.Board;
import com.cymevan.game.Entity;
import com.cymevan.game.GameEngine;
import com.cymevan.game.GameState;
import com.cymevan.game.MoveCodes;
import com.cymevan.game.Player;

/**
 * Fixed tutorial script. Each Instruction is stored under the state reached before its move, so
 * looking up a live state returns the move to play next.
 */
public final class InstructionTable
{
    /**
     * Maps each scripted game state to its Instruction for lookup.
     */
    private final ObjectMap cache = new ObjectMap();

    /**
     * Reference to the game's topology at the time of construction.
     */
    @SuppressWarnings("unused")
    private final Board board;

    /**
     * Build up the scripted instruction list, starting from the initial
     * state of the given board, and populate the lookup table with it.
     * 
     * @param board
     *            topology of new board
     * @param engine
     *            applies each scripted move to reach the next state
     */
    public InstructionTable(Board board, GameEngine engine)
    {
        this.board = board;

        // create an empty instruction list
        Array instructions = new Array();
        Instruction instruction;

        // @formatter:off
        instruction = new Instruction();

        // All routeAt, cellAt and pieceAt lookups here read the board passed in, not the state
        // reached by earlier scripted moves.
        instruction.index = MoveCodes.encodeSpin(board.routeAt(5, 5).id, false);
        instruction.type = StringKey.instruction_spin;
        instruction.target = board.routeAt(5, 5);

        instructions.a(instruction);

        // An entry with no type or target carries only a move and shows no hint text.
        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(1, 3).id, false);
        instructions.a(instruction);
            
        instruction = new Instruction();

        instruction.index = MoveCodes.encodeSpin(board.routeAt(4, 4).id, false);
        instruction.type = StringKey.instruction_asteroid;
        instruction.target = board.routeAt(4, 4);
        instruction.sources = new Entity[] {
                board.hub,
                board.cellAt(5, 4),
                board.cellAt(5, 5)
        };

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(2, 4).id, false);
        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeSpin(board.routeAt(6,2).id, true);
        instruction.type = StringKey.instruction_mother_ship;
        instruction.target = board.motherShipOf(Player.RED);

        // withYOffset changes this same instance and returns it, so the animated settings are
        // what gets stored.
        instructions.a(instruction.withYOffset(0.3f));

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(5,1).id, false);
        instruction.type = StringKey.instruction_mother_ship_second_spin;
        instruction.target = board.routeAt(5, 1);

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(2, 4).id, false);
        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(4, 4).id, false);
        instruction.type = StringKey.instruction_sink_self;
        instruction.target = board.routeAt(4, 4);

        instructions.a(instruction);

        instruction = new Instruction();

        // The piece is found by the cell it occupies on the board passed in; its id is what the
        // move encodes.
        instruction.index = MoveCodes.encodeRescue(/*piece*/board.pieceAt(board.cellAt(6, 5)).id,
                board.cellAt(2, 4).id/*space*/);
        instruction.type = StringKey.instruction_rescue;
        instruction.target = board.cellAt(2, 4);
        instruction.sources = new Entity[] {
                board.hub
        };

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(1, 1).id, false);
        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeSpin(board.routeAt(2, 4).id, false);
        instruction.type = StringKey.instruction_sink_opponent;
        instruction.target = board.routeAt(2, 4);

        instruction.sources = new Entity[] {
                board.cellAt(2, 4),
                board.cellAt(3, 5)
        };

        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeJump(/*piece*/board.pieceAt(board.cellAt(7,3)).id, false);
        instruction.type = StringKey.instruction_jump;
        instruction.target = board.pieceAt(board.cellAt(7,3));

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(0, 4).id, true);

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(1, 5).id, false);
        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = 4;

        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeSpin(board.routeAt(1, 5).id, false);
        instruction.type = StringKey.instruction_land;
        instruction.target = board.routeAt(1, 5);

        instructions.a(instruction);

        instruction = new Instruction();
        instruction.index = MoveCodes.encodeSpin(board.routeAt(1, 5).id, true);
        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeSpin(board.routeAt(2, 4).id, false);
        instructions.a(instruction);

        instruction = new Instruction();

        instruction.index = MoveCodes.encodeRescue(/*piece*/board.pieceAt(board.cellAt(1, 4)).id,
                board.cellAt(4, 5).id/*space*/);

        instructions.a(instruction);

        // No index is set, so this entry keeps 0. It is marked animated with zero y offset and not
        // visible.
        instruction = new Instruction();
        instruction.type = StringKey.instruction_end;
        instruction.target = board.hub;

        instruction = instruction.withYOffset(0);
        instruction.visible = false;

        instructions.a(instruction);
        // @formatter:on

        // add each of these instructions, in their order, to the
        // instruction table, applying each move to reach the next state
        GameState state = new GameState(board);
        // Store first, then advance: the key must be the state the move is played from. An entry
        // with an invalid index leaves the state unchanged, so the next entry gets the same key.
        for(Instruction item : (Iterable<Instruction>)instructions) {
            cache.a(state, item);
            if(!MoveCodes.isInvalid(item.index)) {
                state = engine.apply(state, item.index);
            }
        }
    }

    /**
     * May be null for a state the script never reached; ScriptedPlayer turns that into 0.
     */
    public final Instruction lookup(GameState state)
    {
        return (Instruction)cache.a(state);
    }
}
