/*
 * A ViewPager subclass that stacks its children as full-height pages in one column and pages
 * through them vertically. A move that is mainly vertical is intercepted and handed to a
 * GestureDetector. Its onScroll drags the content and its onFling picks a page for scrollToPage.
 * scrollToPage records currentPage, notifies the listener and starts the Scroller, and
 * computeScroll plays that scroll out frame by frame.
 */
package cn.renvanex.tvlib.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

public class VerticalViewPager extends ViewPager{
	
	private Context context;
	private Scroller scroller;
	private float touchDownY;
	private float touchDownX;
	/**
	 * Page last chosen by scrollToPage; a fling steps one page from this, not from the current
	 * scroll offset.
	 */
	private int currentPage = 0;
	private PageChangedListener pageChangedListener;
	private GestureDetector gestureDetector;
	
	public VerticalViewPager(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public VerticalViewPager(Context context, AttributeSet attr) {
		super(context, attr);
		this.context = context;
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
			
			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				return false;
			}
			
			@Override
			public void onShowPress(MotionEvent e) {
				
			}
			
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2,
					float distanceX, float distanceY) {
				// distanceY is the old minus the new finger position, so dragging up gives a
				// positive value and raises scrollY, following the finger.
				scrollBy(0, (int) distanceY);
				return false;
			}
			
			@Override
			public void onLongPress(MotionEvent e) {
				
			}
			
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2,
					float velocityX, float velocityY) {
					int page = currentPage;
					// Velocity is in pixels per second; a slower fling leaves page unchanged, so
					// scrollToPage snaps back. Example: velocityY -1200 on page 2 targets page 3.
					if (Math.abs(velocityY) >800) {
						
						if (velocityY > 0) {
							page--;
						} else {
							page++;
						}
					}
					
					scrollToPage(page);
					return false;
			}
			
			@Override
			public boolean onDown(MotionEvent e) {
				return false;
			}
		});
	}
	
	//滚动到第几页
		public void scrollToPage(int position) {
			// A fling past either end stays on the first or last page.
			if (position < 0) {
				position = 0;
			} else if (position > getChildCount() - 1) {
				position = getChildCount() - 1;
			}

			currentPage = position;
			
			// 回调页面改变接口
			if (pageChangedListener != null) {
				pageChangedListener.onPageChanged(currentPage);
			}

			// dY表示y方向的偏移量
			int dY = currentPage * getHeight() - getScrollY();
			scroller.startScroll(0, getScrollY(), 0, dY);
			invalidate();
		}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(0, scroller.getCurrY());
			invalidate();
		}
	}

	
	
	
	public PageChangedListener getMyPageChangedListener() {
		return pageChangedListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean intercepted = false;
		// The down event also goes to the detector here, since interception begins only on a later
		// move.
		switch (ev.getAction()) {
		// 直接按下
		case MotionEvent.ACTION_DOWN:
			// 记录按下时的坐标
			gestureDetector.onTouchEvent(ev);
			touchDownX = ev.getX();
			touchDownY = ev.getY();
			intercepted = false;
			break;

		// 手指已按在屏幕上
		case MotionEvent.ACTION_MOVE:
			// 竖直差值大于水平差值且大于10时，触发拦截
			int diffX = (int) Math.abs(ev.getX() - touchDownX);
			int diffY =(int) Math.abs(ev.getY() - touchDownY);
			intercepted = false;
			// Example: 4 px across and 12 px down intercepts; 12 across and 8 down leaves the
			// event to the children.
			if (diffY > diffX && diffY > 10) {
				intercepted = true;
			}
			break;

		// 手指已抬起
		case MotionEvent.ACTION_UP:
			intercepted = false;
			break;
		}

		return intercepted;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 拦截后的事件交给手势检测器处理竖直滚动与翻页
		gestureDetector.onTouchEvent(ev);
		// Returning true keeps the gesture coming here; ViewPager's own touch handling is never
		// called.
		return true;
	}


	//排列布局
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View childView = getChildAt(i);
			// Child i spans i*height to (i+1)*height, so scrollY of i*height shows page i.
			childView.layout(0, 0 + i * getHeight(), getWidth(), getHeight()
					+ i * getHeight());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		for (int i = 0; i < getChildCount(); i++) {
			View childView = getChildAt(i);
			childView
					.measure(widthMeasureSpec, heightMeasureSpec);
		}

	}
		
	/**
	 * 设置翻页监听器
	 */
	public void setMyPageChangedListener(PageChangedListener pageChangedListener) {
		this.pageChangedListener = pageChangedListener;
	}

	/**
	 * 翻页监听接口
	 */
	interface PageChangedListener {
		void onPageChanged(int currentPage);// 页面改变
	}
}
