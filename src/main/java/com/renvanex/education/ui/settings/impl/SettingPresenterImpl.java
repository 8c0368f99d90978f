/*
 * Loads the recommendation for the settings screen based on the default baby. refresh compares the
 * baby's birthday and gender with values cached from earlier calls. When either has changed, it
 * updates the view's labels and requests Settings from the API; without valid baby info it
 * requests with fixed defaults instead. The reply callback keeps the first Setting for the
 * activity to read through getSetting and loads that Setting's image into the view. The cached
 * fields persist between calls, and clearing the birthday on failure makes the next refresh retry.
 */
package com.renvanex.education.ui.settings.impl;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.renvanex.tvlib.libhttp.HttpCallback;
import cn.renvanex.tvlib.libhttp.HttpResponse;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.API;
import com.renvanex.education.api.Result;
import com.renvanex.education.api.entity.Setting;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.ui.settings.ContextProvider;
import com.renvanex.education.ui.settings.SettingPresenter;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.education.widget.SettingView;
import com.renvanex.kids.R;

import java.util.List;

import okhttp3.Call;

public class SettingPresenterImpl implements SettingPresenter {

    /**
     * Last Setting received. The activity's recommendation click reads it, and only a non-empty
     * reply replaces it.
     */
    private Setting setting = null;
    private static String TAG2 = SettingPresenterImpl.class.getSimpleName();
    /**
     * Values cached from earlier refreshes. They start empty, so the first refresh with a valid
     * baby sees a change. gender becomes "1" or "2"; age holds the text before the age unit.
     */
    private String gender = "";
    private String age = "";
    private String birthday = "";
    /**
     * Set when the birthday or gender changed during a refresh, and cleared at the end of every
     * refresh.
     */
    private boolean needRefresh = false;
    private ContextProvider contextProvider;

    public SettingPresenterImpl(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void refresh(final SettingView settingView) {
        BabyInfoManager babyInfoManager = BabyInfoManager.getInstance();
        // Only a valid default baby drives the request; otherwise the fixed defaults below are
        // sent on every refresh.
        if (babyInfoManager.getDefaultBaby().isValid()) {
            String defaultBabyBirthday = BabyInfoManager.getInstance().getDefaultBabyBirthday();
            int defaultBabSex = BabyInfoManager.getInstance().getDefaultBabyGender();
            if (!birthday.equals(defaultBabyBirthday)) {
                // One unit character in the formatted age is swapped for another, and the text
                // before the first occurrence of that unit becomes age. For example, a result of
                // "3" followed by the unit and more text gives age "3". If the unit is absent, age
                // keeps its previous value. The view still shows the full formatted text.
                String format = AgeFormatter.formatAge(defaultBabyBirthday).replace("年", "岁");
                int index = format.indexOf("岁");
                if (index != -1) {
                    age = format.substring(0, index);
                }
                // Cached after formatting, so an unchanged birthday is neither reformatted nor
                // reloaded on the next refresh.
                birthday = defaultBabyBirthday;
                settingView.setBabyBirthInfo(format);
                needRefresh = true;
            }
            // Codes 2 and 1 select the girl or boy background and title. Any other code leaves the
            // cached gender unchanged, so this comparison differs again and the request repeats on
            // each refresh.
            if (!gender.equals(String.valueOf(defaultBabSex))) {
                if (2 == defaultBabSex) {
                    Drawable drawable = contextProvider.getContext().getResources().getDrawable(R.drawable.girl_bg_long);
                    settingView.setBabyGenderInfo(drawable, R.string.setting_girl_title);
                    gender = "2";
                } else if (1 == defaultBabSex) {
                    Drawable drawable = contextProvider.getContext().getResources().getDrawable(R.drawable.boy_bg_long);
                    settingView.setBabyGenderInfo(drawable, R.string.setting_boy_title);
                    gender = "1";
                }
                needRefresh = true;
            }
            if (needRefresh) {
                // Sends the cached age and gender. If only one of them changed in this call, the
                // other comes from an earlier refresh.
                loadSetting(age, gender, settingView);
            }
        } else {
            // No complete baby info: request the default recommendation
            loadSetting("1", "1", settingView);
        }
        needRefresh = false;
    }

    /**
     * The View argument must be a SettingView, because onSuccess casts it to reach the image view.
     */
    private void loadSetting(String age, String sex, View settingView) {
        API.getSetting(sex, age, new HttpCallback<Result<List<Setting>>>() {
            @Override
            public void onSuccess(Call call, HttpResponse<Result<List<Setting>>> response) {
                Log.i(TAG2, "reponse body: " + response.getBody().toString());
                // Only the first Setting is kept. An empty list leaves the previous setting and
                // image in place.
                if (response.getBody().getData().size() > 0) {
                    setting = response.getBody().getData().get(0);
                    String imgurl = response.getBody().getData().get(0).getImgurl();
                    ImageView imageView = ((SettingView) settingView).getImageView();
                    // After detach the provider is null, so a late reply still stores the setting
                    // but loads no image.
                    if (contextProvider != null) {
                        Glide.with(contextProvider.getContext()).load(imgurl).into(imageView);
                    }
                }
            }

            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("onNetworkError", "" + e);
                // Clearing the cached birthday makes the next refresh treat it as changed and
                // request again. A cancel does not reset it.
                birthday = "";
            }

            @Override
            public void onCancel() {
                Log.i("onCancel", "");
            }

            @Override
            public void onError(Exception e) {
                Log.i("onDataConvertError", "" + e);
                // Same retry reset as on a network failure.
                birthday = "";
            }
        });
    }

    @Override
    public void detach() {
        // Releases the activity reference held through the provider; the success callback checks
        // for null before loading an image.
        contextProvider = null;
    }

    @Override
    public Setting getSetting() {
        return setting;
    }
}
