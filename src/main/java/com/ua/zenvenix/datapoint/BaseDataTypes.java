package com.ua.zenvenix.datapoint;

/**
 * The data fields that challenges and goals count, by the ids the server gives them (the aggregate
 * keys of a challenge's summary), and the data types that goals count in.
 */
public final class BaseDataTypes {

    public static final DataField FIELD_STEPS_SUM = new DataFieldImpl("steps_sum", "integer");
    public static final DataField FIELD_SESSIONS_SUM = new DataFieldImpl("sessions_sum", "integer");
    public static final DataField FIELD_SESSIONS_DISTANCE_SUM = new DataFieldImpl("sessions_distance_sum", "distance");
    public static final DataField FIELD_ENERGY_EXPENDED_SUM = new DataFieldImpl("energy_expended_sum", "energy");
    public static final DataField FIELD_SESSIONS_DURATION_SUM = new DataFieldImpl("sessions_duration_sum", "duration");
    public static final DataField FIELD_DISTANCE_SUM = new DataFieldImpl("distance_sum", "distance");

    public static final DataType TYPE_SESSIONS_SUMMARY = new DataTypeImpl("sessions_summary");
    public static final DataType TYPE_DISTANCE_SUMMARY = new DataTypeImpl("distance_summary");
    public static final DataType TYPE_ENERGY_EXPENDED_SUMMARY = new DataTypeImpl("energy_expended_summary");
    public static final DataType TYPE_STEPS_SUMMARY = new DataTypeImpl("steps_summary");

    private static final DataField[] FIELDS = {FIELD_STEPS_SUM, FIELD_SESSIONS_SUM, FIELD_SESSIONS_DISTANCE_SUM,
            FIELD_ENERGY_EXPENDED_SUM, FIELD_SESSIONS_DURATION_SUM, FIELD_DISTANCE_SUM};

    private BaseDataTypes() {
    }

    /** The data field of this id, or null when none has it. */
    public static DataField findDataField(String id) {
        for (DataField field : FIELDS) {
            if (field.getId().equals(id)) {
                return field;
            }
        }
        return null;
    }
}
