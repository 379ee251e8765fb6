/*
 * Abstract base for the app's fragments. onCreateView has the subclass build its binding and
 * returns its root view. onViewCreated registers the fragment with the default EventBus and runs
 * the view and listener setup hooks, and onDestroyView unregisters it and cancels OkHttp requests
 * tagged with the fragment. Activities are started through one ActivityResultLauncher whose
 * callback can launch a queued intent after a successful login. Helpers toggle an article's
 * favorite and like state in SharedPreferences and on the server and redraw the adapter row;
 * dealData and dealDivider filter and style a news list.
 */
package com.teldevel.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldevel.R;
import com.teldevel.bean.AppListItemBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.listener.OnIntentListener;
import com.teldevel.model.topnews.CustomArticleAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StatusBarUtil;
import com.teldevel.utils.ToastUtils;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class CJBaseFragment extends Fragment {
    /**
     * Intent held back while the login screen is shown. getActivityResult launches and clears it
     * after an OK result, and drops it on any other result.
     */
    Intent nextIntent;
    /**
     * Set by jumpActivityForResult and kept afterwards. It receives the ActivityResult only when
     * an OK result arrives and no intent is queued.
     */
    OnIntentListener onIntentListener;
    /**
     * Registered in a field initializer, so it runs during construction, before the fragment is
     * created, as registerForActivityResult requires. Every result from this launcher goes to
     * getActivityResult, which subclasses may override.
     */
    protected ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    getActivityResult(result);
                }
            });

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBinding runs first, so the view returned by getPageLayout can come from the binding
        // it built with this inflater and container.
        initBinding(inflater,container);
        return getPageLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so registration matches the view's
        // lifetime. EventBus throws on register if the subclass declares no @Subscribe method.
        EventBus.getDefault().register(this);
        // View setup runs before listeners are attached. initMLocalData and initMData are not
        // invoked by this class, so subclasses call them themselves.
        initMView();
        initMListener();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Cancels OkHttp calls tagged with this fragment, so their callbacks do not run against a
        // view that is gone. The favorite and like requests below pass the fragment as their first
        // argument.
        OkHttpUtils.getInstance().cancelTag(this);
        super.onDestroyView();
    }

    /**
     * 初始化数据绑定
     */
    protected abstract void initBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Root view that onCreateView returns to the framework; it is called right after initBinding.
     */
    protected abstract View getPageLayout();

    protected abstract void initMView();

    protected abstract void initMListener();
    protected abstract void initMLocalData();
    public abstract void initMData();

    /**
     * Does nothing here; overriding subclasses receive the channel id and news id.
     */
    public void refreshDate(String channelId, String mNewsId) {
    }

    /**
     * 置灰
     *
     * @param v 需要置灰的View
     */
    protected void setGray(View v) {
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 maps every color to its grey luminance. Applying the paint to a
        // hardware layer turns the whole view, children included, grey.
        cm.setSaturation(0);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        v.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * 封装Toast
     *
     * @param msg Toast的文字信息
     */
    protected void showToast(String msg) {
        // Skips the toast when the fragment is detached and has no activity to show it on.
        if (getActivity() != null) {
            ToastUtils.showCustomToast(getActivity(), msg);
        }
    }

    /**
     * 顶部外边距加上状态栏高度
     */
    protected void addStatusHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only LinearLayout, RelativeLayout and ConstraintLayout params are changed; other params,
        // or null when the view has no parent yet, leave it as it is. Each call adds the height
        // again: a margin of 8 with a status bar of 24 becomes 32, and a second call makes it 56.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) layoutParams;
            layoutParams1.topMargin = layoutParams1.topMargin + StatusBarUtil.getStatusBarHeight(requireContext());
            // Setting the params again requests a new layout, so the changed margin takes effect.
            view.setLayoutParams(layoutParams1);
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
            layoutParams1.topMargin = layoutParams1.topMargin + StatusBarUtil.getStatusBarHeight(requireContext());
            view.setLayoutParams(layoutParams1);
        } else if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
            layoutParams1.topMargin = layoutParams1.topMargin + StatusBarUtil.getStatusBarHeight(requireContext());
            view.setLayoutParams(layoutParams1);
        }
    }

    /**
     * 是否已登录
     *
     * @return true : 已经登录
     * false ： 未登录
     */
    protected boolean isLogin() {
        return SharedPreferencesOpt.isLogin();
    }

    /**
     * 重启APP
     */
    protected void restartApp() {
        // Builds the app's own launch intent. CLEAR_TOP removes any activities above an existing
        // instance of the target. It goes through jumpActivity, so its result also reaches
        // getActivityResult.
        Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        jumpActivity(intent);
    }

    /**
     * 默认使用垂直LayoutManager样式
     */
    protected LinearLayoutManager getVManager() {
        // Vertical and not reversed.
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    protected LayoutInflater inflater() {
        return getLayoutInflater();
    }

    protected void getActivityResult(ActivityResult result) {
        // On RESULT_OK a queued intent comes first: it is launched and cleared, and the listener
        // is not called for this result. Any other result code, such as backing out of login,
        // clears the queue without calling the listener.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (nextIntent != null) {
                launcher.launch(nextIntent);
                nextIntent = null;
            } else {
                if (onIntentListener != null) {
                    onIntentListener.onResult(result);
                }
            }
        } else {
            nextIntent = null;
        }
    }

    /**
     * 判断登录状态跳转页面
     */
    protected void jumpActivityForResult(Intent nextIntent, OnIntentListener onIntentListener) {
        // The intent must name a component, because getComponent returns null for an intent
        // without one.
        String nextClassName = nextIntent.getComponent().getClassName();
        String className = LoginActivity.class.getName();
        // When the user is logged out and the target is not the login screen, the target is queued
        // and login opens instead. For example, with a detail screen as target: login opens and
        // returns OK, getActivityResult launches the detail screen, and only that screen's OK
        // result reaches the listener.
        if (!SharedPreferencesOpt.isLogin() && !className.equals(nextClassName)) {
            this.nextIntent = nextIntent;
            // Only the parameter is reassigned; the field keeps the original target.
            nextIntent = new Intent(getActivity(), LoginActivity.class);
            jumpActivity(nextIntent);
        } else {
            jumpActivity(nextIntent);
        }
        // Results arrive after this method returns, so the listener is already in place even
        // though it is set after the launch.
        this.onIntentListener = onIntentListener;
    }

    /**
     * Every launch in this class goes through this one launcher, so all of their results reach
     * getActivityResult.
     */
    protected void jumpActivity(Intent nextIntent) {
        launcher.launch(nextIntent);
    }

    /**
     * 收藏
     */
    protected void sendFavorites(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        // Logged-out users are sent to login through startActivity, bypassing the launcher and
        // queue, so the favorite is not applied once they log in.
        if (!isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class)
                    .putExtra("isGetUserInfo", true));
            return;
        }
        // The state is stored locally under a key built from the prefix, the user name and the
        // article id, so each user keeps separate state. It is false when the key is absent.
        boolean isFavorites = (boolean) SharedPreferencesUtils.get(
                "news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
        if (isFavorites) {
            // The flag is written before the request is sent, so the redrawn row and the next tap
            // both read the new state at once.
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            RequestGroup.favoriteDelete(CJBaseFragment.this, "0", articlesBean.getArticle().getId() + "", new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String result = response.body().string();
                    // Parsed as BaseBean, but onResponse does not read the parsed object.
                    return GsonUtil.fromJson(result, BaseBean.class);
                }

                @Override
                public void onError(Call call, Exception e) {
                    showToast(getString(R.string.net_error_conn));
                }

                @Override
                public void onResponse(Object o) {
                    try {
                        // indexOf matches with equals. If the bean is no longer in the list (-1),
                        // or the lookup throws, every item is redrawn instead.
                        int position = adapter.getData().indexOf(articlesBean);
                        if (position != -1) {
                            adapter.notifyItemChanged(position);
                        } else {
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    } catch (Exception e) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
            });
        } else {
            SharedPreferencesUtils.set("news_favorite_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            // Adds the favorite; unlike the delete branch, the response body is passed on as raw
            // text.
            RequestGroup.clickArticleFavorites(CJBaseFragment.this, "0", articlesBean.getArticle().getId() + "", new Callback() {

                @Override
                public Object parseNetworkResponse(Response response) throws Exception {
                    String result = response.body().string();
                    return result;
                }

                @Override
                public void onError(Call call, Exception e) {
                    showToast("操作失败");
                }

                @Override
                public void onResponse(Object o) {
                    try {
                        int position = adapter.getData().indexOf(articlesBean);
                        if (position != -1) {
                            adapter.notifyItemChanged(position);
                        } else {
                            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                        }
                    } catch (Exception e) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
            });
        }

    }

    /**
     * 点赞
     */
    protected void sendLike(AppListItemBean.BaseArticlesBean articlesBean, CustomArticleAdapter adapter) {
        if (!isLogin()) {
            // Uses startActivityForResult with request code 1000, so the login result goes to
            // onActivityResult and not to the launcher callback.
            startActivityForResult(new Intent(getContext(), LoginActivity.class)
                    .putExtra("isGetUserInfo", true), 1000);
            return;
        }
        // Like state uses the same per-user, per-article key scheme as favorites, with its own
        // prefix.
        boolean isLike = (boolean) SharedPreferencesUtils.get(
                "news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
        if (isLike) {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), false);
            // Both branches call the same endpoint with the stored user name and password. The
            // second argument is "0" in the branch that clears the flag and "1" in the branch that
            // sets it.
            RequestGroup.clickArticleLike(CJBaseFragment.this, "0", articlesBean.getArticle().getId() + "",
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            String result = response.body().string();
                            return GsonUtil.fromJson(result, BaseBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("取消失败");
                        }

                        @Override
                        public void onResponse(Object o) {
                            try {
                                int position = adapter.getData().indexOf(articlesBean);
                                if (position != -1) {
                                    adapter.notifyItemChanged(position);
                                } else {
                                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                                }
                            } catch (Exception e) {
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                    });
        } else {
            SharedPreferencesUtils.set("news_like_status" + SharedPreferencesOpt.getUserName() + articlesBean.getArticle().getId(), true);
            RequestGroup.clickArticleLike(CJBaseFragment.this, "1", articlesBean.getArticle().getId() + "",
                    SharedPreferencesOpt.getUserName(), SharedPreferencesOpt.getPassword(), new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws Exception {
                            String result = response.body().string();
                            return GsonUtil.fromJson(result, BaseBean.class);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            showToast("点赞失败");
                        }

                        @Override
                        public void onResponse(Object o) {
                            try {
                                int position = adapter.getData().indexOf(articlesBean);
                                if (position != -1) {
                                    adapter.notifyItemChanged(position);
                                } else {
                                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                                }
                            } catch (Exception e) {
                                adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                            }
                        }
                    });
        }

    }

    /**
     * 处理数据：过滤掉子项数量不足的条目
     */
    protected ArrayList<AppListItemBean.BaseArticlesBean> dealData(ArrayList<AppListItemBean.BaseArticlesBean> dataBeans) {
        // Returns a new list and leaves the input unchanged; null input gives an empty list.
        ArrayList<AppListItemBean.BaseArticlesBean> baseArticlesBeans = new ArrayList<>();
        if (dataBeans == null) {
            return baseArticlesBeans;
        }
        // An entry is dropped only when its display type needs child lists and it has too few.
        // Types 20, 21, 13, 14 and 15 need at least one item, 26 needs three, 27 needs four, and
        // 22 needs one item_course entry; a null list fails the check. For example, a type 26
        // entry with 2 items is dropped and one with 3 is kept.
        for (AppListItemBean.BaseArticlesBean dataBean : dataBeans) {
            if (dataBean.getArticle() != null) {
                if (dataBean.getArticle().getDisplay_type() == 20) {
                    if (dataBean.getItem() != null && dataBean.getItem().size() > 0) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else if (dataBean.getArticle().getDisplay_type() == 26) {
                    if (dataBean.getItem() != null && dataBean.getItem().size() >= 3) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else if (dataBean.getArticle().getDisplay_type() == 21) {
                    if (dataBean.getItem() != null && dataBean.getItem().size() > 0) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else if (dataBean.getArticle().getDisplay_type() == 22) {
                    if (dataBean.getItem_course() != null && dataBean.getItem_course().size() > 0) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else if (dataBean.getArticle().getDisplay_type() == 13 || dataBean.getArticle().getDisplay_type() == 14 || dataBean.getArticle().getDisplay_type() == 15) {
                    if (dataBean.getItem() != null && dataBean.getItem().size() > 0) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else if (dataBean.getArticle().getDisplay_type() == 27) {
                    if (dataBean.getItem() != null && dataBean.getItem().size() >= 4) {
                        baseArticlesBeans.add(dataBean);
                    }
                } else {
                    baseArticlesBeans.add(dataBean);
                }
            } else {
                baseArticlesBeans.add(dataBean);
            }
        }
        return baseArticlesBeans;
    }

    /**
     * 根据前一条目的类型设置分隔线和上下过渡样式
     */
    protected void dealDivider(CustomArticleAdapter mAdapter) {
        // One pass over the adapter's list, with type holding the previous entry's kind: 901 after
        // an ad, 912 after an evening report, otherwise the article's display type. Each bean gets
        // a divider type and top and bottom transition flags.
        List<AppListItemBean.BaseArticlesBean> dataList = mAdapter.getData();
        if (dataList.size() > 0) {
            // -1 means the current entry has no predecessor.
            int type = -1;
            for (int i = 0; i < dataList.size(); i++) {
                AppListItemBean.BaseArticlesBean baseArticlesBean = dataList.get(i);
                // An ad gets divider 0 only right after a previous kind of 900; in every other
                // case it gets 1.
                if (Objects.equals(baseArticlesBean.getType(), "29") && baseArticlesBean.getAd() != null) { //广告
                    if (type == -1) {
                        baseArticlesBean.setDividerType(1);
                    } else if (type == 900) {
                        baseArticlesBean.setDividerType(0);
                    } else {
                        baseArticlesBean.setDividerType(1);
                    }
                    type = 901;
                } else if (Objects.equals(baseArticlesBean.getType(), "31") && baseArticlesBean.getEvening_news_info() != null) { //晚报
                    if (type == -1) {
                        baseArticlesBean.setDividerType(1);
                    } else if (type == 900) {
                        baseArticlesBean.setDividerType(1);
                    } else {
                        baseArticlesBean.setDividerType(1);
                    }
                    type = 912;
                } else if (baseArticlesBean.getArticle() == null) {
                    // An entry without an article gets 0 after 900, 25, 26 or 27 and 1 otherwise.
                    // type is left unchanged, so the next entry still compares against the last
                    // article, ad or report.
                    baseArticlesBean.setDividerType(type == 900 || type == 27 || type == 25 || type == 26 ? 0 : 1);
                } else if (baseArticlesBean.getArticle().getDisplay_type() == 26) {
                    if (type == -1) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 900) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 27) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 25) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 22) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 26) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(false);
                        baseArticlesBean.setShowBottomTrans(false);
                    }
                    type = 26;
                } else if (baseArticlesBean.getArticle().getDisplay_type() == 27) {
                    if (type == -1) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 900) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 26) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 25) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 22) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(false);
                        baseArticlesBean.setShowBottomTrans(false);
                    }
                    type = 27;
                } else if (baseArticlesBean.getArticle().getDisplay_type() == 25) {
                    if (type == -1) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 900) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 26) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 27) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 22) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else if (type == 25) {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(true);
                        baseArticlesBean.setShowBottomTrans(false);
                    } else {
                        baseArticlesBean.setDividerType(0);
                        baseArticlesBean.setShowTopTrans(false);
                        baseArticlesBean.setShowBottomTrans(false);
                    }
                    type = 25;
                } else {
                    // Any other article gets 0 after 900, 25, 26 or 27 and 1 otherwise. For
                    // example, with 26 then 22, the 22 gets divider 0 and the entry before it gets
                    // its bottom transition. That entry is the immediate predecessor, which can be
                    // an article-less entry because those leave type unchanged.
                    if (type == 900) {
                        baseArticlesBean.setDividerType(0);
                    } else if (type == 27 || type == 25 || type == 26) {
                        baseArticlesBean.setDividerType(0);
                        if (baseArticlesBean.getArticle().getDisplay_type() == 22) {
                            dataList.get(i - 1).setShowBottomTrans(true);
                        }
                    } else {
                        baseArticlesBean.setDividerType(1);
                    }
                    // Stores the raw display type, so any value becomes the previous kind for the
                    // next entry.
                    type = baseArticlesBean.getArticle().getDisplay_type();
                }
            }
        }
        // Redraws everything, since flags may have changed on any bean, including earlier ones.
        mAdapter.notifyDataSetChanged();
    }
}
