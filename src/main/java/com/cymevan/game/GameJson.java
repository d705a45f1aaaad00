/*
 * A Json configured for JSON output, with the game's own serializer registered for each model
 * type. Reading and writing of GameHistory, Board, GameState and the rest go through those
 * serializers. Nested values, such as the Players inside a Board read by BoardSerializer, are
 * resolved through this same instance.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;
import com.cymevan.computer.GameMode;

public final class GameJson extends Json {
   
   public GameJson() {
      super(com.badlogic.gdx.utils.JsonWriter.OutputType.json);
      
      setSerializer(GameHistory.class, GameHistory.SERIALIZER);
      setSerializer(Board.class, Board.serializer);
      setSerializer(GameState.class, GameState.SERIALIZER);
      setSerializer(MoveList.class, MoveList.serializer);
      setSerializer(GameMode.class, GameMode.DEFAULT_FACTORY);
      setSerializer(Player.class, Player.serializer);
      setSerializer(PlayerType.class, PlayerType.SERIALIZER);
      setSerializer(Cell.class, Cell.SERIALIZER);
      setSerializer(Spinner.class, Spinner.serializer);
      setSerializer(Piece.class, Piece.serializer);
      setSerializer(CellType.class, CellType.SERIALIZER);
      setSerializer(PieceType.class, PieceType.serializer);
      setSerializer(GamePhase.class, GamePhase.serializer);
   }
}
