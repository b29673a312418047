/*
 * Creates a view-translation request builder for the view identified by an AutofillId plus a long
 * virtual child id.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class ViewTranslationRequestBuilderFactory {

    public static ViewTranslationRequest.Builder create(
            AutofillId autofillId,
            long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }
}
