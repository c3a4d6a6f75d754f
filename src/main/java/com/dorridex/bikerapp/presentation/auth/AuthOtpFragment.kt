/*
 * Runs the one-time-code step of sign-in. It shows a countdown until the code expires, lets the
 * user request a new code, and submits the typed code to log in, moving to the dashboard on
 * success. A local countdown timer drives the expiry text. The view model's request and login
 * results switch button loading and the edit-number link on and off. A shared event bus delivers
 * SMS text and timeout signals: when config enables the SMS retriever, the digits in a message are
 * filled in and submitted automatically, and a timeout starts retrieval again. Block errors open a
 * bottom sheet and report an event instead of showing an inline error.
 */
package com.dorridex.bikerapp.presentation.auth

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dorridex.bikerapp.common.extensions.clickableSpan
import com.dorridex.bikerapp.common.extensions.colorFromAttr
import com.dorridex.bikerapp.common.extensions.findDigitFromString
import com.dorridex.bikerapp.common.extensions.handleKeyboardOnFocusChange
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.util.event.reportBanAndBlock
import com.dorridex.bikerapp.common.util.timer.CountDownTimer
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.databinding.FragmentAuthOtpBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.string
import dagger.hilt.android.AndroidEntryPoint
import otp.OtpEventBus
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class AuthOtpFragment : Hilt_AuthOtpFragment<FragmentAuthOtpBinding, AuthVM>() {

    override fun layout() = R.layout.fragment_auth_otp

    override val viewModel: AuthVM by viewModels()

    private val args: AuthOtpFragmentArgs by navArgs()

    /**
     * The fragment owns this timer, not its view, so it outlives view recreation and is only
     * cancelled in onDestroy.
     */
    private val otpCountDownTimer = CountDownTimer()

    /**
     * Controls both the color and the clickability of the edit-number span; it is switched off
     * while a request or login is loading.
     */
    private var editNumberEnabled = true

    override fun onBackPressed(): Boolean {
        findNavController().navigateUp()
        return super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // observeForever is not tied to a lifecycle, so the removeObserver in onDestroy is
        // required or the bus keeps this fragment reachable.
        OtpEventBus.otpTimeoutLiveData.observeForever(otpTimeoutObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        otpCountDownTimer.cancel()
        OtpEventBus.otpTimeoutLiveData.removeObserver(otpTimeoutObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this
        // Caps typed length at the configured code count; a null count gives a cap of 0.
        binding.inputOtp.filters = arrayOf(InputFilter.LengthFilter(args.loginConfig.otpCodeCount ?: 0))
        binding.inputOtp.handleKeyboardOnFocusChange()
        binding.inputOtp.requestFocus()
        // Every view creation starts the countdown and registers SMS retrieval so an incoming code
        // can be filled in.
        startOtpCountDown()
        startSmsRetriever()
    }

    override fun registerObservers() {
        // The value is the remaining milliseconds: any positive value updates the text, and 0 or
        // below switches to the expired state.
        otpCountDownTimer.getLiveData().observe(this) {
            if (it > 0) showCountDownText(it)
            else showOtpExpired()
        }

        viewModel.requestOtpLiveData.observe(this) {
            // doWhen takes the loading, success and error handlers in that order.
            it.doWhen(
                { showRequestOtpLoading() },
                { onRequestOtpSuccess() },
                { onRequestOtpError(it) }
            )
        }

        viewModel.getLoginConfigLiveData().observe(this) {
            it.doWhen(
                { showLoginLoading() },
                { navigateToDashboard() },
                { onLoginError(it) }
            )
        }

        // A second subscription to the same request result: on success the countdown is started
        // again, and the loading case is ignored.
        viewModel.requestOtpLiveData {
            it?.doWhen(
                {},
                { startOtpCountDown() },
                { error -> "registerObservers:$error" }
            )
        }

        // Auto-fill path, active only when the view model's config enables the SMS retriever.
        OtpEventBus.otpLiveData { otpMessage ->
            if (isSmsRetrieverEnabled()) {
                if (!otpMessage.isNullOrBlank()) {
                    // Pulls a digit run of the expected length (config count, else 6) from the
                    // message; an empty result means nothing happens.
                    val size = otpMessage.findDigitFromString(getOtpLength())
                    if (size.isNotEmpty()) {
                        binding.inputOtp.setText(size)
                        // The bus value is cleared before submitting so a redelivered value cannot
                        // fill and submit the same code again.
                        OtpEventBus.otpLiveData.value = null
                        onSendOtpButtonClick()
                    }
                }
            }
        }

    }

    /**
     * Builds the hint as the mobile number with a leading "0" followed by the edit title, with
     * only the title bold and clickable. Color and click read editNumberEnabled when the span is
     * drawn or tapped, so setEditNumberEnabled only has to invalidate. LinkMovementMethod is set
     * because a ClickableSpan gets no taps without it.
     */
    fun getEditNumberText(): CharSequence {
        val title = string(R.string.auth_title_edit_mobile)
        val description =
            getString(R.string.auth_hint_otp, "0" + args.mobileNumber) + " $title"
        val spannedString = SpannableString(description)

        // The non-null assertion throws if the fragment has no activity when the text is built.
        val primaryColor = activity?.colorFromAttr(androidx.appcompat.R.attr.colorPrimary)!!
        val disabledColor = ContextCompat.getColor(binding.root.context, R.color.gray06)

        val clickBtnSpan = clickableSpan(
            updateDrawState = {
                it.color = if (editNumberEnabled) primaryColor
                else disabledColor
                it.isUnderlineText = false
            },
            onClick = {
                if (editNumberEnabled) {
                    navigate(AuthOtpFragmentDirections.navigateOtpToMobile(args.loginConfig, args.mobileNumber, isComeFromOtpPage = true))
                }
            }
        )

        // indexOf finds the first occurrence, so if the title text also appeared earlier in the
        // hint, both spans would land there.
        spannedString.setSpan(
            StyleSpan(Typeface.BOLD),
            description.indexOf(title),
            description.indexOf(title) + title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannedString.setSpan(
            clickBtnSpan,
            description.indexOf(title),
            description.indexOf(title) + title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textOtpHint.movementMethod = LinkMovementMethod.getInstance()
        return spannedString
    }

    /**
     * The early return skips redundant redraws; invalidate makes the span run updateDrawState
     * again with the new color.
     */
    private fun setEditNumberEnabled(isEnabled: Boolean) {
        if (editNumberEnabled == isEnabled) return
        editNumberEnabled = isEnabled
        binding.textOtpHint.invalidate()
    }

    fun onOtpTextChanged(text: CharSequence) {
        val otpLength = text.length
        // Valid only on an exact length match; with a null count the comparison is never true.
        binding.hasValidOtp = otpLength == args.loginConfig.otpCodeCount
    }

    fun onRequestOtpButtonClick() {
        viewModel.requestOtp(args.mobileNumber)
        startSmsRetriever()
    }

    fun onSendOtpButtonClick() {
        binding.inputOtp.clearFocus()

        val mobileNumber = args.mobileNumber
        val otpCode = binding.inputOtp.text.toString()
        viewModel.loginWithOtp(mobileNumber, otpCode)
    }

    fun navigateToDashboard() {
        navigate(AuthOtpFragmentDirections.navigateOtpToDashboard())
    }

    fun startOtpCountDown() {
        binding.isOtpExpired = false
        binding.textOtpExpiration.setTextColor(color(R.color.gray06))
        // Example: otpTimeOutInMin 2 gives 120000 ms, ticking every 500 ms; a null timeout gives 0
        // ms.
        val expirationInMs = TimeUnit.MINUTES.toMillis((args.loginConfig.otpTimeOutInMin ?: 0).toLong())
        otpCountDownTimer.start(expirationInMs, 500L)
    }

    fun showRequestOtpLoading() {
        binding.btnRequestOtp.isLoading = true
        setEditNumberEnabled(false)
    }

    /**
     * A blocked biker with an error response gets the block sheet plus a "Show message" event. A
     * block without a response, and every other error, shows the message under the code field.
     */
    fun onRequestOtpError(error: Error) {
        binding.btnRequestOtp.isLoading = false
        setEditNumberEnabled(true)

        if (error is Error.BikerBlock) {
            error.errorResponse?.let {
                GeneralMessageBottomSheet.createBlockBottomSheet(
                    it, router, ::buttonSheetYesClickListener, requireContext()
                ).show(childFragmentManager)
                eventManager.reportBanAndBlock("block", "Show message")
            } ?: binding.inputlayoutOtp.setError(error.message)
        } else {
            binding.inputlayoutOtp.setError(error.message)
        }
    }

    /**
     * A new code was sent, so loading ends, the edit link comes back and the countdown restarts.
     */
    fun onRequestOtpSuccess() {
        binding.btnRequestOtp.isLoading = false
        setEditNumberEnabled(true)
        startOtpCountDown()
    }

    private fun showOtpExpired() {
        binding.inputOtp.clearFocus()
        // Expiry clears the typed code, so a new code has to be requested.
        binding.inputOtp.text?.clear()
        binding.setIsOtpExpired(true)
        binding.textOtpExpiration.text = string(R.string.auth_otp_error_expiration)
        binding.textOtpExpiration.setTextColor(binding.root.context.colorFromAttr(androidx.appcompat.R.attr.colorError))
    }

    private fun showCountDownText(timeLeft: Long) {
        // Example: 95500 ms truncates to 95 s, which is formatted as "01:35".
        val duration = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(timeLeft))
        binding.textOtpExpiration.text = getString(
            R.string.auth_otp_count_down,
            duration
        )
    }

    fun showLoginLoading() {
        binding.btnSendOtp.isLoading = true
        setEditNumberEnabled(false)
    }

    /**
     * Same handling as onRequestOtpError, but for the send button's loading state.
     */
    fun onLoginError(error: Error) {
        binding.btnSendOtp.isLoading = false
        setEditNumberEnabled(true)
        if (error is Error.BikerBlock) {
            error.errorResponse?.let {
                GeneralMessageBottomSheet.createBlockBottomSheet(
                    it, router, ::buttonSheetYesClickListener, requireContext()
                ).show(childFragmentManager)
                eventManager.reportBanAndBlock("block", "Show message")
            } ?: binding.inputlayoutOtp.setError(error.message)
        } else {
            binding.inputlayoutOtp.setError(error.message)
        }
    }

    /**
     * Null and false are ignored. A true timeout with the retriever enabled registers retrieval
     * again, because each start listens for a limited time only.
     */
    private fun onOtpTimeoutChanged(isTimeout: Boolean?) {
        if (isSmsRetrieverEnabled() && isTimeout == true) {
            startSmsRetriever()
        }
    }

    /**
     * Reads the view model's config, while the input filter and validity check use the navigation
     * argument's config.
     */
    private fun isSmsRetrieverEnabled() = viewModel.loginConfig?.isSmsRetrieverEnable == true

    /**
     * Each call starts a new retrieval. The message itself arrives through OtpEventBus, so success
     * needs no handling here, and failure is only logged.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            // No-op
        }
        task.addOnFailureListener {
            Log.w("AuthOtpFragment", "Registration Failed: $it", it)
        }
    }

    private fun getOtpLength() = viewModel.loginConfig?.otpCodeCount ?: 6

    /**
     * Kept as a property so the exact instance added in onCreate is the one removed in onDestroy.
     */
    private val otpTimeoutObserver = Observer<Boolean> { onOtpTimeoutChanged(it) }

    /**
     * Passed to the block bottom sheet; reports a "Tap on button" event when its confirm button is
     * used.
     */
    fun buttonSheetYesClickListener(){
        eventManager.reportBanAndBlock("block", "Tap on button")
    }

}
