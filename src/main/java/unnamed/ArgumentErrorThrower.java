/*
 * Appends both values to the caller's builder, which keeps them, then throws
 * IllegalArgumentException with the builder's full text.
 */
package unnamed;

public final class ArgumentErrorThrower {
   public static void throwIllegalArgument(StringBuilder builder, Object first, Object second) {
      builder.append(first);
      builder.append(second);
      String message = builder.toString();
      throw new IllegalArgumentException(message);
   }
}
