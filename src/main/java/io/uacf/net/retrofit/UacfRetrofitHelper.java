package io.uacf.net.retrofit;

import java.io.IOException;

import com.fennora.core.util.Tuple2;

import io.uacf.core.api.UacfApiException;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs Retrofit calls for the SDKs and turns every failure into a {@link UacfApiException}: an
 * error status keeps its code and error body, a failed connection or unreadable answer keeps its
 * cause.
 */
public final class UacfRetrofitHelper {
    private UacfRetrofitHelper() {
    }

    /**
     * The answer's body; null for a successful answer without one (such as 204).
     */
    public static <T> T execute(Call<T> call) throws UacfApiException {
        Response<T> response = executeAndReturnFullResponse(call);
        if (!response.isSuccessful()) {
            throw toException(response);
        }
        return response.body();
    }

    /**
     * The whole answer, error statuses included; only a failed connection throws.
     */
    public static <T> Response<T> executeAndReturnFullResponse(Call<T> call) throws UacfApiException {
        try {
            return call.execute();
        } catch (IOException | RuntimeException e) {
            throw new UacfApiException("Request failed: " + call.request().url() + ": " + e.getMessage(), e);
        }
    }

    /**
     * For a call whose answer is a redirect (built with followRedirects(false)): the Location it
     * points to (item1, null when there is none) and the answer's X-Request-Id (item2). An error
     * status that is not a redirect throws.
     */
    public static Tuple2<String, String> executeForRedirectOnly(Call<?> call) throws UacfApiException {
        Response<?> response = executeAndReturnFullResponse(call);
        int code = response.code();
        if (!response.isSuccessful() && (code < 300 || code > 399)) {
            throw toException(response);
        }
        return new Tuple2<>(response.headers().get("Location"), response.headers().get("X-Request-Id"));
    }

    static UacfApiException toException(Response<?> response) {
        String body = null;
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                body = errorBody.string();
            } catch (IOException ignored) {
                // the status alone is reported
            }
        }
        String message = "HTTP " + response.code() + " " + response.message()
                + " for " + response.raw().request().method() + " " + response.raw().request().url();
        return new UacfApiException(message, response.code(), body, null);
    }
}
