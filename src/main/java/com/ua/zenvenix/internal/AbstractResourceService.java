package com.ua.zenvenix.internal;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.UaNetworkFailedException;
import com.ua.zenvenix.UaRequestFailedException;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a resource type's calls to the server over HTTP with JSON bodies, signed as the user.
 * Subclasses say which URL each call goes to; a call a type doesn't support returns a null URL
 * or throws.
 */
public abstract class AbstractResourceService<T> implements EntityService<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected final OkHttpClient okHttpClient;
    protected final AuthenticationManager authManager;
    protected final UrlBuilder urlBuilder;
    protected final JsonParser<T> jsonParser;
    protected final JsonWriter<T> jsonWriter;
    protected final JsonParser<? extends EntityList<T>> jsonPageParser;

    protected AbstractResourceService(OkHttpClient okHttpClient,
                                      AuthenticationManager authManager,
                                      UrlBuilder urlBuilder,
                                      JsonParser<T> jsonParser,
                                      JsonWriter<T> jsonWriter,
                                      JsonParser<? extends EntityList<T>> jsonPageParser) {
        this.okHttpClient = okHttpClient;
        this.authManager = authManager;
        this.urlBuilder = urlBuilder;
        this.jsonParser = jsonParser;
        this.jsonWriter = jsonWriter;
        this.jsonPageParser = jsonPageParser;
    }

    protected abstract URL getCreateUrl();

    protected abstract URL getFetchUrl(Reference ref);

    protected abstract URL getSaveUrl(T resource);

    protected abstract URL getDeleteUrl(Reference ref);

    protected abstract URL getPatchUrl(Reference ref);

    protected abstract URL getFetchPageUrl(EntityListRef<T> ref);

    /** The type of authentication the calls are signed with. */
    protected AuthenticationType getAuthenticationType() {
        return AuthenticationType.USER;
    }

    @Override
    public T create(T resource) throws UaException {
        return parse(execute("POST", requireUrl(getCreateUrl(), "create"), body(resource)), jsonParser);
    }

    @Override
    public T fetch(Reference ref) throws UaException {
        return parse(execute("GET", requireUrl(getFetchUrl(ref), "fetch"), null), jsonParser);
    }

    @Override
    public T save(T resource) throws UaException {
        return parse(execute("PUT", requireUrl(getSaveUrl(resource), "save"), body(resource)), jsonParser);
    }

    @Override
    public void delete(Reference ref) throws UaException {
        execute("DELETE", requireUrl(getDeleteUrl(ref), "delete"), null);
    }

    @Override
    public T patch(T resource, Reference ref) throws UaException {
        return parse(execute("PATCH", requireUrl(getPatchUrl(ref), "patch"), body(resource)), jsonParser);
    }

    @Override
    public EntityList<T> fetchPage(EntityListRef<T> ref) throws UaException {
        if (jsonPageParser == null) {
            throw new UnsupportedOperationException("Page fetch is not supported");
        }
        return parse(execute("GET", requireUrl(getFetchPageUrl(ref), "page fetch"), null), jsonPageParser);
    }

    private static URL requireUrl(URL url, String call) {
        if (url == null) {
            throw new UnsupportedOperationException("The " + call + " call is not supported");
        }
        return url;
    }

    private RequestBody body(T resource) throws UaException {
        if (jsonWriter == null) {
            throw new UnsupportedOperationException("This resource can't be sent");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        jsonWriter.write(resource, out);
        return RequestBody.create(out.toByteArray(), JSON);
    }

    private static <R> R parse(byte[] body, JsonParser<R> parser) throws UaException {
        if (body == null || body.length == 0) {
            return null;
        }
        InputStream in = new java.io.ByteArrayInputStream(body);
        return parser.parse(in);
    }

    /**
     * Runs one call and returns the body of a 2xx answer.
     */
    protected byte[] execute(String method, URL url, RequestBody body) throws UaException {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .method(method, body);
        if (authManager != null) {
            authManager.addAuthentication(builder, getAuthenticationType());
        }
        try (Response response = okHttpClient.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody == null ? null : responseBody.bytes();
            if (!response.isSuccessful()) {
                String text = bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                throw new UaRequestFailedException(response.code(), text);
            }
            return bytes;
        } catch (UnknownHostException | ConnectException e) {
            throw new UaNetworkFailedException(UaException.Code.NOT_CONNECTED, e);
        } catch (InterruptedIOException e) {
            if (Thread.currentThread().isInterrupted()) {
                throw new UaNetworkFailedException(UaException.Code.CLIENT_CANCELED, e);
            }
            throw new UaNetworkFailedException(UaException.Code.TRANSIT_ERROR, e);
        } catch (IOException e) {
            throw new UaNetworkFailedException(UaException.Code.TRANSIT_ERROR, e);
        }
    }
}
