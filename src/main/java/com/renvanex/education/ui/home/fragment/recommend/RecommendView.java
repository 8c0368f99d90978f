/*
 * Shows one home tab's recommendation groups in a vertical CanRecyclerView, with the adapter
 * supplied by RecommendPresenter through setAdapter. setAdapter gives the adapter's cells a D-pad
 * key listener that throttles key downs and, at the list's edges, hands focus or tab switching to
 * the hosting activity cast to HomeView. refreshHeader and bindRecordItems patch the currently
 * attached rows in place instead of rebinding the adapter. Each row's group is read from the tag
 * of its data_cgl grid, and grid child j is matched to item j of that group.
 */
package com.renvanex.education.ui.home.fragment.recommend;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;
import cn.renvanex.tvlib.widgets.recyclerview.SmoothScrollLinearLayoutManager;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Recommend;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.base.BaseFragmentView;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.ui.home.HomePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.fragment.recommend.adapter.BaseRecommendAdapter;
import com.renvanex.education.ui.home.fragment.recommend.adapter.LoveFriendAdapter;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.kids.R;

import java.util.List;

public class RecommendView extends BaseFragmentView {

    private CanRecyclerView recyclerView;
    /**
     * 220 ms, used both as the recycler view's own key interval and as the listeners' throttle
     * window.
     */
    private int keyEffectInterval = 200 + 20;
    /**
     * Starts at creation time, so a key down within 220 ms of construction is swallowed; both
     * listeners and every cell share this one value.
     */
    private long lastKeyTime = System.currentTimeMillis();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews(View rootView) {
        recyclerView = (CanRecyclerView) rootView.findViewById(R.id.recommend_rv);
        SmoothScrollLinearLayoutManager layoutManager = new SmoothScrollLinearLayoutManager(getActivityContext(), SmoothScrollLinearLayoutManager.VERTICAL, false);
        layoutManager.setScrollSpeedFactor(0.5f);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setKeyCodeEffectInterval(keyEffectInterval);
    }

