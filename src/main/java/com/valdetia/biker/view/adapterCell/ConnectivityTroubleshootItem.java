/*
 * A single step row in a connectivity troubleshooting chain, whose look is driven by a State
 * value. The public state methods first fill in text, progress or action views, then call the
 * private setState, which starts a 150 ms fade on the group and switches visibilities and the
 * status icon for the new state. Icons come from XML attributes in init and are kept in fields for
 * later state changes. Clicks on the primary and secondary action views go, with this item and its
 * chain link, to a custom listener. Error, warning and info states are built from a
 * TroubleshootException carrying its message, type and optional action.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewConnectivityTroubleshootItemBinding;
import com.valdetia.biker.util.connectivity.TroubleshootAction;
import com.valdetia.biker.util.connectivity.TroubleshootException;
import com.valdetia.biker.util.cor.ChainOfResp;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class ConnectivityTroubleshootItem extends BaseCustomView<ViewConnectivityTroubleshootItemBinding, ConnectivityTroubleshootItem.ViewModel> {

    /**
     * Last state passed to setState; init always sets one, DISABLED unless the attributes choose
     * another.
     */
    private State state;
    /**
     * Read from XML in init; each stays null when its attribute is absent, and setState then sets
     * a null drawable, which clears the image.
     */
    private Drawable defaultIcon, successIcon, warningIcon, errorIcon, infoIcon, disabledIcon;

    public ConnectivityTroubleshootItem(Context context) {
        super(context);
    }

    public ConnectivityTroubleshootItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectivityTroubleshootItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the visibilities and status icon for a state. Only some states touch the action
     * views and icon, so earlier values carry over: WARNING, ERROR and INFO keep the action views
     * that setStateException just chose, and both loading states keep the previous status icon.
     */
    private void setState(State state) {
        this.state = state;

        Transition transition = new Fade();
        transition.excludeTarget(binding.textTitle, true);
        transition.setDuration(150);
        // This must come before the visibility changes below so they animate as a fade; the title
        // is excluded, so it never fades.
        TransitionManager.beginDelayedTransition(binding.groupTroubleshoot, transition);

        // There is no default branch, but every State constant has a case.
        switch (state) {
            case DISABLED:
                binding.textDesc.setVisibility(View.INVISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.btnPrimaryAction.setImageDrawable(disabledIcon);
                binding.btnPrimaryAction.setVisibility(View.INVISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(defaultIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            case ENABLED:
                binding.textDesc.setVisibility(View.INVISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.btnPrimaryAction.setImageDrawable(disabledIcon);
                // ENABLED differs from DISABLED only in showing the primary action button.
                binding.btnPrimaryAction.setVisibility(View.VISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(defaultIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            case LOADING_INDETERMINATE:
                binding.textDesc.setVisibility(View.INVISIBLE);
                binding.progressTroubleshoot.setVisibility(View.VISIBLE);
                binding.btnPrimaryAction.setImageDrawable(disabledIcon);
                binding.btnPrimaryAction.setVisibility(View.INVISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            case SUCCESS:
                binding.textDesc.setVisibility(View.VISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.btnPrimaryAction.setImageDrawable(disabledIcon);
                binding.btnPrimaryAction.setVisibility(View.INVISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(successIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            // The action views are left untouched here, as described above.
            case WARNING:
                binding.textDesc.setVisibility(View.VISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(warningIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            case ERROR:
                binding.textDesc.setVisibility(View.VISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(errorIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            case INFO:
                binding.textDesc.setVisibility(View.VISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.imgIcon.setImageDrawable(infoIcon);
                binding.progressCircular.setVisibility(View.INVISIBLE);
                binding.textTimer.setVisibility(View.INVISIBLE);
                break;
            // The circular progress and timer text appear; setStateLoadingDeterminate sets their
            // values before calling this.
            case LOADING_DETERMINATE:
                binding.textDesc.setVisibility(View.INVISIBLE);
                binding.progressTroubleshoot.setVisibility(View.INVISIBLE);
                binding.btnPrimaryAction.setVisibility(View.INVISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
                binding.progressCircular.setVisibility(View.VISIBLE);
                binding.textTimer.setVisibility(View.VISIBLE);
                break;
        }
    }

    public State getState() {
        return state;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_connectivity_troubleshoot_item);

        // Used when no attributes are given, as when the item is built from code with only a
        // Context.
        State newState = State.DISABLED;

        if (attrs != null) {
            // Attributes are read by position in the styleable array; a missing text attribute
            // yields null, which leaves that text view empty.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ConnectivityTroubleshootItem);
            int icon;

            setTitle(a.getString(7));
            setDesc(a.getString(0));

            // A resource id of 0 means the attribute is absent, so the matching icon field stays
            // null.
            if ((icon = a.getResourceId(3, 0)) > 0)
                this.defaultIcon = AppCompatResources.getDrawable(getContext(), icon);
            if ((icon = a.getResourceId(6, 0)) > 0)
                this.successIcon = AppCompatResources.getDrawable(getContext(), icon);
            if ((icon = a.getResourceId(8, 0)) > 0)
                this.warningIcon = AppCompatResources.getDrawable(getContext(), icon);
            if ((icon = a.getResourceId(1, 0)) > 0)
                this.errorIcon = AppCompatResources.getDrawable(getContext(), icon);
            if ((icon = a.getResourceId(4, 0)) > 0)
                this.infoIcon = AppCompatResources.getDrawable(getContext(), icon);

            if ((icon = a.getResourceId(2, 0)) > 0)
                this.disabledIcon = AppCompatResources.getDrawable(getContext(), icon);
            if (disabledIcon != null) {
                // A fresh mutated copy is used so that the gray tint and colour filter on
                // imgDisabled do not change the shared disabledIcon shown by the primary action
                // button.
                Drawable.ConstantState state = disabledIcon.getConstantState();
                if (state != null)
                    binding.imgDisabled.setImageDrawable(state.newDrawable().mutate());
            }
            // Applied whenever attributes are present, even when no disabled icon was set.
            binding.imgDisabled.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray03));
            binding.imgDisabled.setSupportBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.gray03)));

            binding.btnPrimaryAction.setImageDrawable(disabledIcon);

            // The stored integer is used as the State ordinal, so it must lie between 0 and 7; 0
            // or an absent value gives DISABLED, and 2 gives LOADING_INDETERMINATE.
            newState = State.values()[a.getInt(5, 0)];

            // Recycled only after every read, since the TypedArray cannot be used once recycled.
            a.recycle();
        }

        // Runs in both branches, so every item starts with a full state applied and the state
        // field set.
        setState(newState);
    }

    /**
     * Forwards clickability to the troubleshoot group instead of applying it to this view.
     */
    @Override
    public void setClickable(boolean clickable) {
        binding.groupTroubleshoot.setClickable(clickable);
    }

    /**
     * Text description of the current state
     */
    public void setDesc(String desc) {
        binding.textDesc.setText(desc);
    }

    public void setDesc(@StringRes int descRes) {
        binding.textDesc.setText(descRes);
    }

    /**
     * Sets the icon image of this item
     */
    public void setIcon(@DrawableRes int icon) {
        binding.imgIcon.setImageResource(icon);
    }

    /**
     * Set a listener and the corresponding chain of responsibility link to
     * any action views in the layout
     *
     * @param listener                The listener notified when an action view is clicked
     * @param correspondingChainLink  The chain of responsibility link corresponding to the same troubleshoot chain
     *                                this item is part of.
     */
    public void setOnClickListener(ConnectivityTroubleshootItem.OnClickListener listener, ChainOfResp.Link correspondingChainLink) {
        // Both action views report to the same listener, passing this item as the parent and the
        // clicked view, so the listener tells primary from secondary by the view it receives.
        binding.btnPrimaryAction.setOnClickListener(v -> listener.onClick(this, v, correspondingChainLink));
        binding.textSecondaryAction.setOnClickListener(v -> listener.onClick(this, v, correspondingChainLink));
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener listener) {
        //Not used here
    }


    /**
     * Text of the secondary action button.
     */
    public void setSecondaryActionText(String titleRes) {
        binding.textSecondaryAction.setText(titleRes);
    }

    public void setSecondaryActionText(@StringRes int titleRes) {
        binding.textSecondaryAction.setText(titleRes);
    }

    /**
     * Set the state of this item to disabled
     */
    public void setStateDisabled() {
        setState(State.DISABLED);
    }

    /**
     * Set the state of this item to enabled
     */
    public void setStateEnabled() {
        setState(State.ENABLED);
    }

    /**
     * Set the state of this item to show information for an error, warning or info.
     */
    public void setStateException(TroubleshootException e) {
        // The message is set first so the setState call below fades the new description in.
        binding.textDesc.setText(e.getMessage());
        // A secondary action shows its text button and hides the primary one; a primary action
        // loads its icon into the image button and hides the text one. With neither kind, the
        // action views keep whatever they showed before.
        if (e.getAction() instanceof TroubleshootAction.Secondary) {
            TroubleshootAction.Secondary action = ((TroubleshootAction.Secondary) e.getAction());
            binding.textSecondaryAction.setText(action.getTitleRes());
            binding.textSecondaryAction.setVisibility(View.VISIBLE);
            binding.btnPrimaryAction.setVisibility(View.INVISIBLE);
        } else {
            if (e.getAction() instanceof TroubleshootAction.Primary) {
                TroubleshootAction.Primary action = ((TroubleshootAction.Primary) e.getAction());
                binding.btnPrimaryAction.setImageDrawable(AppCompatResources.getDrawable(getContext(), action.getIconRes()));
                binding.btnPrimaryAction.setVisibility(View.VISIBLE);
                binding.textSecondaryAction.setVisibility(View.INVISIBLE);
            }
        }

        // Types other than these three set no state, so only the text and action views change.
        switch (e.getType()) {
            case WARNING:
                setState(State.WARNING);
                break;
            case ERROR:
                setState(State.ERROR);
                break;
            case INFO:
                setState(State.INFO);
        }
    }

    /**
     * Set the state of this item to determinate loading.
     *
     * @param progress    The progress of the progress bar.
     * @param timerText   The text in the progress bar, indicating the remaining time.
     * @param useAnimation Whether the progress bar should be fixed, or animate its way to the set progress.
     */
    public void setStateLoadingDeterminate(int progress, String timerText, boolean useAnimation) {
        if (useAnimation) {
            // Ten milliseconds per unit of change: moving from 20 to 70 takes 500 ms, and an
            // unchanged value animates for 0 ms.
            long animationDuration = 10L * Math.abs(progress - (int) binding.progressCircular.getProgress());
            binding.progressCircular.setProgressWithAnimation((float) progress, animationDuration);
        } else
            binding.progressCircular.setProgress((float) progress);

        binding.textTimer.setText(timerText);
        // Called after the values are set, so the progress ring and timer are already up to date
        // when they are shown.
        setState(State.LOADING_DETERMINATE);
    }

    /**
     * Set the state of this item to determinate loading, animating the
     * progress bar to the given progress.
     *
     * @param progress  The progress of the progress bar.
     * @param timerText The text in the progress bar, indicating the remaining time.
     */
    public void setStateLoadingDeterminate(int progress, String timerText) {
        // Animates by default.
        setStateLoadingDeterminate(progress, timerText, true);
    }

    /**
     * Set the state of this item to indeterminate loading.
     */
    public void setStateLoadingIndeterminate() {
        setState(State.LOADING_INDETERMINATE);
    }

    /**
     * Set the state of this item to success.
     *
     * @param desc Text description of the success.
     */
    public void setStateSuccess(String desc) {
        // Set before the state change so the fade reveals the new text.
        binding.textDesc.setText(desc);
        setState(State.SUCCESS);
    }

    /**
     * Sets the title of this item
     */
    public void setTitle(String title) {
        binding.textTitle.setText(title);
    }

    public void setTitle(@StringRes int titleRes) {
        binding.textTitle.setText(titleRes);
    }


    /**
     * init maps the XML integer to these constants by position, so inserting or reordering
     * constants changes what existing layouts select.
     */
    public enum State {
        DISABLED,
        ENABLED,
        LOADING_INDETERMINATE,
        SUCCESS,
        WARNING,
        ERROR,
        INFO,
        LOADING_DETERMINATE
    }

    /**
     * Receives the item, the clicked action view and the chain link given to setOnClickListener.
     */
    public interface OnClickListener {
        void onClick(ViewGroup parent, View v, ChainOfResp.Link<Object, Object> correspondingChainLink);
    }

    public static class ViewModel extends BaseViewModel<ConnectivityTroubleshootItem> {
        public ViewModel(ConnectivityTroubleshootItem view) {
            super(view);
        }

    }
}
