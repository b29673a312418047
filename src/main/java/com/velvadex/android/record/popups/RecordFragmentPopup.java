package com.velvadex.android.record.popups;

import javax.inject.Inject;

/**
 * Base for popups on the record screen; subclasses supply the display and the key that
 * PopupSettings uses to track state.
 */
public abstract class RecordFragmentPopup {

    @Inject
    PopupSettings popupSettings;

    /**
     * Shows the popup and sets the shown flag
     */
    public void launchPopup() {
        // Marked shown only after showPopup returns, so an exception while showing leaves the
        // popup eligible again.
        showPopup();
        popupSettings.setPopupShown(getPopupKey());
    }

    /**
     * determines if popup should be shown
     */
    public boolean shouldShow() {
        return popupSettings.shouldShowPopup(getPopupKey());
    }

    public abstract void showPopup();
    public abstract PopupSettings.PopupType getPopupKey();
}
