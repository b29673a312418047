package com.velvadex.android.workout

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback between two lists of rows: a row stays the same item while its class stays
 * the same at a position's counterpart, and its contents are the same when the two rows are equal.
 */
class ListDifferentiator<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem != null && newItem != null && oldItem!!::class == newItem!!::class
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
