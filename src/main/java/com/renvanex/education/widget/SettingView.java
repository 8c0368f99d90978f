/*
 * Builds the settings screen from one layout: a background image, seven clickable item tiles, and
 * text views for the baby's title and age. The background reuses HomeView's first shared bitmap
 * when it exists and otherwise decodes a reduced copy of a drawable. Callers fill in the profile
 * through the two setters, and they attach one click listener and one focus listener that all
 * seven tiles share.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanex.education.ui.home.HomeView;
import com.renvanex.kids.R;

/**
 * Setting View
 */
public class SettingView extends LinearLayout {
    public static String logTag = "SettingView";
    //    containers
    private FrameLayout recommendItem;
    private FrameLayout timeManagementItem;
    private FrameLayout viewingHistoryItem;
    private FrameLayout eyeProtectionItem;
    private FrameLayout parentPlaylistItem;
    private FrameLayout aboutUsItem;
    protected FrameLayout registerItem;
    //    view
    private TextView babyTitleView;
    private TextView babyAgeView;
    private TextView notRegisteredTipView;

    public SettingView(Context context) {
        this(context, null);
    }

    public SettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the returned root is this view itself and the layout's children
        // are added under it.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_setting_view, this, true);

        //set background
        if (HomeView.backgroundBitmaps[0] != null) {
            // Reusing the shared bitmap avoids decoding a second copy; the fallback decode runs
            // only when slot 0 is null.
            root.setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));
        } else {
            root.setBackground(new BitmapDrawable(getResources(), loadBitmap(R.drawable.homebg1)));
        }

        //        获取item
        registerItem = root.findViewById(R.id.image_setting_register);
        recommendItem = root.findViewById(R.id.image_recommend);
        timeManagementItem = root.findViewById(R.id.image_time_management);
        viewingHistoryItem = root.findViewById(R.id.image_viewing_history);
        eyeProtectionItem = root.findViewById(R.id.image_eye_protection);
        parentPlaylistItem = root.findViewById(R.id.image_parent_playlist);
        aboutUsItem = root.findViewById(R.id.image_about_us);

        //        获取其他view
        babyTitleView = root.findViewById(R.id.baby_title);
        babyAgeView = root.findViewById(R.id.baby_age);
        notRegisteredTipView = root.findViewById(R.id.not_registered_tip);
    }

    private Bitmap loadBitmap(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 2 halves each side and RGB_565 uses 2 bytes per pixel. A 1920 by 1080 image
        // therefore decodes to 960 by 540, about 1 MB, instead of about 8 MB at full size in
        // ARGB_8888.
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public ImageView getImageView() {
        // The id is searched only among the descendants of the recommend tile.
        return recommendItem.findViewById(R.id.image_recommend1);
    }

    public void setBabyBirthInfo(String birthInfo) {
        // Null or empty input shows the fixed text 0月; in either case the title and age are shown
        // and the not-registered tip is hidden.
        if (birthInfo != null && !birthInfo.isEmpty()) {
            babyAgeView.setText(birthInfo);
        } else {
            babyAgeView.setText("0月");
        }
        babyTitleView.setVisibility(View.VISIBLE);
        babyAgeView.setVisibility(View.VISIBLE);
        notRegisteredTipView.setVisibility(View.GONE);
    }

    /**
     * The chosen image replaces the placeholder image, the default icon is hidden, and the title
     * text comes from strId.
     */
    public void setBabyGenderInfo(Drawable drawableId, @StringRes int strId) {
        ((ImageView) registerItem.findViewById(R.id.gender_default_background)).setImageDrawable(drawableId);
        registerItem.findViewById(R.id.gender_default_icon).setVisibility(View.GONE);
        babyTitleView.setText(strId);
    }

    public void setOnClickListeners(OnClickListener listener) {
        // The same listener serves all seven tiles, so it has to tell them apart by the clicked
        // view.
        registerItem.setOnClickListener(listener);
        timeManagementItem.setOnClickListener(listener);
        viewingHistoryItem.setOnClickListener(listener);
        eyeProtectionItem.setOnClickListener(listener);
        parentPlaylistItem.setOnClickListener(listener);
        aboutUsItem.setOnClickListener(listener);
        recommendItem.setOnClickListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // Overrides the View method without calling super, so the listener goes to the seven tiles
        // and SettingView itself gets none.
        registerItem.setOnFocusChangeListener(listener);
        recommendItem.setOnFocusChangeListener(listener);
        timeManagementItem.setOnFocusChangeListener(listener);
        viewingHistoryItem.setOnFocusChangeListener(listener);
        eyeProtectionItem.setOnFocusChangeListener(listener);
        parentPlaylistItem.setOnFocusChangeListener(listener);
        aboutUsItem.setOnFocusChangeListener(listener);
    }
}
