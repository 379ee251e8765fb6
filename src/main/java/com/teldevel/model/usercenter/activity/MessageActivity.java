/*
 * Loads the message list when the page is created and shows it in a list view, with a progress
 * overlay until the request ends. A 200 response with at least one item fills the adapter. An
 * error, another code, or an empty or missing list swaps the list for a no-data message. Tapping a
 * row opens its URL in the web page activity only when the URL is not empty.
 */
package com.teldevel.model.usercenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.activity.WebViewActivity;
import com.teldevel.base.CJBaseActivity;
import com.teldevel.base.CaiJingBaseAdapter;
import com.teldevel.bean.MessageCenterBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.ActivityMsgBinding;
import com.teldevel.databinding.ItemMessageCenterBinding;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 消息中心：消息列表，点击有链接的消息打开网页
 */
public class MessageActivity extends CJBaseActivity {
    ActivityMsgBinding binding;
    /**
     * Created in initMView and attached to the list; the network callback writes into it.
     */
    private MessageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the fetch after super.onCreate; the callback needs the adapter and views to exist
        // by then.
        initMData();
    }

    private void getMessageCenter() {
        RequestGroup.getMessageCenter(this, new Callback<MessageCenterBean>() {
            @Override
            public MessageCenterBean parseNetworkResponse(Response response) throws Exception {
                return GsonUtil.fromJson(response.body().string(), MessageCenterBean.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The progress overlay is hidden on both error and response, so it does not stay
                // up once the request ends.
                binding.rlProgress.setVisibility(View.GONE);
                showToast(getString(R.string.net_error_conn));
                showNoData();
            }

            @Override
            public void onResponse(MessageCenterBean response) {
                binding.rlProgress.setVisibility(View.GONE);
                // All three checks are needed: a 200 code with a null or empty data list still
                // counts as no data.
                if ("200".equals(response.getCode()) && response.getData() != null && response.getData().size() > 0) {
                    adapter.setData(response.getData());
                } else {
                    showNoData();
                }
            }
        });
    }

    /**
     * Hides the list entirely and shows the shared no-data layout with a message-specific hint.
     */
    private void showNoData() {
        binding.lvPulltorefresh.setVisibility(View.GONE);
        binding.rlNodata.setVisibility(View.VISIBLE);
        binding.laNodata.tvNodataHit.setText("暂无消息");
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityMsgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initMView() {
        adapter = new MessageAdapter(this);
        binding.lvPulltorefresh.setAdapter(adapter);
        binding.rlProgress.setVisibility(View.VISIBLE);
        if ((int) SharedPreferencesUtils.get("news_text_bg", 0) == 2) {
            binding.titleBar.refreshDark(true);
            binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
        } else {
            binding.titleBar.refreshDark(false);
        }
    }

    @Override
    protected void initMListener() {
        binding.titleBar.bindBack(this);
        binding.lvPulltorefresh.setOnItemClickListener((parent, view, position, id) -> {
            // The item is taken from the parent's adapter at the clicked position and cast to a
            // message bean.
            MessageCenterBean.DataBean bean = (MessageCenterBean.DataBean) parent.getAdapter().getItem(position);
            // Rows without a URL do nothing on tap.
            if (!TextUtils.isEmpty(bean.getUrl())) {
                WebViewActivity.launch(this, bean.getUrl(), bean.getTitle());
            }
        });
    }

    @Override
    protected void initMData() {
        getMessageCenter();
    }

    private static class MessageAdapter extends CaiJingBaseAdapter<MessageCenterBean.DataBean> {
        MessageAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMessageCenterBinding binding;
            // View holder via the tag: a new row inflates its binding and stores it on the view,
            // and a recycled row reuses the stored binding.
            if (convertView == null) {
                binding = ItemMessageCenterBinding.inflate(LayoutInflater.from(mContext), parent, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemMessageCenterBinding) convertView.getTag();
            }
            // Only the title and creation time are shown per row.
            binding.msgTitle.setText(getItem(position).getTitle());
            binding.createTime.setText(getItem(position).getCreate_time());
            return convertView;
        }
    }
}
