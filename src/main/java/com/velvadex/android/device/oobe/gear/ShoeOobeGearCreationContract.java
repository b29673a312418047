/*
 * Declares the view and presenter pair for creating the user's gear record during shoe setup, plus
 * two error codes for failures. The view attaches a completion callback through onCreate and
 * detaches with onDestroy, and the presenter reports back through the view's success or failure
 * method.
 */
package com.velvadex.android.device.oobe.gear;

import com.velvadex.android.device.oobe.ShoeOobeGearCompletionCallback;

public interface ShoeOobeGearCreationContract {

    /**
     * These values repeat the Companion constants, so callers using either copy see the same
     * codes; change both together.
     */
    int ERROR_CODE_NETWORK = 1;
    int ERROR_CODE_OTHER = 2;

    Companion COMPANION = Companion.INSTANCE;

    /**
     * View exposed to presenter
     */
    interface View {
        void onCreateUserGearSuccess();
        void onCreateUserGearFailure(String message, int errorCode);
    }

    /**
     * Presenter exposed to view
     */
    interface Presenter {
        void onCreate(ShoeOobeGearCompletionCallback shoeOobeGearCompletionCallback);
        void onDestroy();

        void startUserGearCreationProcess();
    }

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {

        }

        public static final int ERROR_CODE_NETWORK = 1;
        public static final int ERROR_CODE_OTHER = 2;
    }
}
