/*
 * Drives a D-pad screen with a vertical menu on the left, a three-column movie grid, a settings
 * button, a retry panel and an empty-data message. It is the view half of a presenter pair: the
 * presenter calls the show and set methods, and focus, click and scroll events call back into the
 * presenter (selectCategory, refresh, loadMore, loadMovies, selectTab). Key interceptors on the
 * menu and grid, plus key listeners on settings and retry, keep focus inside the visible widgets
 * and route it between areas. The shared fields focusedMenuView and lastContentView record where
 * focus returns to.
 */
package com.renvanex.education.ui.cotent.impl;

import android.graphics.Color;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.cotent.ContentPresenter;
import com.renvanex.education.ui.cotent.ContentView;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.OnItemFocusListener;
import com.renvanex.education.ui.cotent.SpacingItemDecoration;
import com.renvanex.education.ui.cotent.adapter.MenuAdapter;
import com.renvanex.education.ui.cotent.adapter.MovieAdapter;
import com.renvanex.education.ui.cotent.choice.ChoicePopup;
import com.renvanex.education.ui.cotent.widgets.RecyclerViewWrapper;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.LoadingDialog;
import com.renvanex.kids.R;

import java.util.ArrayList;

/**
 * List of movies by category.
 */
public class ContentActivity extends ContentView implements View.OnClickListener {

    /**
     * Log tag used for focus and key debug output.
     */
    private static final String TAG = ContentActivity.class.getSimpleName();

    private RelativeLayout contentRoot;

    private RecyclerViewWrapper menuList;
    private MenuAdapter menuAdapter;
    private LinearLayoutManager menuLayoutManager;
    private TextView menuTitle;
    private TextView selectText;
    /**
     * Menu item that last gained focus. LEFT from the grid, settings or retry, a dismissed filter
     * popup and a retry click all return focus here.
     */
    private View focusedMenuView;

    private RecyclerViewWrapper contentList;
    private GridLayoutManager contentLayoutManager;
    private MovieAdapter contentAdapter;
    private ChoicePopup choicePopup;

    /**
     * Grid item that last gained focus. It is cleared on a menu click and on a new first page, so
     * focusContent then falls back to the first visible grid item.
     */
    private View lastContentView;

    private TextView settingText;
    private LinearLayout settingLayout;
    private LinearLayout retryLayout;
    private TextView emptyText;
    /**
     * Both dialogs are created lazily on first use and reused afterwards.
     */
    private LoadingDialog filterDialog;
    private LoadingDialog listDialog;

    /**
     * The settings label is visible only while the settings layout has focus; the label view is
     * looked up again on every focus change.
     */
    private void bindSettingFocus() {
        settingLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                settingText = (TextView) findViewById(R.id.setting_tv);
                if (hasFocus) {
                    settingText.setVisibility(View.VISIBLE);
                } else {
                    settingText.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The grid uses 3 columns, and the grid key interceptor's modulo-3 arithmetic depends on that
     * count. Because setupContentListeners is called here, settingLayout and retryLayout must
     * already be bound.
     */
    private void setupLayoutManagers() {
        menuLayoutManager = new LinearLayoutManager(this);
        menuList.setLayoutManager(menuLayoutManager);
        menuLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuList.addItemDecoration(new SpacingItemDecoration(5, 5));
        menuList.setItemAnimator(new DefaultItemAnimator());

        contentLayoutManager = new GridLayoutManager(this, 3);
        contentList.setLayoutManager(contentLayoutManager);
        contentList.addItemDecoration(new SpacingItemDecoration(17, 17));
        contentList.setItemAnimator(new DefaultItemAnimator());

        setupContentListeners();
    }

    /**
     * Runs from showMenus, after menuAdapter exists, because every listener here is set on that
     * adapter or its list.
     */
    private void setupMenuListeners() {
        menuAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A menu click forgets the last grid item, so the next move into the grid starts
                // from its first visible item.
                lastContentView = null;
                // Position 0 opens search and position 1 asks the presenter to refresh; other
                // positions do nothing on click, because categories load on focus.
                if (position == 0) {
                    Navigator.openSearch(ContentActivity.this);
                } else if (position == 1) {
                    getPresenter().refresh();
                }
            }
        });

