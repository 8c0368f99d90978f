/*
 * A panel with one eye-protector button, inflated from a layout, using the same background
 * fallback as the about-us panel. Click and focus-change listeners set on the panel go to that
 * button. Two helpers animate a TextView up to 1.3 times its size and back, scaling around its
 * centre.
 */
package com.renvanex.education.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvanex.education.ui.home.HomeView;
import com.renvanex.kids.R;

public class EyeProtectorView extends LinearLayout {
    private static String TAG = "EyeProtectorView";

    private FrameLayout eyeProtectorButton;

    public EyeProtectorView(Context context) {
        this(context, null);
    }

    public EyeProtectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EyeProtectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_eye_protector_view, this, true);
        if(HomeView.backgroundBitmaps[0]!=null){
            rootView.setBackground(new BitmapDrawable(getResources(), HomeView.backgroundBitmaps[0]));
        }else{
            rootView.setBackground(new BitmapDrawable(getResources(), loadBackground(R.drawable.homebg1)));
        }
        eyeProtectorButton = (FrameLayout) rootView.findViewById(R.id.eye_protector_button);
    }
    /**
     * A half-size, RGB_565 decode used only when the shared home bitmap has not been loaded, which
     * saves memory over a full decode.
     */
    private Bitmap loadBackground(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }
    /**
     * Scales from 1 to 1.3 on both axes around the view's centre. fillAfter keeps the 1.3 scale
     * after the 500 ms run, so text 100 px wide draws about 130 px wide, 15 px past each side.
     * View animations change only the drawing, not the layout bounds.
     */
    public void enlargeText(TextView tv) {
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1,
                1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(500);//设置动画持续时间
        mScaleAnimation.setFillAfter(true);
        tv.startAnimation(mScaleAnimation);
    }

    /**
     * Starts at 1.3, matching where enlargeText ends. Called without a prior enlarge, the text
     * jumps to 1.3 and then shrinks back to normal.
     */
    public void shrinkText(TextView tv) {
        ScaleAnimation mScaleAnimation = new ScaleAnimation(1.3f,
                1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(500);//设置动画持续时间
        mScaleAnimation.setFillAfter(true);
        tv.startAnimation(mScaleAnimation);
    }

    /**
     * 重写父类的setOnClickListener和setOnFocusChangeListener方法
     * @param listener 需要设置在本View中的content上的Listener
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        eyeProtectorButton.setOnClickListener(listener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        eyeProtectorButton.setOnFocusChangeListener(listener);

    }

}
