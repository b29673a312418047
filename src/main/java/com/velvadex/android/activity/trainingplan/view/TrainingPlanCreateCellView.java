/*
 * A compound LinearLayout cell that starts the training plan creation sequence. It inflates its
 * layout into itself, keeps references to the child views, then applies XML attributes through its
 * own public setters. As a result, XML and code set the fields and views the same way. Defaults
 * are a hidden arrow, a visible separator and a visible header. Click listeners go to the inner
 * cell_container rather than to this view.
 */
package com.velvadex.android.activity.trainingplan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * Cell used to initiate Training Plan creation sequence
 */

public class TrainingPlanCreateCellView extends LinearLayout {

    private String headerText;
    private String descriptionText;
    private ImageView actionArrow;
    private TextView headerTextView;
    private TextView descriptionTextView;
    private boolean actionArrowVisible;
    private View separator;
    private boolean separatorVisible;
    private boolean headerVisible;

    public TrainingPlanCreateCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // init must run first, because the setters called while reading attributes write to the
        // child views it looks up.
        init();
        extractCustomAttributes(attrs);
    }

    public String getHeaderText(){
        return headerText;
    }

    public String getDescriptionText(){
        return descriptionText;
    }

    public void setActionArrowVisibility(boolean actionArrowVisible) {
        this.actionArrowVisible = actionArrowVisible;
        // INVISIBLE keeps the arrow's space in the layout, whereas the header and separator use
        // GONE and give their space up.
        actionArrow.setVisibility(actionArrowVisible?VISIBLE:INVISIBLE);
    }

    public void setDescriptionText(String text){
        descriptionText = text;
        descriptionTextView.setText(text);
    }

    public void setHeaderText(String text){
        headerText = text;
        headerTextView.setText(text);
    }

    public void setHeaderVisibility(boolean visible){
        headerVisible = visible;
        // getDimension returns pixels as a float, and the cast drops the fraction: 16.6 becomes
        // 16. Only the side padding is set, and it is applied whether the header is shown or
        // hidden.
        final int padding = (int) getResources().getDimension(R.dimen.tp_cell_lateral_padding);
        descriptionTextView.setPadding(padding,0,padding,0);
        headerTextView.setVisibility(visible?VISIBLE:GONE);
    }

    @Override
    public void setOnClickListener(final OnClickListener listener) {
        // The listener, including null, goes to the inner container, so calling setOnClickListener
        // on this cell does not attach it to the LinearLayout itself.
        View parent = findViewById(R.id.cell_container);
        parent.setOnClickListener(listener);
    }

    public void setSeparatorVisibility(boolean visible){
        separatorVisible = visible;
        separator.setVisibility(separatorVisible?VISIBLE:GONE);
    }

    // shared common initialization code
    private void init() {
        // Inflating with this as the root attaches the layout's children directly under this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.training_plan_create_cell, this);
        headerTextView = findViewById(R.id.header_text);
        descriptionTextView = findViewById(R.id.description_text);
        actionArrow = findViewById(R.id.action_arrow);
        separator = findViewById(R.id.separator);
    }

    // apply xml attributes
    private void extractCustomAttributes(AttributeSet attrs) {
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.TrainingPlanCreateCellView, 0, 0);
        try {
            // Unset text attributes come back as null, and that null is passed on to the text
            // views.
            headerText = a.getString(R.styleable.TrainingPlanCreateCellView_cellHeaderText);
            descriptionText = a.getString(R.styleable.TrainingPlanCreateCellView_cellDescriptionText);
            actionArrowVisible = a.getBoolean(R.styleable.TrainingPlanCreateCellView_cellActionArrowVisible, false);
            separatorVisible = a.getBoolean(R.styleable.TrainingPlanCreateCellView_cellSeparatorVisible, true);
            headerVisible = a.getBoolean(R.styleable.TrainingPlanCreateCellView_cellHeaderVisible, true);
            // The setters store the same values again and push them to the child views.
            setHeaderText(headerText);
            setDescriptionText(descriptionText);
            setActionArrowVisibility(actionArrowVisible);
            setSeparatorVisibility(separatorVisible);
            setHeaderVisibility(headerVisible);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the setters throws.
            a.recycle();
        }
    }

}
