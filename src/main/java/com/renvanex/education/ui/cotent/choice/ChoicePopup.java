/*
 * Shows a full-width popup with three horizontal rows of filter options, for age, type and
 * language, all taken from the given SearchClass. D-pad key interceptors on each row move focus
 * between rows through focusColumn and consume left/right presses at a row's ends. A click on any
 * item reports all three adapters' selected positions to the ChoiceListener. The fields
 * resetOnShow, the saved indices and lastFocusedView decide which item restoreFocus focuses. The
 * caller sets the listener and optionally setResetOnShow and saveSelection, shows the window, and
 * only then calls restoreFocus.
 */
package com.renvanex.education.ui.cotent.choice;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.ui.cotent.OnItemClickListener;
import com.renvanex.education.ui.cotent.OnItemFocusListener;
import com.renvanex.education.ui.cotent.SpacingItemDecoration;
import com.renvanex.education.ui.cotent.adapter.PopAdapter;
import com.renvanex.education.ui.cotent.widgets.RecyclerViewWrapper;
import com.renvanex.kids.R;

/**
 * Selector popup for age, attribute, and language filtering.
 */
public class ChoicePopup extends PopupWindow implements OnItemFocusListener, OnItemClickListener {

    private RecyclerViewWrapper ageList;
    private RecyclerViewWrapper attributeList;
    private RecyclerViewWrapper languageList;

    private PopAdapter ageAdapter;
    private PopAdapter attributeAdapter;
    private PopAdapter languageAdapter;

    private LinearLayoutManager ageLayoutManager;
    private LinearLayoutManager attributeLayoutManager;
    private LinearLayoutManager languageLayoutManager;

    /**
     * When true, restoreFocus selects index 0 in every row; onItemClick clears it, but only after
     * a listener has been notified.
     */
    private boolean resetOnShow;
    /**
     * -1 marks "nothing saved"; restoreFocus uses the saved indices only when none of the three is
     * -1.
     */
    private int savedAge = -1;
    private int savedAttribute = -1;
    private int savedLanguage = -1;

    private ChoiceListener choiceListener;
    private SearchClass searchClass;
    private View contentView;
    /**
     * Item view that most recently gained focus in any row; focusFirstItem returns to it, and
     * restorePositions clears it.
     */
    private View lastFocusedView;

