/*
 * Cancelable bottom sheet that asks the user to choose between the camera and the gallery. The
 * caller sets a listener that receives true for camera and false for gallery. Each choice notifies
 * the listener, if one is set, and then dismisses the sheet.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetChooseGalleryOrCameraBinding;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ChooseGalleryOrCameraBottomSheetFragment
		extends BaseBottomSheetDialogFragment<FragmentBottomSheetChooseGalleryOrCameraBinding, ChooseGalleryOrCameraBottomSheetFragment.ViewModel> {

	public static class ViewModel extends BaseViewModel<ChooseGalleryOrCameraBottomSheetFragment> {

		public ViewModel(ChooseGalleryOrCameraBottomSheetFragment view) {
			super(view, true);
		}
		public void onClick(View view){

		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
		// Back presses or outside taps close the sheet without calling the listener.
		setCancelable(true);
	}

	/**
	 * Not kept across recreation; when it is null, a choice only dismisses the sheet.
	 */
	private ParameterizedRunnable<Boolean> itemSelectedListener;
	public void setItemSelectedListener(ParameterizedRunnable<Boolean> itemSelectedListener){
		this.itemSelectedListener = itemSelectedListener;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindView(inflater, container, R.layout.fragment_bottom_sheet_choose_gallery_or_camera);
		binding.setVm(viewModel);
		// Binding the fragment as view lets the layout call onCameraSelected and
		// onGallerySelected.
		binding.setView(this);
		return binding.getRoot();
	}

	public void onCameraSelected(){
		// The listener runs before dismissal, so it receives the choice while the sheet is still
		// attached.
		if(itemSelectedListener != null) itemSelectedListener.run(true);
		dismissAllowingStateLoss();

	}

	public void onGallerySelected(){
		if(itemSelectedListener != null) itemSelectedListener.run(false);
		dismissAllowingStateLoss();

	}

	@Override
	protected ViewModel provideViewModel() {
		return new ViewModel(this);
	}

}
