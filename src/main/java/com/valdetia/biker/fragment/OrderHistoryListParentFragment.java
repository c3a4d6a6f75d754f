/*
 * Container that stacks child fragments in R.id.root, starting with the view model's
 * orderHistoryFragment. fillFragments must run before that fragment is read. gotoFirstFragment
 * pops by calling onBackPressed until it returns false, and gotoPreviousFragment pops once.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentOrderHistoryListParentBinding;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryListParentFragmentVM;

public class OrderHistoryListParentFragment
    extends BaseFragment<FragmentOrderHistoryListParentBinding, OrderHistoryListParentFragmentVM> {

  /**
   * Loops until onBackPressed returns false, meaning nothing more was popped.
   */
  public void gotoFirstFragment() {
    while (onBackPressed()) ;
  }

  public void gotoPreviousFragment() {
    onBackPressed();
  }

  @Override
  @Nullable
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {
    bindView(layoutInflater, viewGroup, R.layout.fragment_order_history_list_parent);
    binding.setVm(viewModel);
    viewModel.fillFragments();
    showFragment(viewModel.orderHistoryFragment);
    return binding.getRoot();
  }

  /**
   * Left empty: a fragment shown again from the back stack triggers no extra work here.
   */
  @Override
  protected void fragmentShownFromBackStack(BaseFragment fragment) {}

  public void showFragment(Fragment fragment) {
    addFragmentToBackStackInternal(R.id.root, fragment);
  }

  @Override
  protected OrderHistoryListParentFragmentVM provideViewModel() {
    return new OrderHistoryListParentFragmentVM(this);
  }
}
