/*
 * Shows the password step for a mobile number passed in the arguments. When shown, it focuses the
 * password field, disables the action button and opens the keyboard. It exposes the number and the
 * typed password through getters.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.snapp.snapputility.SnappKeyboardUtility;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentAuthPasswordBinding;
import com.valdetia.biker.viewmodel.fragment.AuthPasswordFragmentVM;

public class AuthPasswordFragment extends BaseFragment<FragmentAuthPasswordBinding, AuthPasswordFragmentVM> {
    /**
     * Stores the number under the same key that getExtraMobile reads; if the arguments are
     * missing, that getter returns null.
     */
    public static Bundle createBundle(String mMobile) {
        final Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MOBILE", mMobile);
        return bundle;
    }

    public String getExtraMobile() {
        final Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getString("EXTRA_MOBILE");
        }
        return null;
    }

    /**
     * Reads the field's current text on each call, so it needs the view to exist.
     */
    public String getPassword() {
        return binding.inputPassword.getText().toString();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_auth_password);
        // Close delegates to the activity's back handling.
        binding.btnClose.setOnClickListener(v -> requireActivity().onBackPressed());
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.inputPassword.requestFocus();
        binding.btnPasswordAction.setEnabled(false);
        SnappKeyboardUtility.showKeyboard(requireActivity(), binding.inputPassword);
    }

    @Override
    protected AuthPasswordFragmentVM provideViewModel() {
        return new AuthPasswordFragmentVM(this);
    }

}
