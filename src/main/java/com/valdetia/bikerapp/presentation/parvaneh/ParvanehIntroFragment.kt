/*
 * Shows an intro screen for the Parvaneh flow, with its description text taken from stored
 * preferences. From here the user can start ParvanehMainActivity with the session token, or open a
 * help link; each of these actions also sends a click event. When the started activity comes back
 * with RESULT_OK and the all-forms-complete flag set, the session is marked complete. The request
 * code and extra keys must match between the launch and the result handling.
 */
package com.valdetia.bikerapp.presentation.parvaneh

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.valdetia.baraneh.ParvanehMainActivity
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.openLink
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.databinding.FragmentParvanehIntroBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import org.koin.core.inject

class ParvanehIntroFragment :
    BikerBaseFragment<FragmentParvanehIntroBinding, ParvanehIntroViewModel>() {

    /**
     * Supplies parvanehInfo(), which is used for both the description text and the help link.
     */
    private val settings: AppPreferences by inject()

    private val introViewModel: ParvanehIntroViewModel by viewModels()

    /**
     * Name of the boolean extra read from the returned Intent; it must match the name the launched
     * activity writes.
     */
    private val allFormsCompleteKey = "isAllFormsComplete"
    private val tokenKey = "token"
    /**
     * Tags the launch so that onActivityResult can tell this activity's result apart from other
     * results; it is compared again when the result arrives.
     */
    private val parvanehRequestCode = 12345

    override fun layout(): Int {
        return R.layout.fragment_parvaneh_intro
    }

    override fun getViewModel(): ParvanehIntroViewModel {
        return introViewModel
    }

    /**
     * Sends the click event right after asking to start the activity, so the event is sent
     * whatever the activity later returns.
     */
    fun openParvanehMain() {
        val intent = Intent(requireActivity(), ParvanehMainActivity::class.java)
        intent.putExtra(tokenKey, getViewModel().userSession().token())
        startActivityForResult(intent, parvanehRequestCode)
        eventBus.createEvent().apply {
            addSegment("Page_parvane_intro")
            addSegment("click")
            addSegment("start_parvane")
        }.send()
    }

    fun openHelp() {
        // Falls back to the bundled string resource only when helpLink is null; an empty, non-null
        // link is still opened as it is.
        val helpUrl = settings.parvanehInfo().helpLink ?: getString(R.string.parvaneh_more_info_url)
        openLink(helpUrl)
        eventBus.createEvent().apply {
            addSegment("Page_parvane_intro")
            addSegment("click")
            addSegment("help")
        }.send()
    }

    override val isBackHandled = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled return, a null Intent or a missing flag (read as false) leaves the session
        // as it was; this path never sets the flag back to false.
        if (requestCode == parvanehRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra(allFormsCompleteKey, false)) {
                    getViewModel().userSession().setAllFormsComplete(true)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon pops the navigation back stack instead of finishing the
        // activity.
        binding.parvanehToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.txtDescription.text = settings.parvanehInfo().description
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
