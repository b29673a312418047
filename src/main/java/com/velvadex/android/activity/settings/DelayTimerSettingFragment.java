package com.velvadex.android.activity.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velvadex.android.R;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.dal.settings.record.RecordStartDelay;
import com.velvadex.android.record.prefs.RecordSettingsStorage;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The countdown before a recording starts: one row a {@link RecordStartDelay}, the saved one
 * checked. A tapped row is saved in the record settings at once, and the screen that opened this
 * one for a result gets RESULT_OK when it closes.
 */
@AndroidEntryPoint(BaseFragment.class)
public class DelayTimerSettingFragment extends Hilt_DelayTimerSettingFragment {

	@Inject RecordSettingsStorage recordSettingsStorage;

	private ListView delayList;

	public static Bundle createArgs() {
		return new Bundle();
	}

	@Override
	public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_delay_timer_setting, container, false);
		getHostActivity().setContentTitle(R.string.delayStartTimer);

		RecordStartDelay[] delays = RecordStartDelay.values();
		String[] labels = new String[delays.length];
		for (int i = 0; i < delays.length; i++) {
			labels[i] = getString(getDelayTextId(delays[i]));
		}
		delayList = (ListView) view.findViewById(R.id.delayTimerList);
		delayList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		delayList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, labels));
		delayList.setOnItemClickListener(new MyDelayClickListener());
		return view;
	}

	@Override
	public void onResumeSafe() {
		delayList.setItemChecked(RecordStartDelay.fromMillis(recordSettingsStorage.getDelayStartMs()).ordinal(), true);
	}

	private static int getDelayTextId(RecordStartDelay delay) {
		switch (delay) {
			case FIVE_SECS:
				return R.string.fiveSeconds;
			case TEN_SECS:
				return R.string.tenSeconds;
			case FIFTEEN_SECS:
				return R.string.fifteenSeconds;
			case THIRTY_SECS:
				return R.string.thirtySeconds;
			case ONE_MIN:
				return R.string.oneMinute;
			case TWO_MIN:
				return R.string.twoMinutes;
			case FIVE_MIN:
				return R.string.fiveMinutes;
			case TEN_MIN:
				return R.string.tenMinutes;
			default:
				return R.string.off;
		}
	}

	private class MyDelayClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			recordSettingsStorage.setDelayStartMs(RecordStartDelay.values()[position].toMillis());
			setResult(Activity.RESULT_OK);
		}
	}
}
