/*
 * Draws a blurred, downsampled copy of another view, then an overlay color. setBlurView names the
 * source, and onDraw calls prepare, which sizes a small source bitmap and matching RenderScript
 * allocations when the source size or downsample factor changes. The source view is drawn into
 * that bitmap through a shrinking canvas, blur runs ScriptIntrinsicBlur into a second bitmap, and
 * the result is scaled back up and drawn offset to the source's position. The RenderScript context
 * is destroyed on detach and rebuilt on attach, which also forces prepare to recreate its
 * allocations.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.view.View;

import com.teldevel.R;

public class BlurView extends View {

    private Context mContext;
    private Bitmap mSrcBitmap;
    private Bitmap mBlurredBitmap;
    private Canvas mBlurCanvas;

    private RenderScript mRenderScript;
    private ScriptIntrinsicBlur mIntrinsicBlur;
    private int mBlurRadius;

    private Allocation mBlurInput;
    private Allocation mBlurOutput;
    /**
     * Defaults used when the XML attributes are absent; the radius goes to ScriptIntrinsicBlur,
     * which accepts radii above 0 up to 25.
     */
    int defBlurRadius = 20;
    int defDownFactor = 10;
    int defOverlayColor = 0xFFFFFFFF;

    private int mOverlayColor;
    private int mDownSampleFactor;
    /**
     * Set by setDownSampleFactor and cleared in prepare, so a new factor rebuilds the bitmaps and
     * the canvas scaling.
     */
    private boolean mDownSampleFactorChanged;
    private int mBlurViewWidth, mBlurViewHeight;

    private View mBlurView;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init sets up RenderScript before calling the setters because setBlurRadius needs
        // mIntrinsicBlur to exist.
        init(context, attrs);
        mContext = context;
    }

    private void init(Context context, AttributeSet attrs) {
        initRenderScript(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BlurView);
        // 属性依次为：模糊半径、降采样倍数、覆盖颜色
        int blurRadius = typedArray.getInt(0, defBlurRadius);
        int downSampleFactor = typedArray.getInt(1, defDownFactor);
        int overlayColor = typedArray.getColor(2, defOverlayColor);
        setBlurRadius(blurRadius);
        setDownSampleFactor(downSampleFactor);
        setOverlayColor(overlayColor);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Without a source view nothing is drawn, not even the overlay color.
            if (mBlurView != null) {
                if (prepare()) {
                    // Clearing the reused bitmap keeps the previous frame's pixels from showing
                    // through; the source's solid background color is the fill when it has one,
                    // otherwise transparent.
                    if (mBlurView.getBackground() != null && mBlurView.getBackground() instanceof ColorDrawable) {
                        mSrcBitmap.eraseColor(((ColorDrawable) mBlurView.getBackground()).getColor());
                    } else {
                        mSrcBitmap.eraseColor(Color.TRANSPARENT);
                    }
                    // mBlurCanvas is scaled by 1/factor, so the full-size view lands in the small
                    // bitmap.
                    mBlurView.draw(mBlurCanvas);
                    // A failed blur is only logged; the blurred bitmap then still holds whatever
                    // it held before.
                    try {
                        blur();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    canvas.save();
                    // Offsets by the difference between the two views' positions within their
                    // parents, then scales by the factor to undo the downsampling, so the blur
                    // lines up over the source's area.
                    canvas.translate(mBlurView.getX() - getX(), mBlurView.getY() - getY());
                    canvas.scale(mDownSampleFactor, mDownSampleFactor);
                    canvas.drawBitmap(mBlurredBitmap, 0, 0, null);
                    canvas.restore();
                }
                canvas.drawColor(mOverlayColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBlurView(View blurView) {
        this.mBlurView = blurView;
    }

    protected boolean prepare() {
        final int widthView = mBlurView.getWidth();
        final int heightView = mBlurView.getHeight();

        // Rebuilds only on first use, after a factor change or when the source is resized;
        // otherwise the bitmaps, canvas and allocations are reused on every frame.
        if (mBlurCanvas == null || mDownSampleFactorChanged
                || mBlurViewWidth != widthView || mBlurViewHeight != heightView) {
            mDownSampleFactorChanged = false;

            mBlurViewWidth = widthView;
            mBlurViewHeight = heightView;

            int scaledWidth = widthView / mDownSampleFactor;
            int scaledHeight = heightView / mDownSampleFactor;

            // Always rounds up to a larger multiple of 4: width 1080 with factor 10 gives 108,
            // then 112; a scaled width of 105 gives 108.
            scaledWidth = scaledWidth - scaledWidth % 4 + 4;
            scaledHeight = scaledHeight - scaledHeight % 4 + 4;

            // Bitmaps are recreated only when the rounded size differs, so a small source resize
            // that rounds to the same size keeps them.
            if (mBlurredBitmap == null
                    || mBlurredBitmap.getWidth() != scaledWidth
                    || mBlurredBitmap.getHeight() != scaledHeight) {

                mSrcBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

                if (mSrcBitmap == null) {
                    return false;
                }

                mBlurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (mBlurredBitmap == null) {
                    return false;
                }

            }

            // The canvas and allocations are rebuilt whenever this block runs, even if the bitmaps
            // were kept, because the factor or the RenderScript context may have changed.
            mBlurCanvas = new Canvas(mSrcBitmap);

            mBlurCanvas.scale(1f / mDownSampleFactor, 1f / mDownSampleFactor);

            mBlurInput = Allocation.createFromBitmap(mRenderScript, mSrcBitmap,
                    Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);

            mBlurOutput = Allocation.createTyped(mRenderScript, mBlurInput.getType());

        }
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRenderScript == null) {
            initRenderScript(getContext());
            // Reapplies the stored radius because the new script instance does not carry the old
            // one.
            setBlurRadius(mBlurRadius);
            // Forces prepare to rebuild the allocations on the new RenderScript.
            mBlurCanvas = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if(mRenderScript!= null) {
                // After destroy, mRenderScript is recreated in onAttachedToWindow on re-attach.
                mRenderScript.destroy();
                mRenderScript = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    // 输入 → allocationHandle → ScriptIntrinsic → allocationHandle → 输出
    protected void blur() {
        // render script默认就提供了几个内置的构建器。
        // 这些内置的构建器可以完成一些图片处理功能，高斯模糊就是其中之一
        mBlurInput.copyFrom(mSrcBitmap);
        // The computation is driven by a user-provided
        // RenderScript kernel which is applied to each cell of an input Allocation
        // and written into the corresponding location in an output Allocation.
        // This mechanism allows you to launch computations directly from your Application’s Java code

        //设置输入端
        mIntrinsicBlur.setInput(mBlurInput);
        //Enqueue a call to the currently bound kernel.
        mIntrinsicBlur.forEach(mBlurOutput);
        //输出端
        mBlurOutput.copyTo(mBlurredBitmap);
    }

    private void initRenderScript(Context context) {
        // Element U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps that prepare
        // creates.
        mRenderScript = RenderScript.create(context);
        mIntrinsicBlur = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
    }

    public void setBlurRadius(int radius) {
        // Must follow initRenderScript; the radius is also stored so onAttachedToWindow can
        // reapply it.
        mIntrinsicBlur.setRadius(radius);
        mBlurRadius = radius;
    }

    public void setDownSampleFactor(int factor) {
        // A zero or negative factor falls back to the default, which keeps prepare's division
        // valid; this path does not set the changed flag.
        if (factor <= 0) {
            mDownSampleFactor = defDownFactor;
        } else {
            if (mDownSampleFactor != factor) {
                mDownSampleFactor = factor;
                mDownSampleFactorChanged = true;
            }
        }
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
    }
}
