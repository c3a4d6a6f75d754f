/*
 * Password step of login: the mobile number from the navigation arguments and the typed password
 * go to AuthVM for login, or the number alone goes to AuthVM for a forgot-password request. Two
 * observed LiveData streams drive the UI from there. Loading locks the controls, and results
 * either unlock them or open the dashboard. Half a second after the view is created, the scroll
 * view is moved so its last child is fully visible.
 */
package com.dorridex.bikerapp.presentation.auth

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.dorridex.bikerapp.common.extensions.handleKeyboardOnFocusChange
import com.dorridex.bikerapp.common.extensions.isEnglish
import com.dorridex.bikerapp.common.extensions.isValidPassword
import com.dorridex.bikerapp.common.extensions.navigate
import com.dorridex.bikerapp.common.extensions.toast
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.databinding.FragmentAuthPasswordBinding
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.string
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthPasswordFragment : Hilt_AuthPasswordFragment<FragmentAuthPasswordBinding, AuthVM>() {

    override val viewModel: AuthVM by viewModels()

    private val navArgs: AuthPasswordFragmentArgs by navArgs()

    override fun layout(): Int = R.layout.fragment_auth_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.view = this

        binding.inputPassword.handleKeyboardOnFocusChange()
        binding.inputPassword.requestFocus()

        // The scroll is posted 500 ms later so that it runs after this call returns.
        Handler().postDelayed({scrollToBottomDelayed(this)}, 500)
    }

    override fun registerObservers() {
        // Login success only navigates and leaves loading on, while forgot-password success hands
        // its message to showErrorToast, which unlocks the controls.
        invoke(viewModel.getLoginConfigLiveData()) {
            it.doWhen(::showLoading, { navigateToDashboard() }, ::onFailure)
        }

        invoke(viewModel.getForgotPasswordLiveData()) {
            it.doWhen(::showLoading, ::showErrorToast, ::onFailure)
        }
    }

    private fun scrollToBottomDelayed(fragment: AuthPasswordFragment) {
        // Any exception is swallowed, such as the one raised when the scroll view has no children
        // and getChildAt returns null.
        try {
            val scrollView = binding.scrollView
            fragment.scrollToBottom(scrollView)
        } catch (ignored: Exception) {
        }
    }

    // Scrolls just far enough for the bottom of the last child to become visible.
    private fun scrollToBottom(scrollView: NestedScrollView) {
        val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
        val bottom = lastChild.bottom + scrollView.paddingBottom
        val sy = scrollView.scrollY
        val sh = scrollView.height
        // For example, a last-child bottom of 1200 plus padding 16 gives 1216, and scrollY 200
        // plus height 800 gives 1000, so delta is 216. A negative delta scrolls up.
        val delta = bottom - (sy + sh)
        scrollView.smoothScrollBy(0, delta)
    }

    private fun setLoading(isLoading: Boolean) {
        val enabled = isLoading.not()
        binding.inputlayoutPassword.isEnabled = enabled
        // The login button takes the loading flag itself instead of being disabled.
        binding.btnPasswordLogin.isLoading = isLoading
        binding.btnPasswordForget.isEnabled = enabled
    }

    fun onPasswordTextChanged(text: CharSequence) {
        // The error shows only for non-empty, non-English text, and the login button's state
        // depends only on isValidPassword.
        binding.inputlayoutPassword.error = when {
            text.toString().isNotEmpty() && text.toString().isEnglish().not() -> string(R.string.err_keyboard_not_english)
            else -> null
        }
        binding.btnPasswordLogin.isEnabled = text.toString().isValidPassword()
    }

    fun onPasswordLoginButtonClick() {
        viewModel.loginWithPassword(
            navArgs.mobileNumber,
            binding.inputPassword.text.toString()
        )
        // The keyboard is hidden after the request is sent, and the outcome arrives through the
        // login observer.
        hideKeyboard()
    }

    fun onPasswordForgetButtonClick() {
        viewModel.forgotPassword(navArgs.mobileNumber)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden again here because focus was requested when the view was created.
        hideKeyboard()
    }

    private fun onFailure(error: Error) {
        // Loading ends in every case. A BikerBlock with a response shows the block sheet and logs
        // "Show message", then returns so that handleError is skipped.
        setLoading(false)
        if (error is Error.BikerBlock && error.errorResponse != null) {
            GeneralMessageBottomSheet.createBlockBottomSheet(
                error.errorResponse!!,
                router,
                this::buttonSheetYesClickListener,
                requireContext()
            ).show(childFragmentManager)

            EventReporter2.reportBanAndBlock(
                eventManager,
                "block",
                "Show message",
                viewModel.prefs.bikerIdLong
            )
            return
        }

        handleError(error)
    }

    private fun buttonSheetYesClickListener() {
        // Only logs a "Tap on button" event with the biker id.
        EventReporter2.reportBanAndBlock(
            eventManager,
            "block",
            "Tap on button",
            viewModel.prefs.bikerIdLong
        )
    }

    private fun navigateToDashboard() {
        navigate(AuthPasswordFragmentDirections.navigatePasswordToDashboard())
    }

    private fun showErrorToast(message: String?) {
        setLoading(false)
        message?.let { toast(it) }
    }

    private fun showLoading() {
        setLoading(true)
    }
}
