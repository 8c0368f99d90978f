/*
 * Stacks three horizontal filter rows, each a RecyclerView with its own FilterAdapter. All three
 * adapters get the same selectedViews map and the same key listener, so a center or enter press on
 * any item reports the selections of every row at once. setData fills the rows with their lists
 * and category keys, and setSelectedIndexes marks items by position once the rows have laid them
 * out.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.renvanex.tvlib.widgets.focus.FocusViewLL;

import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.ui.parentlist.fragment.adapter.FilterAdapter;

import java.util.HashMap;

/**
 * Filter picker of the parent list's add screen: one horizontal row each for age, type and
 * language. The rows share one map from category key ("age", "type", "lg") to the selected item.
 */
public class InformationPicker extends LinearLayout {
    private final HashMap<String, FocusViewLL> selectedViews = new HashMap<>();
    private final RecyclerView ageRow;
    private final RecyclerView typeRow;
    private final RecyclerView langRow;
    private final FilterAdapter ageAdapter;
    private final FilterAdapter typeAdapter;
    private final FilterAdapter langAdapter;
    /**
     * May stay null; the key press is still consumed.
     */
    private OnCenterKeyClickListener centerKeyClickListener;

    /**
     * DPAD_CENTER or ENTER on any item hands the shared map to the listener.
     */
    private final View.OnKeyListener centerKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Both the down and up events of these keys are consumed so the press triggers nothing
            // else, while the listener runs only on the up event, once per press.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_UP && centerKeyClickListener != null) {
                    centerKeyClickListener.onCenterKeyClick(selectedViews);
                }
                return true;
            }
            return false;
        }
    };

    public InformationPicker(Context context) {
        super(context);
        setOrientation(VERTICAL);
        ageAdapter = new FilterAdapter(centerKeyListener, selectedViews);
        typeAdapter = new FilterAdapter(centerKeyListener, selectedViews);
        langAdapter = new FilterAdapter(centerKeyListener, selectedViews);
        // The order of these calls sets the rows top to bottom: age, type, language.
        ageRow = addRow(context, ageAdapter);
        typeRow = addRow(context, typeAdapter);
        langRow = addRow(context, langAdapter);
    }

    /**
     * Each row fills the width, wraps its height and is added below the rows added before it.
     */
    private RecyclerView addRow(Context context, FilterAdapter adapter) {
        RecyclerView row = new RecyclerView(context);
        row.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        row.setAdapter(adapter);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public void setOnCenterKeyClickListener(OnCenterKeyClickListener listener) {
        this.centerKeyClickListener = listener;
    }

    /**
     * searchClass must not be null, since each getter is called on it; each row's list is paired
     * with its category key.
     */
    public void setData(SearchClass searchClass) {
        ageAdapter.setData(searchClass.getAge(), "age");
        typeAdapter.setData(searchClass.getType(), "type");
        langAdapter.setData(searchClass.getLanguage(), "lg");
    }

    /**
     * Arguments come in age, lang, type order, unlike the top-to-bottom row order of age, type,
     * language.
     */
    public void setSelectedIndexes(int age, int lang, int type) {
        selectIndex(ageRow, ageAdapter, age);
        selectIndex(langRow, langAdapter, lang);
        selectIndex(typeRow, typeAdapter, type);
    }

    /**
     * Only an item laid out in its row can be selected; selectItem ignores null.
     */
    private void selectIndex(RecyclerView row, FilterAdapter adapter, int index) {
        // Rows lay out their items only in a later layout pass, so calling this right after
        // setData may find no view and select nothing.
        adapter.selectItem((FocusViewLL) row.getLayoutManager().findViewByPosition(index));
    }

    public interface OnCenterKeyClickListener {
        /**
         * The listener receives the picker's own map, not a copy, so changing it changes the
         * picker's selection state.
         */
        void onCenterKeyClick(HashMap<String, FocusViewLL> viewHashMap);
    }
}
