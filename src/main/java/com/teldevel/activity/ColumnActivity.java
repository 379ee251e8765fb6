package com.teldevel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.teldevel.R;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.model.topnews.fragment.TopNewsListFragment;

/**
 * 栏目页：标题栏下显示一个栏目的文章列表（与首页栏目同一 TopNewsListFragment）
 */
public class ColumnActivity extends ToolBarActivity {
    private FrameLayout content;

    public static void luanch(Context context, String columnId, String columnName) {
        Intent intent = new Intent(context, ColumnActivity.class);
        intent.putExtra("columnId", columnId);
        intent.putExtra("columnName", columnName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            TopNewsListFragment fragment = new TopNewsListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, fragment).commit();
        }
    }

    @Override
    public String getBarTitleString() {
        return getIntent().getStringExtra("columnName");
    }

    @Override
    protected View getPageLayout() {
        return content;
    }

    @Override
    protected void initMBinding() {
        content = new FrameLayout(this);
        content.setId(R.id.layout_content);
    }

    @Override
    protected void initMView() {
    }

    @Override
    protected void initMListener() {
    }
}
