/*
 * Shows one year's magazine issues in a four-column grid, and tapping an issue opens
 * MagazineArticleListActivity for it. initMData reads the serialized single-year magazine and a
 * type string from the intent, takes the issue list and year from it, and titles the page "year
 * type". initMView builds MagazineMainSubAdapter over that issue list with a click listener that
 * starts the article list.
 */
package com.teldevel.model.magazine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.bean.MagazineResult;
import com.teldevel.databinding.ActivityMagazineMoreBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.magazine.adapter.MagazineMainSubAdapter;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.baseadapter.GridDividerItemDecoration;
import com.secc.library.android.utils.CjUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MagazineMoreActivity extends CJBaseActivity {
    ActivityMagazineMoreBinding binding;


    String type = "";
    String year = "";
    MagazineResult.SingleYearMagazine magazine;
    MagazineMainSubAdapter subAdapter;
    List<IssueItemBean> issueItemBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMData();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMagazineMoreBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        OnMoreClickListener onMoreClickListener = new OnMoreClickListener() {
            @Override
            public void onClick(Object o) {
                IssueItemBean item = (IssueItemBean) o;
                // Taps that NoDoubleClickUtils reports as double clicks are ignored, so one tap
                // opens one article-list screen.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(MagazineMoreActivity.this, MagazineArticleListActivity.class);
                    Bundle bundle = new Bundle();
                    // Sent as an int because MagazineArticleListActivity reads issue_id with
                    // getIntExtra; the issue name becomes its initial title.
                    bundle.putInt("issue_id", item.getId());
                    intent.putExtra("title", item.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        };
        subAdapter = new MagazineMainSubAdapter(this, issueItemBeans, onMoreClickListener);
        binding.recyclerviewSub.setLayoutManager(new GridLayoutManager(this, 4));
        // Adds 10dp transparent gaps between grid cells.
        binding.recyclerviewSub.addItemDecoration(new GridDividerItemDecoration(this, CjUtils.dip2px(10.0F),
                ContextCompat.getColor(this, R.color.transparent), false));
        binding.recyclerviewSub.setAdapter(subAdapter);
    }

    @Override
    protected void initMData() {
        magazine = (MagazineResult.SingleYearMagazine) getIntent().getSerializableExtra("magazine");
        type = getIntent().getStringExtra("type");
        // If the magazine extra is absent, issueItemBeans stays null and year stays "", so the
        // title is a space followed by the type.
        if (magazine != null) {
            issueItemBeans = magazine.getIssueItemBeans();
            year = magazine.getYear();
        }
        binding.titleBar.resetTitle(year + " " + type);
    }

    @Override
    protected void initMListener() {

    }

    //主App事件监听
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // Re-applies the font setting to the whole page when it changes.
        ViewUtil.refreshPage(binding.getRoot());
    }
}
