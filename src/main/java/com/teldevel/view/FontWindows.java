/*
 * Builds a font settings popup from the font_window layout. It colours the popup for the reading
 * background saved under news_text_bg: 0 is the light scheme and 2 is the dark one. It highlights
 * whichever of two font style buttons matches the saved style. Choosing a style saves it, fires
 * EventHelper.fontChanged and refreshes the popup's views, while seek bar moves are passed on to
 * an outside listener. showAtLocation dims the activity to half alpha and dismiss restores full
 * alpha, so the two are meant to run as a pair.
 */
package com.teldevel.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.config.Config;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.helper.EventHelper;
import com.teldevel.utils.ScreenUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;

import java.util.Arrays;
import java.util.List;

public class FontWindows extends PopupWindow {
    private Activity context;
    private ViewGroup view;
    private LinearLayout layout;
    private FontTextView tvTitle;
    private PerSeekBar seekBar;
    private ImageView close;
    private FontTextView tvSong;
    private FontTextView tvDefault;
    private FontTextView tvSize;
    private ImageView ivSize;
    private FontTextView tvStyle;
    private ImageView ivStyle;
    /**
     * Outer size listener; the seek bar's own listener forwards to it, so it may be set or
     * replaced at any time after construction.
     */
    PerSeekBar.OnTextSizeChangeListener onTextSizeChangeListener;

    /**
     * The whole view tree is built and styled here, so the saved background and font style are
     * read once per instance; reopening after a preference change needs a new FontWindows.
     */
    public FontWindows(Activity context) {
        this.context = context;
        initView();
    }

    private void initView() {
        view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.font_window, null);
        layout = view.findViewById(R.id.layout);
        tvTitle = (FontTextView) view.findViewById(R.id.title);
        seekBar = (PerSeekBar) view.findViewById(R.id.per_seek_bar);
        close = (ImageView) view.findViewById(R.id.close);
        tvSong = (FontTextView) view.findViewById(R.id.tv_song);
        tvDefault = (FontTextView) view.findViewById(R.id.tv_default);
        tvSize = (FontTextView) view.findViewById(R.id.tv_size);
        ivSize = (ImageView) view.findViewById(R.id.iv_fontsize);
        tvStyle = (FontTextView) view.findViewById(R.id.tv_style);
        ivStyle = (ImageView) view.findViewById(R.id.iv_fontstyle);
        // Only 0 and 2 get explicit styling below; any other stored value leaves the views as the
        // layout defines them.
        final int textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Style 0 marks the tvSong button as selected; every other value marks tvDefault.
        int fontStyle = SharedPreferencesOpt.getFontStyle();
        if (textBg == 0) {
            if (Config.IS_IFLYTEK) {
                layout.setBackgroundResource(R.drawable.bkg_white_top_radius);
            } else {
                layout.setBackgroundResource(R.drawable.bkg_white_top_radius);
            }
            if (fontStyle == 0) {
                tvSong.setBackgroundResource(R.drawable.blue_rect);
                tvSong.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                tvDefault.setBackgroundResource(R.drawable.grey_rect);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            } else {
                tvDefault.setBackgroundResource(R.drawable.blue_rect);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                tvSong.setBackgroundResource(R.drawable.grey_rect);
                tvSong.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            }
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_252525));
            tvSize.setTextColor(ContextCompat.getColor(context,R.color.color_252525));
            tvStyle.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
        } else if (textBg == 2) {
            layout.setBackgroundResource(R.drawable.bkg_white_top_radius_night);
            if (fontStyle == 0) {
                tvSong.setBackgroundResource(R.drawable.blue_rect);
                tvSong.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                tvDefault.setBackgroundResource(R.drawable.grey_rect_night);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            } else {
                tvDefault.setBackgroundResource(R.drawable.blue_rect);
                tvDefault.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
                tvSong.setBackgroundResource(R.drawable.grey_rect_night);
                tvSong.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            }
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_96969E));
            tvSize.setTextColor(ContextCompat.getColor(context,R.color.color_96969E));
            tvStyle.setTextColor(ContextCompat.getColor(context, R.color.color_96969E));
            ivSize.setImageResource(R.drawable.icon_font_pop_size_dark);
            ivStyle.setImageResource(R.drawable.icon_font_pop_style_dark);
            close.setImageResource(R.drawable.icon_nightcloselist);
        }

        // The labels come from the txt_size_lab string array, and the second argument tells the
        // seek bar whether the dark scheme is active.
        List<String> txtSizeLabs = Arrays.asList(this.context.getResources().getStringArray(R.array.txt_size_lab));
        seekBar.setTxtArray(txtSizeLabs, textBg == 2);
        // The null check lets the seek bar report moves before any outer listener has been
        // registered without throwing.
        seekBar.setOnTxtSizeChangeListener(new PerSeekBar.OnTextSizeChangeListener() {
            @Override
            public void onSizeChanged(int idx) {
                if (onTextSizeChangeListener != null) {
                    onTextSizeChangeListener.onSizeChanged(idx);
                }
            }
        });
        // Goes through the overridden dismiss, so the activity's dimming is undone as well.
        close.setOnClickListener(view -> {
            dismiss();
        });

        // The lambda parameter shadows the name view, so this.view below is the popup's root
        // field, not the clicked button. The new style is saved first, then announced, then the
        // popup's own views are refreshed.
        tvSong.setOnClickListener(view -> {
            tvSong.setBackgroundResource(R.drawable.blue_rect);
            tvSong.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            tvDefault.setBackgroundResource(R.drawable.grey_rect);
            tvDefault.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            SharedPreferencesOpt.setFontStyle(0);
            EventHelper.fontChanged();
            ViewUtil.refreshPage(this.view);
        });
        // Mirror of the tvSong handler, storing style 1 instead of 0.
        tvDefault.setOnClickListener(view -> {
            tvDefault.setBackgroundResource(R.drawable.blue_rect);
            tvDefault.setTextColor(ContextCompat.getColor(context, R.color.main_blue));
            tvSong.setBackgroundResource(R.drawable.grey_rect);
            tvSong.setTextColor(ContextCompat.getColor(context, R.color.color_252525));
            SharedPreferencesOpt.setFontStyle(1);
            EventHelper.fontChanged();
            ViewUtil.refreshPage(this.view);
        });

        setContentView(view);
        // Spans the full width and is only as tall as its content.
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        if (Config.IS_IFLYTEK){
            setBackgroundDrawable(new ColorDrawable(0xffffff));
        }else {
            setBackgroundDrawable(new ColorDrawable(0x0000));
        }
        // Focusable plus outside-touchable means a touch outside the popup dismisses it, which
        // again runs the overridden dismiss.
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
    }

    /**
     * Not called by the constructor; callers invoke it to place the seek bar at the saved
     * news_text_size index, which falls back to 0 when nothing is stored.
     */
    public void initFontSize() {
        int idx = (int) SharedPreferencesUtils.get("news_text_size", 0);
        seekBar.setIdx(idx);
    }

    /**
     * Resets the window alpha to 1.0 after every dismissal, including outside touches and the
     * close button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ScreenUtil.background(context, 1.0f);
    }

    /**
     * Only this show path dims the activity to 0.5; showAsDropDown is not overridden and would
     * leave the screen undimmed.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        ScreenUtil.background(context, 0.5f);
    }

    public void setOnTextSizeChangeListener(PerSeekBar.OnTextSizeChangeListener l) {
        this.onTextSizeChangeListener = l;
    }
}
