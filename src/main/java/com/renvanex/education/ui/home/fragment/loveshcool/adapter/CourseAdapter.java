/*
 * Shows each course as a numbered row in a RecyclerView, built over a list that the presenter owns
 * and refills in place. Icons and backgrounds repeat in cycles of four, and one row's container is
 * marked as selected to pick its icon set. The click, key and focus handlers are attached when
 * each holder is created, so they must be set before the list is first laid out.
 */
package com.renvanex.education.ui.home.fragment.loveshcool.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvanex.education.api.entity.CourseClass.CourseListBean;
import com.renvanex.kids.R;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener {
    private List<CourseListBean> courses;
    private View selectedView = null;
    private View.OnKeyListener keyListener;
    private View.OnClickListener clickListener;
    /**
     * The three resource arrays each hold four entries; rows index them by position modulo the
     * array length.
     */
    private int[] selectedIcons = new int[]{
            R.drawable.course1icon_true,
            R.drawable.course2icon_true,
            R.drawable.course3icon_true,
            R.drawable.course4icon_true};
    private int[] unselectedIcons = new int[]{
            R.drawable.course1icon_false,
            R.drawable.course2icon_false,
            R.drawable.course3icon_false,
            R.drawable.course4icon_false,};
    private int[] backgrounds = new int[]{
            R.drawable.schoolbg1,
            R.drawable.schoolbg2,
            R.drawable.schoolbg3,
            R.drawable.schoolbg4,};

    public CourseAdapter(List<CourseListBean> courses) {
        this.courses = courses;
    }

    /**
     * Cycles through the four backgrounds, e.g. position 5 gives 5 % 4 = 1, the second background.
     */
    private int getBackground(int position) {
        return backgrounds[position % backgrounds.length];
    }


    public View getSelectedView() {
        return this.selectedView;
    }

    /**
     * Holders capture the listener in their constructor, so a listener set after holders exist
     * does not reach them.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setItemKeyListener(View.OnKeyListener listener) {
        this.keyListener = listener;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseViewHolder holder1 = (CourseViewHolder) holder;
        holder1.bind();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loveschool, parent, false));
    }

    /**
     * Every row container shares this handler; gaining focus asks the parent to lay out again.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.getParent().requestLayout();
        }
    }

    /**
     * Only stores the view; icons change when rows are bound again.
     */
    public void setSelectedView(View selectedView) {
        this.selectedView = selectedView;
    }

    private class CourseViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, numberView;
        private View containerView;
        private ImageView iconView;

        CourseViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name_tv);
            numberView = (TextView) view.findViewById(R.id.no_tv);
            containerView = view.findViewById(R.id.name_fl);
            iconView = (ImageView) view.findViewById(R.id.icon_iv);

            // The key listener is whatever was set before this holder was created and may be null.
            containerView.setOnFocusChangeListener(CourseAdapter.this);
            containerView.setOnKeyListener(keyListener);
            containerView.setOnClickListener(clickListener);

            // The first holder created while nothing is selected marks its own container as
            // selected.
            if (selectedView == null) {
                selectedView = containerView;
                iconView.setImageResource(R.drawable.course1icon_false);
            }
        }

        void bind() {
            // The tag carries the adapter position as a string; the presenter's click handler
            // parses it back to choose the course.
            containerView.setTag(String.valueOf(getAdapterPosition()));
            // Row numbers shown to the user are 1-based.
            numberView.setText(String.valueOf(getAdapterPosition() + 1));
            containerView.setBackgroundResource(getBackground(getAdapterPosition()));

            nameView.setText(courses.get(getAdapterPosition()).getCoursename());
            // The selected row takes its icon from unselectedIcons, and every other row takes its
            // icon from selectedIcons, both by position modulo 4.
            if (containerView == getSelectedView()) {
                iconView.setImageResource(unselectedIcons[getAdapterPosition() % unselectedIcons.length]);
            } else {
                iconView.setImageResource(selectedIcons[getAdapterPosition() % selectedIcons.length]);
            }
        }
    }
}
