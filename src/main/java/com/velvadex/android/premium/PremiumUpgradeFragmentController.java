/*
 * Fills and drives the list on the premium upgrade screen. setRecyclerView wires a linear layout,
 * a grey divider, the injected adapter and a scroll listener. register appends the header and then
 * all feature items, and unregister clears the adapter. Calls should alternate, because register
 * appends without clearing first.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.premium.model.PremiumUpgradeModelManager;
import com.velvadex.android.ui.widget.ItemDividerDecoration;

import javax.inject.Inject;

public class PremiumUpgradeFragmentController extends BaseController {

    @Inject
    Context context;

    private RecyclerView recyclerView;

    @Inject
    PremiumUpgradeRecyclerAdapter adapter;

    @Inject
    PremiumUpgradeModelManager premiumUpgradeModelManager;

    @Inject
    public PremiumUpgradeFragmentController() {
    }

    @Override
    public BaseController register() {
        // The header goes in first so it sits at adapter position 0, which the scroll listener
        // checks.
        adapter.add(premiumUpgradeModelManager.getPremiumUpgradeHeader());
        adapter.addAll(premiumUpgradeModelManager.getPremiumUpgradeFeatures());

        return null;
    }

    public PremiumUpgradeFragmentController setRecyclerView(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.recyclerView.addItemDecoration(new ItemDividerDecoration(ContextCompat.getDrawable(context, R.drawable.divider_grey)));
        this.recyclerView.setAdapter(adapter);

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View v = recyclerView.getChildAt(0);
                if(v != null) {
                    int offset = recyclerView.getChildAdapterPosition(v);
                    // We know that the first item is zero.
                    if (offset == 0) {
                        // Moves the header slower than the scroll. With getTop() at -30 the
                        // translation is -(-30 / 1.5) = 20, so the header ends 10 pixels up
                        // instead of 30. This applies only while position 0 is the first child.
                        v.setTranslationY((float) - (v.getTop() / 1.5));
                    }
                }
            }
        });

        return this;
    }

    @Override
    public BaseController unregister() {
        adapter.clear();
        return null;
    }

}
