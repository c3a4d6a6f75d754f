/*
 * Lists current offers in a RecyclerView, marks offers as seen as they come into view, and logs
 * how long the screen was open. Setup in onCreateView runs only while viewModel is still null;
 * otherwise the existing binding is returned and the view model is attached again. onViewCreated
 * subscribes to the view model's offer list and unseen count through the wrapper
 * ViewExtKt.onFingerRelease builds on the list view. Every new list and every scroll runs
 * updateSeenOffers. That method marks offers up to the last visible row as seen in OfferRepository
 * and toggles the scroll-to-bottom button.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentOfferListBinding;
import com.valdetia.biker.ext.ViewExtKt;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.viewmodel.fragment.OfferListFragmentVM;

import java.util.ArrayList;

import net.bravivik.genericadapter.Section;

public class OfferListFragment extends BaseFragment<FragmentOfferListBinding, OfferListFragmentVM>  {

    public AppGenericAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Set in onCreateView. If setup never ran it stays 0, and the elapsed value becomes the whole
     * current time.
     */
    long createdAtMillis = 0;
    /**
     * Whole seconds since createdAtMillis, with the fraction dropped; for example, 95,400 ms
     * elapsed gives 95. Only onDestroy uses it, for the time-on-screen metric.
     */
    int handlePendingVisibleHint()
    {
        long hit  = (TimeUtil.getCurrentMillis() - createdAtMillis);
        return (int)(hit/1000);
    }
    @Override
    public void navigateUp() {
        navController().popBackStack();
    }
    /**
     * The subscription is bound to the view lifecycle owner, so it ends when the view is
     * destroyed.
     */
    protected <T> void observeOnFingerRelease(LiveData<T> ld, Observer<T> observer) {
        ViewExtKt.onFingerRelease(binding.rvOfferList, ld).observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public synchronized boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {

        // Setup runs only on this first pass. A later pass reuses the earlier binding and
        // reattaches the view model.
        if(viewModel==null) {
            bindView(layoutInflater, viewGroup, R.layout.fragment_offer_list);
            binding.setVm(viewModel);
            binding.setView(this);

            createdAtMillis = TimeUtil.getCurrentMillis();
            adapter = new AppGenericAdapter();
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            layoutManager.setInitialPrefetchItemCount(10);
            binding.rvOfferList.setLayoutManager(layoutManager);
            binding.rvOfferList.setAdapter(adapter);

            adapter.clearData();

            // Only onScrolled does work. Each scroll step re-runs the seen marking;
            // updateSeenOffers does not use the dy value.
            binding.rvOfferList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    updateSeenOffers(dy);
                }
            });
        } else {
            viewModel.attach();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Measured after super.onDestroy, from the onCreateView timestamp, in whole seconds.
        int endTime = handlePendingVisibleHint();
        new AppMetricaLog("Page_Offering")
                .append("multi_offer_list")
                .append("Spent_time_on_multi_offer_list")
                .append(endTime)
                .send();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onUnseenOfferCountChanged(Integer count) {
        binding.setUnseenCount(count);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewCompat.setElevation(binding.unseenBadgeTextView, PixelUtil.dpToPx(20.0F));
        observeOnFingerRelease(viewModel.getOfferList(), this::setOffersList);
        observeOnFingerRelease(viewModel.getUnseenOfferCount(), this::onUnseenOfferCountChanged);
    }

    public void scrollToBottom() {
        // Targets position itemCount - 1, which is -1 when the adapter is empty.
        binding.rvOfferList.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void setOffersList(ArrayList<Offer> offers) {
        // The displayed event is sent on every list delivery, before the diff update is applied.
        viewModel.sendOrderDisplayedEvent();
        adapter.setSectionsDiffUtil(Section.OfferListItemView(offers, getActivity()));
        // Called with dy 0 so offers already on screen are marked seen without waiting for a
        // scroll.
        updateSeenOffers(0);
    }

    private void updateSeenOffers(int dy) {
        // findLastVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid out. In that
        // case the loop below does not run.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        ArrayList<Section> sections = adapter.getSections();
        if (sections != null) {
            // Walks from the top rather than only the visible range, so rows already scrolled past
            // are marked again. Sections whose data is not an Offer are skipped.
            for (int i = 0; i <= lastVisibleItem && i < sections.size(); i++) {
                Object obj = sections.get(i).getData();
                if (obj instanceof Offer) {
                    OfferRepository.getInstance().setSeen((Offer) obj);
                }
            }
        }
        // The button shows when rows exist below the last visible one. For example, 8 items with
        // last visible index 5 gives 6 < 8, which is true.
        boolean hasNewer = lastVisibleItem + 1 < adapter.getItemCount();
        binding.setScrollToBottomVisible(hasNewer);
    }

    @Override
    protected OfferListFragmentVM provideViewModel() {
        return new OfferListFragmentVM(this);
    }
}
