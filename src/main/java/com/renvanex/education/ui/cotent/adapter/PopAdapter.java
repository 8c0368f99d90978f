/*
 * Lists the entries of a SearchClass as popup text rows, drawing the selected row in a highlight
 * colour and the rest in the normal text colour. selectedPosition and selectedView track that row:
 * focus moves the highlight to the focused row and scrolls the list to it, and binding highlights
 * whichever row holds selectedPosition. Callers can also set or read the position directly. Clicks
 * and focus changes are forwarded with the adapter position to the listeners set on the adapter.
 */
package com.renvanex.education.ui.cotent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.OnItemFocusListener;
import com.renvanex.kids.R;

import java.util.List;

public class PopAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SearchClass.Entity> entries;
    /**
     * Kept to scroll the focused row into view.
     */
    private RecyclerView recyclerView;
    /**
     * View of the highlighted row, needed to put its text back to the normal colour when the
     * highlight moves.
     */
    private View selectedView;
    private int selectedPosition;

    private int selectedColor;
    private int normalColor;

    private OnItemFocusListener focusListener;
    private OnItemClickListener clickListener;

    public PopAdapter(Context context, List<SearchClass.Entity> entityList, RecyclerView recyclerView) {
        super();
        this.context = context;
        this.entries = entityList;
        this.recyclerView = recyclerView;

        // Both colours are resolved once here and reused for every row.
        selectedColor = context.getResources().getColor(R.color.color_fc5644);
        normalColor = context.getResources().getColor(R.color.text_color);
    }

    public int getSelectedPosition(){
        return selectedPosition;
    }
    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindPop((PopViewHolder) viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    }

    public PopViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop, parent,
                false);
        PopViewHolder holder = new PopViewHolder(view);
        return holder;
    }

    /**
     * Only records the position; rows already on screen keep their colours until they are bound
     * again.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    /**
     * Highlights the given row unless it is already the tracked one.
     */
    public void selectView(View view) {
        if (view != selectedView) {
            view.setSelected(true);
            ((TextView)view.findViewById(R.id.tv_pop)).setTextColor(selectedColor);
            if (selectedView != null) {
                selectedView.setSelected(false);
                ((TextView)selectedView.findViewById(R.id.tv_pop)).setTextColor(normalColor);
                selectedView = view;
                selectedPosition = 0;
            }
        }
    }

    public void bindPop(PopViewHolder holder, int i) {
        holder.label.setText(entries.get(i).getTitle());

        // Binding the selected position highlights it and makes it the tracked row; any other
        // position is drawn in the normal colour.
        boolean highlighted = i == selectedPosition;
        holder.label.setTextColor(highlighted ? selectedColor : normalColor);
        holder.label.setSelected(highlighted);
        if(highlighted){
            selectedView = holder.itemView;
        }
    }

    public void setFocusListener(OnItemFocusListener listener) {
        focusListener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    class PopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
        View.OnFocusChangeListener{
        TextView label;

        public PopViewHolder(View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.tv_pop);
            view.setOnClickListener(this);
            view.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // For example, moving focus from row 2 to row 3 sets selectedPosition to 3, colours
            // row 3, scrolls to it, and resets row 2's text colour.
            if (hasFocus) {
                selectedPosition = getPosition();
                label.setSelected(true);
                label.setTextColor(selectedColor);
                recyclerView.smoothScrollToPosition(selectedPosition);
                if (selectedView != null && selectedView != v) {
                    ((TextView)selectedView.findViewById(R.id.tv_pop)).setTextColor(normalColor);
                }
                selectedView = v;
            } else {
                // Losing focus clears only the selected state; the highlight colour stays, so the
                // last focused row still shows as chosen while focus is elsewhere.
                label.setSelected(false);
            }
            // The listener runs after the selection is updated, so getSelectedPosition already
            // returns the newly focused row.
            if (focusListener != null) {
                focusListener.onItemFocus(v, hasFocus, getPosition());
            }
        }
    }
}
