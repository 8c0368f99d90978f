package com.renvanex.education.base;

/**
 * The base views call attachView and init once the layout is built, then the lifecycle methods
 * after the platform's own. init runs the one-time hooks in a fixed order; release clears the
 * view, so getView() returns null afterwards.
 */
public abstract class BasePresenter<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    protected void init() {
        onCreate();
        onInit();
        initViews();
        initHandler();
        initData();
        initPlayer();
        onViewReady();
    }

    protected void onCreate() {
    }

    protected void onInit() {
    }

    protected void initViews() {
    }

    protected void initHandler() {
    }

    protected void initData() {
    }

    protected void initPlayer() {
    }

    protected void onViewReady() {
    }

    protected void onStart() {
    }

    protected void onResume() {
        onResumeView();
        onVisibleChanged();
    }

    protected void onResumeView() {
    }

    protected void onVisibleChanged() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
        onDestroyView();
    }

    protected void onDestroyView() {
    }

    protected void onRetry() {
    }

    protected void release() {
        releaseResources();
        view = null;
    }

    protected void releaseResources() {
    }
}
