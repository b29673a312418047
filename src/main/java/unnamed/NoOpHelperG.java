/*
 * Declares one empty static method; calling it has no effect.
 */
package unnamed;

public final class NoOpHelperG {
   public static void doNothing() {
   }
}
