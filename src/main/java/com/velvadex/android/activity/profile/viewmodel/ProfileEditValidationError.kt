package com.velvadex.android.activity.profile.viewmodel

/**
 * A required profile field that was left empty when saving.
 */
enum class ProfileEditValidationError {
    FIRST_NAME, LAST_NAME, GENDER, BIRTHDATE
}
