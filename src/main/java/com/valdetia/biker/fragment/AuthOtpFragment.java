/*
 * Runs the one-time-code step. A countdown started in onCreate limits how long a code can be
 * entered, and when it finishes, codeValid turns false: the input is locked and the action button
 * becomes a resend. The timer belongs to the fragment rather than its view, so its callbacks touch
 * views only while isVisible. It stores the remaining time for onResume to redraw, and onDestroy
 * cancels it. The login config in the arguments sets the code length and the timeout. The hint
 * embeds the number with a tappable link back to the mobile screen in edit mode.
 */
package com.valdetia.biker.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;

import cab.snapp.snapputility.SnappKeyboardUtility;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentAuthOtpBinding;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.view.SimpleTextWatcher;
import com.valdetia.biker.viewmodel.fragment.AuthOtpFragmentVM;

import java.util.concurrent.TimeUnit;

public class AuthOtpFragment extends BaseFragment<FragmentAuthOtpBinding, AuthOtpFragmentVM> {
    private CountDownTimer countDownTimer;
    /**
     * Starts true and turns false when the countdown finishes; setIsCodeValid also writes it.
     */
    private boolean codeValid = true;
    private boolean mobileEditEnabled = true;
    /**
     * The last remaining time seen by the countdown, kept so onResume can redraw it after the view
     * was away.
     */
    private long otpRemainingMillis;

