/*
 * Base fragment that inflates its layout once and delays data loading until the view exists and
 * the fragment is visible. onCreateView keeps the inflated root in rootView, so later calls reuse
 * it and skip initViews and initListeners. Both onCreateView and setUserVisibleHint route through
 * prepareDataLazy, and the two flags make initData run at most once per instance.
 */
package com.renvanex.education.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    private boolean isViewInitiated;
    private boolean isDataInitiated;
    private View rootView;

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initViews(ViewGroup container, View parent);

    protected abstract void initListeners();

    protected View getRootView(){
        return rootView;
    }

    protected abstract void initData(Bundle bundle);

    /**
     * This override writes nothing into outState and does not call the superclass version.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // attachToRoot is false because the fragment framework adds the returned view to
            // container itself.
            rootView = inflater.inflate(getLayoutId(),container, false);
            isViewInitiated = true;
            initViews(container, rootView);
            initListeners();
            prepareDataLazy();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            prepareDataLazy();
        }
    }

    /**
     * Loads the data once, after the view has been created and while the
     * fragment is visible to the user.
     */
    private final void prepareDataLazy() {
        if ( !isDataInitiated && isViewInitiated && getUserVisibleHint()) {
            isDataInitiated = true;

            // getArguments() is null when no arguments were set on the fragment.
            initData(getArguments());
        }
    }
}
