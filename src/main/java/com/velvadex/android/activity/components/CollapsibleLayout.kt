/*
 * A vertical layout that stacks a header toggle above one content child and shows or hides that
 * child from a persisted expanded flag. The constructor reads the required header title and cache
 * key attributes and the default state, builds the header, then starts an async load of a private
 * SharedPreferences file. When the preferences arrive, the stored flag under the cache key (or the
 * default) is applied, unless setExpanded already ran. Every setExpanded call updates the divider,
 * the toggle and the content child, and writes the flag once preferences are loaded.
 */
package com.velvadex.android.activity.components

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.velvadex.android.R
import com.velvadex.android.ui.widget.ToggleButton
import com.velvadex.core.coroutines.CoroutineTask
import com.velvadex.core.coroutines.DispatcherProvider
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

class CollapsibleLayout @SuppressLint("VisibleForTests")
constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Assigned by hand in the constructor from the Hilt entry point, and it must be set before
     * loadExpandedState, because MyPrefsTask passes it to its superclass when it is created.
     */
    @Inject lateinit var dispatcherProvider: DispatcherProvider

    private val divider: View

    private val cacheKey: String

    private var contentView: View? = null

    private var prefs: SharedPreferences? = null
    private var expanded: Boolean = false

    private val defaultState: Boolean
    private var overridden: Boolean = false

    init {
        this.orientation = VERTICAL

        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleLayout, 0, 0)

        val title = styledAttrs.getResourceId(R.styleable.CollapsibleLayout_headerTitle, 0)
        if (title == 0) {
            throw IllegalArgumentException("headerTitle must be implemented")
        }
        val cacheKey = styledAttrs.getString(R.styleable.CollapsibleLayout_cacheKey)
        if (cacheKey == null || cacheKey.length <= 0) {
            throw IllegalArgumentException("cacheKey must be implemented")
        }
        this.cacheKey = cacheKey
        val state = styledAttrs.getInt(R.styleable.CollapsibleLayout_stateDefault, 0)
        // A stateDefault of 0 means expanded and any other value means collapsed. For example, 1
        // gives false.
        this.defaultState = state == 0
        styledAttrs.recycle()

        dispatcherProvider = EntryPointAccessors.fromApplication(
            context.applicationContext, CollapsibleLayoutEntryPoint::class.java
        ).dispatcherProvider()

        loadExpandedState()

        val headerHeight = getDimen(R.dimen.textViewHeight)
        val text = getString(title)

        // Inflated without a parent so that addView can give it full width and the fixed
        // textViewHeight.
        val header = LayoutInflater.from(context).inflate(R.layout.view_expanded_layout_header, null, false)

        addView(header, LayoutParams.MATCH_PARENT, headerHeight)

        val toggle = header.findViewById<ToggleButton>(R.id.expandedLayoutHeader)
        // The same text is used for on and off so the header label does not change when it is
        // toggled.
        toggle.text = text
        toggle.textOn = text
        toggle.textOff = text
        toggle.isChecked = expanded
        toggle.setOnClickListener(ExpandToggle())

        divider = header.findViewById(R.id.divider)
    }

    private fun getDimen(resId: Int): Int = resources.getDimensionPixelSize(resId)

    private fun getString(resId: Int): String = resources.getString(resId)

    private fun loadExpandedState() {
        MyPrefsTask().execute()
    }

    @SuppressLint("VisibleForTests")
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The header added in the constructor is child 0, so exactly one XML child puts the count
        // at 2 and places the content at index 1. With no XML child the count is 1 and the
        // constructor's check throws.
        if (childCount == 2) {
            contentView = getChildAt(1)
        } else {
	        throw IllegalArgumentException("there can only be one child in an CollapsibleLayout.  Wrap your content in a Layout")
        }
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        // Marks the state as set explicitly, so MyPrefsTask.onSuccess will not replace it with the
        // stored value.
        this.overridden = true
        this.divider.visibility = if (expanded) View.VISIBLE else View.GONE
        findViewById<ToggleButton>(R.id.expandedLayoutHeader)?.isChecked = expanded
        this.contentView?.visibility = if (expanded) View.VISIBLE else View.GONE

        // Persist the state so it is restored the next time the layout is shown
        val prefs = this.prefs
        // prefs stays null until MyPrefsTask succeeds, so changes made before then, or after a
        // failed load, are not stored.
        val editor = prefs?.edit()
        editor?.putBoolean(cacheKey, this.expanded)
        editor?.apply()
    }

    inner class ExpandToggle : View.OnClickListener {
        override fun onClick(v: View) {
            setExpanded(!expanded)
        }

    }

    /**
     * doWork opens the shared preferences file through the injected dispatcher provider, and
     * onSuccess or onError handles the result afterwards.
     */
    inner class MyPrefsTask : CoroutineTask<Void, SharedPreferences?>(
        dispatcherProvider
    ) {
        override suspend fun doWork(params: Void?): SharedPreferences {
            return context.getSharedPreferences("collapsibleLayoutPreferences", Context.MODE_PRIVATE)
        }

        override fun onSuccess(preferences: SharedPreferences?) {
            prefs = preferences
            // If the user toggled before loading finished, their choice wins over the stored
            // value.
            if (!overridden) {
                prefs?.let {
                    // When preferences came back null, the current flag is re-applied so the
                    // divider and content match the toggle.
                    setExpanded(it.getBoolean(cacheKey, defaultState))
                } ?: setExpanded(expanded)
            }
            clear()
        }

        /**
         * Preferences stay null, so the layout keeps its current state and later toggles are not
         * persisted.
         */
        override fun onError(exception: Exception) {
            clear()
        }
    }

}
