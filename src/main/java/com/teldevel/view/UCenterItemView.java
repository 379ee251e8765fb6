/*
 * Inflates an icon-and-label layout into itself and fills the label from the android:text
 * attribute declared in XML; the icon and text color are set later through refreshView.
 */
package com.teldevel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.teldevel.R;
import com.teldevel.databinding.UcItemViewBinding;

/**
 * 个人中心的功能入口（已购、兑换、收藏、笔记、评论、关注）：图标加文字，文字取布局里的 android:text。
 */
public class UCenterItemView extends FrameLayout {
    private final UcItemViewBinding binding;

    public UCenterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated layout as a child of this FrameLayout.
        binding = UcItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UCenterItemView);
        binding.ucTxt.setText(a.getText(R.styleable.UCenterItemView_android_text));
        // The TypedArray must be recycled once the text has been read from it.
        a.recycle();
    }

    /**
     * 换图标和文字颜色（日间/夜间）。
     */
    public void refreshView(int iconRes, int textColor) {
        binding.ucIv.setImageResource(iconRes);
        binding.ucTxt.setTextColor(textColor);
    }
}
