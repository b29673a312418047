// Stands in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata, not served): a pending result, given
// to a listener or awaited.
package com.samsung.android.sdk.healthdata;

public class HealthResultHolder<T extends HealthResultHolder.BaseResult> {
    public interface ResultListener<T extends BaseResult> {
        void onResult(T result);
    }

    public static class BaseResult {
        public static final int STATUS_UNKNOWN = 0;
        public static final int STATUS_SUCCESSFUL = 1;
        public static final int STATUS_CANCELED = 2;
        public static final int STATUS_FAILED = 4;
        public static final int STATUS_INVALID_INPUT_DATA = 8;
        public static final int STATUS_OUT_OF_SPACE = 16;

        private final int status;
        private final int count;

        public BaseResult(int status, int count) {
            this.status = status;
            this.count = count;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }
    }

    private final T result;

    HealthResultHolder(T result) {
        this.result = result;
    }

    public T await() {
        return result;
    }

    public void setResultListener(ResultListener<T> listener) {
        if (listener != null) listener.onResult(result);
    }

    public void cancel() {
    }
}
