/*
 * Throws IllegalArgumentException. For example, from A and to B gives "A to B unknown".
 */
package unnamed;

public final class ThrowUnknownConversion {

    public static void fail(java.lang.Object from, java.lang.Object to) {
        String msg =  from + " to " + to + " unknown";
        throw new IllegalArgumentException(msg);
    }
}
