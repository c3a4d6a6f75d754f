/*
 * Runs the mobile-number step of sign-in inside a bottom sheet: checks the number as it is typed,
 * then either goes to the password screen or requests an OTP, depending on the login config and
 * the button tapped. The field mobileNumber is set only by setMobileNumber; the click handler, the
 * OTP success route and hasMobile all read it. The OTP outcome comes back through otpResult,
 * observed in registerObservers, which either navigates on or shows an error. Sheet callbacks link
 * drag position and state to corner shape, content offset and which of the join box or close
 * button is shown.
 */
package com.valdetia.bikerapp.presentation.auth

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.enums.LoginMethod
import com.valdetia.bikerapp.common.extensions.CardNumberHelper
import com.valdetia.bikerapp.common.extensions.lockSheet
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.common.extensions.openUrl
import com.valdetia.bikerapp.common.extensions.unlockSheet
import com.valdetia.bikerapp.common.widget.SnappTextInputLayout
import com.valdetia.bikerapp.common.widget.behavior.LockableBottomSheetBehavior
import com.valdetia.bikerapp.databinding.FragmentAuthMobileBinding
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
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

class AuthMobileFragment : AuthFragment<FragmentAuthMobileBinding, AuthVM>() {
    private val args by navArgs<AuthMobileFragmentArgs>()
    override val viewModel by viewModels<AuthVM>()

    /**
     * Holds the number with the leading 0 removed, taken as regex group 1 in setMobileNumber, or
     * null while the typed text is not a complete number.
     */
    private var mobileNumber:String? = null
    /**
     * True when a number was passed in or typed; it decides whether the sheet starts locked open
     * or is revealed after a delay.
     */
    private val hasMobile
        get() = args.prefilledMobile != null || mobileNumber != null

    private lateinit var bottomSheetBehavior: LockableBottomSheetBehavior<*>

