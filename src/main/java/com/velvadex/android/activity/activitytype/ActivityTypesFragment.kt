package com.velvadex.android.activity.activitytype

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.activitytype.viewmodel.ActivityTypesViewModel
import com.velvadex.android.activity.activitytype.viewmodel.saveSelectedActivityType
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.ActivityTypeListBinding
import com.ua.zenvenix.activitytype.ActivityType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity type picker. It lists the categories (the root types), opens a type's children when
 * asked to, and hands the chosen type back to the screen that opened it, under
 * [EXTRA_SELECTED_ACTIVITY] with RESULT_OK. The "any activity" row, when offered, returns RESULT_OK
 * without a type.
 */
@AndroidEntryPoint(BaseFragment::class)
class ActivityTypesFragment : Hilt_ActivityTypesFragment(), ActivityTypeViewHolder.Listener {

    @Inject
    lateinit var adapter: ActivityTypesAdapter

    private val viewModel: ActivityTypesViewModel by viewModels()

    private var binding: ActivityTypeListBinding? = null

    /** Every type's row, as the view model lists them; null while they load. */
    private var allActivityTypes: List<ActivityTypeListItemModel>? = null

    /** The types whose children are shown, the innermost last; empty while the categories are. */
    private val openedTypes = ArrayList<ActivityType>()

    /** Back closes the innermost opened type before it leaves the picker. */
    private val closeOpenedType = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            openedTypes.removeAt(openedTypes.size - 1)
            showLevel()
        }
    }

    private val showChildren: Boolean
        get() = requireArguments().getBoolean(ARG_SHOW_CHILDREN)

    private val anyTypeAvailable: Boolean
        get() = requireArguments().getBoolean(ARG_ANY_TYPE_AVAILABLE)

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityTypeListBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        adapter.init(this)
        binding.activityTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.activityTypeRecyclerView.adapter = adapter
        binding.progressBar.visibility = View.VISIBLE
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, closeOpenedType)

        viewModel.activityList.observe(viewLifecycleOwner) { activityTypes ->
            allActivityTypes = activityTypes
            binding.progressBar.visibility = View.GONE
            showLevel()
        }
        viewModel.activityTypeSelected.observe(viewLifecycleOwner) { activityType ->
            returnResult(activityType)
        }
        if (viewModel.activityList.value == null) {
            viewModel.setupFullActivityTypes()
        }
    }

    override fun onStartSafe() {
        super.onStartSafe()
        hostActivity?.setContentTitle(R.string.activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityTypeClicked(activityType: ActivityType?, isTopItem: Boolean) {
        when {
            activityType == null -> returnResult(null)
            !isTopItem && showChildren && activityType.hasChildren() -> {
                openedTypes.add(activityType)
                showLevel()
            }
            else -> lifecycleScope.launch(Dispatchers.IO) { viewModel.saveSelectedActivityType(activityType, true) }
        }
    }

    /**
     * The categories, or the children of the innermost opened type under that type's own row; "any
     * activity" heads the categories when the caller offers it.
     */
    private fun showLevel() {
        val activityTypes = allActivityTypes ?: return
        val parent = openedTypes.lastOrNull()
        val rows = viewModel.getChildren(parent, activityTypes).orEmpty().map { it.activityType }
        adapter.updateList(ArrayList(rows), parent, showChildren, anyTypeAvailable && parent == null)
        closeOpenedType.isEnabled = openedTypes.isNotEmpty()
    }

    private fun returnResult(activityType: ActivityType?) {
        val data = Intent()
        if (activityType != null) {
            data.putExtra(EXTRA_SELECTED_ACTIVITY, activityType)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_SELECTED_ACTIVITY = "ActivityTypesFragment.selectedActivity"
        private const val ARG_SHOW_CHILDREN = "ActivityTypesFragment.showChildren"
        private const val ARG_ANY_TYPE_AVAILABLE = "ActivityTypesFragment.anyTypeAvailable"

        /**
         * @param showChildren     whether a type with children opens them (else every category
         *                         is picked as it is)
         * @param anyTypeAvailable whether "any activity" is offered above the categories
         */
        @JvmStatic
        fun createArgs(showChildren: Boolean, anyTypeAvailable: Boolean): Bundle = Bundle().apply {
            putBoolean(ARG_SHOW_CHILDREN, showChildren)
            putBoolean(ARG_ANY_TYPE_AVAILABLE, anyTypeAvailable)
        }
    }
}
