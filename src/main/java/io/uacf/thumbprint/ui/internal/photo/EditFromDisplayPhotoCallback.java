/*
 * Receives the photo file produced by the edit flow and forwards it to the owning view model as an
 * IMAGE_UPDATED user action. The view model is held both directly and through a WeakReference, and
 * the callback reads it only through the weak one.
 */
package io.uacf.thumbprint.ui.internal.photo;

import io.uacf.thumbprint.ui.sdk.config.UacfPhotoResult;

import java.io.File;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * Passes an edited photo back to the DisplayProfilePhotoFlowViewModel as an IMAGE_UPDATED action.
 */
/* package */ final class EditFromDisplayPhotoCallback implements UacfPhotoResult {

    @NotNull
    private final WeakReference<DisplayProfilePhotoFlowViewModel> viewModelRef;

    public EditFromDisplayPhotoCallback(@NotNull DisplayProfilePhotoFlowViewModel ref) {
        this.viewModel = ref;
        viewModelRef = new WeakReference<>(ref);
    }

    @NotNull public final DisplayProfilePhotoFlowViewModel getViewModel() {
        return this.viewModel;
    }

    @NotNull public final WeakReference<DisplayProfilePhotoFlowViewModel> getViewModelReference() {
        return viewModelRef;
    }

    @NotNull
    private final DisplayProfilePhotoFlowViewModel viewModel;

    @Override public void resultCallback(@NotNull File file) {
        // If the view model has already been cleared, the file is dropped and nothing is
        // forwarded.
        final DisplayProfilePhotoFlowViewModel vmRef = viewModelRef.get();
        if (vmRef != null) {
            // File consumed and converted to an ENUM
            vmRef.consumeUserAction$app(
                    DisplayProfilePhotoFlowActions.UserAction.IMAGE_UPDATED.invoke(file)
            );
        }
    }
}
