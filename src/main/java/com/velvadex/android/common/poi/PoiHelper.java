package com.velvadex.android.common.poi;

import com.ua.jalriro.api.poi.model.Poi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Turns POIs into their types and offers the types a new pin can take: those of the POIs the
 * server has sent so far (no file holds a catalogue of types).
 */
public class PoiHelper {

    private final Set<PoiType> knownTypes = new LinkedHashSet<>();

    @Inject
    public PoiHelper() {
    }

    /**
     * The POI's type (null when it carries none); a type seen here becomes selectable.
     */
    public PoiType convertPoiToType(Poi poi) {
        PoiType type = PoiType.getType(poi, null);
        if (type != null) {
            knownTypes.add(type);
        }
        return type;
    }

    public List<PoiType> getSelectorTypes() {
        return new ArrayList<>(knownTypes);
    }
}
