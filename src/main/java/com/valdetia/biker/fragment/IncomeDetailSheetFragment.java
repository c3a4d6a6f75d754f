/*
 * Shows the income details of one order in a non-cancelable, rounded bottom sheet, and closes
 * itself when there is no bundle or no order. The layout binds to the view model and to this
 * fragment, so layout actions call openFAQ and submit here. The arguments also carry a flag saying
 * whether the sheet was opened from the order flow. onCreateView stores it in comeFromOrderFlow
 * and submit reads it later, so submit depends on onCreateView having run first. Once laid out,
 * the sheet is forced fully open with the collapsed state skipped.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetIncomeDetailBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.Utilities;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class IncomeDetailSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetIncomeDetailBinding,
        IncomeDetailSheetFragment.ViewModel> {

    /**
     * Set from the arguments in onCreateView. It stays false when there is no bundle or the key is
     * absent.
     */
    private boolean comeFromOrderFlow = false;

    public static class ViewModel extends BaseViewModel<IncomeDetailSheetFragment> {

        public ViewModel(IncomeDetailSheetFragment fragment) {
            super(fragment, true);
        }

        public void onClick(View v) {

        }
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected BottomSheetStickyViewPair[] calculateBottomStickViewsAndOffsets() {
        // Returns bottomSticky as the single sticky view, with an offset of 0, to the base sheet
        // class.
        return new BottomSheetStickyViewPair[]{new BottomSheetStickyViewPair(binding.bottomSticky, 0)
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Back presses and taps outside the sheet do not close it.
       setCancelable(false);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_income_detail);
        binding.setVm(viewModel);
        binding.setView(this);


        Bundle bundle = getArguments();
        OrderDetailResponse order = null;
        if (bundle != null) {
             order = (OrderDetailResponse) bundle.getSerializable(Constants.EXTRA_ORDER);
             comeFromOrderFlow = bundle.getBoolean(Constants.EXTRA_COME_FROM_ORDER_FLOW, false);
             // The layout also receives the flag, so it can show the order-flow variant without
             // reading the arguments itself.
             binding.setComeFromOrderFlow(comeFromOrderFlow);
            // A missing order only schedules a dismiss. The binding still receives the null order
            // on the next line, so layout expressions see null until the sheet closes.
            if (order == null) {
                dismissAllowingStateLoss();
            }
            binding.setOrder(order);
        } else {
            dismissAllowingStateLoss();
        }

        return binding.getRoot();
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        if (myBehavior != null) {
            // Skipping the collapsed state makes the sheet open straight to full height instead of
            // stopping at a peek height.
            myBehavior.setSkipCollapsed(true);
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void openFAQ() {
        Utilities.openFAQ();
    }

    public void submit() {
        // From the order flow, the sheet closes and MainActivity is started with the intent built
        // by intentClearOthers. Otherwise it only closes. The instanceof check is also false when
        // getActivity() is null, so nothing is started then.
        if (comeFromOrderFlow) {
            dismissAllowingStateLoss();
            // Go to homepage.
            if (getActivity() instanceof BaseActivity) {
                startActivity(((BaseActivity) getActivity()).intentClearOthers(MainActivity.class));
            }
        } else {
            dismissAllowingStateLoss();
        }
    }
}
