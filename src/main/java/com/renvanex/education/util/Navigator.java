/*
 * Central launcher for the app's screens. Most methods log a MobclickAgent event, build an Intent
 * and start an activity: either PlayerActivity or TopicActivity directly, or the shared MANAGER
 * action with a "model" extra that names the screen. Openers that need the network first call
 * MacAddressUtils.isNetworkAvailable; when it reports none, they show the network-error dialog and
 * return without launching. The static dialog field links buildNetErrorDialog, showNetError,
 * dismissDialog and dismissOwn, so the latest error dialog can be closed from elsewhere.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import cn.renvanex.tvlib.network.MacAddressUtils;

import com.renvanex.education.model.PlayConfig;
import com.renvanex.education.ui.player.PlayerActivity;
import com.renvanex.education.ui.topic.TopicActivity;
import com.renvanex.education.widget.CustomDialog;
import com.renvanex.kids.R;
import com.umeng.analytics.MobclickAgent;

public class Navigator {
    /**
     * Holds the most recent dialog from buildNetErrorDialog or showNetError. The click listeners
     * act on their own dialog and clear this field when it still holds that dialog.
     */
    static CustomDialog dialog;

    /**
     * Returns the dialog without showing it, so the caller must show it, and confirmListener
     * decides whether confirm dismisses it. The one-element array lets the settings listener refer
     * to a dialog that only exists once the builder chain returns. Storing it in the field
     * replaces any earlier dialog reference without dismissing that dialog.
     */
    public static CustomDialog buildNetErrorDialog(final Context context, View.OnClickListener confirmListener) {
        final CustomDialog[] own = new CustomDialog[1];
        dialog = own[0] = new CustomDialog(context)
                .setMessage(R.string.neterror)
                .setCancelableOption(false)
                .setConfirmCancelButtons(R.string.enter, confirmListener, R.string.gosetting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOwn(own[0]);
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                });
        return dialog;
    }

    /**
     * Translates an action type into the model name used for the "model" extra. OPEN_ALL_CONTENT
     * and OPEN_LABEL both give "CONTENT", the two feature types both give "TOPIC", and any
     * unlisted type returns null. A null type throws NullPointerException from the string switch.
     */
    public static String mapPageModel(String type) {
        String model = null;
        switch (type) {
            case "OPEN_DETAIL":
                model = "PLAYER";
                break;

            case "OPEN_PAGE":
                model = "PAGE";
                break;

            case "OPEN_ALL_CONTENT":
                model = "CONTENT";
                break;

            case "OPEN_PROGRAM_FEATURES":
            case "OPEN_PLAY_FEATURES":
                model = "TOPIC";
                break;
            case "OPEN_PLAY_RECORD":
                model = "RECORD";
                break;
            case "OPEN_SEARCH":
                model = "SEARCH";
                break;
            case "OPEN_LABEL":
                model = "CONTENT";
                break;
            case "OPEN_TIME_MANAGE":
                model = "TIMEMANAGEMENT";
                break;
            case "OPEN_BABY_INFORM":
                model = "REGISTERINFO";
                break;
            case "OPEN_PARENTS_LIST":
                model = "PARENTLIST";
                break;
            case "OPEN_EYE_PROTECTION_MODEL":
                model = "EYEPROTECTION";
                break;
            case "OPEN_WEEK_COURSE":
                model = "WEEKCOURSE";
                break;
        }
        return model;
    }

    /**
     * Closes whichever dialog was stored last and clears the field. It does nothing when no dialog
     * is held.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The identity check stops an older dialog's button from clearing the field after a newer
     * dialog has replaced it.
     */
    private static void dismissOwn(CustomDialog own) {
        own.dismiss();
        if (dialog == own) {
            dialog = null;
        }
    }

    /**
     * No network check here, so settings open even when offline.
     */
    public static void openSetting(Context context) {
        MobclickAgent.onEvent(context, "SETTING");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "SETTING");
        context.startActivity(intent);
    }

    /**
     * useTime travels in the "setting_time_manager" extra alongside the model name.
     */
    public static void openTimeManager(Context context, int useTime) {
        MobclickAgent.onEvent(context, "TIMEMANAGEMENT");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "TIMEMANAGEMENT");
        intent.putExtra("setting_time_manager", useTime);
        context.startActivity(intent);
    }

    public static void openPlayer(Context context, PlayConfig config) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        // Exceptions from the event call or from startActivity are printed and swallowed, so a
        // failed launch returns normally.
        try {
            MobclickAgent.onEvent(context, "PLAYER");
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("playConfig", config);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openTopic(Context context, String topicId) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        // Unlike openPlayer, a failure in startActivity propagates to the caller.
        MobclickAgent.onEvent(context, "TOPIC");
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra("topicid", topicId);
        context.startActivity(intent);
    }

    /**
     * Builds the action as the fixed prefix plus the name: "MANAGER" gives
     * "com.renvanex.education.intent.action.MANAGER". Extras are copied from data. Unlike the other
     * openers, this one skips MobclickAgent.onEvent.
     */
    public static void openAction(Context context, String action, Intent data) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.renvanex.education.intent.action." + action);
        intent.putExtras(data);
        context.startActivity(intent);
    }

    /**
     * The same model string is passed to MobclickAgent.onEvent and put in the "model" extra.
     */
    public static void openModel(Context context, String model, String pageId) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, model);
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", model);
        intent.putExtra("pageid", pageId);
        context.startActivity(intent);
    }

    /**
     * Same as openModel, with a second page id added in the "pageidsub" extra.
     */
    public static void openModelWithSub(Context context, String model, String pageId, String pageIdSub) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, model);
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", model);
        intent.putExtra("pageid", pageId);
        intent.putExtra("pageidsub", pageIdSub);
        context.startActivity(intent);
    }

    /**
     * Always sets source type 0 and enables the controller; only the permission check follows a
     * parameter, showChkPerm.
     */
    public static void playVideo(Context context, String movieId, boolean onlineMethod, boolean showChkPerm) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "PLAYER");
        PlayConfig playConfig = new PlayConfig();
        playConfig.setSourceType(0);
        playConfig.setSourceOfMovieId(movieId);
        playConfig.setNeedCheckPermission(showChkPerm);
        playConfig.setControllerEnable(true);
        // The -1 index and position are set only for onlineMethod; otherwise the PlayConfig
        // defaults stay.
        if (onlineMethod) {
            playConfig.setPlayIndex(-1);
            playConfig.setPlayPosition(-1L);
        }
        try {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("playConfig", playConfig);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Differs from playVideo in two ways: the controller flag comes from showVideoList, and
     * recording is set from breakpointRecord.
     */
    public static void playVideoWithOptions(Context context, String movieId, boolean onlineMethod, boolean showChkPerm, boolean showVideoList, boolean breakpointRecord) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "PLAYER");
        PlayConfig playConfig = new PlayConfig();
        playConfig.setSourceType(0);
        playConfig.setSourceOfMovieId(movieId);
        playConfig.setNeedCheckPermission(showChkPerm);
        playConfig.setControllerEnable(showVideoList);
        playConfig.setRecordEnable(breakpointRecord);
        if (onlineMethod) {
            playConfig.setPlayIndex(-1);
            playConfig.setPlayPosition(-1L);
        }
        try {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("playConfig", playConfig);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No network check. isGuide travels in an extra of the same name, which openBabyInform leaves
     * out for the same model.
     */
    public static void openRegisterInfo(Context context, boolean isGuide) {
        MobclickAgent.onEvent(context, "REGISTERINFO");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "REGISTERINFO");
        intent.putExtra("isGuide", isGuide);
        context.startActivity(intent);
    }

    public static void openSearch(Context context) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "SEARCH");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "SEARCH");
        context.startActivity(intent);
    }

    /**
     * Same as openModel, with topicId added in the "topicid" extra.
     */
    public static void openModelWithTopic(Context context, String model, String pageId, String topicId) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, model);
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", model);
        intent.putExtra("pageid", pageId);
        intent.putExtra("topicid", topicId);
        context.startActivity(intent);
    }

    public static void openBabyInform(Context context) {
        MobclickAgent.onEvent(context, "REGISTERINFO");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "REGISTERINFO");
        context.startActivity(intent);
    }

    /**
     * Opens without a network check, like openAbout and openBabyInform.
     */
    public static void openEyeProtection(Context context) {
        MobclickAgent.onEvent(context, "EYEPROTECTION");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "EYEPROTECTION");
        context.startActivity(intent);
    }

    public static void openParentList(Context context) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "PARENTLIST");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "PARENTLIST");
        context.startActivity(intent);
    }

    public static void openAbout(Context context) {
        MobclickAgent.onEvent(context, "ABOUT");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "ABOUT");
        context.startActivity(intent);
    }

    /**
     * Network-gated like openWeekCourse; only the model name differs.
     */
    public static void openMonthCourse(Context context) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "MONTHCOURSE");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "MONTHCOURSE");
        context.startActivity(intent);
    }

    public static void openWeekCourse(Context context) {
        if (!MacAddressUtils.isNetworkAvailable(context)) {
            showNetError(context);
            return;
        }
        MobclickAgent.onEvent(context, "WEEKCOURSE");
        Intent intent = new Intent("com.renvanex.education.intent.action.MANAGER");
        intent.putExtra("model", "WEEKCOURSE");
        context.startActivity(intent);
    }

    /**
     * Builds the error dialog, stores it in the field and shows it at once. Any earlier reference
     * is replaced without being dismissed. Both buttons dismiss this dialog through dismissOwn,
     * and the second button also opens the system settings.
     */
    public static CustomDialog showNetError(final Context context) {
        final CustomDialog[] own = new CustomDialog[1];
        dialog = own[0] = new CustomDialog(context)
                .setMessage(R.string.neterror)
                .setCancelableOption(false)
                .setConfirmCancelButtons(R.string.enter, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOwn(own[0]);
                    }
                }, R.string.gosetting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissOwn(own[0]);
                        context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                });
        dialog.show();
        return dialog;
    }
}
