/*
 * Shows the banner stored in app preferences and hides itself when there is none or it has
 * expired. Only while it is attached to a window does it observe the preference value forever, and
 * it removes the observer again on detach. The first time a banner is shown, it reports a view
 * event, marks the banner as reported and writes it back to preferences. When the stored value
 * comes through again, the flag stops a second report.
 */
package com.dorridex.bikerapp.presentation.dashboard.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.BannerModel
import com.dorridex.bikerapp.databinding.ViewBannerBinding
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BannerView<ViewBannerBinding>(context, attrs, defStyleAttr) {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var prefs: AppPreferences

    override fun layout(): Int = R.layout.view_banner

    private val bannerObserver = Observer<BannerModel?> { bannerModel ->
        onBannerModelChanged(bannerModel)
    }

    private fun onBannerModelChanged(bannerModel: BannerModel?) {
        // A null or expired banner clears the binding and uses GONE, so the view takes no space.
        if (bannerModel == null || bannerModel.isExpired) {
            binding.model = null
            visibility = View.GONE
        } else {
            binding.model = bannerModel
            visibility = View.VISIBLE
            // Example: a new banner with viewReported false is reported once. The copy saved back
            // has true, so later passes only rebind it.
            if (!bannerModel.viewReported) {
                EventReporter2.reportBannerView(eventManager, bannerModel)
                bannerModel.viewReported = true
                prefs.bannerModel.value = bannerModel
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The layout preview skips observing preferences.
        if (this.isInEditMode) {
            return
        }

        // observeForever is not tied to a lifecycle, so the matching removeObserver on detach is
        // the only thing that ends it.
        prefs.bannerModel.observeForever(bannerObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        prefs.bannerModel.removeObserver(bannerObserver)
    }
}
