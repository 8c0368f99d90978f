/*
 * Shows a fixed list of key labels as clickable cells and turns clicks into callbacks with the
 * key's index and text. Each cell's view id is set to its position, and both the click handler and
 * the focus wrapping depend on that. The views list gathers every cell created so the focus links
 * can be rewired once the last key is bound.
 */
package com.renvanex.education.ui.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

public class KeyAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private List<String> keys;
    private List<View> views = new ArrayList<>();
    private OnKeyClickListener keyListener;

    private void updateFocusLinks() {
        int size = views.size();
        for (int i = 0; i < size; i++) {
            // For rows of six cells, the first cell in each row gets its left focus set to the
            // row's last cell (i + 5). From index 30 on, a cell's down focus points 30 cells back,
            // so cell 31 goes down to cell 1. The row wrap waits until there is a view for every
            // key.
            if (i % 6 == 0 && views.size() == keys.size()) {
                views.get(i).setNextFocusLeftId(views.get(i + 5).getId());
            }
            if (i >= 30) {
                views.get(i).setNextFocusDownId(views.get(i - 30).getId());
            }
        }
    }

    public KeyAdapter(List keys) {
        this.keys = keys;
    }

    class KeyViewHolder extends RecyclerView.ViewHolder {

        private TextView keyText;

        KeyViewHolder(View itemView) {
            super(itemView);
            this.keyText = (TextView) itemView.findViewById(R.id.key_item_view_text);
        }

        void bindKey(int position) {
            keyText.setText(keys.get(position));
        }
    }

    public KeyViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ac_search_left_key_item, parent, false);
        // Every created view is kept and the list only grows; the focus links expect a view's
        // index in it to match its position.
        views.add(view);
        view.setOnClickListener(this);
        return new KeyViewHolder(view);
    }

    public void bindHolder(KeyViewHolder holder, int position) {
        // The id doubles as the key index read back in onClick.
        holder.itemView.setId(position);
        holder.bindKey(position);

        // Binding the last key triggers the focus rewiring.
        if (position == keys.size() - 1) {
            updateFocusLinks();
        }
    }

    public void setKeyListener(OnKeyClickListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setKeysFocusable(boolean focusable) {
        for (int i = 0; i < views.size(); i++) {
            // Applies the opposite of the argument, so passing true makes every key unfocusable.
            views.get(i).setFocusable(!focusable);
        }
    }

    @Override
    public int getItemCount() {
        return keys == null ? 0 : keys.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((KeyViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        if (keyListener != null) {
            keyListener.onKeyClick(v.getId(), keys.get(v.getId()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public interface OnKeyClickListener {
        void onKeyClick(int id, String key);
    }
}
