/*
 * Shows a two-page swipeable set of power-on tips with a circular page indicator, plus a header
 * title and message that follow the current page. onCreate builds specList first, because both the
 * pager adapter and the header read from it. It then sets up the pager and fills the header for
 * page zero. Of the page-change callbacks, only onPageSelected acts: it re-renders the header from
 * the spec at the selected index.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.ViewPager;

import com.ua.dalnelia.ui.UiActivity;
import com.ua.dalnelia.ui.UiCircularPageIndicator;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

import java.util.ArrayList;
import java.util.List;

public class JblPowerOnTipsActivity extends UiActivity implements ViewPager.OnPageChangeListener {

    /**
     * The pager opens on its first page, so the header is first filled from spec 0 to match the
     * first image.
     */
    private static final int STARTING_IMAGE_INDEX = 0;

    /**
     * Looked up once after setContentView; its title and message views are overwritten on every
     * page selection.
     */
    private View headerFrame;
    private List<ViewSpec> specList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jbl_power_on_tips);
        setToolbarLayout(R.id.toolbar);
        setActionBarCenterView(getTitleView());
        showActionBar(true);
        headerFrame = findViewById(R.id.header_frame);

        // Must run before setupViewPager and setHeaderView, which both read specList and would hit
        // a null list otherwise.
        specList = getViewSpecs();

        showBackButton(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        setupViewPager();
        setHeaderView(STARTING_IMAGE_INDEX);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private View getTitleView() {
        // Inflated with a null parent, so the root's layout params are ignored; the view becomes
        // the action bar's center view.
        View view = getLayoutInflater().inflate(R.layout.view_jbl_action_bar_text_title, null, false);
        TextView text = view.findViewById(R.id.settings_jbl_action_title);
        text.setText(R.string.setup_tips_activity_name);
        text.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
        return view;
    }

    private void setupViewPager() {
        ViewPager pager = findViewById(R.id.tips_view_pager);
        // The adapter gets only the drawable ids, in spec order, so pager position n always
        // matches specList index n.
        pager.setAdapter(new ScrollingImagePagerAdapter(this, getImageViews()));
        pager.addOnPageChangeListener(this);

        UiCircularPageIndicator indicator = findViewById(R.id.tips_view_pager_indicator);
        indicator.setUiPageViewController(pager, R.drawable.selected_power_on_tips_dot, R.drawable.unselected_power_on_tips_dot);
    }

    private List<ViewSpec> getViewSpecs() {
        List<ViewSpec> specs = new ArrayList<>();
        specs.add(new ViewSpec(R.drawable.connection_tip_1, R.string.power_on_tip_1_label, R.string.power_on_tip_1_msg));
        specs.add(new ViewSpec(R.drawable.connection_tip_2, R.string.power_on_tip_2_label, R.string.power_on_tip_2_msg));
        return specs;
    }

    /**
     * Maps each spec to its drawable id. The two specs give connection_tip_1 then
     * connection_tip_2.
     */
    private List<Integer> getImageViews() {
        List<Integer> integerList = new ArrayList<>();
        for (ViewSpec imageView : specList) {
            integerList.add(imageView.getDrawable());
        }
        return integerList;
    }

    /**
     * index must lie in 0 to specList.size() - 1, otherwise specList.get throws
     * IndexOutOfBoundsException.
     */
    private void setHeaderView(int index) {
        ViewSpec spec = specList.get(index);

        TextView titleView = headerFrame.findViewById(R.id.connection_jbl_title);
        TextView messageView = headerFrame.findViewById(R.id.connection_jbl_msg);

        titleView.setText(spec.getTitle());
        titleView.setVisibility(View.VISIBLE);
        titleView.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());

        messageView.setText(spec.getMessage());
        messageView.setVisibility(View.VISIBLE);
        messageView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing here!
    }

    @Override
    public void onPageSelected(int position) {
        // Because the adapter and specList share one order, swiping to position 1 shows the
        // power_on_tip_2 label and message.
        setHeaderView(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing here!
    }

    /**
     * Holds one page's drawable, title and message resource ids. It is a non-static inner class.
     */
    private class ViewSpec {
        @DrawableRes
        int drawable;

        @StringRes
        int title;
        @StringRes
        int message;

        private ViewSpec(int drawable, int title, int message) {
            this.drawable = drawable;
            this.title = title;
            this.message = message;
        }

        private int getTitle() {
            return title;
        }

        private int getMessage() {
            return message;
        }

        private int getDrawable() {
            return drawable;
        }
    }
}
