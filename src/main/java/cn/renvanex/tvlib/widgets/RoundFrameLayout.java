/*
 * Clips a FrameLayout and all its children to a rounded rectangle by drawing everything into an
 * off-screen bitmap and painting that bitmap through a BitmapShader onto a round rect. Every
 * constructor calls init, which sets the radius and paint.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.renvanex.tvlib.DimenResources;

public class RoundFrameLayout extends FrameLayout {

    private RectF rect = new RectF();
    private Paint paint;
    private float cornerRadius = 10.0f;

    public RoundFrameLayout(Context context) {
        super(context);
        init();
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        // Replaces the 10.0f field default, since field initialisers run before this.
        cornerRadius = getResources().getDimensionPixelSize(DimenResources.Dimen.px10);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bitmap.createBitmap rejects zero sizes, so an unsized layout draws normally.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // Render the children off-screen, then paint them through a rounded-rect shader.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // A new ARGB_8888 bitmap is allocated on each draw, and the layout's whole content goes
        // into it.
        super.draw(new Canvas(bitmap));

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);

        rect.set(0, 0, getWidth(), getHeight());
        // The anti-aliased paint softens the curved edges where the shader is cut.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

}
