/*
 * List adapter for the timed-stop chooser. Each row shows a VoiceSetTimeBean name, styled from
 * news_text_bg, and is ticked when that name matches the bean held in
 * CaijingApplication.instance.voiceSetTimeBean. Tapping the row or its checkbox replaces that
 * shared bean, then either sets RESULT_OK or sends the com.teldevel.ACTION_TIME broadcast,
 * depending on the name, and finishes the activity. The choice is kept only in the application
 * object, not in SharedPreferences, so it does not outlive the process.
 */
package com.teldevel.model.investorcourse.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.VoiceSetTimeBean;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.view.FontTextView;

/**
 * @describe 语音播放定时关闭
 */

public class VoiceSetTimeAdapter extends CaiJingBaseAdapter<VoiceSetTimeBean> {

    private LayoutInflater layoutInflater = null;
    private Activity activity;

    public VoiceSetTimeAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Inflated rows keep their views in a ViewHolder tag, so recycled rows skip findViewById.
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
        final VoiceSetTimeBean voiceSetTimeBean = getItem(position);
        // 0 gives light colors and 2 night colors; 1 or any other value leaves the row colors as
        // they are.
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
        // With no saved bean, no row is ticked; otherwise rows match by name only, so two beans
        // with equal names are both ticked.
        if (CaijingApplication.instance.voiceSetTimeBean != null && TextUtils.equals(voiceSetTimeBean.getName(), CaijingApplication.instance.voiceSetTimeBean.getName())) {
            mViewHolder.cbSpeed.setChecked(true);

        } else {
            mViewHolder.cbSpeed.setChecked(false);

        }
        mViewHolder.tvSpeed.setText(voiceSetTimeBean.getName());
        mViewHolder.layoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared bean is replaced before the branch, so the new choice is already in
                // place when the broadcast is sent or the result returned.
                CaijingApplication.instance.voiceSetTimeBean = voiceSetTimeBean;
                //选择自定义、播完当前音频和不开启时不发送定时广播
                if (TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "自定义") ||  TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "播完当前音频") || TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "不开启")) {
                    // These three options return RESULT_OK to the opener instead of broadcasting;
                    // every other option sends com.teldevel.ACTION_TIME.
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    activity.sendBroadcast(new Intent("com.teldevel.ACTION_TIME"));
                }
                // setResult has to come before finish to reach the opener; on the broadcast branch
                // no result is set, so the opener gets RESULT_CANCELED.
                activity.finish();
            }
        });
        mViewHolder.cbSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the row listener, so tapping the checkbox has the same effect as
                // tapping the row.
                CaijingApplication.instance.voiceSetTimeBean = voiceSetTimeBean;
                //选择自定义、播完当前音频和不开启时不发送定时广播
                if (TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "自定义") ||  TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "播完当前音频") || TextUtils.equals(CaijingApplication.instance.voiceSetTimeBean.getName(), "不开启")) {
                    activity.setResult(Activity.RESULT_OK);
                } else {
                    activity.sendBroadcast(new Intent("com.teldevel.ACTION_TIME"));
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
