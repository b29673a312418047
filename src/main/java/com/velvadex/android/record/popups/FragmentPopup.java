package com.velvadex.android.record.popups;

/**
 * Base of the popups that PopupCoordinator shows in priority order: the current name of
 * RecordFragmentPopup, whose shown flag and PopupSettings key it keeps, so the older
 * RecordFragmentPopupCoordinator can hold the same popups.
 */
public abstract class FragmentPopup extends RecordFragmentPopup {
}
