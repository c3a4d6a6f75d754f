/*
 * Displays one server notification read from the fragment arguments under
 * Constants.EXTRA_NOTIFICATION and binds it into the layout. A failed read of that argument
 * navigates back up, and so does the toolbar's navigation button.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentMessageDetailsBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class MessageDetailsFragment extends BaseFragment<FragmentMessageDetailsBinding, MessageDetailsFragment.ViewModel> {

    private ServerNotification notification;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_message_details);
        binding.setVm(viewModel);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the stored value is not a ServerNotification, the cast throws and the screen
            // navigates up instead of showing it. With no arguments, nothing is bound and the
            // screen stays open.
            try {
                notification = (ServerNotification) arguments.getSerializable(Constants.EXTRA_NOTIFICATION);
                binding.setNotification(notification);
            } catch (Exception e) {
                Navigation.findNavController(binding.getRoot()).navigateUp();
            }
        }
        // The toolbar back arrow pops this destination from the NavController that owns the root
        // view.
        binding.aboutUsToolbar.setNavigationOnClickListener((v) -> {
            Navigation.findNavController(binding.getRoot()).navigateUp();
        });
        return binding.getRoot();
    }


    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    public static class ViewModel extends BaseViewModel<MessageDetailsFragment> {

        public ViewModel(MessageDetailsFragment view) {
            super(view, true);
        }

        public void onClick(View v) {
        }
    }

}
