/*
 * Lists notifications in a vertical recycler view fed by the view model's notification list.
 * Unlike the news list, the observer changes the binding's flags only when the list is null or
 * empty, turning loading off and the empty state on; a non-empty list is only appended to the
 * adapter as a section.
 */
package com.valdetia.biker.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.ActivityNotificationListBinding;
import com.valdetia.biker.viewmodel.activity.NotificationListActivityVM;

import net.bravivik.genericadapter.Section;

public class NotificationListActivity extends BaseActivity<ActivityNotificationListBinding, NotificationListActivityVM> {

    /**
     * Created in setupRecyclerView, so the observer registered after that call can use it.
     */
    AppGenericAdapter adapter;

    /**
     * Configures the recycler view adapter and layout manager to display the notification list.
     */
    private void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new AppGenericAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(R.layout.activity_notification_list);
        binding.setVm(viewModel);
        setupRecyclerView();

        // Each non-empty emission makes one addSections call with a new section built from that
        // list.
        viewModel.getNotificationList().observe(this, list -> {
            if (list != null && list.size() > 0) {
                adapter.addSections(Section.NotificationListItemView(list));
            } else {
                binding.setLoading(false);
                binding.setIsEmpty(true);
            }
        });
    }

    @Override
    NotificationListActivityVM createViewModel() {
        return new NotificationListActivityVM(this);
    }
}
