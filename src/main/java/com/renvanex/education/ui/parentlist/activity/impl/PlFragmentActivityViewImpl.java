/*
 * Shows the parent list screen behind a lock dialog. After the first successful unlock, the
 * presenter loads the saved list and calls back into setMode and loadFragment. The mode field (1
 * selected, 2 recommendations, 3 add) sets the header text and button visibility in setMode. It
 * also chooses which fragment loadFragment swaps into the container, so setMode must run before
 * loadFragment. Back presses and clicks are passed to the presenter together with the current
 * fragment. Key handling turns button focusability on and off, and the menu key opens the add
 * screen's filter popup.
 */
package com.renvanex.education.ui.parentlist.activity.impl;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.utils.focus.FocusMoveUtil;

import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.home.HomeView;
import com.renvanex.education.ui.parentlist.activity.ParentListPresenter;
import com.renvanex.education.ui.parentlist.activity.PlFragmentActivityView;
import com.renvanex.education.ui.parentlist.fragment.add.AddFragmentViewImpl;
import com.renvanex.education.ui.parentlist.fragment.rec.RecFragmentViewImpl;
import com.renvanex.education.ui.parentlist.fragment.sel.SelFragmentViewImpl;
import com.renvanex.education.util.ViewHelper;
import com.renvanex.education.widget.LockDialog;
import com.renvanex.kids.R;

