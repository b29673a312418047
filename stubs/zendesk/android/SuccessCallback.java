// Stands in for the Zendesk SDK (not served): zendesk.android.SuccessCallback,
// told the value of a call that succeeded.
package zendesk.android;

public interface SuccessCallback<T> {
    void onSuccess(T value);
}
