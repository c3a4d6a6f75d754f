/*
 * Read-only list cell that shows a BlockSummaryRecord through data binding; it binds no ViewModel
 * to the layout and keeps no copy of the record, so it has no click handling.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewBlockRecordBinding;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class BlockRecordListItemView extends BaseCustomView<ViewBlockRecordBinding, BlockRecordListItemView.ViewModel>
        implements GenericAdapterView<BlockSummaryRecord> {

    public BlockRecordListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_block_record);
    }

    @Override
    public void onBind(BlockSummaryRecord item, int position, Object payloads) {
        // Each rebind replaces the record in the binding; position and payload are not used.
        binding.setRecord(item);
    }


    public static class ViewModel extends BaseViewModel<BlockRecordListItemView> {
        public ViewModel(BlockRecordListItemView view) {
            super(view);
        }
    }
}
