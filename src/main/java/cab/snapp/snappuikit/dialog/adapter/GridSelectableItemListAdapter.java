/*
 * Shows image-and-title cells that can be toggled independently, a multi-select grid, and streams
 * the full current selection after each tap. The constructor wraps every input pair with a false
 * selected flag. Binding sets the title, gives the cell its own copy of the drawable, and mirrors
 * the flag onto the text, image and root views' selected state. A tap toggles that row's flag,
 * asks for a rebind of it, and emits every selected (index, title) pair in index order through a
 * BehaviorRelay. An empty list is emitted once on the first bind so subscribers start with a known
 * empty selection.
 */
package cab.snapp.snappuikit.dialog.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappuikit.R;

import com.google.android.material.textview.MaterialTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycle view adapter for item recyclerview with images and multi selection.
 */
public class GridSelectableItemListAdapter extends RecyclerView.Adapter<GridSelectableItemListAdapter.ViewHolder> {

    /**
     * Items for selections.
     */
    private List<Pair<Pair<String, Drawable>, Boolean>> selections;

    /**
     * Selected items.
     */
    private BehaviorRelay<List<Pair<Integer, String>>> selectionRelay;

    /**
     * To prevent from double emitting initial not-selected items.
     */
    private boolean initialEmitPending;

    /**
     * Constructor.
     */
    public GridSelectableItemListAdapter(List<Pair<String, Drawable>> selections) {
        super();
        // The input is copied into a new list, so later changes to the caller's list are not seen.
        // A null input throws on the loop.
        this.selections = new ArrayList<>();
        for (Pair<String, Drawable> selection : selections) {
            this.selections.add(new Pair<>(selection, false));
        }
        // BehaviorRelay hands its latest value to each new subscriber, so late subscribers still
        // get the current selection.
        this.selectionRelay = BehaviorRelay.create();
        // emit an empty selection once on first bind
        this.initialEmitPending = true;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dialog_grid_list, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (selections != null && !selections.isEmpty() && selections.size() > position) {
            final Pair<Pair<String, Drawable>, Boolean> selection = selections.get(position);
            // A null entry leaves the recycled holder as it was, including any listener from an
            // earlier binding.
            if (selection == null) {
                return;
            }

            // set item title and image
            if (selection.first != null) {
                holder.textView.setText(selection.first.first);
                if (selection.first.second != null && selection.first.second.getConstantState() != null) {
                    // A new mutated drawable per cell keeps selected-state changes on one cell
                    // from altering others that share the same source drawable.
                    holder.imageView.setImageDrawable(selection.first.second.getConstantState().newDrawable().mutate());
                }
            }

            // With a null flag the views keep whatever selected state the recycled holder had
            // before.
            if (selection.second != null) {
                // set item selection status
                holder.textView.setSelected(selection.second);
                holder.imageView.setSelected(selection.second);
                holder.rootView.setSelected(selection.second);
            }

            // click listener
            View.OnClickListener onItemClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The emitted list is rebuilt from scratch on every tap, so it is a full
                    // snapshot rather than a delta.
                    List<Pair<Integer, String>> items = new ArrayList<>();
                    for (int i = 0; i < selections.size(); i++) {
                        Pair<Pair<String, Drawable>, Boolean> current = selections.get(i);
                        // Entries with a null flag are neither toggled nor reported.
                        if (current == null || current.second == null) {
                            continue;
                        }
                        // The position is read at tap time, so the toggle follows the row even
                        // after moves. Example: with B at index 1 selected, tapping A at 0 emits
                        // [(0,A),(1,B)].
                        if (i == holder.getAdapterPosition()) {
                            // toggle the clicked item
                            if (current.second) {
                                // deselect the clicked item
                                selections.set(i, new Pair<Pair<String, Drawable>, Boolean>(selection.first, false));
                            } else {
                                // select the clicked item
                                selections.set(i, new Pair<Pair<String, Drawable>, Boolean>(selection.first, true));
                                if (selection.first != null) {
                                    items.add(new Pair<Integer, String>(i, selection.first.first));
                                }
                            }
                            // Rebinding only the tapped row refreshes its selected visuals. Other
                            // rows are unchanged, so they need no redraw.
                            notifyItemChanged(i);
                        } else if (current.second && current.first != null) {
                            // add currently checked items to emitting list
                            items.add(new Pair<Integer, String>(i, current.first.first));
                        }
                    }

                    // The snapshot is emitted even when it is empty, so subscribers see the
                    // selection being cleared.
                    if (selectionRelay != null) {
                        selectionRelay.accept(items);
                    }
                }
            };
            holder.imageView.setOnClickListener(onItemClickListener);
            holder.rootView.setOnClickListener(onItemClickListener);

            // The flag is cleared only after a successful emit, so the empty start value goes out
            // once no matter how many cells bind.
            if (initialEmitPending) {
                if (selectionRelay != null) {
                    selectionRelay.accept(new ArrayList<Pair<Integer, String>>());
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
        return selections == null ? 0 : selections.size();
    }

    /**
     * Select items callback.
     */
    @Nullable
    public Observable<List<Pair<Integer, String>>> itemSelect() {
        // Returns a read-only view, so callers can subscribe but cannot push selections.
        return selectionRelay == null ? null : selectionRelay.hide();
    }

    /**
     * Holds the cell's root, title and image views. Clicks on both the image and the root route to
     * the same toggle listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        MaterialTextView textView;

        AppCompatImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            textView = itemView.findViewById(R.id.item_dialog_grid_list_tv);
            imageView = itemView.findViewById(R.id.item_dialog_grid_list_iv);
        }
    }
}
