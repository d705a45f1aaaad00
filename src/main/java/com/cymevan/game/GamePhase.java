/*
 * Turn phases that GameEngine steps through. fromIndex maps an ordinal back to its constant, so
 * reordering the constants changes which phase an index selects.
 */
package com.cymevan.game;

import com.badlogic.gdx.utils.Json;

public enum GamePhase {
   SPIN,
   LANDING_SHIPS,
   JUMPING_SHIPS,
   RESCUING_SHIP,
   NEXT_PLAYER,
   GAME_OVER;

   /**
    * Cached because values() returns a new array on every call. An out-of-range index throws
    * ArrayIndexOutOfBoundsException.
    */
   private static final GamePhase[] ALL = values();

   public static final Json.Serializer serializer;

   public static GamePhase fromIndex(int index) {
      return ALL[index];
   }

   static {
      serializer = new GamePhaseSerializer();
   }
}
