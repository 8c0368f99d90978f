/*
 * Shows recommended programs as rows, each with a poster, a title and a now-playing icon. Callers
 * set the playing flag, the playing position and the group, and each bind uses them to decide
 * whether its row gets the icon. The poster's URL is kept as a tag on the image view, so a
 * recycled row reloads its picture only when it is given a different URL.
 */
package com.renvanex.education.ui.topic.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renvanex.tvlib.image.ImageLoader;
import cn.renvanex.tvlib.widgets.GlideRoundCornerImageView;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerViewAdapter;

import com.renvanex.education.api.entity.SpecialDetail;
import com.renvanex.education.widget.MarqueeTextView;
import com.renvanex.kids.R;

import java.util.List;

public class ProgramAdapter extends CanRecyclerViewAdapter<SpecialDetail.RecommendsBean> {

    private LayoutInflater inflater;
    private int playingGroup = -1;
    private int playingPosition = -1;
    private String playingFlag;
    private int group;

    public ProgramAdapter(List<SpecialDetail.RecommendsBean> list) {
        super(list);
        setHasStableIds(true);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_topic_program_list_item, parent, false);
        return new ProgramViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(SpecialDetail.RecommendsBean t, RecyclerView.ViewHolder holder, int position) {
        ProgramViewHolder programViewHolder = (ProgramViewHolder) holder;
        programViewHolder.topic.setText(t.getTitle());
        // Tags carry the position, e.g. "programTitle2" and "onPlayIcon2" for position 2, so each
        // row's title and icon can be told apart by tag.
        programViewHolder.topic.setTag("programTitle" + position);
        programViewHolder.topic.setFocused(false);
        // The icon shows only when the flag is exactly "1", the playing group equals this
        // adapter's group and the position matches. With playingPosition 3, only the row bound at
        // position 3 qualifies, and a null flag hides the icon on every row.
        boolean isPlaying = TextUtils.equals(playingFlag, "1") && playingGroup == group && playingPosition == position;
        programViewHolder.onPlayIv.setVisibility(isPlaying ? View.VISIBLE : View.INVISIBLE);
        programViewHolder.onPlayIv.setTag("onPlayIcon" + position);
        final String picUrl = t.getImgUrl();
        String oldUrl = (String) programViewHolder.poster.getTag(R.id.id_poster_url);
        // The placeholder goes in first so a recycled row never shows the previous item's poster
        // while the new one loads. An empty URL is still stored as the tag but leaves the
        // placeholder in place.
        if (oldUrl == null || !TextUtils.equals(oldUrl, picUrl)) {
            programViewHolder.poster.setImageResource(R.drawable.normal_default2);
            programViewHolder.poster.setTag(R.id.id_poster_url, picUrl);
            if (!TextUtils.isEmpty(picUrl)) {
                ImageLoader.getInstance().load(programViewHolder.itemView.getContext(), programViewHolder.poster, picUrl);
            }
        }
    }

    static class ProgramViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_poster)
        GlideRoundCornerImageView poster;
        @BindView(R.id.tv_title)
        MarqueeTextView topic;
        @BindView(R.id.iv_onplay_icon)
        ImageView onPlayIv;

        public ProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            poster.setAnimLoad(false);
            poster.setCornerRadius(itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.px8));
            // The title's parent must be a FrameLayout for this cast to succeed. The negative
            // margin moves the title's bottom edge outward by the px1 dimension.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) topic.getLayoutParams();
            lp.bottomMargin = -itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.px1);
            topic.setLayoutParams(lp);
        }
    }

    public void setPlayingFlag(String playingFlag) {
        this.playingFlag = playingFlag;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    public void setGroup(int group) {
        this.group = group;
    }
}
