package com.dorridex.bikerapp.presentation.offerLoadingAssistant

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.media.BoxSounds
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.databinding.FragmentOfferLoadingAssistantBinding
import com.dorridex.bikerapp.presentation.offer.OfferVM
import com.valdetia.boxuikit.widget.button.AcceptButton
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The loading-assistance page of the offer the detail screen shows (the activity's selected
 * offer), with the offer's accept button under it. Accepting here accepts the offer as the
 * detail screen does, with LOADING_ASSISTANT as its source.
 */
@AndroidEntryPoint
class OfferLoadingAssistantFragment :
    Hilt_OfferLoadingAssistantFragment<FragmentOfferLoadingAssistantBinding, OfferVM>(),
    AcceptButton.AcceptListener {

    override fun layout(): Int = R.layout.fragment_offer_loading_assistant

    override val viewModel: OfferVM by activityViewModels()

    override fun hasFooterPanel(): Boolean = false

    val offer: Offer? get() = viewModel.selectedOffer.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        binding.acceptOfferButton.setCallback(this)
        // The loading indicator shows until the page has finished loading.
        binding.loading = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loading = false
            }
        }
        offer?.order?.loadingAssistantUrl?.let { binding.webview.loadUrl(it) } ?: navigateUp()
    }

    fun onHtmlClick() = report("Tap_html_text")

    fun acceptBtnClicked() = report("Tap_Accept_button")

    override fun onAccept() {
        context?.let { BoxSounds.stopOfferSoundAndVibrator(it) }
        val offer = offer ?: return
        context?.let { viewModel.acceptOffer(offer, OfferAcceptSource.LOADING_ASSISTANT, it) }
        report("Exit_with_accept")
    }

    // The page shows no countdown of its own: the button draws it.
    override fun onTick(percentage: Float, progress: Long) = Unit

    override fun onTimeout() = viewModel.refreshOfferList()

    private fun report(action: String) {
        eventManager.newEvent("Page_offer_guide").append("Loading_assistant").append(action).report()
    }
}
