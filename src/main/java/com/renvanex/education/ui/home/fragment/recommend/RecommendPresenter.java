/*
 * Drives the recommendation list of one home-page fragment: initData reads the fragment arguments,
 * picks a love-friend or standard adapter over the groups list, and loads groups either from a
 * JSON cache held by the hosting HomeView under the navigation id or from API.getRecommend. When a
 * sub page id is given, the navigation id is first resolved through API.getNavigation. Each
 * onResume compares JSON snapshots of the default baby and of the play history with the last ones
 * seen, and asks the view to patch header or record cells when they differ. EventBus registration
 * spans onStart to onStop, so ConfigLoadedEvent only reaches a started presenter.
 */
package com.renvanex.education.ui.home.fragment.recommend;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Config;
import com.renvanex.education.api.entity.Navigation;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.config.DataCenter;
import com.renvanex.education.config.event.ConfigLoadedEvent;
import com.renvanex.education.db.History;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.ui.home.HomePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.home.event.HomeEvent;
import com.renvanex.education.ui.home.fragment.recommend.adapter.BaseRecommendAdapter;
import com.renvanex.education.ui.home.fragment.recommend.adapter.LoveFriendAdapter;
import com.renvanex.education.ui.home.fragment.recommend.adapter.RecommendAdapter;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendPresenter extends BasePresenter<RecommendView> {
    /**
     * Handed to the adapter in initData and never reassigned; showGroups clears and refills this
     * same instance before calling notifyDataSetChanged.
     */
    private List<RecommendGroup> groups = new ArrayList<>();
    private BaseRecommendAdapter adapter;
    private Gson gson = new Gson();
    /**
     * JSON of the default baby from the previous getConfig call. It is empty until the first call,
     * which only records it, so a change is detected only from the second onResume on.
     */
    private String lastConfigSignature = "";
    /**
     * JSON of the full history list at the last change seen. Starting empty means the first
     * non-null history list, even an empty one serialized as "[]", triggers a record refresh.
     */
    private String lastRecordSignature = "";

    /**
     * Fragment argument that chooses the adapter here and decides in onResume whether the
     * home-page start event may be posted.
     */
    private String action;

    @Override
    protected void initData() {
        super.initData();
        Bundle args = getView().getArguments();

        String pageid = args.getString("pageid");
        String navigationId = args.getString("navigationid");

        action = args.getString("action");

        String pageidsub = args.getString("pageidsub");

        // OPEN_LOVE_FRIENDS gets LoveFriendAdapter; every other action, including a missing one,
        // gets RecommendAdapter.
        if ("OPEN_LOVE_FRIENDS".equals(action)) {
            adapter = new LoveFriendAdapter(groups);
        } else {
            adapter = new RecommendAdapter(groups);
            // The parent-centre header takes the static suggestion text and image as they stand
            // now; later config loads reach it only through refreshHeader.
            if ("OPEN_PARENT_CENTER".equals(action)) {
                ((RecommendAdapter) adapter).setHeader(HomePresenter.watchSuggestion, HomePresenter.suggestionImage);
            }
        }

        adapter.setPageId(pageid);

        getView().setAdapter(adapter);

        // With pageidsub set, both the navigation lookup and the recommend request use pageidsub
        // instead of pageid, and only the first navigation's id is used.
        if (TextUtils.isEmpty(pageidsub)) {
            loadRecommends(pageid, navigationId);
        } else {
            getNavigation(pageidsub);// load navigation to get sub navigation id
        }
    }

    private void getNavigation(final String pageId) {
        API.getNavigation(pageId, new HttpCallback<Result<List<Navigation>>>() {
            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<Navigation>>> response) {
                List<Navigation> navigations = response.body().getData();
                // Nothing is loaded without a navigation or once the view is gone.
                if (navigations == null || navigations.isEmpty() || getView() == null) {
                    return;
                }
                String navigationId = navigations.get(0).getId();

                loadRecommends(pageId, navigationId);
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * If the hosting activity is a HomeView holding a non-empty JSON string for this navigation
     * id, groups are parsed from it synchronously with no request. Otherwise they are fetched,
     * stored back as JSON, then shown, so a second fragment on the same navigation reuses the
     * first response until getConfig clears the params.
     */
    private void loadRecommends(final String pageId, final String navigationId) {
        String recomms = null;

        if (getView().getActivity() instanceof HomeView) {
            recomms = ((HomeView) getView().getActivity()).getParam(navigationId);
        }

        if (TextUtils.isEmpty(recomms)) {
            API.getRecommend(pageId, navigationId, new HttpCallback<Result<List<RecommendGroup>>>() {
                @Override
                public void onSuccess(Call call, HttpResponse<Result<List<RecommendGroup>>> response) {
                    // A null body, null data or a detached view leaves both the list and the cache
                    // untouched; the failure, cancel and error callbacks do nothing either.
                    if (response.body() != null) {
                        final List<RecommendGroup> groups = response.body().getData();
                        if (groups != null) {
                            if (getView() != null) {
                                if (getView().getActivity() instanceof HomeView) {
                                    ((HomeView) getView().getActivity()).putParam(navigationId, gson.toJson(groups));
                                }
                                showGroups(groups);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call call, Exception e) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(Exception e) {

                }
            });
        } else {
            // An anonymous TypeToken subclass keeps the generic element type Gson needs to build
            // RecommendGroup objects rather than maps.
            Type listType = new TypeToken<List<RecommendGroup>>() {
            }.getType();
            List<RecommendGroup> groups = gson.fromJson(recomms, listType);
            showGroups(groups);
        }
    }

    /**
     * Runs only while a view is attached. Groups without a layout size are dropped, and a null
     * list leaves the list empty; the adapter is notified in every attached case.
     */
    private void showGroups(List<RecommendGroup> groups) {
        if (getView() != null) {
            RecommendPresenter.this.groups.clear();

            if (groups != null) {
                for (RecommendGroup group : groups
                        ) {
                    if (!TextUtils.isEmpty(group.getLayoutSize())) {
                        RecommendPresenter.this.groups.add(group);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * When the baby signature has changed since the last call, the data centre is refreshed and
     * HomeView's navigation cache is cleared so the next loadRecommends goes to the network.
     * Baby-info cells are redrawn with refreshHeader(true), and a fresh config then updates the
     * static watch suggestion and image before refreshHeader(false) redraws the suggestion header.
     */
    private void getConfig() {
        String signature = gson.toJson(BabyInfoManager.getInstance().getDefaultBaby());
        if (TextUtils.isEmpty(lastConfigSignature)) {
            lastConfigSignature = signature;
        } else {
            if (!signature.equals(lastConfigSignature)) {
                lastConfigSignature = signature;

                // 信息发生变化，则需要重新获取数据
                DataCenter.getInstance().refresh();
                if (getView().getActivity() instanceof HomeView) {
                    ((HomeView) getView().getActivity()).clearParams();
                }
                getView().refreshHeader(true);
                API.getConfig(new HttpCallback<Result<Config>>() {
                    @Override
                    public void onSuccess(Call call, HttpResponse<Result<Config>> response) {
                        Config config = response.body().getData();
                        HomePresenter.watchSuggestion = config.getSuggestions().getWatchSugestion();
                        HomePresenter.suggestionImage = config.getSuggestions().getImg();

                        if (getView() != null) {
                            getView().refreshHeader(false);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus rejects a second registration of the same
        // subscriber.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dataEvent(ConfigLoadedEvent event) {
        API.getConfig(new HttpCallback<Result<Config>>() {
            @Override
            public void onSuccess(Call call, HttpResponse<Result<Config>> response) {
                Config config = response.body().getData();
                HomePresenter.watchSuggestion = config.getSuggestions().getWatchSugestion();
                HomePresenter.suggestionImage = config.getSuggestions().getImg();

                if (getView() != null) {
                    getView().refreshHeader(false);
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Taken once per hasShownHome cycle, and only for the home or recommend action when
        // HomeView has no pending navigation target.
        if (("OPEN_HOME_PAGE".equals(action) || "OPEN_Recommend".equals(action))
                && !hasShownHome
                && HomeView.naviTarget == null) {
            hasShownHome = true;
            // The "isFirst" flag lives in a preferences file named after the package and defaults
            // to true. The first qualifying resume ever refreshes the data centre and clears the
            // flag instead of posting; later ones post a type 1 HomeEvent.
            SharedPreferences preferences = getView().getContext().getSharedPreferences(getView().getContext().getPackageName(), Context.MODE_PRIVATE);
            boolean isFirst = preferences.getBoolean("isFirst", true);

            if (!isFirst) {
                HomeEvent event = new HomeEvent();
                event.type = 1;
                event.navigationId = "OPEN_HOME_PAGE";
                EventBus.getDefault().post(event);
            } else {
                DataCenter.getInstance().refresh();

                SharedPreferences prefs = getView().getContext().getSharedPreferences(
                        getView().getContext().getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean("isFirst", false);
                editor.apply();
            }
        } else {
            // Otherwise a pending non-empty navigation target is forwarded as a type 0 HomeEvent
            // on every resume while it stays set.
            if (!TextUtils.isEmpty(HomeView.naviTarget)) {
                HomeEvent event = new HomeEvent();
                event.type = 0;
                event.navigationId = HomeView.naviTarget;
                EventBus.getDefault().post(event);
            }
        }

        getConfig();
        checkRecordChange();
    }

    /**
     * A null history list does nothing. A changed JSON snapshot redraws the watch-time suggestion
     * and rebinds the play-record cells.
     */
    private void checkRecordChange() {
        List<History> histories = HistoryManager.getInstance().getAllHistory();

        if (histories != null) {
            String hisSign = gson.toJson(histories);
            if (!lastRecordSignature.equals(hisSign)) {
                lastRecordSignature = hisSign;
                getView().refreshHeader(false);
                getView().bindRecordItems();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Static, so shared by every RecommendPresenter: set by the first qualifying onResume of any
     * instance and cleared by any instance's onDestroy.
     */
    public static boolean hasShownHome = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hasShownHome = false;
    }
}
