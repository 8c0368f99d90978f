/*
 * Drives the month-course screen. On start it fetches the course list, deduplicates it by course
 * id, hands the titles to the view and then fetches the week lists of one course; the view also
 * asks for a course's weeks when a title is chosen. Both requests share one loading dialog, which
 * loadCourseList creates, and both check connectivity first, showing a network dialog instead of
 * sending anything. A failed title request offers a full reload, and a failed week request offers
 * a retry of the last course id. onDestroy releases the two request handles, the dialogs and the
 * view's week data.
 */
package com.renvanex.education.ui.monthcourse.impl;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.network.MacAddressUtils;
import cn.renvanex.tvlib.util.cache.CacheUtils;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.api.entity.CourseClass.CourseListBean;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.monthcourse.MonthCoursePresenter;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.education.widget.LoadingDialog;
import com.renvanex.kids.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Loads the month titles first, with a null courseId, and then the week lists of one course
 * through loadCourses. Both request handles are kept so onDestroy can cancel them.
 */
public class MonthCoursePresenterImpl extends MonthCoursePresenter {
    /**
     * Created on the first failed title request and reused after that; its button reruns
     * loadCourseList.
     */
    private CustomDialog reloadDialog;
    /**
     * Handle of the latest week request; loadCourses cancels it before sending a new one.
     */
    private Object requestHandle;
    /**
     * Handle of the title request, cancelled in onDestroy.
     */
    private Object requestHandleData;
    /**
     * Course whose weeks were last requested. It is set before the network check, so the retry
     * paths reuse it even when no request went out. While it is empty, loadCourseList picks the
     * first title.
     */
    private String courseId = "";
    private CustomDialog networkErrorDialog;
    /**
     * Set when the user leaves for system settings from the network dialog, so that onRetry
     * reloads the weeks. A successful week request or the dialog's confirm button clears it.
     */
    private boolean retryAfterSettings = false;
    /**
     * Created lazily by loadCourseList; until then the show and dismiss helpers below do nothing.
     */
    private LoadingDialog loadingDialog;
    private CustomDialog retryDialog1;

    /**
     * Appends to list2, in input order, each non-null bean with a non-null courseid, as long as
     * CacheUtils.isAbsent accepts the map's stored value for that id. Each kept id is then stored
     * under itself, so a later bean with the same id meets a stored value. Returns list2 itself,
     * so the caller's list is the one filled.
     */
    private List<CourseListBean> removeDuplicateCourses(List<CourseListBean> list, List<CourseListBean> list2) {
        HashMap hashMap = new HashMap();
        for (CourseListBean courseListBean : list) {
            if (courseListBean != null) {
                String courseid = courseListBean.getCourseid();
                if (courseid != null && CacheUtils.isAbsent((String) hashMap.get(courseid))) {
                    hashMap.put(courseid, courseid);
                    list2.add(courseListBean);
                }
            }
        }
        hashMap.clear();
        return list2;
    }

