/*
 * Shows one BlockSummaryRecord as a list cell and, on tap, opens the record's URL through
 * DeepLinkHandler when the record has an action. onBind puts the record into the data binding and
 * also keeps it in a field, so the nested ViewModel can read it later through its view field. The
 * navigation controller comes from MainActivity's nav host fragment when the cell was built from
 * that activity, and otherwise from the view's own hierarchy.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.databinding.ViewBanRecordBinding;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.valdetia.biker.navigation.DeepLinkHandler;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class BanRecordListItemView extends BaseCustomView<ViewBanRecordBinding, BanRecordListItemView.ViewModel> implements GenericAdapterView<BlockSummaryRecord> {
    private BlockSummaryRecord record;
    /**
     * Only the Activity constructor sets this; a cell built from a plain Context keeps null here,
     * which sends the navigation lookup to the view hierarchy.
     */
    private Activity activity;

    public BanRecordListItemView(Context context) {
        super(context);
    }

    public BanRecordListItemView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ban_record);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(BlockSummaryRecord record, int position, Object payload) {
        binding.setRecord(record);
        // Kept so onClick can read hasAction and getUrl; onClick relies on onBind having run
        // first.
        this.record = record;
    }

    public static class ViewModel extends BaseViewModel<BanRecordListItemView> {
        public ViewModel(BanRecordListItemView banRecordListItemView) {
            super(banRecordListItemView);
        }

        private NavController resolveNavController() {
            // A MainActivity cell looks up the controller by the nav host fragment id, while any
            // other case searches upward from this view.
            if (view.activity != null && view.activity instanceof MainActivity)
                return Navigation.findNavController((MainActivity) view.activity, R.id.my_nav_host_fragment);
            else
                return Navigation.findNavController(view);

        }

        public void onClick(View view) {
            // The parameter named view shadows the view field, so this.view is needed to reach the
            // cell.
            if (this.view.record.hasAction()) {
                NavController navController = resolveNavController();
                DeepLinkHandler.handle(view.getContext(), navController, this.view.record.getUrl());
            }
        }
    }
}
