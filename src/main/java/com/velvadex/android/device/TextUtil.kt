package com.velvadex.android.device

/**
 *
 * Utility class that provides textual manipulation helpers
 */
object TextUtil {
    /**
     * Based on the word count passed in, this method will add a new line before the next word in the string
     * before the passed in word count constraint. It will not trim any characters of the string. It will only
     * shift words to the next line.
     *
     * Example 1:
     * Input String: "Message has too many words" and constraint limit being 4
     * Output String: "Message has too\nmany words"
     */
    @JvmStatic
    fun addLineBreak(text: String, limit: Int): String {
        return try {
            var wordCount = 0
            for (i in text.indices) {
                // With limit 1 or less this never matches, since wordCount starts at zero and only
                // grows.
                if (wordCount == limit - 1 && text[i].toString() == " ") {
                    // The prefix up to and including this space is swapped for itself plus a
                    // newline, so the space becomes the break. With limit 4 and "Message has too
                    // many words" the third space, at index 15, gives "Message has too\nmany
                    // words".
                    return text.replaceFirst(text.substring(0, i + 1), text.substring(0, i) + "\n")
                }
                if (text[i].toString() == " ") {
                    wordCount++
                }
            }
            text
        } catch (e: NullPointerException) {
            ""
        }
    }
}
