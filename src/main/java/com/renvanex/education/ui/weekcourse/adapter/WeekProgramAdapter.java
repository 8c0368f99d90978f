/*
 * Fills a row of program cards, each with a poster, a focus highlight and a label. A bind loads
 * the poster with a default drawable and turns the highlight on. It labels the card with the first
 * source's name, or with the program's own name when there is none. The holder finds its views
 * once, when it is created.
 */
package com.renvanex.education.ui.weekcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.GlideRoundCornerImageView2;
import cn.renvanex.tvlib.widgets.focus.FocusViewFL;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerViewAdapter;

import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.kids.R;

import java.util.List;

public class WeekProgramAdapter extends CanRecyclerViewAdapter<MovieDetail> {


    private Context context;
    private LayoutInflater inflater;

    public WeekProgramAdapter(Context con, List<MovieDetail> programs) {
        super(programs);
        this.context = con;
        // Sets the base class's dataList to the given programs.
        this.dataList = programs;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.week_program_item, parent, false);
        return new WeekProgramViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(MovieDetail t, RecyclerView.ViewHolder holder, int position) {
        WeekProgramViewHolder weekProgramViewHolder = (WeekProgramViewHolder) holder;
        weekProgramViewHolder.posterView.loadImage(t.getPicurl(), 0, R.drawable.normal_default, true);
        weekProgramViewHolder.focusView.setFocusShowEnable(true);
        // When sources is null, nameView shows the program name.
        List<MovieDetail.SourcesBean> sources = t.getSources();
        String sourceName = null;
        if (sources != null) {
            // Only the first source is read; a non-null but empty list makes this get throw.
            MovieDetail.SourcesBean sourcesBean = sources.get(0);
            sourceName = sourcesBean.getName();
            // An empty or null first-source name falls back to the program name.
            if (!TextUtils.isEmpty(sourceName)) {
                weekProgramViewHolder.nameView.setText(sourceName);
            } else {
                weekProgramViewHolder.nameView.setText(t.getName());
            }
        } else {
            weekProgramViewHolder.nameView.setText(t.getName());
        }

    }

    private class WeekProgramViewHolder extends RecyclerView.ViewHolder {
        FocusViewFL focusView;
        GlideRoundCornerImageView2 posterView;
        TextView nameView;

        public WeekProgramViewHolder(View itemView) {
            super(itemView);
            // The inflated root itself is the focus container, so the item layout's root must be a
            // FocusViewFL.
            focusView = (FocusViewFL) itemView;
            posterView = (GlideRoundCornerImageView2) itemView.findViewById(R.id.iv_image);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
