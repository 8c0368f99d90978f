/*
 * Recycler adapter for month title cards built from CourseListBean items. Each card holds a plain
 * and a scaled copy of the title and image plus extra text views, and every bind fills both copies
 * with the same course name and image. The card background comes from MonthCourseViewImpl's shared
 * array, cycled by position, so colours repeat once the list is longer than the array.
 */
package com.renvanex.education.ui.monthcourse.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvanex.tvlib.image.ImageLoader;
import cn.renvanex.tvlib.widgets.focus.FocusViewFL;
import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;

import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.ui.monthcourse.impl.MonthCourseViewImpl;
import com.renvanex.kids.R;

import java.util.List;

public class MonthTitleAdapter extends BaseRecyclerAdapter<CourseClass.CourseListBean> {
    private Context context;
    private LayoutInflater inflater;

    public MonthTitleAdapter(Context context, List<CourseClass.CourseListBean> datas) {
        super(datas);
        this.context = context;
        dataList = datas;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.month_title_item, parent, false);
        return new MonthTitleHolder(view);
    }

    @Override
    protected void bindItem(CourseClass.CourseListBean bean, RecyclerView.ViewHolder holder, int position) {
        MonthTitleHolder titleHolder = (MonthTitleHolder) holder;

        // The course name goes to both title views, while the scaled variant also shows the bean's
        // title and description in its own text views.
        titleHolder.noScaleTitle.setText(bean.getCoursename());
        titleHolder.scaleTitle.setText(bean.getCoursename());
        titleHolder.scaleDesc.setText(bean.getTitle());
        titleHolder.scaleCourse.setText(bean.getDescribe());

        // The same drawable serves as the placeholder while loading and as the fallback on error,
        // and the image is requested separately for each of the two image views.
        ImageLoader.getInstance().loadWithPlaceholderAndError(context, titleHolder.noScaleImage, bean.getCourseImage(),
                R.drawable.month_course_icon, R.drawable.month_course_icon);

        ImageLoader.getInstance().loadWithPlaceholderAndError(context, titleHolder.scaleImage, bean.getCourseImage(),
                R.drawable.month_course_icon, R.drawable.month_course_icon);

        titleHolder.titleLayout.setFocusShowEnable(true);
        // Position modulo the array length picks the background; with a three-entry array,
        // positions 0, 1, 2, 3, 4 get indexes 0, 1, 2, 0, 1. An empty array would make the modulo
        // throw ArithmeticException.
        titleHolder.titleLayout.setBackgroundResource(MonthCourseViewImpl.backgroundIds[position % MonthCourseViewImpl.backgroundIds.length]);
    }

    private class MonthTitleHolder extends RecyclerView.ViewHolder {
        private TextView noScaleTitle;
        private FocusViewFL titleLayout;
        private ImageView noScaleImage;
        private ImageView scaleImage;
        private TextView scaleTitle;
        private TextView scaleDesc;
        private TextView scaleCourse;

        public MonthTitleHolder(View itemView) {
            super(itemView);

            noScaleTitle = (TextView) itemView.findViewById(R.id.tv_noscale_title);
            titleLayout = (FocusViewFL) itemView.findViewById(R.id.fl_title_layout);
            noScaleImage = (ImageView) itemView.findViewById(R.id.noscale_image);
            scaleImage = (ImageView) itemView.findViewById(R.id.scale_image);
            scaleTitle = (TextView) itemView.findViewById(R.id.tv_scale_title);
            scaleDesc = (TextView) itemView.findViewById(R.id.tv_scale_desc);
            scaleCourse = (TextView) itemView.findViewById(R.id.tv_scale_course);
        }
    }
}
