/*
 * Inflates the float_custom layout into itself, giving the floating counter a FrameLayout root
 * that can be built from code or XML.
 */
package com.teldevel.view.floatview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.teldevel.R

class MyCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr){

    init{
        LayoutInflater.from(context).inflate(R.layout.float_custom, this)
    }

}
