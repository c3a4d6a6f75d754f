/*
 * Shows the rider's profile: it binds cached profile data from preferences to the layout, sets the
 * referral and Parvaneh badge flags, and draws the vehicle plate into a container view. Launching
 * Parvaneh and handling its result work as on the intro screen. In addition, a completed-forms
 * result here also hides the badge. The badge state is worked out once, in onViewCreated, from the
 * session, so after that only the result path changes it.
 */
package com.valdetia.bikerapp.presentation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valdetia.baraneh.ParvanehMainActivity
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.openLinkInView
import com.valdetia.bikerapp.common.util.AppPreferences
import com.valdetia.bikerapp.common.util.BarcodeUtils
import com.valdetia.bikerapp.data.model.response.ProfileData
import com.valdetia.bikerapp.databinding.FragmentProfileBinding
import com.valdetia.bikerapp.presentation.BikerBaseFragment
import com.valdetia.boxuikit.widget.plate.SnappPlateNumberView
import org.koin.android.ext.android.inject

class ProfileFragment :
    BikerBaseFragment<FragmentProfileBinding, ProfileViewModel>() {

    /**
     * Provides profileLiveData() for the bound profile and referralCode() for sharing.
     */
    private val settings: AppPreferences by inject()

    private val profileViewModel: ProfileViewModel by viewModels()

    private val allFormsCompleteKey = "isAllFormsComplete"
    private val tokenKey = "token"
    /**
     * Compared in onActivityResult to recognise the ParvanehMainActivity result.
     */
    private val parvanehRequestCode = 12345


    override fun layout(): Int {
        return R.layout.fragment_profile
    }

    override fun getViewModel(): ProfileViewModel {
        return profileViewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val isBackHandled = true

    fun placeholder() = Unit

    fun openParvanehMain() {
        val intent = Intent(requireActivity(), ParvanehMainActivity::class.java)
        intent.putExtra(tokenKey, getViewModel().userSession().token())
        startActivityForResult(intent, parvanehRequestCode)
    }
    /**
     * Opens the guide URL from a string resource through openLinkInView, with binding.root as the
     * view it works with.
     */
    fun openCategoryGuide() {
        val guideUrl = getString(R.string.active_delivery_category_guide_url)
        openLinkInView(guideUrl, binding.root)
    }

    /**
     * Does nothing when no referral code is stored; a non-null code is passed to
     * BarcodeUtils.share as it is.
     */
    fun shareReferralCode() {
        val referralCode = settings.referralCode()
        if (referralCode != null) {
            BarcodeUtils.share(requireContext(), referralCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == parvanehRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra(allFormsCompleteKey, false)) {
                    getViewModel().userSession().setAllFormsComplete(true)
                    // Hides the badge at once, because updateParvanehBadge only runs when the view
                    // is created.
                    binding.isParvanehBadgeEnable = false
                }
            }
        }
    }

    /**
     * The badge shows only when Parvaneh is enabled and the forms are not yet complete. For
     * example, enable=true with complete=false gives a badge; complete=true gives no badge
     * whatever enable is.
     */
    private fun updateParvanehBadge() {
        val isParvanehEnable = getViewModel().userSession().parvanehInfo().enable
        val isParvanehBadgeEnable = !getViewModel().userSession().isAllFormsComplete() && isParvanehEnable
        binding.isParvanehBadgeEnable = isParvanehBadgeEnable
        binding.isParvanehEnable = isParvanehEnable
    }

    /**
     * Picks the plate layout from the number of parts. Two parts give a motorcycle plate with a
     * fixed letter and plate style 1. Four parts give a non-motorcycle plate with cpp[3] as its
     * letter. A null profile, null vehicle info or any other count draws nothing.
     */
    private fun showCarPlate(profileData: ProfileData?) {
        profileData?.also {
            // A null parts array becomes an empty one, so both size checks fail and nothing is
            // built.
            val cpp = it.vehicleInfo?.plateNumberParts ?: emptyArray()
            if (cpp.size == 2) {
                SnappPlateNumberView.Builder().apply {
                    setContainer(binding.userInformationCarPlateValue)
                    setLetter("الف")
                    setMotorcycleFirstPart(cpp[0])
                    setMotorcycleSecondPart(cpp[1])
                }.apply {
                    setMotorcycle(true)
                    setPlateStyle(1)
                }.build()
            } else if (cpp.size == 4) {
                SnappPlateNumberView.Builder().apply {
                    setContainer(binding.userInformationCarPlateValue)
                    // The letter is the last element; the numeric parts are set out of index
                    // order, but each one goes to its matching setter.
                    setLetter(cpp[3])
                    setFirstPart(cpp[0])
                    setThirdPart(cpp[2])
                    setSecondPart(cpp[1])
                }.apply { setMotorcycle(false) }.build()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateParvanehBadge()

        // Reads the LiveData's current value once; later updates are not observed, and a null
        // value leaves the profile binding null.
        val profileData = settings.profileLiveData().value
        profileData?.also { profile ->
            binding.isReferralEnable = if (profile.snappReferralCode != null && profile.snappReferralCode.isNotEmpty())
                getViewModel().userSession().isReferralEnabled() else false
        } ?: run {
            binding.isReferralEnable = false
        }

        binding.profile = profileData
        binding.isDebug = false

        // The close button leaves through goBack rather than the navigation controller.
        binding.profileCloseButton.setOnClickListener {
            this.goBack()
        }

        /* show car plate */

        showCarPlate(profileData)
    }
}
