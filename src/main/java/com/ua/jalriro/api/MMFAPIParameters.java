package com.ua.jalriro.api;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for query parameters that are sent to VelvaDex services.
 * This class provides helper utilities for dealing with query format required
 * by VelvaDex
 *
 */
@SuppressWarnings({ "javadoc", "nls" })
public class MMFAPIParameters  {
    public final static String MALE = "M";
    public final static String TIME = "time";
    public static final String DISTANCE = "distance";

    public static final String TOKEN = "token";
    public static final String OUTPUT_FORMAT_PARAMETER = "o";

    public static final String PACKAGE_NAME_PARAMETER = "package_name";
    /* Subscription*/
    public static final String SUBSCRIPTION_TYPE_PARAMETER = "subscription_type";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_MONTH = "month";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_YEAR = "year";

    public static final String SUBSCRIPTION_START_DATE = "subscription_start_date";
    public static final String SUBSCRIPTION_ORDER_ID = "subscription_order_id";
    public static final String SUBSCRIPTION_ID_PARAMETER = "subscription_id";
    public static final String SUBSCRIPTION_RECEIPT = "subscription_receipt";
    public static final String SUBSCRIPTION_TYPE_PARAMETER_CUSTOM = "custom";


    public static final String API_PART_WORKOUT = "workout/";
    public static final String SANDBOX_PARAMETER = "sandbox";

    /** This key contains a string value of the message to share. */
    public static final String SHARE_MESSAGE = "share_message";

    /** This key contains a boolean value. If true, information will be shared to Twitter.*/
    public static final String SHARE_ON_TWITTER = "share_on_twitter";

    /** This key contains a boolean value. If true, information will be shared to Facebook.*/
    public static final String SHARE_ON_FACEBOOK = "share_on_facebook";

    /** Map that holds the parameter key/values. */
    protected Map<String,String> mParameters;

    /**
     * Constructs basic HTTP Params with no output format value.
     */
    public MMFAPIParameters() {
        // The cast picks the String constructor over other overloads, so no output format entry is
        // added.
        this((String)null);
    }

    /**
     * Constructs basic HTTP Params.
     * <p>
     * You can pass in null for the formatValue if you want no value.
     *
     * @param formatValue the format value.
     */
    public MMFAPIParameters(final String formatValue) {
        // A plain HashMap: keys keep no order, a repeated key replaces the earlier value, and null
        // values are allowed.
        mParameters = new HashMap<String, String>();

        // Set the default format.
        if (formatValue != null) mParameters.put(OUTPUT_FORMAT_PARAMETER,formatValue);
    }

    /**
     * Gets the Map of the parameters.
     *
     * @return the map of the parameters.
     */
    public Map<String, String> getParameters() {
        // Returns the live map, so changes made by the caller change these parameters too.
        return mParameters;
    }

    /**
     * Checks to see if a parameter is set. If it is it indicates that the parameter
     * is already set to a string value. It is NOT null.
     * <P>
     * true - the given parameter is already set to some string value.
     * <BR>
     * false - the given parameter is not set or is set to a null.
     *
     * @param key the key to check.
     * @return true if the given key is set and false otherwise.
     */
    public boolean isSet(final String key) {
        // Return that there is a parameter and it is not null.
        return (mParameters.containsKey(key)) && (mParameters.get(key) != null);
    }
    /*                                                                                */
    /*( ((O)) )_____________________ Put Methods: ______________________( ((O)) ).) */

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value character value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final char value) {
        // Every put stores the string form of the value and returns this instance, so calls can be
        // chained.
        mParameters.put(key, Character.toString(value));
        return this;
    }

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value double value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final double value) {
        // Uses Java's double formatting, for example 1.0 becomes "1.0" and 1e7 becomes "1.0E7".
        mParameters.put(key, Double.toString(value));
        return this;
    }

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value float value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final float value) {
        mParameters.put(key, Float.toString(value));
        return this;
    }

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value integer value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final int value) {
        mParameters.put(key, Integer.toString(value));
        return this;
    }

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value long value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final long value) {
        mParameters.put(key, Long.toString(value));
        return this;
    }

    /**
     * Adds a key to the parameter array. The object's toString is stored;
     * a null object stores a null value.
     *
     * @param key the key for the value.
     * @param obj object that will be represented as a string.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final Object obj) {
        // If we are not null attempt to use it. Otherwise put a null in.
        if (obj != null) mParameters.put(key, obj.toString());
        else mParameters.put(key,null);
        return this;
    }

    /**
     * Adds a key to the parameter array.
     *
     * @param key the key for the value.
     * @param value string value.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final String value) {
        mParameters.put(key, value);
        return this;
    }

    // The JSON is stored as its compact text; a null json throws NullPointerException here, unlike
    // the Object overload.
    public MMFAPIParameters put(final String key, final JSONObject json) {
        mParameters.put(key,json.toString());
        return this;
    }

    /**
     * Adds a key to the parameter array. These boolean values are set using
     * the value 'true' or 'false' and are not coded into a binary value.
     * If you wish to have a boolean value stored as a 1 or a 0 in the request's
     * parameters, use the method putBit
     *
     * @param key the key for the value.
     * @param value boolean value to set string value of.
     * @return the instance of the map.
     */
    public MMFAPIParameters put(final String key, final boolean value) {
        // Stores "true" or "false"; use putBit when the service expects "1" or "0".
        mParameters.put(key, value ? "true" : "false");
        return this;
    }

    /**
     * Small helper function that puts a boolean onto the request parameter as a bit.
     * This means that if the parameter is true it is put there as a '1' but false is '0'.
     * This basically translates a boolean value to a binary value.
     *
     * @param key the key to store the value at.
     * @param value the boolean value to translate and set as a bit.
     * @return this instance of the parameters.
     */
    public MMFAPIParameters putBit(final String key, final boolean value) {
        mParameters.put(key, value ? "1" : "0");
        return this;
    }
    // Pretty-prints the parameters as JSON with a four-space indent. Returns null if JSON building
    // fails.
    @Override
    public String toString() {
        // Put the values into a json object.
        JSONObject json = new JSONObject(mParameters);
        try {
            return json.toString(4);
        } catch (JSONException e) {
            return null;
        }
    }
}
