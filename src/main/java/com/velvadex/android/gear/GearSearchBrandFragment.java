package com.velvadex.android.gear;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.ExecutorTask;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Adding gear: the gear catalogue, brand and model; a pick opens the edit screen to add it.
 */
@AndroidEntryPoint(BaseFragment.class)
public class GearSearchBrandFragment extends Hilt_GearSearchBrandFragment {

    @ForApplication
    @Inject public GearManager gearManager;
    @Inject public UaExceptionHandler uaExceptionHandler;

    private GearAdapter adapter;
    private ProgressBar progressBar;

    public static Bundle createArgs() {
        return new Bundle();
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.gearSearch);
        View view = inflater.inflate(R.layout.fragment_gear_search_brand, container, false);
        adapter = new GearAdapter(getActivity());
        ListView list = view.findViewById(R.id.gearSearchList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                getHostActivity().show(GearEditFragment.class, GearEditFragment.createArgs(adapter.getItem(position)));
            }
        });
        progressBar = view.findViewById(R.id.mmfprogress);
        new MyGearLoader().execute();
        return view;
    }

    /**
     * Loads the catalogue's first page.
     */
    private class MyGearLoader extends ExecutorTask<Void, Void, EntityList<Gear>> {

        @Override
        protected EntityList<Gear> onExecute(Void... params) {
            try {
                return gearManager.fetchGearList(GearListRef.getBuilder().build());
            } catch (UaException e) {
                uaExceptionHandler.handleException(GearSearchBrandFragment.class, "Unable to load the gear catalogue", e);
                cancel();
                return null;
            }
        }

        @Override
        protected void onPostExecute(EntityList<Gear> gearList) {
            if (isAdded()) {
                progressBar.setVisibility(View.GONE);
                adapter.addItems(gearList.getAll(), true);
            }
        }
    }

    private class GearAdapter extends ListAdapter<Gear> {

        GearAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.gear_search_item, parent, false);
            }
            Gear gear = getItem(position);
            ((TextView) view.findViewById(R.id.gearSearchBrand)).setText(gear.getBrand());
            ((TextView) view.findViewById(R.id.gearSearchModel)).setText(gear.getModel());
            return view;
        }
    }
}
