package io.uacf.thumbprint.ui.internal.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Events sent from the DisplayProfilePhotoFlowViewModel to drive navigation in the display profile photo flow.
 */
public interface DisplayProfilePhotoFlowEvents {

    /**
     * Navigation events; DISPLAY_IMAGE can carry whether the image display is animated.
     */
    enum NavigationEvent {
        DISPLAY_IMAGE,
        DISPLAY_EDIT_PHOTO_FLOW,
        FINISH_ACTIVITY;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        private boolean animateDisplayImage;

        @NotNull
        public static EnumEntries<NavigationEvent> getEntries() {
            return $ENTRIES;
        }

        public final boolean getAnimateDisplayImage() {
            return animateDisplayImage;
        }

        // Always yields DISPLAY_IMAGE with the animation flag set
        @NotNull
        public final NavigationEvent invoke(boolean animateDisplayImage) {
            // DISPLAY_IMAGE is a singleton, so the flag set here is shared: the latest call wins
            // for every pending reference, and the value stays set until overwritten.
            NavigationEvent event = DISPLAY_IMAGE;
            event.animateDisplayImage = animateDisplayImage;
            return event;
        }

        public final void setAnimateDisplayImage(boolean animateDisplayImage) {
            this.animateDisplayImage = animateDisplayImage;
        }
    }
}
