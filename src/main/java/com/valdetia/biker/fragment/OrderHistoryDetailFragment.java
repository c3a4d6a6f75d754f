/*
 * Shows one past order, with its stops drawn as TerminalViewInDetail rows in a container. The
 * order comes from the arguments: a serialized order is shown at once, and an order id that parses
 * as a long asks the view model to refresh the order. refreshOrderDetails is the shared entry
 * point; it stores the order, binds it and redraws the stops. Setup runs only while viewModel is
 * null, and the fragment also offers calling support and opening an income detail sheet.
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
import com.valdetia.biker.databinding.ViewRideDetailsBinding;
import com.valdetia.biker.helper.ViewHelper;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.view.TerminalViewInDetail;
import com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM;

public class OrderHistoryDetailFragment
    extends BaseFragment<ViewRideDetailsBinding, OrderHistoryDetailFragmentVM> {

  /**
   * Current order, which is null until the arguments or refreshOrderDetails supply one.
   * showIncomeDetail passes it on as it is.
   */
  OrderDetailResponse order;

  /**
   * Old rows are removed at once, but new rows are built in a posted Runnable on a later pass of
   * the main thread.
   */
  private void renderTerminals() {

    binding.llTerminalContainer.removeAllViews();

    binding.llTerminalContainer.post(
        new Runnable() {
          @Override
          public void run() {

            // The posted Runnable may run after the fragment has lost its context. Without a
            // context no views can be made, so nothing is added.
            if (getContext() == null) {
              return;
            }

            for (int i = 0; i < order.getTerminals().size(); i++) {

              Terminal terminal = order.getTerminals().get(i);
              TerminalViewInDetail view = new TerminalViewInDetail(getContext());
              // The first, last and total flags are written onto the Terminal objects themselves,
              // so they stay on the order after rendering. A stop counts as last when its sequence
              // number equals the stop count (for example, 3 of 3). The final list entry is also
              // marked last, which covers sequence numbers that repeat and never reach the count.
              if (terminal.getSequenceNumber() == 1) {
                terminal.setFirst(true);
              }

              // if current terminal is last terminal
              if (terminal.getSequenceNumber() == order.getTerminals().size()) {

                terminal.setLast(true);

              } else if (i + 1 == order.getTerminals().size()) {

                // situation with same sequence number
                terminal.setLast(true);
              }

              // Every terminal gets the full count; for example, each stop of a four-stop order
              // gets 4.
              terminal.setTotalTerminals(order.getTerminals().size());
              view.setTerminal(terminal);
              ViewHelper.addViewSafe(binding.llTerminalContainer, view);
            }
          }
        });
  }

  public void callSupport() {
    CommonUtility.callSupport(getContext());
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup,
      @Nullable Bundle bundle) {

    if (viewModel == null) {
      bindView(layoutInflater, viewGroup, R.layout.view_ride_details);
      binding.setVm(viewModel);
      binding.setView(this);

      Bundle args = getArguments();

      // Both keys may be present. In that case the serialized order is shown first, and then a
      // refresh by id is requested.
      if (args != null && args.containsKey(Constants.EXTRA_ORDER)) {
        order = (OrderDetailResponse) args.getSerializable(Constants.EXTRA_ORDER);
        refreshOrderDetails(order);
      }

      if (args != null && args.containsKey(Constants.EXTRA_ORDER_ID)) {
        // A non-numeric id throws NumberFormatException, which is swallowed. The screen then keeps
        // the serialized order, or stays empty if there was none.
        try {
          String orderId = args.getString(Constants.EXTRA_ORDER_ID);
          if (orderId != null) {
            long idHit = Long.parseLong(orderId);
            viewModel.refreshOrderWithOrderDetails(idHit);
          }
        } catch (Exception ignored) {
        }
      }
    }

    // Set on every creation, including when setup was skipped.
    binding.rideDetailsToolbar.setNavigationOnClickListener(
        view -> Navigation.findNavController(binding.getRoot()).navigateUp());
    return binding.getRoot();
  }

  public void refreshOrderDetails(OrderDetailResponse order) {
    this.order = order;
    binding.setOrder(order);
    renderTerminals();
  }

  public void showIncomeDetail() {
    final IncomeDetailSheetFragment sheetFragment = new IncomeDetailSheetFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(Constants.EXTRA_ORDER, order);
    sheetFragment.setArguments(bundle);
    // With no fragment manager, the sheet is built but never shown.
    if (getFragmentManager() != null) {
      sheetFragment.show(getFragmentManager(), "IncomeDetail");
    }
  }

  @Override
  protected OrderHistoryDetailFragmentVM provideViewModel() {
    return new OrderHistoryDetailFragmentVM(this);
  }
}
