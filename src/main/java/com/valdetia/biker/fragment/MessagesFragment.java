/*
 * Lists server notifications from MessagesFragmentVM.notificationList. Shimmer placeholders show
 * until the first list arrives, and then either the list or an empty state replaces them. The
 * observer is added in onCreateView and removed in onDestroyView.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentMessagesBinding;
import com.valdetia.biker.model.ServerNotification;
import com.valdetia.biker.viewmodel.fragment.MessagesFragmentVM;

import java.util.List;

import net.bravivik.genericadapter.Section;

public class MessagesFragment extends BaseFragment<FragmentMessagesBinding, MessagesFragmentVM> {

    AppGenericAdapter adapter;
    /**
     * Kept in a field so that onDestroyView can remove this same instance.
     */
    private Observer<List<ServerNotification>> listObserver = l -> showNotifications(l);

    public MessagesFragment() {
    }

    private void setupAdapter() {
        adapter = new AppGenericAdapter();
        binding.messagesRecyclerView.setAdapter(adapter);
        // Shows ten placeholder rows drawn with shimmer_message until showNotifications replaces
        // them.
        adapter.showShimmer(10, R.drawable.shimmer_message);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_messages);
        binding.toolbar.setNavigationOnClickListener((v) -> {
            navigateUp();
        });
        setupAdapter();
        // observeForever is not tied to a lifecycle, so only the matching removeObserver in
        // onDestroyView stops updates from reaching showNotifications after the binding is gone.
        viewModel.notificationList.observeForever(listObserver);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.notificationList.removeObserver(listObserver);
    }

    private void showNotifications(List<ServerNotification> list) {
        binding.setLoading(false);
        // A null list and an empty list both clear the adapter and show the empty state.
        if (list != null && list.size() > 0) {
            adapter.setSections(Section.NotificationListItemView(list));
            binding.setIsEmpty(false);
        } else {
            adapter.clearData();
            binding.setIsEmpty(true);
        }

    }

    @Override
    protected MessagesFragmentVM provideViewModel() {
        return new MessagesFragmentVM(this);
    }
}