    /**
     * options must be non-null because setupLists reads its three option lists; views are bound
     * before the lists are built, and the lists before listeners are attached, since each step
     * dereferences fields set by the one before.
     */
    public ChoicePopup(@NonNull Context context, SearchClass options) {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_choice, null);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) context.getResources().getDimension(R.dimen.px350));
        setAnimationStyle(R.style.take_photo_anim);
        // Focusable so the popup's views receive D-pad key events; outside touches are allowed to
        // reach the window.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.black_opa80)));

        // Lets the content view keep focus even in touch mode.
        contentView.setFocusableInTouchMode(true);

        searchClass = options;
        bindViews(contentView);
        setupLists(context);
        bindListeners();
    }

    private void setupLists(Context context) {
        ageLayoutManager = new LinearLayoutManager(context);
        ageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ageList.setLayoutManager(ageLayoutManager);
        ageList.addItemDecoration(new SpacingItemDecoration(0, 0));
        ageList.setItemAnimator(new DefaultItemAnimator());
        // Each row's adapter gets its option list and its own RecyclerView; index i in a row is
        // index i in the matching SearchClass list.
        ageAdapter = new PopAdapter(context, searchClass.getAge(), ageList);
        ageList.setAdapter(ageAdapter);

        attributeLayoutManager = new LinearLayoutManager(context);
        attributeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        attributeList.setLayoutManager(attributeLayoutManager);
        attributeList.addItemDecoration(new SpacingItemDecoration(0, 0));
        attributeList.setItemAnimator(new DefaultItemAnimator());
        attributeAdapter = new PopAdapter(context, searchClass.getType(), attributeList);
        attributeList.setAdapter(attributeAdapter);

        languageLayoutManager = new LinearLayoutManager(context);
        languageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        languageList.setLayoutManager(languageLayoutManager);
        languageList.addItemDecoration(new SpacingItemDecoration(0, 0));
        languageList.setItemAnimator(new DefaultItemAnimator());
        languageAdapter = new PopAdapter(context, searchClass.getLanguage(), languageList);
        languageList.setAdapter(languageAdapter);

        // Delayed 100 ms so the age row has laid out its first child; findViewByPosition returns
        // null before layout, and in that case nothing is focused. The runnable is posted on the
        // language row but reads the age layout manager.
        languageList.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = ageLayoutManager.findViewByPosition(0);
                if (view != null) {
                    view.requestFocus();
                }
            }
        }, 100L);
    }

    private void bindViews(View rootView) {
        ageList = (RecyclerViewWrapper) rootView.findViewById(R.id.rv_pop_age);
        attributeList = (RecyclerViewWrapper) rootView.findViewById(R.id.rv_pop_attribute);
        languageList = (RecyclerViewWrapper) rootView.findViewById(R.id.rv_pop_language);
    }

    /**
     * Scrolls each list to the given position and restores its selection; the age list also gets focus.
     */
    private void restorePositions(final int age, final int attribute, final int language) {
        // Cleared so a later focusFirstItem cannot jump back to a view focused before this
        // restore.
        lastFocusedView = null;

        // Scrolling first gives the rows 100 ms to lay out the target items before the delayed
        // lookup; a target that is still not laid out is skipped without marking it.
        ageList.scrollToPosition(age);
        attributeList.scrollToPosition(attribute);
        languageList.scrollToPosition(language);

        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View ageView = ageLayoutManager.findViewByPosition(age);
                if (ageView != null) {
                    // selectView marks the view, and setSelectedPosition records the index that
                    // the key interceptors, focusColumn and onItemClick later read.
                    ageAdapter.selectView(ageView);
                    ageAdapter.setSelectedPosition(age);
                    // Only the age item takes focus, so after a restore focus always starts in the
                    // first row.
                    ageView.requestFocus();
                }

                View attributeView = attributeLayoutManager.findViewByPosition(attribute);
                if (attributeView != null) {
                    attributeAdapter.selectView(attributeView);
                    attributeAdapter.setSelectedPosition(attribute);
                }

                View languageView = languageLayoutManager.findViewByPosition(language);
                if (languageView != null) {
                    languageAdapter.selectView(languageView);
                    languageAdapter.setSelectedPosition(language);
                }
            }
        }, 100L);
    }

    /**
     * The popup itself is the click and focus listener for all three adapters, so a click in any
     * row reports the same full selection.
     */
    private void bindListeners() {
        ageAdapter.setClickListener(this);
        attributeAdapter.setClickListener(this);
        languageAdapter.setClickListener(this);

        ageAdapter.setFocusListener(this);
        attributeAdapter.setFocusListener(this);
        languageAdapter.setFocusListener(this);

        ageList.setOnDispatchKeyEventListener(new RecyclerViewWrapper.OnDispatchKeyEventListener() {
            @Override
            public boolean onKeyIntercept(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        // DOWN from the age row goes to the selected item of the type row (column
                        // 2).
                        focusColumn(2);
                        return true;
                    }
                    // && binds tighter than ||, so this reads (RIGHT while the last item is
                    // selected) or (LEFT while the first is). Example: with 4 ages and selected
                    // position 3, RIGHT is consumed and focus stays in the row. The test uses the
                    // selected position, not the focused one.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT &&
                            ageAdapter.getSelectedPosition() == searchClass.getAge().size() - 1 ||
                            event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT &&
                                    ageAdapter.getSelectedPosition() == 0) {
                        return true;
                    }
                }
                return false;
            }
        });

        attributeList.setOnDispatchKeyEventListener(new RecyclerViewWrapper.OnDispatchKeyEventListener() {
            @Override
            public boolean onKeyIntercept(KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The type row is the middle row: UP goes to column 1 and DOWN to column 3.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        focusColumn(1);
                        return true;
                    }
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        focusColumn(3);
                        return true;
                    }
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT &&
                            attributeAdapter.getSelectedPosition() == searchClass.getType().size() - 1 ||
                            event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT &&
                                    attributeAdapter.getSelectedPosition() == 0) {
                        return true;
                    }
                }
                return false;
            }
        });

        languageList.setOnDispatchKeyEventListener(new RecyclerViewWrapper.OnDispatchKeyEventListener() {
            @Override
            public boolean onKeyIntercept(KeyEvent event) {
                // Only UP is handled here on ACTION_DOWN. The edge test below has no action check,
                // so it consumes both the down and the up event of a RIGHT or LEFT press at the
                // row's ends.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                    focusColumn(2);
                    return true;
                }
                return (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT &&
                        languageAdapter.getSelectedPosition() == searchClass.getLanguage().size() - 1) ||
                        (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT &&
                                languageAdapter.getSelectedPosition() == 0);
            }
        });
    }

    public void restoreFocus() {
        // Three cases: reset to the first item of each row; restore a saved triple, e.g. (2, 0, 1)
        // scrolls and selects those positions; otherwise fall back to the last focused or first
        // age item.
        if (resetOnShow) {
            restorePositions(0, 0, 0);
        } else if (savedAge != -1 && savedAttribute != -1 && savedLanguage != -1) {
            restorePositions(savedAge, savedAttribute, savedLanguage);
        } else {
            focusFirstItem();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (choiceListener != null) {
            choiceListener.onChoiceChanged(ageAdapter.getSelectedPosition(),
                    attributeAdapter.getSelectedPosition(), languageAdapter.getSelectedPosition());
            resetOnShow = false;
        }
    }

    @Override
    public void onItemFocus(View view, boolean hasFocus, int position) {
        // Only gaining focus is recorded; losing focus leaves the previous view in place.
        if (hasFocus) {
            lastFocusedView = view;
        }
    }

    public void setChoiceListener(ChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    /**
     * Set if the popup should reset selections when shown.
     */
    public void setResetOnShow(boolean resetOnShow) {
        this.resetOnShow = resetOnShow;
    }

    /**
     * Prefers the last focused view; otherwise focuses age item 0 if it is laid out, and does
     * nothing if it is not.
     */
    public void focusFirstItem() {
        if (lastFocusedView != null) {
            lastFocusedView.requestFocus();
        } else {
            View view = ageLayoutManager.findViewByPosition(0);
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    /**
     * Column 1 is age, 2 is type and 3 is language; any other value does nothing. The selected
     * item of the row is focused only if it is currently laid out, otherwise focus stays where it
     * is.
     */
    public void focusColumn(int columnIndex) {
        if (columnIndex == 1) {
            int selectedPosition = ageAdapter.getSelectedPosition();
            View view = ageLayoutManager.findViewByPosition(selectedPosition);
            if (view != null) {
                view.requestFocus();
            }
        } else if (columnIndex == 2) {
            int selectedPosition = attributeAdapter.getSelectedPosition();
            View view = attributeLayoutManager.findViewByPosition(selectedPosition);
            if (view != null) {
                view.requestFocus();
            }
        } else if (columnIndex == 3) {
            int selectedPosition = languageAdapter.getSelectedPosition();
            View view = languageLayoutManager.findViewByPosition(selectedPosition);
            if (view != null) {
                view.requestFocus();
            }
        }
    }

    /**
     * Save the current selections.
     */
    public void saveSelection(int age, int attribute, int language) {
        // These values take effect on the next restoreFocus, and only if resetOnShow is false and
        // none of them is -1.
        savedAge = age;
        savedAttribute = attribute;
        savedLanguage = language;
    }

    /**
     * Receives the selected indices into the age, type and language option lists.
     */
    public interface ChoiceListener {
        void onChoiceChanged(int age, int attribute, int language);
    }
}
