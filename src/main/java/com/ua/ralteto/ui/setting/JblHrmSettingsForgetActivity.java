/*
 * Shows a single-page confirmation screen for forgetting the paired headphones, reusing the
 * connection flow machinery with one fragment. onCreate builds a one-entry fragment map and a
 * bottom button; onResume starts the flow, and the header view is refilled from the fragment's
 * bundle each time the base class asks for it. The button opens a confirm dialog whose positive
 * choice calls the abstract startForgettingProcess, which subclasses implement and may bracket
 * with showProgressModal and dismissProgressModal. The product name, when available, is
 * substituted into the header message and into the dialog message.
 */
package com.ua.ralteto.ui.setting;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.UiProgressDialog;
import com.ua.dalnelia.ui.common.util.AlertDialogUtil;
import com.ua.dalnelia.ui.common.util.ValidationUtils;
import com.ua.dalnelia.ui.connection.ConnectionActivity;
import com.ua.dalnelia.ui.connection.ConnectionFragmentBundleBuilder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.oobe.connection.JblConnectionFragment;
import com.ua.ralteto.ui.util.UaProductStringsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Abstract because the actual removal of the device is supplied by subclasses through
 * startForgettingProcess.
 */
public abstract class JblHrmSettingsForgetActivity extends ConnectionActivity {

    /**
     * Serves as both the fragment map key and the bundle identifier, and is the starting tag
     * passed to the connection flow.
     */
    private static final String FORGET_DEVICE_TAG = "forgetDevice";

    /**
     * Created once in onCreate and reused for every fragment; setupHeaderView clears and refills
     * it on each request.
     */
    private View headerView;

    /**
     * Non-null only while the progress modal is showing; used as the guard against opening a
     * second one.
     */
    private UiProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewGroup header_frame = (ViewGroup) findViewById(R.id.header_frame);
        // Inflated with header_frame as parent only for layout params; attachToRoot false leaves
        // attaching to the base class.
        headerView = getLayoutInflater().inflate(R.layout.view_jbl_connection_header,
                header_frame, false);

