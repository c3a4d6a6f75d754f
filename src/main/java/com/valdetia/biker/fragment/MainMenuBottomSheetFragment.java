/*
 * Shows a bottom-sheet menu whose entries come from a parcelable list that newInstance stores in
 * the fragment arguments. onCreateView binds the layout and calls setupMenuList, which fills a
 * generic adapter with one section of menu items. Each item view receives this fragment and the
 * activity's NavController. Once the list has been laid out, the sheet is re-measured, and
 * onGlobalLayout expands it and installs a callback that dismisses the dialog when the sheet is
 * hidden or collapsed.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.adapter.AppGenericAdapter;
import com.valdetia.biker.databinding.FragmentBottomSheetMainMenuBinding;
import com.valdetia.biker.model.MenuItemModel;
import com.valdetia.biker.view.adapterCell.MainMenuItem;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.bravivik.genericadapter.Section;

public class MainMenuBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetMainMenuBinding, MainMenuBottomSheetFragment.ViewModel> {


    /**
     * Created with the fragment and reused; setupMenuList clears it before adding the section, so
     * creating the view again does not stack duplicate items.
     */
    private final AppGenericAdapter menuAdapter = new AppGenericAdapter();

    public MainMenuBottomSheetFragment() {
    }
    /**
     * Returns the "items" list stored by newInstance, or an empty list when the fragment has no
     * arguments at all; an arguments bundle without that key yields null instead.
     */
    private List<MenuItemModel> getMenuItems() {
        if (getArguments() != null) {
            return getArguments().getParcelableArrayList("items");
        } else {
            return new ArrayList<>();
        }
    }
    private void setupMenuList() {
        // The item provider is installed only while an activity is attached, since it needs the
        // activity to find the nav host's NavController.
        if (getActivity() != null)
            menuAdapter.setMainMenuItemProvider(parent -> {
                NavController controller = Navigation.findNavController(getActivity(), R.id.my_nav_host_fragment);
                return new MainMenuItem(parent, this, controller);
            });
        menuAdapter.clearData();
        menuAdapter.setSections(Section.MainMenuItem(getMenuItems()));
        binding.menuList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.menuList.setAdapter(menuAdapter);
        // re-measure the sheet once the list has been laid out
        binding.menuList.post(() -> {
            ((View) binding.getRoot().getParent()).requestLayout();
            // Calling onGlobalLayout here as well applies the expanded state after the sheet has
            // been asked to re-measure around the filled list.
            onGlobalLayout();
        });
    }


    /**
     * Copies the items into a new ArrayList because Bundle.putParcelableArrayList accepts only an
     * ArrayList, so the caller's list itself is not stored.
     */
    public static MainMenuBottomSheetFragment newInstance(List<MenuItemModel> items) {
        MainMenuBottomSheetFragment fragment = new MainMenuBottomSheetFragment();
        Bundle b = new Bundle();
        b.putParcelableArrayList("items", new ArrayList<>(items));
        fragment.setArguments(b);
        return fragment;
    }

    public void onCloseButtonClick() {
        // Allows state loss so that closing still works after the host has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundSlidingBottomSheet);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_main_menu);
        binding.setView(this);

        setupMenuList();
        return binding.getRoot();
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // myBehavior comes from the base class and may be null, in which case the sheet keeps its
        // default behaviour.
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            myBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // close the dialog as soon as the sheet is swiped away or collapsed
                    if (newState==BottomSheetBehavior.STATE_HIDDEN||newState==BottomSheetBehavior.STATE_COLLAPSED)
                        dismissAllowingStateLoss();
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            // With the sheet hideable and a zero peek height, a downward drag has no partly
            // visible resting point; the callback above turns both hidden and collapsed into a
            // dismissal.
            myBehavior.setHideable(true);
            myBehavior.setFitToContents(true);
            myBehavior.setPeekHeight(0);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        // Opts into the base class's global-layout hook, so onGlobalLayout runs there as well as
        // from the direct call in setupMenuList.
        return true;
    }


    public static class ViewModel extends BaseViewModel<MainMenuBottomSheetFragment> {

        public ViewModel(MainMenuBottomSheetFragment view) {
            super(view);
        }

    }
}
