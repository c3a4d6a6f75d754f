/*
 * Shows a web page inside Compose through an Android WebView, or a plain surface when drawn in a
 * preview. The public entry chooses between the two. On the real path the factory builds the view
 * once and loads the first address. Each recomposition then runs the update step, which compares
 * the new address with the one kept in the view's tag. The built view runs JavaScript, keeps DOM
 * storage and a database, and grants location through its chrome client.
 */
package com.valdetia.common.presentation.component

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.ValdeTiaTheme
import java.net.URL

@Composable
private fun Browser(url: URL, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            createWebView(url, context)
        },
        modifier = modifier,
        update = { webView ->
            updateWebViewUrl(url, webView)
        },
    )
}

private fun createWebView(url: URL, context: Context): WebView {
    return WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
        webViewClient = WebViewClient()
        // Storing the address here lets the update step skip reloading the same page on
        // recomposition.
        tag = url.toString()
        loadUrl(url.toString())
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = GeolocationChromeClient()
    }
}

// Reloads only when the requested address differs from the one last requested.
private fun updateWebViewUrl(url: URL, webView: WebView) {
    val urlString = url.toString()
    // Tag holds a String set in the factory, so only a changed address string reaches loadUrl.
    if (webView.tag != urlString) {
        webView.tag = urlString
        webView.loadUrl(urlString)
    }
}

@Composable
fun ValdeTiaBrowser(url: URL, modifier: Modifier = Modifier) {
    // In inspection mode, such as a preview, the stub is drawn and no WebView is created.
    if (LocalInspectionMode.current) {
        StubBrowser(modifier = modifier)
    } else {
        Browser(url = url, modifier = modifier)
    }
}

@Composable
private fun StubBrowser(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        content = ValdeTiaBrowserSingletons.fakeBrowserContent,
        color = ValdeTiaTheme.colorScheme.surface,
    )
}
