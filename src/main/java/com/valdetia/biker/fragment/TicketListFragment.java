/*
 * Shows a paged list of tickets for one status and order id read from the arguments. The Endless
 * helper calls onLoadMore as the list scrolls to its end. On the first view creation this fragment
 * builds the binding, adapter, list and pager, then starts loading. If a view model already
 * exists, it is reattached and the existing binding root is returned instead. onTicketsResult
 * appends each page and clears the list when the view model's pageNumber is 1.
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

import com.github.ybq.endless.Endless;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentTicketsListBinding;
import com.valdetia.biker.enums.TicketStatus;
import com.valdetia.biker.model.response.Ticket;
import com.valdetia.biker.view.ListLoadingView;
import com.valdetia.biker.view.adapterCell.TicketListItemView;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.valdetia.biker.viewmodel.fragment.TicketListFragmentVM;

import java.util.List;

import net.bravivik.genericadapter.Section;
import net.bravivik.genericadapter.SectionType;

public class TicketListFragment extends BaseFragment<FragmentTicketsListBinding, TicketListFragmentVM> implements Endless.LoadMoreListener {

    public AppGenericAdapter adapter;
    public Endless endless;


    public static Bundle createArguments(TicketStatus status, long orderId) {
        Bundle bundle = new Bundle();
        // Stored by name so getExtraTicketStatus can parse it back with valueOf.
        bundle.putString("EXTRA_TICKET_STATUS", status.name());
        bundle.putLong("EXTRA_ORDER_ID", orderId);
        return bundle;
    }

    public TicketStatus getExtraTicketStatus() {
        if (getArguments() != null) {
            try {
                // A missing key passes null to valueOf, and an unknown name is rejected. Both
                // throw, both are swallowed, and the method returns null.
                return TicketStatus.valueOf(getArguments().getString("EXTRA_TICKET_STATUS", null));
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public long getOrderId() {
        if (getArguments() != null) {
            return getArguments().getLong("EXTRA_ORDER_ID", 0);
        }
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BaseViewModel vm = viewModel;

        if (vm == null) {
            // Setup DataBinding
            bindView(inflater, container, R.layout.fragment_tickets_list);

            // Setup Adapter
            adapter = new AppGenericAdapter();
            // Cells navigate through the activity's main host, not the inbox's nested host.
            NavController navController = Navigation.findNavController(requireActivity().findViewById(R.id.my_nav_host_fragment));
            adapter.setTicketListItemViewProvider(context -> new TicketListItemView(context, navController));
            adapter.showShimmer(10, R.drawable.shimmer_order);

            // Setup List
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            manager.setInitialPrefetchItemCount(10);
            // Keeps up to 10 recycled ticket rows, matching the prefetch count and the 10 shimmer
            // rows.
            binding.rvTickets.getRecycledViewPool().setMaxRecycledViews(SectionType.TicketListItemView.getValue(), 10);
            binding.rvTickets.setLayoutManager(manager);
            binding.rvTickets.setAdapter(adapter);

            // Setup pagination / OnScroll-OnDemand-Loading
            endless = Endless.applyTo(binding.rvTickets, new ListLoadingView(getContext()));
            endless.setLoadMoreListener(this);
            // Paging starts switched off and idle, so Endless does not call onLoadMore until
            // setLoadMoreAvailable(true) is called on the public endless field.
            endless.setLoadMoreAvailable(false);
            endless.loadMoreComplete();

            // Load data
            viewModel.loadOrderList();
        } else {
            // Reattach the existing vm
            ((TicketListFragmentVM) vm).attach();
        }
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(int pageNumber) {
        // The page number from Endless is ignored; the view model keeps its own pageNumber.
        viewModel.loadOrderList();
    }

    public void onTicketsResult(List<Ticket> tickets) {
        // A null or empty page leaves the adapter untouched, so rows already shown, such as the
        // shimmer, stay.
        if (null != tickets && !tickets.isEmpty()) {
            // Page 1 replaces the shimmer or old rows; pages 2 and later are appended after the
            // existing rows.
            if (viewModel.pageNumber == 1) adapter.clearData();
            adapter.addSections(Section.TicketListItemView(tickets));
        }
    }

    @Override
    protected TicketListFragmentVM provideViewModel() {
        return new TicketListFragmentVM(this);
    }
}
