/*
 * Shows the items to handle at one terminal of an order in a bottom sheet that cannot be
 * cancelled. The arguments give a terminal id, an order id and the order detail. The view model
 * requests the items for both ids, and its callbacks toggle loading and then either build the list
 * or show the empty state. showItems groups the items by sequence key into header sections, with
 * dividers between groups and padding at the end. The terminal's status from the order detail
 * feeds the analytics event and the item headers, and a barcode popup can show the order id.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetTerminalItemsBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.PickedUpDroppedOffItems;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.model.response.TerminalItemsHelper;
import com.valdetia.biker.popup.BarcodeInfoPopup;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.view.TerminalItemsHeaderView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import net.bravivik.genericadapter.Section;

import okhttp3.Request;

import retrofit2.Response;

public class TerminalItemsBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetTerminalItemsBinding, TerminalItemsBottomSheetFragment.ViewModel> {

    private AppGenericAdapter adapter;
    /**
     * Stays 0 when the argument is absent; 0 is treated as missing.
     */
    private long terminalId;
    private long orderId;
    private OrderDetailResponse orderDetail;

    public TerminalItemsBottomSheetFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_terminal_items);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        binding.setVm(viewModel);
        binding.setView(this);
        // RecyclerView keeps up to this many off-screen item views cached instead of rebinding
        // them.
        binding.recyclerView.setItemViewCacheSize(100000);
        Bundle bundleSelected = getArguments();
        // Without arguments the sheet dismisses itself, and both ids keep their value of 0.
        if (null == bundleSelected) dismissAllowingStateLoss();
        else {
            terminalId = bundleSelected.getLong(Constants.EXTRA_TERMINAL_ID, 0L);
            orderId = bundleSelected.getLong(Constants.EXTRA_ORDER_ID, 0L);
            orderDetail = (OrderDetailResponse) bundleSelected.getSerializable(Constants.EXTRA_ORDER);
        }

        // A missing order id or terminal id, either one 0, dismisses the sheet.
        if (0 == terminalId || 0 == orderId) dismissAllowingStateLoss();
        viewModel.loadTerminalItems(orderId, terminalId);
        return binding.getRoot();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        // Not cancelable, so back presses and outside touches do not close it; closing goes
        // through dismiss or onSubmitAction.
        setCancelable(false);
    }

    /**
     * Returns null when there is no order detail or the terminal id is not found in it.
     */
    @Nullable
    String getTerminalStatus() {
        if (orderDetail != null) {
            Terminal terminal = orderDetail.getTerminalWithTerminalId(terminalId);
            if (terminal != null)
                return terminal.getStatus();
        }
        return null;
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        if (myBehavior != null) {
            // Skips the collapsed state and opens expanded; with fitToContents off and a
            // half-expanded ratio of 0.99, the half-expanded state sits at 99% of the parent
            // height.
            myBehavior.setSkipCollapsed(true);
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            myBehavior.setFitToContents(false);
            myBehavior.setHalfExpandedRatio(0.99f);
        }
    }

    @Override
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        return new BottomSheetStickyViewPair[]{new BottomSheetStickyViewPair(binding.llSubmit)};
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    public void showOrderBarCode() {
        // The analytics event is sent only when the terminal status is known, and the status is
        // looked up again for the event.
        if (getTerminalStatus() != null) {
            new AppMetricaLog("InRide")
                    .append(getTerminalStatus())
                    .append("Tap_items_fab")
                    .append("Loading_assistant")
                    .append("Tap_order_barcode").send();
        }
        // The popup needs a hosting activity and a non-zero order id, which is passed as its
        // decimal string.
        if (getActivity() != null && orderId != 0) {
            new BarcodeInfoPopup(getActivity(), String.valueOf(orderId)).show(true);
        }

    }

    /**
     * Each call builds a new adapter, so a repeated result replaces the list rather than appending
     * to it.
     */
    private void showItems(TerminalItemsHelper terminalItemsHelper) {
        binding.setLoading(false);
        LongSparseArray<ArrayList<PickedUpDroppedOffItems>> groupedItems = terminalItemsHelper.getGroupedData();
        adapter = new AppGenericAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Every header view is created with the terminal status as it is at creation time.
        adapter.setTerminalItemsHeaderViewProvider(context -> new TerminalItemsHeaderView(getContext(), getActivity(), getTerminalStatus()));
        // LongSparseArray iterates keys in ascending order. Example: keys 1, 2 and 3 give header
        // 1, divider, header 2, divider, header 3, then padding. A group whose value is null gets
        // no header, but its divider is still added.
        for (int i = 0; i < groupedItems.size(); i++) {
            long id = groupedItems.keyAt(i);
            if (groupedItems.get(id) != null) {
                // The group key is used as a sequence number to look up the customer reference id
                // in the order detail.
                adapter.addSection(Section.TerminalItemsHeaderView(Pair.create(orderDetail.getCustomerRefIdBySequenceNumber(id), groupedItems.get(id))));
            }
            if (i + 1 != groupedItems.size()) {
                adapter.addSection(Section.DividerItemView((Void) null));
            }
        }
        adapter.addSection(Section.PaddingView(75f));
    }

    public static class ViewModel extends BaseViewModel<TerminalItemsBottomSheetFragment> {

        public ViewModel(TerminalItemsBottomSheetFragment view) {
            super(view, true);
        }

        public void dismiss(View view) {
            this.view.dismissAllowingStateLoss();
        }

        @Override
        protected OrderApiCallback getOrderApiCallback() {
            return new OrderApiCallback() {
                @Override
                public void getTerminalItemsFailure(Object extra, Request request, Object data, Response response) {
                    ViewModel.this.view.binding.setLoading(false);
                }

                @Override
                public void getTerminalItemsResult(TerminalItemsHelper items, Request req, Object data, Response response) {
                    ViewModel.this.view.binding.setLoading(false);
                    // A null helper, a null list or an empty list shows the empty state; only a
                    // non-empty list is rendered.
                    if (items != null && items.getItems() != null && items.getItems().size() > 0)
                        ViewModel.this.view.showItems(items);
                    else ViewModel.this.view.binding.setEmpty(true);
                }

                @Override
                public void getTerminalItemsStart(Object extra, Request req) {
                    ViewModel.this.view.binding.setLoading(true);
                }
            };
        }

        public void loadTerminalItems(long orderId, long terminalId) {
            // The request parameters are keyed "orderId" and "terminalId".
            HashMap<String, Long> params = new HashMap<>();
            params.put("orderId", orderId);
            params.put("terminalId", terminalId);
            orderApi.getTerminalItems(params);
        }

        public void onSubmitAction(View view) {
            this.view.dismissAllowingStateLoss();
        }
    }
}