        setActionBarTitle();
        showActionBar(true);
        showBackButton(true);
        showButton(true);
        setButtonText(R.string.settings_forget_device_btn_text);
        setButtonTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        setButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgetDialog();
            }
        });
        // The map holds one entry, so the flow can only show the forget screen.
        setConnectionFragmentSpecifiers(getFragmentList(), FORGET_DEVICE_TAG);
    }

    /**
     * No connection work is needed on this screen, so the base hooks are left empty.
     */
    @Override
    protected void startConnectionProcess() {
        //Empty
    }

    @Override
    protected void completeProcess() {
        //Empty
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier specifier) {
        return setupHeaderView(headerView, specifier);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen restarts the one-step flow.
        startConnectionFlow();
    }

    /**
     * Called from the dialog's positive button after the dialog has been dismissed.
     */
    protected abstract void startForgettingProcess();

    protected void showForgetDialog() {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startForgettingProcess();
            }
        };

        DialogInterface.OnClickListener onCancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        Resources resources = getResources();

        // With a product name the message resource is formatted with it through String.format;
        // with none the unformatted generic message is used.
        String productName = UaProductStringsUtil.getProductName();
        String message = productName != null ?
                String.format(resources.getString(R.string.settings_dialog_forget_headphones_msg_no_product), productName) :
                resources.getString(R.string.settings_dialog_forget_headphones_msg);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.ua_dialog_style)
                .setTitle(R.string.settings_dialog_forget_headphones_label)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_forget_btn_text, onClickListener)
                .setNegativeButton(R.string.dialog_cancel_btn_text, onCancelListener);

        JblCustomFonts fonts = JblCustomFonts.getInstance();
        AlertDialogUtil util = new AlertDialogUtil(alertBuilder);
        // Forget is coloured red and Cancel dark, and both buttons use the alert title typeface.
        util.setTitleTypeface(fonts.getAlertTitleTypeface())
                .setMessageTypeface(fonts.getAlertMsgTypeface())
                .setButtonColor(DialogInterface.BUTTON_POSITIVE, R.color.common_ua_text_color_red)
                .setButtonTypeface(DialogInterface.BUTTON_POSITIVE, fonts.getAlertTitleTypeface())
                .setButtonColor(DialogInterface.BUTTON_NEGATIVE, R.color.common_ua_text_color_dark)
                .setButtonTypeface(DialogInterface.BUTTON_NEGATIVE, fonts.getAlertTitleTypeface())
                .show();
    }

    protected void showProgressModal() {
        // Repeated calls while a modal is open do nothing, so a double trigger cannot stack
        // dialogs.
        if (progressDialog == null) {
            progressDialog = UiProgressDialog.show(this, getString(R.string.settings_dialog_forgetting_label), true, false);
            progressDialog.setTitleTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        }
    }

    protected void dismissProgressModal() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Cleared so the next showProgressModal can create a fresh dialog.
            progressDialog = null;
        }
    }

    private void setActionBarTitle() {
        final View actionBarTitle = View.inflate(this, R.layout.view_jbl_action_bar_text_title, null);
        final TextView title = (TextView) actionBarTitle.findViewById(R.id.settings_jbl_action_title);
        title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        title.setText(R.string.settings_list_bt_settings_label);
        setActionBarCenterView(actionBarTitle);
    }

    private Map<String, FragmentSpecifier> getFragmentList() {
        Map<String, FragmentSpecifier> fragmentList = new HashMap<>(1);

        fragmentList.put(FORGET_DEVICE_TAG, getForgetDeviceFragment());

        return fragmentList;
    }

    private FragmentSpecifier getForgetDeviceFragment() {
        String productName = UaProductStringsUtil.getProductName();
        // Both branches share identifier, title and image; only the message resource differs, and
        // the product name is stored only when present, which is what setupHeaderView checks for.
        Bundle b = productName != null ?
                new ConnectionFragmentBundleBuilder()
                        .setIdentifier(FORGET_DEVICE_TAG)
                        .setTitleStringId(R.string.settings_forget_device_label)
                        .setMessageStringId(R.string.settings_forget_device_msg_no_product)
                        .setProductName(productName)
                        .setImageDrawableId(R.drawable.forget_headphones)
                        .build()
                :
                new ConnectionFragmentBundleBuilder()
                        .setIdentifier(FORGET_DEVICE_TAG)
                        .setTitleStringId(R.string.settings_forget_device_label)
                        .setMessageStringId(R.string.settings_forget_device_msg)
                        .setImageDrawableId(R.drawable.forget_headphones)
                        .build();

        return new FragmentSpecifier(b, JblConnectionFragment.class);
    }

    private void resetHeaderView(@NonNull View header) {
        // Clears and hides both views first so nothing from a previous fragment remains when its
        // bundle lacks a title or message.
        final TextView title = (TextView)header.findViewById(R.id.connection_jbl_title);
        final TextView message = (TextView)header.findViewById(R.id.connection_jbl_msg);

        title.setText(null);
        message.setText(null);

        title.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
    }

    private void setTitle(@NonNull View header, @StringRes int titleId) {
        final TextView title = (TextView)header.findViewById(R.id.connection_jbl_title);
        title.setText(titleId);
        title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        title.setVisibility(View.VISIBLE);
    }

    private void setProductMessage(@NonNull View header, @StringRes int messageId, String productName) {
        final Resources resources = getResources();
        String message = resources.getString(messageId);
        // The stored message resource is passed through getProductSpecificString with the name
        // before display.
        message = UaProductStringsUtil.getProductSpecificString(productName, message);

        final TextView messageView = (TextView)header.findViewById(R.id.connection_jbl_msg);
        messageView.setText(message);
        messageView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        messageView.setVisibility(View.VISIBLE);
    }

    private void setMessage(@NonNull View header, @StringRes int messageId) {
        final TextView message = (TextView)header.findViewById(R.id.connection_jbl_msg);
        message.setText(messageId);
        message.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        message.setVisibility(View.VISIBLE);
    }

    @NonNull
    private View setupHeaderView(@NonNull View header, @NonNull FragmentSpecifier specifier) {
        ValidationUtils.notNull(header, "Header View");
        ValidationUtils.notNull(specifier, "Fragment Specifier");

        // Reset happens before the bundle check so a null bundle still yields an empty header.
        resetHeaderView(header);

        Bundle fragBundle = specifier.getBundle();
        if (fragBundle == null) {
            return header;
        }

        // These key strings have to match the keys written by ConnectionFragmentBundleBuilder; a
        // mismatch just leaves that part of the header hidden.
        if (fragBundle.containsKey("titleStringId")) {
            setTitle(header, fragBundle.getInt("titleStringId"));
        }

        // check for product name
        if (fragBundle.containsKey("messageStringId") && fragBundle.containsKey("productName")) {
            setProductMessage(header, fragBundle.getInt("messageStringId"), fragBundle.getString("productName"));
        } else if (fragBundle.containsKey("messageStringId")) {
            setMessage(header, fragBundle.getInt("messageStringId"));
        }
        return header;
    }
}
