/*
 * Throws RuntimeException whose message reads prefix, first, a single space, then second.
 */
package unnamed;

public final class RuntimeThrowerB {
   public static void throwRuntime(String prefix, Object first, Object second) {
      throw new RuntimeException(new StringBuilder(prefix).append(first).append((Object)" ").append(second).toString());
   }
}
