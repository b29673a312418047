package com.velvadex.android.api;

import com.velvadex.android.common.MmfLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Base of the API helpers: builds request URLs on the server's base URL (the app's setting
 * {@value #BASE_URL_PROPERTY}), runs them and turns JSON replies into {@link OutputNode} trees
 * read through a {@link MethodResult}.
 * <p>
 * A reply holds a status (1 is success), an output object and a list of errors; with
 * {@link #executeJsonResultTag} they sit under a "result" member, with {@link #executeJson} at
 * the top level.
 */
public class MMFAPI
{
    /** The app's setting that holds the server's base URL. */
    public static final String BASE_URL_PROPERTY = com.ua.zenvenix.UaProviderImpl.BASE_URL_PROPERTY;

    private static final int TIMEOUT_MS = 15000;

    private static final String RESULT = "result";
    private static final String STATUS = "status";
    private static final String OUTPUT = "output";
    private static final String ERRORS = "errors";

    /** The server's base URL, ending in a slash. */
    protected static String getBaseUrl()
    {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null)
        {
            throw new IllegalStateException(BASE_URL_PROPERTY + " is not set");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    /** domain and method are joined as given, e.g. "users/" and "get_user_friends". */
    public static String composeUrl(String domain, String method, Map<String, String> params)
            throws UnsupportedEncodingException
    {
        return getBaseUrl() + domain + method + composeQuery(params);
    }

    /** An item's method: domain/id/method. */
    public static String composeUrlMobile(String domain, String method, int id, Map<String, String> params)
            throws UnsupportedEncodingException
    {
        return getBaseUrl() + domain + "/" + id + "/" + method + composeQuery(params);
    }

    /** The domain's listing: domain/. */
    public static String composeUrlMobile(String domain, Map<String, String> params)
            throws UnsupportedEncodingException
    {
        return getBaseUrl() + domain + "/" + composeQuery(params);
    }

    public static String urlEncode(String value) throws UnsupportedEncodingException
    {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String composeQuery(Map<String, String> params) throws UnsupportedEncodingException
    {
        if (params == null || params.isEmpty())
        {
            return "";
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet())
        {
            query.append(query.length() == 0 ? '?' : '&');
            query.append(urlEncode(param.getKey())).append('=');
            if (param.getValue() != null)
            {
                query.append(urlEncode(param.getValue()));
            }
        }
        return query.toString();
    }

    /**
     * GETs the URL and gives the reply's body. A refused request (no answer, or an HTTP error
     * code) throws.
     */
    public static InputStream executeWithoutParse(String url) throws IOException
    {
        HttpURLConnection connection = open(url);
        int code = connection.getResponseCode();
        if (code >= HttpURLConnection.HTTP_BAD_REQUEST)
        {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection.getInputStream();
    }

    public static String inputStreamToString(InputStream is) throws IOException
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = is.read(buffer)) > 0)
        {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Runs a request whose reply holds status, output and errors at its top level. */
    public static MethodResult executeJson(String url) throws IOException
    {
        return execute(url, false);
    }

    /** Runs a request whose reply holds status, output and errors under "result". */
    public static MethodResult executeJsonResultTag(String url) throws IOException
    {
        return execute(url, true);
    }

    /**
     * An HTTP error code gives a failed result with that code; a reply that is no JSON object
     * gives a failed result with its parse error.
     */
    private static MethodResult execute(String url, boolean resultTag) throws IOException
    {
        HttpURLConnection connection = open(url);
        try
        {
            int code = connection.getResponseCode();
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST)
            {
                return new MethodResult("HTTP " + code, code);
            }
            String body;
            try (InputStream is = connection.getInputStream())
            {
                body = inputStreamToString(is);
            }
            try
            {
                JSONObject json = (JSONObject) new JSONTokener(body).nextValue();
                if (resultTag)
                {
                    if (!json.has(RESULT))
                    {
                        return new MethodResult("No " + RESULT + " in reply", code);
                    }
                    json = json.getJSONObject(RESULT);
                }
                OutputNode root = parseJsonObject(json, resultTag ? RESULT : "", 0);
                OutputNode output = root.find(OUTPUT);
                if (!OUTPUT.equals(output.getName()))
                {
                    output = new OutputNode(OUTPUT);
                }
                return new MethodResult(output, root.find(STATUS), root.find(ERRORS), code, resultTag);
            }
            catch (JSONException | ClassCastException e)
            {
                MmfLogger.error("Reply from " + url + " is not a JSON object", e);
                return new MethodResult(e.getMessage(), code);
            }
        }
        finally
        {
            connection.disconnect();
        }
    }

    /**
     * Turns a JSON object into a node named name: each member is a child of that name, an array
     * a child whose children are its items (each named after the array), and any other value the
     * child's text.
     */
    public static OutputNode parseJsonObject(JSONObject json, String name, int depth) throws JSONException
    {
        OutputNode node = new OutputNode(name);
        Iterator<String> keys = json.keys();
        while (keys.hasNext())
        {
            String key = keys.next();
            node.addChild(parseJsonValue(json.get(key), key, depth + 1));
        }
        return node;
    }

    public static OutputNode parseJsonArray(JSONArray json, String name, int depth) throws JSONException
    {
        OutputNode node = new OutputNode(name);
        for (int i = 0; i < json.length(); i++)
        {
            node.addChild(parseJsonValue(json.get(i), name, depth + 1));
        }
        return node;
    }

    private static OutputNode parseJsonValue(Object value, String name, int depth) throws JSONException
    {
        if (value instanceof JSONObject)
        {
            return parseJsonObject((JSONObject) value, name, depth);
        }
        if (value instanceof JSONArray)
        {
            return parseJsonArray((JSONArray) value, name, depth);
        }
        OutputNode node = new OutputNode(name);
        if (value != null && value != JSONObject.NULL)
        {
            node.setValue(String.valueOf(value));
        }
        return node;
    }

    private static HttpURLConnection open(String url) throws IOException
    {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }
}
