/*
 * Runs the home screen for D-pad navigation. A horizontal RecyclerView of radio-button tabs drives
 * a ViewPager of fragments. selectTab keeps the checked tab, the page, the background image and
 * the fragments' playback in step through currentPosition and previousPosition. While an embedded
 * PlayerFragment is set, key events go to it first. Otherwise Back needs two presses within 2000
 * ms to finish the screen. A tab focus request that finds no laid-out tab is retried every 50 ms
 * through a handler that holds the activity weakly. setPagerAdapter and setTabAdapter use views
 * found in initView, so they must be called after it.
 */
package com.renvanex.education.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cn.renvanex.tvlib.utils.view.ViewPagerUtils;

import com.renvanex.education.base.BaseFragmentActivityView;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.home.adapter.HomePagerAdapter;
import com.renvanex.education.ui.home.adapter.NavigationTabAdapter;
import com.renvanex.education.ui.home.fragment.loveshcool.LoveSchoolView;
import com.renvanex.education.ui.home.fragment.recommend.RecommendView;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.kids.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeView extends BaseFragmentActivityView implements ViewPager.OnPageChangeListener,
        View.OnClickListener, View.OnKeyListener {
    /**
     * Set by the first Back press and cleared 2000 ms later on a Timer thread. It is volatile
     * because that other thread writes it.
     */
    private static volatile Boolean exitPressed = false;
    private static int[] backgroundResIds = {
            R.drawable.homebg1,
            R.drawable.homebg2,
            R.drawable.homebg3,
            R.drawable.homebg4};
    /**
     * Same length as backgroundResIds and filled by initView. It is indexed by currentPosition
     * modulo 4, so tab 5 shows the second bitmap.
     */
    public static Bitmap[] backgroundBitmaps = new Bitmap[backgroundResIds.length];
    public static String naviTarget = null;
    private ViewPager viewPager;
    private HomePagerAdapter pagerAdapter;
    private RecyclerView tabRecyclerView;
    private LinearLayout tabLayout;
    private PlayerFragment playerFragment;
    private ImageView backgroundView;
    private Handler handler = new WeakHandler(this);
    /**
     * The selected tab index. previousPosition holds the index from before the last change that
     * selectTab made.
     */
    private int currentPosition = 0;
    private int previousPosition = 0;
    /**
     * True after the tab adapter reports a selection. It stops onPageSelected and
     * onPageScrollStateChanged from applying their own selection and focus logic on top of the
     * user's choice.
     */
    private boolean tabSelectedByUser = false;
    /**
     * Reads currentPosition when it runs, not when it is posted. Several quick tab changes
     * therefore all end on the latest tab's background and page.
     */
    private Runnable backgroundUpdater = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the index in range when there are more tabs than backgrounds.
            backgroundView.setImageBitmap(backgroundBitmaps[currentPosition % backgroundBitmaps.length]);
            viewPager.setCurrentItem(currentPosition, true);
        }
    };
    private Map<String, String> params = new HashMap<>();

    /**
     * inSampleSize 2 halves each side and RGB_565 uses 2 bytes per pixel. A 1920x1080 image
     * becomes 960x540, which is about 1 MB instead of about 8 MB at full size in ARGB_8888.
     */
    private Bitmap decodeBackground(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * The first press only warns and arms the 2000 ms window. A second press inside that window
     * finishes the screen.
     */
    private void handleBackPress() {
        if (!exitPressed) {
            exitPressed = true;
            ViewHelper.showParentListToast("再按一次退出程序");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        } else {
            // The love-school player is stopped while its child fragment is still attached.
            if (pagerAdapter.getItem(currentPosition) instanceof LoveSchoolView) {
                ((LoveSchoolView) pagerAdapter.getItem(currentPosition)).syncPosition();
            }
            // Sets up the finish, but the remaining code in onKeyDown still runs after this
            // returns.
            finish();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return createHomePresenter();
    }

    public String getParam(String name) {
        return params.get(name);
    }

    /**
     * Does nothing when the index is already current. The radio buttons are only restyled for tab
     * views that exist as RecyclerView children. The page that is left syncs its love-school
     * position, a love-school page that is entered pauses its player, and a recommend page that is
     * entered scrolls to the top. The background and pager change are posted rather than run
     * inline.
     */
    public void selectTab(int index) {
        if (currentPosition != index) {
            previousPosition = currentPosition;
            currentPosition = index;
            if (tabRecyclerView.getChildAt(previousPosition) != null) {
                RadioButton previousRadioButton =
                        (RadioButton) tabRecyclerView.getChildAt(previousPosition).findViewById(R.id.tab_rb);
                previousRadioButton.getPaint().setFakeBoldText(false);
                previousRadioButton.setChecked(false);
            }
            if (tabRecyclerView.getChildAt(currentPosition) != null) {
                RadioButton currentRadioButton =
                        (RadioButton) tabRecyclerView.getChildAt(currentPosition).findViewById(R.id.tab_rb);
                currentRadioButton.getPaint().setFakeBoldText(true);
                currentRadioButton.setChecked(true);
            }
            if (pagerAdapter.getItem(previousPosition) instanceof LoveSchoolView) {
                ((LoveSchoolView) pagerAdapter.getItem(previousPosition)).syncPosition();
            }
            if (pagerAdapter.getItem(currentPosition) instanceof LoveSchoolView) {
                ((LoveSchoolView) pagerAdapter.getItem(currentPosition)).pausePlayer();
            }
            if (pagerAdapter.getItem(currentPosition) instanceof RecommendView) {
                ((RecommendView) pagerAdapter.getItem(currentPosition)).scrollToTop(false);
            }
            if (handler != null) {
                handler.post(backgroundUpdater);
            }
        }
    }

    public void setPagerAdapter(HomePagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        // The listener is set before the adapter so the pager reports page selections from the
        // start.
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(pagerAdapter);
    }

    public void setTabAdapter(NavigationTabAdapter tabAdapter) {
        tabAdapter.setItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the flag before selectTab means the onPageSelected that follows from the
                // posted setCurrentItem does not re-select the tab.
                tabSelectedByUser = true;
                selectTab(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                tabSelectedByUser = false;
            }
        });

        // Pressing down on a tab moves focus into the current page's content
        tabAdapter.setKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down action counts. The key is consumed only when the page offers a
                // view to focus, and otherwise it falls through to normal focus search.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (pagerAdapter.getItem(currentPosition) instanceof RecommendView) {
                        RecommendView recommendView = (RecommendView) pagerAdapter.getItem(currentPosition);
                        if (recommendView.getFocusedView() != null) {
                            recommendView.getFocusedView().requestFocus();
                            return true;
                        }
                    } else if (pagerAdapter.getItem(currentPosition) instanceof LoveSchoolView) {
                        LoveSchoolView loveSchoolView = (LoveSchoolView) pagerAdapter.getItem(currentPosition);
                        if (loveSchoolView.getSelectedItemView() != null) {
                            loveSchoolView.getSelectedItemView().requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        tabRecyclerView.setAdapter(tabAdapter);
    }

    public void putParam(String name, String value) {
        params.put(name, value);
    }

    /**
     * While a player is set, the tab strip is hidden and dispatchKeyEvent offers every key to the
     * player first. Passing false clears the player and restores normal key handling.
     */
    public void setPlayerFragment(boolean playerVisible, PlayerFragment f) {
        if (playerVisible) {
            tabLayout.setVisibility(View.GONE);
            playerFragment = f;
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            playerFragment = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * When the tab has no laid-out view, the index travels in arg1 of a message delayed by 50 ms.
     * WeakHandler calls this method again with it, so the request repeats until the tab appears or
     * the activity has been collected.
     */
    public void focusTab(int index) {
        if (tabRecyclerView.getChildAt(index) != null) {
            RadioButton pendingFocusRadioButton =
                    (RadioButton) tabRecyclerView.getChildAt(index).findViewById(R.id.tab_rb);
            pendingFocusRadioButton.requestFocus();
        } else if (handler!=null) {
            // Tab view not laid out yet; retry shortly
            Message message = Message.obtain();
            message.arg1 = index;
            handler.sendMessageDelayed(message, 50);
        }
    }

    @Override
    protected void initView() {
        // Clears any target left by an earlier instance. onNewIntent only sets naviTarget after
        // this point.
        HomeView.naviTarget = null;

        // All backgrounds are decoded up front and stored in the static array, replacing the
        // bitmaps of any earlier instance.
        for (int i = 0; i < backgroundResIds.length; i++) {
            backgroundBitmaps[i] = decodeBackground(backgroundResIds[i]);
        }

        tabLayout = (LinearLayout) findViewById(R.id.tab_ll);
        backgroundView = (ImageView) findViewById(R.id.homebg_ll);
        viewPager = (ViewPager) findViewById(R.id.home_vp);
        tabRecyclerView = (RecyclerView) findViewById(R.id.tab_crv);
        // Sets the pager's page-change animation to the platform's medium animation duration.
        ViewPagerUtils.setScrollDuration(this, viewPager,
                getResources().getInteger(android.R.integer.config_mediumAnimTime));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        tabRecyclerView.setLayoutManager(linearLayoutManager);

        final LinearLayout searchButton = (LinearLayout) findViewById(R.id.search_btn);
        searchButton.setOnKeyListener(this);
        searchButton.setOnClickListener(this);
        // The button's text label is visible only while the button has focus.
        searchButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                View tv = findViewById(R.id.search_tv);
                if (hasFocus) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        });

        final LinearLayout settingButton = (LinearLayout) findViewById(R.id.setting_btn);
        settingButton.setOnKeyListener(this);
        settingButton.setOnClickListener(this);
        settingButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                View tv = findViewById(R.id.setting_tv);
                if (hasFocus) {
                    tv.setVisibility(View.VISIBLE);
                } else {
                    tv.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret;
        // A set player gets the first chance at every key. D-pad arrows it does not consume are
        // swallowed, so focus cannot leave the player. An unconsumed Back key-down restores the
        // love-school layout when that page is current, and is also swallowed, so the double-press
        // exit in onKeyDown does not run. Back key-up and all other keys fall through to the
        // default dispatch.
        if (playerFragment != null) {
            ret = playerFragment.dispatchKeyEvent(event);
            if (ret) {
                return ret;
            } else {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT
                        || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    return true;
                }

                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
                    if (adapter.getItem(currentPosition) instanceof LoveSchoolView) {
                        LoveSchoolView loveSchoolView = (LoveSchoolView) adapter.getItem(currentPosition);
                        loveSchoolView.restoreLayout();
                    }
                    return true;
                }
            }
        }
        ret = super.dispatchKeyEvent(event);
        return ret;
    }


    protected HomePresenter createHomePresenter() {
        return new HomePresenter();
    }


    public void clearParams() {
        params.clear();
    }

    public void selectPrevTab() {
        // Stays on the first tab when already there.
        if (currentPosition > 0) {
            selectTab(currentPosition - 1);
        }
    }

    public void selectNextTab() {
        // The last valid index is one less than the pager adapter's page count.
        if (currentPosition < (viewPager.getAdapter().getCount() - 1)) {
            selectTab(currentPosition + 1);
        }
    }

    /**
     * Unlike focusTab, this does not retry when the current tab has no laid-out view.
     */
    public void focusCurrentTab() {
        if (tabRecyclerView.getChildAt(currentPosition) != null) {
            RadioButton currentFocusRadioButton =
                    (RadioButton) tabRecyclerView.getChildAt(currentPosition).findViewById(R.id.tab_rb);
            currentFocusRadioButton.requestFocus();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_btn:
                Navigator.openSearch(v.getContext());
                break;
            case R.id.setting_btn:
                Navigator.openSetting(v.getContext());
                break;
        }
    }

    // Swallows repeated presses; single left/right presses pass only when focus would land on a tab or button
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the first press of a held key is handled; the repeats are consumed.
        if (event.getRepeatCount() > 0) {
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                // focusSearch returns null when no view lies to the left. The instanceof test then
                // fails and the press is swallowed, just as for any other kind of target.
                View searchButton = v.focusSearch(View.FOCUS_LEFT);
                return !(searchButton instanceof RadioButton || searchButton instanceof LinearLayout);
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                View viewGroup = v.focusSearch(View.FOCUS_RIGHT);
                return !(viewGroup instanceof RadioButton || viewGroup instanceof LinearLayout);
            default:
                return false;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handle;
        // Back is always consumed here. After handleBackPress, focus returns to the current tab
        // and a recommend page is scrolled to the top, even on the press that finishes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            focusCurrentTab();
            Fragment fragment = pagerAdapter.getItem(currentPosition);
            if (fragment != null && fragment instanceof RecommendView) {
                ((RecommendView) fragment).scrollToTop(true);
            }
            handle = true;
        } else {
            handle = super.onKeyDown(keyCode, event);
        }
        return handle;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With a pageid, any model other than HOME goes to the presenter; HOME only records navi,
        // and an intent without a model is ignored.
        if (!TextUtils.isEmpty(intent.getStringExtra("pageid")) && intent.getStringExtra("model") != null && !intent.getStringExtra("model").equals("HOME")) {
            ((HomePresenter) getPresenter()).postIntent(intent);
        } else {
            if (intent.getStringExtra("model") != null && intent.getStringExtra("model").equals("HOME")) {
                String navi = intent.getStringExtra("navi");
                if (!TextUtils.isEmpty(navi)) {
                    // An empty navi leaves any earlier target in place.
                    HomeView.naviTarget = navi;
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // After a swipe or any page change that did not come from the tab strip, the tab selection
        // follows the page.
        if (!tabSelectedByUser) {
            selectTab(position);
        }
        if (position != currentPosition) {
            selectTab(currentPosition);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (!tabSelectedByUser) {
            // Focus moves left only when the last change moved to a lower index. For example,
            // going from tab 2 to tab 1 gives a difference of 1 and moves focus left. This check
            // runs on every scroll-state change.
            if ((previousPosition - currentPosition) > 0) {
                View v = getWindow().getDecorView().focusSearch(View.FOCUS_LEFT);
                if (v != null) {
                    v.requestFocus();
                }
            }
        }
    }

    /**
     * Holds the activity through a WeakReference, so pending focus-retry messages do not keep a
     * destroyed screen in memory. arg1 of each message carries the tab index to focus.
     */
    private static class WeakHandler extends Handler {
        private WeakReference activityRef;

        public WeakHandler(Context context) {
            activityRef = new WeakReference(context);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeView activity = (HomeView) activityRef.get();
            if (activity != null) {
                activity.focusTab(msg.arg1);
            }
        }
    }
}
