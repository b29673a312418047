/*
 * Renders one tutorial page from its argument bundle: a title, message, image and button, each
 * filled only when its key is present. When a productName key is also present, the title and
 * message strings pass through UaProductStringsUtil.getProductSpecificString before being shown.
 * onActivityCreated casts the host activity to BaseConnectionFragmentListener, and that listener
 * receives the button click. Views whose key is missing are left as the layout defines them.
 */
package com.ua.ralteto.ui.oobe.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ua.dalnelia.ui.connection.BaseConnectionFragmentListener;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.util.UaProductStringsUtil;

public class JblTutorialFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onActivityCreated, which follows onCreateView, so the listener is in place before the
     * button can be tapped.
     */
    private BaseConnectionFragmentListener fragmentListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // A host that does not implement the listener fails here with a clearer
            // ClassCastException message instead of later in onClick.
            fragmentListener = (BaseConnectionFragmentListener) getActivity();
        } catch (ClassCastException exception) {
            throw new ClassCastException("User must Implement BaseConnectionFragmentListener");
        }
    }

    public static JblTutorialFragment newInstance(Bundle bundle) {
        JblTutorialFragment fragment = new JblTutorialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jbl_tutorial, container, false);
        // The fragment must be created with a non-null bundle, because every branch below calls
        // containsKey on it.
        Bundle bundle = getArguments();

        // productName takes precedence. titleStringId plus productName gives the product-specific
        // title, while titleStringId alone gives the plain resource text.
        if (bundle.containsKey("titleStringId")
                && bundle.containsKey("productName")) {
            setProductHeaderTitle(rootView, bundle.getInt("titleStringId"), bundle.getString("productName"));
        } else if (bundle.containsKey("titleStringId")) {
            setupTitleView(rootView, bundle.getInt("titleStringId"));
        }

        // Uses the same precedence as the title, so a bundle with productName changes both texts
        // together.
        if (bundle.containsKey("messageStringId")
                && bundle.containsKey("productName")) {
            setupProductMessageView(rootView, bundle.getInt("messageStringId"), bundle.getString("productName"));
        } else if (bundle.containsKey("messageStringId")) {
            setupMessageView(rootView, bundle.getInt("messageStringId"));
        }

        if (bundle.containsKey("imageSrcId")) {
            setupImageView(rootView, bundle.getInt("imageSrcId"));
        }

        if (bundle.containsKey("buttonStringId")) {
            setupButton(rootView, bundle.getInt("buttonStringId"));
        }

        return rootView;
    }

    private void setupTitleView(View view, int message) {
        TextView messageView = view.findViewById(R.id.tutorial_jbl_title);
        messageView.setText(message);
        setTitleFont(messageView);
        messageView.setVisibility(View.VISIBLE);
    }

    private void setProductHeaderTitle(@NonNull View headerView, @StringRes int title, String productName) {
        // The resource is resolved to a String first, because getProductSpecificString works on
        // text rather than on a resource id.
        String productString = UaProductStringsUtil.getProductSpecificString(productName, getResources().getString(title));
        TextView titleView = headerView.findViewById(R.id.tutorial_jbl_title);
        titleView.setText(productString);
        titleView.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        titleView.setVisibility(View.VISIBLE);
    }

    private void setupMessageView(View view, int message) {
        TextView messageView = view.findViewById(R.id.tutorial_jbl_msg);
        messageView.setText(message);
        setMessageFont(messageView);
        messageView.setVisibility(View.VISIBLE);
    }

    private void setupProductMessageView(View view, int message, String productName) {
        // Same product substitution as the title, but the result gets the message font.
        String productMessage = UaProductStringsUtil.getProductSpecificString(productName, getResources().getString(message));
        TextView textView = view.findViewById(R.id.tutorial_jbl_msg);
        textView.setText(productMessage);
        setMessageFont(textView);
        textView.setVisibility(View.VISIBLE);
    }

    private void setupImageView(View view, int drawable) {
        ImageView imageView = view.findViewById(R.id.tutorial_jbl_image);
        imageView.setImageResource(drawable);
        imageView.setVisibility(View.VISIBLE);
    }

    private void setupButton(View view, int text) {
        Button button = view.findViewById(R.id.tutorial_jbl_btn);
        button.setVisibility(View.VISIBLE);
        // bringToFront raises the button above its siblings in the same parent, so overlapping
        // views such as the image do not cover it.
        button.bringToFront();
        button.setText(text);
        button.setOnClickListener(this);
        setTitleFont(button);
    }

    /**
     * Protected so subclasses can change the title font used for the title and the button.
     */
    protected void setTitleFont(TextView textView) {
        JblCustomFonts fonts = JblCustomFonts.getInstance();
        textView.setTypeface(fonts.getTitleTypeface());
    }

    protected void setMessageFont(TextView textView) {
        JblCustomFonts fonts = JblCustomFonts.getInstance();
        textView.setTypeface(fonts.getMsgTypeface());
    }

    @Override
    public void onClick(View view) {
        // Passes itself so the listener can tell which fragment was tapped, although
        // JblTutorialActivity ignores it.
        fragmentListener.onFragmentButtonSelected(this);
    }
}
