/*
 * Base fragment that ties a presenter to the fragment lifecycle. onCreateView inflates the
 * subclass layout, hands it to initViews, and then creates, attaches and initialises the
 * presenter. The final start, resume, pause, stop and destroy callbacks each call super and then
 * the presenter method of the same name, and onDestroy also releases the presenter.
 */
package com.renvanex.education.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragmentView<P extends BasePresenter> extends Fragment {

    private P presenter;

    protected P getPresenter(){
        return presenter;
    }

    public Context getActivityContext(){
        return getActivity();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View parent);

    protected abstract BasePresenter createPresenter();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent, and a new view and a new presenter are made on
        // every onCreateView call.
        View rootView = View.inflate(getActivity(), getLayoutId(), null);
        initViews(rootView);

        presenter = (P) createPresenter();
        presenter.attachView(this);
        presenter.init();

        return rootView;
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        presenter.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
