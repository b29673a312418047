package com.velvadex.android.activity.login.model

import java.io.File

/**
 * What the personalization screen adds to the account being made: the profile photo the member
 * picked, if any.
 */
class PersonalizedUserModel {
    var photoFile: File? = null
}
