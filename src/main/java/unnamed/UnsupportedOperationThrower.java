package unnamed;

public final class UnsupportedOperationThrower {
   /**
    * Throws UnsupportedOperationException whose message is prefix followed by the value's string
    * form.
    */
   public static void throwUnsupported(String prefix, Object value) {
      throw new UnsupportedOperationException(new StringBuilder(prefix).append(value).toString());
   }
}