        menuAdapter.setFocusListener(new OnItemFocusListener() {
            @Override
            public void onItemFocus(View view, boolean hasFocus, int position) {
                TextView menuView = (TextView) view.findViewById(R.id.tv_menu);
                Log.d(TAG, "onFocusChanged: " + position);

                if (hasFocus) {
                    menuView.setShadowLayer(1, 0, 1, getResources().getColor(R.color.color_C17110));

                    // Loads a category only when focus lands on a different menu view, so
                    // returning to the same item from the grid does not reload it.
                    if (focusedMenuView != view) {
                        getPresenter().selectCategory(position);
                    }
                    // Only positions from 2 on get the highlight background; the previously
                    // highlighted LinearLayout is cleared, and the instanceof test is also false
                    // when no view was focused before.
                    if (position != 0 && position != 1) {
                        view.setBackgroundResource(R.drawable.month_coursebg);
                        if (focusedMenuView instanceof LinearLayout && focusedMenuView != view) {
                            focusedMenuView.setBackgroundColor(Color.TRANSPARENT);
                        }
                    }

                    focusedMenuView = view;
                } else {
                    menuView.setShadowLayer(0, 0, 0, getResources().getColor(R.color.color_TRANSPARENT));
                    // Position 1 losing focus sets the presenter's first-load flag back to true.
                    if (position == 1) {
                        getPresenter().setFirstLoad(true);
                    }
                }
            }
        });

