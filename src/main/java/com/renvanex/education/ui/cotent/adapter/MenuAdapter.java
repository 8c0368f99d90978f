/*
 * Adapts a mixed list for a focusable menu: the first two entries are String labels drawn with an
 * icon, later String entries become non-focusable dividers, and every other entry is a Menu drawn
 * by its name. Rows forward clicks and focus changes, with their adapter position, to the
 * listeners set on the adapter. The position of the last row whose focus changed is kept for
 * callers to read back.
 */
package com.renvanex.education.ui.cotent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.education.api.entity.Menu;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.OnItemFocusListener;
import com.renvanex.kids.R;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Entries 0 and 1 must be Strings and every other non-String must be a Menu, or binding fails
     * on a cast.
     */
    private ArrayList<Object> items;

    private OnItemClickListener clickListener;
    private OnItemFocusListener focusListener;

    /**
     * Position of the row whose focus last changed, gained or lost; 0 until a row reports.
     */
    private int focusedPosition;

    public MenuAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(context);
    }

    public int getFocusedPosition() {
        return focusedPosition;
    }

    public void setFocusListener(OnItemFocusListener listener) {
        focusListener = listener;
    }

    public void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: ["Search", "Filter", menuA, "---", menuB] yields types 2, 2, 0, 1, 0; positions
        // 0 and 1 are tested before instanceof, so they are image rows whatever they hold.
        int type = 0;
        if (position == 0 || position == 1) {
            type = 2;
        } else if (items.get(position) instanceof String) {
            type = 1;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Divider holders match neither branch, so they get no binding.
        if (holder instanceof MenuViewHolder) {
            ((MenuViewHolder) holder).label.setText(((Menu) items.get(position)).getName());
        } else if (holder instanceof ImageMenuViewHolder) {
            ((ImageMenuViewHolder) holder).label.setText((String) items.get(position));
            // Position 0 takes the search icon and position 1 the choice icon.
            if (position == 0) {
                ((ImageMenuViewHolder) holder).clickIcon.setBackgroundResource(R.drawable.searchicon);
            } else {
                ((ImageMenuViewHolder) holder).clickIcon.setBackgroundResource(R.drawable.choice_icon);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int holderType) {
        RecyclerView.ViewHolder viewHolder;
        if (holderType == 2) {
            View view = inflater.inflate(R.layout.item_menu_image, parent, false);
            view.setFocusable(true);
            viewHolder = new ImageMenuViewHolder(view);
        } else if (holderType == 1) {
            View view = inflater.inflate(R.layout.item_imaginary_line, parent, false);
            // Dividers are not focusable, so D-pad navigation passes over them.
            view.setFocusable(false);
            viewHolder =  new DividerViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_menu, parent, false);
            view.setFocusable(true);
            viewHolder = new MenuViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * No listeners are attached here, so divider rows report neither clicks nor focus.
     */
    class DividerViewHolder extends RecyclerView.ViewHolder {

        public DividerViewHolder(View itemView) {
            super(itemView);

        }

    }
    class ImageMenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnFocusChangeListener {
        View root;
        TextView label;
        ImageView clickIcon;

        public ImageMenuViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            label = (TextView) itemView.findViewById(R.id.tv_menu);
            clickIcon = (ImageView) itemView.findViewById(R.id.iv_menu_click);
            root.setOnClickListener(this);
            root.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Recorded on focus loss as well as gain, so it names the row that changed last, not
            // necessarily the focused one.
            focusedPosition = getPosition();
            if (focusListener != null) {
                focusListener.onItemFocus(v, hasFocus, getPosition());
            }
        }
    }
    class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnFocusChangeListener {
        View root;
        TextView label;

        public MenuViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            label = (TextView) itemView.findViewById(R.id.tv_menu);
            root.setOnClickListener(this);
            root.setOnFocusChangeListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            focusedPosition = getPosition();
            if (focusListener != null) {
                focusListener.onItemFocus(v, hasFocus, getPosition());
            }
            // The label's selected state mirrors focus; the image rows leave their label
            // unchanged.
            if (hasFocus) {
                label.setSelected(true);
            } else {
                label.setSelected(false);
            }
        }
    }


}
