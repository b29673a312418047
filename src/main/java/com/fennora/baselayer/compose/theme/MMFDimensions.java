/*
 * Holds fixed layout sizes for Compose as one singleton. Most sizes are Dp values stored in their
 * raw float form, made with Dp.constructor_impl, and each getter returns that float unchanged.
 * Nearly all values are assigned in the static block, which runs once when the class is first
 * used, so no getter can observe an unassigned size. One entry, the featured background height, is
 * a plain fraction rather than a Dp, and its getter is named without the suffix that the Dp
 * getters carry.
 */
package com.fennora.baselayer.compose.theme;

import androidx.compose.ui.unit.Dp;

public final class MMFDimensions {
   public static final int $stable = 0;
   /**
    * Assigned first in the static block. Getters read static fields, so the instance itself holds
    * no state.
    */
   public static final MMFDimensions INSTANCE;
   private static final float bigMargin;
   private static final float fragmentMargin;
   private static final float challengesCardCornerRadius;
   private static final float challengesCardElevation;
   private static final float challengesCardWidth;
   private static final float challengesCardMediumMargin;
   private static final float challengesFeaturedPageIndicatorMargin;
   /**
    * A plain float multiplier, not wrapped in Dp, and a compile-time constant. For example,
    * scaling a 500 dp height by it gives 410 dp.
    */
   private static final float challengesFeaturedBackgroundHeightPercent = 0.82F;
   private static final float featuredChallengeDescriptionBottomMargin;
   private static final float defaultCardCornerRadius;
   private static final float headerHeight;
   private static final float textViewHeight;
   private static final float separatorHeight;
   private static final float listItemHeight;
   private static final float listItemMargin;
   private static final float friendsImageSize;
   private static final float notificationsImageSize;
   private static final float challengesBrandHistoryIconSize;
   private static final float challengesBrandHistoryIconRadius;
   private static final float elevationSmall;
   private static final float elevationMedium;
   private static final float elevationLarge;
   /**
    * Initialized at its declaration, which runs before the static block because static
    * initializers execute in text order.
    */
   private static final float zero = Dp.constructor_impl(0);
   private static final float contentPadding;
   private static final float contentPaddingSmall;
   private static final float contentPadding12;
   private static final float contentMargin;
   private static final float contentMarginSmall;
   private static final float contentMargin1;
   private static final float contentMargin2;
   private static final float contentMargin3;
   private static final float contentMargin4;
   private static final float contentMargin10;
   private static final float contentMargin13;
   private static final float contentMargin24;
   private static final float contentMargin40;
   private static final float contentMargin43;
   private static final float contentMargin60;

   /**
    * Private, so INSTANCE remains the only instance.
    */
   private MMFDimensions() {
   }

   public final float getBigMargin_D9Ej5fM() {
      return bigMargin;
   }

   public final float getFragmentMargin_D9Ej5fM() {
      return fragmentMargin;
   }

   public final float getChallengesCardCornerRadius_D9Ej5fM() {
      return challengesCardCornerRadius;
   }

   public final float getChallengesCardElevation_D9Ej5fM() {
      return challengesCardElevation;
   }

   public final float getChallengesCardWidth_D9Ej5fM() {
      return challengesCardWidth;
   }

   public final float getChallengesCardMediumMargin_D9Ej5fM() {
      return challengesCardMediumMargin;
   }

   public final float getChallengesFeaturedPageIndicatorMargin_D9Ej5fM() {
      return challengesFeaturedPageIndicatorMargin;
   }

   /**
    * Returns the raw fraction, so a caller must apply it to a size itself; it is not a Dp.
    */
   public final float getChallengesFeaturedBackgroundHeightPercent() {
      return challengesFeaturedBackgroundHeightPercent;
   }

   public final float getFeaturedChallengeDescriptionBottomMargin_D9Ej5fM() {
      return featuredChallengeDescriptionBottomMargin;
   }

   public final float getDefaultCardCornerRadius_D9Ej5fM() {
      return defaultCardCornerRadius;
   }

   public final float getHeaderHeight_D9Ej5fM() {
      return headerHeight;
   }

   public final float getTextViewHeight_D9Ej5fM() {
      return textViewHeight;
   }

   public final float getSeparatorHeight_D9Ej5fM() {
      return separatorHeight;
   }

   public final float getListItemHeight_D9Ej5fM() {
      return listItemHeight;
   }

   public final float getListItemMargin_D9Ej5fM() {
      return listItemMargin;
   }

   public final float getFriendsImageSize_D9Ej5fM() {
      return friendsImageSize;
   }

   public final float getNotificationsImageSize_D9Ej5fM() {
      return notificationsImageSize;
   }

   public final float getChallengesBrandHistoryIconSize_D9Ej5fM() {
      return challengesBrandHistoryIconSize;
   }

   public final float getChallengesBrandHistoryIconRadius_D9Ej5fM() {
      return challengesBrandHistoryIconRadius;
   }

   public final float getElevationSmall_D9Ej5fM() {
      return elevationSmall;
   }

   public final float getElevationMedium_D9Ej5fM() {
      return elevationMedium;
   }

