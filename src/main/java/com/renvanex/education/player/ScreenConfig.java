/*
 * Holds screen-dependent values: pixel sizes and one colour read from app resources when the class
 * loads, plus the display width and height captured when an instance is built. getInstance returns
 * one instance created during class initialisation, and pageId is a mutable static string that
 * PlayerManagerImpl sends with movie-detail requests.
 */
package com.renvanex.education.player;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.renvanex.education.CApp;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.kids.R;

public class ScreenConfig {

    public static final int spacing12 ;
    public static final int spacing22;
    public static final int spacing24;
    public static final int spacing30;
    public static final int spacing32;
    public static final int spacing34;
    public static final int spacing35;
    public static final int spacing40;
    public static final int spacing44;
    public static final int spacing46;
    public static final int spacing86;
    public static final int spacing312;
    public static final int spacing357;

    public final static int accentBlue;


    private final int screenWidth;
    private final int screenHeight;


    /**
     * Created before the static block runs, because static initialisers execute in textual order;
     * the constructor must not read the spacing fields or accentBlue, which are still 0 at that
     * point.
     */
    private static ScreenConfig instance = new ScreenConfig();

    public static ScreenConfig getInstance() {
        return instance;
    }

    //适配

    static {
        // CApp's instance must exist before ScreenConfig is first touched; each dimension is
        // converted to whole pixels for the current density.
        Resources resources = CApp.getInstance().getResources();
        spacing12 = resources.getDimensionPixelSize(R.dimen.px12);
        spacing22 = resources.getDimensionPixelSize(R.dimen.px22);
        spacing24 = resources.getDimensionPixelSize(R.dimen.px24);
        spacing30 = resources.getDimensionPixelSize(R.dimen.px30);
        spacing32 = resources.getDimensionPixelSize(R.dimen.px32);
        spacing34 = resources.getDimensionPixelSize(R.dimen.px34);
        spacing35 = resources.getDimensionPixelSize(R.dimen.px35);
        spacing40 = resources.getDimensionPixelSize(R.dimen.px40);
        spacing44 = resources.getDimensionPixelSize(R.dimen.px44);
        spacing46 = resources.getDimensionPixelSize(R.dimen.px46);
        spacing86 = resources.getDimensionPixelSize(R.dimen.px86);
        spacing312 = resources.getDimensionPixelSize(R.dimen.px312);
        spacing357 = resources.getDimensionPixelSize(R.dimen.px357);
        accentBlue = resources.getColor(R.color.blue_4fb9fc);
    }

    public ScreenConfig() {
        // System resources give the default display's metrics, read once per instance.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }


    public boolean isUserInfoComplete() {
        BabyInfoManager babyInfoManager = BabyInfoManager.getInstance();
        BabyInfo babyInfo = babyInfoManager.getDefaultBaby();
        // True only when a default baby exists and reports itself valid.
        if (babyInfo != null && babyInfo.isValid()) {
            return true;
        }

        return false;
    }



    public static String pageId = "";

}