        menuList.setOnDispatchKeyEventListener(new RecyclerViewWrapper.OnDispatchKeyEventListener() {
            @Override
            public boolean onKeyIntercept(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        int focusedPosition = menuAdapter.getFocusedPosition();
                        // DOWN on the last menu item is consumed so focus cannot leave the list
                        // downward.
                        if (focusedPosition == menuAdapter.getItemCount() - 1) {
                            return true;
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        // RIGHT is always consumed. It goes to the grid if visible, else to retry
                        // if visible, else to settings if the empty message shows; otherwise focus
                        // stays put.
                        if (contentList.getVisibility() == View.VISIBLE) {
                            focusContent();
                            return true;
                        }
                        if (retryLayout.getVisibility() == View.VISIBLE) {
                            retryLayout.requestFocus();
                            return true;
                        }
                        if (emptyText.getVisibility() == View.VISIBLE) {
                            settingLayout.requestFocus();
                        }
                        return true;
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        int position = menuAdapter.getFocusedPosition();
                        // UP on the first menu item is consumed to keep focus in the list.
                        if (position == 0) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void setupContentListeners() {
        settingLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // When the grid is hidden, LEFT returns to the menu, DOWN goes to retry if
                    // visible and otherwise to the menu, and RIGHT and UP are consumed. When the
                    // grid is visible, DOWN is left to normal focus search.
                    if (contentList.getVisibility() != View.VISIBLE) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            if (focusedMenuView != null) {
                                focusedMenuView.requestFocus();
                            }
                            return true;
                        }
                        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (retryLayout.getVisibility() == View.VISIBLE) {
                                retryLayout.requestFocus();
                                return true;
                            }
                            if (focusedMenuView != null) {
                                focusedMenuView.requestFocus();
                            }
                            return true;
                        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (focusedMenuView != null) {
                            focusedMenuView.requestFocus();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // From retry, LEFT goes to the menu, UP and RIGHT go to settings, and DOWN is consumed.
        retryLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.d(TAG, "onKey: " + event.getKeyCode());
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (focusedMenuView != null) {
                            focusedMenuView.requestFocus();
                        }
                        return true;
                    }
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP ||
                            event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        settingLayout.requestFocus();
                        return true;
                    }
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        return true;
                    }
                }
                return false;
            }
        });

        contentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // While the grid is scrolling, Glide requests are paused and the menu blocks focus
                // to its children; both are undone when scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(getApplicationContext()).resumeRequestsRecursive();
                    menuList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    menuList.setFocusable(false);
                    contentList.setFocusable(false);
                    menuList.setFocusable(false);

                    // Loads more when the last item is fully visible at rest. Example: with 12
                    // items, a last completely visible position of 11 triggers loadMore.
                    int lastCompletelyVisibleItemPosition =
                            contentLayoutManager.findLastCompletelyVisibleItemPosition();
                    if (lastCompletelyVisibleItemPosition ==
                            contentLayoutManager.getItemCount() - 1) {
                        getPresenter().loadMore();
                    }
                } else {
                    Glide.with(getApplicationContext()).pauseRequestsRecursive();
                    menuList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                    menuList.setFocusable(false);
                    contentList.setFocusable(false);
                    menuList.setFocusable(false);
                }
            }
        });
    }

    /**
     * Runs once, when showFirstPage first creates the grid adapter.
     */
    private void setupContentAdapter() {
        contentAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A click builds a PlayConfig for the movie id at that grid position and opens the
                // player with it.
                PlayConfig playConfig = new PlayConfig();
                playConfig.setSourceType(0);
                playConfig.setSourceOfMovieId(contentAdapter.getMovieId(position));
                playConfig.setPlayIndex(-1);
                playConfig.setPlayPosition(-1L);
                playConfig.setRecordEnable(true);
                playConfig.setControllerEnable(true);
                playConfig.setNeedCheckPermission(true);
                Navigator.openPlayer(ContentActivity.this, playConfig);
            }
        });

        contentAdapter.setFocusListener(new OnItemFocusListener() {
            @Override
            public void onItemFocus(View view, boolean hasFocus, int position) {
                if (hasFocus) {
                    lastContentView = view;
                }
            }
        });

        contentList.setOnDispatchKeyEventListener(new RecyclerViewWrapper.OnDispatchKeyEventListener() {
            @Override
            public boolean onKeyIntercept(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The focused index is read from the adapter and mapped to a row and column of
                    // the 3-wide grid.
                    int focusedPosition = contentAdapter.getFocusedPosition();
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        int itemCount = contentAdapter.getItemCount();
                        // Consumes DOWN on the last row. Example: 10 items leave 1 in the last
                        // row, so the threshold is 10 - 1 - 1 = 8 and only position 9 is blocked.
                        // With 9 items the remainder 0 becomes 3, the threshold is 5, and
                        // positions 6 to 8 are blocked.
                        int lastRowItemCount = itemCount % 3;
                        if (focusedPosition >
                                itemCount - (lastRowItemCount == 0 ? 3 : lastRowItemCount) - 1) {
                            return true;
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        // Positions 0 to 2 form the first row, so UP from them moves to settings.
                        if (focusedPosition <= 2) {
                            settingLayout.requestFocus();
                            return true;
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        // Column 0 (position % 3 == 0) hands LEFT to the menu, and column 2
                        // consumes RIGHT.
                        if (focusedPosition % 3 == 0) {
                            focusMenu();
                            return true;
                        }
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        if (focusedPosition % 3 == 2) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        return createContentPresenter();
    }

    @Override
    public void setTabIndex(final int tabIndex) {
        // After 100 ms, a tab beyond the last fully visible menu item is smooth-scrolled into view
        // and focused 100 ms later; otherwise it is focused at once. The title is then made
        // unfocusable and settings focusable.
        menuList.postDelayed(new Runnable() {
            @Override
            public void run() {
                int lastCompletelyVisibleItemPosition =
                        menuLayoutManager.findLastCompletelyVisibleItemPosition();
                if (lastCompletelyVisibleItemPosition < tabIndex) {
                    menuList.smoothScrollToPosition(tabIndex);
                    menuList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View targetView = menuLayoutManager.findViewByPosition(tabIndex);
                            if (targetView != null) {
                                targetView.requestFocus();
                            }
                            menuTitle.setFocusable(false);
                            settingLayout.setFocusable(true);
                        }
                    }, 100);
                } else {
                    View targetView = menuLayoutManager.findViewByPosition(tabIndex);
                    targetView.requestFocus();
                    menuTitle.setFocusable(false);
                    settingLayout.setFocusable(true);
                }
            }
        }, 100);
    }

    @Override
    public void showChoicePopup(SearchClass searchClass, boolean resetOnShow,
                                int ageIndex, int attributeIndex, int languageIndex) {
        // The first call builds the popup from searchClass, forces resetOnShow to false and saves
        // no selection, so its restoreFocus falls back to the first age item. Later calls reuse
        // the popup, ignore searchClass, and pass on the reset flag and the indices.
        if (choicePopup == null) {
            choicePopup = new ChoicePopup(ContentActivity.this, searchClass);
            choicePopup.setChoiceListener(new ChoicePopup.ChoiceListener() {
                @Override
                public void onChoiceChanged(int ageIndex, int attributeIndex, int languageIndex) {
                    // A click in the popup makes the presenter load movies for the three selected
                    // indices.
                    getPresenter().loadMovies(ageIndex, attributeIndex, languageIndex);
                }
            });
            choicePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // After dismissal focus returns to the menu, the title becomes unfocusable
                    // again, and the first-load flag is cleared.
                    if (focusedMenuView != null) {
                        focusedMenuView.requestFocus();
                        menuTitle.setFocusable(false);
                        getPresenter().setFirstLoad(false);
                    }
                }
            });
            choicePopup.setResetOnShow(false);
        } else {
            choicePopup.setResetOnShow(resetOnShow);
            choicePopup.saveSelection(ageIndex, attributeIndex, languageIndex);
        }

        // The title takes focus while the popup shows; restoreFocus runs after showAtLocation so
        // the popup's views are attached before its delayed lookups.
        menuTitle.setFocusable(true);
        menuTitle.requestFocus();
        choicePopup.showAtLocation(contentRoot, Gravity.BOTTOM, 0, 0);
        choicePopup.restoreFocus();
    }

    @Override
    public void showTitle(String title) {
        selectText.setText(title);
        setSelectTextVisible(true);
    }

    /**
     * Every call builds a new menu adapter and registers its listeners again.
     */
    @Override
    public void showMenus(ArrayList<Object> menuData) {
        menuAdapter = new MenuAdapter(this, menuData);
        menuList.setAdapter(menuAdapter);
        menuList.setVisibility(View.VISIBLE);
        setupMenuListeners();
    }

    @Override
    public void showNextPage(ArrayList<Movie> movies, int startIndex) {
        // Reads movies as the whole list, with the new items starting at startIndex. Example: 18
        // movies with startIndex 12 inserts 6 items at position 12.
        contentAdapter.notifyItemRangeInserted(startIndex, movies.size() - startIndex);
    }

    @Override
    public void setContentListVisible(boolean shouldShow) {
        if (shouldShow) {
            contentList.setVisibility(View.VISIBLE);
        } else {
            contentList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    /**
     * Focuses the menu item at targetPosition, and only while the grid holds focus; an item that
     * is not laid out is skipped.
     */
    @Override
    public void scrollToPosition(int targetPosition) {
        View focusedView = menuLayoutManager.findViewByPosition(targetPosition);
        if (focusedView != null && contentList.hasFocus()) {
            focusedView.requestFocus();
        }
    }

    @Override
    public void showFirstPage(ArrayList<Movie> movies) {
        // The first call creates the adapter from movies and wires its listeners. Later calls do
        // not pass movies to the adapter; they scroll to the top and refresh the whole list.
        if (contentAdapter == null) {
            contentAdapter = new MovieAdapter(this, movies, contentList);
            contentList.setAdapter(contentAdapter);
            setupContentAdapter();
        } else {
            contentList.scrollToPosition(0);
            contentAdapter.notifyDataSetChanged();
        }
        lastContentView = null;
        contentList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(boolean shouldShow) {
        if (shouldShow) {
            retryLayout.setVisibility(View.VISIBLE);
        } else {
            retryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Views are bound before setupLayoutManagers, which in turn attaches the settings and retry
     * key listeners.
     */
    @Override
    protected void initView() {
        menuTitle = (TextView) findViewById(R.id.tv_menu_title);
        contentRoot = (RelativeLayout) findViewById(R.id.rl_content);
        selectText = (TextView) findViewById(R.id.tv_menu_select);
        menuList = (RecyclerViewWrapper) findViewById(R.id.rv_menu);
        contentList = (RecyclerViewWrapper) findViewById(R.id.rv_content);
        settingLayout = (LinearLayout) findViewById(R.id.ll_content_set);
        retryLayout = (LinearLayout) findViewById(R.id.ll_content_retry);
        emptyText = (TextView) findViewById(R.id.tv_no_data);

        setupLayoutManagers();

        settingLayout.setOnClickListener(this);
        retryLayout.setOnClickListener(this);

        bindSettingFocus();
    }

    @Override
    public void setSelectTextVisible(boolean visible) {
        if (visible) {
            selectText.setVisibility(View.VISIBLE);
        } else {
            selectText.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setEmptyTextVisible(boolean isVisible) {
        if (isVisible) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights menu position 1 and clears position 2, each only if laid out; focusedMenuView is
     * not changed.
     */
    @Override
    public void highlightChoiceMenu() {
        View timeMenuView = menuLayoutManager.findViewByPosition(1);
        if (timeMenuView != null) {
            timeMenuView.setBackgroundResource(R.drawable.month_coursebg);
        }
        View categoryMenuView = menuLayoutManager.findViewByPosition(2);
        if (categoryMenuView != null) {
            categoryMenuView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void showFilterLoading() {
        // Each dialog is created once and shown only if it is not already showing, so repeated
        // calls never stack dialogs. dismissLoadingDialogs dismisses both.
        if (filterDialog == null) {
            filterDialog = new LoadingDialog(getContext(), true);
        }
        if (!filterDialog.isShowing()) {
            filterDialog.show();
        }
    }

    /**
     * Same show-once pattern as showFilterLoading, with the second LoadingDialog argument set to
     * false.
     */
    @Override
    public void showListLoading() {
        if (listDialog == null) {
            listDialog = new LoadingDialog(getContext(), false);
        }
        if (!listDialog.isShowing()) {
            listDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialogs() {
        if (listDialog != null && listDialog.isShowing()) {
            listDialog.dismiss();
        }
        if (filterDialog != null && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    protected ContentPresenter createContentPresenter() {
        return new ContentPresenterImpl(this);
    }

    public void focusMenu() {
        // Falls back to the first visible menu item when no menu item has been focused yet.
        if (focusedMenuView != null) {
            focusedMenuView.requestFocus();
        } else {
            int firstPosition = menuLayoutManager.findFirstVisibleItemPosition();
            View targetView = menuLayoutManager.findViewByPosition(firstPosition);
            if (targetView != null) {
                targetView.requestFocus();
            }
        }
    }

    public void focusContent() {
        // Falls back to the first visible grid item; if it is not laid out, focus stays where it
        // is.
        if (lastContentView != null) {
            lastContentView.requestFocus();
        } else {
            int firstPosition = contentLayoutManager.findFirstVisibleItemPosition();
            View targetView = contentLayoutManager.findViewByPosition(firstPosition);
            if (targetView != null) {
                targetView.requestFocus();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Settings opens the settings screen. Retry asks the presenter to reselect the menu's
        // focused tab, then puts focus back on the menu.
        switch (v.getId()) {
            default:
                break;
            case R.id.ll_content_set:
                Navigator.openSetting(v.getContext());
                break;
            case R.id.ll_content_retry:
                getPresenter().selectTab(menuAdapter.getFocusedPosition());
                if (focusedMenuView != null) {
                    focusedMenuView.requestFocus();
                }
                break;
        }
    }
}
