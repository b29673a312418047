package com.velvadex.android.activity.feed;

import android.view.View;
import android.widget.PopupMenu;

import javax.inject.Inject;

/**
 * Builds the options menu that pops up from a story or comment: the menu resource, the view it
 * hangs from and who hears the choice.
 */
public class PopupMenuHelper {

    @Inject
    public PopupMenuHelper() {
    }

    public Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {

        private View view;
        private int menuId;
        private PopupMenu.OnMenuItemClickListener listener;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setMenuId(int menuId) {
            this.menuId = menuId;
            return this;
        }

        public Builder setListener(PopupMenu.OnMenuItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /** The menu, inflated and listened to, ready to show; a view must be set. */
        public PopupMenu build() {
            if (view == null) {
                throw new IllegalStateException("A popup menu needs the view it hangs from");
            }
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(menuId);
            popupMenu.setOnMenuItemClickListener(listener);
            return popupMenu;
        }
    }
}
