/*
 * Coordinates the player's dialogs through one priority queue whose head is treated as the dialog
 * on screen. Each show method returns early unless the context is a live Activity, builds its
 * dialog once with a fixed priority and this object as show and dismiss listener, then passes it
 * to enqueueDialog, which shows it over the head, queues it or drops it. Dismissals return through
 * onDismiss, which removes the dialog and shows the next head unless userDismissed is set; onShow
 * and onDismiss also pause and resume the PlayerFragment. The exit dialog's blurred backdrop is
 * built on a background task and posted to the main-looper Handler.
 */
package com.renvanex.education.ui.player.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.renvanex.tvlib.utils.image.BlurBuilder;
import cn.renvanex.tvlib.prefs.PrefsUtils;
import cn.renvanex.tvlib.widgets.recyclerview.listener.OnItemClickListener;
import com.renvanex.education.player.PlayerManagerImpl;
import com.renvanex.education.ui.player.PeriodicTask;
import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.widgets.player.PlayerFragment;
import com.renvanex.education.util.Navigator;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.education.widget.ExitPlayerDialog;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.education.widget.PlayerConfigDialog;
import com.renvanex.education.widget.PlaylistDialog;
import com.renvanex.kids.R;

import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

public class DialogManager implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener {

    private static final String TAG = "DialogManager";

    /**
     * Scale passed to captureFrame; the background task from showVideoDialog reloads it from the
     * videoFrameScale preference, and refreshExitBackground lowers it by 0.05 after a blur of 500
     * ms or more, clamping it at 0.25.
     */
    private float frameScale = 0.3f;

    /**
     * Ordered by PriorityDialog's compareTo; enqueueDialog and removeFromQueue treat the head as
     * the showing dialog and the rest as waiting.
     */
    private Queue<PriorityDialog> dialogQueue = new PriorityQueue<>();

    /**
     * 播放列表
     */
    private PriorityDialog listDialog;

    /**
     * 播放模式配置
     */
    private PriorityDialog selectDialog;

    /**
     * 请求推荐视频界面
     */
    private PriorityDialog videoDialog;

    /**
     * 登陆提示
     */
    private PriorityDialog loginTipsDialog;

    /**
     * Network-error dialog from Navigator; showing the play-failed dialog removes it from the
     * queue.
     */
    private PriorityDialog exitDialog;
    private PlayerFragment playerFragment;

    /**
     * Main-looper Handler for bitmap posts from background tasks; release sets it to null, which
     * background refreshes check before working and before posting.
     */
    private Handler handler;
    /**
     * Set in onShow when the video dialog had to switch the player controller off, so onDismiss
     * switches it back on once.
     */
    private boolean resumeOnDismiss;
    /**
     * While true, removeFromQueue returns at once, so a dismissal neither leaves the queue nor
     * shows the next dialog; suspendQueue and the buttons that leave the player set it,
     * resumeQueue clears it.
     */
    private boolean userDismissed;

    /**
     * 刷新退出弹框背景的次数，每 3 次回收一次内存
     */
    private int refreshCount;

    /**
     * 播放失败
     */
    private PriorityDialog playFailedDialog;

    /**
     * 今天观看时长
     */
    private PriorityDialog todayLimitDialog;

    /**
     * 此时段不能观看
     */
    private PriorityDialog cannotWatchDialog;

    /**
     * 连续观看时长提示
     */
    private PriorityDialog breakDialog;

    /**
     * 下架提示
     */
    private PriorityDialog unshelfDialog;

    /**
     * 锁屏
     */
    private PriorityDialog lockDialog;

    public DialogManager() {
        // Bound to the main looper so runnables posted from background tasks run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void detachFragment() {
        // Afterwards, pausing, resuming and finishing through the fragment are skipped, since each
        // use checks for null.
        playerFragment = null;
    }

    private final String getString(Context context, @StringRes int id) {
        return context.getResources().getString(id);
    }

