/*
 * Always throws ClassCastException rather than IllegalArgumentException; for example, 7 gives
 * "Unknown viewType 7".
 */
package unnamed;

public final class ViewTypeErrorThrower {
    public static void throwUnknownViewType(int viewType) {
        StringBuilder builder = new StringBuilder("Unknown viewType ");
        builder.append(viewType);
        throw new ClassCastException(builder.toString());
    }
}
