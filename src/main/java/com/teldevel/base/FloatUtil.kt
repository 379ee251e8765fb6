/*
 * Shows, refreshes and hides a draggable floating counter for each activity, using the activity's
 * localClassName as the EasyFloat tag. showFloat builds the float the first time a tag is seen.
 * After that it only refreshes the counts, moves the float to the remembered height and shows it
 * again. dismissFloat hides the float rather than removing it, so the tag still exists and the
 * refresh path runs next time. getDefaultY seeds the shared fields viewPosition and halfWidth, and
 * the touch callback updates them when a drag ends, so floats in other activities reappear at the
 * last drop height.
 */
package com.teldevel.base

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.teldevel.R
import com.teldevel.application.CaijingApplication
import com.teldevel.model.utils.FloatWindowActivity
import com.teldevel.utils.ScreenUtil
import com.teldevel.view.floatview.MyCustomView
import com.secc.library.android.utils.CjUtils
import com.tf.lib.EasyFloat
import com.tf.lib.enums.SidePattern

object FloatUtil {
    /**
     * Screen x threshold that a dropped float's left edge is compared with to choose the right or
     * left style; it stays 0 until getDefaultY first seeds it.
     */
    internal var halfWidth: Int = 0
    /**
     * Last recorded screen y of the float, shared by all activities; 0 means unset and makes
     * getDefaultY seed it.
     */
    internal var viewPosition: Int = 0

    fun showFloat(activity:CJBaseActivity){
        if (!EasyFloat.checkExist(activity.localClassName)) {
            EasyFloat.with(activity)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setImmersionStatusBar(true)
                .setGravity(Gravity.END, 0, getDefaultY(activity))
                .setLayout(MyCustomView(activity)) {
                    // Tapping the float opens FloatWindowActivity from the hosting activity.
                    it.findViewById<RelativeLayout>(R.id.rl_float)
                        .setOnClickListener {
                            activity.startActivity(Intent(activity, FloatWindowActivity::class.java))
                        }
                    // Both side counters get the same count, the size of the float list at build
                    // time; which one is visible is left to the layout until the first drop.
                    it.findViewById<TextView>(R.id.tv_float_num_left)
                        .text = CaijingApplication.instance.floatArticles.getFloatInfos().size.toString()

                    it.findViewById<TextView>(R.id.tv_float_num_right)
                        .text = CaijingApplication.instance.floatArticles.getFloatInfos().size.toString()
                }//设置自定义布局
                .setTag(activity.localClassName)
                .registerCallback {
                    createResult { isCreated, msg, surfaceView ->
                    }
                    show {
                    }

                    hide {
                    }
                    dismiss {
                    }
                    touchEvent { view, event ->
                        if( event.action == MotionEvent.ACTION_DOWN){
                            view.findViewById<RelativeLayout>(R.id.rl_float)
                                .setBackgroundResource(R.drawable.float_view_drawable_drag)
                        }else if(event.action == MotionEvent.ACTION_UP){
                            val floatLayout = view.findViewById<RelativeLayout>(R.id.rl_float)
                            // location receives the float's left and top on screen; the top is
                            // stored so later calls to showFloat reuse the drop height.
                            var location = IntArray(2)
                            floatLayout.getLocationOnScreen(location)
                            viewPosition = location[1]
                            // Snap the counter to the side the view was dropped on
                            if(location[0] >  halfWidth){
                                view.findViewById<TextView>(R.id.tv_float_num_left)?.visibility = View.GONE
                                view.findViewById<TextView>(R.id.tv_float_num_right)?.visibility = View.VISIBLE
                                floatLayout.setBackgroundResource(R.drawable.float_view_drawable_right)
                            }else{
                                view.findViewById<TextView>(R.id.tv_float_num_left)?.visibility = View.VISIBLE
                                view.findViewById<TextView>(R.id.tv_float_num_right)?.visibility = View.GONE
                                floatLayout.setBackgroundResource(R.drawable.float_view_drawable_left)
                            }
                        }
                    }
                }

                .show()
        }else{
            // Existing float: refresh both counters, since the list may have changed while it was
            // hidden, then move it to the saved height before showing it.
            EasyFloat.getFloatView(activity.localClassName)?.findViewById<TextView>(R.id.tv_float_num_left)?.text = CaijingApplication.instance.floatArticles.getFloatInfos().size.toString()
            EasyFloat.getFloatView(activity.localClassName)?.findViewById<TextView>(R.id.tv_float_num_right)?.text = CaijingApplication.instance.floatArticles.getFloatInfos().size.toString()
            EasyFloat.updateFloat(activity.localClassName, y = getDefaultY(activity))
            EasyFloat.show(activity.localClassName)
        }
    }


    fun dismissFloat(activity:CJBaseActivity){
        EasyFloat.hide(activity.localClassName)
    }

    private fun getDefaultY(context : Context):Int{
        if(viewPosition == 0){
            // Example: on a 2000 px tall screen, viewPosition is seeded to 1600; halfWidth becomes
            // half the screen width minus CjUtils.dip2px(40f).
            viewPosition = (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
            halfWidth = (ScreenUtil.getScreenWidth(context) * 0.5).toInt() - CjUtils.dip2px(40f)
        }
        return viewPosition
    }

}
