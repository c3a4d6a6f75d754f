/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, and pushes a
 * loading flag and a page title into the data-binding layout. onCreate binds the layout and view
 * model, then loadPage starts the load and installs a client whose page-finished callback clears
 * the loading flag and picks the title to show.
 */
package com.valdetia.biker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ActivityWebviewBinding;
import com.valdetia.biker.viewmodel.activity.WebViewActivityVM;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding, WebViewActivityVM> {

    @Override
    WebViewActivityVM createViewModel() {
        return new WebViewActivityVM(this);
    }

    private void loadPage(String url) {
        binding.setLoading(true);
        binding.webview.loadUrl(url);

        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false keeps every followed link inside this WebView instead of handing
                // it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.setLoading(false);
                String title = view.getTitle();
                // A missing or empty page title falls back to the app's message string, so the
                // title area is never left blank.
                if (title != null && !TextUtils.isEmpty(title)) {
                    binding.setPageTitle(view.getTitle());
                } else {
                    binding.setPageTitle(getString(R.string.message));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_webview);
        binding.setVm(viewModel);

        Intent webViewIntent = getIntent();
        loadPage(webViewIntent.getStringExtra("url"));
    }
}
