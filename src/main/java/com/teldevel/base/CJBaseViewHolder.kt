/*
 * Holds a view holder's binding of type VH, set fluently through setVBinding and read back; it is
 * null until set.
 */
package com.teldevel.base

import android.view.View

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CJBaseViewHolder<VH>(view: View) : BaseViewHolder(view) {
    private var vBinding: VH? = null

    fun setVBinding(mVBinding: VH): CJBaseViewHolder<VH> {
        this.vBinding = mVBinding
        return this
    }

    fun getVBinding():VH?{
        return vBinding
    }
}
