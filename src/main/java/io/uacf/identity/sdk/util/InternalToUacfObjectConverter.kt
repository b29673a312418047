package io.uacf.identity.sdk.util

import io.uacf.identity.internal.model.Email
import io.uacf.identity.internal.model.ProfileEmailContainer
import io.uacf.identity.internal.model.UserAccountLink
import io.uacf.identity.internal.model.UserLocation
import io.uacf.identity.internal.model.UserPhone
import io.uacf.identity.internal.model.UserProfile
import io.uacf.identity.internal.model.UserSocialMediaLink
import io.uacf.identity.sdk.model.UacfEmail
import io.uacf.identity.sdk.model.UacfProfileEmails
import io.uacf.identity.sdk.model.UacfUserAccountLink
import io.uacf.identity.sdk.model.UacfUserLocation
import io.uacf.identity.sdk.model.UacfUserPhone
import io.uacf.identity.sdk.model.UacfUserProfile
import io.uacf.identity.sdk.model.UacfUserSocialMediaLink

/**
 * Maps internal model types to the public SDK ones, the reverse of UacfToInternalObjectConverter.
 * Each method passes its argument to the matching public constructor; a null argument maps to
 * null.
 */
object InternalToUacfObjectConverter {
    fun convertToUacfUserProfile(userProfile: UserProfile?): UacfUserProfile? =
        userProfile?.let { UacfUserProfile(it) }

    fun convertToUacfProfileEmails(container: ProfileEmailContainer?): UacfProfileEmails? =
        container?.let { UacfProfileEmails(it) }

    fun convertToUacfProfileEmail(email: Email?): UacfEmail? = email?.let { UacfEmail(it) }

    fun convertToUacfUserAccountLink(userAccountLink: UserAccountLink?): UacfUserAccountLink? =
        userAccountLink?.let { UacfUserAccountLink(it) }

    fun convertToUacfUserSocialMediaLink(link: UserSocialMediaLink?): UacfUserSocialMediaLink? =
        link?.let { UacfUserSocialMediaLink(it) }

    fun convertToUacfUserLocation(location: UserLocation?): UacfUserLocation? =
        location?.let { UacfUserLocation(it) }

    fun convertToUacfUserPhone(phone: UserPhone?): UacfUserPhone? = phone?.let { UacfUserPhone(it) }
}
