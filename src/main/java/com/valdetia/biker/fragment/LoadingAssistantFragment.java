/*
 * Shows an offer's loading-assistant web page above a timed accept button, and reports what the
 * user does as AppMetricaLog events under "Page_offer_guide" / "Loading_assistant". onCreateView
 * reads the offer from the arguments and leaves at once if it has no order or URL. Otherwise it
 * sets up the WebView, starts the button's countdown from the time already passed since the offer
 * arrived, and loads the page with the API headers. Accepting goes through the view model to
 * OfferRepository using the repository's selected offer, not the argument. A timeout only
 * refreshes the offer list. Exit events carry the seconds since onCreateView set startTimeMillis.
 */
package com.valdetia.biker.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.valdetia.biker.R;
import com.valdetia.biker.api.HeaderInterceptor;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentLoadingAssistantBinding;
import com.valdetia.biker.media.BoxSounds;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class LoadingAssistantFragment extends BaseFragment<FragmentLoadingAssistantBinding,
        LoadingAssistantFragment.ViewModel> implements AcceptButton.AcceptButtonCallback {

    public static class ViewModel extends BaseViewModel<LoadingAssistantFragment> {

        public ViewModel(LoadingAssistantFragment fragment) {
            super(fragment, true);
        }

        @NonNull
        public LiveData<Offer> getOffer() {
            // Backed by the OfferRepository singleton. Its current value can be null.
            return OfferRepository.getInstance().getSelectedOffer();
        }

        public void acceptOrder() {
            withOffer(offer -> OfferRepository.getInstance().acceptOffer(offer));
        }

        /**
         * Runs the callback only when the selected offer, its order and its notification are all
         * non-null. Otherwise nothing happens, so an accept without a complete selection is
         * silently dropped.
         */
        public void withOffer(@NonNull ParameterizedRunnable<Offer> onOfferCallback) {
            Offer currentSelectedOffer = getOffer().getValue();
            if (currentSelectedOffer != null && currentSelectedOffer.order != null && currentSelectedOffer.notification != null) {
                onOfferCallback.run(currentSelectedOffer);
            }
        }

        public void updateOffersList() {
            OfferRepository.getInstance().refresh();
        }

        public void onClick(View v) {

        }

    }

    // logging purpose
    long startTimeMillis = 0;

    /**
     * The offer from the arguments, used for the binding, the button timing and the page URL. It
     * may differ from the repository's selected offer that acceptOrder uses.
     */
    private Offer offer;

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUpWebView() {
        // The webView field is assigned only here, so it is set only once an offer with a URL has
        // passed the check in onCreateView.
        webView = binding.webview;
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Grants geolocation to whatever origin asks, with retain set to false, so the
                // grant is not remembered and later requests reach this callback again.
                callback.invoke(origin, true, false);
            }
        });
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears the bound loading flag once the page finishes. onPageStarted below sets
                // it again for each navigation.
                binding.setLoading(false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.setLoading(true);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bindView(inflater, container, R.layout.fragment_loading_assistant);
        binding.setVm(viewModel);
        binding.setView(this);

        // logging purpose
        startTimeMillis = TimeUtil.getCurrentMillis();

        if (getArguments() != null) {
            offer = (Offer) getArguments().getSerializable(Constants.EXTRA_OFFER);
        }
        // If any link in offer → order → URL is missing, the fragment navigates up and returns the
        // root early. The web view, button and page load below are then skipped.
        if (offer == null || offer.order == null || TextUtils.isEmpty(offer.order.getLoadingAssistantUrl())) {
            navigateUp();
            return binding.getRoot();
        }
        binding.setOffer(offer);

        setUpWebView();
        binding.acceptOfferButton.setCallback(this);

        // This listener only logs the tap. The accept itself arrives through the
        // AcceptButtonCallback methods registered just above.
        binding.acceptOfferButton.setOnClickListener(v -> {
            logAcceptTap();
        });

        // Seconds since the offer was received. For example, a receivedTime 3,500 ms before now
        // gives 3.5, so the button starts 3.5 s into its countdown. Any exception leaves the value
        // at 0.
        float alreadyPassedSec = 0;
        try {
            alreadyPassedSec += (float) ((TimeUtil.getCurrentMillis() - offer.receivedTime) / 1000f);
        } catch (Exception ignored) {
        }
        // The order's acceptTtl is the timeout, and the already-passed seconds shift the
        // countdown's starting point.
        binding.acceptOfferButton.setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(
                offer.getOrder().getAcceptTtl(),
                0.2f,
                alreadyPassedSec);
        // The headers from HeaderInterceptor.apiHeaders go with this initial request only, not
        // with later navigations inside the page.
        webView.loadUrl(offer.order.getLoadingAssistantUrl(), HeaderInterceptor.apiHeaders());

        return binding.getRoot();
    }

    private void logAcceptTap() {
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Tap_Accept_button")
                .send();
    }

    @Override
    public void onTick(float progress, long millisLeftToEnd) {

    }

    @Override
    public void onAccept() {
        // Offer sound and vibration stop before the accept request is made.
        BoxSounds.stopOfferSoundAndVibrator();
        // May do nothing if the repository's selected offer is incomplete (see withOffer). The
        // event below is sent either way.
        viewModel.acceptOrder();
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Exit_with_accept")
                .append(handlePendingVisibleHint())
                .send();
    }

    WebView webView;

    /**
     * Only logs an event. It does not touch the page or the offer.
     */
    public void onHtmlClick() {
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Tap_html_text")
                .send();
    }

    @Override
    public void onAcceptSwipe(boolean leftToRight) {
        // leftToRight true is logged as "Left" and false as "Right".
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Swipe_Accept_button")
                .append(leftToRight ? "Left" : "Right")
                .send();
    }

    /**
     * Sends two events, an exit with the seconds on screen and a back tap, and then leaves the
     * screen.
     */
    public void backClick() {
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Exit_with_app_back")
                .append(handlePendingVisibleHint())
                .send();
        new AppMetricaLog("Page_offer_guide")
                .append("Loading_assistant")
                .append("Tap_back_button")
                .send();
        navigateUp();
    }

    @Override
    public void onTimeout() {
        // A timeout does not close the screen. It only asks the repository to refresh the offers.
        viewModel.updateOffersList();
    }

    @Override
    public synchronized boolean onBackPressed() {
        // Back first walks the web page history. Only when there is none does it log an exit and
        // navigate up. Both branches return true, so this fragment always consumes the back press.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            new AppMetricaLog("Page_offer_guide")
                    .append("Loading_assistant")
                    .append("Exit_with_os_back")
                    .append(handlePendingVisibleHint())
                    .send();
            navigateUp();
        }
        return true;
    }

    // seconds elapsed since the view was created
    int handlePendingVisibleHint() {
        // Integer division truncates: 12,900 ms after onCreateView gives 12.
        return (int) ((TimeUtil.getCurrentMillis() - startTimeMillis) / 1000);
    }
}
