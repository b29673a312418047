package io.uacf.thumbprint.ui.internal.photo;

import java.io.File;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Actions consumed by the DisplayProfilePhotoFlowViewModel from the display and edit photo screens.
 */
public interface DisplayProfilePhotoFlowActions {

    /**
     * Navigation-related actions; ON_STOP_CALLED can carry the time spent on screen.
     */
    enum NavigationAction {
        SCREEN_VISIBLE,
        ON_STOP_CALLED;

        /**
         * Entry list built once from values(), in declaration order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        // Time spent on screen, carried by ON_STOP_CALLED
        @Nullable
        private Long timeOnScreen;

        @NotNull
        public static EnumEntries<NavigationAction> getEntries() {
            return $ENTRIES;
        }

        @Nullable
        public final Long getTimeOnScreen() {
            return timeOnScreen;
        }

        // Always yields ON_STOP_CALLED with the given time attached
        @NotNull
        public final NavigationAction invoke(@Nullable Long timeOnScreen) {
            // Enum constants are singletons, so this overwrites the time shared by every holder of
            // ON_STOP_CALLED; a later call replaces the value an earlier one read. The receiver
            // constant does not matter.
            NavigationAction action = ON_STOP_CALLED;
            action.timeOnScreen = timeOnScreen;
            return action;
        }

        public final void setTimeOnScreen(@Nullable Long timeOnScreen) {
            this.timeOnScreen = timeOnScreen;
        }
    }

    /**
     * User-driven actions from the display and edit photo screens.
     */
    enum UserAction {
        CLOSE_PRESSED,
        EDIT_PRESSED,
        IMAGE_UPDATED;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        // The updated image file carried by IMAGE_UPDATED
        @Nullable
        private File imageFile;

        @NotNull
        public static EnumEntries<UserAction> getEntries() {
            return $ENTRIES;
        }

        @Nullable
        public final File getImageFile() {
            return imageFile;
        }

        // Always yields IMAGE_UPDATED with the given file attached
        @NotNull
        public final UserAction invoke(@NotNull File imageFile) {
            // Mutates the single IMAGE_UPDATED instance, so each call replaces the file for all
            // references to it; a consumer should read the file before another update arrives.
            UserAction action = IMAGE_UPDATED;
            action.imageFile = imageFile;
            return action;
        }

        public final void setImageFile(@Nullable File imageFile) {
            this.imageFile = imageFile;
        }
    }
}
