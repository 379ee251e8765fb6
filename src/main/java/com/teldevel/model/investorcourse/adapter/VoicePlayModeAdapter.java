/*
 * List adapter for the play-mode chooser: each row shows one mode string, styled from
 * news_text_bg, with its checkbox ticked when the string equals the mode stored under
 * cache_course_voice_play_mode. Tapping the row or the checkbox saves that mode and finishes the
 * hosting activity.
 */
package com.teldevel.model.investorcourse.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

/**
 * @describe 课程页语音播放模式
 */

public class VoicePlayModeAdapter extends CaiJingBaseAdapter<String> {

    private LayoutInflater layoutInflater = null;
    private Activity activity;

    public VoicePlayModeAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Rows are inflated once and their views cached in a ViewHolder tag; recycled rows reuse
        // it, so each field below is set again on every call.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.item_voice_speed, null);
            mViewHolder.tvSpeed = (FontTextView) convertView.findViewById(R.id.tv_speed);//标题
            mViewHolder.cbSpeed = (CheckBox) convertView.findViewById(R.id.cb_speed);//是否被选中
            mViewHolder.layoutItem = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            mViewHolder.vLine = convertView.findViewById(R.id.v_line);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        final String playMode = getItem(position);
        // Theme codes match the rest of the page: 0 light, 2 night; 1 or any other value keeps the
        // row's current colors.
        int style = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (style) {
            case 0:
                mViewHolder.layoutItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                mViewHolder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.line_color));
                mViewHolder.tvSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.color_252525));
                break;
            case 1:
                break;
            case 2:
                mViewHolder.layoutItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.night_mode_bkg));
                mViewHolder.vLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C));
                mViewHolder.tvSpeed.setTextColor(ContextCompat.getColor(mContext, R.color.color_96969E));
                break;
        }
        // With nothing stored, 顺序播放 counts as selected, so a row holding exactly that string is
        // ticked by default; the comparison is exact text.
        String temp = (String) SharedPreferencesUtils.get("cache_course_voice_play_mode", "顺序播放");
        if (TextUtils.equals(temp, playMode)) {
            mViewHolder.cbSpeed.setChecked(true);

        } else {
            mViewHolder.cbSpeed.setChecked(false);

        }
        mViewHolder.tvSpeed.setText(playMode);
        // The row and the checkbox do the same thing: save the mode and close the screen at once,
        // so the tick is never redrawn in place.
        mViewHolder.layoutItem.setOnClickListener(v -> {
            SharedPreferencesUtils.set("cache_course_voice_play_mode", playMode);
            activity.finish();
        });
        mViewHolder.cbSpeed.setOnClickListener(v -> {
            SharedPreferencesUtils.set("cache_course_voice_play_mode", playMode);
            activity.finish();
        });
        return convertView;
    }


    class ViewHolder {
        FontTextView tvSpeed;
        CheckBox cbSpeed;
        RelativeLayout layoutItem;
        View vLine;
    }
}
