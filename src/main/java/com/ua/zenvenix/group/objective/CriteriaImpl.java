package com.ua.zenvenix.group.objective;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.JsonAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Criteria as the server sends them: a JSON object of each condition's name and value, such as
 * {"activity_type_id": 16}. Conditions of a name the app does not know are left out.
 */
@JsonAdapter(CriteriaImpl.Deserializer.class)
public class CriteriaImpl implements Criteria, Parcelable {

    private final Map<String, CriteriaItem<?>> items = new LinkedHashMap<>();

    public CriteriaImpl() {
    }

    public CriteriaItem<?> getItem(String name) {
        return items.get(name);
    }

    @Override
    public CriteriaItem<?> getCriteriaItem(String name) {
        return getItem(name);
    }

    /** In a parcel: the activity type's id, then the list of ids, each null when not set. */
    protected CriteriaImpl(Parcel in) {
        Integer activityType = (Integer) in.readValue(Integer.class.getClassLoader());
        if (activityType != null) {
            ActivityTypeCriteriaItem item = new ActivityTypeCriteriaItem();
            item.setValue(activityType);
            items.put(item.getName(), item);
        }
        @SuppressWarnings("unchecked")
        List<Integer> activityTypes = (List<Integer>) in.readValue(Integer.class.getClassLoader());
        if (activityTypes != null) {
            MultiActivityTypeCriteriaItem item = new MultiActivityTypeCriteriaItem();
            item.setValue(activityTypes);
            items.put(item.getName(), item);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        CriteriaItem<?> activityType = items.get(ActivityTypeCriteriaItem.NAME);
        dest.writeValue(activityType == null ? null : activityType.getValue());
        CriteriaItem<?> activityTypes = items.get(MultiActivityTypeCriteriaItem.NAME);
        dest.writeValue(activityTypes == null ? null : activityTypes.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CriteriaImpl> CREATOR = new Parcelable.Creator<CriteriaImpl>() {
        @Override
        public CriteriaImpl createFromParcel(Parcel source) {
            return new CriteriaImpl(source);
        }

        @Override
        public CriteriaImpl[] newArray(int size) {
            return new CriteriaImpl[size];
        }
    };

    /** Reads the known conditions: one activity type, or a list of them. */
    static final class Deserializer implements JsonDeserializer<CriteriaImpl> {
        @Override
        public CriteriaImpl deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                throws JsonParseException {
            CriteriaImpl criteria = new CriteriaImpl();
            if (!json.isJsonObject()) {
                return criteria;
            }
            JsonObject object = json.getAsJsonObject();
            JsonElement activityType = object.get(ActivityTypeCriteriaItem.NAME);
            if (activityType != null && !activityType.isJsonNull()) {
                ActivityTypeCriteriaItem item = new ActivityTypeCriteriaItem();
                item.setValue(activityType.getAsInt());
                criteria.items.put(item.getName(), item);
            }
            JsonElement activityTypes = object.get(MultiActivityTypeCriteriaItem.NAME);
            if (activityTypes != null && activityTypes.isJsonArray()) {
                List<Integer> ids = new ArrayList<>();
                for (JsonElement id : (JsonArray) activityTypes) {
                    ids.add(id.getAsInt());
                }
                MultiActivityTypeCriteriaItem item = new MultiActivityTypeCriteriaItem();
                item.setValue(ids);
                criteria.items.put(item.getName(), item);
            }
            return criteria;
        }
    }
}
