package com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder that holds Brand Routine data
 */
open class BrandRoutineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
