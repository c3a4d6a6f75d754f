/*
 * Paged list of past orders with shimmer placeholders, load-more at the end of the list and swipe
 * refresh. In select mode, tapping an order picks it instead of opening its details.
 * checkUserVisibleHint subscribes to the view model's results and fetches page 1. Each result then
 * goes through handleOrderHistoryPage, which clears the list on page 1, appends rows, decides
 * whether more pages exist and advances the page counter. onLoadMore and onRefresh both request
 * the current page, and onRefresh first resets it to 1. A picked order is held until
 * onDestroyView, where it is broadcast on the bus.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.ybq.endless.Endless;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentOrderHistoryBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.OrderHistoryResponse;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.ListLoadingView;
import com.valdetia.biker.view.adapterCell.OrderHistoryListItemView;
import com.valdetia.biker.viewmodel2.OrderHistoryFragmentVM2;
import com.valdetia.biker.viewmodel2.base.RequestResObserver;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;
import net.bravivik.genericadapter.SectionType;

import okhttp3.Request;

import retrofit2.Response;

public class OrderHistoryFragment
        extends BaseFragment2<FragmentOrderHistoryBinding, OrderHistoryFragmentVM2>
        implements Endless.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {

        // Read before the adapter is built. Each row is created with the selectMode value current
        // at the moment it is built.
        if (getArguments() != null) {
            this.selectMode = getArguments().getBoolean("EXTRA_HISTORY_IS_SELECT_MODE", false);
        }

        bindView(layoutInflater, viewGroup, R.layout.fragment_order_history);

        adapter = new AppGenericAdapter();
        adapter.showShimmer(10, R.drawable.shimmer_order);
        // Row click: in select mode the order is stored and the screen closes. Otherwise the app
        // navigates to the details, passing both the id as a string and the serialized order.
        adapter.setOrderHistoryListItemViewProvider(
                (context) ->
                        new OrderHistoryListItemView(
                                context,
                                selectMode,
                                (order) -> {
                                    if (selectMode) {
                                        selectedOrder = order;
                                        navigateUp();
                                    } else {
                                        Bundle args = new Bundle();
                                        args.putString(Constants.EXTRA_ORDER_ID, "" + order.getId());
                                        args.putSerializable(Constants.EXTRA_ORDER, order);

                                        final NavController controller =
                                                Navigation.findNavController(binding.getRoot());

                                        // Navigates only while the current destination is still
                                        // orderHistory. A second tap that lands after the first
                                        // navigation has changed the destination does nothing.
                                        if (controller.getCurrentDestination() != null) {
                                            if (controller.getCurrentDestination().getId() == R.id.orderHistory)
                                                Navigation.findNavController(binding.getRoot())
                                                        .navigate(
                                                                R.id.action_orderList_to_orderDetails,
                                                                args,
                                                                NavUtils.leftToRightNavOption().build());
                                        }
                                    }
                                }));

        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        layoutManager.setInitialPrefetchItemCount(10);

        // The recycled pool keeps up to 10 order rows.
        binding
                .rvTransaction
                .getRecycledViewPool()
                .setMaxRecycledViews(SectionType.OrderHistoryListItemView.getValue(), 10);

        binding.rvTransaction.setLayoutManager(layoutManager);
        binding.rvTransaction.setAdapter(adapter);

        // Load-more starts enabled, and loadMoreComplete clears any loading state.
        endless = Endless.applyTo(binding.rvTransaction, new ListLoadingView(getContext()));
        endless.setLoadMoreListener(this);
        endless.setLoadMoreAvailable(true);
        endless.loadMoreComplete();

        binding.rideHistoryToolbar.setNavigationOnClickListener(
                view -> Navigation.findNavController(binding.getRoot()).navigateUp());
        // The page is reset to 1 before the first fetch, which checkUserVisibleHint makes.
        resetPage();
        checkUserVisibleHint();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the result observer tied to this view, so a rebuilt view does not end up with a
        // second observer.
        viewModel.getObservable().removeObservers(getViewLifecycleOwner());
        // The order picked in select mode is sent once the view is torn down after navigateUp. The
        // field is then cleared so the same order is not sent twice.
        if (selectedOrder != null) {
            new Injectable().bus.broadcastOrderSelectedFromHistory(selectedOrder);
            selectedOrder = null;
        }
    }

    @Override
    public void onLoadMore(int count) {
        // The count argument is not used; the page field decides which page is requested.
        viewModel.fetchOrderHistory(page);
    }

    @Override
    public void onRefresh() {
        // Hides the empty state, restarts at page 1 and turns load-more back on. The rows are
        // cleared only when page 1's result arrives.
        binding.setIsEmpty(false);
        resetPage();
        endless.loadMoreComplete();
        endless.setLoadMoreAvailable(true);
        viewModel.fetchOrderHistory(page);
    }

    /**
     * On page 1 this clears again. When called from handleOrderHistoryPage, that method has
     * already cleared the list.
     */
    public void reloadBikerList(ArrayList<OrderDetailResponse> orders) {
        if (page == 1) {
            adapter.clearData();
        }
        adapter.addSections(Section.OrderHistoryListItemView(orders, this.getActivity()));
    }

    /**
     * Next page to request. It starts at 1 and is advanced once per handled result, whether full
     * or empty, but not on failure.
     */
    private int page = 1;
    public Endless endless;
    public AppGenericAdapter adapter;
    boolean selectMode = false;
    private OrderDetailResponse selectedOrder = null;

    private void resetPage() {
        this.page = 1;
    }

    /**
     * Resets the view model before observing. It then requests page 1 directly, not through the
     * page field.
     */
    private void checkUserVisibleHint() {
        viewModel.reset();

        viewModel
                .getObservable()
                .observe(
                        getViewLifecycleOwner(),
                        new RequestResObserver<OrderHistoryResponse>() {
                            @Override
                            public void onLoading(Request req, @Nullable Object tag) {
                            }

                            @Override
                            public void onResult(
                                    Request request, @Nullable Object tag, OrderHistoryResponse result) {
                                if (result != null) {
                                    handleOrderHistoryPage(result);
                                }
                            }

                            @Override
                            public void onFailure(
                                    Request request,
                                    @Nullable Object tag,
                                    @Nullable Object resultObject,
                                    @Nullable Response response) {
                                // A failure stops further load-more calls until onRefresh turns
                                // load-more back on.
                                endless.setLoadMoreAvailable(false);
                                endless.loadMoreComplete();
                            }
                        });
        viewModel.fetchOrderHistory(1);
    }

    private void handleOrderHistoryPage(OrderHistoryResponse result) {
        if (result.getOrders() != null && result.getOrders().size() > 0) {

            if (page == 1) {
                adapter.clearData();
            }

            // A full page means 30 orders: 30 or more keeps load-more on, and fewer marks the last
            // page. For example, 12 orders on page 2 are appended and loading stops.
            if (result.getOrders().size() >= 30) {
                endless.setLoadMoreAvailable(true);
            } else {
                endless.setLoadMoreAvailable(false);
            }

            reloadBikerList(result.getOrders());

        } else {

            // no orders to show
            endless.setLoadMoreAvailable(false);
            if (page == 1) {
                adapter.clearData();
            }

            // The empty state shows only when the adapter holds nothing. An empty later page
            // therefore keeps the rows already shown.
            if (adapter.getItemCount() == 0) {
                binding.setIsEmpty(true);
            }
        }

        // Advanced even after an empty page. With load-more off, no further request follows unless
        // onRefresh resets the page.
        page = page + 1;
        endless.loadMoreComplete();
    }
}
