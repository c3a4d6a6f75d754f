/*
 * Lists ticket categories and, when one is tapped, opens its subcategory screen. A response with
 * exactly one category skips the list. The ride type, inbox flag, order id and customer reference
 * are read from the arguments, and the last three are forwarded to the subcategory screen.
 * onCreateView builds the list and then requests categories for the resolved ride type.
 * onTicketCategoriesStart shows placeholder rows and onTicketCategoriesResult fills the list. With
 * an order id present, toolbar navigation finishes the whole activity instead of going up.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavOptions;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentTicketCategoryBinding;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.model.response.TicketCategory;
import com.valdetia.biker.model.response.TicketCategoryResponse;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.adapterCell.TicketCategoryListItemView;
import com.valdetia.biker.viewmodel.fragment.TicketCategoryFragmentVM;

import net.bravivik.genericadapter.Section;

public class TicketCategoryFragment extends BaseFragment<FragmentTicketCategoryBinding, TicketCategoryFragmentVM> {

    private AppGenericAdapter adapter;

    public TicketCategoryFragment() {
        // Required empty public constructor
    }

    @NonNull
    private RideType handlePendingVisibleHint() {
        // Defaults to OUTRIDE. A null or unknown stored name makes valueOf throw, the exception is
        // swallowed, and the default is kept. After that, any positive order id wins: with
        // EXTRA_RIDE_TYPE "OUTRIDE" and EXTRA_ORDER_ID 42, the result is INRIDE.
        RideType result = RideType.OUTRIDE;
        if (getArguments() != null && getArguments().containsKey("EXTRA_RIDE_TYPE")) {
            try {
                result = RideType.valueOf(getArguments().getString("EXTRA_RIDE_TYPE"));
            } catch (Exception ignored) {
            }
        }
        return getOrderId() > 0 ? RideType.INRIDE : result;
    }

    private boolean isShowTicketInbox() {
        if (getArguments() != null) {
            return getArguments().getBoolean("EXTRA_SHOW_TICKET_INBOX", false);
        }
        return false;
    }

    /**
     * Only the ride type and inbox flag are written. A caller that needs the order id or customer
     * reference must add EXTRA_ORDER_ID and Constants.EXTRA_CUSTOMER_REF_ID to the bundle itself.
     */
    public static Bundle createArguments(@NonNull RideType type, boolean showTicketInbox) {
        Bundle args = new Bundle();
        args.putString("EXTRA_RIDE_TYPE", type.name());
        args.putBoolean("EXTRA_SHOW_TICKET_INBOX", showTicketInbox);
        return args;
    }

    private void setupList() {
        adapter = new AppGenericAdapter();
        // A tap navigates with a non-inclusive pop, so this list stays on the back stack and back
        // returns to it.
        adapter.setTicketCategoryListItemViewProvider(context -> new TicketCategoryListItemView(context, category -> navigateToSubCategory(category, false)));
        binding.ticketCategoryList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.ticketCategoryList.setAdapter(adapter);
    }

    public String getCustomerRefId() {
        if (getArguments() != null) {
            return getArguments().getString(Constants.EXTRA_CUSTOMER_REF_ID, "");
        }
        return "";
    }

    public long getOrderId() {
        if (getArguments() != null) {
            return getArguments().getLong("EXTRA_ORDER_ID", 0);
        }
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_ticket_category);

        setupList();

        binding.toolbar.setNavigationOnClickListener(view -> {
            // Any non-zero order id, negative ones included, finishes the host activity rather
            // than popping the back stack.
            if (getOrderId() != 0) {
                if (getActivity() != null)
                    getActivity().finish();
            } else {
                navigateUp();
            }
        });

        binding.setView(this);
        binding.setShowTicketInbox(isShowTicketInbox());

        // The request is made after setupList, because both result callbacks use adapter.
        viewModel.getTicketCategories(handlePendingVisibleHint());
        return binding.getRoot();
    }

    public void onTicketCategoriesResult(TicketCategoryResponse response) {
        // A null response or null data leaves the adapter exactly as it was.
        if (response != null && null != response.getData()) {
            adapter.setSections(Section.TicketCategoryListItemView(response.getData()));
            // With a single category the inclusive pop removes this screen, so back skips straight
            // past it.
            if (response.getData().size() == 1) {
                navigateToSubCategory(response.getData().get(0), true);
            }
        }
    }

    public void onTicketCategoriesStart() {
        adapter.showShimmer(10, R.drawable.shimmer_order);
    }

    public void onTicketInboxClick(View view) {
        // Pops back to this fragment while keeping it, then opens the inbox on top.
        NavOptions options = NavUtils.defaultNavOption().setPopUpTo(R.id.ticketCategoryFragment, false).build();
        NavUtils.navigateSafe(navController(), R.id.ticketInboxFragment, null, options);
    }

    @Override
    protected TicketCategoryFragmentVM provideViewModel() {
        return new TicketCategoryFragmentVM(this);
    }

    /**
     * inclusive decides whether this category screen survives on the back stack under the
     * subcategory screen.
     */
    private void navigateToSubCategory(TicketCategory category, boolean inclusive) {
        NavOptions options = NavUtils.defaultNavOption().setPopUpTo(R.id.ticketCategoryFragment, inclusive).build();
        navController().navigate(R.id.ticketSubCategoryFragment, TicketSubCategoryFragment.createArguments(category, isShowTicketInbox(), getOrderId(), getCustomerRefId()), options);
    }
}
