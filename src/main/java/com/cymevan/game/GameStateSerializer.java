/*
 * Converts a GameState to and from a JSON object keyed by field name: board, a pieceLocations
 * array, the current player index, turn phase, both spin flags and jumpsEarned. Reading rebuilds
 * the state through the GameState constructor, so pieceAtSpace is derived again rather than
 * stored.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.ByteArray;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

import java.util.Iterator;

final class GameStateSerializer implements Json.Serializer {

  @Override
  public final Object a(Json json, JsonValue data) {
    final Board board = (Board) json.a(Board.class, null, data.a("board"));
    final ByteArray locations = new ByteArray();
    for (final Iterator i = data.a("pieceLocations").q(); i.hasNext(); ) {
      final JsonValue value = (JsonValue) i.next();
      if (value.p()) {
        locations.a((byte) -1);
      } else {
        locations.a(value.g());
      }
    }
    // Trim the backing array to the number of locations read.
    if (locations.a.length != locations.b) {
      locations.a(locations.b);
    }
    // The constructor requires one location per board piece and resets the turn fields, so those
    // are set from the data afterwards.
    final GameState gameState = new GameState(board, locations.a);
    gameState.currentPlayer = data.d("currentPlayer");
    gameState.turnState = (GamePhase) json.a(GamePhase.class, null, data.a("turnState"));
    gameState.spunOnce = data.e("spunOnce");
    gameState.canSpinAgain = data.e("canSpinAgain");
    gameState.jumpsEarned = data.d("jumpsEarned");
    return gameState;
  }

  @Override
  public final void a(Json json, Object object) {
    final GameState gameState = (GameState)object;
    json.a();
    json.a("board", gameState.board);
    json.a("pieceLocations");
    for (final byte location : gameState.pieceLocations) {
      // An off-board location of -1 is written as null instead of a number.
      json.b(location == -1 ? null : location);
    }
    json.d();
    json.a("currentPlayer", gameState.currentPlayer);
    json.a("turnState", gameState.turnState);
    json.a("spunOnce", gameState.spunOnce);
    json.a("canSpinAgain", gameState.canSpinAgain);
    json.a("jumpsEarned", gameState.jumpsEarned);
    json.b();
  }
}
