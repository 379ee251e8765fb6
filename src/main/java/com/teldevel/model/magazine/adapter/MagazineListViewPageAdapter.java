/*
 * Shows each issue's cover image as one page of a ViewPager, and opens MagazineArticleListActivity
 * for the tapped issue. The constructor reads the "news_text_bg" preference into textBg, setTextBg
 * can replace it, and instantiateItem reads it as each page is built. instantiateItem adds the
 * inflated ImageView to the container and returns that same view as the page key, which
 * isViewFromObject compares by identity and destroyItem removes.
 */
package com.teldevel.model.magazine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.teldevel.R;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.model.magazine.activity.MagazineArticleListActivity;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;

import java.util.ArrayList;

public class MagazineListViewPageAdapter extends PagerAdapter {

    private Activity context;
    private ArrayList<IssueItemBean> listIssues;
    /**
     * Display mode that picks the cover's color filter; 0 until the constructor reads the stored
     * preference.
     */
    private int textBg=0;

    public MagazineListViewPageAdapter(Activity context, ArrayList<IssueItemBean> listIssues) {
        this.context = context;
        this.listIssues = listIssues;
        // SharedPreferencesUtils.get returns an Object, so the stored value is cast to int, with 0
        // when nothing is stored.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
    }

    public void setTextBg(int textBg) {
        this.textBg = textBg;
    }

    @Override
    public int getCount() {
        return listIssues.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup group, int position) {
        // The root of item_issue_list_icon must be an ImageView, or this cast and the one in
        // destroyItem fail.
        final ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_issue_list_icon, null);

        // Mode 0 sets a transparent filter and mode 2 tints with banner_night; mode 1 and any
        // other value leave the view's filter untouched.
        switch (textBg) {
            case 0:
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.transparent));
                break;
            case 1:
                break;
            case 2:
                imageView.setColorFilter(ContextCompat.getColor(context, R.color.banner_night));
                break;
        }

        GlideUtil.loadRect(context, listIssues.get(position).getCoverImagePath(), R.drawable.icon_voice_default_bg, imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The issue id goes in a Bundle under "issue_id" and the title as a direct extra;
                // both end up in the same intent extras.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, MagazineArticleListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("issue_id", listIssues.get(position).getId());
                    intent.putExtra("title", listIssues.get(position).getName());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
        group.addView(imageView);
        return imageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported unchanged, so notifyDataSetChanged keeps existing pages and a new
        // setTextBg value only shows on pages built later.
        return PagerAdapter.POSITION_UNCHANGED;
    }
}
