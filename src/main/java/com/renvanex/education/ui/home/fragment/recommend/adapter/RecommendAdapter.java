/*
 * Shows home recommendation groups. Each is an optional title over a GridLayout rebuilt from the
 * group's size and item layout strings, with each cell's layout chosen by its size and action.
 * Special 1x1 actions turn a cell into a play-history entry from HistoryManager or a baby profile
 * card from BabyInfoManager. While a header text is set, position 0 uses a parent-center row that
 * also reflects today's watching time from WatchingDurationManager. The adapter listens to every
 * cell: bind stores the Recommend as the view tag, a History under tag -1 and the title under tag
 * -3, and onClick and onFocusChange read them back.
 */
package com.renvanex.education.ui.home.fragment.recommend.adapter;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanex.education.api.entity.Recommend;
import com.renvanex.education.api.entity.RecommendGroup;
import com.renvanex.education.db.BabyInfo;
import com.renvanex.education.db.History;
import com.renvanex.education.db.WatchingDuration;
import com.renvanex.education.db.dao2.HistoryManager;
import com.renvanex.education.db.dao2.WatchingDurationManager;
import com.renvanex.education.ui.home.event.HomeEvent;
import com.renvanex.education.ui.registerinfo.util.BabyInfoManager;
import com.renvanex.education.util.AgeFormatter;
import com.renvanex.education.util.Navigator;
import com.renvanex.kids.R;

import java.util.List;

/**
 * 推荐适配器
 */