   public final float getElevationLarge_D9Ej5fM() {
      return elevationLarge;
   }

   /**
    * Zero dp, for places that take a Dp but need no space.
    */
   public final float getZero_D9Ej5fM() {
      return zero;
   }

   public final float getContentPadding_D9Ej5fM() {
      return contentPadding;
   }

   public final float getContentPaddingSmall_D9Ej5fM() {
      return contentPaddingSmall;
   }

   public final float getContentPadding12_D9Ej5fM() {
      return contentPadding12;
   }

   public final float getContentMargin_D9Ej5fM() {
      return contentMargin;
   }

   public final float getContentMarginSmall_D9Ej5fM() {
      return contentMarginSmall;
   }

   public final float getContentMargin1_D9Ej5fM() {
      return contentMargin1;
   }

   public final float getContentMargin2_D9Ej5fM() {
      return contentMargin2;
   }

   public final float getContentMargin3_D9Ej5fM() {
      return contentMargin3;
   }

   public final float getContentMargin4_D9Ej5fM() {
      return contentMargin4;
   }

   public final float getContentMargin10_D9Ej5fM() {
      return contentMargin10;
   }

   public final float getContentMargin13_D9Ej5fM() {
      return contentMargin13;
   }

   public final float getContentMargin24_D9Ej5fM() {
      return contentMargin24;
   }

   public final float getContentMargin40_D9Ej5fM() {
      return contentMargin40;
   }

   public final float getContentMargin43_D9Ej5fM() {
      return contentMargin43;
   }

   public final float getContentMargin60_D9Ej5fM() {
      return contentMargin60;
   }

   static {
      // Creating INSTANCE before assigning the sizes is harmless, because the constructor reads
      // none of them.
      INSTANCE = new MMFDimensions();
      bigMargin = Dp.constructor_impl((float)32);
      // Several fields share 16 dp: fragmentMargin, elevationLarge, contentPadding and
      // contentMargin. They are separate fields, so changing one leaves the others as they are.
      fragmentMargin = Dp.constructor_impl((float)16);
      challengesCardCornerRadius = Dp.constructor_impl((float)10);
      challengesCardElevation = Dp.constructor_impl((float)10);
      challengesCardWidth = Dp.constructor_impl((float)285);
      challengesCardMediumMargin = Dp.constructor_impl((float)10);
      challengesFeaturedPageIndicatorMargin = Dp.constructor_impl((float)20);
      featuredChallengeDescriptionBottomMargin = Dp.constructor_impl((float)34);
      defaultCardCornerRadius = Dp.constructor_impl((float)4);
      // headerHeight, textViewHeight and notificationsImageSize are each 48 dp. friendsImageSize
      // and challengesBrandHistoryIconSize are each 64 dp.
      headerHeight = Dp.constructor_impl((float)48);
      textViewHeight = Dp.constructor_impl((float)48);
      separatorHeight = Dp.constructor_impl((float)1);
      listItemHeight = Dp.constructor_impl((float)72);
      listItemMargin = Dp.constructor_impl((float)15);
      friendsImageSize = Dp.constructor_impl((float)64);
      notificationsImageSize = Dp.constructor_impl((float)48);
      challengesBrandHistoryIconSize = Dp.constructor_impl((float)64);
      // At 23 dp this radius is less than half the 64 dp icon size (32 dp), so the icon's corners
      // are rounded but the icon is not a full circle.
      challengesBrandHistoryIconRadius = Dp.constructor_impl((float)23);
      // The elevation steps double each time: 4, 8, then 16 dp.
      elevationSmall = Dp.constructor_impl((float)4);
      elevationMedium = Dp.constructor_impl((float)8);
      elevationLarge = Dp.constructor_impl((float)16);
      // contentPaddingSmall and contentMarginSmall are both 8 dp, half of the 16 dp default
      // padding and margin.
      contentPadding = Dp.constructor_impl((float)16);
      contentPaddingSmall = Dp.constructor_impl((float)8);
      contentPadding12 = Dp.constructor_impl((float)12);
      contentMargin = Dp.constructor_impl((float)16);
      contentMarginSmall = Dp.constructor_impl((float)8);
      // Each numbered contentMargin field holds the dp value of its suffix; for example,
      // contentMargin13 is 13 dp. contentPadding12 follows the same pattern at 12 dp.
      contentMargin1 = Dp.constructor_impl((float)1);
      contentMargin2 = Dp.constructor_impl((float)2);
      contentMargin3 = Dp.constructor_impl((float)3);
      contentMargin4 = Dp.constructor_impl((float)4);
      contentMargin10 = Dp.constructor_impl((float)10);
      contentMargin13 = Dp.constructor_impl((float)13);
      contentMargin24 = Dp.constructor_impl((float)24);
      contentMargin40 = Dp.constructor_impl((float)40);
      contentMargin43 = Dp.constructor_impl((float)43);
      // Adding a size needs a field, a getter and an assignment in this block. A static final
      // field left unassigned fails compilation.
      contentMargin60 = Dp.constructor_impl((float)60);
   }
}
