/*
 * Supplies the rows of the premium upsell list. The rows are a stored list of header and feature
 * items followed by one footer row that is not stored. The count is the list size plus one, and
 * the last position maps to the footer type. onCreateViewHolder inflates a layout for each view
 * type and passes the adapter's imageLoader to the new holder. onBindViewHolder casts the holder
 * and the item according to that same type. add and addAll do not notify the adapter; only clear
 * does.
 */
package com.velvadex.android.premium;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.premium.model.PremiumUpgradeFeatureItem;
import com.velvadex.android.premium.model.PremiumUpgradeHeaderItem;
import com.velvadex.android.premium.model.PremiumUpgradeItem;
import com.velvadex.android.premium.model.PremiumUpgradePromoHeaderItem;
import com.velvadex.android.ui.view.BaseRecyclerAdapter;
import com.velvadex.android.ui.view.BaseViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ThrowIllegalStateNumber;

public class PremiumUpgradeRecyclerAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. Items report them through getItemViewType, while ITEM_FOOTER is returned by
     * this adapter for the trailing position.
     */
    public static final int ITEM_HEADER = 0;
    public final static int ITEM_FEATURE = 1;
    public final static int ITEM_FOOTER = 2;
    public final static int ITEM_HEADER_PROMO = 3;

    @Inject
    Context context;

    /**
     * Holds every row except the footer; list index i is adapter position i.
     */
    private ArrayList<PremiumUpgradeItem> premiumUpgradeItems = new ArrayList<>();

    @Inject
    public PremiumUpgradeRecyclerAdapter() {
        super();
    }

    /**
     * Leaves only the footer, so the count drops to 1.
     */
    public void clear() {
        premiumUpgradeItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0, so the header comes first even if features were added earlier. A second
     * call puts the newer header above the older one.
     */
    public void add(PremiumUpgradeHeaderItem header) {
        premiumUpgradeItems.add(0, header);
    }

    /**
     * Appends after any existing items and keeps their order.
     */
    public void addAll(ArrayList<PremiumUpgradeFeatureItem> features) {
        premiumUpgradeItems.addAll(features);
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer. With one header and three features this returns 5.
        return premiumUpgradeItems.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 stored items, positions 0 to 3 take their type from the item and position 4 is
        // the footer.
        if (position < getItemCount() - 1) {
            return premiumUpgradeItems.get(position).getItemViewType();
        }
        return ITEM_FOOTER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The footer's position equals the list size, so it is skipped and keeps its static
        // layout. A stored item whose type matches no case is left unbound.
        if(position < premiumUpgradeItems.size()) {
            final int viewType = getItemViewType(position);
            // Each cast assumes the item reports the type that matches its own class. A mismatch
            // throws ClassCastException.
            switch (viewType) {
                case ITEM_HEADER:
                    ((PremiumUpgradeHeaderViewHolder) viewHolder).bind((PremiumUpgradeHeaderItem) premiumUpgradeItems.get(position));
                    break;
                case ITEM_FEATURE:
                    ((PremiumUpgradeFeatureViewHolder) viewHolder).bind((PremiumUpgradeFeatureItem) premiumUpgradeItems.get(position));
                    break;
                case ITEM_HEADER_PROMO:
                    ((PremiumUpgradePromoHeaderViewHolder) viewHolder).bind((PremiumUpgradePromoHeaderItem) premiumUpgradeItems.get(position));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any type not listed below, which routes to the failure call.
        BaseViewHolder holder = null;

        switch (viewType) {
            case ITEM_HEADER:
                holder = new PremiumUpgradeHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_upsell_header, parent, false));
                break;
            case ITEM_FEATURE:
                holder = new PremiumUpgradeFeatureViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_upsell_feature, parent, false));
                break;
            case ITEM_HEADER_PROMO:
                holder = new PremiumUpgradePromoHeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_promo_upsell_header, parent, false));
                break;
            case ITEM_FOOTER:
                holder = new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.premium_upsell_footer, parent, false));
                break;

        }

        // Every holder gets the adapter's inherited imageLoader, including the footer, because the
        // header holders need it in bind.
        if (holder != null) {
            holder.setImageLoader(imageLoader);
        } else {
            // Reports the unsupported type together with its numeric value.
            ThrowIllegalStateNumber.fail("This item type is not supported for the premium upsell adapter: ", viewType);
        }
        return holder;
    }
}
