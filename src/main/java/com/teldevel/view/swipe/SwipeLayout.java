/*
 * Adds a pull-up "load more" gesture to the pull-down refresh container. A scrollable child and an
 * optional footer sit one above the other and are shifted upward together as the finger drags past
 * the end of the child's content. Touch events pass through onInterceptTouchEvent and
 * onTouchEvent, which track the start point, decide the direction and call
 * setTargetOffsetTopAndBottom to move both views and notify the footer. On release,
 * setIfCanLoadMore decides whether onLoadMore fires, and animToBottom animates either to the
 * loading position (-loadingOffset) or back to zero. Callers end a load with setLoading(false).
 */
package com.teldevel.view.swipe;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teldevel.R;
import com.teldevel.utils.DensityUtil;

import java.lang.reflect.Field;

/**
 * 自定义SwipeLayout
 * 1、footerView通过打Tag("footer")来标识，可以自定义
 * 2、OnPullListener继承自SwipeRefreshLayout.OnRefreshListener，
 * 3、如果要自定义footerView，可直接实现SwipeToLoadMoreView并实现对应的方法，
 * 4、使用setLoading(boolean)设置加载状态和完成状态
 * 5、setColorSchemeResources被覆盖，传入的颜色值不生效，固定使用nav_bg颜色
 */
public class SwipeLayout extends SwipeRefreshLayout {

    //动画回到默认位置时的时间
    private static final int ANIMATE_TO_TRIGGER_DURATION = 320;
    //动画到加载位置时的时间
    private static final int ANIMATE_TO_LOADING_TRIGGER_DURATION = 200;
    //setLoading时动画的时间
    private static final int ANIMATE_TO_NORMAL_TRIGGER_DURATION = 250;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 1f;

    /**
     * Shared by both offset animations so each eases in and out over its duration.
     */
    private AccelerateDecelerateInterpolator mDecelerateInterpolator;

    /**
     * Found in ensureChildView and null until the first measure or layout; the offset methods and
     * both animations need it set.
     */
    private View childView; //RecyclerView、ListView、ScrollView这样可以滚动的视图

    /**
     * Child whose tag equals "footer". It may stay null, and then the footer callbacks and the
     * setLoading animations are skipped.
     */
    private View footerView; //底部视图

    private OnPullListener listener; //上拉监听器，用于监听刷新和加载事件

    /**
     * Mirrors childView.getTop() after each move and is negative when the content is pulled up,
     * e.g. -60 means shifted 60 px up. onLayout adds it to the top padding, so a relayout keeps
     * the current shift.
     */
    private int mCurrentTargetOffsetTop = 0;//当前子视图距离初始位置的偏移量

    /**
     * Start offset of the running animation; each frame interpolates from this value.
     */
    private int mFromPostion = 0;//记录动画开始的Offset值

    /**
     * Pull-up distance in pixels past which a release triggers load more. onLayout replaces it
     * with the footer's measured height.
     */
    private int loadMoreDelay = DensityUtil.dip2px(getContext(), 72);//footerView滚动超过此值松手即触发加载更多

    /**
     * Vertical movement in pixels below which a move is not treated as a pull.
     */
    private int moveMinDelay = DensityUtil.dip2px(getContext(), 8);//滚动间距触发的最小值

    /**
     * Set when load more fires or through setLoading. While it is true and a footer exists, drags
     * go to the superclass and a release snaps to the loading position.
     */
    private boolean isLoadingMore = false;//标记是否是加载状态

    /**
     * Set on every release and cleared from within the animations; read through isBacking().
     */
    private boolean isBacking = false;//是否正在回弹中

    /**
     * Reset to the latest Y after each applied move, so each move is measured from the previous
     * one and not from the down point.
     */
    private float mStartY;//手指滚动前的第一个touch.Y坐标

    private float mStartX = 0f; //手指按下时的X坐标，用于区分滚动时的上下拉还是左右滑动

    private boolean isPulldown = false;//手指的滚动方向，true:往下滑动；false：往上滑动

