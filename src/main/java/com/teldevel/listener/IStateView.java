/*
 * Hands a view the FontTextView on which its state text is shown.
 */
package com.teldevel.listener;

import com.teldevel.view.FontTextView;

/**
 * <pre>
 * @desc: 页面本身不用于控制状态的状态信息变化
 */
public interface IStateView {
    void setStateTextView(FontTextView tv);
}
