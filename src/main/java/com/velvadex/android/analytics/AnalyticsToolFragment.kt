package com.velvadex.android.analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.velvadex.android.common.AnalyticsDebugCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentAnalyticsToolBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The analytics tool: the analytics events logged in this session, as the analytics debug cache
 * keeps them. [AnalyticsToolController]'s debug snackbar opens it.
 */
@AndroidEntryPoint(BaseFragment::class)
class AnalyticsToolFragment : Hilt_AnalyticsToolFragment() {

    @Inject
    lateinit var analyticsDebugCache: AnalyticsDebugCache

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAnalyticsToolBinding.inflate(inflater, container, false)
        binding.listView.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, analyticsDebugCache.logs.toList())
        return binding.root
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }
}
