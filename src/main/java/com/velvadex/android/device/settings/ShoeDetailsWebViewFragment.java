/*
 * Shows a help page in an embedded WebView. The URL comes from a string resource and is loaded
 * when the view is created. The binding is set in onCreateView, and getBinding throws
 * NullPointerException if called before that.
 */
package com.velvadex.android.device.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.velvadex.android.R;
import com.velvadex.android.databinding.FragmentShoeDetailsWebViewBinding;

import java.util.Objects;

public final class ShoeDetailsWebViewFragment extends Fragment {
    private FragmentShoeDetailsWebViewBinding _binding;

    public static final int $stable = 8;

    public final FragmentShoeDetailsWebViewBinding getBinding() {
        return Objects.requireNonNull(this._binding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._binding = FragmentShoeDetailsWebViewBinding.inflate(inflater, container, false);
        // A plain WebViewClient is set before loadUrl so the first page and any links open inside
        // this WebView instead of an external browser.
        this.getBinding().atlasDetailHelpWebView.setWebViewClient(new WebViewClient());
        String helpUrl = this.getString(R.string.atlas_detail_help_url);
        WebView webView = this.getBinding().atlasDetailHelpWebView;
        webView.loadUrl(helpUrl);
        return this.getBinding().getRoot();
    }
}
