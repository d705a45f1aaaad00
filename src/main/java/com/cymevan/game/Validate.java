/*
 * Static argument checks that throw when a condition fails.
 */
package com.cymevan.game;

public final class Validate {

   public static Object requireNonNull(Object t) {
      if (t == null) throw new NullPointerException("must not be null");
      return t;
   }

   public static void requirePlayerCount(int t) {
      // Accepts 1 to 4 inclusive.
      if (t <= 0 || t >= 5) throw new IllegalArgumentException("must be between 1 and 4 but was " + t);
   }

   public static void requireTrue(boolean test) {
      if (!test) throw new IllegalArgumentException();
   }

   /**
    * Returns its argument so the check can be used inline.
    */
   public static int requireNonNegative(int t) {
      if (t < 0) throw new IllegalArgumentException("must be nonnegative, but was " + t);
      return t;
   }

}
