/*
 * A collapsible ViewGroup that lays its children out left to right in wrapping rows and lets the
 * user drag its height between one row (MinPostion) and all rows (MaxPostion). onMeasure measures
 * the children and works out currentOffset, the shift that keeps the focused row visible when
 * collapsed. onLayout places the children with that shift, counts rows and columns and updates
 * both height bounds. Each move event changes the layout params height; on release an Animation
 * snaps the height to a bound. setScrollState reports reaching a bound through onPull, and
 * onReload fires when the child count changes.
 */
package com.teldevel.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.utils.DensityUtil;

public class AutoLayout extends ViewGroup {
    private int mStartPoint = 0; //开始位
    /**
     * Height applied on the first layout, and the value of both bounds until onLayout finds a
     * second row.
     */
    private final int DEFAULT_HEIGHT = DensityUtil.dip2px(getContext(), 42);
    private int MinPostion = DEFAULT_HEIGHT;
    private int MaxPostion = MinPostion;        //底线位
    private static final int ANIMATE_TO_TRIGGER_DURATION = 360;
    private static final float DECELERATE_INTERPOLATION_FACTOR = 1f;

    private int mFromPostion = 0;
    private AccelerateDecelerateInterpolator mDecelerateInterpolator;
    /**
     * Vertical travel from the down point needed before onInterceptTouchEvent takes a move away
     * from the children.
     */
    private int moveMinDelay = DensityUtil.dip2px(getContext(), 8);
    private final int DP_20 = DensityUtil.dip2px(getContext(), 20);
    /**
     * Last height spec size seen by changeSelectedLineOffset; it also scales the release animation
     * duration.
     */
    private int lastHeight = 0;         //用以计算是否重新滑动
    /**
     * Last per-move step from onTouchEvent; a larger final step makes the release animation
     * shorter.
     */
    private int lastDelay = 0;           //用以计算动画时间
    private int middlePosition = 0;   //临界值


    private OnAutoLayoutListener listener;
    private int lineNumber = 0; //总条数
    private int focusLineNumber = 1; //当前焦点处于第几行
    private int columnNumber = 0; //分栏数
    private boolean isFristLayout = true;
    private boolean isChildChanged = false;
    private int lastChildCount = 0;


    private boolean isPullDown = false;         //是否在下滑
    private int scrollState = 1;          //滚动状态
    public static final int SCROLL_MIX = 1;
    public static final int SCROLL_MAX = 2;
    public static final int SCROLL_ING = 3;

    /**
     * Shift added to every child's top in onLayout; changeSelectedLineOffset only sets it to zero
     * or a negative value.
     */
    private int currentOffset = 0;      //根据选中行确定的偏移量

    public AutoLayout(Context context) {
        super(context);
        init(context);
    }

