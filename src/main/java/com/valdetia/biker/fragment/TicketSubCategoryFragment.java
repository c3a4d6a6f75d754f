/*
 * Shows the subcategories of one ticket category passed in the arguments and sends a tap on one of
 * them to the ticket-creation screen. createArguments writes the category, the inbox-button flag,
 * an order id and a customer reference id under the keys that the private getters read back, so
 * both sides must stay in step. The order id decides the flow. When it is 0, the fragment asks for
 * confirmation before creating a ticket and the toolbar back arrow navigates up. Otherwise it
 * skips the confirmation and the back arrow finishes the hosting activity.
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
import com.valdetia.biker.databinding.FragmentTicketSubcategoryBinding;
import com.valdetia.biker.model.response.TicketCategory;
import com.valdetia.biker.model.response.TicketCategoryResponse;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.adapterCell.TicketSubCategoryListItemView;
import com.valdetia.biker.viewmodel.fragment.TicketSubCategoryFragmentVM;

import net.bravivik.genericadapter.Section;

public class TicketSubCategoryFragment
        extends BaseFragment<FragmentTicketSubcategoryBinding, TicketSubCategoryFragmentVM> {

    private AppGenericAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_ticket_subcategory);
        // A non-zero order id means the screen was opened for a specific order, so back closes the
        // whole activity instead of popping the navigation stack.
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (getOrderId() != 0) {
                if (getActivity() != null) {
                    getActivity().finish();
                }

            } else {
                navigateUp();
            }
        });
        binding.setView(this);
        // The inbox button is shown only when the arguments carry EXTRA_SHOW_TICKET_INBOX set to
        // true; with no arguments it stays hidden.
        binding.setShowTicketInbox(handlePendingVisibleHint());
        // Without a category in the arguments, the toolbar title falls back to an empty string.
        String toolbarTitle = getTicketCategory() != null ? getTicketCategory().getTitle() : "";
        binding.setToolbarTitle(toolbarTitle);
        setupTicketList();
        return binding.getRoot();
    }

    /**
     * Creates the adapter and attaches it to the list. When a category is present, it fills one
     * section with that category's subcategories; with no category the list stays empty.
     */
    private void setupTicketList() {
        adapter = new AppGenericAdapter();
        binding.ticketCategoryList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.ticketCategoryList.setAdapter(adapter);
        if (getTicketCategory() != null) {
            adapter.setSections(Section.TicketSubCategoryListItemView(getTicketCategory().getTicketSubCategories()));
        }
        // Each row's click goes through the same order-id switch as the toolbar: with order id 0 a
        // confirmation sheet comes first, otherwise the ticket form opens directly.
        adapter.setTicketSubCategoryListItemViewProvider(context -> new TicketSubCategoryListItemView(context, item -> {
            if (getOrderId() == 0)
                showCreateTicketConfirmation(item);
            else
                navigateToCreateTicket(item);
        }));
    }

    /**
     * Shows 10 shimmer placeholder rows. It uses the adapter created in setupTicketList, so it
     * must not run before onCreateView.
     */
    public void onTicketCategoriesStart(){
        adapter.showShimmer(10, R.drawable.shimmer_order);
    }

    public void onTicketInboxClick(View view) {
        // Pops back to this fragment without removing it, so returning from the inbox lands on
        // this list again.
        NavOptions options = NavUtils.defaultNavOption().setPopUpTo(R.id.ticketSubCategoryFragment, false).build();
        NavUtils.navigateSafe(navController(), R.id.ticketInboxFragment, null, options);
    }

    @Override
    protected TicketSubCategoryFragmentVM provideViewModel() {
        return new TicketSubCategoryFragmentVM(this);
    }

    public void onTicketCategoriesResult(TicketCategoryResponse ticketCategoryResponse) {

    }

    private boolean handlePendingVisibleHint() {
        if (getArguments() != null) {
            return getArguments().getBoolean("EXTRA_SHOW_TICKET_INBOX", false);
        }

        return false;
    }


    /**
     * Builds this fragment's arguments. The item may be null, in which case the title is empty and
     * no rows are shown.
     */
    public static Bundle createArguments(@Nullable TicketCategory item, boolean showTicketInbox, long orderId, String customerRefId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_TICKET_CATEGORY", item);
        bundle.putBoolean("EXTRA_SHOW_TICKET_INBOX", showTicketInbox);
        bundle.putLong("EXTRA_ORDER_ID", orderId);
        bundle.putString(Constants.EXTRA_CUSTOMER_REF_ID, customerRefId);
        return bundle;
    }

    @Nullable
    private TicketCategory getTicketCategory() {
        // Checking containsKey first returns null both when there are no arguments and when the
        // key was never written.
        if (getArguments() != null && getArguments().containsKey("EXTRA_TICKET_CATEGORY")) {
            return (TicketCategory) getArguments().getSerializable("EXTRA_TICKET_CATEGORY");
        }

        return null;
    }

    public String getCustomerRefId() {
        if (getArguments() != null) {
            return getArguments().getString(Constants.EXTRA_CUSTOMER_REF_ID, "");
        }

        return "";
    }

    /**
     * Returns 0 when there are no arguments or no stored order id, and 0 is what selects the
     * confirmation flow and the navigate-up back behaviour.
     */
    public long getOrderId() {
        if (getArguments() != null) {
            return getArguments().getLong("EXTRA_ORDER_ID", 0);
        }

        return 0;
    }

    /**
     * Shows a bottom sheet with the subcategory's in-app title and default description. The
     * confirm button dismisses the sheet before opening the ticket form; the close button only
     * dismisses it.
     */
    private void showCreateTicketConfirmation(TicketSubCategory item) {
        GeneralMessageBottomSheetFragment fragment = new GeneralMessageBottomSheetFragment();
        fragment.config(R.drawable.ic_info_blue,
                item.getShowInApp(),
                item.getDefaultDescription(),
                GeneralMessageBottomSheetFragment.Button.defaultYes(getActivity(), R.string.create_ticket_submit, v -> {
                    fragment.dismissAllowingStateLoss();
                    navigateToCreateTicket(item);
                }),
                GeneralMessageBottomSheetFragment.Button.defaultNo(getActivity(), R.string.close, v -> fragment.dismissAllowingStateLoss()));
        fragment.show(getChildFragmentManager());

    }

    /**
     * Passes the subcategory together with the order id and customer reference id read from this
     * fragment's own arguments, so both values carry through to the ticket form.
     */
    private void navigateToCreateTicket(TicketSubCategory item) {
        navController().navigate(
                R.id.createTicketFragment,
                CreateTicketFragment.createArguments(item, getOrderId(), getCustomerRefId()),
                NavUtils.defaultNavOption().build()
        );
    }
}
