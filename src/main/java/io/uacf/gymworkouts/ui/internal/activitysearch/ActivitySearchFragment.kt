/*
 * Shows a searchable list of exercise activities, lets the user check several of them, and returns
 * the checked ones to the hosting activity. onCreateView binds the views, applies the optional
 * config overrides, sends every edit of the search field to the view model, and subscribes to the
 * view model's state and result streams. onStart starts a fetch with an empty query, and each
 * result arrives in renderSearchResults, which builds a fresh list of header, item and footer rows
 * and replaces the adapter. Checked rows live in selectedItems, keyed by activity id, so they
 * outlast adapter rebuilds and restore the check marks. The add button sends that selection back
 * as a RESULT_OK intent and finishes the activity.
 */
package io.uacf.gymworkouts.ui.internal.activitysearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.uacf.fitnesssession.sdk.model.activity.UacfFitnessSessionActivity
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.constants.ActivitySearchState
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager

import java.util.Objects

import javax.inject.Inject

/**
 * Implements the adapter's listener, so each adapter built in renderSearchResults calls back into
 * onItemSelected and onExerciseInfoClicked here.
 */
internal class ActivitySearchFragment : BaseFragment<ActivitySearchViewModel>(),
    ActivitiesSearchRecyclerAdapter.ExercisesSearchListener {
    private lateinit var activitySearch: EditText
    private lateinit var activitiesRecycler: RecyclerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var errorText: TextView
    private lateinit var addButton: CardView
    private lateinit var addButtonText: TextView
    private lateinit var cancelText: TextView
    private lateinit var clearButton: ImageView
    private lateinit var searchLayout: ConstraintLayout

    @Inject lateinit var rolloutManager: GymWorkoutsRolloutManager
    @Inject lateinit var config: ActivitySearchConfig

    /**
     * The selection is keyed by sessionActivity.id, so selecting the same activity again from a
     * later result set replaces its entry instead of adding a second one.
     */
    private val selectedItems = mutableMapOf<String, ActivitiesSearchRecyclerAdapter.ItemRowData>()
    /**
     * Holds the root returned by the base class; if that is null, the lateinit views below are
     * never assigned and any later access to them throws.
     */
    private var fragmentView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setAppBarTitle(getString(R.string.exercises))

        fragmentView = super.onCreateView(inflater, container, savedInstanceState).apply {
            this?.run {
                errorText = this.findViewById(R.id.txt_exercises_not_found)
                activitiesRecycler = this.findViewById(R.id.exercises_recycler_adapter)
                loadingIndicator = this.findViewById(R.id.loading_indicator)
                searchLayout = this.findViewById(R.id.search_layout)

                activitySearch = this.findViewById(R.id.search_field)
                // Focus is requested before the focus listener is attached further down, so this
                // initial focus does not report a search-bar tap.
                activitySearch.requestFocus()
                clearButton = this.findViewById(R.id.clear_button)
                clearButton.setOnClickListener {
                    // Clearing the text fires the TextWatcher added below, which sends an empty
                    // query to the view model.
                    activitySearch.text.clear()
                }

                cancelText = this.findViewById(R.id.cancel_text)
                cancelText.setOnClickListener {
                    // Hides the keyboard, empties the query and drops focus; activity!! throws if
                    // the fragment is no longer attached.
                    UiUtils.hideKeyboard(activity!!)
                    activitySearch.text.clear()
                    activitySearch.clearFocus()
                }
                addButton = this.findViewById(R.id.btnComplete)
                addButtonText = this.findViewById(R.id.add_button)

                // Sets the add button's visibility and count from selectedItems as soon as the
                // views exist.
                updateButtonState()
            }
        }

        // Every config value is nullable, and a null value leaves the layout's own default in
        // place.
        config.run {
            clearButtonResourceId?.let { clearButton.setImageResource(it) }
            searchIconResourceId?.let { resId ->
                val searchIcon: ImageView = searchLayout.findViewById(R.id.search_icon)
                searchIcon.setImageResource(resId)
            }
            searchBackgroundColor?.let { color ->
                context?.let { context ->
                    searchLayout.setBackgroundColor(ContextCompat.getColor(context, color))
                }
            }
            // Converts the dp margin to pixels for the current density, e.g. a margin of 8 at
            // density 2.0 gives 16 px on all four sides.
            searchMargin?.let { margin ->
                val spacing = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, margin.toFloat(), context?.resources?.displayMetrics
                ).toInt()
                // The cast requires the parent to supply MarginLayoutParams; any other params type
                // throws ClassCastException.
                val layoutParams = searchLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(spacing, spacing, spacing, spacing)
                searchLayout.layoutParams = layoutParams
            }
            searchHeight?.let { height ->
                val searchHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), context?.resources?.displayMetrics
                ).toInt()
                val layoutParams = searchLayout.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = searchHeight
                searchLayout.layoutParams = layoutParams
            }
            // The divider is looked up in the inflated root, and nothing changes if the layout has
            // no view with that id.
            showHeaderDivider?.let { showDivider ->
                fragmentView?.run {
                    val divider: View? = this.findViewById(R.id.exercises_divider)
                    divider?.visibility = if (showDivider) View.VISIBLE else View.GONE
                }
            }
            configTextStyles(getStyleProvider())
        }

        activitySearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Each keystroke passes the full current text to the view model, and the results come
            // back through the observer in setUpObservables.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.setSearchQuery(text.toString())
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        activitySearch.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            handleSearchBarFocus(view, hasFocus)
        }

        // Any change of scroll state, including the return to idle, hides the keyboard.
        activitiesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                UiUtils.hideKeyboard(activity!!)
            }
        })

        addButton.setOnClickListener { view ->
            confirmSelection(view)
        }

        setUpObservables()
        return fragmentView
    }

    override fun getViewModelClass(): Class<ActivitySearchViewModel> =
        ActivitySearchViewModel::class.java

    override fun injectMembers(sdkComponent: SdkComponent) {
        sdkComponent.injectFragment(this)
    }

    override fun reportScreenViewedEvent(screenDisplayTime: Long) {
        viewModel.reportActivitySearchScreenViewed(screenDisplayTime)
    }

    /**
     * Runs on every start, so returning to the fragment requests the default list with an empty
     * query, whatever text the field still holds.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchExercises("")
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline, e.g. 8 dp at 320 dpi gives 8 * 320 / 160 =
     * 16 px.
     */
    private fun convertDpToPixel(dp: Float): Float {
        return dp * resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
    }

    private fun handleSearchBarFocus(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            viewModel.reportActivitySearchBarTapped()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_activity_search

    /**
     * The Up button reports the dismissal and consumes the event, and every other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            viewModel.reportDismissed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    /**
     * Each state changes only some views and leaves the rest as they were, e.g. FOUND keeps the
     * clear button and cancel text that SEARCHING made visible, and EMPTY leaves the loading
     * indicator untouched.
     */
    private fun applySearchState(state: ActivitySearchState) = when (state) {
        ActivitySearchState.SEARCHING -> {
            loadingIndicator.visibility = View.VISIBLE
            clearButton.visibility = View.VISIBLE
            cancelText.visibility = View.VISIBLE
        }
        ActivitySearchState.FOUND -> {
            loadingIndicator.visibility = View.GONE
            errorText.visibility = View.GONE
        }
        ActivitySearchState.ERROR -> {
            loadingIndicator.visibility = View.GONE
            errorText.visibility = View.VISIBLE
        }
        ActivitySearchState.EMPTY -> {
            clearButton.visibility = View.GONE
            cancelText.visibility = View.GONE
        }
    }

    /**
     * The count reported is the size of the whole selection map, taken before any filtering.
     */
    private fun confirmSelection(view: View) {
        viewModel.reportActivitySearchExerciseAdded(selectedItems.size)

        // Adds to the recent-search cache only the entries whose isChecked flag is true, so they
        // can show up in the recent section of later empty-query results.
        selectedItems.values.filterIsInstance(ActivitiesSearchRecyclerAdapter.Item::class.java)
            .filter { it.isChecked }
            .forEach { selectedItem ->
            context?.let { context ->
                RecentSearchCacheHelper(context).addRecentSearchItemId(selectedItem.sessionActivity.id)
            }
        }

        activity?.run {
            val intent = Intent()
            // The hosting activity's result reader looks up the list under this key and receives
            // the sessionActivity of every Item value in the map.
            intent.putExtra(
                "selectedActivities",
                ArrayList(selectedItems.values.mapNotNull {
                    (it as? ActivitiesSearchRecyclerAdapter.Item)?.sessionActivity
                })
            )
            setResult(Activity.RESULT_OK, intent)
        }

        UiUtils.hideKeyboard(activity!!)
        activity?.finish()
    }

    /**
     * Both observers use this fragment as the lifecycle owner, so updates arrive only while it is
     * in an active lifecycle state.
     */
    private fun setUpObservables() {
        viewModel.run {
            observeCurrentState(this@ActivitySearchFragment) { state -> applySearchState(state) }
            observeSearchResults(this@ActivitySearchFragment) { item ->
                renderSearchResults(item)
            }
        }
    }

    /**
     * With an empty term and recent results, the rows are Header(recent), the recents, Header(top)
     * and the tops; with the term "curl", 3 matches and 2 related results, they are a "3
     * results"-style plural header, the 3 matches, Header(related) and the 2 related. A Footer
     * always comes last.
     */
    private fun renderSearchResults(result: FetchExercisesTask.ExercisesSearchTaskResult) {

        // Runs on every result; the divider decoration is added only when none is present yet.
        if (config.showActivityDivider == true && activitiesRecycler.itemDecorationCount == 0) {
            ContextCompat.getDrawable(context!!, R.drawable.divider_exercises)?.let { drawable ->
                val itemDecoration = ItemDividerDecoration(drawable)
                activitiesRecycler.addItemDecoration(itemDecoration)
            }
        }
        if (result.allResults.isNotEmpty()) {
            val adaptedItems = mutableListOf<ActivitiesSearchRecyclerAdapter.ItemRowData>()

            // The recent and top sections are shown only for an empty query, and in that branch
            // related results are never appended.
            if (result.recentSearchResults.isNotEmpty() && TextUtils.isEmpty(result.searchTerm)) {
                adaptedItems.add(0,
                    ActivitiesSearchRecyclerAdapter.Header(
                        Objects.requireNonNull(getString(R.string.exercises_search_recent))))
                adaptedItems.addAll(result.recentSearchResults)
                adaptedItems.add(ActivitiesSearchRecyclerAdapter.Header(
                    Objects.requireNonNull(getString(R.string.exercises_search_top_exercises))))
                adaptedItems.addAll(result.topResults)
            } else {
                if (TextUtils.isEmpty(result.searchTerm)) {
                    adaptedItems.add(ActivitiesSearchRecyclerAdapter.Header(
                        Objects.requireNonNull(getString(R.string.exercises_search_top_exercises))))
                    adaptedItems.addAll(result.topResults)
                } else {
                    // The same count serves as the plural selector and as the format argument,
                    // e.g. 1 picks the singular form and 5 the plural.
                    val realMatchItemCount = result.allResults.size

                    if (result.relatedResults.isNotEmpty()) {
                        adaptedItems.add(
                            ActivitiesSearchRecyclerAdapter.Header(
                                Objects.requireNonNull(resources.getQuantityString(
                                    R.plurals.exercises_search_results_found,
                                    realMatchItemCount,
                                    realMatchItemCount
                                )),
                                UacfTextStyle.Type.ACTIVITY_SECTION_HEADER_RESULTS
                            )
                        )
                    }

                    adaptedItems.addAll(result.allResults)
                }
                // Runs for both the empty-query-without-recents case and the search case, so
                // related rows always follow the main section.
                if (result.relatedResults.isNotEmpty()) {
                    adaptedItems.add(ActivitiesSearchRecyclerAdapter.Header(
                        Objects.requireNonNull(getString(R.string.exercises_search_related))))
                    adaptedItems.addAll(result.relatedResults)
                }
            }

            activitiesRecycler.visibility = View.VISIBLE
            errorText.visibility = View.GONE

            // The adapter is rebuilt on every result, so check marks are restored from
            // selectedItems by activity id instead of being carried over from old rows.
            adaptedItems.forEach { item ->
                when (item) {
                    is ActivitiesSearchRecyclerAdapter.Item ->
                        item.isChecked = selectedItems.containsKey(item.sessionActivity.id)
                }
            }

            adaptedItems.add(ActivitiesSearchRecyclerAdapter.Footer())
            activitiesRecycler.adapter = ActivitiesSearchRecyclerAdapter(
                adaptedItems, rolloutManager, this, config)

        } else if (result.relatedResults.isNotEmpty()) {
            val adaptedRelatedItems = mutableListOf<ActivitiesSearchRecyclerAdapter.ItemRowData>()

            adaptedRelatedItems.add(ActivitiesSearchRecyclerAdapter.Header(
                Objects.requireNonNull(getString(R.string.exercises_search_related))))
            adaptedRelatedItems.addAll(result.relatedResults)
            adaptedRelatedItems.add(ActivitiesSearchRecyclerAdapter.Footer())

            activitiesRecycler.visibility = View.VISIBLE
            errorText.visibility = View.GONE
            activitiesRecycler.adapter = ActivitiesSearchRecyclerAdapter(
                adaptedRelatedItems, rolloutManager, this, config)

        } else {
            // INVISIBLE keeps the list's space in the layout while the not-found message, with the
            // search term formatted into the HTML string, is shown.
            activitiesRecycler.visibility = View.INVISIBLE
            errorText.visibility = View.VISIBLE
            errorText.text = Html.fromHtml(String.format(getString(R.string.exercises_search_not_found), result.searchTerm))
        }
        // Refreshes the add button after every result, because the selection itself does not
        // change here.
        updateButtonState()
    }

    override fun onExerciseInfoClicked(item: UacfFitnessSessionActivity) {
        // A null primaryName means nothing is reported.
        item.primaryName?.let { viewModel.reportExerciseInfoTapped(it) }
    }

    /**
     * Keeps the entry in the map while item.isChecked is true and removes it by activity id
     * otherwise, then refreshes the button count.
     */
    override fun onItemSelected(item: ActivitiesSearchRecyclerAdapter.Item, isChecked: Boolean) {
        viewModel.reportActivitySearchExerciseSelected(item.title.toString(), isChecked)
        if (item.isChecked) {
            selectedItems[item.sessionActivity.id] = item

        } else {
            selectedItems.remove(item.sessionActivity.id)
        }
        updateButtonState()
    }

    /**
     * With two selections the button becomes visible and its text is formatted with "2"; with none
     * it is GONE.
     */
    private fun updateButtonState() {
        addButton.visibility = if (selectedItems.isEmpty()) View.GONE else View.VISIBLE
        addButtonText.text = getString(R.string.add_size, selectedItems.size.toString())
    }

    companion object {
        @JvmStatic
        fun newInstance(): ActivitySearchFragment = ActivitySearchFragment()
    }

    override fun configButtons(btn: UacfButtonStyle) {
        // The style's fields are resource ids, so each one is resolved through the context, and
        // context!! throws once the fragment is detached.
        addButtonText.setTextColor(ContextCompat.getColor(context!!, btn.textColor))
        addButton.setCardBackgroundColor(
            ContextCompat.getColor(context!!, btn.backgroundColor)
        )
        // The corner radius is read as a dimension already in pixels.
        addButton.radius = resources.getDimension(btn.cornerRadius)
    }

    /**
     * A style is applied only when the provider returns one, and the add-button style is applied
     * to both the label and the card around it.
     */
    override fun configTextStyles(provider: UacfStyleProvider) {
        provider.getTextStyle(UacfTextStyle.Type.ACTIVITY_SEARCH_CANCEL)?.apply {
            cancelText.applyStyles(this)
        }
        provider.getTextStyle(UacfTextStyle.Type.ACTIVITY_SEARCH_ADD_BUTTON)?.apply {
            addButtonText.applyStyles(this)
            addButton.applyStyles(this)
        }
    }

    /**
     * Hands every styled adapter row to the base class's styleTextInputLayout along with its style
     * type.
     */
    override fun onItemStyled(view: TextView, type: UacfTextStyle.Type) {
        styleTextInputLayout(view, type)
    }
}
