/*
 * Runs a TV about screen whose AboutUsView holds three panes: a main pane (about_us_a), a company
 * info pane (about_us_b) and a four-page help pane (about_us_c). Clicks inside AboutUsView switch
 * panes or start an upgrade check through AboutUsPresenter, which sends version text back through
 * showVersion. While the help pane is shown, left and right D-pad keys cycle the help image and
 * its indicator dots. Back returns from either side pane to the main pane and refocuses the entry
 * last opened, and finishes from the main pane.
 */
package com.renvanex.education.ui.aboutus.impl;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.network.MacAddressUtils;
import com.bumptech.glide.Glide;
import com.renvanex.education.ui.aboutus.AboutUsContract;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.education.widget.AboutUsView;
import com.renvanex.kids.R;

public class AboutUsActivity extends Activity implements AboutUsContract {
    AboutUsPresenter presenter;

    private View playSoonIcon;
    /**
     * Index into helpImages of the help page on screen; it starts at 1, so help first opens on the
     * second image, and it is kept when the pane is closed and reopened.
     */
    private int currentIndex = 1;
    private int[] helpImages = new int[]{
            R.drawable.help_info_0,
            R.drawable.help_info_1,
            R.drawable.help_info_2,
            R.drawable.help_info_3
    };
    private ImageView helpImage;
    private LinearLayout slidingDots;
    /**
     * Remembers which side pane was opened last so onBackPressed can return focus to the matching
     * entry.
     */
    private boolean companyInfoVisible = true;
    private AboutUsView aboutView;

    private void selectDot(int index) {
        // Expects slidingDots to hold at least four ImageView children, one per help image; index
        // 2 marks the third dot selected and the other three default.
        for (int i = 0; i < 4; i++) {
            if (index == i) {
                ((ImageView) slidingDots.getChildAt(i)).setImageResource(
                        R.drawable.tab_indicator_selected);
            } else {
                ((ImageView) slidingDots.getChildAt(i)).setImageResource(
                        R.drawable.tab_indicator_default);
            }
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_about_version);

        ActionBar actionBar = getActionBar();
        if(actionBar != null){
           actionBar.hide();
        }

        slidingDots = (LinearLayout) findViewById(R.id.sliding_dots);
        helpImage = (ImageView) findViewById(R.id.help_image);
        playSoonIcon = findViewById(R.id.iv_play_soon_icon);
        aboutView = (AboutUsView) findViewById(R.id.about_view);
        // The listener switches on child ids rather than about_view, so it relies on AboutUsView
        // passing it the clicked child.
        aboutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.about_us_company_info) {
                    aboutView.findViewById(R.id.about_us_b).setVisibility(View.VISIBLE);
                    aboutView.findViewById(R.id.about_us_a).setVisibility(View.INVISIBLE);
                    aboutView.findViewById(R.id.about_us_c).setVisibility(View.GONE);
                    companyInfoVisible = true;
                } else if (v.getId() == R.id.about_us_update_button) {
                    // Without a network no check is started and a failure toast is shown instead.
                    if (MacAddressUtils.isNetworkAvailable(getContext())) {
                        presenter.checkUpgrade();
                    } else {
                        ViewHelper.showParentListToast(
                                getResources().getString(R.string.upgrade_failed_check_net_connection));
                    }
                } else if (v.getId() == R.id.about_us_help_info) {
                    // Opening help loads the image at the remembered currentIndex and syncs the
                    // dots to it.
                    Glide.with(AboutUsActivity.this)
                            .load(Integer.valueOf(helpImages[currentIndex]))
                            .into(helpImage);

                    aboutView.findViewById(R.id.about_us_a).setVisibility(View.INVISIBLE);
                    aboutView.findViewById(R.id.about_us_b).setVisibility(View.GONE);
                    aboutView.findViewById(R.id.about_us_c).setVisibility(View.VISIBLE);
                    companyInfoVisible = false;
                    selectDot(currentIndex);
                }
            }
        });

        ((AnimationDrawable)playSoonIcon.getBackground()).start();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showVersion(String info){
        ((TextView)aboutView.findViewById(R.id.about_us_current_version_text)).setText(info);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only while the help pane is visible; the index changes only on a left or right key-down,
        // but the image and dots are reloaded for every key event reaching here, key-up included.
        if (aboutView.findViewById(R.id.about_us_c).getVisibility() == View.VISIBLE) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Left wraps from 0 to 3.
                    if (currentIndex - 1 >= 0) {
                        currentIndex -= 1;
                    } else {
                        currentIndex = 3;
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // Right wraps from 3 to 0, since (3 + 1) % 4 = 0.
                    currentIndex = (currentIndex + 1) % 4;
                }
            }
            Glide.with(this)
                    .load(Integer.valueOf(helpImages[currentIndex]))
                    .into(helpImage);
            selectDot(currentIndex);

        }
        // The event is always passed on, so focus handling in the views still runs.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // The main pane is INVISIBLE only after a side pane was opened, which is how back decides
        // between returning and finishing.
        if (aboutView.findViewById(R.id.about_us_a).getVisibility() == View.INVISIBLE) {
            aboutView.findViewById(R.id.about_us_a).setVisibility(View.VISIBLE);
            aboutView.findViewById(R.id.about_us_b).setVisibility(View.GONE);
            aboutView.findViewById(R.id.about_us_c).setVisibility(View.GONE);
            if(companyInfoVisible){
                aboutView.focusCompanyInfo();
            }else{
                aboutView.focusHelpInfo();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        // The presenter must come after initViews because its constructor calls showVersion, which
        // reads aboutView.
        presenter = new AboutUsPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // release clears the listeners the presenter placed on CApp; the animation stopped below
        // is the one started in initViews.
        presenter.release();
        aboutView.setOnClickListener(null);
        aboutView.setOnFocusChangeListener(null);
        ((AnimationDrawable)playSoonIcon.getBackground()).stop();
    }
}
