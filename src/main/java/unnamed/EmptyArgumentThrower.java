/*
 * Always throws IllegalArgumentException with neither message nor cause, and never returns.
 */
package unnamed;

public final class EmptyArgumentThrower {
   public static void throwIllegalArgument() {
      throw new IllegalArgumentException();
   }
}
