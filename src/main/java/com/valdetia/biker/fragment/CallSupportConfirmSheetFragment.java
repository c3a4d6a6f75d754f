/*
 * Bottom sheet that offers a support call, an FAQ link and a close action. Both the view model and
 * the fragment are bound to the layout, so layout click handlers can call the public methods. Once
 * laid out, the sheet is forced to its expanded state.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetSupportCallConfirmBinding;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class CallSupportConfirmSheetFragment
		extends BaseBottomSheetDialogFragment<FragmentBottomSheetSupportCallConfirmBinding, CallSupportConfirmSheetFragment.ViewModel> {

	public static class ViewModel extends BaseViewModel<CallSupportConfirmSheetFragment> {

		public ViewModel(CallSupportConfirmSheetFragment view) {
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

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindView(inflater, container, R.layout.fragment_bottom_sheet_support_call_confirm);
		binding.setVm(viewModel);
		// Binding the fragment as view exposes openFAQ, btnClick and callWithSupport to the
		// layout.
		binding.setView(this);
		return binding.getRoot();
	}

	@Override
	protected void onGlobalLayout() {
		super.onGlobalLayout();
		if(myBehavior!=null) {
			myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

		}
	}

	/**
	 * Dismisses first so the sheet does not stay behind the FAQ screen.
	 */
	public void openFAQ(){
		dismissAllowingStateLoss();
		Utilities.openFAQ();
	}

	public void btnClick(){
		dismissAllowingStateLoss();

	}
	/**
	 * Does not dismiss, so the sheet stays open while the call is placed through CommonUtility.
	 */
	public void callWithSupport() {
		CommonUtility.callSupport(getContext());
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
