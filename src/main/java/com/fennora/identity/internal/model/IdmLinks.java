/*
 * Map of links keyed by name; LinkedHashMap keeps the key order as parsed.
 */
package com.fennora.identity.internal.model;

import java.util.LinkedHashMap;

public final class IdmLinks extends LinkedHashMap<String, Object>
{

}
