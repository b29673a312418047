package com.velvadex.android.activity.login

import com.ua.zenvenix.user.Gender
import java.io.Serializable
import java.util.Date

/**
 * What the member has entered or the server already knows about them while an account is completed
 * after a sign-in (see ReconcileUser); it travels in the complete-account screen's arguments.
 */
class UserModel : Serializable {
    var email: String? = null
    var password: String? = null
    var fName: String? = null
    var lName: String? = null
    var gender: Gender? = null
    var birthdate: Date? = null
    /** The ISO code of the country whose consents the member gives. */
    var consentLocationISO: String? = null
}
