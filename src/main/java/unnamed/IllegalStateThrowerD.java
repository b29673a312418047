/*
 * Throws IllegalStateException with the given message unchanged and never returns normally.
 */
package unnamed;

public final class IllegalStateThrowerD {
   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }
}
