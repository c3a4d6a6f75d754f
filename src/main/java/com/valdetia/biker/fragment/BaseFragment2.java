/*
 * Base fragment that inflates a data-binding layout, creates a view model and manages a back stack
 * of child fragments. onCreate builds the view model, whose class it reads from the concrete
 * subclass's second generic argument. bindView inflates the binding and, if the constructor
 * enabled it, registers a keyboard visibility listener that onDestroyView removes again. Keyboard
 * events are stored in keyboardVisible and passed on through recallKeyboardState to the
 * overridable onShowKeyboard and onHideKeyboard hooks. Child fragments are added, hidden, shown
 * and popped through the child FragmentManager, and showFragmentInternal finds them by their
 * class-string tag.
 */
package com.valdetia.biker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.valdetia.biker.util.NavUtils;
import com.valdetia.biker.viewmodel2.base.BaseViewModel2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

public abstract class BaseFragment2<B extends ViewDataBinding, VM extends BaseViewModel2> extends Fragment {

    /**
     * Defaults to no keyboard listener.
     */
    public BaseFragment2() {
        this(false);
    }

    /**
     * The flag is fixed at construction, and both attachKeyboardListeners and onDestroyView check
     * it.
     */
    public BaseFragment2(boolean keyboardListenerEnabled) {
        this.keyboardListenerEnabled = keyboardListenerEnabled;
    }

    /**
     * Null until bindView runs; navController() dereferences it, so the navigation helpers only
     * work after the view is bound.
     */
    public B binding;
    /**
     * Obtained through a ViewModelProvider scoped to this fragment, so the same instance comes
     * back while this fragment's ViewModelStore is alive.
     */
    public VM viewModel;
    protected boolean mUpdateListeners = true;
    /**
     * Set in onAttach only when the host context implements FragmentNavigation; otherwise it stays
     * null.
     */
    public FragmentNavigation mFragmentNavigation;
    /**
     * Last state reported by the keyboard listener; it starts false, so recallKeyboardState
     * reports a hidden keyboard until an event arrives.
     */
    boolean keyboardVisible = false;

    boolean keyboardListenerEnabled = false;
    /**
     * Handle returned by the registration, kept so onDestroyView can unregister it and clear the
     * field.
     */
    Unregistrar keyboardUnregistrar;

