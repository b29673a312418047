/*
 * Value representations that a Field can declare, each with a lowercase id, a display name and a
 * prose definition. The definitions state limits, such as the signed 32-bit bounds for INT32 and
 * 1024 characters for STRING, but no code here enforces them.
 */
package io.uacf.dataseries.sdk.datapoint.base.generated;

public enum FieldType {

    FLOAT32("float32", "Float32", "The set of all IEEE-754 single-precision 32-bit floating-point numbers"),
    INT32("int32", "Int32", "The set of all signed 32-bit integers (-2,147,483,648 to 2,147,483,647)"),
    STRING("string", "String", "A UTF-8 string up to 1024 characters in length"),
    BOOL("bool", "Boolean", "Represents the boolean values of true and false");

    private final String id;
    private final String name;
    private final String definition;

    FieldType(String id, String name, String definition) {
        this.id = id;
        this.name = name;
        this.definition = definition;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getDefinition() { return definition; }
}