    override fun layout() = R.layout.fragment_auth_mobile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            isDebug = false
            this.view = this@AuthMobileFragment
            loginConfig = args.loginConfig
        }

        // The number is shown with a "0" in front, and onMobileTextChanged then derives
        // mobileNumber again from that text.
        args.prefilledMobile?.also { mobile -> setMobileNumber(mobile) }

        (args.prefilledMobile ?: mobileNumber)?.also { mobile ->
            val mobileText = "0$mobile"
            binding.inputMobile.apply {
                setText(mobileText)
                focusMobileInput()
                onMobileTextChanged(mobileText)
                // Selects the whole prefilled text so that typing replaces it.
                setSelection(0, mobileText.length)
            }
        }

        setupBottomSheet()
        // Only without a number is the sheet reveal posted, after anim_duration_2x; with a number,
        // setupBottomSheet has already locked it.
        if (!hasMobile) binding.root.postDelayed(DelayedSheetReveal(this), integer(R.integer.anim_duration_2x).toLong())
    }

    override fun registerObservers() {
        // Loading is ignored here because onLoginButtonClick already set the loading state before
        // the request.
        viewModel.otpResult.invoke { resource ->
            resource.doWhen(
                onLoading = {  },
                onSuccess = { onNavigateRequested() },
                onError = { error -> onErrorReceived(error) }
            )
        }
    }

    fun openHelpScreen() {
        navigate(AuthMobileFragmentDirections.helpDirection())
    }

    fun openJoinSnappUrl() {
        openUrl(getString(R.string.join_snapp_url), binding.root)
    }

    /**
     * Handles login method button click for the password/OTP buttons.
     */
    fun onLoginButtonClick(v: View) {
        // Does nothing until onMobileTextChanged has stored a complete number.
        mobileNumber?.also { mobile ->
            hideKeyboard()
            // Shows a spinner on the tapped button and disables the other buttons and the input.
            setLoadingState(true, v)

            // Determine which login method was clicked based on button ID
            val selectedMethod = when (v.id) {
                R.id.btn_login, R.id.btn_login_primary -> {
                    args.loginConfig.primaryLoginMethod
                }
                R.id.btn_login_secondary -> {
                    args.loginConfig.secondaryLoginMethod
                }
                else -> null
            }

            // PASSWORD navigates at once. OTP only starts a request, and navigation waits for
            // otpResult.
            when (selectedMethod) {
                LoginMethod.PASSWORD -> {
                    navigate(
                        AuthMobileFragmentDirections.passwordDirection(
                            mobile = mobile
                        )
                    )
                }
                LoginMethod.OTP -> {
                    viewModel.requestOtp(mobile)
                }
                else -> {}
            }
        }
    }

    /**
     * Validity and completeness are checked apart: valid but partial text clears the error yet
     * keeps the buttons hidden, and only complete text stores the number and slides the buttons in
     * by 80.
     */
    fun onMobileTextChanged(text: CharSequence){
        if (!CardNumberHelper.isValidMobile(text.toString())) {
            binding.inputlayoutMobile.error = string(R.string.auth_error_mobile_input)
        }
        else {
            binding.inputlayoutMobile.error = null
            binding.inputlayoutMobile.helperText = string(R.string.auth_hint_mobile_input)
        }
        if(CardNumberHelper.isCompleteMobile(text.toString())) {
            setMobileNumber(text.toString())
            binding.groupLoginButtons.slideIn(80, integer(R.integer.anim_duration_2x))
        } else {
            setMobileNumber(null)
            binding.groupLoginButtons.slideOut(80, integer(R.integer.anim_duration_2x))
        }
    }

    fun expandSheetForInput() {
        // Fades out the join box before expanding, so the STATE_EXPANDED callback can then show
        // the close button.
        binding.btnJoinBox.fadeOut(resources.getInteger(R.integer.anim_duration_2x).toLong())
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        focusMobileInput()
    }

    /**
     * A BikerBlock that carries a response opens a message sheet and returns before the input
     * error is set; any other error, or a BikerBlock with no response, puts its message on the
     * input layout.
     */
    private fun onErrorReceived(error: com.valdetia.bikerapp.data.exception.Error) {
        setLoadingState(loading = false)
        if (error is com.valdetia.bikerapp.data.exception.Error.BikerBlock) error.errorResponse?.also { response ->
            com.valdetia.bikerapp.common.util.event.EventLogger.logEvent(eventBus, "block", "Show message")
            GeneralMessageBottomSheet.factory.create(response, router) { buttonSheetYesClickListener() }
                .show(childFragmentManager)
            return
        }
        binding.inputlayoutMobile.error = error.message
    }

    /**
     * Needs mobileNumber to be non-null when OTP success arrives, or the !! throws; the input is
     * disabled while loading, so the number cannot change in the meantime.
     */
    private fun onNavigateRequested() {
        navigate(
            AuthMobileFragmentDirections.otpDirection(
                mobile = mobileNumber!!,
                loginConfig = args.loginConfig
            )
        )
    }

    private fun buttonSheetYesClickListener() {
        com.valdetia.bikerapp.common.util.event.EventLogger.logEvent(eventBus, "block", "Tap on button")
    }

    /**
     * At offset 0 (collapsed) interpolation is 1 and the corners are fully rounded; at 1
     * (expanded) it is 0 and they are square. The content moves 24dp times the offset, so 0.5
     * gives 12dp.
     */
    private fun onSheetSlide(slideOffset: Float, background: MaterialShapeDrawable) {
        background.interpolation = 1 - slideOffset
        val translationY = 24.toPixel() * slideOffset
        binding.llAuthMobile.translationY = translationY
    }

    private fun showJoinBox() {
        // Falls back to 150 ms when the fragment has no activity.
        binding.groupAuthSheet.beginDelayedTransition(Fade().apply { duration = activity?.integer(
            R.integer.anim_duration_2x)?.toLong() ?: 150L })
        binding.btnJoinBox.visibility = View.VISIBLE
        binding.btnClose.visibility = View.INVISIBLE

    }

    private fun showCloseButton() {
        binding.groupAuthSheet.beginDelayedTransition(Fade().apply { duration = integer(
            R.integer.anim_duration_2x).toLong() })
        binding.btnJoinBox.visibility = View.INVISIBLE
        binding.btnClose.visibility = View.VISIBLE
    }

    private fun setupBottomSheet() {
        // The layout must attach a LockableBottomSheetBehavior to groupAuthSheet, otherwise this
        // cast throws.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.groupAuthSheet) as LockableBottomSheetBehavior<*>
        // Measures with unspecified specs to get the wrapped content height for peekHeight, before
        // the height is switched to MATCH_PARENT.
        binding.groupAuthSheet.measure(0, 0)
        bottomSheetBehavior.apply {
            peekHeight = binding.groupAuthSheet.measuredHeight
            isHideable = true
        }
        binding.groupAuthSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.groupAuthSheet.requestLayout()

        // Only the top corners are rounded. The white fill replaces the sheet's own background.
        val cornerRadius = dimen(R.dimen.corner_size_medium)
        val shapePathModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .build()
        val background = MaterialShapeDrawable(shapePathModel)
        background.fillColor = ColorStateList.valueOf(Color.WHITE)
        binding.groupAuthSheet.background = background
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                onSheetSlide(slideOffset, background)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> showCloseButton()
                    BottomSheetBehavior.STATE_COLLAPSED -> showJoinBox()
                }
            }
        })

        // A locked sheet sends no slide callback, so the expanded look is applied by hand with
        // offset 1.0 and the close button.
        if(hasMobile) {
            bottomSheetBehavior.lockSheet()
            onSheetSlide(1.0f, background)
            showCloseButton()
        } else {
            bottomSheetBehavior.unlockSheet()
        }
    }

    /**
     * The clicked button toggles its own spinner, and the others stop loading and follow !loading.
     * Calling this with no view and loading false re-enables every button, as onErrorReceived
     * does.
     */
    private fun setLoadingState(loading:Boolean = true, clickedView: View? = null) {
        val snappTextInputLayout = view?.findViewById<SnappTextInputLayout>(R.id.inputlayout_mobile)
        binding.inputlayoutMobile.isEnabled = !loading

        val buttonGroup = binding.groupLoginButtons2
        // Only children of groupLoginButtons2 that are SnappButton are changed.
        for (i in 0 until buttonGroup.childCount) {
            val button = buttonGroup.getChildAt(i)
            if (button is SnappButton) {
                if (button == clickedView) {
                    button.setLoading(loading)
                } else {
                    button.setLoading(false)
                    button.isEnabled = !loading
                }
            }
        }
    }

    private fun focusMobileInput() {
        binding.inputMobile.apply {
            // Focusability is set before requestFocus so that the focus request and the keyboard
            // can succeed.
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            showKeyboard()
        }
    }

    private fun setMobileNumber(mobile:String?){
        // Passing null clears the number; text that does not match the pattern stores whatever
        // extractGroup returns for it.
        mobileNumber = mobile?.let { CardNumberHelper.extractGroup(it, "^0(9\\d{9})", 1) }
    }

}
