/*
 * A show more / show less toggle for expandable text. It swaps its label and arrow icon with the
 * expanded state, and on click flips that state and reports it to an observer and to a separate
 * listener. Its real visibility combines the visibility callers request with whether the measured
 * text fits, and is applied later on the UI thread.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.uacf.gymworkouts.ui.R

class ShowMoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr, defStyleAttr),
        ExpandableTextView.ExpandControl {

    internal var showMoreText = context.getString(R.string.show_more)
    internal var showLessText = context.getString(R.string.show_less)

    internal var showMoreIconId = R.drawable.ic_expand_more_black_24dp
    internal var showLessIconId = R.drawable.ic_expand_less_black_24dp

    private val showMoreTextView: TextView
    private val showMoreImageView: ImageView

    /**
     * View.inflate with a non-null root attaches the layout to this view and returns that root, so
     * the click listener set in init covers the whole control.
     */
    private val container = View.inflate(context, R.layout.show_more_button, this)

    private var isTextFitView = true  //don't show the arrow unless forced to by the text
    private var isVisible = false
    private var observer: ((Boolean) -> Unit)? = null
    internal var isExpanded = false
        private set
    private var onClickedListener: ((Boolean) -> Unit)? = null

    init {
        container.setOnClickListener(::onClick)

        showMoreTextView = container.findViewById(R.id.showMoreTextView)
        showMoreImageView = container.findViewById(R.id.showMoreImageView)
    }

    override fun isExpanded(): Boolean = isExpanded

    override fun observe(observer: (Boolean) -> Unit) {
        this.observer = observer
    }

    override fun setVisibility(visibility: Int) {
        isVisible = visibility == View.VISIBLE
        updateVisibility()
    }

    /**
     * While expanded, the text is treated as not fitting so the control stays shown for
     * collapsing. For example, collapsed with available 3 and measured 5, the text no longer fits,
     * and the control shows if VISIBLE was requested.
     */
    override fun onTextMeasured(available: Int, measured: Int) {
        isTextFitView = !isExpanded && measured <= available
        updateVisibility()
    }

    /**
     * Changes only the label and icon; it neither notifies anyone nor recomputes visibility.
     */
    internal fun setExpanded(expanded: Boolean) {
        isExpanded = expanded

        // update UI immediately
        if (expanded) {
            showMoreTextView.text = showLessText
            showMoreImageView.setImageResource(showLessIconId)
        } else {
            showMoreTextView.text = showMoreText
            showMoreImageView.setImageResource(showMoreIconId)
        }
    }

    /**
     * Calls super.setVisibility because the override would overwrite isVisible; the posted
     * runnable reads the fields when it runs, not when it is posted.
     */
    private fun updateVisibility() {
        post {
            super.setVisibility(
                    if (!isVisible || (isTextFitView && isVisible)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    })
        }
    }

    /**
     * The state is flipped first, so the observer and listener both receive the new value.
     */
    private fun onClick(view: View) {
        setExpanded(!isExpanded)
        observer?.invoke(isExpanded)
        onClickedListener?.invoke(isExpanded)
    }

    internal fun setListener(onClickedListener: (Boolean) -> Unit) {
        this.onClickedListener = onClickedListener
    }
}