    public AutoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mDecelerateInterpolator = new AccelerateDecelerateInterpolator();
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.hs_white));
        this.setClickable(true);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getMeasuredWidth();
        int left = 0, top = 0;
        lineNumber = 1; //开始就是一行

        int childCount = getChildCount();
        // Flagged here so onReload is sent once, after this pass has recounted rows and columns.
        if (lastChildCount != childCount) {
            isChildChanged = true;
            lastChildCount = childCount;
        }

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top + currentOffset, left + child.getMeasuredWidth(), top + currentOffset + child.getMeasuredHeight());
            //单独摆放每一块，子控件的尺寸和位置已经测量好
            left += child.getMeasuredWidth();

            // Assumes equal child widths, e.g. 100px children in a 350px width: after the third
            // child left is 300, giving 3 columns, and 300 + 100 > 350 wraps. columnNumber only
            // grows, so it keeps the widest row seen.
            int currentColumnNumber = left / child.getMeasuredWidth();

            if (currentColumnNumber > columnNumber)
                columnNumber = currentColumnNumber;

            //当摆放到右边框的时候，另起一行
            if (left + child.getMeasuredWidth() > width && childCount > i + 1) {
                left = 0;
                lineNumber++;
                top += child.getMeasuredHeight();
                //更新最小高度以及最大高度
                MinPostion = child.getMeasuredHeight();
                MaxPostion = top + child.getMeasuredHeight();
            }
        }

        if (isChildChanged) {
            if (listener != null)
                listener.onReload(lineNumber, columnNumber);
            isChildChanged = false;
        }

        // Forces the collapsed height once, which also sets scrollState through setScrollState.
        if (isFristLayout) {
            setLayoutHeight(DEFAULT_HEIGHT);
            isFristLayout = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        changeSelectedLineOffset(MeasureSpec.getSize(heightMeasureSpec));
        offsetTopAndBottom(currentOffset);

    }

    public int getLineNumber() {
        return lineNumber;
    }

    public int getcolumnNumber() {
        return columnNumber;
    }

    /**
     * A positive delay (finger moving up) shrinks the height. A step that would leave [MinPostion,
     * MaxPostion] is dropped whole rather than clamped.
     */
    private void setTargetHeightByDelay(int delay) {
        LayoutParams layoutParams = getLayoutParams();

        if (layoutParams.height - delay < MinPostion || layoutParams.height - delay > MaxPostion) {
            return;
        }

        layoutParams.height -= delay;
        setLayoutParams(layoutParams);
        setScrollState(layoutParams.height);
    }

    private void setLayoutHeight(int height) {
        LayoutParams layoutParams = getLayoutParams();

        // Skips frames that repeat the height, so requestLayout and onPull are not repeated.
        if (layoutParams.height == height) {
            return;
        }

        layoutParams.height = height;
        setLayoutParams(layoutParams);
        setScrollState(height);
    }

    private void setScrollState(int height) {

        // Exact equality: only a height landing on a bound notifies the listener; any other height
        // becomes SCROLL_ING silently.
        if (height == MinPostion) {
            scrollState = SCROLL_MIX;
            if (listener != null)
                listener.onPull(SCROLL_MIX);
        } else if (height == MaxPostion) {
            scrollState = SCROLL_MAX;
            if (listener != null)
                listener.onPull(SCROLL_MAX);
        } else
            scrollState = SCROLL_ING;

    }

    private void changeSelectedLineOffset(int height) {

        //高度未变化时不重新计算偏移量
        if (height == lastHeight)
            return;

        lastHeight = height;
        // E.g. height 42 with MinPostion 42 and focus row 3: line is 1, not above 2, so the offset
        // is 42 - 126 = -84, pulling row 3 up to the top.
        int line = height / MinPostion;

        //若可见行数已超过焦点行，则偏移量为0
        if (line > focusLineNumber - 1)
            currentOffset = 0;
        else
            currentOffset = height - MinPostion * focusLineNumber;
    }

    private int getLayoutHeight() {
        return getLayoutParams().height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        int currentPoint = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartPoint = currentPoint;
                break;
            case MotionEvent.ACTION_MOVE:
                // Also intercepts any move while mid-scroll, so a drag that started resizing keeps
                // resizing.
                if (Math.abs(mStartPoint - currentPoint) >= moveMinDelay || scrollState == SCROLL_ING) {
                    return true;
                }
        }

        return super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int currentPoint = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartPoint = currentPoint;
                break;
            case MotionEvent.ACTION_MOVE:
                // Two thirds of the finger travel since the last event, e.g. from 100 to 130 gives
                // 2 * -30 / 3 = -20, growing the height by 20. Resetting mStartPoint below makes
                // each step incremental.
                int delay = 2 * (mStartPoint - currentPoint) / 3;

                isPullDown = delay < 0 ? true : false;
                lastDelay = delay;

                setTargetHeightByDelay(delay);
                mStartPoint = currentPoint;
                break;
            case MotionEvent.ACTION_UP:
                animateToCorrectPosition();
                break;
            case MotionEvent.ACTION_CANCEL:
                animateToCorrectPosition();
                break;

        }

        // init made the view clickable, so the super call keeps consuming the gesture and the UP
        // event still arrives.
        return super.onTouchEvent(event);

    }

    private void animateToCorrectPosition() {
        clearAnimation();

        //确定临界值
        if (isPullDown) {
            // Snap threshold is MaxPostion / 2 - middlePosition + DP_20. With MaxPostion 120,
            // pulling down gives 20 + DP_20 and pulling up gives 100 + DP_20, so a short drag is
            // enough to complete the direction of the gesture.
            middlePosition = MaxPostion / 3;
        } else {
            middlePosition = -MaxPostion / 3;
        }

        mFromPostion = getLayoutHeight();
        mAnimateToCorrectPosition.reset();
        //动画时长最短150毫秒，最长360毫秒
        int time = Math.abs(lastDelay) * lastHeight / (DEFAULT_HEIGHT * 2) > 210 ? 210 : Math.abs(lastDelay) * lastHeight / (DEFAULT_HEIGHT * 2);
        mAnimateToCorrectPosition.setDuration(ANIMATE_TO_TRIGGER_DURATION - time);
        mAnimateToCorrectPosition.setInterpolator(mDecelerateInterpolator);
        startAnimation(mAnimateToCorrectPosition);

    }

    /**
     * Moves the height linearly in interpolated time from mFromPostion to the chosen bound. At
     * time 1 the height equals the bound exactly, so setLayoutHeight reports the final state
     * through onPull.
     */
    private final Animation mAnimateToCorrectPosition = new Animation() {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            int targetTop = 0;
            //当前移动距离在小于分界线时，则自动变换到最小值
            if (mFromPostion < MaxPostion / 2 - middlePosition + DP_20)
                targetTop = (int) ((mFromPostion - MinPostion) * DECELERATE_INTERPOLATION_FACTOR * (1f - interpolatedTime)) + MinPostion;
            else
                targetTop = (int) ((mFromPostion - MaxPostion) * DECELERATE_INTERPOLATION_FACTOR * (1f - interpolatedTime)) + MaxPostion;
            setLayoutHeight(targetTop);
        }
    };

    private final Animation mAnimationToUp = new Animation() {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            //减速模式
            int targetTop = (int) ((mFromPostion - MinPostion) * DECELERATE_INTERPOLATION_FACTOR * (1f - interpolatedTime)) + MinPostion;
            setLayoutHeight(targetTop);
        }
    };

    private final Animation mAnimationToDown = new Animation() {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            //减速模式
            int targetTop = (int) ((mFromPostion - MaxPostion) * DECELERATE_INTERPOLATION_FACTOR * (1f - interpolatedTime)) + MaxPostion;
            setLayoutHeight(targetTop);
        }
    };

    //可视区域移动的距离
    private int mFromOffset = 0;

    /**
     * Slides currentOffset from mFromOffset towards the offset that brings the focus row to the
     * top. Re-setting the same layout params makes the children move.
     */
    private final Animation mAnimationToRightOffset = new Animation() {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {

            //由于控件整体从手指开始移动，当选中中心点不在中间时，和当前模式冲突，需要将选中点居中
            int targetOffset = mFromPostion - focusLineNumber * MinPostion > 0 ? 0 : mFromPostion - focusLineNumber * MinPostion;

            //现在需要从当前的位置移动到目标位置,根据速度系数(时间系数,匀加速)将对应距离加到currentOffset
            currentOffset = (int) (mFromOffset * (1f - interpolatedTime) + targetOffset * (interpolatedTime));
            setLayoutParams(getLayoutParams());

            //重置缓存区,为下次刷新提供数据
            if (interpolatedTime - 1 == 0)
                mFromOffset = currentOffset;

        }
    };


    //自动将滚轮移动到选中的位置
    public void animToRightOffset() {

        mFromPostion = getLayoutHeight();
        mFromOffset = currentOffset;
        mAnimationToRightOffset.reset();
        mAnimationToRightOffset.setDuration(240);
        mAnimationToRightOffset.setInterpolator(mDecelerateInterpolator);
        // Cancels any running snap or pull animation before this one starts.
        clearAnimation();
        startAnimation(mAnimationToRightOffset);

    }

    //通过直接改变屏幕上的选项位置进行变换
    public void setFocusLineNumber(int currentIndex) {
        // columnNumber stays zero until onLayout has placed children; returning here prevents
        // dividing by zero.
        if (columnNumber == 0)
            return;

        // 1-based row of a child index, e.g. 3 columns and index 4 gives 4 / 3 + 1 = 2.
        int currentLineNumber = currentIndex / columnNumber + 1;

        if (focusLineNumber != currentLineNumber) {
            focusLineNumber = currentLineNumber;
            animToRightOffset();
        }
    }

    //全部展开
    public void pullDown() {
        // Animates from the current height to MaxPostion through mAnimationToDown.
        mFromPostion = getLayoutHeight();
        mAnimationToDown.reset();
        mAnimationToDown.setDuration(320);
        mAnimationToDown.setInterpolator(mDecelerateInterpolator);
        clearAnimation();
        startAnimation(mAnimationToDown);
    }

    //全部收起
    public void pullUp() {
        // Animates from the current height to MinPostion through mAnimationToUp.
        mFromPostion = getLayoutHeight();
        mAnimationToUp.reset();
        mAnimationToUp.setDuration(320);
        mAnimationToUp.setInterpolator(mDecelerateInterpolator);
        clearAnimation();
        startAnimation(mAnimationToUp);
    }


    public void setOnAutoLayoutListener(OnAutoLayoutListener listener) {
        this.listener = listener;
    }

    /**
     * onReload receives the row and column counts after a layout pass with a changed child count;
     * onPull receives SCROLL_MIX or SCROLL_MAX when the height lands on a bound.
     */
    public interface OnAutoLayoutListener {

        //刷新数据
        void onReload(int lineNumber, int columnNumber);

        //展开或者收起
        void onPull(int scrollState);
    }
}
