package com.dorridex.bikerapp.presentation.loadingAssistant

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.databinding.FragmentLoadingAssistantBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the loading-assistance page of an order (its loadingAssistantUrl) under the order's header
 * and payment texts. The back button goes up through navigateUp.
 */
@AndroidEntryPoint
class LoadingAssistantFragment :
    Hilt_LoadingAssistantFragment<FragmentLoadingAssistantBinding, LoadingAssistantFragmentVM>() {

    private val navArgs: LoadingAssistantFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_loading_assistant

    override val viewModel: LoadingAssistantFragmentVM by viewModels()

    override fun hasFooterPanel(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val order = navArgs.order
        binding.view = this
        binding.isInRide = navArgs.isInRide
        binding.headerTitle = order.loadingAssistantHeaderText(requireContext())
        binding.setPaymentInfo(order.loadingAssistantPaymentInfoText(requireContext()))
        // The loading indicator shows until the page has finished loading.
        binding.loading = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loading = false
            }
        }
        order.loadingAssistantUrl?.let { binding.webview.loadUrl(it) }
    }
}
