/*
 * Shows the biker's transaction history as an endlessly paged list, together with an income
 * summary row and a low-credit notice. It also navigates to top-up, bank info and order details.
 * The view model drives the screen: scrolling asks it for the next page, and pull-to-refresh makes
 * it reset paging, refetch the balance and reload. It calls back into reloadTransActionList,
 * showEmptyState and fillIncomeContainer with the results. The adapter and the Endless helper live
 * in fields, so a recreated view reuses them.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cab.snapp.snapputility.SnappStringUtility;

import com.github.ybq.endless.Endless;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentTransactionBinding;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.view.IncomeItemView;
import com.valdetia.biker.view.ListLoadingView;
import com.valdetia.biker.viewmodel.fragment.TransactionFragmentVM;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;
import net.bravivik.genericadapter.SectionType;

public class TransactionFragment extends BaseFragment<FragmentTransactionBinding, TransactionFragmentVM>
        implements Endless.LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created once and reused across view recreations; it adds the loading footer to the
     * transaction list.
     */
    public Endless endless;
    /**
     * Initialised with the field, so pages appended earlier remain in the adapter when the view is
     * reattached.
     */
    public AppGenericAdapter adapter = new AppGenericAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On first creation the layout is bound and the list configured. When a view model already
        // exists, only attach() is called and the earlier binding is returned.
        if (viewModel == null) {
            bindView(inflater, container, R.layout.fragment_transaction);
            binding.setVm(viewModel);
            binding.setCurrentBalance(0);
            binding.setBanThreshold(0L);
            binding.setView(this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            // The prefetch count and the recycled-view pool for transaction rows are both set to
            // 15, so a screenful of rows can be laid out and reused without inflating new views.
            layoutManager.setInitialPrefetchItemCount(15);
            binding.rvTransaction.getRecycledViewPool().setMaxRecycledViews(SectionType.TransactionListItemView.getValue(), 15);
            binding.rvTransaction.setLayoutManager(layoutManager);
            binding.rvTransaction.setAdapter(adapter);

            binding.financialCloseImageButton.setOnClickListener(view ->
                    Navigation.findNavController(binding.getRoot())
                            .navigateUp());
            // 10 shimmer rows stand in for the list until the first page arrives.
            adapter.showShimmer(10, R.drawable.shimmer_transaction);

            // The ban threshold from preferences is formatted and inserted as the amount in the
            // low-credit message.
            String currency = SnappStringUtility.formatLong(new Injectable().prefs.getBanThreshold());
            binding.financialLowCreditTextView.setText(getString(R.string.your_credit_is_low_please_increase_it, currency));
        } else {
            viewModel.attach();
        }

        // Endless is applied once to the retained list; on the reattach path it is reused. Load-more
        // is enabled and any pending loading state is cleared.
        if (endless == null)
            endless = Endless.applyTo(binding.rvTransaction,
                    new ListLoadingView(getContext()));
        endless.setLoadMoreListener(this);
        endless.setLoadMoreAvailable(true);
        endless.loadMoreComplete();
        // The bank-card tab flag is reread on every view creation, so a change in preferences
        // shows on return to this screen.
        binding.setIsBankCardEnabled(viewModel.prefs.isBankCardTabEnable());
        return binding.getRoot();
    }

    @Override
    public void onLoadMore(int page) {
        // The page number from Endless is ignored; the view model tracks paging itself, and
        // onRefresh resets it.
        viewModel.loadTransactionList();
    }

    @Override
    public void onRefresh() {
        // Order matters here. Paging is reset before loading so the reload starts from the first
        // page. Load-more is re-enabled because it may have been switched off at the end of the
        // previous list.
        binding.setIsEmpty(false);
        viewModel.resetPageNumber();
        endless.loadMoreComplete();
        endless.setLoadMoreAvailable(true);
        viewModel.getUserCurrentBalance();
        viewModel.loadTransactionList();
    }

    /**
     * Rebuilds the income row. Items get equal width (width 0, weight 1), and a divider is
     * placed before each item except the first. Three items give item0, divider, item1, divider,
     * item2.
     */
    public void fillIncomeContainer(ArrayList<IncomeResult> incomeResult) {
        // Returns without change when the fragment has no context, since the new views need one.
        if (getContext() == null)
            return;

        binding.incomeContainer.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking rows.
        binding.incomeContainer.removeAllViews();
        for (int i = 0; i < incomeResult.size(); i++) {
            final IncomeResult item = incomeResult.get(i);
            final IncomeItemView view = new IncomeItemView(getContext());
            view.onBind(item, i, null);
            if (i > 0) {
                handlePendingVisibleHint();
            }

            binding.incomeContainer.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

    }

    /**
     * Adds one vertical divider, divider_width wide and wrap-content high, with margin_standard
     * above and below, coloured gray04.
     */
    private void handlePendingVisibleHint() {
        if (getContext() == null)
            return;

        final View container = new View(getContext());
        container.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray04));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.divider_width),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final int pixel = getContext().getResources().getDimensionPixelSize(R.dimen.margin_standard);
        layoutParams.setMargins(0, pixel, 0, pixel);

        binding.incomeContainer.addView(container, layoutParams);
    }


    /**
     * Appends a section rather than replacing, so each loaded page adds to the rows already shown;
     * showEmptyState is what clears them.
     */
    public void reloadTransActionList(ArrayList<TransactionItem> transactionItems) {
        adapter.addSections(Section.TransactionListItemView(transactionItems, getActivity()));
    }

    public void showEmptyState() {
        binding.setIsEmpty(true);
        adapter.clearData();
    }

    public void navigateToTopUpFragment() {
        Bundle arguments = new Bundle();
        // Passes the current balance as EXTRA_BALANCE, which TopUpFragment shows instead of the
        // stored balance.
        arguments.putInt(Constants.EXTRA_BALANCE, binding.getCurrentBalance());
        Navigation.findNavController(binding.getRoot()).navigate(R.id.topUp, arguments, NavUtils.fadeNavOption().build());
    }

    public void navigateToIbanFragment() {
        NavUtils.navigateSafe(Navigation.findNavController(binding.getRoot()), R.id.bankInfoFragment, null, NavUtils.leftToRightNavOption().build());
    }

    @Override
    protected TransactionFragmentVM provideViewModel() {
        return new TransactionFragmentVM(this);
    }

    public void navigateToOrderDetails(Bundle bundle) {
        // Any exception thrown while navigating is caught and dropped, so a failed navigation
        // leaves the user on this screen.
        try {
            NavUtils.navigateSafe(Navigation.findNavController(binding.getRoot()),
                    R.id.orderDetails, bundle, NavUtils.leftToRightNavOption().build());
        } catch (Exception ignored) {

        }
    }
}