    /**
     * Built once and reused; unlike the week retry dialog, its button reloads both the titles and
     * the weeks.
     */
    private void showReloadDialog() {
        if (this.reloadDialog == null) {
            this.reloadDialog = DataErrorDialogs.createDataErrorDialog(getView().getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthCoursePresenterImpl.this.loadCourseList();
                }
            });
        }
        this.reloadDialog.show();
    }

    /**
     * Retrying reloads only the weeks of courseId.
     */
    private void showRetryDialog() {
        if (this.retryDialog1 == null) {
            this.retryDialog1 = DataErrorDialogs.createDataErrorDialog(getView().getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthCoursePresenterImpl.this.loadCourses(MonthCoursePresenterImpl.this.courseId);
                }
            });
        }
        this.retryDialog1.show();
    }

    private void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Shows nothing until loadCourseList has created the dialog, so a week request made before
     * that runs without a spinner.
     */
    private void showLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the screen refetches the titles and, through
        // courseId, the weeks last shown.
        loadCourseList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRetry() {
        // Only after the user opened settings from the network dialog; reloads the weeks of the
        // last requested course id.
        if (this.retryAfterSettings) {
            loadCourses(this.courseId);
        }
        super.onRetry();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the view's week data and pending title refresh, closes every dialog and cancels
        // both requests that may still be pending, all before handing on to super.onDestroy.
        getView().releaseWeekData();
        dismissLoadingDialog();
        if (this.requestHandle != null) {
            HttpClient.getDefault().cancel(this.requestHandle);
        }
        if (this.requestHandleData != null) {
            HttpClient.getDefault().cancel(this.requestHandleData);
        }
        if (this.networkErrorDialog != null) {
            this.networkErrorDialog.dismiss();
        }
        if (this.reloadDialog != null) {
            this.reloadDialog.dismiss();
        }
        if (this.retryDialog1 != null) {
            this.retryDialog1.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean isLoading() {
        // Read by the view to swallow DPAD_DOWN while a request is in progress.
        return this.loadingDialog != null && this.loadingDialog.isShowing();
    }

    @Override
    public void loadCourses(final String courseId) {
        this.courseId = courseId;
        Log.d("MonthCoursePresenterImp", "refreshData: " + courseId);
        showLoadingDialog();
        // With no connection no request is sent and the network dialog replaces the spinner; an
        // earlier week request, if any, is left running.
        if (getView() != null && !MacAddressUtils.isNetworkAvailable(getView().getContext())) {
            dismissLoadingDialog();
            showNetworkErrorDialog(getView().getContext());
            return;
        }
        // A week request still in flight is cancelled, so only the latest one reaches the view.
        if (this.requestHandle != null) {
            HttpClient.getDefault().cancel(this.requestHandle);
        }
        this.requestHandle = API.getCourseClass(courseId, "1", null, ScreenConfig.pageId, new HttpCallback<Result<CourseClass>>() {
            @Override
            public void onError(Exception e) {
                // Error and failure take the same path: the week columns are hidden and the retry
                // dialog offers the same course id again.
                MonthCoursePresenterImpl.this.dismissLoadingDialog();
                MonthCoursePresenterImpl.this.getView().showEmptyView();
                MonthCoursePresenterImpl.this.showRetryDialog();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                MonthCoursePresenterImpl.this.dismissLoadingDialog();
                MonthCoursePresenterImpl.this.getView().showEmptyView();
                MonthCoursePresenterImpl.this.showRetryDialog();
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<CourseClass>> response) {
                MonthCoursePresenterImpl.this.retryAfterSettings = false;
                MonthCoursePresenterImpl.this.dismissLoadingDialog();
                // The list goes to the view as received; the view maps its first four entries to
                // the four week columns.
                List<CourseListBean> courselist = response.body().getData().getCourselist();
                if (getView() != null) {
                    getView().showWeekCourses(courselist);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Creates the shared loading dialog on first use, which needs a view, and keeps it for later
     * week requests.
     */
    public void loadCourseList() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getView().getContext());
        }
        this.loadingDialog.show();
        if (getView() != null && !MacAddressUtils.isNetworkAvailable(getView().getContext())) {
            dismissLoadingDialog();
            showNetworkErrorDialog(getView().getContext());
            return;
        }
        this.requestHandleData = API.getCourseClass(null, "1", null, ScreenConfig.pageId, new HttpCallback<Result<CourseClass>>() {
            @Override
            public void onError(Exception e) {
                MonthCoursePresenterImpl.this.dismissLoadingDialog();
                // The reload dialog repeats this whole call, titles first.
                MonthCoursePresenterImpl.this.showReloadDialog();
            }

            @Override
            public void onFailure(Call call, Exception e) {
                MonthCoursePresenterImpl.this.dismissLoadingDialog();
                MonthCoursePresenterImpl.this.showReloadDialog();
            }

            @Override
            public void onSuccess(Call call, HttpResponse<Result<CourseClass>> response) {
                CourseClass data = response.body().getData();
                List<CourseListBean> arrayList = new ArrayList<>();
                // An empty course list shows no titles and starts no week request.
                if (data.getCourselist().size() > 0 && getView() != null) {
                    arrayList = MonthCoursePresenterImpl.this.removeDuplicateCourses(data.getCourselist(), arrayList);
                    getView().showMonthTitles(arrayList);
                    // Loads the weeks of the first deduplicated course at once, matching the view's
                    // initial title index of 0; a reload (back from the player) keeps the course
                    // whose weeks were shown last.
                    MonthCoursePresenterImpl.this.loadCourses(MonthCoursePresenterImpl.this.courseId.isEmpty() ? arrayList.get(0).getCourseid() : MonthCoursePresenterImpl.this.courseId);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Built once with the context of the first call and reused on later calls.
     */
    public void showNetworkErrorDialog(final Context context) {
        if (this.networkErrorDialog == null) {
            this.networkErrorDialog = new CustomDialog(context).setMessage(R.string.neterror).setCancelableOption(false).setConfirmCancelButtons(R.string.enter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthCoursePresenterImpl.this.networkErrorDialog.dismiss();
                    // Confirming just closes the dialog and drops any pending settings retry.
                    MonthCoursePresenterImpl.this.retryAfterSettings = false;
                }
            }, R.string.gosetting, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MonthCoursePresenterImpl.this.networkErrorDialog.dismiss();
                    // Opens the system settings screen; the flag set next makes onRetry reload the
                    // weeks afterwards.
                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    MonthCoursePresenterImpl.this.retryAfterSettings = true;
                }
            });
        }
        this.networkErrorDialog.show();
    }
}