public class PlFragmentActivityViewImpl extends PlFragmentActivityView implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * The last fragment created by loadFragment, which setMode, back handling and delete mode
     * inspect. It is null until the first load.
     */
    private Fragment currentFragment;

    // 1: selected list, 2: recommendations, 3: add
    private int mode;

    private TextView titleView;
    private TextView subtitleView;

    private LinearLayout settingButton;
    private View addButton;
    private View deleteButton;

    private View loadingView;
    private ImageView loadingIcon;

    private View backView;

    /**
     * Draws the circular focus highlight that follows the add and delete buttons.
     */
    private FocusMoveUtil focusMover;

    /**
     * Cleared after the first successful unlock, so later unlocks only reveal the content without
     * reloading the list.
     */
    private boolean firstLock = true;

    private LockDialog lockDialog;

    /**
     * Applies the same focusability to the settings, add and delete buttons together.
     */
    private void setButtonsFocusable(boolean focusable) {
        settingButton.setFocusable(focusable);
        addButton.setFocusable(focusable);
        deleteButton.setFocusable(focusable);
    }

    /**
     * Delegates to newPresenter so a subclass can supply its own ParentListPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void setMode(int newMode) {
        mode = newMode;
        switch (mode) {
            case 2:
                addButton.setVisibility(View.INVISIBLE);
                deleteButton.setVisibility(View.INVISIBLE);
                titleView.setText(R.string.pl_title_chose);
                subtitleView.setVisibility(View.INVISIBLE);
                // In mode 2 both add and delete are hidden, so focus goes to the settings button.
                settingButton.requestFocus();
                break;
            case 1:
                // Only an existing selected-list fragment decides the button visibility here. When
                // currentFragment is null (before the first load) or another fragment type, the
                // add and delete buttons keep their current visibility.
                if (currentFragment instanceof SelFragmentViewImpl) {
                    // 5: the selected list is in delete mode
                    if (((SelFragmentViewImpl) currentFragment).getMode() == 5) {
                        addButton.setVisibility(View.INVISIBLE);
                        deleteButton.setVisibility(View.INVISIBLE);
                    } else{
                        addButton.setVisibility(View.VISIBLE);
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
                titleView.setText(R.string.pl_title_sel);
                subtitleView.setVisibility(View.INVISIBLE);
                addButton.requestFocus();
                break;
            // Unlike modes 1 and 2, mode 3 requests no focus for a header view.
            case 3:
                addButton.setVisibility(View.INVISIBLE);
                deleteButton.setVisibility(View.INVISIBLE);
                titleView.setText(R.string.pl_title_add);
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(R.string.pl_subtitle_add);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new fragment for the current mode on each call and replaces the container's content
     * with it. The tag lets dispatchKeyEvent find the "add" fragment later. Source is used only
     * for mode 3.
     */
    @Override
    public void loadFragment(String source) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        String tag = null;
        switch (mode) {
            case 2:
                currentFragment = new RecFragmentViewImpl();
                tag = "rec";
                break;
            case 1:
                currentFragment = new SelFragmentViewImpl();
                tag = "sel";
                break;
            case 3:
                currentFragment = new AddFragmentViewImpl();
                ((AddFragmentViewImpl) currentFragment).setSource(source);
                tag = "add";
                break;
            default:
                break;
        }

        transaction.replace(R.id.parent_list_container, currentFragment, tag);
        transaction.commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_list;
    }

    @Override
    protected void initView() {
        backView = findViewById(R.id.ll_pl_back);
        backView.setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));

        // The highlight is drawn over the window's decor view using the circular focus shape.
        focusMover = new FocusMoveUtil(this, R.drawable.shape_circle_focus, getWindow().getDecorView(), true);
        settingButton = (LinearLayout) findViewById(R.id.iv_pl_setting);
        settingButton.setOnClickListener(this);
        // The settings label is visible only while the settings button has focus.
        settingButton.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                View settingText = findViewById(R.id.setting_tv);
                if (hasFocus) {
                    settingText.setVisibility(View.VISIBLE);
                } else {
                    settingText.setVisibility(View.GONE);
                }
            }
        });
        addButton = findViewById(R.id.bt_pl_add);
        addButton.setOnFocusChangeListener(this);
        addButton.setOnClickListener(this);

        deleteButton = findViewById(R.id.bt_pl_del);
        deleteButton.setOnFocusChangeListener(this);
        deleteButton.setOnClickListener(this);

        // The buttons start unfocusable. onKeyDown turns them focusable again on any key other
        // than D-pad center.
        setButtonsFocusable(false);

        loadingView = findViewById(R.id.ll_loading_view);
        loadingIcon = (ImageView) loadingView.findViewById(R.id.iv_play_soon_icon);

        titleView = (TextView) findViewById(R.id.tv_pl_title);
        // Once the title loses focus, it gives its focusability to the settings button so
        // navigation cannot return to it. focusTitle reverses this swap.
        titleView.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    titleView.setFocusable(false);
                    settingButton.setFocusable(true);
                }
            }
        });
        // The title starts focusable while the three buttons do not.
        titleView.setFocusable(true);

        subtitleView = (TextView) findViewById(R.id.tv_pl_sub_title);

        lockDialog = new LockDialog(this, getString(R.string.parent_list_lock_tip), new LockDialog.LockDialogCallback() {
            @Override
            public void onSuccess(DialogInterface dialog) {
                backView.setVisibility(View.VISIBLE);
                // The list loads only on the first unlock. Later unlocks just show the content
                // again.
                if (firstLock) {
                    getPresenter().refresh();
                    firstLock = false;
                }
            }

            // A failed unlock leaves the content hidden, because only onSuccess makes backView
            // visible.
            @Override
            public void onFailure(DialogInterface dialog) {

            }

            // Backing out of the dialog closes both the dialog and the screen.
            @Override
            public void onBack(DialogInterface dialog) {
                lockDialog.dismiss();
                finish();
            }
        });
    }

    public void focusTitle() {
        titleView.setFocusable(true);
        settingButton.setFocusable(false);
        titleView.requestFocus();
    }


    /**
     * Only swaps focusability and does not request focus, unlike focusTitle.
     */
    public void focusSettings() {
        settingButton.setFocusable(true);
        titleView.setFocusable(false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // In the add screen, the menu key's down event is consumed. Its up event opens the filter
        // popup and still goes on to the default dispatch.
        if (mode == 3 && event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return true;
            } else {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("add");
                // Both checks must pass: a fragment tagged "add" must exist and the current
                // fragment must be an add fragment.
                if (fragment != null && currentFragment instanceof AddFragmentViewImpl) {
                    ((AddFragmentViewImpl) currentFragment).showFilterPopup();
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // When both buttons are hidden (modes 2 and 3, or delete mode), they are also made
        // unfocusable. The default back behavior is never called, so the presenter decides whether
        // the screen closes.
        if (!addButton.isShown() && !deleteButton.isShown()) {
            setButtonsFocusable(false);
        }
        getPresenter().handleBack(mode, currentFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key except D-pad center makes the three buttons focusable again.
        if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER) {
            setButtonsFocusable(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) loadingIcon.getBackground()).start();
    }

    @Override
    public void hideLoading() {
        ((AnimationDrawable) loadingIcon.getBackground()).stop();
        loadingView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSelectView() {
        titleView.setText(R.string.pl_title_sel);
        subtitleView.setVisibility(View.INVISIBLE);
        deleteButton.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLockDialog() {
        backView.setVisibility(View.INVISIBLE);
        lockDialog.show();
    }

    /**
     * Called from the presenter's onDestroy. It stops the focus mover, drops the background bitmap
     * from backView and stops the loading animation.
     */
    @Override
    public void release() {
        focusMover.release();
        backView.setBackground(null);
        AnimationDrawable background = (AnimationDrawable) loadingIcon.getBackground();
        if (background != null) {
            background.stop();
        }
    }

    protected ParentListPresenter newPresenter() {
        return new ParentListPresenterImpl();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pl_setting:
                getPresenter().openSettings();
                break;
            // Puts the selected list into delete mode (mode 5) and switches the header to the
            // delete text with both buttons hidden.
            case R.id.bt_pl_del:
                // Buttons are made unfocusable first so focus does not stay on buttons that are
                // about to be hidden.
                setButtonsFocusable(false);
                getPresenter().enterDeleteMode(currentFragment);
                titleView.setText(R.string.pl_title_del);
                subtitleView.setText(R.string.pl_sub_title_del);
                subtitleView.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.INVISIBLE);
                deleteButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.bt_pl_add:
                setButtonsFocusable(false);
                // Moves to mode 3 and passes "activity" as the source that the add fragment
                // receives through setSource.
                getPresenter().goToStep(3, "activity");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The focused add or delete button grows to 110% and the highlight moves onto it. Losing
        // focus resets the scale and hides the highlight.
        if (hasFocus) {
            ViewHelper.scaleView(v, 1.1F);
            focusMover.startMoveFocus(v, 1.1F);
            focusMover.showFocus();
        } else {
            ViewHelper.resetScale(v);
            focusMover.hideFocus();
        }
    }

}
