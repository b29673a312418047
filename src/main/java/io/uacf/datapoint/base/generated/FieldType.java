/*
 * Lists the five value types a field can hold, each with an id, a display name and a prose
 * definition of its range.
 */
package io.uacf.datapoint.base.generated;

public enum FieldType {
    FLOAT32("float32", "Float32", "The set of all IEEE-754 single-precision 32-bit floating-point numbers"),
    FLOAT64("float64", "Float64", "The set of all IEEE-754 double-precision 64-bit floating-point numbers"),
    INT32("int32", "Int32", "The set of all signed 32-bit integers (-2,147,483,648 to 2,147,483,647)"),
    /**
     * The 1024-character limit appears only in this definition text.
     */
    STRING("string", "String", "A UTF-8 string up to 1024 characters in length"),
    BOOL("bool", "Boolean", "Represents the boolean values of true and false");

    private final String id;
    private final String name;
    private final String definition;

    FieldType(final String id, final String name, final String definition) {
        this.id = id;
        this.name = name;
        this.definition = definition;
    }

    public String getDefinition() {
        return definition;
    }

    /**
     * Returns the lowercase id, such as "float32"; unlike Field, this enum has no lookup by id.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
