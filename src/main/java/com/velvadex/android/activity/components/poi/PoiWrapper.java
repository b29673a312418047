package com.velvadex.android.activity.components.poi;

import android.view.View;

/**
 * One item of the POI selector: its position, the adapter's data and the view drawn for it; the
 * current item's view is shown selected.
 */
class PoiWrapper {
    private int position;
    private Object data;
    private View view;

    int getPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    Object getData() {
        return data;
    }

    void setData(Object data) {
        this.data = data;
    }

    View getView() {
        return view;
    }

    void setView(View view) {
        this.view = view;
    }

    void expandView() {
        if (view != null) {
            view.setSelected(true);
        }
    }

    void shrinkView() {
        if (view != null) {
            view.setSelected(false);
        }
    }

    void clear() {
        data = null;
        view = null;
    }
}
