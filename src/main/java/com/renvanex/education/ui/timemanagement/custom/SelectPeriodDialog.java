/*
 * Shows a four-column picker dialog for a play period (start hour, start minute, end hour, end
 * minute), each column a looping list filled from PeriodLists, and hands the result to
 * PeriodSelectListener as two "hour:minute" strings when back is pressed. The constructor splits
 * the incoming times, builds the focus helpers and then the views, and initView scrolls each list
 * to its incoming value near the middle of the loop. onKeyDown keeps the active column in
 * focusColumn, animates the column backgrounds on left/right, and on up/down checks the
 * neighbouring value with PlayPermission. Focus listeners on the four adapters keep the index and
 * string fields in step with the focused item.
 */
package com.renvanex.education.ui.timemanagement.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvanex.tvlib.utils.focus.FocusMoveUtil;
import cn.renvanex.tvlib.utils.focus.FocusScaleUtil;
import cn.renvanex.tvlib.widgets.recyclerview.SpaceItemDecoration;

import com.renvanex.education.ui.timemanagement.PeriodLists;
import com.renvanex.education.ui.timemanagement.adapter.PeriodAdapter;
import com.renvanex.education.ui.timemanagement.helper.PlayPermission;
import com.renvanex.kids.R;

/**
 * 选择播放时段弹出框
 */

public class SelectPeriodDialog extends Dialog {

    /**
     * Backgrounds bgView1 to bgView4 and lists 1 to 4 map to focusColumn 1 to 4: start hour, start
     * minute, end hour, end minute.
     */
    private LinearLayout backgroundLayout;
    private PeroidLoopRecyclerView startHourList;
    private PeroidLoopRecyclerView startMinuteList;
    private PeroidLoopRecyclerView endHourList;
    private PeroidLoopRecyclerView endMinuteList;
    private SpaceItemDecoration itemDecoration;
    private PeriodAdapter startHourAdapter;
    private PeriodAdapter startMinuteAdapter;
    private PeriodAdapter endHourAdapter;
    private PeriodAdapter endMinuteAdapter;
    /**
     * Half the end-minute adapter's item count; loopIndexOfHour and loopIndexOfMinute round it
     * down to a multiple of the list size so that a value lands near the middle of the loop.
     */
    private int loopCenter;
    private View bgView1;
    private View bgView2;
    private View bgView3;
    private View bgView4;
    private FocusMoveUtil focusMoveUtil;
    private FocusScaleUtil focusScaler;
    private PeriodSelectListener listener;
    /**
     * 默认选中第1个
     */
    private int focusColumn = 1;
    /**
     * The committed values. They are set from the constructor's times and afterwards only when an
     * item gains focus while its own column is active, so they are what onKeyDown reports and
     * checks against.
     */
    private String startHour = "";
    private String startMinute = "";
    private String endMinute = "";
    private String endHour = "";
    /**
     * Data indexes into PeriodLists, updated on every focus gain whatever the active column is.
     * The up/down checks step from them to the neighbouring value.
     */
    private int startHourIndex = 0;
    private int startMinuteIndex = 0;
    private int endHourIndex = 0;
    private int endMinuteIndex = 0;
    private Context context;
    /**
     * The last posted FocusScaleRunnable, kept so clearPendingFocus can remove it from the queue.
     */
    private FocusScaleRunnable runnable;
    private View focusedView;

    /**
     * The order matters: the layout must be set before initFocus reads the window's decor view and
     * initView looks up views, and resolveData must fill the strings before initView looks them up
     * in PeriodLists. focusNum sets the starting column, but focusInitialView only enlarges or
     * focuses anything for columns 1 and 3.
     */
    public SelectPeriodDialog(@NonNull Context context, @StyleRes int themeResId, String startTime, String endTime, int focusNum) {
        super(context, themeResId);
        focusColumn = focusNum;
        this.context = context;

        setContentView(R.layout.dialog_select_period_layout);
        resolveData(startTime, endTime);
        initFocus();
        initView();
    }

