// Stands in for the Zendesk SDK (not served): zendesk.android.FailureCallback,
// told why a call failed.
package zendesk.android;

public interface FailureCallback<E> {
    void onFailure(E error);
}
