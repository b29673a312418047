/*
 * Shows one troubleshooting error page whose icon, title and subtitle come from an
 * AtlasConnectionTroubleshootingPayload. newInstance stores the payload as a Serializable fragment
 * argument, onCreate reads it back into a field, and onCreateView applies its resource ids to the
 * views. The fragment must therefore be created through newInstance, and onCreate must run before
 * the view is built.
 */
package com.ua.qualevel.ui.oobe.troubleshooting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.ui.AtlasConnectionTroubleshootingPayload;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;

public class AtlasOobeTroubleshootingErrorFragment extends Fragment {
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ERROR_PAYLOAD = "errorPayload";

    private AtlasConnectionTroubleshootingPayload errorPayload;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment AtlasOobeTroubleshootingErrorFragment.
     */
    public static AtlasOobeTroubleshootingErrorFragment newInstance(final AtlasConnectionTroubleshootingPayload errorPayload) {
        AtlasOobeTroubleshootingErrorFragment fragment = new AtlasOobeTroubleshootingErrorFragment();
        Bundle args = new Bundle();

        // Fragment arguments are kept when the system recreates the fragment, so the payload is
        // read again after recreation.
        args.putSerializable(ERROR_PAYLOAD, errorPayload);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The error information is passed into the errorPayload variable
        if (getArguments() != null) {
            // Without arguments the field stays null, and onCreateView has no ids to read; callers
            // are expected to go through newInstance.
            errorPayload = (AtlasConnectionTroubleshootingPayload) getArguments().getSerializable(ERROR_PAYLOAD);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View retView = inflater.inflate(R.layout.fragment_atlas_oobe_troubleshooting_error, container, false);
        ImageView imageView = retView.findViewById(R.id.atlas_oobe_troubleshooting_error_icon);
        TextView title = retView.findViewById(R.id.title);
        TextView subtitle = retView.findViewById(R.id.subtitle);

        // Payload fields are resource ids, not text or bitmaps, resolved by the views themselves.
        imageView.setImageResource(errorPayload.getImageId());
        title.setText(errorPayload.getTitleId());
        subtitle.setText(errorPayload.getSubtextId());
        AtlasTextUtil.setFontMediumCd(inflater.getContext().getApplicationContext(), title);
        AtlasTextUtil.setFontRegular(inflater.getContext().getApplicationContext(), subtitle);

        return retView;
    }
}
