package com.velvadex.android.activity.profile.viewmodel

/**
 * The outcome of saving the profile edit screen's user: saved, saved with a new photo still to
 * upload, or not saved.
 */
enum class ProfileEditUserSavedStatus {
    SUCCESS, SUCCESS_WITH_PHOTO, FAILURE
}
