/*
 * Shows the movies that can be added as a four-column poster grid, with an InformationPicker in a
 * bottom PopupWindow for filters. AddFragmentPresenter fills the grid through renderItems and
 * onItemsAppended. Poster clicks toggle a movie's selection and report it through onItemSelected,
 * and the picker's center key sends its views to onFilterChanged. When scrolling stops with focus
 * in the last row, the presenter is asked for the next page; Glide requests are paused while the
 * grid moves. Showing the popup and onClear give focus to the container, and dismissing the popup
 * sends focus back to the first visible poster.
 */
package com.renvanex.education.ui.parentlist.fragment.add;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.renvanex.tvlib.widgets.focus.FocusViewLL;
import cn.renvanex.tvlib.widgets.recyclerview.CanRecyclerView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.SearchClass;
import com.renvanex.education.base.BasePresenter;
import com.renvanex.education.ui.parentlist.data.model.SelectableMovie;
import com.renvanex.education.ui.parentlist.fragment.FragmentPresenter;
import com.renvanex.education.ui.parentlist.fragment.FragmentView;
import com.renvanex.education.ui.parentlist.fragment.adapter.PosterAdapter;
import com.renvanex.education.util.RenderScriptHolder;
import com.renvanex.education.widget.InformationPicker;
import com.renvanex.education.widget.PlGridLayoutManager;
import com.renvanex.kids.R;

import java.util.HashMap;
import java.util.List;

public class AddFragmentViewImpl extends FragmentView {

    private View container;
    private InformationPicker picker;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView recyclerView;
    private PosterAdapter adapter;
    private PopupWindow popupWindow;
    private ImageView playSoonIcon;
    private String source;

    @Override
    protected BasePresenter createPresenter() {
        return createFragmentPresenter();
    }

    /**
     * Subclasses can override this to supply another FragmentPresenter, which createPresenter then
     * uses.
     */
    protected FragmentPresenter createFragmentPresenter() {
        return new AddFragmentPresenter();
    }

    public FragmentPresenter getFragmentPresenter() {
        return getPresenter();
    }

