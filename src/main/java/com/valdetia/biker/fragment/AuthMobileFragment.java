/*
 * Drives the mobile-number step of sign-in inside a bottom sheet. createBundle builds the
 * arguments: the login config, an edit-mode flag and an optional number. Together with firstVisit
 * they decide whether the sheet opens collapsed with a join button or expanded with a close
 * button. As text changes, validateMobile shows either a helper or an error, and slides the login
 * buttons in only for a complete number. onOtpResult moves on to the OTP screen while keeping this
 * screen on the back stack.
 */
package com.valdetia.biker.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.valdetia.biker.R;
import com.valdetia.biker.behavior.LockableBottomSheetBehavior;
import com.valdetia.biker.databinding.FragmentAuthMobileBinding;
import com.valdetia.biker.enums.LoginMethod;
import com.valdetia.biker.model.response.AppConfigResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.TransitionUtils;
import com.valdetia.biker.view.SimpleTextWatcher;
import com.valdetia.biker.viewmodel.fragment.AuthMobileFragmentVM;

import java.util.List;
import java.util.regex.Pattern;

public class AuthMobileFragment extends BaseFragment<FragmentAuthMobileBinding, AuthMobileFragmentVM> {
    /**
     * Matches exactly eleven characters: a 0, then 9, then nine more digits. The number passed in
     * the arguments is stored without that leading 0, and this fragment adds it back.
     */
    public static final String PATTERN_MOBILE = "0(9\\d{9})";

    /**
     * Set true in onCreate and cleared in onDestroyView. A view rebuilt for the same instance from
     * the back stack therefore sees false and opens expanded with no delay.
     */
    private boolean firstVisit;
    private LockableBottomSheetBehavior bottomSheetBehavior;

    /**
     * Only a first visit outside edit mode rests collapsed, which shows the join button.
     */
    private int getPeekState() {
        if (isMobileEditMode() || !firstVisit) {
            return BottomSheetBehavior.STATE_EXPANDED;
        }
        return BottomSheetBehavior.STATE_COLLAPSED;
    }

