/*
 * Shows a fixed list of playback speed options in a panel over a transparent window, with the same
 * bottom animation pair used on opening and on finish. Styling follows the shared 'news_text_bg'
 * preference, read once when the view is set up. The panel closes from the close text or from a
 * tap on the outer layout.
 */
package com.teldevel.model.listen;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.databinding.ActivityWealthSpeedBinding;
import com.teldevel.model.investorcourse.adapter.VoiceSpeedAdapter;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class VoiceSpeedActivity extends CJBaseActivity {
    ActivityWealthSpeedBinding binding;
    /**
     * 倍速相关
     */
    private final ArrayList<String> speedList = new ArrayList<String>() {
        {
            // Five speed labels kept as strings in display order; initMView hands this list to the
            // adapter unchanged.
            add("0.75");
            add("1.0");
            add("1.25");
            add("1.5");
            add("2");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same enter/exit pair is applied again in finish, so opening and closing use matching
        // transitions.
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
        //透明化
        this.getWindow().setBackgroundDrawableResource(R.drawable.full_trans);
        StatusBarUtil.setTranslucentStatus(this);
    }

    private void refreshNight() {
        // Defaults to 0 when unset; 1 keeps the layout as inflated, 2 selects the dark style, and
        // any other value matches no case, so nothing changes.
        int newsTextBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        View decorView = getWindow().getDecorView();
        switch (newsTextBg) {
            case 0:
                //恢复夜间模式前的样式
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                binding.lvPulltorefresh.setDivider(0);
                break;
            case 1:
                break;
            case 2:
                // Dark style drops the light status bar flag and recolours the content background,
                // the close text and the divider line.
                binding.lvPulltorefresh.setDivider(1);
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                binding.tvClose.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                binding.vLine.setBackgroundColor(ContextCompat.getColor(this, R.color.color_3C3C3C));
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);
    }

    @Override
    protected View getPageLayout() {
        // Depends on initMBinding having assigned binding; before that this throws
        // NullPointerException.
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initMData() {

    }

    @Override
    protected void initMBinding() {
        binding = ActivityWealthSpeedBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        VoiceSpeedAdapter adapter = new VoiceSpeedAdapter(this);
        binding.lvPulltorefresh.setAdapter(adapter);
        // Pull gestures are turned off because the list is a fixed set of options.
        binding.lvPulltorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter.setData(speedList);
        // Styling is applied once here, so a preference change while the panel is open does not
        // restyle it.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap on the outer rlActivity layout closes the panel the same way as the close text.
        binding.rlActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
