package com.velvadex.android.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velvadex.android.R;

/**
 * The screen the launcher opens when the app failed to load: it says so, and its button closes it.
 */
public class FatalError extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fatal_error);
        findViewById(R.id.fatal_error_close).setOnClickListener(v -> finish());
    }
}
