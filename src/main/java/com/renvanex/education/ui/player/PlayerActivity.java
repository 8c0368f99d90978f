/*
 * Hosts the layout's PlayerFragment and forwards playback, recommendation dialog and key calls to
 * it. Every key event goes to PlayerPresenter first, which offers it back to the fragment through
 * handleKeyEvent and handles an unconsumed back press itself. The activity also fades a down-key
 * tip in and out, scheduling the hide on the presenter's Handler, and finishes on two back presses
 * less than 2000 ms apart.
 */
package com.renvanex.education.ui.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.renvanex.education.base.BaseFragmentActivityView;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.util.ToastHelper;
import com.renvanex.education.widget.ExitPlayerDialog;
import com.renvanex.kids.R;

/**
 * 播放器 Activity
 */
public class PlayerActivity extends BaseFragmentActivityView {

    /**
     * Looked up in initView; every forwarding method below dereferences it, so they rely on
     * initView having run.
     */
    PlayerFragment playerFragment;

    /**
     * Previous and latest back-press times from elapsedRealtime, oldest in slot 0; null until the
     * first press.
     */
    private long[] pressTimes;

    TextView tipsView;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * 播放
     *
     * @param config {@link PlayConfig}
     */
    public void play(PlayConfig config) {
        playerFragment.play(config);
    }

    /**
     * 设置正在播放的数据源
     *
     * @param pageId  页面id
     * @param videoId 视频 id
     */
    public void setPlayingInfo(String pageId, String videoId) {
        playerFragment.getDialogManager().updateVideo(pageId, videoId);
    }

    /**
     * 展示推荐弹框
     */
    public void showPlayDialog(String pageId, String videoId, ExitPlayerDialog.ExitDialogListener listener) {
        playerFragment.getDialogManager().showVideoDialog(this, pageId, videoId, listener);
    }

    public void dismissVideoDialog(boolean clear) {
        playerFragment.getDialogManager().dismissVideoDialog(clear);
    }

    /**
     * 拦截事件
     */
    public boolean handleKeyEvent(KeyEvent event) {
        // Goes straight to the fragment; the presenter calls this for the keys it receives.
        return playerFragment.dispatchKeyEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        playerFragment = (PlayerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_player);
        tipsView = (TextView) findViewById(R.id.tv_down_key_tips);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Hands every key to the presenter instead of the default dispatch, so the fragment only
        // sees keys through handleKeyEvent.
        return ((PlayerPresenter) getPresenter()).handleKeyEvent(event);
    }

    protected PlayerPresenter newPresenter() {
        return new PlayerPresenter();
    }

    @Override
    public void finish() {
        playerFragment.setUseController(false);
        super.finish();
    }

    /**
     * 显示小孩按下键提示文字
     */
    public void showTips() {
        // Fades to full opacity over the system medium animation time; visibility is set to
        // VISIBLE only when the fade ends.
        tipsView.animate()
                .alpha(1f)
                .setDuration(android.content.res.Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        tipsView.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }


    /**
     * @see PlayerActivity#showTips()
     */
    private void hideTips() {
        tipsView.animate()
                .alpha(0f)
                .setDuration(Resources.getSystem().getInteger(android.R.integer.config_mediumAnimTime))
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE rather than INVISIBLE, so the hidden tip also frees its layout
                        // space.
                        tipsView.setVisibility(View.GONE);
                    }
                }).start();
    }

    /**
     * 延时隐藏提示
     */
    public void scheduleHideTips() {
        // 隐藏小孩按下键提示文字
        Handler handler = ((PlayerPresenter) getPresenter()).getHandler();
        // The presenter's Handler is null before initPlayer and after releaseResources, and then
        // no hide is scheduled; releaseResources also cancels a pending hide.
        if (handler != null) {
            // Each call queues its own hide 8000 ms later; nothing here cancels earlier ones.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideTips();
                }
            }, 8000);
        }
    }

    public void resetPlayer() {
        playerFragment.resetPlayer();
    }

    /**
     * 按两次退出
     */
    public boolean handleBackPress() {
        // The first press stores 0 as the older time, so only the toast shows.
        if (pressTimes == null) {
            pressTimes = new long[]{
                    0L,
                    SystemClock.elapsedRealtime()
            };
        } else {
            // Shift the latest time into slot 0 and record this press in slot 1: presses at 10,000
            // and 11,500 ms differ by 1,500 < 2000, so the activity finishes; a 2,500 ms gap just
            // shows the toast again.
            System.arraycopy(pressTimes, 1, pressTimes, 0, 1);
            pressTimes[1] = SystemClock.elapsedRealtime();
            if (pressTimes[1] - pressTimes[0] < 2000) {
                finish();
                return true;
            }
        }
        // Both paths return true, so the back key is always reported as handled.
        ToastHelper.showExitTips(getContext());
        return true;
    }
}
