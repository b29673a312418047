package com.velvadex.android.activity.challenge

/**
 * Which brand challenges a list asks for: those open to join, or those the member has joined.
 */
enum class ChallengeType {
    AVAILABLE,
    JOINED
}
