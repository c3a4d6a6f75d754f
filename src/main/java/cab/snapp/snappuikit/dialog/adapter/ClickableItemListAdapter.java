/*
 * Shows a list of strings as tappable dialog rows and reports taps as an Rx stream. Each bind sets
 * the row text and hides the divider on the last row. It also sets a fresh click listener and
 * applies medium vertical margins to the inner layout. A tap pushes the holder's current adapter
 * position and the bound text into a PublishSubject. Callers reach that subject only as a
 * read-only Observable through itemClick().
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

import com.google.android.material.textview.MaterialTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * Recycle view adapter for clickable items.
 */
public class ClickableItemListAdapter extends RecyclerView.Adapter<ClickableItemListAdapter.ViewHolder> {

    /**
     * List of items.
     */
    private List<String> items;

    /**
     * Click subject.
     */
    private PublishSubject<Pair<Integer, String>> clickSubject;

    /**
     * Constructor.
     */
    public ClickableItemListAdapter(List<String> items) {
        // The list is kept by reference, not copied, so outside changes to it show up on the next
        // bind or count.
        this.items = items;
        // A PublishSubject replays nothing, so a subscriber only sees taps made after it
        // subscribes.
        clickSubject = PublishSubject.create();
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
        // Out-of-range or empty lists leave the holder untouched, so a recycled row keeps its
        // previous text and listener.
        if (items != null && !items.isEmpty() && items.size() > position) {
            final String item = items.get(position);
            if (item != null) {
                holder.textView.setText(item);
            }

            // Only the final row hides its divider; INVISIBLE keeps the divider's space so every
            // row has the same height.
            if (position == items.size() - 1) {
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }

            // Each bind replaces the listener left on a recycled holder, so taps always report
            // this binding's text.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickSubject != null) {
                        // The index is read at tap time and can be RecyclerView.NO_POSITION if the
                        // row is no longer bound. The text is the one captured at bind.
                        clickSubject.onNext(new Pair<>(holder.getAdapterPosition(), item));
                    }
                }
            });

            // The cast requires the inner layout's parent to be a LinearLayout; any other parent
            // type throws ClassCastException.
            if (holder.mainLayout.getContext() != null && holder.mainLayout.getContext().getResources() != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mainLayout.getLayoutParams();
                params.topMargin = holder.mainLayout.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dialog_base_margin_medium);
                params.bottomMargin = holder.mainLayout.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dialog_base_margin_medium);
                holder.mainLayout.setLayoutParams(params);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items != null ? items.size() : 0;
    }

    /**
     * Click on a item.
     *
     * @return Observable containing index and text of the item clicked.
     */
    @Nullable
    public Observable<Pair<Integer, String>> itemClick() {
        // hide() stops subscribers from casting back to the subject and emitting events
        // themselves.
        return clickSubject == null ? null : clickSubject.hide();
    }

    /**
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        LinearLayout mainLayout;

        MaterialTextView textView;

        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            mainLayout = itemView.findViewById(R.id.item_dialog_list_main_layout);
            textView = itemView.findViewById(R.id.item_dialog_list_tv);
            divider = itemView.findViewById(R.id.item_dialog_list_divider);
        }
    }
}
