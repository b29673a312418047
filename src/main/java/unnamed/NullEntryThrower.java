/*
 * Always throws NullPointerException; for a key k the message is "null value in entry: k=null".
 */
package unnamed;

public final class NullEntryThrower {
    public static void throwNullEntry(Object noKeyMessage) {
        String str = "=null";
        throw new NullPointerException("null value in entry: " + noKeyMessage.toString() + str);
    }
}
