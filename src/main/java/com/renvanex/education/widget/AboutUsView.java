/*
 * A panel with company info, help info and an update button as its focusable parts, inflated from
 * a layout. It uses the shared home background bitmap if it is loaded, or else decodes a reduced
 * copy of homebg1. Any click listener set on the panel is passed to all three parts, and
 * focus-change listeners are dropped.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.renvanex.tvlib.widgets.focus.FocusViewFL;

import com.renvanex.education.ui.home.HomeView;
import com.renvanex.kids.R;

/**
 *  关于我们视图
 */

public class AboutUsView extends LinearLayout{
    private static String TAG = "AboutView";
    private FrameLayout companyInfoView;//公司信息
    private FrameLayout helpInfoView;//帮助信息
    private FocusViewFL updateButton;
    public AboutUsView(Context context) {
        this(context, null);
    }

    public AboutUsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here, so inflation and the background choice happen however
     * the view is created.
     */
    public AboutUsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater mInflater = LayoutInflater.from(context);
        View rootView = mInflater.inflate(R.layout.layout_about_us_view, this, true);
        if(HomeView.backgroundBitmaps[0]!=null){
            rootView.setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));
        }else{
            rootView.setBackground(new BitmapDrawable(getResources(), loadBackground(R.drawable.homebg1)));
        }
        companyInfoView = (FrameLayout) rootView.findViewById(R.id.about_us_company_info);
        helpInfoView = (FrameLayout) rootView.findViewById(R.id.about_us_help_info);
        updateButton = (FocusViewFL) rootView.findViewById(R.id.about_us_update_button);
    }
    /**
     * inSampleSize 2 halves each side, so a 1920×1080 image decodes to 960×540, a quarter of the
     * pixels. RGB_565 uses two bytes per pixel and has no alpha.
     */
    private Bitmap loadBackground(int id) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 2;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(getResources(), id, opts);
    }
    public void focusCompanyInfo(){
    	companyInfoView.requestFocus();
    }
    
    public void focusHelpInfo(){
    	helpInfoView.requestFocus();
    }

    /**
     * 重写父类的setOnClickListener方法
     * 对视图中的每个元素设置监听
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        companyInfoView.setOnClickListener(listener);
        helpInfoView.setOnClickListener(listener);
        updateButton.setOnClickListener(listener);
    }
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // 焦点监听不做处理
    }
}
