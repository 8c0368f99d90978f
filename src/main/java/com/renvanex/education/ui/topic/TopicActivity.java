/*
 * Shows a column of six fixed topic rows centred on the focused topic, a horizontal list of that
 * topic's programs, a poster that alternates with a player fragment, a logo and a loading
 * animation. The rendering methods are public. Key events, program clicks and program focus
 * changes go to the TopicPresenter from createPresenter, and the presenter gets each key before
 * normal dispatch. initView must run first, because it binds the views and builds the row holders
 * and the shared indexBuilder. showPrograms must run before showIndex or selectProgram, because
 * only showPrograms creates the adapter.
 */
package com.renvanex.education.ui.topic;

import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.renvanex.tvlib.image.ImageLoader;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemFocusChangeListener;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemKeyListener;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Special;
import com.renvanex.education.api.entity.SpecialDetail;
import com.renvanex.education.base.BaseFragmentActivityView;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.ui.topic.adapter.ProgramAdapter;
import com.renvanex.education.widget.CanLinearLayoutManager2;
import com.renvanex.education.widget.MarqueeTextView;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopicActivity extends BaseFragmentActivityView {
	
	/**
	 * Found in the layout by initView and may be null, which is why showPlayer and loadPoster
	 * check it before each transaction.
	 */
	PlayerFragment playerFragment;
	@BindView(R.id.iv_poster2) ImageView mPosterIv;
	@BindView(R.id.iv_logo) ImageView mLogoIv;
	@BindView(R.id.iv_shadow) ImageView mShadowIv;

	// Topic
	@BindView(R.id.rl_topic1) RelativeLayout topicView1;
	@BindView(R.id.rl_topic2) RelativeLayout topicView2;
	@BindView(R.id.rl_topic3) RelativeLayout topicView3;
	@BindView(R.id.rl_topic4) RelativeLayout topicView4;
	@BindView(R.id.rl_topic5) RelativeLayout topicView5;
	@BindView(R.id.rl_topic6) RelativeLayout topicView6;

	/**
	 * Holds the six rows in screen order. Slot 4, the fifth row, always shows the focused topic,
	 * and showTopics and showIndex rely on that.
	 */
	List<RelativeLayout> topicViews = new ArrayList<>();
	
	// Program
	@BindView(R.id.rv_program) CanRecyclerView mProgramView;
	/**
	 * Created on the first showPrograms call that has data, and reused after that. showIndex and
	 * selectProgram dereference it without a null check.
	 */
	private ProgramAdapter adapter;
	/**
	 * Assigned only in clearPrograms, to an empty list on first use, and handed to the adapter
	 * there to empty it.
	 */
	private List programs;
	
	@BindView(R.id.iv_loading) ImageView mLoadingView;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_topic;
	}

	@Override
	protected void initView() {
		// Binding has to come first, since every bound field below is still null until it runs.
		ButterKnife.bind(this);

		playerFragment = (PlayerFragment) getSupportFragmentManager()
				.findFragmentById(R.id.fragment_player);
		
		// The list scrolls horizontally, and each item gets a DividerDecoration sized from the
		// px52 dimension.
		mProgramView.setLayoutManager(new CanLinearLayoutManager2(this, OrientationHelper.HORIZONTAL, false));
		mProgramView.addItemDecoration(new DividerDecoration(this.getResources().getDimensionPixelSize(R.dimen.px52)));

		// Scratch builder shared by showIndex and showTopics; each use resets its length to 0 so
		// text never carries over.
		indexBuilder = new StringBuilder();
		topicViews.add(topicView1);
		topicViews.add(topicView2);
		topicViews.add(topicView3);
		topicViews.add(topicView4);
		topicViews.add(topicView5);
		topicViews.add(topicView6);
		
		// Each row's holder is stored as the row's plain tag so later methods can fetch it with
		// getTag; position records the slot, 0 to 5.
		for (int i = 0; i < topicViews.size(); i++) {
			RelativeLayout itemView = topicViews.get(i);
			TopicViewHolder viewHolder = new TopicViewHolder(itemView);
			viewHolder.position = i;
			itemView.setTag(viewHolder);
			// Slot 4 gets the larger size and the accent blue colour for the focused topic; every
			// other slot uses the smaller size and opaque white.
			viewHolder.topicTv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, i == 4 ? ScreenConfig.spacing46 : ScreenConfig.spacing35);
			viewHolder.indexTv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, i == 4 ? ScreenConfig.spacing46 : ScreenConfig.spacing35);
			viewHolder.topicTv.setTextColor(i == 4 ? ScreenConfig.accentBlue : 0xFFFFFFFF);
			viewHolder.indexTv.setTextColor(i == 4 ? ScreenConfig.accentBlue : 0xFFFFFFFF);
		}
	}

	@Override
	protected BasePresenter createPresenter() {
		return newPresenter();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// The presenter sees every key first; only a key it does not consume reaches the normal
		// dispatch and the focused views.
		return ((TopicPresenter)getPresenter()).handleKeyEvent(event) ? true : super.dispatchKeyEvent(event);
	}
	
	/**
	 * createPresenter delegates here, so a subclass can supply a different TopicPresenter by
	 * overriding this one method.
	 */
	protected TopicPresenter newPresenter() {
		return new TopicPresenter();
	}

	public PlayerFragment getPlayerFragment() {
		return playerFragment;
	}

	public void showPlayer() {
		// commitAllowingStateLoss lets the show happen even after the activity state is saved. Any
		// exception is printed and ignored, and the poster is hidden whether or not the player
		// could be shown.
		try {
			if (playerFragment != null) {
				FragmentTransaction fragmentTransaction = getSupportFragmentManager()
						.beginTransaction();
				fragmentTransaction.show(playerFragment);
				fragmentTransaction.commitAllowingStateLoss();
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		mPosterIv.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Hides the player and shows the poster. The image is cleared before a new poster loads.
	 */
	public void loadPoster(String url) {
		// Mirrors showPlayer: the player fragment is hidden with the same state-loss-tolerant
		// commit before the poster is made visible.
		try {
			// 隐藏播放器
			if (playerFragment != null) {
				FragmentTransaction fragmentTransaction = getSupportFragmentManager()
						.beginTransaction();
				fragmentTransaction.hide(playerFragment);
				fragmentTransaction.commitAllowingStateLoss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		mPosterIv.setVisibility(View.VISIBLE);

		// The last requested URL is kept as a keyed tag so the same URL is not requested twice in
		// a row; its poster is still in the view.
		Object previousPosterUrl = mPosterIv.getTag(R.id.id_poster_url);

		// Example: calls with "a", then "a", then "b", then "a" load "a", skip the second call,
		// load "b" and load "a" again. A null or empty url still hides the player but leaves the
		// current poster in place.
		if (!TextUtils.isEmpty(url)
				&& (previousPosterUrl == null || !TextUtils.equals(url,
						(String) previousPosterUrl))) {
			// The old image is blanked and any pending load on the view is cleared before the new
			// request starts, so a slow earlier request cannot replace the new poster.
			mPosterIv.setImageResource(android.R.color.transparent);
			mPosterIv.setTag(R.id.id_poster_url, url);
			Glide.clear(mPosterIv);
			ImageLoader.getInstance().requestBuilder(mPosterIv, url).setAnimate(true)
					.load(this);
		}
	}

	public void loadLogo(String url) {
		// No url hides the logo but keeps its layout space.
		if (TextUtils.isEmpty(url)) {
			mLogoIv.setVisibility(View.INVISIBLE);
		} else {
			Object previousPosterUrl = mLogoIv.getTag(R.id.id_poster_url);

			// The logo is only reshown when the plain tag is non-null and the keyed tag equals
			// url. Otherwise the keyed tag is updated, the image is cleared and a new load is
			// started, with 0 passed for both trailing arguments.
			if (mLogoIv.getTag() != null
					&& TextUtils.equals((String) previousPosterUrl, url)) {
				mLogoIv.setVisibility(View.VISIBLE);
			} else {
				mLogoIv.setTag(R.id.id_poster_url, url);
				mLogoIv.setImageResource(0);
				mLogoIv.setVisibility(View.VISIBLE);

				Glide.clear(mLogoIv);
				ImageLoader.getInstance().loadWithPlaceholderAndError(this, mLogoIv, url, 0, 0);
			}
		}
	}
	
	private StringBuilder indexBuilder;
	private void showIndex(int selectedIndex) {
		// Reads the adapter, so showPrograms must have created it. An empty list returns early,
		// which keeps a "(1/0)" text off the row.
		int programAmount = adapter.getItemCount();
		if (programAmount == 0) {
			return;
		}
		
		TopicViewHolder viewHolder = (TopicViewHolder) topicViews.get(4).getTag();
		// Example: selectedIndex 2 with 7 programs gives " (3/7)", written after the title on the
		// focused row in slot 4.
		indexBuilder.append(" (").append(selectedIndex + 1).append("/").append(programAmount).append(")");
		viewHolder.indexTv.setText(indexBuilder.toString());
		indexBuilder.setLength(0);
	}
	
	public void selectProgram(int position) {
		// The old icon must be looked up before setPlayingPosition overwrites the stored position.
		// An item that is not currently attached is not found, and then only the adapter state
		// changes.
		View programItemView = mProgramView.findViewWithTag("onPlayIcon" + adapter.getPlayingPosition());
		if (programItemView != null) {
			programItemView.setVisibility(View.INVISIBLE);
		}
		adapter.setPlayingPosition(position);
		programItemView = mProgramView.findViewWithTag("onPlayIcon" + position);
		if (programItemView != null) {
			programItemView.setVisibility(View.VISIBLE);
		}
	}
	
	public void showTopics(List<Special> topics, int focusedIndex) {
		// The shadow is hidden only while the first topic is focused and shown for any later one.
		if (focusedIndex == 0) {
			mShadowIv.setVisibility(View.GONE);
		} else if (mShadowIv.getVisibility() != View.VISIBLE) {
			mShadowIv.setVisibility(View.VISIBLE);
		}
		
		int topicCount = topics.size();
		// Slot i shows topic focusedIndex - 4 + i, so this is the slot holding topic 0, clamped to
		// slot 0 once more than four topics lie above. Example: focusedIndex 1 gives slot 3.
		int aboveMarkerIndex = 4 - focusedIndex;
		if (aboveMarkerIndex < 0) {
			aboveMarkerIndex = 0;
		}
		// remaining counts the topics after the focused one, capped at 1, so bottomMarkerIndex is
		// 5 when more follow and 4 when the focused topic is last. Example: 3 topics with
		// focusedIndex 2 give 0, so slot 4 gets the large bottom margin.
		int remaining = topicCount - focusedIndex - 1;
		remaining = remaining > 0 ? 1 : remaining;
		int bottomMarkerIndex = 4 + remaining;

		int count = topicViews.size();
		int topicIndex;
		for (int i = 0; i < count; i++) {
			RelativeLayout itemView = topicViews.get(i);
			TopicViewHolder viewHolder = (TopicViewHolder) itemView.getTag();
			// Every index text is cleared here; only showIndex refills it, and only on slot 4.
			viewHolder.indexTv.setText("");
			// Example: focusedIndex 6 puts topics 2 to 7 in slots 0 to 5, with topic 6 in slot 4.
			topicIndex = focusedIndex - 4 + i;
			// Slots outside the topic range are made INVISIBLE so the column keeps its spacing.
			// specialIndex -1 marks them empty, and their index tag is removed.
			if (topicIndex < 0 || topicIndex >= topicCount) {
				viewHolder.specialIndex = -1;
				viewHolder.itemView.setVisibility(View.INVISIBLE);
				viewHolder.indexTv.setTag(null);
			} else {
				viewHolder.specialIndex = topicIndex;
				viewHolder.itemView.setVisibility(View.VISIBLE);
				Special topic = topics.get(topicIndex);
				viewHolder.topicTv.setText(topic.getName());
				// Gives the visible index view a tag built from the topic index, such as index7
				// for topic 7.
				viewHolder.indexTv.setTag(indexBuilder.append("index").append(topicIndex).toString());
				indexBuilder.setLength(0);
				// With one topic or none, the connecting line and dot are hidden on every row.
				if (topicCount <= 1) {
					viewHolder.lineIv.setVisibility(View.INVISIBLE);
					viewHolder.dotIv.setVisibility(View.INVISIBLE);
				} else {
					viewHolder.lineIv.setVisibility(View.VISIBLE);
					viewHolder.dotIv.setVisibility(View.VISIBLE);
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.lineIv.getLayoutParams();
					// Only the top visible slot gets a top margin and only the bottom marker slot
					// gets a bottom margin; every other slot has both reset to 0, because rows are
					// reused across calls.
					if (i == aboveMarkerIndex) {
						layoutParams.topMargin = ScreenConfig.spacing40;
						layoutParams.bottomMargin = 0;
					} else if (i == bottomMarkerIndex) {
						layoutParams.topMargin = 0;
						layoutParams.bottomMargin = i == 4 ? ScreenConfig.spacing312 : ScreenConfig.spacing40;
					} else {
						layoutParams.topMargin = 0;
						layoutParams.bottomMargin = 0;
					}
					// The margins were changed in place on the existing params, so a new layout
					// pass must be requested for them to apply.
					viewHolder.lineIv.requestLayout();
					
					layoutParams = (RelativeLayout.LayoutParams) viewHolder.dotIv.getLayoutParams();
					// The focused topic gets the play mark when its exhibition value is "1" and a
					// mid-size white dot otherwise; unfocused topics get the smallest dot.
					if (topicIndex == focusedIndex) {
						if ("1".equals(topic.getExhibition())) {
							layoutParams.width = ScreenConfig.spacing44;
							layoutParams.height = ScreenConfig.spacing44;
							layoutParams.leftMargin = ScreenConfig.spacing22;
							viewHolder.dotIv.setImageResource(R.drawable.icon_onplay_program_mark);
						} else {
							layoutParams.width = ScreenConfig.spacing24;
							layoutParams.height = ScreenConfig.spacing24;
							layoutParams.leftMargin = ScreenConfig.spacing34;
							viewHolder.dotIv.setImageResource(R.drawable.shape_white_dot);
						}
					} else {
						layoutParams.width = ScreenConfig.spacing12;
						layoutParams.height = ScreenConfig.spacing12;
						layoutParams.leftMargin = ScreenConfig.spacing40;
						viewHolder.dotIv.setImageResource(R.drawable.shape_white_dot);
					}
					viewHolder.dotIv.requestLayout();
				}
			}
		}
		
		// Example: with 10 topics, focusing index 8 asks the presenter for more. This fires on
		// every call made with that index.
		if (focusedIndex == (topicCount - 2)) {
			((TopicPresenter) getPresenter()).loadMore();
		}
	}
	
	public void showPrograms(List<SpecialDetail.RecommendsBean> programs, int focusedIndex, String playingFlag) {
		// A null or empty list leaves the current list, adapter and visibility unchanged.
		if (programs == null || programs.isEmpty()) {
			return;
		}

		if (mProgramView.getVisibility() != View.VISIBLE) {
			mProgramView.setVisibility(View.VISIBLE);
		}

		// Listeners are attached only when the adapter is first built; later calls just replace
		// data, group and playing flag and refresh, so the first listeners stay in effect.
		if (adapter == null) {
			adapter = new ProgramAdapter(programs);
			adapter.setOnItemKeyListener(new OnItemKeyListener() {

				@Override
				public boolean onItemKey(int position, View view, int type, KeyEvent event) {
					// Keys on a program item go to the same presenter handler as the
					// activity-level dispatch.
					return ((TopicPresenter)getPresenter()).handleKeyEvent(event);
				}
			});
			adapter.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(View view, int position, Object t) {
					((TopicPresenter)getPresenter()).reportRecommendClick(position);
				}
			});
			adapter.setOnItemFocusChangeListener(new OnItemFocusChangeListener() {

				@Override
				public void onItemFocusChanged(View view, int index, boolean hasFocus) {
					if (hasFocus) {
						// A focus index of -1 is treated as the first program.
						if (index == -1) {
							index = 0;
						}

						// Gaining focus updates the "(n/total)" text on the focused topic row and
						// schedules playback of that program; losing focus only changes the
						// marquee.
						showIndex(index);
						((TopicPresenter) getPresenter()).schedulePlayback(index);
					}

					// The item's title is found by the tag programTitle plus its index and is
					// marquee-scrolled only while the item has focus.
					View programTitleView = view.findViewWithTag("programTitle" + index);
					if (programTitleView != null && programTitleView instanceof MarqueeTextView) {
						((MarqueeTextView) programTitleView).setFocused(hasFocus);
					}
				}
			});
			adapter.setGroup(focusedIndex);
			adapter.setPlayingFlag(playingFlag);
			mProgramView.setAdapter(adapter);
		} else {
			adapter.setData(programs);
			adapter.setGroup(focusedIndex);
			adapter.setPlayingFlag(playingFlag);
			adapter.notifyDataSetChanged();
		}

		// The 100 ms delay gives the list time to attach its new children. getChildAt(0) is the
		// first attached child, and if none is attached yet nothing receives focus.
		mProgramView.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				View view = mProgramView.getChildAt(0);
				if (view != null) {
					view.requestFocus();
				}
			}
		}, 100);
	}

	public void clearPrograms() {
		// Without an adapter there is nothing to empty, so only the visibility changes. Otherwise
		// the adapter is given an empty immutable list and refreshed.
		if (adapter != null) {
			if (programs == null) {
				programs = Collections.EMPTY_LIST;
			}
			adapter.setData(programs);
			adapter.notifyDataSetChanged();
		}
		// INVISIBLE rather than GONE keeps the list's space in the layout.
		if (mProgramView.getVisibility() == View.VISIBLE) {
			mProgramView.setVisibility(View.INVISIBLE);
		}
	}

	public void showLoading() {
		// The visibility check makes the animation start only on the hidden-to-shown transition.
		// The background must be an AnimationDrawable or the cast throws.
		if (mLoadingView.getVisibility() != View.VISIBLE) {
			mLoadingView.setVisibility(View.VISIBLE);
			((AnimationDrawable) mLoadingView.getBackground()).start();
		}
	}

	public void hideLoading() {
		// Stops the animation only when the view was visible, matching the start in showLoading.
		if (mLoadingView.getVisibility() == View.VISIBLE) {
			mLoadingView.setVisibility(View.INVISIBLE);
			((AnimationDrawable) mLoadingView.getBackground()).stop();
		}
	}
	
	/**
	 * Wraps one fixed topic row, not a recycled list item. position is its slot, 0 to 5;
	 * specialIndex is the topic it shows, or -1 when the row is empty.
	 */
	static class TopicViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_dot) public ImageView dotIv;
		@BindView(R.id.id_line_view) public ImageView lineIv;
		@BindView(R.id.tv_title) public TextView topicTv;
		@BindView(R.id.tv_selected_index) public TextView indexTv;

		public int position;
		public int specialIndex;

		public TopicViewHolder(View itemView) {
			super(itemView);
			// Fills the four view fields from this row's own view tree, so rows with identical ids
			// do not clash.
			ButterKnife.bind(this, itemView);
		}
	}
}
