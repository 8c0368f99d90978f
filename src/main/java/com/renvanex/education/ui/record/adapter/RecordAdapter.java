/*
 * Feeds a mixed, untyped list to a RecyclerView and picks one of four row kinds from each
 * element's runtime class: a RecordItem header, a String label, a History entry, or anything else
 * as a Movie. getItemViewType classifies, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the element and fills that holder, so the three must agree. Holders
 * report clicks as positions to an optional OnItemClickListener. Focus on rows near the top
 * scrolls the shared RecyclerView back to position 0. The caller's list is kept by reference.
 */
package com.renvanex.education.ui.record.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.db.History;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.widgets.RecordProgressBar;
import com.renvanex.education.ui.cotent.widgets.ViewChart;
import com.renvanex.education.ui.record.model.RecordItem;
import com.renvanex.kids.R;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter {
    /**
     * Optional; every holder checks it for null before reporting a click.
     */
    private OnItemClickListener clickListener;
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Held so that focus handlers in the holders can call smoothScrollToPosition(0) on it.
     */
    private RecyclerView recyclerView;
    /**
     * Elements may be RecordItem, String, History or Movie; any other value is classed as a movie
     * row and cast to Movie when bound.
     */
    private ArrayList records;

    /**
     * Holder for the header row: a chart or a login prompt, plus either suggestion text or login
     * tips. Only the login button gets click and focus listeners.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        ViewChart chart;
        FrameLayout loginContainer;
        LinearLayout loginButton;
        RelativeLayout tipsLayout;
        LinearLayout tipsLoginLayout;
        TextView tipSuggest;
        TextView tipTime;

        public HeadViewHolder(View itemView) {
            super(itemView);
            this.tipTime = (TextView) itemView.findViewById(R.id.tv_tip_time);
            this.tipSuggest = (TextView) itemView.findViewById(R.id.tv_tip_suggest);
            this.chart = (ViewChart) itemView.findViewById(R.id.chart);
            this.loginContainer = (FrameLayout) itemView.findViewById(R.id.fl_chart_login);
            this.loginButton = (LinearLayout) itemView.findViewById(R.id.ll_tip_login_button);
            this.tipsLayout = (RelativeLayout) itemView.findViewById(R.id.rl_record_tips);
            this.tipsLoginLayout = (LinearLayout) itemView.findViewById(R.id.ll_record_tips_login);
            this.loginButton.setOnFocusChangeListener(this);
            this.loginButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The header reports position 0 whatever its adapter position is.
            if (RecordAdapter.this.clickListener != null) {
                RecordAdapter.this.clickListener.onItemClick(0);
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Giving the login button focus scrolls the list to position 0; losing focus does
            // nothing.
            if (hasFocus) {
                RecordAdapter.this.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Holder for a movie row: the whole item view takes clicks and focus, and the title's selected
     * state follows focus.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        private ImageView cover;
        private TextView title;

        public MovieViewHolder(View itemView) {
            super(itemView);
            this.cover = (ImageView) itemView.findViewById(R.id.iv_record_bg);
            this.title = (TextView) itemView.findViewById(R.id.tv_record_title);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (RecordAdapter.this.clickListener != null) {
                // getPosition gives the holder's current position, so the listener gets an index
                // into records.
                RecordAdapter.this.clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                this.title.setSelected(true);
                // Rows at positions 0 to 5 pull the list back to position 0: focusing position 4
                // scrolls to the top, position 6 does not.
                if (getPosition() < 6) {
                    RecordAdapter.this.recyclerView.smoothScrollToPosition(0);
                }
            } else {
                this.title.setSelected(false);
            }
        }
    }

    /**
     * Holder for a watch-history row with cover, name and progress bar; clicks and focus work as
     * in MovieViewHolder.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnFocusChangeListener {
        private ImageView cover;
        private TextView name;
        private RecordProgressBar progressBar;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.cover = (ImageView) itemView.findViewById(R.id.iv_record_bg);
            this.name = (TextView) itemView.findViewById(R.id.tv_record_name);
            this.progressBar = (RecordProgressBar) itemView.findViewById(R.id.pb_record_progress);
            itemView.setOnFocusChangeListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (RecordAdapter.this.clickListener != null) {
                RecordAdapter.this.clickListener.onItemClick(getPosition());
            }
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                this.name.setSelected(true);
                // Same threshold as movie rows: any position below 6 scrolls the list to 0.
                if (getPosition() < 6) {
                    RecordAdapter.this.recyclerView.smoothScrollToPosition(0);
                }
            } else {
                this.name.setSelected(false);
            }
        }
    }

    /**
     * Wraps the plain TextView built in onCreateViewHolder; no listeners are set because that view
     * is neither focusable nor clickable.
     */
    public class TipViewHolder extends RecyclerView.ViewHolder {
        public TipViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The list is stored, not copied, and getItemCount reads its size on every call.
     */
    public RecordAdapter(Context context, ArrayList records, RecyclerView recyclerView) {
        this.context = context;
        this.records = records;
        this.inflater = LayoutInflater.from(this.context);
        this.recyclerView = recyclerView;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return this.records.size();
    }

    // 0: header, 1: text label, 2: history entry, 3: movie
    @Override
    public int getItemViewType(int position) {
        // A null element matches none of the instanceof checks, so it becomes type 3 like any
        // unknown class.
        Object obj = this.records.get(position);
        if (obj instanceof RecordItem) {
            return 0;
        }
        if (obj instanceof String) {
            return 1;
        }
        if (obj instanceof History) {
            return 2;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the element, so it matches the holder only while the
        // element's class at this position is unchanged.
        switch (getItemViewType(position)) {
            case 0:
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                RecordItem record = (RecordItem) this.records.get(position);
                // A header row shows the suggestion and time text. A non-header row shows the
                // login tips instead.
                if (record.isHeader()) {
                    headViewHolder.tipsLayout.setVisibility(View.VISIBLE);
                    headViewHolder.tipsLoginLayout.setVisibility(View.GONE);
                    headViewHolder.tipSuggest.setText(record.getTitle());
                    headViewHolder.tipTime.setText(record.getSubtitle());
                } else {
                    headViewHolder.tipsLayout.setVisibility(View.GONE);
                    headViewHolder.tipsLoginLayout.setVisibility(View.VISIBLE);
                }
                // A header row always shows the chart. A non-header row shows it only when
                // chartVisible is set, and otherwise shows the login container. So header=false
                // with chartVisible=true gives login tips next to a visible chart.
                if (record.isChartVisible() || record.isHeader()) {
                    headViewHolder.chart.setVisibility(View.VISIBLE);
                    headViewHolder.loginContainer.setVisibility(View.GONE);
                } else {
                    headViewHolder.chart.setVisibility(View.GONE);
                    headViewHolder.loginContainer.setVisibility(View.VISIBLE);
                }
                // The long suggestDuration is narrowed to int, so values past the int range wrap.
                headViewHolder.chart.setData(record.getDurations(), (int) record.getSuggestDuration(), record.getMaxDuration(), record.isHeader());
                return;
            case 1:
                ((TextView) ((TipViewHolder) holder).itemView).setText(this.records.get(position).toString());
                return;
            case 2:
                RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
                History history = (History) this.records.get(position);
                // Sub-video 0 shows the name alone. Any other value adds an episode label with
                // that number, plus the sub name when it is non-null. For example, sub-video 3
                // with a null sub name gives the name, a space and the label for 3.
                if (history.getWatchingSubVideo() == 0) {
                    recordViewHolder.name.setText(history.getVideoName());
                } else if (history.getVideoSubName() == null) {
                    recordViewHolder.name.setText(history.getVideoName() + " 第" + history.getWatchingSubVideo() + "集");
                } else {
                    recordViewHolder.name.setText(history.getVideoName() + " 第" + history.getWatchingSubVideo() + "集 " + history.getVideoSubName());
                }
                recordViewHolder.progressBar.setProgressData(history.getWatchingProgress(), history.getVideoDuration());
                // Glide is given the application context, so the request follows the application's
                // lifecycle. The default drawable shows while loading and on error, and
                // dontAnimate skips the transition.
                Glide.with(this.context.getApplicationContext()).load(history.getPosterUrl()).dontAnimate().error(R.drawable.normal_default).placeholder(R.drawable.normal_default).into(recordViewHolder.cover);
                return;
            case 3:
                MovieViewHolder movieViewHolder = (MovieViewHolder) holder;
                Movie movie = (Movie) this.records.get(position);
                movieViewHolder.title.setText(movie.getName());
                Glide.with(this.context.getApplicationContext()).load(movie.getImage()).dontAnimate().error(R.drawable.normal_default).placeholder(R.drawable.normal_default).into(movieViewHolder.cover);
                return;
            default:
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each view type maps to one holder class, matching the casts in onBindViewHolder.
        if (viewType == 0) {
            // Inflated with a null root, so the layout params on the XML root are not applied.
            View v = this.inflater.inflate(R.layout.item_record_head, null);
            holder = new HeadViewHolder(v);
        } else if (viewType == 1) {
            TextView textView = new TextView(parent.getContext());
            // Sizes are raw pixel dimensions.
            textView.setWidth((int) parent.getContext().getResources().getDimension(R.dimen.px90));
            textView.setHeight((int) parent.getContext().getResources().getDimension(R.dimen.px30));
            textView.setTextColor(parent.getContext().getResources().getColor(R.color.colorwhite));
            textView.setBackground(parent.getContext().getResources().getDrawable(R.drawable.pop_content_selector));
            // COMPLEX_UNIT_PX keeps the px30 dimension, already turned into pixels by
            // getDimension, from being scaled again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) parent.getContext().getResources().getDimension(R.dimen.px30));
            textView.setGravity(Gravity.LEFT);
            textView.setIncludeFontPadding(false);
            // Unfocusable and unclickable, so focus moves past labels to the rows around them.
            textView.setFocusable(false);
            textView.setClickable(false);
            holder = new TipViewHolder(textView);
        } else if (viewType == 2) {
            View v2 = this.inflater.inflate(R.layout.item_record, null);
            holder = new RecordViewHolder(v2);
        } else {
            // Only movie rows inflate against the parent without attaching, which keeps their XML
            // root layout params.
            View v2 = this.inflater.inflate(R.layout.item_record_new, parent, false);
            holder = new MovieViewHolder(v2);
        }
        return holder;
    }
}
