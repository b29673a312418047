/*
 * Gson adapter for the DataSeries interface. Deserializing always builds a DataSeriesImpl, because
 * Gson cannot create an interface. Serializing uses the object's runtime class, so the concrete
 * type's fields are written.
 */
package com.ua.zenvenix.datapoint;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class DataSeriesAdapter  implements JsonDeserializer<DataSeries>, JsonSerializer<DataSeries> {
    @Override
    public DataSeries deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Targeting the concrete class, not the interface type, keeps Gson from calling back into
        // this adapter.
        return jsonDeserializationContext.deserialize(jsonElement, DataSeriesImpl.class);
    }

    @Override
    public JsonElement serialize(DataSeries dataSeries, Type type, JsonSerializationContext jsonSerializationContext) {
        return jsonSerializationContext.serialize(dataSeries, dataSeries.getClass());
    }
}
