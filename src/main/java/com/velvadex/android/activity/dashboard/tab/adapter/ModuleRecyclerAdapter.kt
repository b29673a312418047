package com.velvadex.android.activity.dashboard.tab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardModule
import com.velvadex.android.activity.dashboard.tab.dashboard.DashboardModuleType
import com.velvadex.android.activity.dashboard.tab.dashboard.Module
import javax.inject.Inject

/**
 * The dashboard tab's cards, one for each module type: a module posted again replaces its card in
 * place, a new one is added at the end.
 */
class ModuleRecyclerAdapter @Inject constructor() : RecyclerView.Adapter<ModuleViewHolder>() {

    private val modules = ArrayList<DashboardModule>()
    private var reloadInterface: DashboardReloadInterface? = null

    fun setReloadInterface(reloadInterface: DashboardReloadInterface) {
        this.reloadInterface = reloadInterface
    }

    fun update(type: DashboardModuleType, model: Module? = null) {
        val module = DashboardModule(type, model)
        val index = modules.indexOfFirst { it.dashboardModuleType == type }
        if (index >= 0) {
            modules[index] = module
            notifyItemChanged(index)
        } else {
            modules.add(module)
            notifyItemInserted(modules.size - 1)
        }
    }

    fun remove(type: DashboardModuleType) {
        val index = modules.indexOfFirst { it.dashboardModuleType == type }
        if (index >= 0) {
            modules.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clear() {
        modules.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modules.size

    override fun getItemViewType(position: Int): Int = modules[position].dashboardModuleType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (DashboardModuleType.values()[viewType]) {
            DashboardModuleType.WEEKLY_SUMMARY -> WeeklySummaryViewHolder(inflater.inflate(R.layout.dashboard_module_weekly_summary, parent, false))
            DashboardModuleType.WEEKLY_MILEAGE -> WeeklyMileageViewHolder(inflater.inflate(R.layout.dashboard_module_weekly_mileage, parent, false))
            DashboardModuleType.INTENSITY -> IntensityViewHolder(inflater.inflate(R.layout.dashboard_module_intensity, parent, false))
            DashboardModuleType.NO_INTERNET -> NoInternetViewHolder(inflater.inflate(R.layout.dashboard_module_no_internet, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        holder.bind(modules[position].model, reloadInterface)
    }
}
