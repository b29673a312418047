/*
 * Throws RuntimeException whose message joins prefix, first and second, with the given cause
 * attached.
 */
package unnamed;

public final class RuntimeThrowerA {
   public static void throwRuntime(String prefix, Object first, Object second, Throwable cause) {
      String message = new StringBuilder(prefix).append(first).append(second).toString();
      throw new RuntimeException(message, cause);
   }
}
