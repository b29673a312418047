/*
 * Shows a swipeable carousel of what's-new slides and a button that returns to the default home
 * screen. On start, InitTask fetches the item list from WhatsNewHelper. The result is turned into
 * IntroSlide objects, handed to a fresh IntroPagerAdapter, and tied to the page indicator, which
 * gives way to the button on the last page. Slide titles, descriptions and images arrive as
 * resource names and are resolved to ids at runtime. Every stop marks the carousel popup finished
 * and cancels a pending load.
 */
package com.velvadex.android.record.intro;

import android.content.Context;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvadex.android.R;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.RecordIntroCarouselPopup;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.ui.widget.Button;
import com.velvadex.android.ui.widget.CircularPageIndicator;
import com.velvadex.android.ui.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Carousel of "what's new" slides.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecordIntroCarouselFragment extends Hilt_RecordIntroCarouselFragment {
    private Button getStartedButton;
    private CircularPageIndicator indicator;
    private ViewPager viewPager;
    /**
     * Non-null only while a load is pending: onStartSafe starts a task only when this is null, and
     * both onFinally and onStopSafe reset it.
     */
    private InitTask initTask;

    /**
     * Create the arguments for this fragment
     *
     * @return Bundle container for this fragment
     */
    public static Bundle createArgs() {
        return new Bundle();
    }

    @Inject
    WhatsNewHelper whatsNewHelper;

    @ForActivity
    @Inject
    ImageCache imageCache;

    @Inject
    PopupSettings popupSettings;

    @Inject
    PopupDataEmitter popupDataEmitter;

    @Override
    public String getAnalyticsKey() {
        return "record_workout_carousel";
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.record_intro_fragment, container, false);
        getHostActivity().setContentTitle(R.string.whatsNewTitle);
        return view;
    }

    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        // Configure intro pager
        viewPager = (ViewPager) view.findViewById(R.id.introPager);
        // Four pages on each side of the current one stay alive, so a carousel of up to five
        // slides keeps every page inflated wherever the user is.
        viewPager.setOffscreenPageLimit(4);

        //set up get started button
        getStartedButton = (Button) view.findViewById(R.id.getStarted);
        getStartedButton.setOnClickListener(new MyOnGetStartedClickListener());

        indicator = (CircularPageIndicator) view.findViewById(R.id.indicator);

    }

    @Override
    public void onActivityCreatedSafe(Bundle savedInstanceState) {
        getHostActivity().setContentTitle(R.string.whatsNewTitle);
        // keep the keyboard hidden and resize the window for it
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // There may be no action bar, so the close icon is set only when one exists.
        if (getHostActivity().getSupportActionBar() != null) {
            getHostActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.black_x_close_icon);
        }
    }

    @Override
    public void onStartSafe() {
        // Prevents a second concurrent load on restart; because the field is cleared when a load
        // ends, each later start loads again.
        if (initTask == null) {
            initTask = new InitTask();
            initTask.execute();
        }
    }

    @Override
    public void onStopSafe() {
        // The carousel counts as finished on every stop, whether or not the user reached the last
        // slide, so the popup coordinator goes on to the next popup.
        popupDataEmitter.updatePopupFinished(RecordIntroCarouselPopup.WHATS_NEW_CAROUSEL_NAME);
        // Cancels a pending load and clears the field so the next onStartSafe starts a fresh one.
        if (initTask != null) {
            initTask.cancel();
            initTask = null;
        }
    }

    private class MyOnGetStartedClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            getHostActivity().showDefaultHome();
        }
    }

    private class InitTask extends ExecutorTask<Void, Void, WhatsNewList> {

        @Override
        protected WhatsNewList onExecute(Void... params) {
            return whatsNewHelper.getWhatsNewItems();
        }

        @Override
        protected void onPostExecute(WhatsNewList whatsNewList) {
            super.onPostExecute(whatsNewList);
            // A new adapter is built for each completed load, so slides never pile up across
            // restarts even though setData appends.
            IntroPagerAdapter sliderAdapter = new IntroPagerAdapter(getContext());
            sliderAdapter.setData(createSlides(whatsNewList));
            viewPager.setAdapter(sliderAdapter);
            // Without an indicator no page listener is set, and the button's visibility is never
            // changed here.
            if (indicator != null) {
                indicator.setUiPageViewController(viewPager, R.drawable.selected_whats_new_page_dot, R.drawable.unselected_whats_new_page_dot);
                // The count comes from the adapter just filled; for example, 3 slides give count
                // 3, so selecting page 2 shows the button.
                viewPager.setOnPageChangeListener(new IndicatorPageChangeListener(viewPager.getAdapter().getCount()));
            }
        }

        @Override
        protected void onFinally() {
            // Clearing the field here lets a later onStartSafe start a new load.
            initTask = null;
        }
    }

    private List<IntroSlide> createSlides(WhatsNewList whatsNewList) {
        List<IntroSlide> slides = new ArrayList<>();
        for (WhatsNewItem whatsNewItem : whatsNewList.getItems()) {
            // Title and description stay resource names; only the image name is resolved to an id,
            // inside IntroSlide.
            IntroSlide slide = new IntroSlide(whatsNewItem.getTitleRes(), whatsNewItem.getDescriptionRes(), whatsNewItem.getHeaderImage());
            slides.add(slide);
        }
        return slides;
    }

    private class IntroSlide {
        private String titleRes;
        private String descriptionRes;
        private int imageResId;

        public IntroSlide(String title, String description, String header_image) {
            this.titleRes = title;
            this.descriptionRes = description;
            // getIdentifier returns 0 when no drawable has that name, and that 0 is what later
            // reaches imageCache.loadImage.
            this.imageResId = RecordIntroCarouselFragment.this.getResources().getIdentifier(header_image,
                    "drawable", RecordIntroCarouselFragment.this.getContext().getPackageName());
        }
    }

    /**
     * Looks up a string resource by name. For an unknown name the id is 0 and getString throws;
     * the stack trace is printed and an empty string is returned.
     */
    private String getStringFromName(String name){
        String result = "";
        try {
            int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
            result = getString(id);
        } catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    private class IntroPagerAdapter extends PagerAdapter {

        private final List<IntroSlide> slides;
        private Context context;

        private IntroPagerAdapter(Context context) {
            this.context = context;
            this.slides = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, because instantiateItem returns the inflated
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            IntroSlide slide = slides.get(position);
            View itemView;
            ImageView sliderImage;
            TextView titleText, subTitleText;
            itemView = LayoutInflater.from(context).inflate(R.layout.record_intro_item, container, false);
            sliderImage = (ImageView) itemView.findViewById(R.id.slider_image);
            titleText = (TextView) itemView.findViewById(R.id.slider_title);
            subTitleText = (TextView) itemView.findViewById(R.id.slider_subTitle);
            imageCache.loadImage(sliderImage, slide.imageResId);
            titleText.setText(getStringFromName(slide.titleRes));
            subTitleText.setText(getStringFromName(slide.descriptionRes));
            // ViewPager expects instantiateItem itself to add the page to the container.
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of record_intro_item to be a LinearLayout; any other root
            // type throws ClassCastException here.
            container.removeView((LinearLayout) object);
        }

        public void setData(List<IntroSlide> introSlides) {
            // Appends to the existing slides rather than replacing them; notifyDataSetChanged
            // makes the ViewPager read getCount again.
            this.slides.addAll(introSlides);
            notifyDataSetChanged();
        }
    }

    private class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {

        private final int count;

        private IndicatorPageChangeListener(int numOfPages) {
            // The count is floored at 1 so that count - 1 is a usable last index; for example, 0
            // slides give count 1. With a single page, no selection can move elsewhere, so the
            // button is shown at once.
            this.count = numOfPages < 1 ? 1 : numOfPages;
            if (count == 1) {
                indicator.setVisibility(View.GONE);
                getStartedButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            viewPager.setCurrentItem(position);
            // Only the last page shows the button. With 4 slides, position 3 hides the dots and
            // shows the button, while positions 0 to 2 do the reverse.
            if(position == count - 1) {
                indicator.setVisibility(View.GONE);
                getStartedButton.setVisibility(View.VISIBLE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                getStartedButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

}
