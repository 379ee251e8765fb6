/*
 * Wraps every content view in a vertical LinearLayout with a toolbar above it. setContentView(int)
 * inflates the layout and forwards it to setContentView(View), which creates toolbarBinding, sets
 * the title from getBarTitleString and applies the day colours. All title, right-button and colour
 * helpers use toolbarBinding, so they only work after setContentView has run. The CJBaseActivity
 * hooks are left empty, and getPageLayout returns null.
 */
package com.teldevel.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.databinding.ViewToolbarBinding;
import com.teldevel.view.FontTextView;

/**
 * 带标题栏的页面基类：页面布局上方加上标题栏（返回键、标题 getBarTitleString、右侧按钮）
 */
public abstract class ToolBarActivity extends CJBaseActivity {
    /**
     * Null until setContentView(View) has run with a non-null view.
     */
    private ViewToolbarBinding toolbarBinding;
    // 旧版页面（ButterKnife）：setContentView(布局id)，标题来自 getBarTitle()
    protected Context mContext = this;
    /**
     * Read when the activity object is constructed, so it is null if CaijingApplication.instance
     * is not set by then.
     */
    protected CaijingApplication appContext = CaijingApplication.instance;
    /**
     * Set in setContentView(View); it is the same Toolbar as toolbarBinding.toolBar.
     */
    protected Toolbar toolbar;

    public String getBarTitle() {
        return "";
    }

    public String getBarTitleString() {
        // Read once in setContentView, so later title changes go through resetTitle.
        return getBarTitle();
    }

    @Override
    protected View getPageLayout() {
        return null;
    }

    @Override
    protected void initMBinding() {
    }

    @Override
    protected void initMView() {
    }

    @Override
    protected void initMListener() {
    }

    @Override
    public void setContentView(int layoutResID) {
        // With a null parent the inflated root has no layout params of its own.
        // setContentView(View) gives it fill-remaining params.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        // A null view leaves the activity without content and toolbarBinding unset.
        if (view == null) {
            return;
        }
        toolbarBinding = ViewToolbarBinding.inflate(getLayoutInflater());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(toolbarBinding.getRoot());
        // Height 0 with weight 1 makes the page take all the height left under the toolbar.
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
        toolbar = toolbarBinding.toolBar;
        toolbarBinding.title.setText(getBarTitleString());
        // The right button starts hidden until one of the setBarRight methods shows it.
        toolbarBinding.tvBarRightfont.setVisibility(View.GONE);
        toolbarBinding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Every setContentView call resets the bar to the day colours.
        refreshDark(false);
    }

    /**
     * 标题栏日间（false）/夜间（true）配色
     */
    protected void refreshDark(boolean dark) {
        toolbarBinding.getRoot().setBackgroundColor(ContextCompat.getColor(this, dark ? R.color.color_252525 : R.color.white));
        toolbarBinding.toolBar.setNavigationIcon(dark ? R.mipmap.icon_navbar_grey : R.mipmap.icon_navbar_back);
        // The title and the right button share one text colour.
        int textColor = ContextCompat.getColor(this, dark ? R.color.color_96969E : R.color.color_252525);
        toolbarBinding.title.setTextColor(textColor);
        toolbarBinding.tvBarRightfont.setTextColor(textColor);
        toolbarBinding.view.setBackgroundColor(ContextCompat.getColor(this, dark ? R.color.color_3C3C3C : R.color.color_F8F8F8));
    }

    protected Activity getActivityContext() {
        return this;
    }

    protected FontTextView getTitleView() {
        return toolbarBinding.title;
    }

    protected void resetTitle(String title) {
        // A later setContentView call would replace this with getBarTitleString again.
        toolbarBinding.title.setText(title);
    }

    protected void hideToolbar() {
        // Hides the whole bar. The page view has weight 1, so it grows into the freed height.
        toolbarBinding.getRoot().setVisibility(View.GONE);
    }

    protected void showToolbar() {
        toolbarBinding.getRoot().setVisibility(View.VISIBLE);
    }

    protected TextView getBarRightTextView() {
        return toolbarBinding.tvBarRightfont;
    }

    protected void setBarRightText(String text) {
        // resId 0 sets no drawable, so only the text shows.
        setBarRight(0, text);
    }

    protected void setBarRightImage(int resId) {
        // Empty text leaves only the icon visible.
        setBarRight(resId, "");
    }

    /**
     * 右侧按钮：图标在文字左边
     */
    protected void setBarRightBoth(int resId, String text) {
        setBarRight(resId, text);
    }

    private void setBarRight(int resId, String text) {
        // The icon goes in the left drawable slot, and the top, right and bottom slots are
        // cleared.
        toolbarBinding.tvBarRightfont.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        toolbarBinding.tvBarRightfont.setText(text);
        toolbarBinding.tvBarRightfont.setVisibility(View.VISIBLE);
    }

    protected void hideRight() {
        toolbarBinding.tvBarRightfont.setVisibility(View.GONE);
    }

    protected void setOnRightBtnClickListener(View.OnClickListener listener) {
        toolbarBinding.tvBarRightfont.setOnClickListener(listener);
    }

    /**
     * 返回键默认走 onBackPressed
     */
    protected void setOnBackClickListener(View.OnClickListener listener) {
        // Replaces the onBackPressed listener that setContentView installed.
        toolbarBinding.toolBar.setNavigationOnClickListener(listener);
    }
}
