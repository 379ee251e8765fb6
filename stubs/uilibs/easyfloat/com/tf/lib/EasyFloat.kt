// Stands in for EasyFloat (princekin-f, repackaged as com.tf.lib, not served): one float per tag
// laid over an activity's window, shown, hidden, moved and dragged; it goes (dismiss) with its
// activity's window.
package com.tf.lib

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tf.lib.enums.SidePattern
import kotlin.math.abs

object EasyFloat {
    private val floats = HashMap<String?, FloatLayout>()

    fun with(activity: Activity) = Builder(activity)

    fun checkExist(tag: String?) = floats.containsKey(tag)

    fun getFloatView(tag: String?): View? = floats[tag]

    fun updateFloat(tag: String?, x: Int = -1, y: Int = -1) {
        val float = floats[tag] ?: return
        if (x != -1) float.x = x.toFloat()
        if (y != -1) float.y = y.toFloat()
    }

    fun show(tag: String?) {
        val float = floats[tag] ?: return
        float.visibility = View.VISIBLE
        float.callbacks.onShow?.invoke(float)
    }

    fun hide(tag: String?) {
        val float = floats[tag] ?: return
        float.visibility = View.GONE
        float.callbacks.onHide?.invoke(float)
    }

    /** What registerCallback's block sets up. */
    class Callbacks {
        internal var onCreate: ((Boolean, String?, View?) -> Unit)? = null
        internal var onShow: ((View) -> Unit)? = null
        internal var onHide: ((View) -> Unit)? = null
        internal var onDismiss: (() -> Unit)? = null
        internal var onTouch: ((View, MotionEvent) -> Unit)? = null

        fun createResult(action: (Boolean, String?, View?) -> Unit) { onCreate = action }
        fun show(action: (View) -> Unit) { onShow = action }
        fun hide(action: (View) -> Unit) { onHide = action }
        fun dismiss(action: () -> Unit) { onDismiss = action }
        fun touchEvent(action: (View, MotionEvent) -> Unit) { onTouch = action }
    }

    class Builder internal constructor(private val activity: Activity) {
        private var sidePattern: SidePattern? = null
        private var gravity = 0
        private var offsetX = 0
        private var offsetY = 0
        private var layoutView: View? = null
        private var invokeView: ((View) -> Unit)? = null
        private var tag: String? = null
        private val callbacks = Callbacks()

        fun setSidePattern(sidePattern: SidePattern) = apply { this.sidePattern = sidePattern }

        /** The float lies over the whole window, status bar included, either way. */
        fun setImmersionStatusBar(immersionStatusBar: Boolean) = this

        fun setGravity(gravity: Int, offsetX: Int, offsetY: Int) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun setLayout(layoutView: View, invokeView: (View) -> Unit) = apply {
            this.layoutView = layoutView
            this.invokeView = invokeView
        }

        fun setTag(tag: String?) = apply { this.tag = tag }

        fun registerCallback(builder: Callbacks.() -> Unit) = apply { callbacks.builder() }

        fun show() {
            val view = layoutView ?: return
            val float = FloatLayout(activity, sidePattern, callbacks)
            float.addView(view)
            float.translationX = offsetX.toFloat()
            float.translationY = offsetY.toFloat()
            float.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    if (floats[tag] === float) floats.remove(tag)
                    callbacks.onDismiss?.invoke()
                }
            })
            (activity.window.decorView as ViewGroup).addView(float,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
            floats[tag] = float
            invokeView?.invoke(view)
            callbacks.onCreate?.invoke(true, null, float)
            callbacks.onShow?.invoke(float)
        }
    }

    /** Holds the float's layout; a drag beyond the touch slop moves it instead of tapping its views. */
    private class FloatLayout(activity: Activity, val sidePattern: SidePattern?, val callbacks: Callbacks) :
        FrameLayout(activity) {
        private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
        private var lastX = 0f
        private var lastY = 0f
        private var dragging = false

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            callbacks.onTouch?.invoke(this, event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    if (dragging || abs(dx) + abs(dy) > touchSlop) {
                        if (!dragging) {
                            dragging = true
                            val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                            super.dispatchTouchEvent(cancel)
                            cancel.recycle()
                        }
                        translationX += dx
                        translationY += dy
                        lastX = event.rawX
                        lastY = event.rawY
                        return true
                    }
                }
                MotionEvent.ACTION_UP -> if (dragging) {
                    val parentWidth = (parent as View).width
                    if (sidePattern == SidePattern.RESULT_HORIZONTAL) {
                        // Snaps the float to the nearer side edge as soon as a drag ends;
                        // EasyFloat itself slides it there with an animation. For example, a
                        // parent 1080 wide and a float 200 wide at x 300 give a centre of 400,
                        // which is under 540, so x becomes 0.
                        x = if (x + width / 2 < parentWidth / 2) 0f else (parentWidth - width).toFloat()
                    }
                    return true
                }
            }
            return super.dispatchTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
        }
    }
}
