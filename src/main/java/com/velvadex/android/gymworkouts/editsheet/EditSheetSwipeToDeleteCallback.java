/*
 * Lets the user swipe a row of the edit sheet list to the left to delete it. While the row slides,
 * a red strip with a white delete label is painted in the space it uncovers. ItemTouchHelper calls
 * getSwipeDirs to decide whether a row may move and calls onChildDraw on every frame of the
 * gesture. Once the swipe completes it calls onSwiped, which passes the row's adapter position to
 * the adapter's removeRow.
 */
package com.velvadex.android.gymworkouts.editsheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.ui.widget.TypefaceHelper;

public class EditSheetSwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private EditSheetRecyclerAdapter adapter;
    private Context context;

    public EditSheetSwipeToDeleteCallback(Context context, EditSheetRecyclerAdapter adapter) {
        // Drag directions of 0 turn off reordering, and LEFT is the only swipe direction, which
        // getSwipeDirs falls back to.
        super(0, ItemTouchHelper.LEFT);
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    /**
     * Casts every holder to ViewHolderItem, so the list must hold only that holder type. Returning
     * 0 for an expanded row blocks the swipe; any other row keeps the LEFT direction set in the
     * constructor.
     */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // An expanded row cannot be swiped away.
        if (((EditSheetRecyclerAdapter.ViewHolderItem) viewHolder).isExpanded)
            return 0;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // Reads the holder's current adapter position, so the row removed is the one swiped even
        // if earlier rows shifted.
        int position = viewHolder.getAdapterPosition();
        adapter.removeRow(position);
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Only swipe frames are painted. dX is negative while swiping left, so the rectangle from
        // getRight() + dX to getRight() covers exactly the exposed strip. For example, right 1080
        // and dX -200 give 880 to 1080.
        if(actionState == ItemTouchHelper.ACTION_STATE_SWIPE){

            View itemView = viewHolder.itemView;

            // Red background in the space uncovered by the swipe
            Paint view = new Paint();
            view.setColor(context.getResources().getColor(R.color.tpColorRed));
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), view);

            RectF rect = new RectF(itemView.getRight(), itemView.getTop(), itemView.getRight(), itemView.getBottom());
            c.drawRoundRect(rect, dX, dY, view);

            String text = context.getString(R.string.delete).toUpperCase();
            drawText(text, c, rect, view);
        }
    }

    private void drawText(String text, Canvas c, RectF button, Paint p) {

        // Recolours the Paint passed in. Because onChildDraw creates a new Paint on every frame
        // and draws the red fill first, the fill keeps its colour.
        p.setColor(Color.WHITE);
        p.setTypeface(TypefaceHelper.getDefaultCondensedBlack(context));
        p.setAntiAlias(true);
        p.setTextSize(Utils.dpToPx(14));

        float textWidth = p.measureText(text);
        // The rectangle has zero width at getRight(), so the label's right edge sits 16 dp left of
        // the row's right edge. The baseline drops by half the 14 dp text size so the text sits
        // near the vertical centre.
        c.drawText(text, button.centerX() - (textWidth+Utils.dpToPx(16)), button.centerY() + Utils.dpToPx(14) / 2, p);
    }


}