    /**
     * The listener follows the adapter type: love-friend cells compare ancestors four levels up,
     * others three levels up. Only the love-friend listener also switches tab when Right and Down
     * find the same view. Returning true consumes a key; false lets normal focus search move
     * focus.
     */
    public void setAdapter(BaseRecommendAdapter adapter) {
        if (adapter instanceof LoveFriendAdapter) {
            adapter.setKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Throttle on key downs only: a down accepted at t=1000 sets lastKeyTime to
                    // 1000, a down at 1150 (150 < 220) is consumed with no move, and one at 1230
                    // is accepted and becomes the new reference. Key ups always pass on to the
                    // direction checks.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyEffectInterval != 0) {
                        long currentKeyTime = System.currentTimeMillis();
                        if (lastKeyTime == 0) {
                            lastKeyTime = System.currentTimeMillis();
                        }
                        if ((currentKeyTime - lastKeyTime) < keyEffectInterval) {
                            return true;
                        } else {
                            lastKeyTime = System.currentTimeMillis();
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        v.getParent().getParent().focusSearch(v, View.FOCUS_UP);
                        // A RadioButton or LinearLayout above is treated as outside the list, so
                        // focus goes to HomeView's current tab instead. A held key (repeat count
                        // above 0) is consumed without moving, so only a fresh press leaves the
                        // list.
                        View nextVerticalView = v.focusSearch(View.FOCUS_UP);
                        if (nextVerticalView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (nextVerticalView instanceof RadioButton || nextVerticalView instanceof LinearLayout) {
                                if (event.getRepeatCount() > 0) {
                                    return true;
                                }
                                ((HomeView) getActivity()).focusCurrentTab();
                                return true;
                            } else {
                                // A target whose fourth ancestor differs from this cell's belongs
                                // to another row structure; instead of moving there, focus goes to
                                // the current tab.
                                if ((nextVerticalView.getParent().getParent().getParent().getParent()
                                        != v.getParent().getParent().getParent().getParent())) {
                                    ((HomeView) getActivity()).focusCurrentTab();
                                    return true;
                                }
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        View nextVerticalView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextVerticalView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Down into a different fourth ancestor is consumed, so focus stays
                            // where it is.
                            if (nextVerticalView.getParent().getParent().getParent().getParent()
                                    != v.getParent().getParent().getParent().getParent()) {
                                return true;
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        View nextHorizontalView = v.focusSearch(View.FOCUS_LEFT);
                        // Left onto a RadioButton or LinearLayout selects the previous tab on key
                        // down; the matching key up is consumed too, so it does not move focus.
                        if (nextHorizontalView instanceof RadioButton || nextHorizontalView instanceof LinearLayout) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                ((HomeView) getActivity()).selectPrevTab();
                            }
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        View nextHorizontalView = v.focusSearch(View.FOCUS_RIGHT);
                        View nextVerticalView = v.focusSearch(View.FOCUS_DOWN);

                        // Also true when both searches return the same view, including both null,
                        // so Right then switches to the next tab instead of moving focus there.
                        if (nextHorizontalView instanceof RadioButton
                                || nextHorizontalView instanceof LinearLayout
                                || nextHorizontalView == nextVerticalView) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                ((HomeView) getActivity()).selectNextTab();
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
        } else {
            adapter.setKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Same throttle as the love-friend listener, sharing lastKeyTime with it.
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyEffectInterval != 0) {
                        long currentKeyTime = System.currentTimeMillis();
                        if (lastKeyTime == 0) {
                            lastKeyTime = System.currentTimeMillis();
                        }
                        if ((currentKeyTime - lastKeyTime) < keyEffectInterval) {
                            return true;
                        } else {
                            lastKeyTime = System.currentTimeMillis();
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        v.getParent().getParent().focusSearch(v, View.FOCUS_UP);
                        View nextVerticalView = v.focusSearch(View.FOCUS_UP);
                        if (nextVerticalView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            if (nextVerticalView instanceof RadioButton || nextVerticalView instanceof LinearLayout) {
                                if (event.getRepeatCount() > 0) {
                                    return true;
                                }
                                ((HomeView) getActivity()).focusCurrentTab();
                                return true;
                            } else {
                                // Same rule as the love-friend listener, but comparing third
                                // ancestors.
                                if ((nextVerticalView.getParent().getParent().getParent()
                                        != v.getParent().getParent().getParent())) {
                                    ((HomeView) getActivity()).focusCurrentTab();
                                    return true;
                                }
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        View nextVerticalView = v.focusSearch(View.FOCUS_DOWN);
                        if (nextVerticalView != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                            // Down into a different third ancestor is consumed.
                            if (nextVerticalView.getParent().getParent().getParent()
                                    != v.getParent().getParent().getParent()) {
                                return true;
                            }
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        View nextHorizontalView = v.focusSearch(View.FOCUS_LEFT);
                        if (nextHorizontalView instanceof RadioButton || nextHorizontalView instanceof LinearLayout) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                ((HomeView) getActivity()).selectPrevTab();
                            }
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        View nextHorizontalView = v.focusSearch(View.FOCUS_RIGHT);
                        // Unlike the love-friend listener, only a RadioButton or LinearLayout to
                        // the right switches tab; any other target is left to normal focus search.
                        if (nextHorizontalView instanceof RadioButton || nextHorizontalView instanceof LinearLayout) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                                ((HomeView) getActivity()).selectNextTab();
                            }
                            return true;
                        }
                    }
                    return false;
                }
            });
        }

        recyclerView.setAdapter(adapter);
    }

    public void scrollToTop(boolean smooth) {
        // Null before initViews has run, in which case the call does nothing.
        if (recyclerView != null) {
            if (smooth) {
                recyclerView.smoothScrollToPosition(0);
            } else {
                recyclerView.scrollToPosition(0);
            }
        }
    }

    /**
     * Factory behind createPresenter, protected so a subclass can supply its own
     * RecommendPresenter.
     */
    protected RecommendPresenter newPresenter() {
        return new RecommendPresenter();
    }

