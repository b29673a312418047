package com.fennora.core.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class MapUtil {

    private MapUtil() {
    }

    /**
     * Splits text such as "a=1&b=2" into a map; a pair without the key/value separator maps its key
     * to "". Null or empty text gives an empty map; a repeated key keeps its last value.
     */
    public static Map<String, String> createMap(String text, String keyValueSeparator, String pairSeparator) {
        Map<String, String> result = new HashMap<>();
        if (Strings.isEmpty(text)) {
            return result;
        }
        for (String pair : text.split(Pattern.quote(pairSeparator))) {
            if (pair.isEmpty()) {
                continue;
            }
            int at = pair.indexOf(keyValueSeparator);
            if (at < 0) {
                result.put(pair, "");
            } else {
                result.put(pair.substring(0, at), pair.substring(at + keyValueSeparator.length()));
            }
        }
        return result;
    }
}
