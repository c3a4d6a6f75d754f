/*
 * Builds the profile screen from the profile stored in prefs. It binds the referral, Parvaneh
 * badge and plate views, then requests an income summary and shows the incomeSalary result as
 * equal-width item views. Like the intro screen, it launches ParvanehMainActivity with the token.
 * On a completed result it saves the flag and hides the badge.
 */
package com.dorridex.bikerapp.presentation.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.util.PriceFormatter
import com.dorridex.bikerapp.common.view.IncomeItemView
import com.dorridex.bikerapp.data.model.response.IncomeResult
import com.dorridex.bikerapp.data.model.response.ProfileData
import com.dorridex.bikerapp.databinding.FragmentProfileBinding
import com.valdetia.baraneh.ParvanehMainActivity
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.plate.SnappPlateNumberView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileFragmentVM>() {

    override val viewModel: ProfileFragmentVM by viewModels()
    private val formsCompleteExtraKey = "isAllFormsComplete"
    private val tokenExtraKey = "token"
    /**
     * Read once, on first access. Later changes to prefs.profile do not reach this fragment's
     * bindings or plate view.
     */
    val profile: ProfileData? by lazy {
        viewModel.prefs.profile.value
    }
    private val formRequestCode = 12345

    override fun hasFooterPanel(): Boolean {
        return true
    }

    override fun layout(): Int {
        return R.layout.fragment_profile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == formRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra(formsCompleteExtraKey, false)) {
                viewModel.prefs.parvanehFormsCompleted = true
                // The badge is cleared here directly, because updateParvanehBadge runs only in
                // onViewCreated.
                binding.isParvanehBadgeEnable = false
            }
        }
    }

    fun onParvanehClick() {
        val intent = Intent(requireActivity(), ParvanehMainActivity::class.java)
        intent.putExtra(tokenExtraKey, viewModel.prefs.token)
        startActivityForResult(intent, formRequestCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateParvanehBadge()

        // The fetch starts before the bindings are set. Its result is handled by the incomeSalary
        // observer registered in registerObservers.
        viewModel.getIncomeSummary()
        // Referral shows only when the profile has a non-empty referral code and prefs allow it. A
        // null profile gives false.
        binding.isReferralEnable = if (profile?.snappReferralCode.isNullOrEmpty()) {
            false
        } else {
            viewModel.prefs.isReferralEnable
        }
        binding.profile = profile
        binding.isDebug = false
        binding.profileCloseButton.setOnClickListener { onCloseClick(it) }
        refreshCarPlate()
    }

    override fun registerObservers() = with(viewModel) {
        super.registerObservers()
        invoke(incomeSalary, ::showIncomeItems)
    }

    private fun showIncomeItems(result: ArrayList<IncomeResult>) {
        // Returns before touching the views when there is no context. An empty list also returns
        // early, which leaves the container's visibility and any earlier items unchanged.
        val context = context ?: return
        val container = binding.incomeContainer
        if (result.isEmpty()) return
        container.isVisible = true
        // Old items are removed so that a repeated result replaces the list instead of adding to
        // it.
        binding.incomeContainer.removeAllViews()
        for ((index, incomeResult) in result.withIndex()) {
            val view = IncomeItemView(context)
            view.onBind(incomeResult, index, null)
            // Width 0 with weight 1 gives every item an equal share of the container; for example,
            // three results get a third each.
            binding.incomeContainer.addView(
                view,
                LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
            )
        }
    }

    fun onProfileGuideClick() {
        val url = "https://courier.example/active_delivery_category/"
        url.openAsWebPage(binding.root, eventManager)
    }

    fun logOut() {}

    fun shareReferralCode() {
        // Nothing is shared when isReferralText is null.
        viewModel.prefs.isReferralText?.let {
            PriceFormatter.shareContent(requireContext(), it)
        }
    }

    private fun updateParvanehBadge() {
        val parvanehEnable = viewModel.prefs.parvanehConfig.enable
        // The badge shows only when the feature is enabled and the forms are not completed. For
        // example, enable=true with completed=false gives true; a completed or disabled state
        // gives false.
        val badgeShouldBeShow = !viewModel.prefs.parvanehFormsCompleted && parvanehEnable
        binding.isParvanehBadgeEnable = badgeShouldBeShow
        binding.isParvanehEnable = parvanehEnable
    }

    private fun refreshCarPlate() {
        // The caption is shown even when the profile is null and no plate is drawn.
        with(binding.userInformationCarPlateCaption) { isVisible = true }
        showCarPlate(profile)
    }

    private fun showCarPlate(data: ProfileData?) {
        if (data == null) return
        val vehicle = data.vehicleInfo
        // A missing vehicle or plate list becomes an empty array. Empty matches neither branch
        // below, so nothing is drawn.
        val plateNumberParts: Array<String> = vehicle?.plateNumberParts ?: arrayOf()
        // Two parts build a motorcycle plate: side number, then main number, with a fixed letter
        // and zone. Four parts build a car plate: indices 0 and 2 are number parts, 1 is the
        // character and 3 is the region id. Any other size draws nothing.
        when (plateNumberParts.size) {
            2 -> {
                SnappPlateNumberView.PlateData()
                    .viewFrame(binding.userInformationCarPlateValue)
                    .iranId("الف")
                    .bikeSideNumber(plateNumberParts[0])
                    .bikeMainNumber(plateNumberParts[1])
                    .isMotorcycle(true)
                    .zoneType(1)
                    .build()
            }
            4 -> {
                SnappPlateNumberView.PlateData()
                    .viewFrame(binding.userInformationCarPlateValue)
                    .iranId(plateNumberParts[3])
                    .mainNumberPartA(plateNumberParts[0])
                    .mainNumberPartB(plateNumberParts[2])
                    .mainCharacter(plateNumberParts[1])
                    .isMotorcycle(false)
                    .build()
            }
        }
    }

    private fun onCloseClick(view: View) {
        navigateUp()
    }
}
