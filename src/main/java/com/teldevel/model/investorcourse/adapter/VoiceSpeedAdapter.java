/*
 * List adapter for the playback-speed chooser: each row shows a speed string with an X suffix,
 * styled from news_text_bg, and is ticked when the string equals the value stored under
 * cache_course_voice_speed. Tapping the row or its checkbox saves the speed, applies it at once to
 * the MediaPlayer held by VoiceStreamHelper if there is one, and finishes the activity.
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
import com.teldevel.helper.VoiceStreamHelper;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

/**
 * @describe 语音播放设置倍数
 */

public class VoiceSpeedAdapter extends CaiJingBaseAdapter<String> {

    private LayoutInflater layoutInflater = null;
    private Activity activity;

    public VoiceSpeedAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Rows are inflated once and their views cached in a ViewHolder tag for reuse when
        // recycled.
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
        final String speed = getItem(position);
        // 0 gives light colors and 2 night colors; 1 or any other value keeps the row's current
        // colors.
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
        String temp = (String) SharedPreferencesUtils.get("cache_course_voice_speed", "");
        // An unset speed counts as 1.0, so the row whose item is exactly the string 1.0 is ticked;
        // 1 or 1.00 would not match, since the comparison is textual.
        if (TextUtils.isEmpty(temp)) {
            temp = "1.0";
        }
        if (TextUtils.equals(temp, speed)) {
            mViewHolder.cbSpeed.setChecked(true);

        } else {
            mViewHolder.cbSpeed.setChecked(false);

        }
        // An item 1.5 is shown as 1.5X; the stored value has no suffix.
        mViewHolder.tvSpeed.setText(speed + "X");
        mViewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the player check and whatever its result, so the choice is kept
                // even when nothing is playing.
                SharedPreferencesUtils.set("cache_course_voice_speed", speed);
                if (VoiceStreamHelper.getInstance().getMediaPlayer() != null && !TextUtils.isEmpty(speed)) {
                    // Turns the item text into the float rate, e.g. 1.25 becomes 1.25f.
                    float speedF = Float.parseFloat(speed);
                    try {
                        // Takes the player's current PlaybackParams and changes only the speed,
                        // keeping the other settings; an exception from the player is printed and
                        // the screen still closes.
                        VoiceStreamHelper.getInstance().getMediaPlayer().setPlaybackParams(VoiceStreamHelper.getInstance().getMediaPlayer().getPlaybackParams().setSpeed(speedF));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.finish();
            }
        });
        mViewHolder.cbSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the row listener, so both targets apply the speed the same way.
                SharedPreferencesUtils.set("cache_course_voice_speed", speed);
                if (VoiceStreamHelper.getInstance().getMediaPlayer() != null && !TextUtils.isEmpty(speed)) {
                    float speedF = Float.parseFloat(speed);
                    try {
                        VoiceStreamHelper.getInstance().getMediaPlayer().setPlaybackParams(VoiceStreamHelper.getInstance().getMediaPlayer().getPlaybackParams().setSpeed(speedF));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                activity.finish();
            }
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
