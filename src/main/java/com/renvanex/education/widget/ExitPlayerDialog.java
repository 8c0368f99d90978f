/*
 * Full-screen dialog shown on leaving playback, with an exit button and a horizontal row of at
 * most four recommended movies fetched for the given page and movie. The constructor sizes the
 * window to the screen and starts loadRecommendations, whose success callback trims the list and
 * passes it to showRecommendations. That method creates or refreshes the adapter, then focuses the
 * exit button and locks or unlocks upward focus depending on whether any items exist. movieId and
 * loadFailed together decide whether a later load call is skipped.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.widgets.GlideRoundCornerImageView2;
import cn.renvanex.tvlib.widgets.focus.FocusViewFL;
import cn.renvanex.tvlib.widgets.recyclerview.BaseRecyclerAdapter;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.SpaceItemDecoration;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.ProgramList;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.kids.R;

import java.util.List;

import okhttp3.Call;

public class ExitPlayerDialog extends AutoDismissDialog {

    private ImageView background;
    private Button exitButton;
    private CanRecyclerView recommendList;
    private RecommendAdapter adapter;
    private ExitDialogListener exitListener;
    /**
     * Handle of the latest relation-list call, kept so dismissAndCancel can cancel it.
     */
    private Call request;
    /**
     * Movie id of the last started load, compared in loadRecommendations to skip repeat requests.
     */
    private String movieId;
    /**
     * Set by the failure and error callbacks so the next load runs even for the same movie id.
     */
    private boolean loadFailed;

    public ExitPlayerDialog(@NonNull Context context, String pageId, String movieId, ExitDialogListener listener) {
        super(context, R.style.dialog_exit);
        setContentView(R.layout.dialog_exit_player);

        background = (ImageView) findViewById(R.id.iv_bg);
        exitButton = (Button) findViewById(R.id.btn_exit);
        // The same listener gets exit-button clicks here and item clicks through the adapter,
        // which is why ExitDialogListener combines both listener types.
        exitButton.setOnClickListener(listener);

        recommendList = (CanRecyclerView) findViewById(R.id.rv_recommend_list);
        exitListener = listener;
        recommendList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        // Shifting right by one halves each pixel size, so a 58-pixel dimension gives 29 and a
        // 22-pixel one gives 11.
        int itemOffset = context.getResources().getDimensionPixelSize(R.dimen.px58) >> 1;
        int dividerOffset = context.getResources().getDimensionPixelSize(R.dimen.px22) >> 1;
        recommendList.addItemDecoration(new SpaceItemDecoration(android.R.color.transparent, itemOffset, dividerOffset));

        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.width = ScreenConfig.getInstance().getScreenWidth();
        attrs.height = ScreenConfig.getInstance().getScreenHeight();
        getWindow().setAttributes(attrs);
        // Loading starts here, so movieId is already set when a caller later reloads for the same
        // movie.
        loadRecommendations(pageId, movieId);
    }

    private class RecommendViewHolder extends RecyclerView.ViewHolder {

        MarqueeTextView titleView;
        FocusViewFL focusView;
        GlideRoundCornerImageView2 posterView;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            focusView = (FocusViewFL) itemView;
            posterView = (GlideRoundCornerImageView2) itemView.findViewById(R.id.iv_image);
            titleView = (MarqueeTextView) itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Binds each movie to a focus frame with a rounded poster and a marquee title.
     */
    private class RecommendAdapter extends BaseRecyclerAdapter<com.renvanex.education.api.entity.Movie> {

        /**
         * 构造函数
         *
         * @param list 列表数据
         */
        public RecommendAdapter(List<com.renvanex.education.api.entity.Movie> list) {
            super(list);
        }

        @Override
        protected RecyclerView.ViewHolder newViewHolder(ViewGroup parent, int viewType) {
            return new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_exit_player_dialog_list_item, parent, false));
        }

        @Override
        protected void bindItem(final com.renvanex.education.api.entity.Movie data, RecyclerView.ViewHolder holder, int position) {
            RecommendViewHolder recommendViewHolder = (RecommendViewHolder) holder;
            recommendViewHolder.titleView.setText(data.getName());
            recommendViewHolder.titleView.setFocused(false);
            recommendViewHolder.focusView.setFocusShowEnable(true);
            // The default drawable is set before loadImage so a recycled row does not keep showing
            // the previous movie's poster while the new one loads.
            recommendViewHolder.posterView.setImageResource(R.drawable.normal_default);
            recommendViewHolder.posterView.loadImage(data.getImage(), 0, R.drawable.normal_default, true);
        }
    }

    /**
     * The first call creates the adapter and wires its click and focus listeners; later calls only
     * swap the data and refresh.
     */
    private void showRecommendations(final List<Movie> movies) {

        if (adapter == null) {

            adapter = new RecommendAdapter(movies);
            adapter.setOnItemClickListener(exitListener);
            // Starts the title marquee when a row gains focus and stops it when focus leaves, so
            // only the focused title scrolls.
            adapter.setOnItemFocusListener(new BaseRecyclerAdapter.OnItemFocusListener() {
                @Override
                public void onItemFocusChanged(View view, int position, boolean hasFocus) {
                    View v = view.findViewById(R.id.tv_title);
                    if (v != null && v instanceof MarqueeTextView) {
                        ((MarqueeTextView) v).setFocused(hasFocus);
                    }
                }
            });
            recommendList.setAdapter(adapter);

        } else {
            adapter.setData(movies);
            adapter.notifyDataSetChanged();
        }

        // Posted so it runs after the list has taken the new data; with no items, pressing up from
        // the exit button stays on the button.
        recommendList.post(new Runnable() {
            @Override
            public void run() {
                exitButton.requestFocus();
                if (movies == null || movies.isEmpty()) {
                    lockFocusUp();
                } else {
                    unlockFocusUp();
                }
            }
        });
    }

    /**
     * Keeps focus on the exit button when moving up.
     */
    private final void lockFocusUp() {
        // Pointing next-focus-up at the button itself keeps focus on it.
        exitButton.setNextFocusUpId(exitButton.getId());
    }

    /**
     * Lets focus move up from the exit button again.
     */
    private final void unlockFocusUp() {
        // NO_ID returns upward movement to the default focus search, so it can reach the
        // recommendation row.
        exitButton.setNextFocusUpId(View.NO_ID);
    }

    /**
     * A null photo leaves the background as it is; otherwise the view is resized, filled and faded
     * in to full alpha over the platform's medium animation time.
     */
    public void setBackgroundBitmap(Bitmap photo, int width, int height) {

        if (photo != null) {

            ViewGroup.LayoutParams layoutParams = background.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            background.requestLayout();
            background.setImageBitmap(photo);

            background.animate().alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime)).start();
        }
    }

    /**
     * 加载推荐列表
     *
     * @param pageId 页面id
     * @param movieId   影片id
     */
    public void loadRecommendations(String pageId, String movieId) {

        // After a successful or pending load, a call for the same movie id returns early
        // (TextUtils.equals also treats two nulls as equal); after a failure the request always
        // runs and the flag is cleared.
        if (!loadFailed) {
            if (TextUtils.equals(movieId, this.movieId)) {
                //同一部影片，不需要重新加载播放列表
                return;
            }
        } else {
            loadFailed = false;
        }

        // The id is recorded before the request completes, so a repeat call while it is still
        // pending is also skipped.
        this.movieId = movieId;
        request = (Call) API.getRelationList(pageId, movieId, new HttpCallback<Result<ProgramList>>() {
            @Override
            public void onFailure(Call call, Exception e) {
                // No items are shown on failure, so upward focus is locked.
                loadFailed = true;
                lockFocusUp();
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<ProgramList>> response) {

                List<Movie> list = response.getBody().getData().getProgramList();
                if (list != null) {
                    // Truncates the list in place by removing from the end: a list of 7 loses
                    // indexes 6, 5 and 4, leaving the first four. A null list shows nothing and
                    // leaves focus settings unchanged.
                    if (list.size() > 4) {
                        for (int i = list.size() - 1; i >= 4; i--) {
                            list.remove(i);
                        }
                    }
                    showRecommendations(list);
                }
            }

            @Override
            public void onError(Exception e) {
                loadFailed = true;
                lockFocusUp();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Always dismisses; only when clear is true does it cancel a still-running request and drop
     * the exit listener.
     */
    public void dismissAndCancel(boolean clear) {
        super.dismiss();

        if (clear) {
            if (request != null && !request.isCanceled()) {
                request.cancel();
            }
            if (exitListener != null) {
                exitListener = null;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Resets the background to transparent and empty so the next setBackgroundBitmap fades in
        // again from zero.
        background.setAlpha(0f);
        background.setImageResource(0);
        exitButton.requestFocus();
    }

    @Override
    public void show() {
        super.show();
        // Posted so focus is requested after the window has been shown.
        exitButton.post(new Runnable() {
            @Override
            public void run() {
                exitButton.requestFocus();
            }
        });
    }

    public interface ExitDialogListener extends View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    }
}
