/*
 * Hosts the model-selection step of setup: a vertical list driven by the adapter, whose selection
 * events come back through onModelSelected to reveal the continue button. Continuing stores the
 * chosen model in the shared pairing cache and opens the naming screen for a result. Any result
 * other than cancelled is handed back to this screen's caller, and the screen finishes; back sets
 * its own result code. The continue click reads the adapter's selection, so the adapter must exist
 * before the button can be tapped.
 */
package com.ua.qualevel.ui.oobe.modelselect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.oobe.AtlasModelNamingActivity;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;

public class AtlasModelSelectActivity extends AppCompatActivity implements AtlasModelSelectedListener
{
    public static final int PAIRING_MODEL_SELECT_CODE = 1021;
    private static final float SMALL_SCREEN_THRESHOLD = 616F;

    private RecyclerView recyclerView;

    private AtlasModelSelectAdapter adapter;
    private TextView helpText;
    private Button continueButton;

    /**
     * Screen height in density-independent pixels, measured once in onCreate and compared with
     * SMALL_SCREEN_THRESHOLD when a model is chosen.
     */
    private float heightDp;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_model_select);

        findViewById(R.id.select_root_layout).setBackground(AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Converts pixels to dp: for example, 1600 px at density 3.0 is about 533 dp, which is
        // below 616, so the help text will be hidden on selection.
        heightDp = metrics.heightPixels / metrics.density;

        helpText = (TextView) findViewById(R.id.atlas_model_select_help);

        continueButton = (Button) findViewById(R.id.atlas_model_select_button);
        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A tap before any row is chosen does nothing, because the adapter's selection is
                // still null.
                AtlasModel model = adapter.getSelectedModel();
                if(model != null)
                    startModelNamingActivity(model);
            }
        });

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        recyclerView = (RecyclerView) findViewById(R.id.atlas_model_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new AtlasModelSelectAdapter(this);
        // Caches one view per model so every row stays bound; selection updates reach holders
        // registered with the adapter, each registered once however often it is rebound.
        recyclerView.setItemViewCacheSize(AtlasModel.values().length);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        setTextFonts();
    }

    private void startModelNamingActivity(AtlasModel model)
    {
        // The model goes into the cache before the next screen starts, and its name resource id
        // travels as an extra.
        AtlasOobePairingCache.setModel(model);

        Intent intent = new Intent(this, AtlasModelNamingActivity.class);
        intent.putExtra("atlasModelName", model.getModelName());
        startActivityForResult(intent, 1025);
    }

    private void setTextFonts()
    {
        AtlasTextUtil.setFontMediumCd(this, (TextView)findViewById(R.id.atlas_model_select_title));
        AtlasTextUtil.setFontRegular(this, (TextView)findViewById(R.id.atlas_model_select_detail), (TextView)findViewById(R.id.atlas_model_select_help));
    }

    @Override
    public void onModelSelected(AtlasModel model)
    {
        if(model != null)
        {
            // Only screens shorter than 616 dp lose the help text; taller ones keep it alongside
            // the button.
            if (heightDp < SMALL_SCREEN_THRESHOLD)
                helpText.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The result is set before super so that it is delivered when the screen closes; the zero
        // transition then drops the exit animation.
        setResult(86);
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // A cancelled naming screen keeps this one open for another choice; any other code is
        // forwarded unchanged.
        if (resultCode != Activity.RESULT_CANCELED)
        {
            setResult(resultCode);
            finish();
        }
    }
}
