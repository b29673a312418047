/*
 * Supplies the loading row for a paged list: each view holder inflates one of two layouts picked
 * by the constructor's loader type, and binding is empty, so the row looks the same in every load
 * state.
 */
package com.velvadex.android.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.friendchallenge.view.GenericViewHolder

class LoadingStateAdapter(private val loaderType: LoaderType = LoaderType.TALL) :
    LoadStateAdapter<GenericViewHolder>() {
    enum class LoaderType {
        WIDE,
        TALL
    }

    /**
     * Empty on purpose, so the inflated layout is shown unchanged.
     */
    override fun onBindViewHolder(holder: GenericViewHolder, loadState: LoadState) {}

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): GenericViewHolder {

        val layoutId = when (loaderType) {
            LoaderType.TALL -> R.layout.list_item_challenge_loader
            LoaderType.WIDE -> R.layout.loading_footer
        }
        return GenericViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }
}
