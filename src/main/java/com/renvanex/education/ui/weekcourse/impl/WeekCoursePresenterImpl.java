/*
 * Loads the course list for one weekday and drives the loading, network-error and data-error
 * dialogs around that request. loadCourses records the day, cancels any request still held, shows
 * the loading dialog, and then does one of two things. With no network it shows the network-error
 * dialog. Otherwise it calls API.getCourseClass, whose callbacks hide the loading dialog and
 * either pass the course list to the view or hide the list and offer a retry. Each dialog is built
 * once and reused. The returnedFromSettings flag makes onResume reload the same day after the user
 * visits system settings, and onDestroy cancels the request and dismisses all three dialogs.
 */
package com.renvanex.education.ui.weekcourse.impl;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpClient;
import cn.renvanex.tvlib.libhttp.HttpResponse;
import cn.renvanex.tvlib.network.MacAddressUtils;

import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.CourseClass;
import com.renvanex.education.player.ScreenConfig;
import com.renvanex.education.ui.weekcourse.WeekCoursePresenter;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.education.widget.DataErrorDialogs;
import com.renvanex.education.widget.LoadingDialog;
import com.renvanex.kids.R;

import java.util.List;

import okhttp3.Call;

public class WeekCoursePresenterImpl extends WeekCoursePresenter {
    /**
     * One-based weekday as a string, sent to the API. It is kept so that retry and resume reload
     * the day last asked for.
     */
    private String dayIndex = "1";
    /**
     * Handle returned by API.getCourseClass, kept only so a newer load or onDestroy can cancel it.
     */
    private Object courseCall;

    private LoadingDialog loadingDialog;
    private CustomDialog networkErrorDialog;
    private CustomDialog dataErrorDialog;
    /**
     * Set only by the "go to settings" button and cleared by the confirm button or a successful
     * load; onResume reloads while it is true.
     */
    private boolean returnedFromSettings = false;

    /**
     * Built once with the first view's context. The retry listener reads dayIndex when clicked, so
     * it reloads the latest requested day rather than the day that failed first.
     */
    private void showDataErrorDialog(){
        if(this.dataErrorDialog == null){
            this.dataErrorDialog = DataErrorDialogs.createDataErrorDialog(getView().getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCourses(dayIndex);
                }
            });
        }
        this.dataErrorDialog.show();
    }
    /**
     * Lazily created and reused, so repeated loads show the same dialog instead of stacking new
     * ones.
     */
    private void showLoadingDialog(){
        if(this.loadingDialog == null){
            this.loadingDialog = new LoadingDialog(getView().getContext());
        }
        this.loadingDialog.show();
    }
    private void hideLoadingDialog(){
        if(this.loadingDialog != null){
            this.loadingDialog.dismiss();
        }
    }
    /**
     * Created on the first call only, so the context passed later is ignored; the "go to settings"
     * branch uses that first context to start the activity.
     */
    public void showNetworkErrorDialog(final Context context){
        if(this.networkErrorDialog == null){
            this.networkErrorDialog = new CustomDialog(context)
                    .setMessage(R.string.neterror)
                    .setCancelableOption(false)
                    .setConfirmCancelButtons(
                            R.string.enter,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    networkErrorDialog.dismiss();
                                    returnedFromSettings = false;
                                }
                            },
                            R.string.gosetting,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    networkErrorDialog.dismiss();
                                    context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                    returnedFromSettings = true;
                                }
                            });
        }
        this.networkErrorDialog.show();
    }

    @Override
    public void loadCourses(String currentdayIndex) {
        // Stored before anything else so the retry dialog and onResume reuse this day even if the
        // request below never starts.
        this.dayIndex = currentdayIndex;
        Log.d("WeekCoursePresenterImpl", "getData: " + dayIndex);
        // Cancels the earlier request so quick day changes do not leave several requests in flight
        // whose callbacks would each touch the dialogs and list.
        if(this.courseCall != null){
            HttpClient.getDefault().cancel(courseCall);
            courseCall = null;
        }
        this.showLoadingDialog();

        // When getView() is null this test is false and the request is still sent.
        if (getView() != null && !MacAddressUtils.isNetworkAvailable(getView().getContext())){
            hideLoadingDialog();
            showNetworkErrorDialog(getView().getContext());
        }
        else {
            courseCall = API.getCourseClass(null, "2", dayIndex,
                    ScreenConfig.pageId, new HttpCallback<Result<CourseClass>>() {
                        @Override
                        public void onCancel() {
                            Log.d("WeekCoursePresenterImpl", "onCancel: ");
                        }

                        @Override
                        public void onError(Exception ex) {
                            // Both onError and onFailure hide the list and show the same retry
                            // dialog, so the user cannot tell a failed conversion from a failed
                            // connection.
                            Log.d("WeekCoursePresenterImpl", "onDataConvertError: ");
                            hideLoadingDialog();
                            getView().hideCourseList();
                            showDataErrorDialog();
                        }

                        @Override
                        public void onFailure(Call call, Exception ex) {
                            Log.d("WeekCoursePresenterImpl", "onNetworkError: ");
                            hideLoadingDialog();
                            getView().hideCourseList();
                            showDataErrorDialog();
                        }

                        @Override
                        public void onSuccess(Call call, HttpResponse<Result<CourseClass>> response) {
                            // Clearing the flag here stops a later onResume from reloading again
                            // after the data has already arrived.
                            returnedFromSettings = false;
                            hideLoadingDialog();
                            List<CourseClass.CourseListBean> courselist = response.getBody().getData().getCourselist();
                            // A null course list or a detached view leaves the screen unchanged,
                            // apart from the loading dialog being hidden.
                            if (courselist != null && getView() != null) {
                                getView().showCourses(courselist);
                            }
                        }
                    });
        }
    }

    /**
     * The first load starts with the default day "1" before super.onCreate runs.
     */
    @Override
    protected void onCreate() {
        // call get data method here.
        this.loadCourses(this.dayIndex);
        super.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // call get data method here.
        if(returnedFromSettings){
            loadCourses(dayIndex);
        }
        super.onResume();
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
        // stop all work here.
        getView().releaseCourseData();
        this.hideLoadingDialog();
        if(this.courseCall != null){
            HttpClient.getDefault().cancel(courseCall);
        }
        if(networkErrorDialog != null){
            networkErrorDialog.dismiss();
        }
        if(dataErrorDialog != null){
            dataErrorDialog.dismiss();
        }
        super.onDestroy();
    }

}