    public static Bundle createBundle(AppConfigResponse loginConfig, boolean mobileEditMode, @Nullable String extraMobile) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("EXTRA_LOGIN_CONFIG", loginConfig);
        bundle.putBoolean("EXTRA_MOBILE_EDIT_MODE", mobileEditMode);
        if (extraMobile != null) {
            bundle.putString("EXTRA_MOBILE", extraMobile);
        }
        return bundle;
    }

    private boolean isMobileEditMode() {
        if (getArguments() != null) {
            return getArguments().getBoolean("EXTRA_MOBILE_EDIT_MODE", false);
        }
        return false;
    }

    @Nullable
    private AppConfigResponse getLoginConfig() {
        if (getArguments() != null) {
            return getArguments().getParcelable("EXTRA_LOGIN_CONFIG");
        }
        return null;
    }

    /**
     * The two buttons swap with a 150 ms fade. INVISIBLE keeps the hidden button's space, so the
     * layout does not shift.
     */
    private void showJoinBoxButton() {
        Transition transition = new Fade();
        transition.setDuration(150);
        TransitionManager.beginDelayedTransition(binding.groupAuthSheet, transition);
        binding.btnJoinBox.setVisibility(View.VISIBLE);
        binding.btnClose.setVisibility(View.INVISIBLE);
    }

    private void showCloseButton() {
        Transition transition = new Fade();
        transition.setDuration(150);
        TransitionManager.beginDelayedTransition(binding.groupAuthSheet, transition);
        binding.btnJoinBox.setVisibility(View.INVISIBLE);
        binding.btnClose.setVisibility(View.VISIBLE);
    }

    private String getExtraMobile() {
        if (getArguments() != null) {
            return getArguments().getString("EXTRA_MOBILE");
        }
        return null;
    }

    private NavController getNavController() {
        return Navigation.findNavController(binding.getRoot());
    }

    /**
     * Makes the field focusable before requesting focus, so it can take focus and the soft
     * keyboard opens on it.
     */
    private void focusMobileInput() {
        binding.inputMobile.setFocusable(true);
        binding.inputMobile.setFocusableInTouchMode(true);
        binding.inputMobile.requestFocus();
        CommonUtility.showSoftKeyboard(requireActivity());
    }

    private void setupBottomSheet() {
        // The layout must attach a LockableBottomSheetBehavior to the sheet, or this cast throws
        // ClassCastException.
        bottomSheetBehavior = (LockableBottomSheetBehavior) BottomSheetBehavior.from(binding.groupAuthSheet);

        bottomSheetBehavior.setPeekHeight(binding.groupAuthSheet.getHeight());

        // A 0 spec is MeasureSpec.UNSPECIFIED, so this gives the content's natural height. That
        // height becomes the peek height before the sheet is stretched to MATCH_PARENT below. The
        // collapsed sheet then shows just its content, while the expanded one fills the parent.
        binding.groupAuthSheet.measure(0, 0);
        int peekHeight = binding.groupAuthSheet.getMeasuredHeight();

        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setHideable(true);

        binding.groupAuthSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.groupAuthSheet.requestLayout();

        int radius = PixelUtil.dpToPx(12f);
        ShapeAppearanceModel shape = new ShapeAppearanceModel()
                .toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, radius)
                .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                .build();
        MaterialShapeDrawable sheetDrawable = new MaterialShapeDrawable(shape);
        sheetDrawable.setFillColor(ColorStateList.valueOf(Color.WHITE));
        binding.groupAuthSheet.setBackground(sheetDrawable);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging, settling and hidden states leave the buttons as they are.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        showCloseButton();
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        showJoinBoxButton();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                applySheetSlide(slideOffset, sheetDrawable);
            }
        });

        binding.inputMobile.setOnClickListener(v -> {
            // when user wants to change mobile number, he will taps on input edit text in join box bottom sheet.
            TransitionUtils.fadeOut(binding.btnJoinBox, 200);
            // Expanding fires the state callback, which swaps in the close button.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            focusMobileInput();
        });

        // On a first visit outside edit mode the sheet starts hidden, and onViewCreated collapses
        // it 100 ms later so it slides up. Otherwise it starts expanded, and the fully expanded
        // look (offset 1) and the close button are applied directly.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        int initialState = BottomSheetBehavior.STATE_HIDDEN;
        if (isMobileEditMode() || !firstVisit) {
            initialState = BottomSheetBehavior.STATE_EXPANDED;
        }
        bottomSheetBehavior.setState(initialState);
        if (initialState == BottomSheetBehavior.STATE_EXPANDED) {
            applySheetSlide(1, sheetDrawable);
            showCloseButton();
        }
    }

    @Nullable
    public List<LoginMethod> getLoginMethods() {
        AppConfigResponse loginConfig = getLoginConfig();
        if (loginConfig != null) {
            return loginConfig.getLoginMethodsEnum();
        }
        return null;
    }

    public void navigateToEnvConfigFragment() {
        // Pops back to this screen, keeping it, and single-top avoids a duplicate when the target
        // is already on top.
        getNavController().navigate(R.id.envConfigFragment, null, new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.authMobileFragment, false).build());
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firstVisit = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_auth_mobile);

        binding.tvVersion.setText(CommonUtility.getVersionName());
        binding.btnClose.setOnClickListener(v -> requireActivity().onBackPressed());

        binding.setVm(viewModel);
        binding.setLoginConfig(getLoginConfig());
        binding.setIsDebug(CommonUtility.isDebug());
        binding.inputMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null) {
                    validateMobile(s.toString());
                }
            }
        });

        setupBottomSheet();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisit = false;
    }

    public void onOtpResult(String mobile) {
        navigateToOtp(mobile);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // apply the peek state, after a short delay on the first visit
        long delay = firstVisit ? 100 : 0;
        // bottomSheetBehavior was assigned by setupBottomSheet during onCreateView, which runs
        // before this method.
        view.postDelayed(() -> bottomSheetBehavior.setState(getPeekState()), delay);

        if (getExtraMobile() != null) {
            // A ten-digit stored number starting with 9 becomes eleven characters that match
            // PATTERN_MOBILE, so the login buttons slide in. The whole text is selected so that
            // typing replaces it.
            String mobile = "0" + getExtraMobile();
            binding.inputMobile.setText(mobile);
            focusMobileInput();
            validateMobile(mobile);
            binding.inputMobile.setSelection(0, mobile.length());
        }
    }

    @Override
    protected AuthMobileFragmentVM provideViewModel() {
        return new AuthMobileFragmentVM(this);
    }

    /**
     * A slideOffset of 0 (collapsed) gives interpolation 1, full rounded corners and no shift. An
     * offset of 1 (expanded) gives interpolation 0, which flattens the corners, and moves the
     * content down 24dp. Between hidden and collapsed the offset is negative, so the content
     * shifts up.
     */
    private void applySheetSlide(float slideOffset, MaterialShapeDrawable sheetDrawable) {
        sheetDrawable.setInterpolation(1f - slideOffset);
        float translationDp = PixelUtil.dpToPx(24f) * slideOffset;
        binding.llAuthMobile.setTranslationY(translationDp);
    }

    private void validateMobile(String mobile) {
        // Accepts an empty field, "0", or "09" followed by any digits, so a number still being
        // typed shows the hint; "08" or "9" shows the error. The second check needs the complete
        // number. For example, "0912" keeps the hint but slides the login buttons out.
        Pattern pattern = Pattern.compile("^$|0|09\\d*");
        if (pattern.matcher(mobile).matches()) {
            binding.inputlayoutMobile.setHelperText(getString(R.string.auth_hint_mobile_input));
        } else {
            binding.inputlayoutMobile.setError(getString(R.string.auth_error_mobile_input));
        }

        pattern = Pattern.compile(PATTERN_MOBILE);
        if (pattern.matcher(mobile).matches()) {
            TransitionUtils.slideIn(binding.groupLoginButtons, 80, 200);
        } else {
            TransitionUtils.slideOut(binding.groupLoginButtons, 80, 200);
        }
    }

    private void navigateToOtp(String mobile) {
        // The number and the same login config go to the OTP screen; this screen stays on the
        // stack beneath it.
        NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.authMobileFragment, false).build();
        getNavController().navigate(R.id.authOtpFragment, AuthOtpFragment.createBundle(mobile, getLoginConfig()), navOptions);
    }
}
