/*
 * Collects a mobile number inside a bottom sheet and starts the login flow for it. onViewCreated
 * fills the field from the navigation arguments, then setupBottomSheet either expands the sheet or
 * hides it and collapses it after a delay. Typing runs onMobileInputChanged, which stores a number
 * only when it is valid and slides the login buttons in or out. A login button click chooses the
 * primary or secondary method from the login config, then opens the password screen or asks AuthVM
 * for an OTP. The OTP result arrives in registerObservers. bottomSheetBehavior is set only in
 * setupBottomSheet, so onMobileInputClick depends on it having run.
 */
package com.dorridex.bikerapp.presentation.auth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.dorridex.bikerapp.common.enums.LoginMethod
import com.dorridex.bikerapp.common.extensions.collapse
import com.dorridex.bikerapp.common.extensions.expand
import com.dorridex.bikerapp.common.extensions.extractGroup
import com.dorridex.bikerapp.common.extensions.followsValidMobilePattern
import com.dorridex.bikerapp.common.extensions.hide
import com.dorridex.bikerapp.common.extensions.isValidMobileNumber
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.openAsWebPage
import com.dorridex.bikerapp.common.util.event.reportBanAndBlock
import com.valdetia.biker.behavior.LockableBottomSheetBehavior
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.databinding.FragmentAuthMobileBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.boxuikit.widget.button.SnappButton
import com.valdetia.module.architecture.extensions.beginDelayedTransition
import com.valdetia.module.architecture.extensions.dimen
import com.valdetia.module.architecture.extensions.fadeOut
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.integer
import com.valdetia.module.architecture.extensions.showKeyboard
import com.valdetia.module.architecture.extensions.slideIn
import com.valdetia.module.architecture.extensions.slideOut
import com.valdetia.module.architecture.extensions.string
import com.valdetia.module.architecture.extensions.toPixel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthMobileFragment : Hilt_AuthMobileFragment<FragmentAuthMobileBinding, AuthVM>() {

    override val viewModel: AuthVM by viewModels()

    private val navArgs: AuthMobileFragmentArgs by navArgs()

    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<*>
    /**
     * Set only through setMobileNumber; null means no valid number has been entered, which blocks
     * onLoginButtonClick and lets hasMobileNumber fall back to the navigation argument.
     */
    private var mobileNumber: String? = null

    override fun registerObservers() {
        with(viewModel) {
            requestOtpLiveData {
                // Loading needs no work here because onLoginButtonClick already showed the
                // spinner; success and failure each end in navigation or an error.
                it?.doWhen(
                    onLoading = {
                    },
                    onSuccess = {
                        navigateToOtp()
                    },
                    onFailure = {
                        onRequestOtpError(it)
                    }
                )
            }
        }
    }

    /**
     * Resets every login button before showing the error. A block error with a response opens the
     * block sheet and reports the event; any other error appears under the mobile input.
     */
    internal fun onRequestOtpError(error: Error) {
        setLoadingState(loading = false, clickedButton = null)
        if (error is Error.BikerBlock && error.errorResponse != null) {
            eventManager.reportBanAndBlock("block", "Show message")
            GeneralMessageBottomSheet.createBlockBottomSheet(error.errorResponse!!, router, { buttonSheetYesClickListener() }, requireContext()).show(childFragmentManager)
        } else {
            binding.inputlayoutMobile.error = error.message
        }
    }

    private fun onBottomSheetCollapse() {
        // Falls back to 150 ms when the fragment has no activity, so the fade still gets a
        // duration.
        binding.groupAuthSheet.beginDelayedTransition(
            Fade().also { it.duration = (activity?.integer(R.integer.anim_duration_2x) ?: 150).toLong() }
        )

        binding.btnJoinBox.visibility = View.VISIBLE
        binding.btnClose.visibility = View.INVISIBLE
    }

    private fun onBottomSheetExpand() {
        binding.groupAuthSheet.beginDelayedTransition(
            Fade().also { it.duration = integer(R.integer.anim_duration_2x).toLong() }
        )

        binding.btnJoinBox.visibility = View.GONE
        binding.btnClose.visibility = View.VISIBLE
    }

    /**
     * At offset 1 (expanded) the interpolation is 0, which squares the rounded corners; at offset
     * 0 they are fully round. The content moves down by up to 24 converted by toPixel, half that
     * at offset 0.5.
     */
    private fun applySlideOffset(offset: Float, background: MaterialShapeDrawable) {
        background.interpolation = 1f - offset
        binding.llAuthMobile.translationY = 24.toPixel().times(offset)
    }

    private fun requestFocusOnMobileInput() {
        binding.inputMobile.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            showKeyboard()
        }
    }

    private fun setMobileNumber(value: String?) {
        // Passes the pattern ^0(9\d{9}) with group index 1 to extractGroup; a null value stores
        // null.
        mobileNumber = value?.extractGroup("^0(9\\d{9})", 1)
    }

    private fun setupBottomSheet() {
        // The cast throws if the sheet's layout behavior is not a LockableBottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.groupAuthSheet) as LockableBottomSheetBehavior<*>
        // Measures the content at its natural size before the height becomes MATCH_PARENT, so the
        // peek height fits the content while the expanded sheet fills the parent.
        binding.groupAuthSheet.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        bottomSheetBehavior.peekHeight = binding.groupAuthSheet.measuredHeight
        bottomSheetBehavior.isHideable = true
        binding.groupAuthSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.groupAuthSheet.requestLayout()

        // Custom style for rounded corners
        val radius = dimen(R.dimen.corner_size_medium)
        val shapeAppearance = ShapeAppearanceModel()
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .build()
        val background = MaterialShapeDrawable(shapeAppearance)
        background.fillColor = ColorStateList.valueOf(Color.WHITE)
        binding.groupAuthSheet.background = background

        // Set a listener to handle state change
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // The same background drawable is captured here, so dragging reshapes the corners that
            // were set just above.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                applySlideOffset(slideOffset, background)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> onBottomSheetExpand()
                    BottomSheetBehavior.STATE_COLLAPSED -> onBottomSheetCollapse()
                }
            }
        })

        // Expand right away when a mobile number is known, otherwise keep the sheet hidden
        if (hasMobileNumber()) {
            // Applies the expanded look directly instead of waiting for the callback, so offset
            // and buttons match the state right away.
            bottomSheetBehavior.expand()
            applySlideOffset(1f, background)
            onBottomSheetExpand()
        } else {
            bottomSheetBehavior.hide()
        }
    }

    /**
     * The clicked button shows the spinner and stays enabled, while the other buttons lose their
     * spinner and are disabled. Calling it with loading false and no button re-enables every
     * button.
     */
    private fun setLoadingState(loading: Boolean, clickedButton: View?) {
        binding.inputlayoutMobile.isEnabled = !loading

        binding.groupLoginButtons2.forEach {
            if (it is SnappButton) {
                if (it == clickedButton) {
                    it.isLoading = loading
                } else {
                    it.isLoading = false
                    it.isEnabled = !loading
                }
            }
        }
    }

    fun onEnvConfigButtonClick() {
        navigate(AuthMobileFragmentDirections.navigateMobileToEnvConfig())
    }

    fun onLoginButtonClick(v: View) {
        // Without a valid stored number the click does nothing, not even the loading state.
        val number = mobileNumber ?: return

        hideKeyboard()
        setLoadingState(loading = true, clickedButton = v)

        when (v.id) {
            // btn_login and btn_login_primary both map to the primary method; any other id yields
            // null and nothing is started.
            R.id.btn_login, R.id.btn_login_primary -> navArgs.loginConfig.getPrimaryLoginMethod()
            R.id.btn_login_secondary -> navArgs.loginConfig.getSecondaryLoginMethod()
            else -> null
        }?.let {
            when (it) {
                LoginMethod.PASSWORD -> navigate(AuthMobileFragmentDirections.navigateMobileToPassword(number))
                // The result reaches requestOtpLiveData in registerObservers, which opens the OTP
                // screen or calls onRequestOtpError.
                LoginMethod.OTP -> viewModel.requestOtp(number)
                else -> {}
            }
        }
    }

    /**
     * Two checks are used: followsValidMobilePattern only picks the error or helper text, while
     * isValidMobileNumber decides the stored number and the button visibility. The local name
     * hides the field.
     */
    fun onMobileInputChanged(text: CharSequence) {
        val mobileNumber = text.toString()
        if (!mobileNumber.followsValidMobilePattern()) {
            binding.inputlayoutMobile.error = string(R.string.auth_error_mobile_input)
        } else {
            binding.inputlayoutMobile.error = null
            binding.inputlayoutMobile.helperText = string(R.string.auth_hint_mobile_input)
        }

        if (isValidMobileNumber(mobileNumber)) {
            setMobileNumber(mobileNumber)
            binding.groupLoginButtons.slideIn(Gravity.BOTTOM, integer(R.integer.anim_duration_2x).toLong())
        } else {
            setMobileNumber(null)
            binding.groupLoginButtons.slideOut(Gravity.BOTTOM, integer(R.integer.anim_duration_2x).toLong())
        }
    }

    fun onJoinValdeTiaButtonClick() {
        "https://signup.example/".openAsWebPage(binding.root)
    }

    fun onMobileInputClick() {
        // Expanding here changes the sheet state, and the callback then runs onBottomSheetExpand
        // for the buttons.
        binding.btnJoinBox.fadeOut(resources.getInteger(R.integer.anim_duration_2x).toLong())
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        requestFocusOnMobileInput()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands this fragment and the login config to the layout's binding variables.
        binding.isDebug = false
        binding.isMonitor = false
        binding.view = this
        binding.loginConfig = navArgs.loginConfig

        // The argument is passed through setMobileNumber, so hasMobileNumber sees a stored value
        // before setupBottomSheet runs.
        if (navArgs.mobileNumber != null) {
            setMobileNumber(navArgs.mobileNumber)
        }

        (navArgs.mobileNumber ?: mobileNumber)?.let { mobile ->
            if (mobile.isNotEmpty()) {
                // Adds the leading zero the input expects, so 9121234567 becomes 09121234567.
                val formattedMobile = if (mobile.startsWith("0")) {
                    mobile
                } else {
                    "0$mobile"
                }

                binding.inputMobile.setText(formattedMobile)
                requestFocusOnMobileInput()
                // Called directly so that validation, the stored number and the button slide-in
                // match the prefilled text. The text is then fully selected, so typing replaces
                // it.
                onMobileInputChanged(formattedMobile)
                binding.inputMobile.setSelection(0, formattedMobile.length)
            }
        }

        // Runs after prefilling so that hasMobileNumber already reflects the argument when
        // choosing expand or hide.
        setupBottomSheet()

        if (!hasMobileNumber()) {
            // The sheet was hidden in setupBottomSheet; after one animation duration it rises to
            // its peek height.
            binding.root.postDelayed({ bottomSheetBehavior.collapse() }, integer(R.integer.anim_duration_2x).toLong())
        }
    }

    internal fun buttonSheetYesClickListener() {
        eventManager.reportBanAndBlock("block", "Tap on button")
    }

    private fun hasMobileNumber(): Boolean {
        // True when either the argument or a validated input is present.
        return navArgs.mobileNumber != null || mobileNumber != null
    }

    internal fun navigateToOtp() {
        // Depends on mobileNumber being non-null, which onLoginButtonClick checks before
        // requesting the OTP.
        navigate(AuthMobileFragmentDirections.navigateMobileToOtp(mobileNumber!!, navArgs.loginConfig))
    }

    override fun layout(): Int = R.layout.fragment_auth_mobile
}
