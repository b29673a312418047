package com.velvadex.android.gear;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseDialogFragment;
import com.ua.zenvenix.LocalDate;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The distance a new pair already has: typed in (handed back as typed, in the member's unit), or
 * imported from the member's workouts since the pair's start date.
 */
@AndroidEntryPoint(BaseDialogFragment.class)
public class GearAddDistanceDialog extends Hilt_GearAddDistanceDialog {

    private static final String EXTRA_DISTANCE = "distance";
    private static final String EXTRA_START_DATE = "startDate";

    private GearAddDistanceListener listener;

    public interface GearAddDistanceListener {
        void onDistanceAdded(String distance);

        void onImportSelected(LocalDate localDate);
    }

    public static GearAddDistanceDialog getInstance(String distance, LocalDate startDate) {
        GearAddDistanceDialog dialog = new GearAddDistanceDialog();
        Bundle bundle = new Bundle(2);
        bundle.putString(EXTRA_DISTANCE, distance);
        bundle.putParcelable(EXTRA_START_DATE, startDate);
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setListener(GearAddDistanceListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialogSafe(Bundle savedInstanceState) {
        final EditText distance = new EditText(getActivity());
        distance.setId(R.id.addDistanceValue);
        distance.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        distance.setText(getArguments().getString(EXTRA_DISTANCE));
        final LocalDate startDate = getArguments().getParcelable(EXTRA_START_DATE);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(distance);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onDistanceAdded(distance.getText().toString());
                }
            }
        });
        builder.setNeutralButton(R.string.imports, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onImportSelected(startDate);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        return builder.create();
    }
}
