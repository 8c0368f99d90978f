/*
 * Holds the key listener and page id that subclasses attach to each recommendation cell and pass
 * on when a click opens another page.
 */
package com.renvanex.education.ui.home.fragment.recommend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 主页推荐列表适配器基类
 */

public abstract class BaseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 按键监听
    View.OnKeyListener keyListener;

    //页面ID
    String pageId;

    /**
     * 设置按键监听
     */
    public void setKeyListener(View.OnKeyListener keyListener) {
        this.keyListener = keyListener;
    }

    public void setPageId(String pageId)
    {
        this.pageId = pageId;
    }
}
