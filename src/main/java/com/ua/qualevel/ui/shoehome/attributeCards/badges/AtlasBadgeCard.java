package com.ua.qualevel.ui.shoehome.attributeCards.badges;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.control.shoehome.AtlasShoeBadge;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.shoehome.attributeCards.AtlasCard;

/**
 * Data model representing the card that displays in the Shoe Home screen that demonstrates some
 * badges (left, middle and right) along with the number of badges earned.
 */
public class AtlasBadgeCard extends AtlasCard {

    /**
     * Each badge may be null; the view holder keeps showing the loading ring until all three are
     * set.
     */
    private AtlasShoeBadge atlasShoeBadgeLeft;
    private AtlasShoeBadge atlasShoeBadgeMiddle;
    private AtlasShoeBadge atlasShoeBadgeRight;
    private int numBadgesEarned = 0;
    private int totalBadges = 0;
    /**
     * Starts true, so a card is shown as loading until setLoading(false) is called, even if built
     * with badges.
     */
    private boolean isLoading = true;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    /**
     * Leaves all badges null and counts at 0, which the view holder treats as still loading.
     */
    public AtlasBadgeCard() {
        atlasShoeBadgeLeft = null;
        atlasShoeBadgeMiddle = null;
        atlasShoeBadgeRight = null;
    }

    public AtlasBadgeCard(@Nullable AtlasShoeBadge atlasShoeBadgeLeft,
                          @Nullable AtlasShoeBadge atlasShoeBadgeMiddle,
                          @Nullable AtlasShoeBadge atlasShoeBadgeRight,
                          int numBadgesEarned, int totalBadges) {
        this.atlasShoeBadgeLeft = atlasShoeBadgeLeft;
        this.atlasShoeBadgeMiddle = atlasShoeBadgeMiddle;
        this.atlasShoeBadgeRight = atlasShoeBadgeRight;
        this.numBadgesEarned = numBadgesEarned;
        this.totalBadges = totalBadges;
    }

    public AtlasShoeBadge getAtlasShoeBadgeLeft() {
        return atlasShoeBadgeLeft;
    }

    public AtlasShoeBadge getAtlasShoeBadgeMiddle() {
        return atlasShoeBadgeMiddle;
    }

    public AtlasShoeBadge getAtlasShoeBadgeRight() {
        return atlasShoeBadgeRight;
    }

    /**
     * Method for fetching a String representation of the numBadgesEarned member variable that
     * has been contextually parsed (i.e. "2 of 4 unlocked") for the purpose of being sent directly
     * to the TextView displaying to the user in the View layer (AtlasBadgeCardViewHolder)
     * @return      String representation of number of badges earned (member variable) contextually
     * parsed and ready for display
     */
    @NonNull
    public String getUnlockedBadgesString(@NonNull Context context) {
        // Both counts are passed as strings, so the format resource must take string arguments;
        // for example 2 and 4 fill the two placeholders of "2 of 4 unlocked".
        return context.getString(R.string.ua_devices_shoe_home_badge_card_unlocked_label,
                String.valueOf(numBadgesEarned), String.valueOf(totalBadges));
    }



    @Override
    public int getCardType() {
        // Card type id 3; it has to stay distinct from the other cards' types, such as 2 for life
        // stats.
        return 3;
    }
}