    public void updateListPosition(int index) {
        if (listDialog != null) {
            ((PlaylistDialog) listDialog).selectItem(index);
        }
    }

    /**
     * 登陆提示
     */
    public void showLoginTips(final Context context) {
        if (!isActivityAlive(context)) {
            return;
        }
        // Built once and reused, like every dialog here: later calls only enqueue the same
        // instance, so the first context and callbacks stay attached.
        if (loginTipsDialog == null) {
            CustomDialog dialog = new CustomDialog(context, context.getResources().getDimensionPixelSize(R.dimen.px1115), WindowManager.LayoutParams.WRAP_CONTENT)
                    .setMessage(R.string.login_tips);
            loginTipsDialog = dialog;
            dialog.setConfirmButton(R.string.register_baby_info, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loginTipsDialog.dismiss();
                    Navigator.openBabyInform(context);
                }
            });
            dialog.withPriority(7);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
        }
        enqueueDialog(loginTipsDialog);
    }

    /**
     * 小孩时间超过了
     */
    public void showLittleKidOverTime(final Context context, final LockDialog.LockDialogCallback callback) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (breakDialog == null) {
            CustomDialog dialog = new CustomDialog(context).setDialogTitle(R.string.little_kid).setMessage(R.string.over_the_once_time_tips).setCancelableOption(false);
            breakDialog = dialog;
            dialog.setConfirmCancelButtons(R.string.take_a_break, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks a user exit so this dismissal does not advance the queue and show
                    // another dialog before the activity finishes.
                    userDismissed = true;
                    breakDialog.dismiss();
                    if (playerFragment != null && playerFragment.isPlayerActivity()) {
                        playerFragment.getActivity().finish();
                    }
                }
            }, R.string.still_want_to_watch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    breakDialog.dismiss();
                    // Swaps the break prompt for the lock dialog.
                    showLockDialog(context, callback);
                }
            });
            dialog.withPriority(4);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
        }
        enqueueDialog(breakDialog);
    }

    /**
     * 展示播放配置界面
     *
     * @param context     上下文
     * @param listener    监听回调
     * @param order       播放顺序
     * @param mode        播放模式
     * @param ratio       缩放比例
     * @param isEyeCareOn 护眼模式
     */
    public void showSelectDialog(final Context context, PlayerConfigDialog.PlayerConfigListener listener, int order, int mode, int ratio, boolean isEyeCareOn) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (selectDialog == null) {
            // Only the first call's listener and starting values are used; updateConfig,
            // setPlayMode and setEyeProtectOn change the dialog afterwards.
            PlayerConfigDialog dialog = new PlayerConfigDialog(context, listener, order, mode, ratio, isEyeCareOn);
            dialog.withPriority(2);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            selectDialog = dialog;
        }
        enqueueDialog(selectDialog);
    }

    /**
     * 请求推荐视频列表
     *
     * @param context 上下文
     * @param pageId  页面id
     * @param id      视频 id
     */
    public void showVideoDialog(final Context context, String pageId, String id,
                                ExitPlayerDialog.ExitDialogListener dialogListener) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (videoDialog == null) {
            // The task's interval stays at -1, so it does not repost itself; it reloads frameScale
            // with 0.3 as fallback.
            PlayerManagerImpl.getInstance().addBackgroundTask(new PeriodicTask() {
                @Override
                protected void onTick() {
                    frameScale = PrefsUtils.getFloat(context, "videoFrameScale", 0.3f);
                }
            });

            ExitPlayerDialog dialog = new ExitPlayerDialog(context, pageId, id, dialogListener);
            dialog.withPriority(3);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            videoDialog = dialog;
        } else {
            // A reused dialog reloads recommendations for the new page id and video id.
            updateVideo(pageId, id);
        }
        enqueueDialog(videoDialog);
    }

    /**
     * 播放列表
     */
    public void showListDialog(final Context context, List<String> data, int index, OnItemClickListener listener) {
        if (!isActivityAlive(context)) {
            return;
        }
        // A reused playlist keeps its first data and listener and only moves the selection;
        // updateList replaces the data.
        if (listDialog == null) {
            PlaylistDialog dialog = new PlaylistDialog(context);
            dialog.setItemClickListener(listener);
            dialog.setData(data, index);
            dialog.withPriority(1);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            listDialog = dialog;
        } else {
            ((PlaylistDialog) listDialog).selectItem(index);
        }
        enqueueDialog(listDialog);
    }

    /**
     * 更新配置信息
     */
    public void updateConfig(PlayConfig playerConfig) {
        // Only order and ratio are pushed; mode and eye-care state stay as the dialog holds them.
        if (selectDialog != null) {
            PlayerConfigDialog dialog = (PlayerConfigDialog) selectDialog;
            dialog.setPlayOrder(playerConfig.getPlayOrder());
            dialog.setRatio(playerConfig.getVideoRatio());
        }
    }

    public void setPlayerFragment(PlayerFragment playerFragment) {
        this.playerFragment = playerFragment;
    }

    /**
     * Builds the exit dialog's backdrop on a background task: the given bitmap, else a scaled
     * video frame, else a subsampled loading drawable while the play-soon or error view shows; it
     * blurs that, tunes frameScale from the blur time and posts the result to the main Handler if
     * the dialog is still showing.
     */
    public void refreshExitBackground(final PlayerFragment fragment, final Bitmap source) {
        PlayerManagerImpl.getInstance().addBackgroundTask(new PeriodicTask() {

            @Override
            protected void onTick() {
                Bitmap result = null;
                Activity activity = fragment.getActivity();
                // Stops if the activity is gone or release has cleared the Handler.
                if (!isActivityAlive(activity) || DialogManager.this.handler == null) {
                    return;
                }
                // Counts 1, 2, then on 3 resets to 0 and requests a GC, so every third refresh
                // starts with one.
                ++refreshCount;
                if (refreshCount >= 3) {
                    refreshCount = 0;
                    System.gc();
                }
                try {
                    long start = System.currentTimeMillis();
                    Bitmap frame = null;
                    if (source != null) {
                        frame = source;
                    } else if (!fragment.isPlaySoonShowing() && !fragment.isErrorShowing()) {
                        try {
                            // If capturing here throws, the capture is retried on the main looper
                            // and its bitmap fed back as source, starting a fresh task; this pass
                            // then has no frame and posts nothing.
                            frame = fragment.captureFrame(frameScale);
                        } catch (Exception e) {
                            // 需要的是主线程
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    refreshExitBackground(fragment, fragment.captureFrame(frameScale));
                                }
                            });
                        }
                    } else {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // The integer part of 1/frameScale: 0.3 gives 3, since 3.33 is truncated,
                        // and 0.25 gives 4, so the drawable decodes at a third or a quarter of
                        // each side.
                        opts.inSampleSize = (int) (1f / frameScale);
                        opts.inMutable = true;
                        opts.inPremultiplied = true;
                        frame = BitmapFactory.decodeResource(activity.getResources(), R.drawable.bg_player_loading, opts);
                    }
                    long getFrame = System.currentTimeMillis();
                    if (frame != null) {
                        result = BlurBuilder.blur(frame, 5, true);
                    }
                    long blur = System.currentTimeMillis();
                    Log.i(TAG, "refreshExitDialogBg getframe ~ " + (getFrame - start) + ", blur ~ " + (blur - getFrame) + ", total ~~~~~~~~ " + (blur - start) + ", scale ~ " + frameScale);
                    // A slow blur shrinks the next capture: 0.3 becomes 0.25 after one blur of 500
                    // ms or more, and the clamp stops it there; nothing in this method raises it.
                    if (blur - getFrame >= 500L) {
                        frameScale -= 0.05f;
                    }
                    if (frameScale < 0.25f) {
                        frameScale = 0.25f;
                    }
                } catch (OutOfMemoryError ignored) {
                    // An out-of-memory error is swallowed after a GC request; result stays null
                    // and nothing is posted.
                    System.gc();
                } catch (Exception e) {
                    Log.w(TAG, "Failed to refreshExitDialogBg", e);
                }
                if (result != null) {
                    final PriorityDialog current = videoDialog;
                    // Rechecked after the slow blur, since the dialog may have closed, the
                    // activity finished or release run in the meantime.
                    if (current == null || !isActivityAlive(activity) || !((ExitPlayerDialog) current).isShowing() || DialogManager.this.handler == null) {
                        return;
                    }
                    final Bitmap bg = result;
                    DialogManager.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main thread and sizes the bitmap to the video surface's
                            // current width and height.
                            View view = fragment.getVideoSurface();
                            ((ExitPlayerDialog) videoDialog).setBackgroundBitmap(bg, view.getWidth(), view.getHeight());
                        }
                    });
                }
            }
        });
    }

    public void updateVideo(String pageId, String id) {
        // Does nothing until showVideoDialog has built the dialog.
        if (videoDialog != null) {
            ((ExitPlayerDialog) videoDialog).loadRecommendations(pageId, id);
        }
    }


    public void updateList(List<String> data, int index) {
        if (listDialog != null) {
            ((PlaylistDialog) listDialog).setData(data, index);
        }
    }

    public void dismissList(boolean releaseListener) {
        if (listDialog != null) {
            // Detaches the item listener before dismissing, so the old listener gets no further
            // clicks.
            if (releaseListener) {
                ((PlaylistDialog) listDialog).setItemClickListener((OnItemClickListener) null);
            }
            listDialog.dismiss();
        }
    }

    /**
     * 资源回收
     */
    public void release() {
        // Cleared first, so running background refreshes stop at their null checks and no bitmap
        // post is left queued.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // 清理 dialog 队列
        while (!dialogQueue.isEmpty()) {
            // Emptied before the dismissals below, so the onDismiss calls they trigger have no
            // next dialog to show.
            dialogQueue.poll();
        }

        if (loginTipsDialog != null) {
            loginTipsDialog.dismiss();
            loginTipsDialog = null;
        }

        dismissList(true);
        listDialog = null;

        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog = null;
        }

        if (selectDialog != null) {
            selectDialog.dismiss();
            selectDialog = null;
        }

        dismissVideoDialog(true);
        videoDialog = null;

        dismissExitDialog();
        exitDialog = null;

        Navigator.dismissDialog();

        if (playFailedDialog != null) {
            playFailedDialog.dismiss();
            playFailedDialog = null;
        }

        if (breakDialog != null) {
            breakDialog.dismiss();
            breakDialog = null;
        }

        if (todayLimitDialog != null) {
            todayLimitDialog.dismiss();
            todayLimitDialog = null;
        }

        if (cannotWatchDialog != null) {
            cannotWatchDialog.dismiss();
            cannotWatchDialog = null;
        }

        dismissLockDialog(true);
        lockDialog = null;

        if (unshelfDialog != null) {
            unshelfDialog.dismiss();
            unshelfDialog = null;
        }
    }

    public void showExitDialog(final Context context) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (exitDialog == null) {
            CustomDialog dialog = Navigator.buildNetErrorDialog(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    if (playerFragment != null && playerFragment.isPlayerActivity()) {
                        playerFragment.getActivity().finish();
                    }
                }
            });
            // The button finishes the player activity; being non-cancelable leaves only that
            // button or dismissExitDialog to close it.
            dialog.setCancelable(false);
            dialog.withPriority(9);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            exitDialog = dialog;
        }
        enqueueDialog(exitDialog);
    }

    public void showTodayLimit(final Context context, final LockDialog.LockDialogCallback callback) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (todayLimitDialog == null) {
            CustomDialog dialog = new CustomDialog(context).setDialogTitle(R.string.little_kid).setMessage(R.string.over_the_today_total_time_tips).setCancelableOption(false);
            todayLimitDialog = dialog;
            dialog.setConfirmCancelButtons(R.string.take_a_break, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userDismissed = true;
                    todayLimitDialog.dismiss();
                    if (playerFragment != null && playerFragment.isPlayerActivity()) {
                        playerFragment.getActivity().finish();
                    }
                }
            }, R.string.change_time, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    todayLimitDialog.dismiss();
                    Navigator.openTimeManager(context, 11);
                }
            });
            dialog.withPriority(5);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
        }
        enqueueDialog(todayLimitDialog);
    }

    /**
     * 选择播放模式
     */
    public boolean setPlayMode(int mode) {
        // False when no config dialog exists yet; otherwise whatever the dialog returns.
        return selectDialog != null && ((PlayerConfigDialog) selectDialog).setPlayMode(mode);
    }

    /**
     * 选择(点击)播放模式的时候
     */
    public boolean setEyeProtectOn(boolean on) {
        return selectDialog != null && ((PlayerConfigDialog) selectDialog).setEyeProtectOn(on);
    }

    /**
     * 恢复队列
     * resume queue
     */
    public void resumeQueue() {
        // Clears userDismissed and reshows the head, bringing back whatever stayed queued while
        // suspended.
        userDismissed = false;
        if (!dialogQueue.isEmpty()) {
            PriorityDialog dialog = dialogQueue.peek();
            dialog.show();
        }
    }

    /**
     * 暂停队列：隐藏当前弹框，并移除观看时长相关的弹框
     */
    public void suspendQueue() {
        // Set before the head is dismissed so that dismissal keeps it queued and shows nothing
        // else; the three removals then keep resumeQueue from bringing those prompts back, and all
        // of it runs only when the queue is not empty.
        userDismissed = true;
        if (!dialogQueue.isEmpty()) {
            dialogQueue.peek().dismiss();
            if (breakDialog != null) {
                dialogQueue.remove(breakDialog);
            }
            if (todayLimitDialog != null) {
                dialogQueue.remove(todayLimitDialog);
            }
            if (cannotWatchDialog != null) {
                dialogQueue.remove(cannotWatchDialog);
            }
        }
    }

    public void showPlayFailed(final Context context) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (playFailedDialog == null) {
            CustomDialog dialog = new CustomDialog(context)
                    .setMessage(R.string.play_failed_dialog_tips)
                    .setCancelableOption(false)
                    .setConfirmButton(R.string.enter, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets userDismissed and finishes the player activity without
                            // dismissing this dialog itself.
                            userDismissed = true;
                            if (playerFragment != null && playerFragment.isPlayerActivity()) {
                                playerFragment.getActivity().finish();
                            }
                        }
                    });
            dialog.withPriority(8);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            playFailedDialog = dialog;
        }
        enqueueDialog(playFailedDialog);
    }

    public void showLockDialog(Context context, LockDialog.LockDialogCallback callback) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (lockDialog == null) {
            LockDialog dialog = new LockDialog(context, getString(context, R.string.can_watch_after_unlock), callback);
            // 11 is the largest priority value set in this class.
            dialog.withPriority(11);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
            lockDialog = dialog;
        }
        enqueueDialog(lockDialog);
    }

    public void dismissVideoDialog(boolean clear) {
        if (videoDialog != null) {
            ((ExitPlayerDialog) videoDialog).dismissAndCancel(clear);
        }
    }

    /**
     * 并不一定就立马弹出来
     */
    public void showCannotWatch(final Context context) {
        if (!isActivityAlive(context)) {
            return;
        }
        if (cannotWatchDialog == null) {
            CustomDialog dialog = new CustomDialog(context).setDialogTitle(R.string.little_kid).setMessage(R.string.cannot_watch_now).setCancelableOption(false);
            cannotWatchDialog = dialog;
            dialog.setConfirmButton(R.string.take_a_break, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userDismissed = true;
                    cannotWatchDialog.dismiss();
                    if (playerFragment != null && playerFragment.isPlayerActivity()) {
                        playerFragment.getActivity().finish();
                    }
                }
            });
            dialog.withPriority(6);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
        }
        enqueueDialog(cannotWatchDialog);
    }

    public void dismissLockDialog(boolean markScreenOn) {
        if (lockDialog != null) {
            if (markScreenOn) {
                ((LockDialog) lockDialog).clearCallback();
            }
            lockDialog.dismiss();
        }
    }

    public void dismissExitDialog() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
    }

    /**
     * 下架了
     */
    public void showUnshelf(final Context context) {
        // Continues only for a live context when the fragment is null or isPlayerActivity() is
        // false; otherwise the call does nothing.
        if (!isActivityAlive(context) || playerFragment != null && playerFragment.isPlayerActivity()) {
            return;
        }
        if (unshelfDialog == null) {
            CustomDialog dialog = new CustomDialog(context)
                    .setMessage(R.string.program_unshelf_err);
            unshelfDialog = dialog;
            dialog.setConfirmButton(R.string.enter, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    userDismissed = true;
                    unshelfDialog.dismiss();
                    if (playerFragment != null && playerFragment.isPlayerActivity()) {
                        playerFragment.getActivity().finish();
                    }
                }
            }).setCancelableOption(false);
            dialog.withPriority(10);
            dialog.setOnShowListener(this);
            dialog.setOnDismissListener(this);
        }
        enqueueDialog(unshelfDialog);
    }

    public void dismissUnshelf() {
        if (unshelfDialog != null) {
            unshelfDialog.dismiss();
        }
    }

    public boolean isLockShowing() {
        // False until showLockDialog has built the dialog.
        return lockDialog == null ? false : ((LockDialog) lockDialog).isShowing();
    }

    public boolean hasQueuedDialog() {
        // True if a break, daily-limit, cannot-watch, lock or unshelf dialog is queued; the other
        // dialogs are not checked.
        return breakDialog != null && dialogQueue.contains(breakDialog)
                || todayLimitDialog != null && dialogQueue.contains(todayLimitDialog)
                || cannotWatchDialog != null && dialogQueue.contains(cannotWatchDialog)
                || lockDialog != null && dialogQueue.contains(lockDialog)
                || unshelfDialog != null && dialogQueue.contains(unshelfDialog);
    }

    /**
     * Compares the dialog with the head via comparePriority to show it now, queue it for later, or
     * drop it.
     */
    private void enqueueDialog(PriorityDialog dialog) {
        if (dialog == null) {
            Log.d(TAG, "addToShowQueue failed. [dialog is NULL]");
            return;
        }
        PriorityDialog currDialog = dialogQueue.peek();
        // Empty queue: the dialog becomes the head and shows at once.
        if (currDialog == null) {
            Log.d(TAG, "addToShowQueue success. [currDialog is NULL]");
            dialogQueue.offer(dialog);
            dialog.show();
        } else {
            int compareResult = dialog.comparePriority(currDialog);
            // Outranks the head: it is queued and shown, and the old head is dismissed, which
            // routes through onDismiss to removeFromQueue.
            if (compareResult > 0) {
                Log.d(TAG, "addToShowQueue success. [The priority of dialog to be shown is largest]");
                dialogQueue.offer(dialog);
                currDialog.dismiss();
                dialog.show();
            } else if (compareResult < 0 && !dialogQueue.contains(dialog)) {
                switch (dialog.getPriority()) {
                    case 1:
                    case 2:
                    case 3: {
                        // 这几个就莫要加队列里面捣乱了
                        Log.d(TAG, "addToShowQueue failed. [dialog(" + dialog.getPriority() + ")'s priority is low]");
                    }
                    break;
                    default: {
                        Log.d(TAG, "addToShowQueue success. [dialog(" + dialog.getPriority() + ")'s priority is low, will be shown later]");
                        dialogQueue.offer(dialog);
                    }
                    break;
                }
            }

            // For the lock dialog, whatever the ranking outcome, queued break and daily-limit
            // prompts are removed; this runs only when the queue was not empty.
            if (dialog == lockDialog) {
                if (breakDialog != null) {
                    dialogQueue.remove(breakDialog);
                }
                if (todayLimitDialog != null) {
                    dialogQueue.remove(todayLimitDialog);
                }
            }

        }
    }

    /**
     * Called from onDismiss and from onShow of the play-failed dialog. Removing the head shows the
     * next one; removing a lower entry leaves the head up. Does nothing while userDismissed is
     * true.
     */
    private void removeFromQueue(PriorityDialog dialog) {
        if (dialog == null || userDismissed) {
            Log.d(TAG, "removeFromShowQueue failed. [dialog is NULL]");
            return;
        }
        PriorityDialog currDialog = dialogQueue.peek();
        // Dismissing here matters for the onShow path, where the exit dialog may still be open.
        dialog.dismiss();
        dialogQueue.remove(dialog);
        if (dialog == currDialog) {
            PriorityDialog nextDialog = dialogQueue.peek();
            if (nextDialog != null) {
                Log.d(TAG, "removeFromShowQueue success. [current dialog is removeFromShowQueue, addToShowQueue next]");
                nextDialog.show();
            } else {
                Log.d(TAG, "removeFromShowQueue success. [current dialog is removeFromShowQueue, there is no next dialog to addToShowQueue]");
            }
        } else {
            Log.d(TAG, "removeFromShowQueue success. [The middle priority dialog is removeFromShowQueue, current Dialog continue showing]");
        }
    }

    /**
     * Only an Activity that is neither destroyed nor finishing passes; null and non-Activity
     * contexts such as an application context fail.
     */
    private final boolean isActivityAlive(Context context) {
        return context != null
                && (context instanceof Activity)
                && !((Activity) context).isDestroyed()
                && !((Activity) context).isFinishing();
    }

    private final boolean isManagedDialog(DialogInterface di) {
        // Dialogs whose showing pauses playback and whose dismissal resumes it; lock is kept out
        // of the pause by onShow's own check.
        return loginTipsDialog == di
                || cannotWatchDialog == di
                || todayLimitDialog == di
                || breakDialog == di
                || lockDialog == di;
    }

    @Override
    public void onDismiss(DialogInterface di) {
        // Queue bookkeeping runs before playback resumes.
        if (di instanceof PriorityDialog) {
            removeFromQueue((PriorityDialog) di);
        }
        if (playerFragment != null) {
            if (videoDialog == di) {
                playerFragment.autoResume();
                // Restores the controller only if onShow turned it off and the activity is not
                // finishing; the flag is reset either way.
                if (resumeOnDismiss && !playerFragment.getActivity().isFinishing()) {
                    playerFragment.setUseController(true);
                }
                resumeOnDismiss = false;
            } else if (isManagedDialog(di)) {
                playerFragment.autoResume();
            }
        }
    }

    @Override
    public void onShow(DialogInterface di) {
        // The lock dialog skips all of this, so showing it neither hides the controller nor pauses
        // playback.
        if (playerFragment != null && di != lockDialog) {
            playerFragment.hideController();
            if (videoDialog == di) {
                if (playerFragment.isControllerUsed()) {
                    resumeOnDismiss = true;
                    playerFragment.setUseController(false);
                }
                playerFragment.pauseAndAllowResume();
                // Starts the blurred backdrop with no source, so it comes from a video frame or
                // the loading image.
                refreshExitBackground(playerFragment, null);
            } else {
                if (listDialog == di || selectDialog == di) {
                    // nothing to do here
                } else if (playFailedDialog == di) {
                    // A play failure takes the network-error dialog out of the queue so it does
                    // not reappear after this one.
                    removeFromQueue(exitDialog);
                } else if (isManagedDialog(di)) {
                    playerFragment.pauseAndAllowResume();
                }
            }
        }
    }

}
