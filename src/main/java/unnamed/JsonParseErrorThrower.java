/*
 * Always throws Gson's JsonSyntaxException and keeps e as its cause. The message starts with
 * "Failed parsing '" and then appends builder, json and rfc in that order.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

public final class JsonParseErrorThrower {
    public static void throwJsonSyntax(Object builder, Object json, Object rfc, Throwable e) {
        StringBuilder builderSyntax = new StringBuilder();
        builderSyntax.append("Failed parsing '");
        builderSyntax.append(builder);
        builderSyntax.append(json);
        builderSyntax.append(rfc);

        throw new JsonSyntaxException(builderSyntax.toString(), e);
    }
}
