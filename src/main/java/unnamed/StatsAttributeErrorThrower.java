/*
 * Always throws IllegalStateException. For example, index 2 with attribute "String" gives
 * "reportModifyStatsPromptViewed: can't convert stats attribute to Map. 2-th attribute isn't
 * String".
 */
package unnamed;

public final class StatsAttributeErrorThrower {
    public static void throwStatsAttributeError(int index, Object attribute) {
        StringBuilder builder = new StringBuilder();
        builder.append("reportModifyStatsPromptViewed: can't convert stats attribute to Map. ");
        builder.append(index);
        builder.append("-th attribute isn't ");
        builder.append(attribute);
        throw new IllegalStateException(builder.toString());
    }
}
