/*
 * Shows the daily-duration choices as a grid of focusable TV text items and reports clicks and
 * focus changes to listeners supplied by the host screen. Each bind sets the label, restores the
 * item's layout background, then highlights one item. The first item is highlighted while the
 * "ONCE_OPEN" preference is true, no stored configuration exists, or its daily duration is zero;
 * otherwise the item matching selectedSeconds is highlighted. Items flagged as default also show a
 * recommend icon.
 */
package com.renvanex.education.ui.timemanagement.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renvanex.tvlib.prefs.PrefsUtils;
import cn.renvanex.tvlib.widgets.focus.FocusViewTv;
import cn.renvanex.tvlib.widgets.recyclerview.CanAdapter;

import com.renvanex.education.api.entity.Config;
import com.renvanex.education.db.Configuration;
import com.renvanex.education.ui.timemanagement.helper.TimeConfigManager;
import com.renvanex.kids.R;

import java.util.List;

/**
 * 时长适配器
 */
public class DayDurationAdapter extends CanAdapter<Config.TimeWrapper> {

    private Context context;
    private LayoutInflater inflater;

    private OnItemFocusListener focusListener;

    private OnItemClickListener clickListener;

    private int selectedSeconds = 0;

    private List<Config.TimeWrapper> times;

    /**
     * Read once in the constructor with a default of true, so a later change to the preference is
     * not seen by this adapter instance.
     */
    private boolean firstOpen = false;

    public DayDurationAdapter(Context mContext, List<Config.TimeWrapper> times, int selectedSeconds) {
        super(times);
        this.context = mContext;
        this.times = times;
        this.selectedSeconds = selectedSeconds;
        inflater = LayoutInflater.from(context);

        this.firstOpen = PrefsUtils.getBoolean(mContext, "ONCE_OPEN", true);
    }

    private void bindListeners(final int position, final ItemViewHolder holder) {

        holder.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the seconds value of the item at the captured position, so the listener
                // gets the duration without looking into the list itself. No null check is made,
                // so setClickListener has to run before the list can be clicked.
                clickListener.onItemClick(position, v,times.get(position).getValueInSeconds());
            }
        });
        holder.timeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes are forwarded unchanged; setFocusListener has to run before any
                // item can take focus.
                focusListener.onItemFocus(position, v, hasFocus);
            }
        });
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.time_manager_item, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    protected void bindItemHolder(Config.TimeWrapper timeWrapper, RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.timeView.setText(times.get(position).getName());

        Configuration configuration = TimeConfigManager.getInstance().getConfig();
        // Holders are recycled, so the plain background is put back first; otherwise a highlight
        // from an earlier item would stay on this one.
        viewHolder.timeView.setBackgroundDrawable(viewHolder.normalBackground);
        // Example: with the preference false, a stored daily duration of 3600 and selectedSeconds
        // 1800, only the item whose getValueInSeconds() is 1800 is highlighted. If no item
        // matches, nothing is highlighted.
        if (firstOpen || configuration == null || configuration.getPreDayDuration() == 0) {
            if (position == 0) {
                viewHolder.timeView.setBackgroundResource(R.drawable.bg_round_btn_select);
            }
        } else {
            if (timeWrapper.getValueInSeconds()==selectedSeconds) {
                viewHolder.timeView.setBackgroundResource(R.drawable.bg_round_btn_select);
            }
        }
        if (times.get(position).isDefault()) {
            viewHolder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels line up whether or not
            // an item is recommended.
            viewHolder.recommendIcon.setVisibility(View.INVISIBLE);
        }
        // Listeners are attached again on every bind so the position they capture matches the item
        // now shown in this holder.
        this.bindListeners(position, viewHolder);
    }

    public void setFocusListener(OnItemFocusListener focusListener) {
        this.focusListener = focusListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnItemFocusListener {
        boolean onItemFocus(int position, View v, boolean focus);
    }

    public interface OnItemClickListener {
        boolean onItemClick(int position, View v,int durationTime);
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView recommendIcon;

        private FocusViewTv timeView;

        private Drawable normalBackground;

        public ItemViewHolder(View itemView) {
            super(itemView);
            recommendIcon = (ImageView) itemView.findViewById(R.id.iv_recommend);
            timeView = (FocusViewTv) itemView.findViewById(R.id.tv_time);
            // Captured at inflation, before any highlight is applied, so bindItemHolder can
            // restore it.
            normalBackground = timeView.getBackground();
        }
    }

}
