package com.velvadex.android.activity.login.viewmodel

/**
 * What the complete-account form lacks, with the analytics key of the sign-up form's like error
 * (SignUpValidationError): a name's required and too-long errors share one key.
 */
enum class CompleteAccountValidationError(val analyticsKey: String) {
    FIRST_NAME_REQUIRED("first_name_error"),
    LAST_NAME_REQUIRED("last_name_error"),
    BIRTHDATE_REQUIRED("birthdate_blank"),
    GENDER_REQUIRED("gender_blank"),
    FIRST_NAME_TOO_LONG("first_name_error"),
    LAST_NAME_TOO_LONG("last_name_error"),
}