    /**
     * 将列表滚动到指定位置
     */
    public void scrollToPosition(RecyclerView recyclerView, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // An offset of 0 puts the item at the list's top edge. The highlight and initial focus
        // later pick child 1 of the laid-out children.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * The delay is 150 ms, the same as enlargeView's duration, so the focus frame moves once the
     * zoom-in has finished. Each call replaces runnable, and only the newest one is kept for
     * clearPendingFocus.
     */
    public void highlightView(View focusedView) {
        this.focusedView = focusedView;
        runnable = new FocusScaleRunnable();
        startHourList.postDelayed(runnable, 150);
    }

    /**
     * Reads focusedView when it runs, not when it is posted, so a later highlightView call changes
     * the target of any runnable still waiting.
     */
    public class FocusScaleRunnable implements Runnable {

        @Override
        public void run() {
            if (focusedView != null) {
                focusMoveUtil.startMoveFocus(focusedView, 1.1f);
            }
        }
    }

    /**
     * Bold white marks the committed value in a column that is not being edited. The color matches
     * setUnselectedText, so the two differ only in weight.
     */
    public void setSelectedStyle(TextView selection) {
        selection.getPaint().setFakeBoldText(true);
        selection.setTextColor(Color.parseColor("#ffffff"));
    }

    /**
     * 未选中样式设置
     */
    public void setUnselectedText(TextView text, String num) {
        text.getPaint().setFakeBoldText(false);
        text.setTextColor(Color.parseColor("#ffffff"));
        text.setText(num);
    }

    /**
     * Shows the committed string for the column number (1 to 4) rather than the item's own value;
     * other numbers leave the text unchanged.
     */
    public void bindColumnText(TextView text, int index) {
        text.getPaint().setFakeBoldText(true);
        text.setTextColor(Color.parseColor("#ffffff"));
        switch (index) {
            case 1:
                text.setText(startHour);
                break;
            case 2:
                text.setText(startMinute);
                break;
            case 3:
                text.setText(endHour);
                break;
            case 4:
                text.setText(endMinute);
                break;
        }
    }

    /**
     * Posted so it runs after the layout that the scroll in initView asks for; before that pass
     * getChildAt can return null, in which case nothing is styled.
     */
    public void highlightCenterItem(final PeroidLoopRecyclerView recyclerView) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View child = recyclerView.getChildAt(1);
                if (child != null) {
                    TextView tv = (TextView) child.findViewById(R.id.tv_peroid);
                    setSelectedStyle(tv);
                }
            }
        });
    }

    public void setListener(PeriodSelectListener listener) {
        this.listener = listener;
    }

    public interface PeriodSelectListener {
        void onPeriodSelected(String startTime, String endTime);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back reports the committed strings before Dialog's default back handling, so
            // setListener must have been called first or this line throws.
            String period1 = startHour + ":" + startMinute;
            String period2 = endHour + ":" + endMinute;
            listener.onPeriodSelected(period1, period2);

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            // Columns stop at 1 and 4 with no wrap; the edge key is consumed so the column and its
            // highlight stay as they are.
            if (focusColumn <= 1) {
                focusColumn = 1;
                return true;
            }

            focusColumn--;
            moveFocusLeft();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (focusColumn >= 4) {
                focusColumn = 4;
                return true;
            }

            focusColumn++;
            moveFocusRight();
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            // Each up branch builds the period that would result from stepping the active column
            // back one entry (wrapping from index 0 to the last), and returns PlayPermission's
            // verdict on it as the handled flag. Example: startHourIndex 0 wraps to
            // hours.size()-1, and that hour with the current start minute is tested against the
            // current end.
            if (focusColumn == 1) {
                String startTime = PeriodLists.hours.get(wrapPreviousHourIndex(startHourIndex - 1)) + ":" + startMinute;
                String endTime = endHour + ":" + endMinute;
                return PlayPermission.isStartNotBeforeEnd(startTime, endTime);
            } else if (focusColumn == 2) {
                String startTime = startHour + ":" + PeriodLists.minutes.get(wrapPreviousMinuteIndex(startMinuteIndex - 1));
                String endTime = endHour + ":" + endMinute;
                return PlayPermission.isStartNotBeforeEnd(startTime, endTime);
            } else if (focusColumn == 3) {
                Log.d("SelectPeriodDialog", "mCurrentValue3: " + endHour + "  mCurrentValue4 : " + endMinute);
                // The end hour at hours[0] with any minute other than minutes[0] is always
                // reported handled; otherwise the previous end hour is tested against the current
                // start.
                if (endHour.equals(PeriodLists.hours.get(0)) && !endMinute.equals(PeriodLists.minutes.get(0))) {
                    return true;
                } else if (PlayPermission.isStartNotBeforeEnd(startHour + ":" + startMinute, PeriodLists.hours.get(wrapPreviousHourIndex(endHourIndex - 1)) + ":" + endMinute))
                    return true;
                return false;
            } else if (focusColumn == 4) {
                // When the end hour is hours[24] the minute column is always reported handled, so
                // PeriodLists.hours must hold at least 25 entries.
                if (endHour.equals(PeriodLists.hours.get(24)) || PlayPermission.isStartNotBeforeEnd(startHour + ":" + startMinute, endHour + ":" + PeriodLists.minutes.get(wrapPreviousMinuteIndex(endMinuteIndex - 1))))
                    return true;
                return false;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Mirror of the up case, stepping forward and wrapping from the last index back to 0.
            if (focusColumn == 1) {
                String startTime = PeriodLists.hours.get(wrapNextHourIndex(startHourIndex + 1)) + ":" + startMinute;
                String endTime = endHour + ":" + endMinute;
                return PlayPermission.isStartNotBeforeEnd(startTime, endTime);
            } else if (focusColumn == 2) {
                String startTime = startHour + ":" + PeriodLists.minutes.get(wrapNextMinuteIndex(startMinuteIndex + 1));
                String endTime = endHour + ":" + endMinute;
                return PlayPermission.isStartNotBeforeEnd(startTime, endTime);
            } else if (focusColumn == 3) {
                // The end hour at hours[23] with any minute other than minutes[0] is reported
                // handled, so the step onto hours[24] is only checked when the end minute is
                // minutes[0].
                if (endHour.equals(PeriodLists.hours.get(23)) && !endMinute.equals(PeriodLists.minutes.get(0))) {
                    return true;
                } else if (PlayPermission.isStartNotBeforeEnd(startHour + ":" + startMinute, PeriodLists.hours.get(wrapNextHourIndex(endHourIndex + 1)) + ":" + endMinute))
                    return true;
                return false;
            } else if (focusColumn == 4) {
                if (endHour.equals(PeriodLists.hours.get(24)) || PlayPermission.isStartNotBeforeEnd(startHour + ":" + startMinute, endHour + ":" + PeriodLists.minutes.get(wrapNextMinuteIndex(endMinuteIndex + 1))))
                    return true;
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 为四列设置焦点监听，更新当前选中值和文字样式
     */
    private void setupListeners() {
        startHourAdapter.setFocusListener(new PeroidLoopRecyclerView.LoopAdapter.FocusListener() {
            @Override
            public void onItemFocused(View view, int position, boolean hadFocus) {
                int selection = position % PeriodLists.hours.size();
                if (hadFocus) {
                    startHourIndex = selection;
                    if (focusColumn == 1) {
                        startHour = PeriodLists.hours.get(selection);
                        TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                        bindColumnText(text, 1);
                    }

                } else {
                    TextView text = (TextView) view.findViewById(R.id.tv_peroid);

                    if (focusColumn == 1) {
                        setUnselectedText(text, PeriodLists.hours.get(selection));
                    } else {
                        setSelectedStyle(text);
                    }

                }
            }
        });

        startMinuteAdapter.setFocusListener(new PeroidLoopRecyclerView.LoopAdapter.FocusListener() {
            @Override
            public void onItemFocused(View view, int position, boolean hadFocus) {
                int selection = position % PeriodLists.minutes.size();
                if (hadFocus) {
                    startMinuteIndex = selection;
                    if (focusColumn == 2) {
                        startMinute = PeriodLists.minutes.get(selection);
                        TextView text = (TextView) view.findViewById(R.id.tv_peroid);

                        bindColumnText(text, 2);
                    }


                } else {
                    TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                    if (focusColumn == 2) {
                        setUnselectedText(text, PeriodLists.minutes.get(selection));
                    } else {

                        setSelectedStyle(text);
                    }
                }
            }
        });

        endHourAdapter.setFocusListener(new PeroidLoopRecyclerView.LoopAdapter.FocusListener() {
            @Override
            public void onItemFocused(View view, int position, boolean hadFocus) {
                int selection = position % PeriodLists.hours.size();
                if (hadFocus) {
                    endHourIndex = selection;
                    if (focusColumn == 3) {
                        endHour = PeriodLists.hours.get(selection);
                        TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                        bindColumnText(text, 3);
                    }

                } else {
                    TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                    if (focusColumn == 3) {
                        setUnselectedText(text, PeriodLists.hours.get(selection));
                    } else {
                        setSelectedStyle(text);
                    }

                }
            }
        });
        endMinuteAdapter.setFocusListener(new PeroidLoopRecyclerView.LoopAdapter.FocusListener() {
            @Override
            public void onItemFocused(View view, int position, boolean hadFocus) {
                int selection = position % PeriodLists.minutes.size();
                if (hadFocus) {
                    endMinuteIndex = selection;
                    if (focusColumn == 4) {
                        endMinute = PeriodLists.minutes.get(selection);
                        TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                        bindColumnText(text, 4);
                    }

                } else {
                    TextView text = (TextView) view.findViewById(R.id.tv_peroid);
                    if (focusColumn == 4) {
                        setUnselectedText(text, PeriodLists.minutes.get(selection));
                    } else {
                        setSelectedStyle(text);
                    }

                }
            }
        });
    }

    /**
     * Only -1 is wrapped, to the last index; the callers pass just current index minus one, so no
     * smaller value reaches it.
     */
    public int wrapPreviousHourIndex(int index) {
        if (index == -1) {
            return PeriodLists.hours.size() - 1;
        }

        return index;
    }

    public int wrapPreviousMinuteIndex(int index) {
        if (index == -1) {
            return PeriodLists.minutes.size() - 1;
        }

        return index;
    }

    /**
     * Only an index equal to the list size is wrapped, to 0; callers pass current index plus one.
     */
    public int wrapNextHourIndex(int index) {
        if (index == PeriodLists.hours.size()) {
            return 0;
        }

        return index;
    }

    public int wrapNextMinuteIndex(int index) {
        if (index == PeriodLists.minutes.size()) {
            return 0;
        }

        return index;
    }

    /**
     * 将开始时间和结束时间拆分为小时和分钟
     */
    private void resolveData(String startTime, String endTime) {
        String[] period1 = startTime.split(":");
        startHour = period1[0];
        startMinute = period1[1];

        String[] period2 = endTime.split(":");
        endHour = period2[0];
        endMinute = period2[1];
    }

    private void initFocus() {
        // Attached to the decor view, so the focus frame is drawn over the whole dialog.
        focusMoveUtil = new FocusMoveUtil(context, getWindow().getDecorView(), R.drawable.shape_circle_focus);
        focusScaler = new FocusScaleUtil();
        focusScaler.setScale(1.1f);
    }

    /**
     * Zooms a column background from 1.0 to 1.1 over 150 ms, the same scale that
     * FocusScaleRunnable and focusScaler use.
     */
    private void enlargeView(View view) {
        ObjectAnimator animYL = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f);
        ObjectAnimator animXL = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f);
        AnimatorSet animationSetZoomIn = new AnimatorSet();
        animationSetZoomIn.playTogether(animYL, animXL);
        animationSetZoomIn.setInterpolator(new AccelerateInterpolator());
        animationSetZoomIn.setDuration(150);
        animationSetZoomIn.start();

    }

    /**
     * The reverse of enlargeView, slower at 250 ms with a decelerating curve.
     */
    private void shrinkView(View view) {
        ObjectAnimator animYS = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
        ObjectAnimator animXS = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);
        AnimatorSet animationSetZoomOut = new AnimatorSet();
        animationSetZoomOut.playTogether(animYS, animXS);
        animationSetZoomOut.setInterpolator(new DecelerateInterpolator());
        animationSetZoomOut.setDuration(250);
        animationSetZoomOut.start();
    }

    private void initView() {
        backgroundLayout = (LinearLayout) findViewById(R.id.ll_dialog_bg);

        endMinuteList = (PeroidLoopRecyclerView) findViewById(R.id.recyclerview4);
        endHourList = (PeroidLoopRecyclerView) findViewById(R.id.recyclerview3);
        startMinuteList = (PeroidLoopRecyclerView) findViewById(R.id.recyclerview2);
        startHourList = (PeroidLoopRecyclerView) findViewById(R.id.recyclerview1);

        // Descendant focus stays blocked until focusInitialView's posted runnable, so no list item
        // can take focus on its own while the lists are set up and scrolled.
        startHourList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        startMinuteList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        endHourList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        endMinuteList.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        bgView4 = (View) findViewById(R.id.view_bg4);
        bgView3 = (View) findViewById(R.id.view_bg3);
        bgView2 = (View) findViewById(R.id.view_bg2);
        bgView1 = (View) findViewById(R.id.view_bg1);

        itemDecoration = new SpaceItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.px1));

        // The adapters must exist before setupListeners attaches to them and before loopCenter
        // reads the end-minute adapter's count.
        initFirstAdapter();
        initSecondAdapter();
        initThirdAdapter();
        initFourthAdapter();
        setupListeners();

        // One center is shared by all four lists, taken from the end-minute adapter. The rounding
        // in loopIndexOfHour and loopIndexOfMinute keeps position % size equal to the data index
        // for each list's own size.
        loopCenter = endMinuteAdapter.getItemCount() / 2;
        // indexOf returns -1 for a value not in the lists; the wrap helpers then get -2 or 0 from
        // the up/down steps.
        startHourIndex = PeriodLists.hours.indexOf(startHour);         // 确定默认选择项
        startMinuteIndex = PeriodLists.minutes.indexOf(startMinute);
        endHourIndex = PeriodLists.hours.indexOf(endHour);
        endMinuteIndex = PeriodLists.minutes.indexOf(endMinute);
        int startHourPosition = loopIndexOfHour(startHour);

        scrollToPosition(startHourList, startHourPosition);
        scrollToPosition(startMinuteList, loopIndexOfMinute(startMinute));
        scrollToPosition(endHourList, loopIndexOfHour(endHour));
        scrollToPosition(endMinuteList, loopIndexOfMinute(endMinute));

        highlightCenterItem(startHourList);
        highlightCenterItem(startMinuteList);
        highlightCenterItem(endHourList);
        highlightCenterItem(endMinuteList);

        focusInitialView();

    }

    /**
     * Only columns 1 and 3 get the zoom, the focus frame and initial item focus; for 2 or 4 no
     * column is highlighted until left or right is pressed.
     */
    private void focusInitialView() {

        if (focusColumn == 1) {
            enlargeView(bgView1);
            highlightView(bgView1);
        } else if (focusColumn == 3) {
            enlargeView(bgView3);
            highlightView(bgView3);
        }

        // Runs after the pending layout, so children exist; focus is unblocked first, because
        // requestFocus on a child of a list that still blocks descendants would fail.
        startHourList.post(new Runnable() {
            @Override
            public void run() {
                startHourList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                startMinuteList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                endHourList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                endMinuteList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

                View targetChild = null;

                if (focusColumn == 1) {
                    targetChild = startHourList.getChildAt(1);
                } else if (focusColumn == 3) {
                    targetChild = endHourList.getChildAt(1);
                }
                if (targetChild != null) {
                    targetChild.requestFocus();
                }

            }
        });
    }

    private void initFourthAdapter() {
        endMinuteAdapter = new PeriodAdapter(context);
        endMinuteAdapter.setItems(PeriodLists.minutes);
        setupRecyclerView(endMinuteList, endMinuteAdapter);

    }

    private void initThirdAdapter() {
        endHourAdapter = new PeriodAdapter(context);
        endHourAdapter.setItems(PeriodLists.hours);
        setupRecyclerView(endHourList, endHourAdapter);
    }

    private void initSecondAdapter() {
        startMinuteAdapter = new PeriodAdapter(context);
        startMinuteAdapter.setItems(PeriodLists.minutes);
        setupRecyclerView(startMinuteList, startMinuteAdapter);
    }

    private void initFirstAdapter() {
        startHourAdapter = new PeriodAdapter(context);
        startHourAdapter.setItems(PeriodLists.hours);
        setupRecyclerView(startHourList, startHourAdapter);

    }

    /**
     * Shared setup: one SpaceItemDecoration instance is added to all four lists, and each gets a
     * 120 ms key-repeat interval.
     */
    private void setupRecyclerView(PeroidLoopRecyclerView recyclerView, PeriodAdapter adapter) {
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setHasFixedSize(true);
        recyclerView.setKeyCodeEffectInterval(120);
        recyclerView.setAdapter(adapter);
    }

    private int loopIndexOfHour(String hour) {
        int index = PeriodLists.hours.indexOf(hour);
        // Rounds loopCenter down to a multiple of the list size and adds the data index. Example:
        // with loopCenter 1000 and 25 hours, 1000 % 25 is 0, so index 7 gives position 1007, and
        // 1007 % 25 maps back to 7. If the hour is missing, -1 gives the position just before the
        // base, which maps back to the last entry.
        return index + loopCenter - loopCenter % PeriodLists.hours.size();
    }

    private int loopIndexOfMinute(String minute) {
        int index = PeriodLists.minutes.indexOf(minute);
        return index + loopCenter - loopCenter % PeriodLists.minutes.size();
    }

    /**
     * Called after focusColumn has been increased, so it zooms the new column, shrinks the one on
     * its left and moves the focus frame; column 1 is never the target here.
     */
    private void moveFocusRight() {
        if (focusColumn == 2) {
            enlargeView(bgView2);
            shrinkView(bgView1);
            highlightView(bgView2);
        } else if (focusColumn == 3) {
            enlargeView(bgView3);
            shrinkView(bgView2);
            highlightView(bgView3);
        } else if (focusColumn == 4) {
            enlargeView(bgView4);
            shrinkView(bgView3);
            highlightView(bgView4);
        }
    }

    /**
     * Called after focusColumn has been decreased, shrinking the column on its right; column 4 is
     * never the target here.
     */
    private void moveFocusLeft() {
        if (focusColumn == 1) {
            enlargeView(bgView1);
            shrinkView(bgView2);
            highlightView(bgView1);
        } else if (focusColumn == 2) {
            enlargeView(bgView2);
            shrinkView(bgView3);
            highlightView(bgView2);
        } else if (focusColumn == 3) {
            enlargeView(bgView3);
            shrinkView(bgView4);
            highlightView(bgView3);
        }
    }

    /**
     * Releases the focus mover, then removes any posted FocusScaleRunnable and clears view
     * animations, so nothing still waiting touches the views after this call.
     */
    public void clearPendingFocus() {
        if (focusMoveUtil != null) {
            focusMoveUtil.release();
        }

        if (runnable != null) {
            bgView1.removeCallbacks(runnable);
            bgView2.removeCallbacks(runnable);
            bgView3.removeCallbacks(runnable);
            bgView4.removeCallbacks(runnable);

            bgView1.clearAnimation();
            bgView2.clearAnimation();
            bgView3.clearAnimation();
            bgView4.clearAnimation();
        }
    }
}
