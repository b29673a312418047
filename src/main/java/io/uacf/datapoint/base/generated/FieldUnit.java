/*
 * Catalogs units of measure as constants, each with an id, display name, symbol, definition string
 * and optional source, all fixed at construction and returned by plain getters. Definitions are
 * small expressions that name other units by id, such as newton*meter or 1000*calorie, so the
 * constants form a graph of derived units. Nothing in this enum parses or evaluates them.
 */
package io.uacf.datapoint.base.generated;

public enum FieldUnit {
    /**
     * PI's definition is a bare decimal literal, not an expression over other units.
     */
    PI("pi", "Pi", "pi", "3.14159265358979323846264338327950288419716939937510582097494459", "http://oeis.org/A000796"),
    RADIAN("radian", "Radian", "rad", "1*dimensionless", null),
    DEGREE("degree", "Degree", "deg", "(pi/180)*radian", null),
    REVOLUTION("revolution", "Revolution", "revolution", "2*pi*radian", null),
    /**
     * DIMENSIONLESS, METER, KILOGRAM and SECOND have a null definition and serve as the base that
     * other definitions are written in terms of.
     */
    DIMENSIONLESS("dimensionless", "Dimensionless", "", null, null),
    COUNT("count", "Count", "", "1*dimensionless", null),
    PERCENT("percent", "Percent", "%", "0.01*dimensionless", null),
    JOULE("joule", "Joule", "J", "newton*meter", null),
    CALORIE("calorie", "Calorie", "cal", "4.184*joule", null),
    /**
     * Read by hand, one kilocalorie is 1000*calorie and one calorie is 4.184*joule, so 1 kcal
     * comes to 4184 J.
     */
    KILOCALORIE("kilocalorie", "Kilocalorie", "kcal", "1000*calorie", null),
    NEWTON("newton", "Newton", "N", "(kilogram*meter)/(second^2)", null),
    RPM("rpm", "Revolutions per minute", "rpm", "revolution/minute", null),
    BEAT("beat", "Beat", "beat", "count", null),
    BPM("bpm", "Beats per minute", "bpm", "beat/minute", null),
    METER("meter", "Meter", "m", null, "http://www.bipm.org/en/publications/si-brochure/metre.html"),
    KILOGRAM("kilogram", "Kilogram", "kg", null, "http://www.bipm.org/en/publications/si-brochure/kilogram.html"),
    SECOND("second", "Second", "s", null, "http://www.bipm.org/en/publications/si-brochure/second.html"),
    MINUTE("minute", "Minute", "min", "60*second", null),
    VELOCITY("velocity", "Velocity", "m/s", "meter/second", null),
    MILLISECOND("millisecond", "Millisecond", "ms", "0.001*second", null),
    WATT("watt", "Watt", "W", "joule/second", null),
    /**
     * Shares JOULE's definition string, so a lookup by definition cannot tell the two apart, while
     * a lookup by id can.
     */
    TORQUE("torque", "Newton meter", "N*m", "newton*meter", null),
    CELSIUS("celsius", "Degree Celsius", "\u00b0C", "kelvin-273.15", null);

    private final String id;
    private final String name;
    private final String symbol;
    /**
     * Null for the base units, so callers must handle null.
     */
    private final String definition;
    /**
     * Non-null only for PI, METER, KILOGRAM and SECOND.
     */
    private final String source;

    FieldUnit(String id, String name, String symbol, String definition, String source) {
        this.id = id;
        this.name = name;
        this.symbol = symbol;
        this.definition = definition;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getDefinition() {
        return definition;
    }

    public String getSource() {
        return source;
    }
}
