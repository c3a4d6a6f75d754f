/*
 * Shows the intro screen for the Parvaneh forms. The description comes from the stored
 * parvanehConfig. The fill-forms button launches ParvanehMainActivity with the stored token and
 * waits for a result. When that activity returns OK with the completion extra, the completion flag
 * is saved in prefs. Both buttons also report a click event through eventManager.
 */
package com.dorridex.bikerapp.presentation.parvaneh

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorridex.bikerapp.common.extensions.openAsChromeTab
import com.dorridex.bikerapp.databinding.FragmentParvanehIntroBinding
import com.valdetia.baraneh.ParvanehMainActivity
import com.valdetia.bikerapp.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParvanehIntroFragment() :
    Hilt_ParvanehIntroFragment<FragmentParvanehIntroBinding, ParvanehIntroFragmentVm>() {

    /**
     * These extra keys and the request code must match what ParvanehMainActivity reads and
     * returns. onActivityResult ignores any result with a different request code.
     */
    private val formsCompleteExtraKey = "isAllFormsComplete"
    private val tokenExtraKey = "token"
    private val formRequestCode = 12345

    override val viewModel: ParvanehIntroFragmentVm by viewModels()

    override fun hasFooterPanel(): Boolean {
        return true
    }

    override fun layout(): Int {
        return R.layout.fragment_parvaneh_intro
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK reply for this request that carries data can set the flag. A cancel, missing
        // data, or a false or absent extra leaves parvanehFormsCompleted unchanged, so this code
        // never resets it.
        if (requestCode == formRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra(formsCompleteExtraKey, false)) {
                viewModel.prefs.parvanehFormsCompleted = true
            }
        }
    }

    fun onFillFormsClicked() {
        val intent = Intent(requireActivity(), ParvanehMainActivity::class.java)
        intent.putExtra(tokenExtraKey, viewModel.prefs.token)
        startActivityForResult(intent, formRequestCode)
        eventManager.newEvent()
            .append("Page_parvane_intro")
            .append("click")
            .append("start_parvane")
            .report()
    }

    fun onMoreInfoClicked() {
        // The configured helpLink is used when present; the string resource is the fallback only
        // when it is null.
        val url = viewModel.prefs.parvanehConfig.helpLink
            ?: getString(R.string.parvaneh_more_info_url)
        // If the fragment has no context, no tab opens, but the help event below is still
        // reported.
        context?.let { url.openAsChromeTab(activity, it, eventManager) }
        eventManager.newEvent()
            .append("Page_parvane_intro")
            .append("click")
            .append("help")
            .report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.parvanehToolbar.setNavigationOnClickListener {
            onToolbarNavigate(it)
        }

        val desc = viewModel.prefs.parvanehConfig.description
        binding.txtDescription.setText(desc)
    }

    private fun onToolbarNavigate(it: View?) {
        findNavController().navigateUp()
    }
}
