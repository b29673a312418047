/*
 * Copies the challenge-name field's text into the fragment's view model after each edit; the
 * before-change and on-change callbacks do nothing.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment

import android.text.Editable
import android.text.TextWatcher

class FriendChallengeCreateFragmentChallengeNameWatcher(
    private val fragment: FriendChallengeCreateFragment
) : TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty name.
        val text = s?.toString() ?: ""
        
        // Update ViewModel
        if(fragment.viewModel.challengeName.value != text) {
            // The write is skipped when the name already matches, so an identical value is not
            // pushed again.
            fragment.viewModel.challengeName.value = text
        }
    }
}
