/*
 * Reads the text that FileUtils.readFileToLocal returns for "wtf" once, when the view is built,
 * and shows it in a scrollable text view.
 */
package com.teldevel.activity;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.databinding.ActivityShowLogBinding;
import com.teldevel.utils.FileUtils;
import com.teldevel.view.FontTextView;

public class ShowLogActivity extends CJBaseActivity {
    ActivityShowLogBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityShowLogBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        FontTextView textView = (FontTextView) findViewById(R.id.txt);
        // ScrollingMovementMethod lets the text view scroll through long logs, and turning off
        // fading keeps the scrollbar visible.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setScrollbarFadingEnabled(false);
        String log = FileUtils.readFileToLocal("wtf");
        textView.setText(log);
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMListener() {

    }
}
