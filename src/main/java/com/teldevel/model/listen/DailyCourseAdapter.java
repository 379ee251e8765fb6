/*
 * Binds each CourseInfo to a course row showing name, description, optional learner and lesson
 * counts, and a cover image loaded through GlideUtil. Only the row's root view is registered for
 * child clicks, so the host handles taps through the adapter's child-click listener.
 */
package com.teldevel.model.listen;

import android.text.TextUtils;

import com.teldevel.R;
import com.teldevel.bean.CourseInfo;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.glide.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import library.widget.RadiusImageView;

public class DailyCourseAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {
    public DailyCourseAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.root_view);
    }

    int textBg;

    @Override
    protected void convert(BaseViewHolder holder, CourseInfo item) {
        // The preference is read again on every bind, so a changed "news_text_bg" value shows on
        // rows bound afterwards. Only the value 2 sets the grey name color; any other value leaves
        // the current color as it is.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        if (textBg == 2) {
            holder.setTextColor(R.id.tv_course_name, getContext().getColor(R.color.color_96969E));
        }
        holder.setText(R.id.tv_course_name, item.getName());
        holder.setText(R.id.tv_course_desc, item.getDescription());
        // Each count view is explicitly hidden or shown because rows are recycled, and a row
        // hidden for one course must reappear for the next.
        if (TextUtils.isEmpty(item.getSubscribe_count())) {
            holder.setGone(R.id.tv_course_learn, true);
        } else {
            holder.setVisible(R.id.tv_course_learn, true);
            holder.setText(R.id.tv_course_learn, item.getSubscribe_count());
        }
        if (TextUtils.isEmpty(item.getCourse_count())) {
            holder.setGone(R.id.tv_course_time, true);
        } else {
            holder.setVisible(R.id.tv_course_time, true);
            holder.setText(R.id.tv_course_time, item.getCourse_count());
        }
        GlideUtil.load(getContext(), item.getList_image(), (RadiusImageView) holder.getView(R.id.iv_course_img));
    }

}