    /**
     * Does nothing unless the listener is enabled and an activity is attached; any registration
     * error is swallowed and keyboardUnregistrar stays null. Each event stores the new state
     * before calling the hooks, so the hooks can read it.
     */
    protected void attachKeyboardListeners() {
        if (keyboardListenerEnabled && getActivity() != null) {
            try {
                keyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(getActivity(), isOpen -> {
                    keyboardVisible = isOpen;
                    recallKeyboardState();
                });
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Inflates with attachToParent false because a fragment returns its root view instead of
     * adding it to the container. It is called on each view creation, so the listener is
     * registered again after every onDestroyView.
     */
    protected final void bindView(LayoutInflater inflater, ViewGroup container, int layout) {
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
        attachKeyboardListeners();
    }

    private boolean hintCheckPending;

    protected void fragmentShownFromBackStack(BaseFragment2 frag) {

    }

    /**
     * Returns the child back stack depth, or 0 if the child manager throws, as it does before the
     * fragment is attached.
     */
    public synchronized int getChildCount() {
        int c;
        try {
            c = getChildFragmentManager().getBackStackEntryCount();
        } catch (Exception e) {
            c = 0;
        }
        return c;
    }

    /**
     * Converts dp to pixels using the current display density; for example, 8dp at density 2.0
     * gives 16.0.
     */
    protected float getDimension(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Returns Class.toString(), such as "class a.b.Foo", which showFragmentInternal uses as the
     * tag, so all instances of one class share a tag.
     */
    public String getMyTag() {
        return getClass().toString();
    }

    /**
     * Returns the first visible child in the manager's order, or null if none is visible.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }

    /**
     * Finds the controller from the bound root view, so it needs bindView and a view placed under
     * a NavHost; otherwise Navigation throws IllegalStateException.
     */
    protected NavController navController() {
        return Navigation.findNavController(binding.getRoot());
    }

    protected void navigate(int destinationId, Bundle bundle) {
        final NavController navController = navController();
        final NavDestination current = navController.getCurrentDestination();

        //skip navigating when already at the destination
        if (current == null || current.getId() != destinationId) {
            // A null current destination also navigates. Options come from
            // NavUtils.fromDashboard().
            navController.navigate(destinationId, bundle, NavUtils.fromDashboard());
        }
    }

    protected void navigateUp() {
        navController().navigateUp();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() == null) {
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentNavigation) {
            mFragmentNavigation = (FragmentNavigation) context;
        }
    }

    /**
     * Pops one entry only when more than one exists, so the last child always stays: a depth of 2
     * pops to 1 and returns true, while a depth of 1 returns false so the caller handles back.
     * After a pop, the child that is now visible goes to fragmentShownFromBackStack if it is a
     * BaseFragment2; errors there are ignored and true is still returned.
     */
    public synchronized boolean onBackPressed() {
        int childCount;
        try {
            childCount = getChildFragmentManager().getBackStackEntryCount();
            if (childCount > 1) {
                getChildFragmentManager().popBackStackImmediate();
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        try {
            Fragment frag = getVisibleFragment();
            if (frag instanceof BaseFragment2)
                fragmentShownFromBackStack((BaseFragment2) frag);
        } catch (Exception ignore) {

        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        // Reads the type arguments of the direct superclass, so the concrete class must extend
        // this one directly with real type arguments, or the casts fail. Index 1 is VM in <B, VM>.
        Type[] genericTypes = ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments();
        Class<VM> type = (Class<VM>) genericTypes[1];
        viewModel = new ViewModelProvider(this).get(type);
    }

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removing the listener here keeps it from outliving the view that bindView created.
        if (keyboardListenerEnabled && keyboardUnregistrar != null) {
            try {
                keyboardUnregistrar.unregister();
                keyboardUnregistrar = null;
            } catch (Throwable ignored) {

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkUserVisibleHint();
    }

    private boolean checkUserVisibleHint() {
        if (hintCheckPending) {
            super.getUserVisibleHint();
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public void onShowKeyboard() {

    }

    public void onHideKeyboard() {

    }

    /**
     * Replays the last known keyboard state to the hooks, which resyncs the UI with the keyboard
     * after changes.
     */
    public void recallKeyboardState() {
        if (keyboardVisible)
            onShowKeyboard();
        else
            onHideKeyboard();
    }

    /**
     * Removes every current child in one transaction. commit applies it later; an
     * IllegalStateException, such as a commit after state was saved, is swallowed and nothing is
     * removed.
     */
    public synchronized void removeAllChildren() {
        try {
            final FragmentManager fManager = getChildFragmentManager();
            final FragmentTransaction transaction = fManager.beginTransaction();
            final List<Fragment> fragments = fManager.getFragments();
            for (final Fragment fragment : fragments) {
                try {
                    transaction.remove(fragment);
                } catch (Exception ignore) {

                }
            }
            transaction.commit();
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Adds toBeShown under its class tag only when no child has that tag; otherwise the existing
     * instance is reused and toBeShown is not added. Every other child whose view's parent has id
     * cId is hidden, and a child without a view throws inside the loop and is skipped. For
     * example, with A and B in cId, showing a new A-class instance shows the existing A and hides
     * B.
     */
    public void showFragmentInternal(@IdRes int cId, BaseFragment2 toBeShown) {
        try {
            String toShowFrgName = toBeShown.getMyTag();
            final FragmentManager fManager = getChildFragmentManager();
            Fragment fragment = fManager.findFragmentByTag(toShowFrgName);
            final FragmentTransaction transaction = fManager.beginTransaction();
            if (fragment == null) {
                transaction.add(cId, toBeShown, toShowFrgName);
            }
            final List<Fragment> fragments = fManager.getFragments();
            for (final Fragment frg : fragments) {
                try {
                    if (((ViewGroup) frg.getView().getParent()).getId() == cId && frg != fragment)
                        transaction.hide(frg);
                } catch (Exception ignore) {
                }
            }
            transaction.show(fragment != null ? fragment : toBeShown);
            transaction.commit();
        } catch (IllegalStateException ignore) {
        }
    }

    /**
     * Implemented by the host activity to receive navigation requests; see onAttach.
     */
    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);

        void switchTab(int position);

        void clearStack();

        void showDialogFragment(DialogFragment dialogFragment);
    }
}