    @Override
    protected void initViews(View view) {
        picker = new InformationPicker(getActivity());
        picker.setOnCenterKeyClickListener(new InformationPicker.OnCenterKeyClickListener() {
            // The presenter cast requires createFragmentPresenter to return an
            // AddFragmentPresenter.
            @Override
            public void onCenterKeyClick(HashMap<String, FocusViewLL> viewHashMap) {
                ((AddFragmentPresenter) getPresenter()).onFilterChanged(viewHashMap);
            }
        });

        container = view.findViewById(R.id.fl_container);

        loadingView = view.findViewById(R.id.ll_loading_view);
        playSoonIcon = (ImageView) loadingView.findViewById(R.id.iv_play_soon_icon);

        recyclerView = (RecyclerView) view.findViewById(R.id.rc_add);

        // Four columns here match the "% 4" and "/ 4" row arithmetic in the scroll listener below.
        layoutManager = new PlGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        ((CanRecyclerView) recyclerView).setKeyCodeEffectInterval(250);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Poster loads are held while the grid moves and resumed once it settles.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Glide
                            .with(getContext())
                            .pauseRequests();
                } else {
                    Glide
                            .with(getContext())
                            .resumeRequests();
                    View focusedChild = recyclerView.getFocusedChild();
                    if (focusedChild != null) {
                        int position = layoutManager.getPosition(focusedChild);
                        // Load the next page once the focus reaches the last row.
                        if (adapter.getItemCount() % 4 == 0) {
                            // Example: with 30 items, 30 % 4 is 2 and the last row is 30 / 4 = 7,
                            // which holds positions 28 and 29. With 28 items, 28 % 4 is 0, so the
                            // last row is 28 / 4 - 1 = 6, which holds positions 24 to 27.
                            if (position / 4 == adapter.getItemCount() / 4 - 1) {
                                getPresenter().onRefresh();
                            }
                        } else {
                            if (position / 4 == adapter.getItemCount() / 4) {
                                getPresenter().onRefresh();
                            }
                        }
                    }
                }
            }
        });

        adapter = new PosterAdapter(new PosterAdapter.OnPosterClickListener() {
            @Override
            public void onPosterClick(View itemView) {
                FragmentPresenter presenter = getPresenter();
                int position = layoutManager.getPosition(itemView);
                SelectableMovie item = adapter.getItem(position);
                // The flag is flipped before onItemSelected, which reads it to choose between
                // adding and deleting.
                item.toggleSelected();
                // Passes 1 as a payload, so the adapter can rebind only part of the item.
                adapter.notifyItemChanged(position, 1);
                presenter.onItemSelected(item);
            }
        });

        recyclerView.setAdapter(adapter);

        RenderScriptHolder.init(getActivity());
    }

    @Override
    protected void showContent() {
        // While the popup is open, focus is left with it instead of moving to the grid.
        if (popupWindow == null || !popupWindow.isShowing()) {
            // Runs 50 ms later and does nothing if no child is attached by then.
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    View item = layoutManager.getChildAt(0);
                    if (item != null) {
                        item.requestFocus();
                    }
                }
            }, 50);
        }
    }

    @Override
    public void onPageChanged(int index, int fIndex, int sIndex) {
        picker.setSelectedIndexes(index, fIndex, sIndex);
    }

    @Override
    public void onClear() {
        if (popupWindow != null) {

            if (popupWindow.isShowing()) {
                container.setFocusable(true);
                container.requestFocus();
            }
        }
    }

    /**
     * Runs 200 ms after the popup closes. It focuses the first visible poster and makes the
     * container unfocusable again, undoing showFilterPopup and onClear. The cast needs the layout
     * manager to be a GridLayoutManager.
     */
    private void focusFirstItem() {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                int position = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                // If no poster is visible, the container keeps focus and stays focusable.
                if (position != RecyclerView.NO_POSITION) {
                    View item = layoutManager.findViewByPosition(position);
                    item.requestFocus();
                    container.setFocusable(false);
                }
            }
        }, 200);
    }

    @Override
    protected void renderItems(List<SelectableMovie> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemsAppended(List<SelectableMovie> items) {
        hideLoading();
        adapter.addItems(items);
        // Example: with 30 items shown and 30 appended, the count is 60, so the inserted range
        // starts at 30 with length 30.
        adapter.notifyItemRangeInserted(adapter.getItemCount() - items.size(), items.size());
    }

    @Override
    public void onSearchClassChanged(SearchClass searchClass) {
        picker.setData(searchClass);
    }

    @Override
    public void showLoading() {
        // The icon's background must be an AnimationDrawable, or the cast below throws.
        loadingView.setVisibility(View.VISIBLE);
        ((AnimationDrawable) playSoonIcon.getBackground()).start();
    }

    @Override
    public void hideLoading() {
        ((AnimationDrawable) playSoonIcon.getBackground()).stop();
        loadingView.setVisibility(View.INVISIBLE);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isFragmentSource() {
        // Returns false for a null source as well as for any other text.
        return TextUtils.equals("fragment", source);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_pl;
    }

    public void showFilterPopup() {
        // The popup is built once and reused, so the dismiss listener is set only that first time.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getActivity());
            popupWindow.setContentView(picker);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.take_photo_anim);
            // Focusable so the picker receives the D-pad keys while the popup is shown.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    focusFirstItem();
                }
            });
        }
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        popupWindow.showAtLocation(container, Gravity.BOTTOM, 0, 0);

        // The container takes focus from the grid while the popup is open, and focusFirstItem
        // makes it unfocusable again on dismiss.
        container.setFocusable(true);
        container.requestFocus();
    }

    public boolean isFilterPopupShowing() {
        // The presenter's applyFilter checks this before resetting to unfiltered loading.
        return popupWindow != null && popupWindow.isShowing();
    }
}