    /**
     * Remembers which side of loadingOffset the last move landed on, so the footer's above and
     * below callbacks fire only on a crossing and not on every move.
     */
    private boolean isAboveLoadMoreDelay = false;//是否已滚动过了loadingOffset值

    /**
     * Distance the content stays shifted up while loading; onLayout also replaces it with the
     * footer height.
     */
    private int loadingOffset = DensityUtil.dip2px(getContext(), 48);//加载位置的偏移量

    /**
     * Receives the child's absolute top after every shift, whether or not a footer exists.
     */
    private OnChildOffsetChangeListener onChildOffsetChangeListener;

    public SwipeLayout(Context context) {
        super(context);
        init();
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        // The colours passed here have no effect, because the override below replaces them.
        setColorSchemeResources(R.color.primary, R.color.nav_bg, R.color.yellow, R.color.red);
    }

    @Override
    public void setColorSchemeResources(int... colorResIds) {
        super.setColorSchemeResources(R.color.nav_bg, R.color.nav_bg, R.color.nav_bg, R.color.nav_bg);
    }

    /**
     * 滚动时先判断是否是上下拉还是左右滑动，如果是左右滑动则不拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Coordinates are truncated to int, so sub-pixel motion is dropped.
        int y = (int) ev.getY();
        int x = (int) ev.getX();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //设置滑动的起始位置，有利于判断滚动方向
                mStartY = y;
                mStartX = x;
                //mInitialMotionY值需要手动与定义的触摸滑动的最小距离做总和赋值
                //因为他在SRL中是作为触发Swipe的初始值
                setFieldValue(this, "mInitialMotionY", y + ViewConfiguration.get(getContext()).getScaledTouchSlop());
                break;
            case MotionEvent.ACTION_MOVE:
                //移动距离小于0说明往下滑
                int mlX = (int) (mStartX - x);
                int mlY = (int) (mStartY - y);
                if (mlY > 0) isPulldown = false;
                else isPulldown = true;

                // While loading with a footer, small moves and downward moves go to the
                // superclass; upward moves fall through to the checks below.
                if (isLoadingMore && footerView != null) {
                    //距离小于上拉触发最小距离时，不拦截滑动
                    if (Math.abs(mlY) < moveMinDelay) return super.onInterceptTouchEvent(ev);
                    //加载中往下滑时交给SRL处理
                    if (isPulldown) return super.onInterceptTouchEvent(ev);
                }

                //横向滑动明显大于纵向滑动时不拦截
                if (Math.abs(mlX) * 0.5f > Math.abs(mlY)) return false;
                //距离小于上拉触发最小距离时，不拦截滑动
                if (Math.abs(mlY) < moveMinDelay) return super.onInterceptTouchEvent(ev);
                //子视图已到底部且不是在初始位置往下拉，或者正在加载更多时，拦截事件
                if ((!canChildScrollDown() && (!isPulldown || mCurrentTargetOffsetTop != 0)) ||
                        (isLoadingMore && footerView != null)) {
                    //记录新的起始位置
                    mStartY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The load-more check must run before animToBottom, because it may set
                // isLoadingMore and so choose the loading position instead of zero.
                setIfCanLoadMore();
                animToBottom();
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 自定义上拉时的滑动效果，最后交给`super...`保留原有效果
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        //根据MotionEvent的事件类型判断：1，手指抬起。 2，滑动事件。 3，取消
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Same order as in interception: first decide loading, then pick the target of the
                // return animation.
                setIfCanLoadMore();
                animToBottom();
                break;
            case MotionEvent.ACTION_MOVE:
                //计算Y轴偏移
                int mlX = (int) (mStartX - x);
                int mlY = (int) (mStartY - y);
                if (isLoadingMore && footerView != null) {
                    //加载中时交给父类处理
                    return super.onTouchEvent(ev);
                }
                //横向滑动明显大于纵向滑动时交给拦截处理
                if (Math.abs(mlX) * 0.5f > Math.abs(mlY)) {
                    // The return value is not used; the call only updates the direction flag and,
                    // when it would intercept, mStartY.
                    onInterceptTouchEvent(ev);
                }

                //阻尼处理：实际偏移为手指移动距离的3/5
                int padding = mlY * 3 / 5;

                if (padding > 0) isPulldown = false;
                else isPulldown = true;

                if (!canChildScrollDown()) {
                    //设置偏移量，往下时不超过初始位置
                    setTargetOffsetTopAndBottom(-(childView.getTop() - padding >= 0 ? childView.getTop() : padding), true);

                    //设第二个点的Y坐标值
                    mStartY = y;
                } else {
                    // The child can still scroll, so nothing is shifted; the call only refreshes
                    // the direction state.
                    onInterceptTouchEvent(ev);
                }
                break;
        }

        // Every event still reaches the superclass, so its own pull-down refresh handling keeps
        // working.
        return super.onTouchEvent(ev);
    }

    /**
     * 通过Tag的值获取footerView和实际的子视图，并缓存子视图
     */
    private void ensureChildView() {
        // Runs only while childView is null. A child tagged "footer" becomes footerView and any
        // other ViewGroup becomes childView, so with several the last one wins; non-group views
        // are ignored.
        if (childView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view.getTag() != null && view.getTag().equals("footer")) {
                    footerView = view;
                } else {
                    if (view instanceof ViewGroup) childView = view;
                }
            }
        }
    }

    /**
     * 测量时同时测量footerView
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The footer is measured with the same specs after the normal pass, so its measured height
        // is ready for onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (childView == null) {
            ensureChildView();
        }

        if (childView == null) {
            return;
        }

        if (footerView != null) {
            measureChild(footerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 布局子视图，并把footerView放在子视图下方，后续Swipe的滑动就是控制这两个布局在Top方向上的偏移
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass lays out the child first; it is then laid out again here with the current
        // offset, so a relayout during a drag or a load keeps the shift.
        super.onLayout(changed, left, top, right, bottom);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        if (getChildCount() == 0) {
            return;
        }

        if (childView == null) {
            ensureChildView();
        }

        if (childView == null) {
            return;
        }

        final View child = childView;
        final int childLeft = getPaddingLeft();
        // Example: top padding 0 and offset -48 place the child 48 px above its resting top.
        final int childTop = getPaddingTop() + mCurrentTargetOffsetTop;
        final int childWidth = width - getPaddingLeft() - getPaddingRight();
        final int childHeight = height - getPaddingTop() - getPaddingBottom();
        child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

        if (footerView != null) {
            // The footer starts right at the child's bottom edge, so any upward shift of both
            // reveals it.
            footerView.layout(childLeft, childTop + childHeight, childWidth,
                    childTop + childHeight + footerView.getMeasuredHeight());
            // After a layout with a footer, both thresholds equal the footer height. Load more
            // then needs a pull strictly beyond that height, and the loading position shows
            // exactly the footer.
            loadMoreDelay = footerView.getMeasuredHeight();
            loadingOffset = footerView.getMeasuredHeight();
        }
    }

    /**
     * 设置距离顶部的偏移,其中也包括footView
     */
    private void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {
        // The same relative shift is applied to both views so they stay stacked;
        // mCurrentTargetOffsetTop then reads back the absolute top.
        childView.offsetTopAndBottom(offset);
        mCurrentTargetOffsetTop = childView.getTop();
        if(onChildOffsetChangeListener != null) onChildOffsetChangeListener.onOffsetChanged(mCurrentTargetOffsetTop);
        if (footerView != null) {
            footerView.offsetTopAndBottom(offset);
            if (requiresUpdate) {
                // Only drags ask for a redraw; animation frames pass false.
                invalidate();
            }
            onOffsetChanging(mCurrentTargetOffsetTop, loadMoreDelay);
            // Example with loadingOffset 48: moving from -40 to -50 calls onAboveLoadingOffset
            // once, going back to -45 calls onBelowLoadingOffset, and exactly -48 changes nothing.
            if (-mCurrentTargetOffsetTop > loadingOffset && !isAboveLoadMoreDelay) {
                isAboveLoadMoreDelay = true;
                onAboveLoadingOffset();
            } else if (-mCurrentTargetOffsetTop < loadingOffset && isAboveLoadMoreDelay) {
                isAboveLoadMoreDelay = false;
                onBelowLoadingOffset();
            }
        }
    }

    /**
     * 判断当前的子视图是否还能继续向下滚动（即是否还没显示到底部）
     */
    public boolean canChildScrollDown() {
        if (Build.VERSION.SDK_INT < 14) {
            if (childView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) childView;
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0)
                        .getTop() < absListView.getPaddingTop());
            } else {
                return childView.getScrollY() > 0;
            }
        } else {
            ViewCompat.canScrollVertically(childView, 1);
            // Direction 1 asks whether the child can still scroll toward the end of its content.
            return ViewCompat.canScrollVertically(childView, 1);
        }
    }

    /**
     * 松手后动画到加载位置或默认位置
     */
    private void animToBottom() {
        // While loading with a footer, animate to -loadingOffset over 200 ms; otherwise animate
        // back to 0 over 320 ms.
        if (isLoadingMore && footerView != null) {
            animateOffsetToLoadingPosition(mCurrentTargetOffsetTop, ANIMATE_TO_LOADING_TRIGGER_DURATION);
        } else {
            animateOffsetToCorrectPosition(mCurrentTargetOffsetTop, ANIMATE_TO_TRIGGER_DURATION);
        }
    }

    /**
     * 判断是否可以加载更多
     */
    private void setIfCanLoadMore() {
        // Load more fires only when the content is shifted up by more than loadMoreDelay and no
        // load is running, so further releases while loading do not call onLoadMore again.
        // Example: with loadMoreDelay 72, offset -80 triggers and -72 does not.
        isBacking = true;
        if (-loadMoreDelay > mCurrentTargetOffsetTop && !isLoadingMore) {
            isLoadingMore = true;
            if (listener != null){
                listener.onLoadMore();
            }
            onLoading();
        }
    }

    /**
     * 主动设置加载状态
     */
    public void setLoading(boolean loadMore) {
        // Without a footer, only the flag changes. With one, false animates back to 0 and tells
        // the footer it finished, and true animates to the loading position; neither calls
        // onLoadMore.
        isLoadingMore = loadMore;
        if (!isLoadingMore && footerView != null) {
            animateOffsetToCorrectPosition(mCurrentTargetOffsetTop, ANIMATE_TO_NORMAL_TRIGGER_DURATION);
            onLoadFinished();
        } else if (isLoadingMore && footerView != null) {
            animateOffsetToLoadingPosition(mCurrentTargetOffsetTop, ANIMATE_TO_NORMAL_TRIGGER_DURATION);
        }
    }

    private void animateOffsetToCorrectPosition(int from, int duration) {
        // Records the start offset that the frames read, then restarts the shared Animation;
        // clearAnimation stops any running return, so only one animation drives the offset.
        mFromPostion = from;
        mAnimateToCorrectPosition.reset();
        mAnimateToCorrectPosition.setDuration(duration);
        mAnimateToCorrectPosition.setInterpolator(mDecelerateInterpolator);
        childView.clearAnimation();
        childView.startAnimation(mAnimateToCorrectPosition);
    }

    private final Animation mAnimateToCorrectPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            //从mFromPostion回到默认位置0
            int targetTop = mFromPostion + (int) ((0 - mFromPostion) *
                    interpolatedTime);
            // Each frame turns the absolute target into a step from the current top. Example: from
            // -48 at interpolatedTime 0.5 the target is -24, and with the top at -30 the step is
            // 6.
            int offset = targetTop - childView.getTop();
            setTargetOffsetTopAndBottom(offset, false);
            // When the return starts exactly at -loadMoreDelay with a footer, as it does from the
            // loading position once both thresholds equal the footer height, the child's content
            // is also scrolled by the same step.
            if (-mFromPostion == loadMoreDelay && footerView != null) {
                childView.scrollBy(0, offset);
            }
            // Once the content is back at 0, the footer is reset so its tip text shows again.
            if (mCurrentTargetOffsetTop == 0 ) {
                onReset();
            }
            // isBacking clears on the first frame that moves nothing.
            if (offset == 0) isBacking = false;
        }
    };

    private void animateOffsetToLoadingPosition(int from, int duration) {
        mFromPostion = from;
        mAnimateToLoadingPosition.reset();
        mAnimateToLoadingPosition.setDuration(duration);
        mAnimateToLoadingPosition.setInterpolator(mDecelerateInterpolator);
        childView.clearAnimation();
        childView.startAnimation(mAnimateToLoadingPosition);
    }

    private final Animation mAnimateToLoadingPosition = new Animation() {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            //从mFromPostion移动到加载位置-loadingOffset
            int targetTop = mFromPostion + (int) ((-loadingOffset - mFromPostion) *
                    interpolatedTime);
            int offset = targetTop - childView.getTop();
            setTargetOffsetTopAndBottom(offset, false);
            if (offset == -loadingOffset) isBacking = false;
        }
    };

    /**
     * 设定监听器
     */
    public void setOnPullListener(OnPullListener listener) {
        // One object serves both gestures: it is registered with the superclass for refresh and
        // kept here for onLoadMore.
        this.listener = listener;
        setOnRefreshListener(listener);
    }

    /**
     * 返回是否正在回弹
     */
    public boolean isBacking() {
        return isBacking;
    }

    /**
     * These forwarders do nothing unless the footer implements SwipeToLoadMoreView, so a plain
     * view tagged "footer" still moves but gets no state changes.
     */
    private void onOffsetChanging(int offset, int loadingDelay) {
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onOffsetChanging(offset, loadingDelay);
        }
    }

    private void onAboveLoadingOffset() {
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onAboveLoadingOffset();
        }
    }

    private void onBelowLoadingOffset() {
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onBelowLoadingOffset();
        }
    }

    /**
     * 通知footerView进入加载中状态
     */
    public void onLoading() {
        // Public, so callers can put the footer into its loading state directly; setIfCanLoadMore
        // calls it right after onLoadMore.
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onLoading();
        }
    }

    /**
     * 通知footerView加载完成
     */
    private void onLoadFinished() {
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onLoadFinished();
        }
    }

    /**
     * 重置界面样式
     */
    private void onReset() {
        if (footerView != null && footerView instanceof SwipeToLoadMoreView) {
            ((SwipeToLoadMoreView) footerView).onReset();
        }
    }

    /**
     * 设置ChildView的偏移监听器
     */
    public void setOnChildOffsetChangeListener(OnChildOffsetChangeListener listener) {
        this.onChildOffsetChangeListener = listener;
    }

    /**
     * Writes a field by name, including a private one declared in a superclass; access errors are
     * only printed.
     */
    private void setFieldValue(Object obj, String fieldName, Object fieldValue) {
        Field field = getDeclaredField(obj, fieldName);
        field.setAccessible(true);
        try {
            field.set(obj, fieldValue);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private Field getDeclaredField(Object obj, String fieldName) {
        // Walks from the runtime class up to, but not including, Object and returns the first
        // declaration found, or null if there is none.
        for (Class<?> clazz = obj.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (Exception e) {
                //找不到时继续查找父类
            }
        }
        return null;
    }

    /**
     * onRefresh is declared again from the parent interface, so each implementation provides both
     * callbacks.
     */
    public interface OnPullListener extends OnRefreshListener {
        void onRefresh();

        /**
         * 上拉超过loadMoreDelay后松手时触发
         */
        void onLoadMore();
    }

    /**
     * The offset is the child's absolute top in pixels, negative when pulled up.
     */
    public interface OnChildOffsetChangeListener{
        void onOffsetChanged(int offset);
    }
}
