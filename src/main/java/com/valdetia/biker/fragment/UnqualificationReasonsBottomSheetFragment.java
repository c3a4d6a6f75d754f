/*
 * Bottom sheet that lists block summary records passed in through newInstance. The records go into
 * the arguments under EXTRA_UNQUALIFICATION_REASONS. onCreate reads them back and loads them into
 * the adapter before any view exists, and onViewCreated then attaches that already-filled adapter
 * to the list. The sheet is not cancelable, so the view model's close handler is the way out.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.FragmentBottomSheetUnqualificationReasonsBinding;
import com.valdetia.biker.model.response.BlockSummaryRecord;
import com.valdetia.biker.view.adapterCell.BanRecordListItemView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.bravivik.genericadapter.GenericRecyclerAdapter;
import net.bravivik.genericadapter.Section;

public class UnqualificationReasonsBottomSheetFragment
        extends BaseBottomSheetDialogFragment<FragmentBottomSheetUnqualificationReasonsBinding,
        UnqualificationReasonsBottomSheetFragment.ViewModel> {

    /**
     * Created with the fragment and filled in onCreate, before the list view exists.
     */
    GenericRecyclerAdapter adapter = new GenericRecyclerAdapter();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        setCancelable(false);
        // Runs after super.onCreate, reading the arguments that newInstance set.
        hasStickyViews();

    }

    /**
     * Returns the records from the arguments, or an empty list when there are no arguments, which
     * leaves the list on screen empty.
     */
    private List<BlockSummaryRecord> setupKeyboardAdjustment() {
        if (getArguments() != null) {
            return getArguments().getParcelableArrayList("EXTRA_UNQUALIFICATION_REASONS");
        }

        return new ArrayList<>();
    }
    private void hasStickyViews() {
        adapter.setSections(Section.BanRecordListItemView(setupKeyboardAdjustment()));
        // Each row view is built with the activity rather than with the context the provider
        // receives.
        adapter.setBanRecordListItemViewProvider(context -> new BanRecordListItemView(getActivity()));

    }

    public static UnqualificationReasonsBottomSheetFragment newInstance(List<BlockSummaryRecord> unqualificationReasons) {
        Bundle bundle = new Bundle();
        // The records are copied into an ArrayList because the bundle stores parcelable lists only
        // as ArrayList.
        bundle.putParcelableArrayList("EXTRA_UNQUALIFICATION_REASONS", new ArrayList<>(unqualificationReasons));
        final UnqualificationReasonsBottomSheetFragment fragment = new UnqualificationReasonsBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_unqualification_reasons);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaches the adapter filled in onCreate, so the rows appear once the list is laid out.
        binding.listReason.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.listReason.setAdapter(adapter);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    public static class ViewModel extends BaseViewModel<UnqualificationReasonsBottomSheetFragment> {
        public ViewModel(UnqualificationReasonsBottomSheetFragment view) {
            super(view);
        }

        /**
         * Dismisses with state loss allowed, so the tap works even after state has been saved.
         */
        public void onCloseButtonClick() {
            view.dismissAllowingStateLoss();
        }
    }

}
