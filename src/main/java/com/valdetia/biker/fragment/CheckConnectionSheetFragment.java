/*
 * Bottom sheet that runs a step-by-step connection diagnosis, which the view model's runTest
 * starts from onCreateView. Five item views, one per check, are held in itemViews, and
 * chainCallback updates the row at the chain's reported index and scrolls to it. Click handlers
 * let the user fix a check by opening data usage settings, requesting location permission,
 * enabling location or going online; each handler first marks its row as processing.
 */
package com.valdetia.biker.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.databinding.FragmentBottomSheetCheckConnectionBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.util.ChainOfResponsibility;
import com.valdetia.biker.view.CheckConnectItemView;
import com.valdetia.biker.viewmodel.fragment.CheckConnectionSheetFragmentVM;

public class CheckConnectionSheetFragment
		extends BaseBottomSheetDialogFragment<FragmentBottomSheetCheckConnectionBinding, CheckConnectionSheetFragmentVM> {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
	}



	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		bindView(inflater, container, R.layout.fragment_bottom_sheet_check_connection);
		binding.setVm(viewModel);
		binding.setView(this);

		// An array position is the chain index that chainCallback uses, so reordering this array
		// changes which row each step updates.
		itemViews = new CheckConnectItemView[]{
				binding.checkNetworkItem,
				binding.checkLocationPermissionItem,
				binding.checkLocationEnabilityItem,
				binding.checkBikerOnlineItem,
				binding.checkTestRideItem
		};

		// Started only after itemViews is filled, because the chain callbacks read it.
		viewModel.runTest();

		return binding.getRoot();
	}

	@Override
	protected void onGlobalLayout() {
		super.onGlobalLayout();
		if(myBehavior!=null) {
			// Skipping the collapsed state means dragging down hides the sheet instead of
			// collapsing it.
			myBehavior.setSkipCollapsed(true);
			myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

		}
	}

	/**
	 * Null until onCreateView; the callbacks check for null and for indices out of range, so -1 or
	 * 5 is ignored.
	 */
	CheckConnectItemView[] itemViews;

	public final ChainOfResponsibility.ChainCallback<Void, Object, Object> chainCallback = new ChainOfResponsibility.ChainCallback<Void, Object, Object>() {
		@Override
		public void onIndexChanged(int index) {
			String str = "indexChainged : " + index;

			if (itemViews != null && index >= 0 && index < itemViews.length) {
				itemViews[index].setProcessing();
				int top = itemViews[index].getTop();
				binding.nestedScroll.smoothScrollTo(0, top);
			}
		}

		@Override
		public void onSuccess(int index, Void params, Object result) {
			String str = "success : " + index + " " + result;
			if (itemViews != null && index >= 0 && index < itemViews.length) {
				itemViews[index].setError();
				int top = itemViews[index].getTop();
				binding.nestedScroll.smoothScrollTo(0, top);
			}
		}

		@Override
		public void onError(int index, Void params, Object error) {

		}

		@Override
		public void onChainItemError(int index, Void params, Object item) {
			String str = "item error : " + index + " " + item;
			if (itemViews != null && index >= 0 && index < itemViews.length) {
				itemViews[index].setSuccess();
			}
		}
	};
	public void btnClick() {
		Toast.makeText(getContext(), "sakfhjhksaf", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected CheckConnectionSheetFragmentVM provideViewModel() {
		return new CheckConnectionSheetFragmentVM(this);
	}

	@Override
	protected boolean needsGlobalLayoutListener() {
		return true;
	}

	public void callSupportOnClick() {

	}

	/**
	 * Opens the system data usage settings screen by explicit component, and does nothing when the
	 * fragment is detached.
	 */
	public void networkErrorOnClick() {
		Intent setNetworkSetting = new Intent();
		setNetworkSetting.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
		if(getActivity() != null)
			getActivity().startActivity(setNetworkSetting);
	}



	/**
	 * Works only when the host is a BaseActivity. If permission is granted, the error chain
	 * continues from its current item; if it is denied, the permission row shows an error.
	 */
	public void locationPermissionOnClick() {
		if(!(getActivity() instanceof BaseActivity)) return;
		BaseActivity activityy = (BaseActivity) getActivity();

		binding.checkLocationPermissionItem.setProcessing();

		activityy.runWithLocationPermission(
				list -> viewModel.errorFinder.chain.continueChainFromCurrent(),
				list -> binding.checkLocationPermissionItem.setError());
	}

	/**
	 * Marks the row as processing and asks the activity to turn on location; this method does not
	 * itself continue the chain.
	 */
	public void locationEnableOnClick() {
		if(!(getActivity() instanceof BaseActivity)) return;
		BaseActivity activityy = (BaseActivity) getActivity();

		binding.checkLocationEnabilityItem.setProcessing();

		activityy.enableLoc();
	}

	/**
	 * Sends a default DutyChangeRequest without a callback here, so this method does not update
	 * the row afterwards.
	 */
	public void bikerOnlineOnClick() {

		binding.checkBikerOnlineItem.setProcessing();

		viewModel.bikerApi.goOnline(new DutyChangeRequest());
	}
}
