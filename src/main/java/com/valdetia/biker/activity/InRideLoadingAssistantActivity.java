/*
 * Shows the order's loading-assistant web page in a WebView, with the order's header title and
 * payment info bound into the layout. onCreate binds the layout, configures the WebView through
 * subscribeToBus, then reads the serialized order from the EXTRA_ORDER extra; it finishes when
 * that extra or the resulting URL is missing. The loaded page's URI is kept in pageUri, and
 * isPageOrigin compares it against any origin asking for geolocation. The WebViewClient switches
 * the binding's loading flag on page start and finish.
 */
package com.valdetia.biker.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valdetia.biker.R;
import com.valdetia.biker.api.HeaderInterceptor;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.ActivityInrideLoadingAssistantBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.activity.InRideLoadingAssistantActivityVM;

public class InRideLoadingAssistantActivity extends BaseActivity<ActivityInrideLoadingAssistantBinding, InRideLoadingAssistantActivityVM> {

    WebView webView;
    private Uri pageUri;

    @Override
    InRideLoadingAssistantActivityVM createViewModel() {
        return new InRideLoadingAssistantActivityVM(this);
    }


    /**
     * Configures the WebView before any URL is loaded: JavaScript, window opening, DOM and
     * database storage are enabled, and both clients are installed so geolocation requests and
     * loading state are handled from the first page on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void subscribeToBus() {
        webView = binding.webview;
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onGeolocationPermissionsShowPrompt(
                            String origin, GeolocationPermissions.Callback callback) {
                        // grant geolocation to the loading assistant page without prompting, not retained
                        callback.invoke(origin, isPageOrigin(origin), false);
                    }
                });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every navigated URL itself, including
                // links that leave the assistant page.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.setLoading(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The flag goes true on each page start and false on each finish, so redirects can
                // toggle it several times.
                binding.setLoading(true);
            }

        });
    }

    /**
     * Matches an origin to the loaded page by scheme and authority only, ignoring letter case;
     * paths are not compared. An origin differing only in case matches, while one with another
     * scheme or port does not. Returns false before any page is loaded or for a null origin.
     */
    private boolean isPageOrigin(String origin) {
        if (pageUri == null || origin == null) return false;
        Uri requested = Uri.parse(origin);
        return pageUri.getScheme() != null && pageUri.getScheme().equalsIgnoreCase(requested.getScheme())
                && pageUri.getAuthority() != null && pageUri.getAuthority().equalsIgnoreCase(requested.getAuthority());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_inride_loading_assistant);
        binding.setVm(viewModel);
        binding.setView(this);
        subscribeToBus();
        // Without any extras the activity stays open with an empty WebView; only a bundle lacking
        // EXTRA_ORDER finishes it.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey(Constants.EXTRA_ORDER)) {
                OrderDetailResponse orderDetail = (OrderDetailResponse) bundle.getSerializable(Constants.EXTRA_ORDER);
                String url = orderDetail.getLoadingAssistantUrl();
                try {
                    // Re-parsing through Uri normalizes the string; a null URL makes Uri.parse
                    // throw, so url stays null and the empty check below finishes the activity.
                    url = Uri.parse(orderDetail.getLoadingAssistantUrl()).toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(url)) {
                    finish();
                    return;
                }
                // Set before loadUrl so geolocation prompts from the first page can already be
                // matched.
                pageUri = Uri.parse(url);
                // The API headers go only with this first request; later navigations inside the
                // WebView do not carry them.
                webView.loadUrl(url, HeaderInterceptor.apiHeaders());
                binding.setHeaderTitle(orderDetail.getLoadingAssistantHeaderTitle());
                binding.setPaymentInfo(orderDetail.getLoadingAssistantPaymentInfo());
            } else {
                finish();
            }
        }
    }


}
