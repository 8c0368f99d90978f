/*
 * Presenter for a content screen that reads a page id and topic id from the launching intent,
 * loads a tab bar of menus and shows a paged movie list for the chosen tab. The tab list always
 * starts with two fixed buttons (search at 0, filter choice at 1), followed by server menus. Tab
 * focus changes go through a one-second delayed handler message, so only the last tab focused
 * actually loads. Responses are accepted only for the tab recorded in pendingMenuIndex. Later
 * pages must repeat the same query parameters as the first page so the list continues the same
 * result set.
 */
package com.renvanex.education.ui.cotent.impl;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.network.MacAddressUtils;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Menu;
import com.renvanex.education.api.entity.MenuGroup;
import com.renvanex.education.api.entity.Movie;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.ui.cotent.ContentPresenter;
import com.renvanex.education.ui.cotent.ContentView;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

// Content的MVP实现类
public class ContentPresenterImpl extends ContentPresenter {
    // 视图接口的初始化，在创建presenter同时完成
    public ContentPresenterImpl(ContentView view) {
        this.view = view;
    }

    private ContentView view;
    /**
     * pageId is sent with every movie query; topicId starts as the intent's topic, picks the first
     * tab and is replaced after each successful first-page load.
     */
    private String pageId, topicId;  // 下一页需要的参数
    private SearchClass searchClass;// 搜索的
    /**
     * Mixed list: two title strings, then Menu objects, with the string "line" between menu
     * groups; positions here are the tab indexes used everywhere else.
     */
    private ArrayList<Object> menuItems;
    private ArrayList<Movie> movies;// 影片列表
    /**
     * loading stops loadMore from starting a second next-page request while one is in flight;
     * firstLoad makes showContent run the default filter query only once.
     */
    private boolean loading, firstLoad = true;
    private int totalCount, currentPage;
    /**
     * Handles returned by the HTTP client, kept so cancelRequests and onDestroy can cancel them.
     */
    private Object movieRequest, nextPageRequest, searchClassRequest, menuRequest;
    /**
     * pendingMenuIndex is the tab whose response will be accepted; selectedMenuIndex is the tab
     * whose list is on screen, or -1 when none is or the last load failed.
     */
    private int pendingMenuIndex = -1, selectedMenuIndex = -1;
    /**
     * Positions of the chosen filter entries, passed back to the choice popup so it reopens on the
     * same selection.
     */
    private int ageIndex, typeIndex, languageIndex;// 选中的年龄、类型、语言的索引号
    private String ageId, languageId, typeId;// 选中项的ID
    private String ageName, languageName, typeName;
    /**
     * 根据数据项的id获取对应的序号
     * 如果未找到，则返回0；
     */
    private int findIdIndex(String id, List<SearchClass.Entity> data) {
        // Linear search by id; a missing id or null list yields 0, so the popup falls back to the
        // first option. id must not be null.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (id.equals(data.get(i).getId())) {
                    return i;
                }
            }

        }
        return 0;

    }// 创建Handler对象

    /**
     * Delayed messages posted here debounce tab focus: what 1 opens a tab, what 2 re-shows the
     * current tab, and 3 and 4 only close dialogs or show content.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 加载菜单
                    // The tab may already have loaded while the message waited; in that case only
                    // the list is shown again, with no new request.
                    if (msg.arg1 != selectedMenuIndex) {
                        openMenu(msg.arg1);

                        break;
                    }
                    view.setContentListVisible(true);
                    view.setSelectTextVisible(true);
                    break;
                // Sent when focus returns to the tab already shown; the view state is reset and
                // then made visible again without reloading.
                case 2:// 重新加载影片列表
                    resetViewState();
                    view.setContentListVisible(true);
                    view.setSelectTextVisible(true);
                    view.dismissLoadingDialogs();
                    break;
                case 3:// 隐藏载入提示信息
                    view.dismissLoadingDialogs();
                    break;
                case 4:// 显示筛选条件和数据、筛选标题
                    showContent();
                    break;
            }
        }
    };

    @Override
    protected void onCreate() {
        super.onCreate();
        initParams();// 初始化接口所需参数
        loadMenus();// 加载上方栏目
    }

    /**
     * 返回要显示的课程菜单按钮
     * 默认增加search和choice两个按钮
     */
    private ArrayList<Object> buildMenuItems(List<MenuGroup> menuGroups) {
        // 一直都是返回两个默认按钮 和 服务端返回的menugroup
        ArrayList<Object> menuItems = new ArrayList<>();
        // Indexes 0 and 1 are always these two buttons, which is why menu tabs start at 2 and
        // index 1 means the filter query.
        menuItems.add(view.getContext().getResources().getString(R.string.search));
        menuItems.add(view.getContext().getResources().getString(R.string.choice));
        if (menuGroups.size() != 0) {
            for (int i = 0; i < menuGroups.size(); i++) {
                menuItems.addAll(menuGroups.get(i).getMenuList());
                // 最后一组之后不加分隔线
                if (i == menuGroups.size() - 1) {

                } else {
                    // Example: groups of 3 and 2 menus give [search, choice, m, m, m, "line", m,
                    // m], eight items.
                    menuItems.add("line");
                }
            }
        }
        return menuItems;
    }

    /**
     * 加载下一页影片
     */
    private void loadNextPage(String topicId, String ageId, String languageId, String typeId, String action) {
        // 接口参数：topicTag shortName
        if (!MacAddressUtils.isNetworkAvailable(view.getContext())) {
            // The request below is still sent when the network check fails; only the error screen
            // is shown.
            Navigator.showNetError(view.getContext());
        }
        view.showListLoading();
        // Page size works out to 18, and the page number is one past the last page loaded.
        nextPageRequest = API.getFilterMovieList(pageId, ageId, languageId, typeId, topicId, action, 12 * 18 / 12, currentPage + 1, new HttpCallback<Result<List<Movie>>>() {

            @Override
            public void onCancel() {
                view.dismissLoadingDialogs();
                loading = false;
            }

            @Override
            public void onError(Exception e) {
                view.dismissLoadingDialogs();
                loading = false;
            }

            @Override
            public void onFailure(Call call, Exception e) {
                view.dismissLoadingDialogs();
                loading = false;
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<Movie>>> response) {
                view.dismissLoadingDialogs();
                loading = false;
                if (response != null && response.body() != null && response.body().getData() != null) {
                    // currentPage advances only on a successful non-null response, so a failed
                    // request repeats the same page next time.
                    currentPage = currentPage + 1;
                    List<Movie> srcData = response.body().getData();
                    movies.addAll(srcData);
                    // The offset is where the new page starts: after page 2 loads, currentPage is
                    // 2 and the offset is 18.
                    view.showNextPage(movies, (currentPage - 1) * 18);


                }

            }
        });
    }


    /**
     * Maps the menu action to query parameters: new programs send action "1", hot rank sends "2",
     * an operation tag sends the topic id in the type slot, and any other action sends it as the
     * topic id. Used only by the delayed handler message.
     */
    public void openMenu(int index) {
        Menu menu = (Menu) menuItems.get(index);
        String action = menu.getAction().trim();
        if ("OPEN_NEW_PROGRAM".equals(action)) {
            reloadMovies("0", "0", "0", "0", "1", index);
        } else if ("OPEN_HOT_RANK".equals(action)) {
            reloadMovies("0", "0", "0", "0", "2", index);
        } else if ("OPEN_OPERATION_TAG".equals(action)) {
            reloadMovies("0", "0", "0", menu.getActionParams().getTopicId(), "0", index);
        } else {
            reloadMovies(menu.getActionParams().getTopicId(), "0", "0", "0", "0", index);
        }
    }

    /**
     * 从搜索列表集合中根据当前选中的id获取对应的Title用于显示
     */
    private String getTitleById(String id, List<SearchClass.Entity> list) {
        // Returns an empty string when filter data is absent or the id is not in the list, so a
        // title segment can be blank.
        if (searchClass != null) {
            for (int i = 0; i < list.size(); i++) {
                if (id.equals(list.get(i).getId())) {
                    return list.get(i).getTitle();
                }
            }
        }
        return "";
    }

    /**
     * 初始化视图需要的数据信息
     */
    private void initParams() {
        // Intent extras "pageid" and "topicid" must be set by the caller; both feed the queries
        // and the initial tab.
        Intent intent = view.getIntent();
        pageId = intent.getStringExtra("pageid");
        topicId = intent.getStringExtra("topicid");
    }

    /**
     * 加载上方栏目
     */
    private void loadMenus() {
        if (!MacAddressUtils.isNetworkAvailable(view.getContext())) {
            Navigator.showNetError(view.getContext());
        }
        view.showListLoading();
        // On success the menus are shown and a tab index is handed to the view, which then selects
        // that tab. Errors toast and close the screen, while failures or empty data offer a retry
        // dialog.
        menuRequest = API.getCommonMenuList(new HttpCallback<Result<List<MenuGroup>>>() {

            @Override
            public void onCancel() {
                view.dismissLoadingDialogs();
            }

            @Override
            public void onError(Exception e) {
                view.dismissLoadingDialogs();
                ToastHelper.showToastText(view.getContext().getApplicationContext(), view.getContext().getApplicationContext().getString(R.string.illegal_data));
                view.finish();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                view.dismissLoadingDialogs();
                DataErrorDialogs.createDataErrorDialog(view.getContext(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMenus();
                    }
                }).show();
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<MenuGroup>>> response) {
                // An empty group list counts as bad data and goes to the retry dialog rather than
                // showing only the two fixed buttons.
                if (response != null && response.body() != null && response.body().getData() != null && response.body().getData().size() != 0) {
                    List<MenuGroup> menuGroups = response.body().getData();
                    menuItems = new ArrayList<Object>();
                    menuItems.addAll(buildMenuItems(menuGroups));
                    view.showMenus(menuItems);
                    // Picks the tab whose menu id equals the intent topic id, otherwise 2, the
                    // first server menu.
                    int index = findTopicMenuIndex();
                    view.setTabIndex(index);
                } else {
                    view.dismissLoadingDialogs();
                    DataErrorDialogs.createDataErrorDialog(view.getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadMenus();
                        }
                    }).show();
                }
            }
        });

    }

    /**
     * 从topicId查出tab索引
     */
    private int findTopicMenuIndex() {
        // topicId 为空或菜单数据为空时返回默认索引
        if (topicId == null || "".equals(topicId) || menuItems == null || menuItems.size() == 0) return 2;

        // Only Menu entries are compared; the two title strings and "line" separators are skipped.
        for (int i = 0; i < menuItems.size(); i++) {
            Object obj = menuItems.get(i);
            if (obj instanceof Menu) {
                Menu menu = (Menu) obj;
                if (topicId.equals(menu.getId())) {
                    return i;
                }
            }

        }
        return 2;

    }

    private void loadSelectedMenu() {
        // loading is set here and cleared in every callback of loadNextPage.
        loading = true;
        // These branches repeat openMenu's parameter mapping so the next page belongs to the same
        // query as the first page.
        if (selectedMenuIndex == 1) {
            loadNextPage("0", ageId, languageId, typeId, "0");
            return;
        }

        Menu menu = (Menu) menuItems.get(selectedMenuIndex);
        String action = menu.getAction().trim();
        if ("OPEN_NEW_PROGRAM".equals(action)) {
            loadNextPage("0", "0", "0", "0", "1");
        } else if ("OPEN_HOT_RANK".equals(action)) {
            loadNextPage("0", "0", "0", "0", "2");
        } else if ("OPEN_OPERATION_TAG".equals(action)) {
            loadNextPage("0", "0", "0", menu.getActionParams().getTopicId(), "0");
        } else {
            loadNextPage(menu.getActionParams().getTopicId(), "0", "0", "0", "0");

        }

    }

    // 显示页面内容

    private void showContent() {
        // The first time, filter data has just arrived, so the default query uses the first age,
        // type and language entries and the popup opens at positions 0, 0, 0.
        if (firstLoad) {
            loadMovies(0, 0, 0);  //加载选中index不同的movie时就要设置firstLoad为false;
            firstLoad = false;
            view.showChoicePopup(searchClass, true, 0, 0, 0);// searchClass此时已经有data了

        } else {
            view.showChoicePopup(searchClass, false, ageIndex, typeIndex, languageIndex);
        }
    }


    private void cancelRequests() {
        // Removing queued messages 1 and 2 drops any tab still waiting in the debounce delay; the
        // menu request is left running.
        handler.removeMessages(1);
        handler.removeMessages(2);
        if (movieRequest != null) {
            HttpClient.getDefault().cancel(movieRequest);
            movieRequest = null;
        }
        if (nextPageRequest != null) {
            HttpClient.getDefault().cancel(nextPageRequest);
            nextPageRequest = null;
        }

        if (searchClassRequest != null) {
            HttpClient.getDefault().cancel(searchClassRequest);
            searchClassRequest = null;
        }

    }

    /**
     * Hides list, choice text, error and empty text so stale content is not shown while a new load
     * starts.
     */
    private void resetViewState() {
        view.setContentListVisible(false);
        view.setSelectTextVisible(false);
        view.showError(false);
        view.setEmptyTextVisible(false);
    }

    @Override
    public void selectTab(int index) {
        // Index 0 and 1 both run the filter query. Without filter data they fetch it first via
        // refresh, which also runs the default query on the first load.
        if (index <= 1) {// 年龄 类型 语言
            cancelRequests();
            resetViewState();
            view.showFilterLoading();
            if (searchClass == null) {
                refresh();
                return;
            }
            // Marks the filter tab as the one whose response is accepted before the request is
            // sent.
            pendingMenuIndex = 1;
            reloadMovies("0", ageId, languageId, typeId, "0", 1);

        } else {
            selectCategory(index);
        }
    }


    private void reloadMovies(String topicId, String ageId, String languageId, String typeId, String action, final int index) {
        if (!MacAddressUtils.isNetworkAvailable(view.getContext())) {
            Navigator.showNetError(view.getContext());
        }
        view.setContentListVisible(false);// 隐藏影片列表
        resetViewState();
        view.showFilterLoading(); // 显示筛选载入框
        // A new query always restarts at page 1; loadNextPage continues from here.
        currentPage = 1;
        // Same page size of 18 as loadNextPage.
        movieRequest = API.getFilterMovieList(pageId, ageId, languageId, typeId, topicId, action, 12 * 18 / 12, currentPage, new HttpCallback<Result<List<Movie>>>() {
            @Override
            public void onCancel() {
                view.dismissLoadingDialogs();

            }

            @Override
            public void onError(Exception e) {
                view.dismissLoadingDialogs();

            }

            @Override
            public void onFailure(Call call, Exception e) {
                view.dismissLoadingDialogs();
                view.showError(true);
                // Clearing the selection makes the next focus on this tab reload it instead of
                // just re-showing it.
                selectedMenuIndex = -1;
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<Movie>>> response) {
                view.dismissLoadingDialogs();
                // Responses for a tab the user has already left are ignored, so a slow older reply
                // cannot overwrite the current list.
                if (index == pendingMenuIndex) {
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        totalCount = response.body().getTotalNumber();
                        currentPage = 1;
                        if (movies == null) {
                            movies = new ArrayList<>();
                        } else {
                            movies.clear();
                        }
                        currentPage = 1;
                        selectedMenuIndex = index;
                        // Stores this request's topic parameter in the field, replacing the intent
                        // topic.
                        ContentPresenterImpl.this.topicId = topicId;
                        List<Movie> srcData = response.body().getData();
                        movies.addAll(srcData);

                        // The filter title joins the age, type and language titles with " / " and
                        // appends the total, for example "A / B / C（40）".
                        if (index == 1) {
                            view.showTitle(getTitleById(ageId, searchClass.getAge()) + " / " + getTitleById(typeId, searchClass.getType()) + " / " + getTitleById(languageId, searchClass.getLanguage()) + "（" + totalCount + "）");
                            ageIndex = findIdIndex(ageId, searchClass.getAge());
                            typeIndex = findIdIndex(typeId, searchClass.getType());
                            languageIndex = findIdIndex(languageId, searchClass.getLanguage());
                            view.highlightChoiceMenu();

                        } else {
                            // Menu tabs show the menu name with the server's total count.
                            view.showTitle(((Menu) menuItems.get(index)).getName() + "（" + totalCount + "）");
                        }

                        // An empty first page shows the empty text instead of showing an empty list.
                        if (srcData.size() == 0) {

                            view.setEmptyTextVisible(true);
                        } else {
                            view.showFirstPage(movies);
                        }
                    } else {
                        view.showError(true);
                        // Missing data is treated like a failure: the error is shown and the
                        // selection cleared.
                        selectedMenuIndex = -1;
                    }
                }
            }
        });
    }

    @Override
    public void setFirstLoad(boolean isFirstLoad) {
        firstLoad = isFirstLoad;
    }

    @Override
    public void selectCategory(int index) {
        Log.d("ContentPresenterImpl", "onMenuFocusChanged: " + selectedMenuIndex);
        // Tabs 0 and 1 are handled by selectTab; only menu tabs are debounced here.
        if (index != 0 && index != 1) {
            cancelRequests();
            // Re-focusing the shown tab only schedules message 2, which re-shows it without a new
            // request.
            if (index == selectedMenuIndex) {
                handler.sendEmptyMessageDelayed(2, 1000);
            } else {
                // arg1 carries the tab index, and pendingMenuIndex is set now so only that tab's
                // response is accepted once the delayed load runs.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = index;
                pendingMenuIndex = index;
                handler.sendMessageDelayed(msg, 1000);
            }


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        view.dismissLoadingDialogs();
        // All four requests are cancelled here, including the menu request, which cancelRequests
        // leaves alone.
        HttpClient.getDefault().cancel(movieRequest);
        HttpClient.getDefault().cancel(menuRequest);
        HttpClient.getDefault().cancel(nextPageRequest);
        HttpClient.getDefault().cancel(searchClassRequest);
        // Dropping every queued message prevents delayed tab loads from reaching a destroyed view.
        handler.removeCallbacksAndMessages(null);
    }

    // 根据影片的类型、语言、年龄、排序等来重新加载影片
    @Override
    public void loadMovies(int age, int type, int language) {
        // 让所有网络请求放置在未被执行前取消并等待下次执行，如果已经执行则立即取消
        pendingMenuIndex = 1;
        // pendingMenuIndex is set to the filter tab before the cancel, so any response already in
        // flight for another tab is rejected.
        cancelRequests();
        resetViewState();
        view.showFilterLoading(); // 显示筛选载入框
        // The arguments are positions in the filter lists; ids and titles are read from
        // searchClass, which must already be loaded.
        ageId = searchClass.getAge().get(age).getId();
        ageName = searchClass.getAge().get(age).getTitle();
        typeId = searchClass.getType().get(type).getId();
        typeName = searchClass.getType().get(type).getTitle();
        languageId = searchClass.getLanguage().get(language).getId();
        languageName = searchClass.getLanguage().get(language).getTitle();
        reloadMovies("0", ageId, languageId, typeId, "0", 1);


    }

    @Override
    public void refresh() {
        // Filter data is fetched once and kept; later calls go straight to showContent.
        if (searchClass == null) {// 搜索类集合没有数据时调接口获得数据源
            if (!MacAddressUtils.isNetworkAvailable(view.getContext())) {
                Navigator.showNetError(view.getContext());
            }
            view.showFilterLoading();
            searchClassRequest = API.getMovieSearchClass(new HttpCallback<Result<SearchClass>>() {
                @Override
                public void onCancel() {
                    view.dismissLoadingDialogs();
                }

                @Override
                public void onError(Exception e) {
                    view.dismissLoadingDialogs();
                    ToastHelper.showToastText(view.getContext().getApplicationContext(), view.getContext().getApplicationContext().getString(R.string.illegal_data));
                }

                @Override
                public void onFailure(Call call, Exception e) {
                    view.dismissLoadingDialogs();
                    ToastHelper.showToastText(view.getContext().getApplicationContext(), view.getContext().getApplicationContext().getString(R.string.net_error));
                }

                @Override
                public void onSuccess(Call call, HttpResponse<Result<SearchClass>> response) {
                    view.dismissLoadingDialogs();
                    if (response != null && response.body() != null && response.body().getData() != null) {
                        searchClass = response.body().getData();
                        // showContent runs the default query only when firstLoad is true,
                        // otherwise it just reopens the popup.
                        showContent();
                    } else {
                        ToastHelper.showToastText(view.getContext().getApplicationContext(), view.getContext().getApplicationContext().getString(R.string.illegal_data));
                    }


                }
            });
        } else {
            showContent();


        }

    }

    @Override
    public void loadMore() {
        // Stops at the server total: with totalCount 40, pages of 18 give 18, 36, then 40, and the
        // next call shows the no-data toast.
        if (movies.size() >= totalCount) {
            ToastHelper.showToastText(view.getContext().getApplicationContext().getApplicationContext(), view.getString(R.string.no_data));
            return;
        }
        // If a page is already loading, the call is dropped instead of queued.
        if (!loading) {
            loadSelectedMenu();
        }
    }


}
