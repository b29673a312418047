package unnamed

/**
 * Finds the challenge that a notification's link opens, for the notification inbox; null when
 * the link opens no challenge.
 */
interface ChallengeIdResolver {
    fun challengeIdFromLink(link: String?): String?
}
