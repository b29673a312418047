/*
 * Five data subclasses each fix one raw view string and carry a brand flag defaulting to true,
 * which ChallengesManagerImpl sends as the includeBrand query value.
 */
package com.ua.jalriro.api.challenges

/// Challenge list filter, sent to the server as the `view` query value
sealed class ChallengeView(val rawValue: String) {
    /**
     * Abstract so that each subclass holds it as a constructor property, making it part of that
     * data class's equals and copy.
     */
    abstract val includesBrandChallenges: Boolean

    data class Joined(override val includesBrandChallenges: Boolean = true) : ChallengeView("joined")

    data class Invited(override val includesBrandChallenges: Boolean = true) : ChallengeView("invited")

    data class Featured(override val includesBrandChallenges: Boolean = true) : ChallengeView("featured")

    data class Active(override val includesBrandChallenges: Boolean = true) : ChallengeView("active")

    data class Completed(override val includesBrandChallenges: Boolean = true) : ChallengeView("completed")
}
