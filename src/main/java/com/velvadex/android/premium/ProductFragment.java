/*
 * Lets the user choose which product IDs back the monthly, yearly, monthly-trial and yearly-trial
 * offers. When the view is created, four buttons show the IDs currently reported by
 * PremiumProductHelper. Tapping a button opens a dialog that lists the candidate IDs for that
 * slot, flags entries found in the helper's available products and checks the entry equal to the
 * button's text. Picking an entry only changes the button text and sets hasChanges. The choices
 * reach the helper when a menu item is selected, and saveState then passes all four button texts
 * to setCurrentProductIds.
 */
package com.velvadex.android.premium;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFragment extends Hilt_ProductFragment {
    /**
     * Set by any dialog pick, even one that re-selects the current ID; it is read only when a menu
     * item is selected.
     */
    private boolean hasChanges = false;
    private Button monthButton;
    private Button yearButton;
    private Button monthWithTrialButton;
    private Button yearWithTrialButton;
    /**
     * Stays empty until onViewCreatedSafe replaces it with the helper's available products; the
     * dialog adapter reads it through the outer instance.
     */
    private List<PremiumProductItem> purchaseList = new ArrayList<>();
    private MyItemOnClickListener myItemOnClickListener;
    @Inject
    protected PremiumProductHelper productHelper;

    @Override
    public String getAnalyticsKey() {
        return null;
    }

    @Override
    public void onCreateSafe(Bundle savedInstanceState) {
        super.onCreateSafe(savedInstanceState);
        // Handle The Toolbar
        setHasOptionsMenu(true);
    }

    /**
     * One listener shared by all four buttons; it chooses the slot from the clicked view's ID and
     * keeps the button so the dialog can write the chosen ID back to it.
     */
    public class MyItemOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            final Button buttonView = (Button) view;

            List<String> productIds = null;
            String title = null;
            if (view.getId() == R.id.month) {
                title = "Month";
                productIds = productHelper.getMonthProductIds();
                // Outside release builds, the plain month and year lists are extended with the
                // test product IDs; the trial lists never are.
                if (!appConfig.isRelease()) {
                    productIds.addAll(PremiumProductHelper.getTestProductIds());
                }
            } else if (view.getId() == R.id.year) {
                title = "Year";
                productIds = productHelper.getYearProductIds();
                if (!appConfig.isRelease()) {
                    productIds.addAll(PremiumProductHelper.getTestProductIds());
                }
            } else if (view.getId() == R.id.month_with_trial) {
                title = "Month";
                productIds = productHelper.getMonthFreeTrialProductIds();
            } else if (view.getId() == R.id.year_with_trial) {
                title = "Year";
                productIds = productHelper.getYearFreeTrialProductIds();
            }

            // Copies the IDs into an array so the adapter and the selection callback index the
            // same snapshot; the listener is attached only to the four buttons in
            // onViewCreatedSafe, each of which matches one branch above.
            final String[] productIdStrings = new String[productIds.size()];
            for(int index = 0; index<productIds.size();++index) {
                productIdStrings[index] = productIds.get(index);
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setAdapter(new MyListAdapter(productIdStrings, buttonView),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row's position, so tapping the third row sets
                            // the button to productIdStrings[2]; nothing is saved yet.
                            buttonView.setText(productIdStrings[which]);
                            hasChanges = true;
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public class MyListAdapter extends BaseAdapter {
        private String[] strings;
        private Button button;

        public MyListAdapter(String[] s, Button b) {
            strings = s;
            button = b;
        }

        /**
         * Linear scan that compares product IDs with equals; it returns false when purchaseList is
         * empty.
         */
        private boolean hasPurchase(String productId) {
            for(PremiumProductItem item: purchaseList) {
                if (item.getProductId().equals(productId)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getCount() {
            return strings.length;
        }

        @Override
        public String getItem(int position) {
            return strings[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated only when no recycled view is offered; the color, text and radio
            // state are all reset below, so a reused row keeps nothing from before.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.product_list_dialog_item,parent,false);
            }
            TextView title = (TextView) convertView.findViewById(R.id.title);
            String productId = getItem(position);
            // Computed before the suffix is appended, so the comparison uses the bare ID: with
            // button text "X", row "X" stays checked even when it is shown as "X (Purchased)".
            boolean isCurrent = button.getText().toString().equals(productId);
            if (hasPurchase(productId)) {
                title.setTextColor(Color.RED);
                productId += " (Purchased)";
            } else {
                title.setTextColor(Color.BLACK);
            }
            title.setText(productId);

            RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);
            radioButton.setChecked(isCurrent);
            return convertView;
        }
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dev_product_list, container, false);
        return v;
    }


    @Override
    public void onViewCreatedSafe(View view, Bundle savedInstanceState) {
        super.onViewCreatedSafe(view, savedInstanceState);

        monthButton = (Button) view.findViewById(R.id.month);
        yearButton = (Button) view.findViewById(R.id.year);
        monthWithTrialButton = (Button) view.findViewById(R.id.month_with_trial);
        yearWithTrialButton = (Button) view.findViewById(R.id.year_with_trial);

        // A slot whose helper item is null keeps its layout text, and saveState will pass that
        // text as the product ID.
        if (productHelper.getMonthProductItem() != null) {
            monthButton.setText(productHelper.getMonthProductItem().getProductId());
        }
        if (productHelper.getYearProductItem() != null) {
            yearButton.setText(productHelper.getYearProductItem().getProductId());
        }
        if (productHelper.getMonthWithFreeTrialProductItem() != null) {
            monthWithTrialButton.setText(productHelper.getMonthWithFreeTrialProductItem().getProductId());
        }
        if (productHelper.getYearWithFreeTrialProductItem() != null) {
            yearWithTrialButton.setText(productHelper.getYearWithFreeTrialProductItem().getProductId());
        }

        myItemOnClickListener = new MyItemOnClickListener();

        purchaseList = productHelper.getAvailableProducts();

        monthButton.setOnClickListener(myItemOnClickListener);
        yearButton.setOnClickListener(myItemOnClickListener);
        monthWithTrialButton.setOnClickListener(myItemOnClickListener);
        yearWithTrialButton.setOnClickListener(myItemOnClickListener);

    }

    @Override
    public boolean onOptionsItemSelectedSafe(MenuItem item) {
        // While hasChanges is true, any menu item triggers the save and the superclass handler is
        // bypassed.
        if (hasChanges) {
            saveState();
            return false;
        } else {
            return super.onOptionsItemSelectedSafe(item);
        }
    }

    /**
     * Reads all four buttons, not only the changed ones, and passes them in month, year,
     * month-trial, year-trial order after showing the toast.
     */
    private void saveState() {
        Toast.makeText(this.getContext(), R.string.product_list_saving, Toast.LENGTH_SHORT).show();

        String monthName = monthButton.getText().toString();
        String yearName = yearButton.getText().toString();
        String monthWithTrialName = monthWithTrialButton.getText().toString();
        String yearWithTrialName = yearWithTrialButton.getText().toString();

        productHelper.setCurrentProductIds(monthName,yearName,monthWithTrialName,yearWithTrialName);
    }
}
