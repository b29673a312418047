/*
 * Turns public SDK model objects into their internal counterparts by passing each one to the
 * internal type's constructor, so all field mapping happens in those constructors rather than
 * here. The methods keep no state and do not depend on each other, so callers may use them in any
 * order.
 */
package io.uacf.identity.sdk.util

import io.uacf.identity.internal.model.PatchUser
import io.uacf.identity.internal.model.Email
import io.uacf.identity.internal.model.ProfileEmailContainer
import io.uacf.identity.internal.model.User
import io.uacf.identity.internal.model.UserAccountLink
import io.uacf.identity.internal.model.UserSocialMediaLink
import io.uacf.identity.sdk.model.UacfEmail
import io.uacf.identity.sdk.model.UacfPatchUser
import io.uacf.identity.sdk.model.UacfProfileEmails
import io.uacf.identity.sdk.model.UacfUser
import io.uacf.identity.sdk.model.UacfUserAccountLink
import io.uacf.identity.sdk.model.UacfUserSocialMediaLink

/**
 * A Kotlin object holds one shared instance, and since it stores nothing, every caller can reuse
 * it.
 */
object UacfToInternalObjectConverter {
    fun convertToUserAccountLink(uacfUserAccountLink: UacfUserAccountLink): UserAccountLink {
        return UserAccountLink(uacfUserAccountLink)
    }

    fun convertToUser(uacfUser: UacfUser): User {
        return User(uacfUser)
    }

    fun convertToUserSocialMediaLink(uacfUserSocialMediaLink: UacfUserSocialMediaLink): UserSocialMediaLink {
        return UserSocialMediaLink(uacfUserSocialMediaLink)
    }

    fun convertToPatchUser(uacfPatchUser: UacfPatchUser): PatchUser {
        return PatchUser(uacfPatchUser)
    }

    /**
     * The emails model maps to a container type, while the single-email method below maps to
     * Email.
     */
    fun convertToProfileEmails(uacfProfileEmails: UacfProfileEmails): ProfileEmailContainer {
        return ProfileEmailContainer(uacfProfileEmails)
    }

    fun convertToProfileEmail(uacfProfileEmail: UacfEmail): Email {
        return Email(uacfProfileEmail)
    }

}
