/*
 * Runs the game's turn state machine over a GameState. collectMoves lists the int-encoded moves
 * legal in the current GamePhase, and applyMove mutates the state for one move while reporting
 * each piece movement to a GameListener. applyChain, used by apply, applyWith and applyQuietly,
 * keeps applying follow-up moves whenever the only listed move carries the marker bit, so forced
 * steps happen without a caller choice. apply and applyWith work on a new GameState built from the
 * argument, while applyQuietly mutates the argument. The Array fields and scratch are reused
 * buffers, so concurrent calls on one engine would overwrite each other's data.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Array;

import java.util.Arrays;

public class GameEngine {

   /**
    * Follow-up move list for applyChain; its contents are overwritten on every chain step.
    */
   private final MoveList scratch = new MoveList();

   /**
    * landingPieces, landingFrom and landingTo are parallel buffers for one spin. Entry i of each
    * describes the same piece, so they are cleared and filled together. The capacities passed to
    * the constructors are only starting sizes.
    */
   private final Array landingPieces;
   private final Array landingFrom;
   private final Array landingTo;

   /**
    * Unowned pieces found in the black hole while handling a landing.
    */
   private final Array rescuedPieces;
   /**
    * Unowned pieces owned by the current player, gathered during a rescue move.
    */
   private final Array movablePieces;
   /**
    * The current player's movable pieces that sit in the black hole, gathered in collectMoves.
    */
   private final Array rescuers;
   /**
    * Start cells that currently hold no piece.
    */
   private final Array emptyCells;

   public GameEngine() {
      landingPieces = new Array(true, 4, Piece.class);
      landingFrom = new Array(true, 4, Cell.class);
      landingTo = new Array(true, 4, Cell.class);

      rescuedPieces = new Array(true, 8, Piece.class);
      movablePieces = new Array(true, 8, Piece.class);
      rescuers = new Array(true, 7, Piece.class);
      emptyCells = new Array(true, 8, Cell.class);
   }

   /**
    * Merges rescue moves that target the same cell with pieces of the same type into a single
    * move, keeping the lowest piece id. Example: rescues of pieces 5 and 3 of one type to cell 12
    * leave one move for piece 3, in the slot of whichever came first. Other moves keep their
    * order. dirty is cleared while the list is edited and then restored, so the removals leave the
    * flag as it was.
    */
   public static void compactMoves(MoveList moves, Board board) {
      boolean sideEffect = moves.dirty;

      moves.dirty = false;

      for (int i = 0; i < moves.size; i++) {
         int code = moves.moves[i];

         if (MoveCodes.isRescue(code)) {
            Piece first = MoveCodes.decodePiece(code, board);
            byte landingSpot = MoveCodes.decodeSpaceIndex(code);

            for (int j = i + 1; j < moves.size; j++) {
               int m2 = moves.moves[j];

               if (MoveCodes.isRescue(m2)) {
                  Piece second = MoveCodes.decodePiece(m2, board);

                  if (MoveCodes.decodeSpaceIndex(m2) == landingSpot && second.type == first.type) {
                     if (second.id < first.id) {
                        code = m2;
                        first = second;
                     }

                     // Decrementing j makes the element that shifts into slot j get examined next.
                     moves.removeAt(j--);
                  }
               }
            }

            // The surviving lowest-id move overwrites slot i.
            moves.moves[i] = code;
         }
      }

      moves.dirty = sideEffect;
   }

   /**
    * Returns true if any of the player's pieces passes canJump. A player with no pieces gets
    * false.
    */
   private static boolean hasLegalMove(GameState state, Player player) {
      boolean hasLegalMove = false;

      Piece[] pieces = state.board.piecesOf(player);
      for (Piece piece : pieces) {

         if (state.canJump(piece)) {
            hasLegalMove = true;
            break;
         }
      }

      return hasLegalMove;
   }

   /**
    * Applies move, then collects follow-ups. If exactly one follow-up exists and it carries the
    * marker bit, that move is applied and the loop repeats. The loop stops at zero moves, several
    * moves or one unmarked move, which leaves the state at a point where a caller must choose.
    */
   private void applyChain(GameState state, int move, GameListener callback) {
      for (;;) {
         applyMove(state, move, callback);

         collectMoves(state, scratch);
         if (scratch.size == 1 && MoveCodes.hasMarkerBit(scratch.get(0))) {
            // there's some stuff we can do automatically
            move = scratch.get(0);
         } else {
            break;
         }
      }
   }

   public static boolean isGameOver(GameState state) {
      return state.turnState == GamePhase.GAME_OVER;
   }

   /**
    * Builds fresh Standings from the state's current piece positions on every call.
    */
   public static Standings standingsOf(GameState state) {
      return new Standings(state);
   }

   // core mutator
   private void applyMove(GameState state, int move, GameListener callback) {
      // Move kinds are tested in this order: spin, land, jump, rescue, skip, next player, set turn
      // state. A code that matches none of them changes nothing.
      Board board = state.board;

      // Each piece on the spinner's cells advances to the next cell in the array, and the last
      // cell wraps to the first. Example: cells {3,7,9} move 3→7, 7→9 and 9→3. All moves are
      // recorded before any piece is placed, so placing one piece cannot change what pieceAt
      // reports for a later cell in the same spin.
      if (MoveCodes.isSpin(move)) {
         int idx = MoveCodes.decodeArg(move);
         Spinner route = board.routes[idx];
         boolean rotateAgain = MoveCodes.canSpinAgain(move);

         landingPieces.d();
         landingFrom.d();
         landingTo.d();

         byte[] cells = route.cells;
         for (int i = 0; i < cells.length; i++) {
            byte from = cells[i];
            Cell source = board.cells[from];
            byte to = cells[(i + 1) % cells.length];
            Cell destination = board.cells[to];
            Piece piece = state.pieceAt(source);

            if (piece != null) {
               landingPieces.add(piece);
               landingFrom.add(source);
               landingTo.add(destination);
            }
         }

         // The listener hears about the route before any of the individual piece moves.
         callback.onRouteUsed(route);

         for (int i = 0; i < landingPieces.size; i++) {
            Piece piece = ((Piece[]) landingPieces.items)[i];
            Cell source = ((Cell[]) landingFrom.items)[i];
            Cell destination = ((Cell[]) landingTo.items)[i];

            callback.onPieceMovedAlongRoute(piece, source, route);

            state.placePiece(piece, destination);
         }

         // canSpinAgain comes from the move's flag, which collectMoves sets when the spinner
         // passes through the mothership's cell.
         state.turnState = GamePhase.LANDING_SHIPS;
         state.spunOnce = true;
         state.canSpinAgain = rotateAgain;
      } else if (MoveCodes.isLand(move)) {
         // Every board piece is examined. A piece on a HOME_PLANET cell goes to its type's holding
         // cell for that planet's player, but only if the piece is unowned or belongs to that
         // player. If the piece's type is movable, up to type.size unowned black-hole pieces are
         // moved, in unownedPieces order, to the current player's HOLDING_ASTEROID cell. Example:
         // size 2 with three pieces in the hole releases the first two.
         int landingJumpCount = 0;

         for (Piece piece : board.pieces) {
            Cell spaceBelow = state.spaceOf(piece);

            if ((spaceBelow.type == CellType.HOME_PLANET) && (piece.player == null || piece.player == spaceBelow.player)) {
               CellType holdingType = piece.type.holdingCellKind;
               Cell dest = board.specialCell(holdingType, spaceBelow.player);
               Cell from = state.spaceOf(piece);

               callback.onPieceEntered(piece, dest);

               state.placePiece(piece, dest);

               if (piece.type.movable) {
                  rescuedPieces.d();

                  for (Piece sittingPiece : board.unownedPieces) {
                     if (state.isInBlackHole(sittingPiece)) {
                        rescuedPieces.add(sittingPiece);
                     }
                  }

                  int count = Math.min(piece.type.size, rescuedPieces.size);

                  Cell blackHoleDest = board.specialCell(CellType.HOLDING_ASTEROID, state.getCurrentPlayer());
                  for (int i = 0; i < count; i++) {
                     Piece released = (Piece) rescuedPieces.a(i);
                     from = state.spaceOf(released);

                     callback.onPieceLeft(released, blackHoleDest);

                     state.placePiece(released, blackHoleDest);
                  }
               }
            } else if (spaceBelow.type == CellType.BLACK_HOLE_MOUTH) {
               // At the black hole mouth, an asteroid is captured into the current player's
               // holding cell. A movable piece goes to the hub, and if it belongs to another
               // player its size is added to the jumps earned.
               Player currentPlayer = state.getCurrentPlayer();

               if (piece.type == PieceType.ASTEROID) {
                  CellType holdingType = piece.type.holdingCellKind;
                  Cell dest = board.specialCell(holdingType, currentPlayer);
                  Cell from = state.spaceOf(piece);

                  callback.onPieceCaptured(piece, dest);

                  state.placePiece(piece, dest);
               } else if (piece.type.movable) {
                  Cell hub = board.hub;
                  Cell from = state.spaceOf(piece);

                  callback.onPieceAdded(piece);

                  state.placePiece(piece, hub);

                  if (piece.player != currentPlayer) {
                     landingJumpCount += piece.type.size;
                  }
               }
            }
         }

         // The jump count is replaced, not added to, so jumps left over from earlier are lost.
         state.jumpsEarned = landingJumpCount;
         state.turnState = GamePhase.JUMPING_SHIPS;
      } else if (MoveCodes.isJump(move)) {
         // Sends the piece to its owner's holding cell for its type and spends its size from
         // jumpsEarned. Example: with 3 jumps earned, a size-2 piece leaves 1 and stays in
         // JUMPING_SHIPS, while a size-3 piece leaves 0 and returns to SPIN.
         byte pieceId = MoveCodes.decodePieceIndex(move);
         Piece movedPiece = board.pieces[pieceId];
         Cell dest = board.specialCell(movedPiece.type.holdingCellKind, movedPiece.player);
         Cell from = state.spaceOf(movedPiece);

         callback.onPieceRescued(movedPiece, dest);

         state.placePiece(movedPiece, dest);

         int remaining = state.jumpsEarned - movedPiece.type.size;
         boolean anyMore = remaining > 0;

         state.jumpsEarned = remaining;
         state.turnState = anyMore ? GamePhase.JUMPING_SHIPS : GamePhase.SPIN;
      } else if (MoveCodes.isRescue(move)) {
         // The chosen piece is placed on the encoded cell. Then the last type.size entries of the
         // current player's owned unowned pieces move to the hub. Example: with four owned pieces
         // and size 2, indices 2 and 3 move.
         byte id = MoveCodes.decodePieceIndex(move);
         Piece movedPiece = board.pieces[id];
         byte destinationIdx = MoveCodes.decodeSpaceIndex(move);
         Cell dest = board.cells[destinationIdx];
         Cell from = state.spaceOf(movedPiece);

         callback.onPieceSpun(movedPiece, dest);

         state.placePiece(movedPiece, dest);

         Cell hub = board.hub;
         Player currentPlayer = state.getCurrentPlayer();

         movablePieces.d();

         for (Piece toRescue : board.unownedPieces) {
            if (state.isOwnedBy(toRescue, currentPlayer)) {
               movablePieces.add(toRescue);
            }
         }

         int startIdx = movablePieces.size - movedPiece.type.size;
         for (int i = startIdx; i < movablePieces.size; i++) {
            Piece piece = ((Piece[]) movablePieces.items)[i];
            from = state.spaceOf(piece);

            callback.onPieceStopped(piece, from);

            state.placePiece(piece, hub);
         }

         state.turnState = GamePhase.NEXT_PLAYER;
      } else if (MoveCodes.isSkip(move)) {
         // A skip only has an effect in SPIN, JUMPING_SHIPS and RESCUING_SHIP. In any other phase
         // the state is left unchanged.
         switch (state.turnState) {
         case SPIN:
            state.turnState = GamePhase.LANDING_SHIPS;
            state.canSpinAgain = false;
            break;

         case JUMPING_SHIPS:
            state.turnState = GamePhase.SPIN;
            state.canSpinAgain = false;
            break;

         case RESCUING_SHIP:
            state.turnState = GamePhase.NEXT_PLAYER;
            state.canSpinAgain = false;
            break;
         }
      } else if (MoveCodes.isNextPlayer(move)) {
         // The turn passes to the next player index, wrapping around: with 4 players, index 3 goes
         // to 0. All per-turn fields are then reset.
         int idx = (board.playerIndex(state.getCurrentPlayer()) + 1) % board.playerCount;
         Player next = board.players[idx];

         callback.onPlayerTurn(next);

         state.setCurrentPlayer(next);
         state.turnState = GamePhase.SPIN;
         state.spunOnce = false;
         state.canSpinAgain = false;
         state.jumpsEarned = 0;
      } else if (MoveCodes.isSetTurnState(move)) {
         GamePhase turnState = MoveCodes.decodeTurnState(move);

         // On GAME_OVER the listener receives a null player.
         if (turnState == GamePhase.GAME_OVER) {
            callback.onPlayerTurn(null);
         }

         state.turnState = turnState;
      }
   }

   /**
    * Returns a new GameState built from the argument, advanced through every forced single marked
    * move without listener callbacks. It uses a local MoveList, so the shared scratch buffer is
    * left untouched.
    */
   public final GameState resolveForced(GameState state) {
      MoveList scratch = new MoveList();
      state = new GameState(state);
      while (true) {
         collectMoves(state, scratch);
         if (scratch.size != 1 || !MoveCodes.hasMarkerBit(scratch.get(0))) {
            break;
         }
         applyMove(state, scratch.get(0), GameListener.NO_OP);
      }
      return state;
   }

   public final GameState apply(GameState state, int move) {
      return applyWith(state, move, GameListener.NO_OP);
   }

   public final GameState applyWith(GameState state, int move, GameListener callback) {
      // The chain runs on the new state, so the caller's state is not passed to applyMove.
      GameState copy = new GameState(state);
      applyChain(copy, move, callback);
      return copy;
   }

   public final void applyQuietly(GameState state, int move) {
      // Mutates the given state directly and sends no callbacks.
      applyChain(state, move, GameListener.NO_OP);
   }

   public final void collectMoves(GameState state, MoveList out) {
      // Clears out first and then fills it for the current phase. Every phase except GAME_OVER
      // adds at least one move.
      out.size = 0;

      switch (state.turnState) {
      case SPIN: {
         Player currentPlayer = state.getCurrentPlayer();
         Board board = state.board;
         Piece mothership = board.motherShipOf(currentPlayer);
         Cell mothershipSpace = mothership != null ? state.spaceOf(mothership) : null;

         // On the turn's first spin, every spinner through a cell holding one of the player's
         // pieces is offered. Each is flagged by whether the mothership's cell lies on it. When
         // there is no mothership, -1 is used as the mothership cell.
         if (!state.spunOnce) {
            byte mothershipLoc = mothershipSpace != null ? mothershipSpace.id : -1;

            // every spinner through any of the player's pieces
            Piece[] pieces = board.piecesOf(currentPlayer);
            for (Piece piece : pieces) {
               Cell source = state.spaceOf(piece);

               for (Spinner spinner : board.routesFrom(source)) {
                  byte[] cells = spinner.cells;
                  boolean returnsMover = false;

                  for (byte cell : cells) {
                     if (cell == mothershipLoc) {
                        returnsMover = true;
                        break;
                     }
                  }

                  out.add(MoveCodes.encodeSpin(spinner.id, returnsMover));
               }
            }

            // One spinner can be reached through several pieces, which produces identical codes.
            // Sorting and then keeping the first of each run removes the duplicates. Example:
            // sorted {5,5,8} becomes {5,8} with size 2.
            Arrays.sort(out.moves, 0, out.size);
            if (out.size >= 2) {
               int insertAt = 1;
               int[] moves = out.moves;
               int last = moves[0];
               for (int i = 1; i < out.size; i++) {
                  if (moves[i] != last) {
                     last = moves[i];
                     moves[insertAt++] = moves[i];
                  }
               }

               out.size = insertAt;
            }
         } else {
            // After a spin, only spinners through the mothership's cell are offered, with the flag
            // false, so at most one extra spin follows.
            if (state.canSpinAgain) {
               if (mothershipSpace != null) {
                  for (Spinner spinner : board.routesFrom(mothershipSpace)) {
                     out.add(MoveCodes.encodeSpin(spinner.id, false));
                  }
               }

               if (!out.hasNoMoves()) {
                  // can skip because you don't have to re-rotate
                  out.add(4);
               }
            }
         }

         // If no spin is available, the turn moves straight to RESCUING_SHIP.
         if (out.hasNoMoves()) {
            out.add(MoveCodes.encodeSetTurnState(GamePhase.RESCUING_SHIP));
         }

         break;
      }

      case LANDING_SHIPS:
         // LANDING_SHIPS always offers exactly this one code.
         out.add(129);
         break;

      case JUMPING_SHIPS:
         // A jump is offered for each piece that can jump and whose size fits within jumpsEarned.
         // needsMoreJumps marks moves that would leave jumps unspent.
         if (state.jumpsEarned > 0) {
            Player currentPlayer = state.getCurrentPlayer();
            Board board = state.board;

            for (Piece piece : board.piecesOf(currentPlayer)) {
               if (state.canJump(piece)) {
                  if (piece.type.size <= state.jumpsEarned) {
                     boolean needsMoreJumps = state.jumpsEarned > piece.type.size;

                     out.add(MoveCodes.encodeJump(piece.id, needsMoreJumps));
                  }
               }
            }
         }

         if (out.hasNoMoves()) {
            out.add(MoveCodes.encodeSetTurnState(GamePhase.SPIN));
         } else {
            // can skip because you may have more jumps than you need
            out.add(4);
         }

         break;

      case RESCUING_SHIP: {
         // Pairs every movable black-hole piece of the current player with every empty start cell.
         // A pair is kept only when countOwnedBy is at least the rescuer's size. Example: 2
         // rescuers and 3 empty cells with enough owned pieces give 6 moves.
         Player currentPlayer = state.getCurrentPlayer();

         Array rescuers = this.rescuers;
         rescuers.d();

         for (Piece piece : state.board.piecesOf(currentPlayer)) {
            if (piece.type.movable) {
               if (state.isInBlackHole(piece)) {
                  rescuers.add(piece);
               }
            }
         }

         if (this.rescuers.size > 0) {
            int howMuch = state.countOwnedBy(currentPlayer);

            if (howMuch > 0) {
               Array emptyCells = this.emptyCells;
               emptyCells.d();

               for (Cell cell : state.board.startCells) {
                  boolean empty = state.pieceAtSpace[cell.id] == -1;

                  if (empty) {
                     emptyCells.add(cell);
                  }
               }

               if (this.emptyCells.size > 0) {
                  for (Piece rescuer : (Iterable<Piece>) rescuers) {
                     for (Cell cell : (Iterable<Cell>) emptyCells) {
                        if (howMuch >= rescuer.type.size) {
                           out.add(MoveCodes.encodeRescue(rescuer.id, cell.id));
                        }
                     }
                  }
               }
            }
         }

         if (out.hasNoMoves()) {
            out.add(MoveCodes.encodeSetTurnState(GamePhase.NEXT_PLAYER));
         } else {
            // The skip code is appended only when the current player also has a piece that can
            // jump.
            if (hasLegalMove(state, currentPlayer)) {
               out.add(4);
            }
         }

         break;
      }

      case NEXT_PLAYER:
         // The game ends as soon as any one player has no piece that can jump.
         Player[] players = state.board.players;
         boolean endOfGame = false;
         for (Player player : players) {
            if (!hasLegalMove(state, player)) {
               endOfGame = true;
               break;
            }
         }

         if (endOfGame) {
            out.add(MoveCodes.encodeSetTurnState(GamePhase.GAME_OVER));
         } else {
            out.add(130);
         }
         break;

      case GAME_OVER:
         // no move
         break;
      }
   }

   /**
    * All engines compare equal, and hashCode matches that by depending only on the class.
    */
   @Override
   public boolean equals(Object object) {
      return object instanceof GameEngine;
   }

   @Override
   public int hashCode() {
      return GameEngine.class.hashCode();
   }
}
