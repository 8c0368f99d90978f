/*
 * Recycler adapter that fills each course-name row from a MovieDetail. The row text prefers the
 * name of the first source and falls back to the item's own name. New holders are inflated from
 * the course name layout, and each holder looks up its text view once when it is built.
 */
package com.renvanex.education.ui.monthcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvanex.tvlib.widgets.focus.FocusViewTv;
import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;

import com.renvanex.education.api.entity.MovieDetail;
import com.renvanex.kids.R;

import java.util.List;

public class CourseNameAdapter extends BaseRecyclerAdapter<MovieDetail> {
    private Context context;
    private LayoutInflater inflater;

    public CourseNameAdapter(Context context, List<MovieDetail> datas) {
        super(datas);
        this.context = context;
        dataList = datas;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.course_name_item, parent, false);
        return new CourseNameHolder(view);
    }

    @Override
    protected void bindItem(MovieDetail courseName, RecyclerView.ViewHolder holder, int position) {
        CourseNameHolder courseNameHolder = (CourseNameHolder) holder;

        List<MovieDetail.SourcesBean> sources = courseName.getSources();
        // Text is set only when the sources list is non-null and non-empty; otherwise bindItem
        // leaves the row's text as it was.
        if (sources != null && !sources.isEmpty()) {
            String name = sources.get(0).getName();
            // TextUtils.isEmpty counts both null and zero-length names as empty, so either case
            // falls through to the MovieDetail name.
            if (!TextUtils.isEmpty(name)) {
                courseNameHolder.nameView.setText(name);
            } else {
                courseNameHolder.nameView.setText(courseName.getName());
            }
        }
    }

    private class CourseNameHolder extends RecyclerView.ViewHolder {
        private FocusViewTv nameView;

        public CourseNameHolder(View itemView) {
            super(itemView);

            nameView = (FocusViewTv) itemView.findViewById(R.id.tv_course_name);
        }
    }
}
