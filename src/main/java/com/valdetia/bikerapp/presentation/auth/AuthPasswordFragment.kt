/*
 * Password step of sign-in: the phone number comes from the navigation arguments, and the typed
 * password is checked on every change. AuthVM then either logs in or asks for a password reset.
 * Both results share one loading path that disables the inputs. A successful login navigates
 * onward, and a successful reset shows its message as a toast. A block error with a response opens
 * a bottom sheet and logs analytics events, while other errors go to showError.
 */
package com.valdetia.bikerapp.presentation.auth

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.CardNumberHelper
import com.valdetia.bikerapp.common.extensions.configureInput
import com.valdetia.bikerapp.common.extensions.navigate
import com.valdetia.bikerapp.common.extensions.showToast
import com.valdetia.bikerapp.common.util.event.sendEvent
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.databinding.FragmentAuthPasswordBinding
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet
import com.valdetia.module.architecture.extensions.hideKeyboard
import com.valdetia.module.architecture.extensions.string

class AuthPasswordFragment : AuthFragment<FragmentAuthPasswordBinding, AuthVM>() {
    override val viewModel: AuthVM by viewModels()

    private val navArgs by navArgs<PasswordArgs>()

    override fun layout(): Int = R.layout.fragment_auth_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.view = this

        binding.inputPassword.configureInput()
        binding.inputPassword.requestFocus()

        // Scrolls the form to its end after half a second, and swallows any exception thrown then
        // so the delayed scroll cannot crash the screen.
        Handler().postDelayed({
            try {
                binding.scrollView.scrollToBottom()
            } catch (e: Exception) {
            }
        }, 500)
    }

    override fun registerObservers() {
        // Loading disables the form; only errors re-enable it here, since success leaves the
        // screen.
        viewModel.loginResult { res ->
            res.doWhen(loading = { showLoading() },
                success = { navigateToNext() },
                error = { onErrorReceived(it) })
        }
        // A reset success re-enables the form and toasts the returned message if there is one.
        viewModel.forgotPasswordResult { res ->
            res.doWhen(loading = { showLoading() },
                success = { showToastMessage(it) },
                error = { onErrorReceived(it) })
        }
    }

    fun onForgetPasswordClicked() {
        viewModel.forgotPassword(navArgs.phone)
    }

    fun onLoginClicked() {
        val password = binding.inputPassword.text.toString()
        // The keyboard is hidden only after the login request has been handed to the view model.
        viewModel.loginWithPassword(navArgs.phone, password)
        hideKeyboard()
    }

    fun onPasswordTextChanged(password: CharSequence) {
        // The keyboard error shows only for non-empty text that is not English-only, so an empty
        // field clears it.
        val errorMessage = password.toString().run {
            when {
                isNotEmpty() && !CardNumberHelper.isEnglishOnly(this) -> string(R.string.err_keyboard_not_english)
                else -> null
            }
        }
        binding.inputlayoutPassword.error = errorMessage
        // The button state follows the password rule alone and does not depend on the keyboard
        // error above.
        binding.btnPasswordLogin.isEnabled = CardNumberHelper.isValidPassword(password.toString())
    }

    private fun onErrorReceived(error: Error) {
        setLoadingState(false)
        when (error) {
            is Error.BikerBlock -> {
                // A block error without a response falls back to the generic error display.
                error.errorResponse?.let {
                    GeneralMessageBottomSheet.create(it, router, ::buttonSheetYesClickListener)
                        .show(childFragmentManager)
                    sendEvent(screenName, "block", "Show message")
                } ?: showError(error)
            }
            else -> {
                showError(error)
            }
        }
    }

    private fun buttonSheetYesClickListener() {
        sendEvent(screenName, "block", "Tap on button")
    }

    private fun showToastMessage(message: String?) {
        setLoadingState(false)
        message?.let {
            showToast(it)
        }
    }

    private fun showLoading() {
        setLoadingState(true)
    }

    private fun navigateToNext() {
        navigate(AuthNavDirection.toNext())
    }

    private fun NestedScrollView.scrollToBottom() {
        val lastChild = getChildAt(childCount - 1)
        // Scroll distance that brings the last child's bottom plus padding into view: bottom 1200,
        // padding 16, scrollY 0 and height 800 scroll down 416 px.
        smoothScrollBy(0, lastChild.bottom + paddingBottom - (scrollY + height))
    }

    /**
     * The login button shows its own loading indicator while the field and the forgot button are
     * disabled.
     */
    private fun setLoadingState(loading: Boolean) {
        binding.apply {
            inputlayoutPassword.isEnabled = !loading
            btnPasswordLogin.setLoading(loading)
            btnPasswordForget.isEnabled = !loading
        }
    }

    /**
     * Closes any keyboard left open by the focused password field when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }
}
