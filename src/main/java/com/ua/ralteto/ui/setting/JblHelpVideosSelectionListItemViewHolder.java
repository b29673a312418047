/*
 * View holder for one help list row that shows only the item's title text in the app's title
 * typeface. Click handling and item storage are left entirely to the base holder, which these
 * overrides call straight through to.
 */
package com.ua.ralteto.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.ua.dalnelia.ui.SelectionListAdapterCallback;
import com.ua.dalnelia.ui.SelectionListItem;
import com.ua.dalnelia.ui.SelectionListViewHolder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblHelpVideosSelectionListItemViewHolder extends SelectionListViewHolder {

    public JblHelpVideosSelectionListItemViewHolder(View view, SelectionListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    public void setItem(SelectionListItem item) {
        super.setItem(item);
    }

    @Override
    protected View.OnClickListener getOnClickListener() {
        return super.getOnClickListener();
    }

    @Override
    protected void setupListItem() {
        // note: the title text view is setup inside this class
        if (listItem.getTitleId() != 0) {
            TextView title = (TextView)view.findViewById(getViewTitleId());
            // A layout without this text view id simply shows no title instead of throwing.
            if (title != null) {
                title.setText(listItem.getTitleId());
                title.setVisibility(View.VISIBLE);
                title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
            }
        }
    }

    /**
     * Subclasses can point at a different text view id if they use another row layout.
     */
    @IdRes
    protected int getViewTitleId() {
        return R.id.selection_text_menu_item;
    }
}
