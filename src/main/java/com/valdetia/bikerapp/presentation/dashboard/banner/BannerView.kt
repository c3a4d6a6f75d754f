/*
 * Shows the stored banner model while it exists and has not expired, and hides the view otherwise.
 * Observation of the preference value starts when the view is attached and stops when it is
 * detached. The first time a banner is shown, an impression event is logged and the model is
 * written back to preferences with its reported flag set.
 */
package com.valdetia.bikerapp.presentation.dashboard.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Observer
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.common.util.event.logBannerViewed
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.BannerModel
import com.valdetia.bikerapp.databinding.ViewBannerBinding
import org.koin.core.inject

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ViewBannerBinding>(context, attrs, defStyleAttr) {

    val eventManager: EventTracker by inject()
    val prefs: AppPreferences by inject()

    override fun getLayoutRes() = R.layout.view_banner

    private val modelObserver = object : Observer<BannerModel> {
        override fun onChanged(model: BannerModel?) {
            // A null or expired model clears the binding and sets GONE, so the view takes no
            // layout space.
            if (model == null || model.isExpired()) {
                binding.model = null
                visibility = View.GONE
                return
            }
            binding.model = model
            visibility = View.VISIBLE
            // Report the banner impression only once and persist the flag
            if (!model.viewReported) {
                eventManager.logBannerViewed(model)
                val data = prefs.banner()
                // The flag is set before the write so the stored model carries it, and any later
                // emission of that model skips the log.
                model.viewReported = true
                data.value = model
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isInEditMode is true in the layout editor preview, so observing is skipped there.
        if (isInEditMode) return
        prefs.banner().observeForever(modelObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // observeForever is not tied to a lifecycle, so this removal is what stops callbacks after
        // detach; the same observer instance is added and removed each time.
        prefs.banner().removeObserver(modelObserver)
    }
}
