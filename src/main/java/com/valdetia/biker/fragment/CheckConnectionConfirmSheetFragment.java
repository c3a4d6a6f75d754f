/*
 * Bottom sheet that asks the user to confirm a connection check and then hands the work to a
 * callback that the caller supplies with setCallback. Both the view model and the fragment are
 * bound to the layout for click handling, and if the sheet is created without an activity it
 * dismisses itself at once.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetCheckConnectionConfirmBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class CheckConnectionConfirmSheetFragment
		extends BaseBottomSheetDialogFragment<FragmentBottomSheetCheckConnectionConfirmBinding, CheckConnectionConfirmSheetFragment.ViewModel> {

	/**
	 * Implemented by the caller to run the actual check after the sheet closes.
	 */
	public interface CheckConnectionBottomSheetCallback{
		void checkConnection();
	}

	public static class ViewModel extends BaseViewModel<CheckConnectionConfirmSheetFragment> {

		public ViewModel(CheckConnectionConfirmSheetFragment view) {
			super(view, true);
		}

		public void onClick(View view){

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
	}

	/**
	 * Not saved with instance state, so after recreation it is null and checkConnection does
	 * nothing.
	 */
	private CheckConnectionBottomSheetCallback callback;
	public void setCallback(CheckConnectionBottomSheetCallback callback){this.callback = callback;}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindView(inflater, container, R.layout.fragment_bottom_sheet_check_connection_confirm);
		binding.setVm(viewModel);
		binding.setView(this);

		// Dismissal is only requested here, and the root is still returned because onCreateView
		// must supply a view.
		if(getActivity() == null) dismissAllowingStateLoss();
		return binding.getRoot();
	}

	public void btnClick(){
		dismissAllowingStateLoss();

	}

	/**
	 * With no callback the click is ignored and the sheet stays open; otherwise the sheet is
	 * dismissed before the callback runs.
	 */
	public void checkConnection(){
		if(callback == null) return;
		dismissAllowingStateLoss();
		callback.checkConnection();
	}

	@Override
	protected ViewModel provideViewModel() {
		return new ViewModel(this);
	}

	@Override
	protected boolean needsGlobalLayoutListener() {
		return true;
	}

}
