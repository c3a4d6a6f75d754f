/*
 * Runs the one-time-code step of sign-in, working with the phone number and login config passed in
 * as navigation arguments. A countdown timer drives the expiry text, and view-model results for
 * requesting a code and for logging in drive the button loading states and errors. The SMS
 * Retriever is started when the view is created, on resend, and on restart requests from
 * SmsBroadcastHub. A code parsed from an incoming SMS is filled in and submitted automatically.
 * The shared editEnabled flag is turned off while a request is in flight, which greys out and
 * disables the edit-number link.
 */
package com.valdetia.bikerapp.presentation.auth

import android.app.Application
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
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.broadcast.sms.SmsBroadcastHub
import com.valdetia.bikerapp.common.extensions.clickableSpan
import com.valdetia.bikerapp.common.extensions.extractCode
import com.valdetia.bikerapp.common.extensions.getAttrColor
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.common.extensions.setupInput
import com.valdetia.bikerapp.common.util.event.logEvent
import com.valdetia.bikerapp.common.util.timer.CountDownTimer
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.databinding.FragmentAuthOtpBinding
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.string
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class AuthOtpFragment : AuthFragment<FragmentAuthOtpBinding, AuthVM>() {

  override val viewModel: AuthVM by viewModels()
  private val countdownTimer = CountDownTimer()
  private val args by navArgs<OtpArgs>()
  private var editEnabled = true // defaults to enabled
  /**
   * Registered with observeForever in onCreate, so it is tied to the fragment rather than its view
   * and must be removed in onDestroy. Null or false values are ignored.
   */
  private val smsObserver = Observer<Boolean> { start ->
    if (isSmsRetrieverEnabled() && start == true) {
      setupSmsRetriever()
    }
  }

  //region Analytics
  private fun buttonSheetYesClickListener() {
    eventBus.logEvent("block", "Tap on button")
  }
  //endregion

  private fun getOtpLength(): Int = viewModel.getLoginConfig()?.otpCodeCount ?: 6

  /**
   * A missing config or a null flag counts as disabled.
   */
  private fun isSmsRetrieverEnabled() = viewModel.getLoginConfig()?.isSmsRetrieverEnable == true

  //region Layout
  override fun layout() = R.layout.fragment_auth_otp

  override fun onBackPressed(): Boolean {
    findNavController().navigateUp()
    return super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // observeForever keeps this observer alive across view recreation; the removeObserver call in
    // onDestroy is what releases it.
    SmsBroadcastHub.restartRequested().observeForever(smsObserver)
  }

  override fun onDestroy() {
    super.onDestroy()

    // Cancelling here stops the timer from emitting further values after the fragment is gone.
    countdownTimer.cancel()
    SmsBroadcastHub.restartRequested().removeObserver(smsObserver)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    hideKeyboard()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.view = this
    with(binding.inputOtp) {
      // Caps typed input at the configured code length.
      filters = arrayOf(InputFilter.LengthFilter(args.loginConfig.otpCodeCount ?: 0))

      setupInput()
    }
    binding.inputOtp.requestFocus()

    restartOtpTimer()
    setupSmsRetriever()
  }


  //endregion

  //region Observers
  override fun registerObservers() {
    // Any positive remainder shows the countdown; zero or less switches to the expired state.
    countdownTimer.remainingMillis().observe(this) { millis ->
      if (millis > 0) {
        showCountdown(millis)
      } else {
        showOtpExpired()
      }
    }

    viewModel.getOtpResult().observe(this) { response ->
      response.doWhen(
        loading = { showRequestLoading() },
        success = { onRequestOtpSuccess() },
        error = { onRequestOtpError(it) })
    }

    viewModel.getLoginResult().observe(this) { response ->
      response.doWhen(
        loading = { showLoginLoading() },
        success = { navigateHome() },
        error = { onLoginError(it) })
    }

    invoke(viewModel.getOtpResult()) { response ->
      response.doWhen(
        loading = {},
        success = { restartOtpTimer() },
        error = { val message = "registerObservers:$it" })
    }

    // SMS text is searched for a code of the configured length. Blank messages, a disabled feature
    // or a failed match leave the input untouched.
    invoke(SmsBroadcastHub.smsMessage()) { text ->
      if (isSmsRetrieverEnabled() && !text.isNullOrBlank()) {
        val otp = text.extractCode(getOtpLength())
        if (otp.isNotEmpty()) {
          binding.inputOtp.setText(otp)
          // Clearing the hub value keeps the same message from being applied again when this
          // observer next receives it.
          SmsBroadcastHub.smsMessage().setValue(null)
          onSubmitOtp()
        }
      }
    }
  }

  /**
   * Turns off the loading state and re-enables the edit link before showing either the block sheet
   * or the inline error. A BikerBlock error only opens the sheet when it carries a response.
   */
  private fun onLoginError(error: Error) {
    binding.btnSendOtp.setLoading(false)
    setEditEnabled(true)

    if (error is Error.BikerBlock && error.errorResponse != null) {
      GeneralMessageBottomSheet.newInstance(error.errorResponse,
          router, ::buttonSheetYesClickListener).show(childFragmentManager)
      eventBus.logEvent("block", "Show message")
    } else {
      binding.inputlayoutOtp.error = error.message
    }
  }

  private fun showLoginLoading() {
    binding.btnSendOtp.setLoading(true)
    setEditEnabled(false)
  }

  private fun navigateHome() {
    navigate(AuthNavDirections.actionHome())
  }

  /**
   * Clears and unfocuses the input so no stale code can be submitted, and recolours the message
   * with the theme error colour.
   */
  private fun showOtpExpired() {
    binding.inputOtp.clearFocus()
    binding.inputOtp.text?.clear()
    binding.isOtpExpired = true
    binding.textOtpExpiration.text = string(R.string.auth_otp_error_expiration)
    binding.textOtpExpiration.setTextColor(
        binding.root.context.getAttrColor(R.attr.colorError))
  }

  private fun restartOtpTimer() {
    binding.isOtpExpired = false
    binding.textOtpExpiration.setTextColor(color(R.color.gray06))

    // Minutes become milliseconds, for example 2 gives 120000, and the timer ticks every 500 ms. A
    // null timeout gives 0.
    val timeout = TimeUnit.MINUTES.toMillis(args.loginConfig.otpTimeOutInMin?.toLong() ?: 0L)
    countdownTimer.start(timeout, 500L)
  }

  /**
   * Mirrors onLoginError, but resets the request button instead of the send button.
   */
  private fun onRequestOtpError(error: Error) {
    binding.btnRequestOtp.setLoading(false)
    setEditEnabled(true)

    if (error is Error.BikerBlock && error.errorResponse != null) {
      GeneralMessageBottomSheet.newInstance(error.errorResponse,
          router, ::buttonSheetYesClickListener).show(childFragmentManager)
      eventBus.logEvent("block", "Show message")

    } else {
      binding.inputlayoutOtp.error = error.message
    }
  }

  private fun showRequestLoading() {
    binding.btnRequestOtp.setLoading(true)
    setEditEnabled(false)
  }

  private fun onRequestOtpSuccess() {
    binding.btnRequestOtp.setLoading(false)
    setEditEnabled(true)
    restartOtpTimer()
  }

  private fun showCountdown(millis: Long) {
    // Milliseconds are truncated to whole seconds, so 61999 becomes 61 and is shown as 01:01.
    val timeText = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millis))
    binding.textOtpExpiration.text = getString(R.string.auth_otp_count_down, timeText)
  }
  //endregion

  //region Event handling
  fun getEditNumberText(): CharSequence {
    val editText = string(R.string.auth_title_edit_mobile)
    val hintText =
      getString(R.string.auth_hint_otp, "0${args.phone}") + " $editText"
    val spannableString = SpannableString(hintText)

    // Requires the fragment to be attached to an activity, otherwise the !! throws.
    val enabledColor = activity?.getAttrColor(R.attr.colorPrimary)!!
    val disabledColor = ContextCompat.getColor(binding.root.context,
        R.color.gray06)
    val editMobileSpan = clickableSpan({
      // The colour is read from editEnabled each time the text is drawn, which is why
      // setEditEnabled only needs to invalidate.
      it.color = if (editEnabled) enabledColor else disabledColor
      it.isUnderlineText = false
    }) {
      if (editEnabled) {
        navigate(AuthNavDirections.actionEditMobile(args.loginConfig, args.phone, true))
      }
    }
    val boldSpan = StyleSpan(Typeface.BOLD)
    val end = hintText.indexOf(editText) + editText.length

    spannableString.setSpan(boldSpan, hintText.indexOf(editText), end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(editMobileSpan, hintText.indexOf(editText), end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // Without a link movement method, the clickable span would not receive taps.
    binding.textOtpHint.movementMethod = LinkMovementMethod.getInstance()
    return spannableString
  }

  fun onOtpTextChanged(text: CharSequence) {
    // Valid only at exactly the configured length; a null count never matches.
    binding.hasValidOtp = text.length == args.loginConfig.otpCodeCount
  }

  fun onResendClicked() {
    viewModel.requestOtp(args.phone)

    // The retriever listens for one message for a limited time, so each new code needs a fresh
    // start.
    setupSmsRetriever()
  }

  fun onSubmitOtp() {
    binding.inputOtp.clearFocus()

    viewModel.loginWithOtp(args.phone, binding.inputOtp.text.toString())
  }

  /**
   * Redraws only when the value actually changes.
   */
  private fun setEditEnabled(value: Boolean) {
    if (editEnabled != value) {
      editEnabled = value
      // Redraw so the link word picks up the new color.
      binding.textOtpHint.invalidate()
    }
  }

  private fun setupSmsRetriever() {
    // Start retriever.
    val app: Application by inject()
    val task = SmsRetriever.getClient(app).startSmsRetriever()
    task.addOnSuccessListener { }
    task.addOnFailureListener { Log.w("AuthOtpFragment", "Registration Failed: $it", it) }
  }
  //endregion
}