public class RecommendAdapter extends BaseRecommendAdapter implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Created on the constructing thread's looper; it delays the parent relayout after focus
     * moves.
     */
    private Handler handler;
    // 分组列表
    private List<RecommendGroup> groups;
    /**
     * One shared runnable, retargeted on every focus gain.
     */
    private LayoutRequester layoutRunnable;
    /**
     * Holds the text shown in the parent-center row, and SuggestViewHolder may rewrite it.
     */
    private String header;
    /**
     * Keeps the text exactly as given, so the minute count can be filled in again after header has
     * been rewritten.
     */
    private String defaultHeader;
    /**
     * The image for the parent-center row; an empty value leaves suggestImage untouched.
     */
    private String imageUrl;

    public RecommendAdapter(List<RecommendGroup> groups) {
        handler = new Handler();
        header = null;
        defaultHeader = null;
        this.imageUrl = null;

        this.groups = null;
        layoutRunnable = new LayoutRequester();
        this.groups = groups;

    }

    /**
     * getItemViewType reads header, so a non-empty text set here turns position 0 into the
     * parent-center row once the adapter rebinds it.
     */
    public void setHeader(String text, String imageurl) {
        header = text;
        defaultHeader = text;
        imageUrl = imageurl;
    }


    @Override
    public int getItemCount() {
        return groups.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Layout ids double as view types, so onCreateViewHolder can inflate straight from the
        // value. Position 0 takes the parent-center row only while header is non-empty.
        if (position == 0 && !TextUtils.isEmpty(header)) {
            return R.layout.item_recommend_parentcenter;
        } else {
            return R.layout.item_recommend;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RecommendGroupViewHolder) holder).bind();
    }

    @Override
    public void onClick(View v) {
        // The tag is the Recommend stored in bind.
        Recommend item = (Recommend) v.getTag();
        String action = item.getAction();
        switch (action) {
            case "OPEN_DETAIL":
                Navigator.playVideoWithOptions(v.getContext(), item.getActionParam().get("id"), true, true, true, true);
                break;
            case "OPEN_PLAY_FEATURES":
            case "OPEN_PROGRAM_FEATURES":
                Navigator.openTopic(v.getContext(), item.getActionParam().get("id"));
                break;
            case "OPEN_NAVIGATION":
                HomeEvent event = new HomeEvent();
                event.type = 0;
                event.navigationId = item.getActionParam().get("id");
                org.greenrobot.eventbus.EventBus.getDefault().post(event);
                break;
            default:
                // An action with a page model navigates and then breaks out of the outer switch,
                // so the record handling below runs only when mapPageModel returns null.
                String pageType = Navigator.mapPageModel(action);

                if(pageType !=null)
                {
                    Intent params = new Intent("com.renvanex.education.intent.action.MANAGER");
                    params.putExtra("model", pageType);
                    params.putExtra("pageid", pageId);
                    // PAGE sends the id to openModelWithSub, CONTENT sends it to
                    // openModelWithTopic, and other models get only the page id.
                    switch (pageType) {
                        case "PAGE":
                            Navigator.openModelWithSub(v.getContext(), pageType,pageId,item.getActionParam().get("id"));

                            break;
                        case "CONTENT":
                            Navigator.openModelWithTopic(v.getContext(),pageType,pageId,item.getActionParam().get("id"));
                            break;
                        default:
                            Navigator.openModel(v.getContext(),pageType,pageId);
                            break;
                    }
                break;
                 }

                switch(action)
                { case "OPEN_LAST_BROAD_RECORD":
                    History history = (History)v.getTag(-1);
                    if(history!=null) {
                        Navigator.playVideoWithOptions(v.getContext(), history.getVideoId(), true, true, true, true);
                    }else{

                        if(!TextUtils.isEmpty((CharSequence) item.getActionParam().get("id"))) {
                            Navigator.playVideoWithOptions(v.getContext(), item.getActionParam().get("id"), true, true, true, true);
                        }
                    }
                    break;
                    case "OPEN_SECOND_PLAY_RECORD":
                        // Same rule for the cell showing the second qualifying history entry.
                        history = (History)v.getTag(-1);
                        if(history!=null){
                            Navigator.playVideoWithOptions(v.getContext(),history.getVideoId(), true, true, true, true);
                        }else{

                            if(!TextUtils.isEmpty((CharSequence) item.getActionParam().get("id"))) {
                                Navigator.playVideoWithOptions(v.getContext(), item.getActionParam().get("id"), true, true, true, true);
                            }
                        }
                        break;
                }

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the parent-center layout gets a PlainViewHolder.
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.item_recommend_parentcenter:
                holder = new SuggestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_parentcenter, parent, false));
                break;
            default:
                holder = new PlainViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Retargets the shared runnable and restarts its 50 ms delay, so only the last cell
            // focused in a burst triggers a relayout of its parent.
            layoutRunnable.setView(v);
            handler.removeCallbacks(layoutRunnable);
            handler.postDelayed(layoutRunnable, 50);
            // Tag -3 is set only for cells whose layout has a name_tv, so the title may be null.
            TextView title = (TextView) v.getTag(-3);
            if (title != null) {
                title.setSelected(true);
                title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            }
        } else {
            TextView title = (TextView) v.getTag(-3);
            if (title != null) {
                title.setSelected(false);
                title.setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // On top of the bind from onBindViewHolder, every attach rebuilds the whole grid. History
        // cells, baby info and today's watching time are therefore read again whenever a row comes
        // back on screen.
        super.onViewAttachedToWindow(holder);
        ((RecommendGroupViewHolder) holder).bind();
    }

    /**
     * 触发布局变化
     */
    private class LayoutRequester implements Runnable {
        private View view;

        public void setView(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // The view may have been removed by a rebind during the delay, so the parent is
            // checked first.
            if (view != null && view.getParent() != null) {
                view.getParent().requestLayout();
            }
        }
    }

    /**
     * 推荐视图持有者
     */
    private class RecommendGroupViewHolder extends RecyclerView.ViewHolder {
        // 列表控件
        private GridLayout gridLayout;
        private TextView nameView;

        RecommendGroupViewHolder(View itemView) {
            super(itemView);
            gridLayout = (GridLayout) itemView.findViewById(R.id.data_cgl);
            nameView = (TextView) itemView.findViewById(R.id.name_tv);
        }

        /**
         * Loads the foreground image, with large_default on error. It hides the icon when the
         * layout has one, and shows the title only when the item has a non-empty name.
         */
        private void bindRecommendItem(View itemView, Recommend recommend) {
            ImageView imageVIew = (ImageView) itemView.findViewById(R.id.bg_iv);
            Glide.with(imageVIew.getContext().getApplicationContext()).load(recommend.getForeimage()).dontAnimate().error(R.drawable.large_default).into(imageVIew);

            TextView titleView = (TextView) itemView.findViewById(R.id.name_tv);
            View subscribe = itemView.findViewById(R.id.icon_iv);
            if (subscribe != null) {
                subscribe.setVisibility(View.INVISIBLE);
            }
            if (titleView != null) {
                titleView.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(recommend.getName())) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(recommend.getName());
                }
            }
        }

        private void bindRecordItem(View itemView, History record) {
            // Stored for onClick, which then plays this history entry instead of the item's
            // configured id.
            itemView.setTag(-1, record);
            ImageView imageVIew = (ImageView) itemView.findViewById(R.id.bg_iv);
            Glide.with(imageVIew.getContext().getApplicationContext()).load(record.getPosterUrl()).dontAnimate().error(R.drawable.large_default).into(imageVIew);

            TextView titleView = (TextView) itemView.findViewById(R.id.name_tv);
            // Record cells always show the video name and the icon.
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(record.getVideoName());
            itemView.findViewById(R.id.icon_iv).setVisibility(View.VISIBLE);
        }

        /**
         * Fills the card only when the default baby has a birthday or a non-zero sex. Otherwise
         * the image and text stay as inflated, though the title is still made visible.
         */
        private void bindBabyItem(View itemView,Recommend recommend)
        {
            ImageView imageVIew = (ImageView) itemView.findViewById(R.id.bg_iv);
            TextView titleView = (TextView) itemView.findViewById(R.id.name_tv);
            titleView.setVisibility(View.VISIBLE);
            BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
            if(defaultBaby!=null && (!TextUtils.isEmpty(defaultBaby.getBirthday()) || defaultBaby.getSex()!=0)){
                String layoutStr = recommend.getLayout();
                String[] layouts = layoutStr.split(",");
                String width = layouts[2];
                int bgImgId = 0;
                String babyInfo = "";
                // Sex 1 gets the 小王子 label and blue backgrounds. Any other value, including 0 when
                // only a birthday is set, gets 小公主 and red. Width "1" picks the 1x1 background,
                // and any other width the 2x1 one.
                if(defaultBaby.getSex()==1){
                    babyInfo += "小王子";
                    if(width.equals("1") ){
                        bgImgId = R.drawable.bluew1h1;
                    }else{
                        bgImgId = R.drawable.bluew2h1;
                    }
                }else{
                    babyInfo += "小公主";
                    if(width.equals("1") ){
                        bgImgId = R.drawable.redw1h1;
                    }else{
                        bgImgId = R.drawable.redw2h1;
                    }
                }

                // The drawable id is loaded through Glide like a remote image, with the same error
                // fallback.
                Glide.with(imageVIew.getContext().getApplicationContext()).load(Integer.valueOf(bgImgId)).dontAnimate().error(R.drawable.large_default).into(imageVIew);
                if(!TextUtils.isEmpty(defaultBaby.getBirthday())){
                    // The formatted age goes on a second line under the label.
                    babyInfo+="\n"+AgeFormatter.formatAge(defaultBaby.getBirthday());
                }
                titleView.setText(babyInfo);
            }
        }

        void bind() {
            gridLayout.removeAllViews();
            RecommendGroup group = groups.get(getAdapterPosition());
            gridLayout.setTag(group);
            if (group.isShowTitle()) {
                nameView.setVisibility(View.VISIBLE);
                nameView.setText(group.getGroupName());
            } else {
                nameView.setVisibility(View.GONE);
            }

            // For example, "4*2" yields 4 columns and 2 rows; a size without two integer parts
            // throws here.
            String[] groupSize = group.getLayoutSize().replace("*", ",").split(",");
            gridLayout.setColumnCount(Integer.valueOf(groupSize[0]));
            gridLayout.setRowCount(Integer.valueOf(groupSize[1]));

            List<Recommend> items = group.getItemList();
            if (items != null) {
                for (int i = 0; i < items.size(); i++) {
                    Recommend item = items.get(i);
                    String layoutStr = item.getLayout();
                    // Width is field 2 and height is field 3 of the comma-separated layout, so at
                    // least four fields are required.
                    String[] layouts = layoutStr.split(",");
                    String width = layouts[2];
                    String height = layouts[3];
                    View itemView = null;

                    // The cell layout is chosen by width and height, and for 1x1 and 2x1 cells
                    // also by action. A size not listed leaves itemView null, so the item is
                    // skipped.
                    if (width.equals("1") && height.equals("1")) {
                        switch (item.getAction()) {

                            case "OPEN_LAST_BROAD_RECORD": {
                                itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homerecordw1h1, gridLayout, false);
                                //获取播放记录最新一条
                                List<History> historyAll = HistoryManager.getInstance().getAllHistory();
                                // Takes the first history entry, in the order getAllHistory
                                // returns, whose video id matches no item id in this group, so the
                                // cell does not repeat a video the group already shows. With
                                // history [A, B, C] and a group containing A, B is shown. If every
                                // entry is excluded, the item's own image and title are used.
                                if(historyAll!=null && historyAll.size()>0){
                                    History histroy = null;
                                    for(int k=0;k<historyAll.size();k++){
                                        History temp = historyAll.get(k);
                                        boolean m_flag = true;
                                        for(int m=0;m<items.size();m++){
                                            Recommend tempRecord = items.get(m);
                                            if(temp.getVideoId().equals(tempRecord.getActionParam().get("id"))){
                                                m_flag = false;

                                            }

                                        }

                                        if(m_flag){
                                            histroy = historyAll.get(k);
                                            break;
                                        }

                                    }
                                    if(histroy !=null) {
                                        bindRecordItem(itemView, histroy);
                                    } else {
                                        bindRecommendItem(itemView, item);
                                    }

                                }else{

                                    bindRecommendItem(itemView, item);
                                }
                                break;
                            }
                            case "OPEN_SECOND_PLAY_RECORD": {
                                itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homerecordw1h1, gridLayout, false);
                                //获取播放记录次新一条
                                List<History> historyAll = HistoryManager.getInstance().getAllHistory();
                                // Needs at least two history entries. m_flag_N counts the entries
                                // whose video id is absent from the group's item ids, and the
                                // second such entry is taken. With [A, B, C] and A in the group, C
                                // is shown; with only [A, B], nothing qualifies and the item falls
                                // back to its own content.
                                if(historyAll!=null && historyAll.size()>1){

                                    History histroy = null;
                                    int m_flag_N = 0;
                                    for(int k=0;k<historyAll.size();k++){
                                        History temp = historyAll.get(k);
                                        boolean m_flag = true;
                                        for(int m=0;m<items.size();m++){
                                            Recommend tempRecord = items.get(m);
                                            if(temp.getVideoId().equals(tempRecord.getActionParam().get("id"))){
                                                m_flag = false;

                                            }

                                        }

                                        if(m_flag){
                                              m_flag_N ++;
                                            if(m_flag_N==2) {
                                                histroy = historyAll.get(k);
                                                break;
                                            }
                                        }

                                    }
                                    if(histroy!=null){
                                        bindRecordItem(itemView, histroy);
                                    }else{
                                        bindRecommendItem(itemView, item);
                                    }

                                }else{

                                    bindRecommendItem(itemView, item);
                                }

                                break;
                            }
                             case "OPEN_BABY_INFORM":
                                 itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homebabyw1h1, gridLayout, false);
                                 bindBabyItem(itemView,item);
                                 break;
                            default:
                                itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew1h1, gridLayout, false);
                                bindRecommendItem(itemView, item);
                                break;
                        }
                    } else if (width.equals("1") && height.equals("2")) {
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew1h2, gridLayout, false);
                        bindRecommendItem(itemView, item);
                    } else if (width.equals("2") && height.equals("1")) {
                       // 判断是否宝宝资料配置
                            if (item.getAction().equals("OPEN_BABY_INFORM")) {
                                itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homebabyw2h1, gridLayout, false);
                                bindBabyItem(itemView,item);
                            } else {

                                itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew2h1, gridLayout, false);
                                bindRecommendItem(itemView, item);
                            }

                    } else if (width.equals("2") && height.equals("2")) {
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew2h2, gridLayout, false);
                        bindRecommendItem(itemView, item);
                    } else if (width.equals("3") && height.equals("3")) {
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew3h3, gridLayout, false);
                        bindRecommendItem(itemView, item);
                    } else if (width.equals("3") && height.equals("2")) {
                        itemView = LayoutInflater.from(gridLayout.getContext()).inflate(R.layout.item_homew3h2, gridLayout, false);
                        bindRecommendItem(itemView, item);
                    }

                    if (itemView != null) {
                        // Every built cell gets its Recommend as tag and this adapter as its focus
                        // and click listener. The base class's key listener is attached as it
                        // stands, which is null if none was set.
                        itemView.setTag(item);
                        itemView.setOnFocusChangeListener(RecommendAdapter.this);
                        View title = itemView.findViewById(R.id.name_tv);
                        if (title != null) {
                            // Stored so onFocusChange can start and stop the title marquee.
                            itemView.setTag(-3, title);
                        }
                        itemView.setOnKeyListener(keyListener);
                        itemView.setOnClickListener(RecommendAdapter.this);
                        gridLayout.addView(itemView);
                    }
                }
            }
        }


    }

    /**
     * 普通推荐列表项
     */
    private class PlainViewHolder extends RecommendGroupViewHolder {

        /**
         * Binds exactly as the base holder does.
         */
        PlainViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        void bind() {
            super.bind();
        }
    }

    /**
     * 家长中心建议列表项
     */
    private class SuggestViewHolder extends RecommendGroupViewHolder {
        private TextView suggestView;
        private ImageView suggestImage;
        private LinearLayout suggestLayout;

        SuggestViewHolder(View itemView) {
            super(itemView);
            suggestView = (TextView) itemView.findViewById(R.id.tv_suggest);
            suggestImage = (ImageView) itemView.findViewById(R.id.iv_suggest);
            suggestLayout = (LinearLayout) itemView.findViewById(R.id.suggest_ll);
        }

        @Override
        void bind() {
            super.bind();
            long time = 0;
            int minutes = 0;
            // Today's watching time in milliseconds becomes whole minutes. Zero stays 0, anything
            // up to one minute counts as 1, and longer times round to the nearest minute. For
            // example, 150000 ms is 2 minutes with a 30000 ms remainder, rounded up to 3, while
            // 89000 ms gives 1. No record gives 0.
            WatchingDuration watchingDuration = WatchingDurationManager.getInstance().getTodayDuration();
            if (watchingDuration != null) {
                time = watchingDuration.getWatchingTime();
                if (time == 0) {
                    minutes = 0;
                } else if (time <= 60 * 1000) {
                    minutes = 1;
                } else {
                    minutes = (int) (time / (60 * 1000));
                    if (time % (60 * 1000) >= 30 * 1000) {
                        minutes++;
                    }
                }
            } else {
                minutes = 0;
            }
            BabyInfo defaultBaby = BabyInfoManager.getInstance().getDefaultBaby();
            // Shown only when there is a header and a default baby with a birthday or a non-zero
            // sex. In other cases the suggestion area's visibility is left as it was.
            if (header != null && defaultBaby != null && (!TextUtils.isEmpty(defaultBaby.getBirthday()) || defaultBaby.getSex() != 0)) {
                suggestLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(header)) {
                    // With no watching today, the first part of the header is replaced by the
                    // no-record message and the other parts are kept, each on its own line.
                    // Semicolons split parts just as newlines do: lines a, b and c become the
                    // message followed by lines b and c.
                    if (minutes == 0) {

                        // header is overwritten here, so later binds start from the rewritten
                        // text. Its first part is replaced again, so the shown text stays the
                        // same.
                        header = header.replace("\n", ";");
                        String[] caches = header.split(";");
                        for (int i = 0; i < caches.length; i++) {
                            if (i == 0) {
                                header = "今天还未产生播放记录";
                            }else{

                                header+="\n"+caches[i];
                            }
                        }
                    }else{
                        // Rebuilt from defaultHeader so the {minitues} placeholder is still there
                        // to fill, even after header was rewritten.
                        header =  defaultHeader.replace("{minitues}", String.valueOf(minutes));

                    }

                    suggestView.setText(header);
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    // chart_bg is shown if the image fails to load.
                    Glide.with(suggestImage.getContext().getApplicationContext()).load(imageUrl).error(R.drawable.chart_bg).into(suggestImage);

                }
            }
        }
    }

}