    public View getFocusedView() {
        // Only the love-friend adapter can name a first focus view; any other adapter, or no
        // recycler view yet, gives null.
        if (recyclerView != null && recyclerView.getAdapter() instanceof LoveFriendAdapter) {
            LoveFriendAdapter adapter = (LoveFriendAdapter) recyclerView.getAdapter();
            return adapter.getFirstFocusView();
        }
        return null;
    }

    /**
     * Visits only rows currently attached to the recycler view, each expected to hold a data_cgl
     * view tagged with its RecommendGroup. true redraws baby-info cells; false updates the
     * watch-suggestion header of the first row that has one.
     */
    public void refreshHeader(boolean isAgeChanged) {
        for (int k = 0; k < recyclerView.getChildCount(); k++) {
            View itemView = recyclerView.getChildAt(k);
            if (itemView != null) {
                final View gridView = itemView.findViewById(R.id.data_cgl);

                RecommendGroup group = (RecommendGroup) gridView.getTag();
                if (isAgeChanged) {
                    if (group != null) {
                        for (int j = 0; j < group.getItemList().size(); j++
                                ) {
                            Recommend r = group.getItemList().get(j);

                            // The baby-info cell is located by index, relying on grid child j
                            // showing item j of the group.
                            if (r.getAction().equals("OPEN_BABY_INFORM")) {

                                View it = ((GridLayout) itemView.findViewById(R.id.data_cgl)).getChildAt(j);

                                if (it != null) {
                                    ImageView iv = (ImageView) it.findViewById(R.id.bg_iv);
                                    TextView bt = (TextView) it.findViewById(R.id.name_tv);
                                    bt.setVisibility(View.VISIBLE);

                                    String name = "";

                                    BabyInfo babyInfo = BabyInfoManager.getInstance().getDefaultBaby();

                                    // Drawn only for a default baby with a birthday or a non-zero
                                    // sex; otherwise the cell keeps its content, but its name text
                                    // has already been made visible.
                                    if (babyInfo != null
                                            && (!TextUtils.isEmpty(babyInfo.getBirthday()) || babyInfo.getSex() != 0)) {
                                        String layout = r.getLayout();
                                        // The third comma-separated field of the item's layout
                                        // picks the shape: "1" selects the w1h1 drawable, anything
                                        // else w2h1. For a layout "x,y,1" and sex 1 the result is
                                        // bluew1h1.
                                        String proportionStr = layout.split(",")[2];
                                        int resId;

                                        // Only sex 1 takes the blue prince branch; sex 0 with a
                                        // birthday, or any other value, takes the red princess
                                        // branch.
                                        if (babyInfo.getSex() == 1) {
                                            name = name + "小王子";
                                            if (proportionStr.equals("1")) {
                                                resId = R.drawable.bluew1h1;
                                            } else {
                                                resId = R.drawable.bluew2h1;
                                            }
                                        } else {
                                            name = name + "小公主";
                                            if (proportionStr.equals("1")) {
                                                resId = R.drawable.redw1h1;
                                            } else {
                                                resId = R.drawable.redw2h1;
                                            }
                                        }

                                        Glide.with(iv.getContext().getApplicationContext())
                                                .load(resId)
                                                .dontAnimate()
                                                .error(R.drawable.large_default)
                                                .into(iv);

                                        // With a birthday the label gets a second line with the
                                        // formatted age; without one it shows only the prince or
                                        // princess title.
                                        if (!TextUtils.isEmpty(babyInfo.getBirthday())) {
                                            name = name + "\n" + AgeFormatter.formatAge(babyInfo.getBirthday());
                                        }

                                        bt.setText(name);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With isAgeChanged false, only rows that contain a suggest_ll header are
                    // updated.
                    final LinearLayout ll = (LinearLayout) itemView.findViewById(R.id.suggest_ll);

                    if (ll != null) {
                        BabyInfo babyInfo = BabyInfoManager.getInstance().getDefaultBaby();

                        // The header is shown only when a watch suggestion has been loaded and the
                        // default baby has a birthday or a sex; when these are missing the header
                        // is left unchanged.
                        if (HomePresenter.watchSuggestion != null && babyInfo != null
                                && (!TextUtils.isEmpty(babyInfo.getBirthday()) || babyInfo.getSex() != 0)) {
                            TextView tvSuggest = (TextView) itemView.findViewById(R.id.tv_suggest);
                            ImageView ivSuggest = (ImageView) itemView.findViewById(R.id.iv_suggest);

                            ll.setVisibility(View.VISIBLE);

                            // Today's watched time in milliseconds becomes minutes: 0 stays 0, up
                            // to 60000 becomes 1, and above that it is rounded half up. 150000 ms
                            // is 2 minutes with 30000 left, so 3; 89000 ms is 1 with 29000 left,
                            // so 1. No duration record gives 0.
                            WatchingDuration duration = WatchingDurationManager.getInstance().getTodayDuration();
                            int mins = 0;
                            if (duration != null) {
                                long time = duration.getWatchingTime();

                                if (time == 0) {
                                    mins = 0;
                                } else if (time <= 60 * 1000) {
                                    mins = 1;
                                } else {
                                    mins = (int) (time / (60 * 1000));

                                    mins = time % (60 * 1000) >= (30 * 1000) ? (mins + 1) : mins;
                                }
                            }

                            if (!TextUtils.isEmpty(HomePresenter.watchSuggestion)) {
                                String text = HomePresenter.watchSuggestion;

                                // With zero minutes, the suggestion's first segment (split at
                                // newlines or ';') is replaced by a no-playback-today message and
                                // the rest are rejoined with newlines, so "A;B\nC" becomes the
                                // message, "B" and "C" on three lines. Otherwise the {minitues}
                                // placeholder receives the minute count.
                                if (mins == 0) {
                                    String originText = text.replace("\n", ";");
                                    String[] texts = originText.split(";");

                                    for (int i = 0; i < texts.length; i++
                                            ) {
                                        if (i == 0) {
                                            originText = "今天还未产生播放记录";
                                        } else {
                                            originText = originText + "\n" + texts[i];
                                        }
                                    }

                                    text = originText;
                                } else {
                                    text = HomePresenter.watchSuggestion.replace("{minitues}", String.valueOf(mins));
                                }

                                tvSuggest.setText(text);
                            }

                            // Loading with the application context ties the Glide request to the
                            // application rather than this fragment; chart_bg is shown if loading
                            // fails.
                            if (!TextUtils.isEmpty(HomePresenter.suggestionImage)) {
                                Glide.with(ivSuggest.getContext().getApplicationContext())
                                        .load(HomePresenter.suggestionImage)
                                        .error(R.drawable.chart_bg)
                                        .into(ivSuggest);
                            }
                        }
                        // only the first item holding the suggestion header is updated
                        return;
                    }
                }
            }
        }
    }

    /**
     * Rebinds the play-record cells in every attached row. A record cell is skipped when its grid
     * child is absent.
     */
    public void bindRecordItems() {
        // As in refreshHeader, only attached rows are visited, and each needs a tagged data_cgl
        // grid.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View itemView = recyclerView.getChildAt(i);
            if (itemView != null) {
                final View gridView = itemView.findViewById(R.id.data_cgl);
                RecommendGroup group = (RecommendGroup) gridView.getTag();
                if (group != null) {
                    for (int j = 0; j < group.getItemList().size(); j++
                            ) {
                        Recommend r = group.getItemList().get(j);

                        View it = ((GridLayout) itemView.findViewById(R.id.data_cgl)).getChildAt(j);

                        // The last-record cell shows the first history not already in the group
                        // and the second-record cell shows the second; cells with other actions
                        // are untouched.
                        if (r.getAction().equals("OPEN_LAST_BROAD_RECORD")) {
                            if (it != null) {
                                bindRecordItem(it, group.getItemList(), r, true);
                            }
                        } else if (r.getAction().equals("OPEN_SECOND_PLAY_RECORD")) {
                            if (it != null) {
                                bindRecordItem(it, group.getItemList(), r, false);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Histories are scanned in the order getAllHistory returns them, skipping any whose video id
     * equals the "id" action parameter of an item in the same group. With histories [A, B, C] and
     * B in the group, the last-play cell gets A and the second cell gets C. With [A, B] the second
     * cell falls back to defaultContent.
     */
    private void bindRecordItem(View container, List<Recommend> bindRecommends, Recommend defaultContent, boolean isLastPlay) {
        if (isLastPlay) {

            List<History> histories = HistoryManager.getInstance().getAllHistory();

            // No history at all, or every history already in the group, leaves the cell showing
            // its own recommendation.
            if (histories != null && histories.size() > 0) {
                History lastPlay = null;

                for (int i = 0; i < histories.size(); i++) {
                    History history = histories.get(i);

                    boolean isnoRepeatHistory = true;

                    for (int j = 0; j < bindRecommends.size(); j++) {
                        Recommend r = bindRecommends.get(j);

                        if (history.getVideoId().equals(r.getActionParam().get("id"))) {
                            isnoRepeatHistory = false;
                        }
                    }

                    if (isnoRepeatHistory) {
                        lastPlay = histories.get(i);
                        break;
                    }

                }


                if (lastPlay != null) {
                    bindHistoryItem(container, lastPlay);
                } else {
                    bindDefaultItem(container, defaultContent);
                }
            } else {
                bindDefaultItem(container, defaultContent);
            }
        } else {
            List<History> histories = HistoryManager.getInstance().getAllHistory();

            int count = 0;

            // Needs at least two histories to try; count tracks histories not in the group, and
            // the second one found is used.
            if (histories != null && histories.size() > 1) {
                History lastPlay = null;

                for (int i = 0; i < histories.size(); i++) {
                    History history = histories.get(i);

                    boolean isnoRepeatHistory = true;

                    for (int j = 0; j < bindRecommends.size(); j++) {
                        Recommend r = bindRecommends.get(j);

                        if (history.getVideoId().equals(r.getActionParam().get("id"))) {
                            isnoRepeatHistory = false;
                        }
                    }

                    if (isnoRepeatHistory) {
                        count++;
                    }


                    if (count == 2) {
                        lastPlay = histories.get(i);
                        break;
                    }

                }

                if (lastPlay != null) {
                    bindHistoryItem(container, lastPlay);
                } else {
                    bindDefaultItem(container, defaultContent);
                }
            } else {
                bindDefaultItem(container, defaultContent);
            }
        }
    }


    /**
     * Fills a record cell from a history: its poster, its video name, and the icon view shown,
     * which bindDefaultItem hides again.
     */
    private void bindHistoryItem(View container, History history) {
        container.setTag(-1, history);

        ImageView iv = (ImageView) container.findViewById(R.id.bg_iv);
        Glide.with(iv.getContext().getApplicationContext())
                .load(history.getPosterUrl())
                .dontAnimate()
                .error(R.drawable.large_default)
                .into(iv);

        TextView tv = (TextView) container.findViewById(R.id.name_tv);

        tv.setVisibility(View.VISIBLE);
        tv.setText(history.getVideoName());

        View icon = container.findViewById(R.id.icon_iv);
        if (icon != null) {
            icon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the cell's own recommendation: its foreground image, the icon hidden, and the name
     * shown only when non-empty. INVISIBLE keeps the views' space, so the cell layout does not
     * shift.
     */
    private void bindDefaultItem(View container, Recommend recommend) {
        ImageView iv = (ImageView) container.findViewById(R.id.bg_iv);
        Glide.with(iv.getContext().getApplicationContext())
                .load(recommend.getForeimage())
                .dontAnimate()
                .error(R.drawable.large_default)
                .into(iv);

        TextView tv = (TextView) container.findViewById(R.id.name_tv);
        View icon = container.findViewById(R.id.icon_iv);

        if (icon != null) {
            icon.setVisibility(View.INVISIBLE);
        }

        if (tv != null) {
            tv.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(recommend.getName())) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(recommend.getName());
            }
        }
    }


}
