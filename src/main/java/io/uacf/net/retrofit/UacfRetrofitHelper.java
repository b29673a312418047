package io.uacf.net.retrofit;

import java.io.IOException;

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
