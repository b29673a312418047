/*
 * Chooses which attribute cards the shoe home screen shows, and in what order, from the device
 * version. Version 1 gets only the workout card. Versions 2 and 2X add lifetime stats and the shoe
 * guide. Version 2X puts a badge card first when badges are available. The returned list is new on
 * each call and is the order the adapter displays.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

import androidx.annotation.NonNull;

import com.ua.qualevel.ui.shoehome.attributeCards.badges.AtlasBadgeCard;
import com.ua.qualevel.ui.shoehome.attributeCards.lifestats.AtlasLifeStatsCard;
import com.ua.qualevel.ui.shoehome.attributeCards.shoeGuide.AtlasShoeGuideCard;
import com.ua.qualevel.ui.shoehome.attributeCards.workout.AtlasWorkoutCard;
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion;

import java.util.ArrayList;
import java.util.List;

public class AtlasCardPriorityHelper {

    @NonNull
    public List<Card> getCards(AtlasDeviceVersion deviceVersion, boolean areBadgesAvailable) {
        List<Card> cardList = new ArrayList<>();

        // A version not listed here gives an empty list, and switching on a null version throws
        // NullPointerException.
        switch (deviceVersion) {
            case ATLAS_DEVICE_VERSION_V1:
                cardList.add(new AtlasWorkoutCard());
                break;

            case ATLAS_DEVICE_VERSION_V2:
                cardList.add(new AtlasWorkoutCard());
                cardList.add(new AtlasLifeStatsCard());
                cardList.add(new AtlasShoeGuideCard());
                break;

            case ATLAS_DEVICE_VERSION_V2X:
                // The badge card goes at the front only when badges are available; otherwise 2X
                // shows the same three cards as version 2.
                if (areBadgesAvailable) {
                    cardList.add(new AtlasBadgeCard());
                }
                cardList.add(new AtlasWorkoutCard());
                cardList.add(new AtlasLifeStatsCard());
                cardList.add(new AtlasShoeGuideCard());
                break;
        }

        return cardList;
    }
}