    public static Bundle createBundle(final String mobile, final AppConfigResponse loginConfig) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_LOGIN_CONFIG", loginConfig);
        bundle.putString("EXTRA_MOBILE", mobile);
        return bundle;
    }

    private void setupListeners() {
        binding.btnBack.setOnClickListener(v -> requireActivity().onBackPressed());
        updateEditNumberSpan();
        binding.inputOtp.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.inputOtp.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                binding.inputOtp.setHint("");
            } else {
                binding.inputOtp.setGravity(Gravity.START);
                binding.inputOtp.setHint(R.string.auth_hint_otp_password);
            }
        });
    }

    private void navigateToMobileEdit() {
        boolean mobileEditMode = true;
        // Pops this screen inclusively, so back from the mobile screen does not return here. Edit
        // mode makes that screen open expanded, and the current number is passed back to be
        // prefilled.
        navController().navigate(R.id.authMobileFragment, AuthMobileFragment.createBundle(getLoginConfig(), mobileEditMode, getExtraMobile()),
                new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.authOtpFragment, true).build());
    }

    public String getExtraMobile() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("EXTRA_MOBILE");
        }
        return null;
    }

    /**
     * A missing config or a non-positive timeout falls back to one minute, 60000 ms.
     */
    public long getExtraOtpTimeoutMillis() {
        final AppConfigResponse loginConfig = getLoginConfig();
        if (loginConfig != null && loginConfig.getOtpTimeOutInMillis() > 0) {
            return loginConfig.getOtpTimeOutInMillis();
        }
        return TimeUnit.MINUTES.toMillis(1);
    }

    public boolean isCodeValid() {
        return codeValid;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts before any view exists, so the view updates inside startTimer are skipped by its
        // isVisible check.
        startTimer();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_auth_otp);

        binding.setVm(viewModel);

        // Zero when there is no config. In that case no length filter is applied and typing never
        // enables the button; only expiry does, through setIsCodeValid(false).
        final int codeCount = getLoginConfig() != null ? getLoginConfig().getOtpCodeCount() : 0;

        binding.btnOtpAction.setEnabled(false);
        binding.inputOtp.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (codeValid && codeCount > 0) {
                    // With a code count of 4, the button is enabled only at exactly four
                    // characters. After expiry the watcher stops updating, so the resend button
                    // stays enabled.
                    binding.btnOtpAction.setEnabled(s.length() == codeCount);
                }
            }
        });

        if (codeCount > 0) {
            binding.inputOtp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeCount)});
        }

        // Applies the current validity to the new view, so an expired code keeps the input
        // disabled when the view is rebuilt.
        setIsCodeValid(codeValid);
        setupListeners();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handlePendingVisibleHint();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCodeValid()) {
            updateCountdown(otpRemainingMillis);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isCodeValid()) {
            binding.inputOtp.requestFocus();
            SnappKeyboardUtility.showKeyboard(requireActivity(), binding.inputOtp);
        }
    }

    /**
     * When invalid, the button is enabled regardless of the text so it can resend. When valid, it
     * is enabled only if the text length equals the configured code count.
     */
    public void setIsCodeValid(final boolean codeValid) {
        this.codeValid = codeValid;
        binding.inputlayoutOtp.setEnabled(this.codeValid);
        if (!this.codeValid) {
            binding.btnOtpAction.setEnabled(true);
            CommonUtility.hideSoftKeyboard(requireActivity());
        } else {
            final int codeCount = getLoginConfig() != null ? getLoginConfig().getOtpCodeCount() : 0;
            binding.btnOtpAction.setEnabled(codeCount > 0 && binding.inputOtp.getText().length() == codeCount);
        }
        // The title is left unchanged while the button reports that its animation is running.
        if (!binding.btnOtpAction.isAnimationRunning()) {
            updateActionButtonTitle();
        }
    }

    public void setMobileEditEnabled(final boolean mobileEditEnabled) {
        this.mobileEditEnabled = mobileEditEnabled;
        // The redraw makes the span's updateDrawState recolor the link blue or gray; taps on the
        // link are ignored while editing is disabled.
        binding.textOtpHint.invalidate();
    }

    public void startTimer() {
        // Cancels any earlier timer first so that two countdowns never run together. The new one
        // ticks every 1000 ms.
        handlePendingVisibleHint();
        countDownTimer = new CountDownTimer(getExtraOtpTimeoutMillis(), 1000) {
            @Override
            public void onFinish() {
                codeValid = false;
                if (isVisible()) {
                    setIsCodeValid(false);
                    binding.textOtpExpiration.setText(getString(R.string.auth_otp_error_expiration));
                    binding.textOtpExpiration.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.red));
                    binding.inputOtp.clearFocus();
                    binding.inputOtp.getText().clear();
                    CommonUtility.hideSoftKeyboard(requireActivity());
                }
            }

            @Override
            public void onTick(final long millisUntilFinished) {
                updateCountdown(millisUntilFinished);
            }
        };
        countDownTimer.start();
        if (isVisible()) {
            setIsCodeValid(true);
            // For example, 60000 ms becomes 60 seconds, which is formatted as "01:00".
            String readableTime = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(getExtraOtpTimeoutMillis()));
            binding.textOtpExpiration.setText(getString(R.string.auth_otp_count_down, readableTime));
            binding.textOtpExpiration.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray06));
        }
    }

    public void updateActionButtonTitle() {
        int titleRes = codeValid ? R.string.auth_otp_title_btn_confirm : R.string.auth_otp_title_btn_resend;
        binding.btnOtpAction.setText(titleRes);
    }

    public void updateEditNumberSpan() {
        final String editMobileText = getString(R.string.auth_title_edit_mobile);
        final String otpHint = getString(R.string.auth_hint_otp, "0" + getExtraMobile()) + " " + editMobileText;
        final SpannableString spannableString = new SpannableString(otpHint);

        final int blue = ContextCompat.getColor(binding.getRoot().getContext(), R.color.blue);
        final int gray06 = ContextCompat.getColor(binding.getRoot().getContext(), R.color.gray06);

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull final View widget) {
                if (mobileEditEnabled) {
                    navigateToMobileEdit();
                }
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mobileEditEnabled ? blue : gray06);
                ds.setUnderlineText(false);
            }
        };
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        // Both spans cover the first occurrence of the edit label within the full hint text.
        int startIndex = otpHint.indexOf(editMobileText);
        int endIndex = otpHint.indexOf(editMobileText) + editMobileText.length();
        spannableString.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, otpHint.indexOf(editMobileText), otpHint.indexOf(editMobileText) + editMobileText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps.
        binding.textOtpHint.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textOtpHint.setText(spannableString);
    }

    private void handlePendingVisibleHint() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private AppConfigResponse getLoginConfig() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getParcelable("EXTRA_LOGIN_CONFIG");
        }
        return null;
    }

    @Override
    protected AuthOtpFragmentVM provideViewModel() {
        return new AuthOtpFragmentVM(this);
    }

    private void updateCountdown(long millis) {
        // Stored even when the fragment is not visible, so the value is ready for onResume.
        otpRemainingMillis = millis;
        if (isVisible()) {
            String readableTime = DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millis));
            binding.textOtpExpiration.setText(getString(R.string.auth_otp_count_down, readableTime));
        }
    }
}
