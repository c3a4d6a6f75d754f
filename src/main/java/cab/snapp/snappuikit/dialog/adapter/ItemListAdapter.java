/*
 * Shows a list of strings as plain dialog rows. Each row is prefixed with a bullet and is not
 * clickable. It reuses the same row layout as the clickable and radio lists but only fills in the
 * text view, with no click stream or divider handling.
 */
package cab.snapp.snappuikit.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.snappuikit.R;

import com.google.android.material.textview.MaterialTextView;

import java.util.List;

/**
 * Recycle view adapter for list items.
 */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {

    /**
     * List of items.
     */
    private List<String> items;

    /**
     * Item list adapter constructor.
     */
    public ItemListAdapter(List<String> items) {
        // The list is kept by reference, so outside changes appear on the next bind.
        this.items = items;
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
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (items != null && !items.isEmpty() && items.size() > position) {
            final String item = items.get(position);
            if (item != null) {
                // A null entry skips setText, so a recycled row keeps its old text.
                holder.textView.setText("● " + item);
            }

            // Disables clicks on the root so rows give no touch feedback. This reverses any
            // clickable state the inflated layout defines.
            holder.rootView.setClickable(false);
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
     * View holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        MaterialTextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            textView = itemView.findViewById(R.id.item_dialog_list_tv);
        }
    }
}
