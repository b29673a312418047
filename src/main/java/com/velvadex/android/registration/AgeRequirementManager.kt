package com.velvadex.android.registration

import com.velvadex.android.user.UserAgeUtil
import javax.inject.Inject

/**
 * The age gate of sign-up: the member being signed up must be at least the youngest age that the
 * age gate of their country lets in. A country without an age gate lets everyone in; a member whose
 * birthdate is not known yet does not pass.
 */
class AgeRequirementManager @Inject constructor() {

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    fun userPassesAgeGate(): Boolean {
        val ageGate = userCreationModelManager.ageGateConsentLocation ?: return true
        val age = UserAgeUtil.getUserAge(userCreationModelManager.user)
        // getUserAge answers a negative age when the birthdate is not known.
        return age >= 0 && age >= ageGate.minimumAge
    }
}
