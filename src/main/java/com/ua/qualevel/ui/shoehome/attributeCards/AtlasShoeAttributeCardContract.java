/*
 * Declares the callbacks that card views use to report user actions. BasePresenter is an empty
 * marker, and each card kind has its own sub-interface. The adapter hands one presenter to every
 * card holder typed as BasePresenter.
 */
package com.ua.qualevel.ui.shoehome.attributeCards;

import androidx.annotation.NonNull;

public interface AtlasShoeAttributeCardContract {

    interface BasePresenter {
    }

    interface WorkoutCardPresenter extends BasePresenter {
        void onRequestShowWorkoutDetails();
    }

    interface LifeStatsCardPresenter extends BasePresenter {
        void onLifeStatsClicked();
    }

    interface BadgeCardPresenter extends BasePresenter {
        void onRequestShowBadgeHome();
        void onRequestShowBadgeDetails(@NonNull String badgeId, String badgeImageURL);
    }

    interface ShoeGuideCardPresenter extends BasePresenter {
        void onRequestShowShoeGuide();
    }
}
