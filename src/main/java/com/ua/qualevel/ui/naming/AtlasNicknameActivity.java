/*
 * Lets the user rename a shoe and returns the result to the screen that started it. onCreate reads
 * the shoe from saved state or launch extras and hands it to a presenter that fills the text
 * field. The toolbar's save item trims the text and passes it to the presenter. The presenter then
 * calls back with loading, failure or success. A failure shows a retry dialog. Success sets
 * RESULT_OK with the shoe and finishes.
 */
package com.ua.qualevel.ui.naming;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.contracts.AtlasShoeManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.KeyboardUtil;
import com.ua.qualevel.ui.R;

public class AtlasNicknameActivity extends AppCompatActivity implements AtlasNicknameContract.View {

    /**
     * Public request code, 1030. This screen finishes with RESULT_OK and the shoe under the extra
     * key "atlasShoeData", or with RESULT_CANCELED from the failure dialog.
     */
    public static final int ATLAS_NICKNAME_RC = 1030;

    private AtlasNicknameContract.Presenter presenter;
    private AtlasShoeData atlasShoeData;
    /**
     * Set through showLoading. The toolbar save item reads it to ignore taps while an update is
     * pending.
     */
    private boolean isLoading;
    private FrameLayout loadingView;
    private Toolbar toolbar;
    private TextInputEditText shoeNameEdit;
    private AlertDialog saveFailedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_nickname);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            // Launch extras are required even when restoring from saved state, so a bad launch
            // fails at once.
            throw new IllegalStateException("null extras");
        }

        if (savedInstanceState != null) {
            // The saved copy is preferred because the presenter sets the name on this same object
            // during a save.
            atlasShoeData = savedInstanceState.getParcelable("atlasShoeData");
        } else {
            atlasShoeData = extras.getParcelable("atlasShoeData");
        }

        if (atlasShoeData == null) {
            throw new IllegalStateException("null shoe data");
        }

        toolbar = findViewById(R.id.atlas_nickname_toolbar);
        initToolbar();
        shoeNameEdit = findViewById(R.id.atlas_nickname_edit);
        shoeNameEdit.setOnEditorActionListener(new NicknameEditorListener());
        loadingView = findViewById(R.id.atlas_nickname_loading_view);

        AtlasShoeManager atlasShoeManager = AtlasUiManager.getAtlasShoeHomeLoader().getShoeManager();
        presenter = new AtlasNicknamePresenter(this, atlasShoeManager);
        // Init runs once per activity instance, so returning to the screen keeps the text being
        // edited.
        presenter.init(atlasShoeData);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts focus back on the name field each time the screen resumes.
        shoeNameEdit.requestFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (saveFailedDialog != null && saveFailedDialog.isShowing()) {
            saveFailedDialog.dismiss();
        }
        // Clears the presenter's weak view reference, so an update already in flight no longer
        // calls back into this activity.
        presenter.cleanup();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("atlasShoeData", atlasShoeData);
    }

    @Override
    public void showNickname(@Nullable String nickname) {
        shoeNameEdit.setText(nickname);
    }

    @Override
    public void showLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // GONE rather than INVISIBLE, so the overlay takes no layout space when hidden.
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSaveFailed() {
        // The dialog is built once and reused, so repeated failures never stack several dialogs.
        if (saveFailedDialog == null) {
            AtlasNicknameActivity activity = AtlasNicknameActivity.this;
            saveFailedDialog = new AlertDialog.Builder(AtlasNicknameActivity.this)
                    .setTitle(R.string.ua_devices_shoe_nickname_save_error_dialog_title)
                    .setMessage(R.string.ua_devices_shoe_nickname_save_error_dialog_message)
                    .setPositiveButton(R.string.ua_devices_shoe_nickname_save_error_dialog_try_again, (dialog, which) -> {
                        dialog.dismiss();
                        // Try again re-reads the current text, so edits made since the failure are
                        // included.
                        activity.saveNickname();
                    })
                    .setNegativeButton(R.string.ua_devices_shoe_nickname_save_error_dialog_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        // Cancel leaves without a result shoe; the presenter has already set the
                        // object's name back to the last saved value.
                        activity.setResult(RESULT_CANCELED);
                        activity.finish();
                    })
                    .create();
        }

        if (!saveFailedDialog.isShowing()) {
            saveFailedDialog.show();
        }
    }

    @Override
    public void onSaveSuccess(@NonNull AtlasShoeData atlasShoeData) {
        Intent data = new Intent();
        // This is the object the presenter passed in. After a real update it is the instance from
        // the update callback, otherwise the unchanged original.
        data.putExtra("atlasShoeData", atlasShoeData);
        setResult(RESULT_OK, data);
        finish();
    }

    private void saveNickname() {
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric", "shoe_name_saved", "screen_name", "shoe_details");

        @Nullable Editable nickname = shoeNameEdit.getText();
        if (nickname == null) {
            // save as null here because empty name means to reassign the default
            presenter.saveNickname(null);
        } else {
            // Trimming turns whitespace-only input into "", which the presenter replaces with the
            // model name. For example, "  Trail  " is saved as "Trail".
            String finalName = nickname.toString().trim();

            // if we get the string which is currently a placeholder for the shoe details screen,
            // then don't save it because the user clearly didn't modify it
            if (finalName.equals(getString(R.string.atlas_detail_shoe_nickname_placeholder))) {
                // Null tells the presenter to finish with the shoe unchanged, as for a null
                // Editable.
                presenter.saveNickname(null);
            } else {
                presenter.saveNickname(finalName);
            }
        }
    }

    private void initToolbar() {
        String actionbarTitle = getString(R.string.atlas_edit_shoe_nickname_toolbar);

        toolbar.setNavigationIcon(R.drawable.actionbar_back_arrow);
        toolbar.setTitle(actionbarTitle.toUpperCase());
        toolbar.inflateMenu(R.menu.atlas_nickname_menu);
        toolbar.getMenu().findItem(R.id.atlas_nickname_save_item).setIcon(AppCompatResources.getDrawable(this, R.drawable.ic_check_black_24dp));
        // The navigation icon and title are set above, which places the title view at child index
        // 1 for the font lookup.
        TextView titleView = (TextView) toolbar.getChildAt(1);
        AtlasTextUtil.setFontArmourBlackCd(this, titleView);
        toolbar.setBackground(AppCompatResources.getDrawable(this, R.drawable.connected_toolbar_bg));

        AtlasNicknameActivity activity = AtlasNicknameActivity.this;
        toolbar.setNavigationOnClickListener(view -> {
            // The back arrow goes through normal back handling, which finishes without setting a
            // result here.
            activity.onBackPressed();
        });

        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() != R.id.atlas_nickname_save_item) {
                return false;
            }

            // Returning false while loading stops a second save from starting during a pending
            // update.
            if (activity.isLoading) {
                return false;
            }
            // The keyboard is hidden before saving so it does not cover the loading overlay or the
            // failure dialog.
            KeyboardUtil.hideKeyboard(activity);
            activity.saveNickname();

            return true;
        });
    }

    private class NicknameEditorListener implements TextView.OnEditorActionListener {

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Done only hides the keyboard and consumes the action; saving happens only from the
            // toolbar item or the retry button.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtil.hideKeyboard(AtlasNicknameActivity.this);
                return true;
            }
            return false;
        }
    }

}
