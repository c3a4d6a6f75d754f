/*
 * Shows a single-choice list of strings with radio buttons and streams the chosen (index, text)
 * pair. The constructor pairs every item with a false checked flag. Binding mirrors the flag onto
 * the radio button, sets a tap listener on the row, hides the last divider and applies medium
 * vertical margins. Tapping an unchecked row sets its flag, clears all others, emits the choice
 * and rebinds every row so the old radio button unchecks. The first bind emits a (-1, "") pair so
 * subscribers start with a value meaning no choice.
 */
package cab.snapp.snappuikit.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappuikit.R;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycle view adapter for list items with radio buttons.
 */
public class RadioItemListAdapter extends RecyclerView.Adapter<RadioItemListAdapter.ViewHolder> {

    /**
     * List of items.
     */
    private List<Pair<String, Boolean>> items;

    /**
     * Emitter of check state for items.
     */
    private BehaviorRelay<Pair<Integer, String>> checkRelay;

    /**
     * To prevent from double emitting initial not-selected items.
     */
    private boolean initialEmitPending;

    /**
     * Constructor.
     *
     * @param items list of items
     */
    public RadioItemListAdapter(List<String> items) {
        // The input is copied into a new list, so the caller's list is never altered. A null input
        // throws on the loop.
        this.items = new ArrayList<>();
        for (String item : items) {
            this.items.add(new Pair<>(item, false));
        }
        // BehaviorRelay replays the latest choice to each new subscriber.
        checkRelay = BehaviorRelay.create();
        // emit an empty check state once on first bind
        initialEmitPending = true;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list, parent, false);
        return new ViewHolder(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Out-of-range positions leave a recycled holder with its old state and listener.
        if (items != null && !items.isEmpty() && items.size() > position) {
            Pair<String, Boolean> item = items.get(position);
            if (item != null) {
                if (item.second != null) {
                    // With a null flag the radio keeps the checked state from the holder's
                    // previous binding.
                    holder.radioButton.setChecked(item.second);
                }
                holder.textView.setText(item.first);
            }

            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already checked row does nothing, so a choice can be changed but
                    // never cleared.
                    if (!holder.radioButton.isChecked()) {
                        for (int i = 0; i < items.size(); i++) {
                            Pair<String, Boolean> current = items.get(i);
                            if (current != null) {
                                // The position is read at tap time. Example: with row 0 checked,
                                // tapping row 2 sets flags to false, false, true and emits (2,
                                // text of row 2).
                                if (i == holder.getAdapterPosition()) {
                                    items.set(i, new Pair<>(current.first, true));
                                    // emit check state
                                    if (checkRelay != null) {
                                        checkRelay.accept(new Pair<>(i, current.first));
                                    }
                                } else {
                                    // Every other row is reset, so at most one flag is true after
                                    // a tap.
                                    items.set(i, new Pair<>(current.first, false));
                                }
                            }
                        }
                        // A full rebind is needed because the previously checked row may be
                        // anywhere in the list.
                        RadioItemListAdapter.this.notifyDataSetChanged();
                    }
                }
            });

            // INVISIBLE on the last row keeps its height the same as the others.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            holder.radioButton.setVisibility(View.VISIBLE);

            if (holder.mainLayout.getContext() != null && holder.mainLayout.getContext().getResources() != null) {
                // The cast requires the inner layout's parent to be a LinearLayout; any other
                // parent type throws ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainLayout.getLayoutParams();
                params.topMargin = holder.mainLayout.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dialog_base_margin_medium);
                params.bottomMargin = holder.mainLayout.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dialog_base_margin_medium);
                holder.mainLayout.setLayoutParams(params);
            }

            // The flag is cleared only once the emit happens, so the start value goes out once
            // even though many rows bind.
            if (initialEmitPending) {
                if (checkRelay != null) {
                    checkRelay.accept(new Pair<Integer, String>(-1, ""));
                    initialEmitPending = false;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    /**
     * Radio button check callback.
     */
    @Nullable
    public Observable<Pair<Integer, String>> itemCheck() {
        // Returns a read-only view, so callers can subscribe but cannot push choices.
        return checkRelay == null ? null : checkRelay.hide();
    }

    /**
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        LinearLayout mainLayout;

        MaterialTextView textView;

        MaterialRadioButton radioButton;

        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            mainLayout = itemView.findViewById(R.id.item_dialog_list_main_layout);
            textView = itemView.findViewById(R.id.item_dialog_list_tv);
            radioButton = itemView.findViewById(R.id.item_dialog_list_rb);
            divider = itemView.findViewById(R.id.item_dialog_list_divider);
        }
    }
}
