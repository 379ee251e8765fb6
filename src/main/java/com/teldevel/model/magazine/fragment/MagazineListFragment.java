/*
 * Shows the magazine issues of one type ("0" regular, "1" supplement) for one year as a swiping
 * card pager, with the chosen issue's details over a blurred copy of its cover. initMData sets the
 * type, source id and year list, paints any cached list from SharedPreferences, then asks the
 * server. Each successful reply replaces listIssues and listGoods, rebuilds the pager and rewrites
 * the cache under "listIssues_<type>_<year>". The year popup, the type tabs, the EventBus
 * subscribers and the WeakHandler all lead back to getMagazineListData, while issuePosition
 * carries the chosen page across reloads.
 */
package com.teldevel.model.magazine.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.teldevel.R;
import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.CJBaseFragment;
import com.teldevel.bean.AppStartBean;
import com.teldevel.bean.IssueItemBean;
import com.teldevel.bean.MagazineListBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FmMagazineTypeListBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.MagazineEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.model.magazine.activity.MagazineArticleListActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.magazine.adapter.MagazineListViewPageAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.utils.glide.GlideUtil;
import com.teldevel.view.adapter.ListTextPopAdapter;
import com.google.gson.reflect.TypeToken;
import com.secc.library.android.base.WeakHandler;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class MagazineListFragment extends CJBaseFragment{
    /**
     * Every view access in the class goes through this binding, so each method assumes initBinding
     * has already inflated it.
     */
    FmMagazineTypeListBinding binding;

    /**
     * A value of -1 means no page has been chosen yet. changeIssueInfo overwrites it with each
     * page shown, and the read button and the pay check index listIssues with it.
     */
    private int issuePosition = -1; //记录之前选择过的期刊
    /**
     * Index into issueYears. It starts at 0, so the first load uses the first year of that list
     * when the list is present.
     */
    private int yearIndex; // 记录之前选择过的年份
    private ListTextPopAdapter listTextPopAdapter; //年份选择的Adapter
    private List<String> issueYears;
    /**
     * Filled only by a successful network reply; the read button does nothing while it is still
     * null.
     */
    private ArrayList<MagazineListBean.DataBean.GoodsListBean> listGoods;//订阅商品
    private ArrayList<IssueItemBean> listIssues;//已发行期刊列表
    /**
     * Sent with every list request and also part of the cache key, so each type and year pair has
     * its own cached list.
     */
    private String year;
    private String issueType; //期刊类型 0 正刊，1增刊
    private String sourceId; //最新期刊id
    /**
     * Set to true when the subscribe or read button opens the login screen. The next login event
     * then reloads with isShowPay true and clears the flag.
     */
    private boolean isLoginResult = false; // 区别是认证登录成功，还是主动获取用户信息登录
    /**
     * Read from "news_text_bg": 0 paints the day colors, 2 paints the eye-care colors, and any
     * other value leaves the current colors unchanged.
     */
    private int textBg = 0;

    /**
     * Receives message 100 from the year list adapter, which gets this handler in initDateAllDate,
     * and the delayed message 200 that changeIssueInfo sends.
     */
    WeakHandler handler = new WeakHandler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 100: //年份选择适配器点击切换
                    //重新设置选择的年份
                    int valueIndex = msg.getData().getInt("position");
                    yearIndex = valueIndex;
                    //设置选中的年份
                    if (listTextPopAdapter != null) {
                        listTextPopAdapter.setSelectIndex(valueIndex);
                        listTextPopAdapter.notifyDataSetChanged();
                    }
                    // Reset to 0 so the reloaded year opens on its first issue instead of reusing
                    // a page index from the previous year.
                    issuePosition = 0;

                    //判断index对应的year是否存在
                    if (issueYears != null && yearIndex < issueYears.size()) {
                        year = issueYears.get(yearIndex);
                    } else {
                        year = Calendar.getInstance().get(Calendar.YEAR) + "";
                    }
                    getMagazineListData(sourceId, issueType);

                    // The popup is hidden once a year is chosen. The reload above runs
                    // asynchronously and shows the spinner until it answers.
                    binding.llDateAll.setVisibility(View.GONE);
                    break;
                case 200: // 直接点击立即阅读 跳转到订阅界面
                    // Same order screen and "type" extra as the subscribe button uses for a
                    // logged-in user.
                    Intent i = new Intent(getActivity(), OrderCreateActivity.class);
                    i.putExtra("type", "2");
                    startActivity(i);
                    break;
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The whole data load starts here, so it runs again every time the fragment's view is
        // created.
        initMData();
    }

    /**
     * 接收NightEvent 来切换夜间模式
     */
    @Subscribe
    public void onEventMainThread(NightEvent nightEvent){
        refreshNight();
        // A reload follows the color change because it rebuilds the pager adapter, so its pages
        // are created again.
        getMagazineListData(sourceId,issueType);
    }

    private void refreshNight() {
        // The default 0 is an Integer, so the value read back is cast to int.
        textBg = (int) SharedPreferencesUtils.get("news_text_bg",0);
        if(textBg == 0){ //白天
            binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.color_AFD710));
            binding.btnSubscription.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            binding.tvMagazineName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            binding.tvTotalissuenumber.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
            binding.tvMagazineTitle.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
        }else if(textBg == 2){//护眼模式
            //订阅按钮和滑动的正刊 、增刊 和 往期 都设置护眼模式
            binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.color_556C00));
            binding.btnSubscription.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_96969E));
            binding.tvMagazineName.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_96969E));
            binding.tvTotalissuenumber.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_96969E));
            binding.tvMagazineTitle.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_96969E));
        }
    }

    /**
     * 加载本地数据
     */
    private void initLocal() {
        // Same year choice as in the year popup handler. Because initDateAllDate runs first,
        // issueYears is already filled when a year list exists.
        if (issueYears != null && yearIndex < issueYears.size()) {
            year = issueYears.get(yearIndex);
        } else {
            year = Calendar.getInstance().get(Calendar.YEAR) + "";
        }

        // Example key: regular issues of the chosen year are stored under "listIssues_0_" followed
        // by that year, the same key the network reply writes.
        String strIssueList = (String) SharedPreferencesUtils.get("listIssues_" + issueType + "_" + year, "");
        if(!TextUtils.isEmpty(strIssueList)){
            // The TypeToken keeps the element type, so the items are rebuilt as IssueItemBean and
            // not as generic maps.
            ArrayList<IssueItemBean> listIssueLocal = (ArrayList<IssueItemBean>) GsonUtil.fromJson(strIssueList,new TypeToken<ArrayList<IssueItemBean>>(){}.getType());
            if(listIssueLocal != null && listIssueLocal.size() > 0){
                listIssues = listIssueLocal;
                // Passes isShowPay false, so cached data never triggers the delayed jump to the
                // order screen.
                initViewPageData(listIssues, "",false);
            }
        }
    }

    /**
     * 网络请求，获取期刊列表数据
     * @param sourceId
     * @param issueType
     */
    private void getMagazineListData(String sourceId, String issueType) {
        // Only this overload shows the spinner. The login path calls the three-argument overload
        // directly, but both callback outcomes hide the spinner.
        binding.rlProgress.setVisibility(View.VISIBLE);
        getMagazineListData(sourceId, issueType,false);
    }

    /**
     * 网络请求，获取期刊列表数据
     * @param sourceId
     * @param issueType
     * @param isShowPay 是否直接弹出支付
     */
    private void getMagazineListData(String sourceId, String issueType, boolean isShowPay) {
        // Uses the year field rather than a parameter, so year must be set before any call. Both
        // the popup handler and initLocal set it first.
        RequestGroup.getMagazineList(this, sourceId, year, issueType, new com.secc.library.android.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                String string = response.body().string();
                MagazineListBean parseObject = GsonUtil.fromJson(string, MagazineListBean.class);
                return parseObject;
            }

            @Override
            public void onError(Call request, Exception e) {
                e.printStackTrace();
                binding.rlProgress.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(Object response) {
                binding.rlProgress.setVisibility(View.GONE);
                MagazineListBean magazineListBean = (MagazineListBean) response;
                if (magazineListBean != null && magazineListBean.getData() != null) {
                    // Only code "200" updates the list. Other codes leave the previous pages and
                    // the cache as they were.
                    if ("200".equals(magazineListBean.getCode())) {
                        listGoods = magazineListBean.getData().getGoods_list();
                        listIssues = magazineListBean.getData().getIssue_list();
                        // The server message is passed on so that an empty issue list shows it as
                        // the no-data text.
                        initViewPageData(listIssues, magazineListBean.getMsg(),isShowPay);
                        //缓存期刊列表
                        SharedPreferencesUtils.set("listIssues_" + MagazineListFragment.this.issueType + "_" + year, GsonUtil.toJson(listIssues));
                    } else if (String.valueOf(40100).equals(magazineListBean.getCode())) { //登录信息失效
                        // A 40100 code clears the stored user and shows the password error dialog
                        // without touching the current pages.
                        CaijingApplication.instance.cleanUserInfo();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(),null).show();
                    } else {
                        showToast(magazineListBean.getMsg());
                    }
                } else {
                    // A missing body or data hides the pager and shows the no-data hint with
                    // whatever text it already holds.
                    binding.tvNodataHit.setVisibility(View.VISIBLE);
                    binding.viewpager.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 在化界面时初始化全部日历弹框数据
     */
    private void initDateAllDate() {
        // The year list comes from the app start data. If it is null or empty, no adapter is set,
        // yearIndex stays 0 and year falls back to the calendar year.
        AppStartBean appStartBean = CaijingApplication.instance.getAppStartBean();
        if (appStartBean != null && appStartBean.getData() != null) {
            issueYears = appStartBean.getData().getIssueYears();
            if (issueYears != null && issueYears.size() > 0) {
                listTextPopAdapter = new ListTextPopAdapter(getActivity(), issueYears, handler);
                binding.lvDateAll.setAdapter(listTextPopAdapter);
                listTextPopAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 初始化主页的适配器
     */
    private void initViewPageData(ArrayList<IssueItemBean> listIssues, String dataMsg, boolean isShowPay) {
        // With an empty list the message becomes the no-data text. From the cache path this never
        // runs, because initLocal calls here only with a non-empty list.
        if (listIssues == null || listIssues.size() == 0) {
            binding.tvNodataHit.setVisibility(View.VISIBLE);
            binding.tvNodataHit.setText(dataMsg);
            binding.viewpager.setVisibility(View.GONE);
            binding.llIssueInfo.setVisibility(View.GONE);
            return;
        }
        binding.tvNodataHit.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.VISIBLE);
        binding.llIssueInfo.setVisibility(View.VISIBLE);

        //设置pageradapter
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 25dp is converted to pixels with the display metrics, so page spacing looks the same
        // across screen densities.
        binding.viewpager.setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, dm));
        // 设置动画
        binding.viewpager.setPageTransformer(true, new MyPageTransform());
        // Keeps three pages on each side attached, so MyPageTransform can scale and fade the
        // visible neighbours.
        binding.viewpager.setOffscreenPageLimit(3);

        // A new adapter is built on every call, which is why reloads need issuePosition to return
        // to the earlier page.
        MagazineListViewPageAdapter adapter = new MagazineListViewPageAdapter(getActivity(), listIssues);
        binding.viewpager.setAdapter(adapter);
        // The saved position is restored, and both click handlers reset it to 0 before each
        // reload. A value of -1 means no issue has been chosen yet. A position that is not below
        // listIssues.size() falls back to the first issue.
        if (issuePosition != -1 && issuePosition < listIssues.size()) {
            binding.viewpager.setCurrentItem(issuePosition);
            // changeIssueInfo writes the position back into issuePosition and fills the text
            // fields for that issue.
            changeIssueInfo(issuePosition,isShowPay);
            // The cover goes into issueBkg, and the blur view is invalidated on both success and
            // failure so it redraws from the new image.
            GlideUtil.load(getContext(),listIssues.get(issuePosition).getCoverImagePath(), R.drawable.icon_voice_default_bg, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap resource) {
                    binding.issueBkg.setImageBitmap(resource);
                    binding.imgBlurView.invalidate();
                }

                @Override
                public void onFailed() {
                    binding.issueBkg.setImageResource(R.drawable.icon_voice_default_bg);
                    binding.imgBlurView.invalidate();
                }
            });
        } else {
            // Used when no page was chosen or the saved position is past the end of the new list.
            binding.viewpager.setCurrentItem(0);
            changeIssueInfo(0, isShowPay);
            GlideUtil.load(getContext(),listIssues.get(0).getCoverImagePath(), R.drawable.icon_voice_default_bg, new GlideUtil.GlideCallBack() {
                @Override
                public void setGlideCallBack(Bitmap resource) {
                    binding.issueBkg.setImageBitmap(resource);
                    binding.imgBlurView.invalidate();
                }

                @Override
                public void onFailed() {
                    binding.issueBkg.setImageResource(R.drawable.icon_voice_default_bg);
                    binding.imgBlurView.invalidate();
                }
            });
        }
        //初始化模糊控件
        binding.imgBlurView.setBlurView(binding.issueBkg);
    }

    /**
     * 改变 期刊信息 ，在viewpager 滑动时触发
     * @param position
     * @param isShowPay 是否直接弹出支付
     */
    private void changeIssueInfo(int position, boolean isShowPay){
        // Stored before the bounds check, so even an out-of-range position is remembered. The read
        // button guards with listIssues.size() > issuePosition for that case.
        issuePosition = position;
        if(listIssues == null || listIssues.size() <= position){
            return;
        }
        IssueItemBean issueItemBean = listIssues.get(position);
        binding.tvMagazineName.setText(issueItemBean.getName());
        if(issueItemBean.getTotal_number() > 0){
            // Example: a total number of 150 shows "总第150期". A value of zero or less hides the
            // label.
            binding.tvTotalissuenumber.setText("总第"+issueItemBean.getTotal_number() + "期");
            binding.tvTotalissuenumber.setVisibility(View.VISIBLE);
        }else{
            binding.tvTotalissuenumber.setVisibility(View.GONE);
        }
        binding.tvMagazineTitle.setText(issueItemBean.getShow_date());
        // The caption is also the text the read button compares with "订阅" to decide whether to ask
        // for login.
        binding.btnSubscription.setText(issueItemBean.getCaption());

        // 需要直接支付且未支付时，延迟跳转到订阅界面
        if (isShowPay && listIssues.get(position).getOrder_status() == 1) {
            handler.sendEmptyMessageDelayed(200, 1000);
        }
    }

    /**
     * 接受PaySuccessEvent ，支付成功时来刷新期刊列表的状态。
     * @param issueEvent
     */
    @Subscribe
    public void onEventMainThread(PaySuccessEvent issueEvent) {
        // After a payment the list is fetched again so each issue's order status, and with it the
        // button behaviour, is current.
        getMagazineListData(sourceId, issueType);
    }

    @Subscribe
    public void onEventMainThread(MagazineEvent event) {
        getMagazineListData(sourceId, issueType);
    }

    /**
     * 监听用户状态登录、登出
     * @param loginEvent
     */
    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // Login reloads the list. Logout only resets the button text, which makes the read button
        // ask for login again.
        if (loginEvent.isLogin()) {
            if (isLoginResult) { // 主动触发的调起登录
                getMagazineListData(sourceId, issueType,true);
                isLoginResult = false;
            } else { //正常进入
                getMagazineListData(sourceId, issueType);
            }
        } else if (loginEvent.isLogout()) {
            binding.btnSubscription.setText("订阅");
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the year popup when the fragment pauses, so it is closed when the user comes back.
        if (binding.llDateAll.getVisibility() == View.VISIBLE) {
            binding.llDateAll.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    protected View getPageLayout() {
        // Requires initBinding to have run first, since binding is null until then.
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FmMagazineTypeListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {
        RelativeLayout.LayoutParams paramsType = (RelativeLayout.LayoutParams) binding.rlTypeLab.getLayoutParams();
        // Pushes the type labels below the status bar with an extra 20dp by changing the existing
        // layout params object.
        paramsType.topMargin = CaijingApplication.instance.statusBarHeight + CjUtils.dip2px(20);
    }

    @Override
    protected void initMListener() {
        /* 正刊*/
        binding.tvZhengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching type keeps the current year, restarts at the first issue and recolors
                // both tabs before reloading.
                issueType = "0";
                issuePosition = 0;
                binding.tvZhengkan.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
                binding.tvZengkan.setTextColor(ContextCompat.getColor(requireActivity(),R.color.issue_font_noselect));
                getMagazineListData(sourceId, issueType);
            }
        });
        /* 增刊*/
        binding.tvZengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                issueType = "1";
                issuePosition = 0;
                binding.tvZhengkan.setTextColor(ContextCompat.getColor(requireActivity(),R.color.issue_font_noselect));
                binding.tvZengkan.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white));
                getMagazineListData(sourceId, issueType);
            }
        });

        // This listener takes the taps on the loading overlay, so views underneath do not react
        // while a request is running.
        binding.rlProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtil.debug("magazine", "覆盖父点击效果");
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any swipe closes the year popup.
                if (binding.llDateAll.getVisibility() == View.VISIBLE) {
                    binding.llDateAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping passes isShowPay false, so only the login path can trigger the automatic
                // jump to payment.
                changeIssueInfo(position, false);
                GlideUtil.load(getContext(),listIssues.get(position).getCoverImagePath(), R.drawable.icon_voice_default_bg, new GlideUtil.GlideCallBack() {
                    @Override
                    public void setGlideCallBack(Bitmap resource) {
                        binding.issueBkg.setImageBitmap(resource);
                        binding.imgBlurView.invalidate();
                    }

                    @Override
                    public void onFailed() {
                        binding.issueBkg.setImageResource(R.drawable.icon_voice_default_bg);
                        binding.imgBlurView.invalidate();
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        /*全部*/
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.llDateAll.getVisibility() == View.VISIBLE) {
                    binding.llDateAll.setVisibility(View.GONE);
                } else {
                    binding.llDateAll.setVisibility(View.VISIBLE);
                }
            }
        });

        /*订阅按钮 直接跳转到订阅界面*/
        binding.tvSubscript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLogin()) {
                    isLoginResult = true;
                    // Request code 100 with "isGetUserInfo" true. The reload that follows a
                    // successful login happens in the LoginEvent subscriber.
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                } else {
                    Intent i = new Intent(getActivity(), OrderCreateActivity.class);
                    i.putExtra("type", "2");
                    startActivity(i);
                }
            }
        });

        /*期刊封面图*/
        binding.issueBkg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.llDateAll.getVisibility() == View.VISIBLE) {
                    binding.llDateAll.setVisibility(View.GONE);
                }
            }
        });

        /*期刊阅读按钮*/
        binding.btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String btnTitle = binding.btnSubscription.getText().toString();
                // Login is requested only when the user is logged out and the button reads exactly
                // "订阅". The logout handler sets that text; any other caption falls through to the
                // status checks.
                if(!isLogin() && !TextUtils.isEmpty(btnTitle) && TextUtils.equals(btnTitle,"订阅")){ //用户未登录
                    isLoginResult = true;
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("isGetUserInfo", true), 100);
                    return;
                }

                // Because listGoods is set only by a network reply, a list shown from the cache
                // alone cannot open anything yet.
                if (listIssues != null && listIssues.size() > issuePosition && listGoods != null) {
                    int isPay = listIssues.get(issuePosition).getOrder_status();
                    // Statuses 0 and 2 both open the article list with the issue id and name.
                    // Status 1 opens the order screen and logs a click. Any other status does
                    // nothing.
                    if (isPay == 0) { //未订阅，点击显示试读
                        Intent i = new Intent(getActivity(), MagazineArticleListActivity.class);
                        i.putExtra("issue_id", listIssues.get(issuePosition).getId());  //期刊id
                        i.putExtra("title", listIssues.get(issuePosition).getName());
                        startActivity(i);
                    } else if (isPay == 1) { //未支付，跳转到支付界面
                        Intent i = new Intent(getActivity(), OrderCreateActivity.class);
                        i.putExtra("type", "2");
                        startActivity(i);
                        AppSingleInstance.getInstance().createClickEventLog("order", "",
                                "" + listIssues.get(issuePosition).getId(), "2", "issue_home", "");
                    } else if (isPay == 2) { //已支付，进入期刊列表
                        Intent i = new Intent(getActivity(), MagazineArticleListActivity.class);
                        i.putExtra("issue_id", listIssues.get(issuePosition).getId());  //期刊id
                        i.putExtra("title", listIssues.get(issuePosition).getName());
                        startActivity(i);
                    }
                }

            }
        });
    }

    @Override
    public void initMData() {
        // Each data initialisation starts on regular issues, whatever tab was chosen before.
        issueType = "0";
        try {
            // Any null along this chain throws, is caught here, and leaves sourceId unchanged,
            // which is null on the first run.
            sourceId = CaijingApplication.instance.getAppStartBean().getData().getLatestIssue().getSourceId() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sourceId)) {
            // Fallback id used when the app start data gives no latest issue.
            sourceId = "43";
        }
        // The order matters: the year list must exist before initLocal picks a year, and the
        // colors are set before the network reply rebuilds the pages.
        initDateAllDate();
        initLocal(); //本地数据
        refreshNight();
        getMagazineListData(sourceId, issueType);  //网络请求期刊列表
    }

    /**
     * 接收更换字体的事件
     *
     * @param event
     */
    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent event) {
        // 获取根布局，并刷新所有子view
        View parentView = binding.getRoot();
        // Applies the new font by refreshing the whole view tree from the root.
        ViewUtil.refreshPage(parentView);
    }

    @Override
    protected void initMLocalData() {

    }

    /**
     * Shrinks and fades pages as they move away from the centre. Position 0 is the centred page,
     * -1 is one page to the left and 1 is one page to the right.
     */
    class MyPageTransform implements ViewPager.PageTransformer {

        private final float SCALE_MAX = 0.7f; // 页面滑到两侧时的缩放比例
        private final float ALPHA_MAX = 0.5f; // 设置动画透明度

        @Override
        public void transformPage(View page, float position) {
            // The int cast truncates toward zero, so every position strictly between -2 and 2 is
            // transformed.
            if ((int) position < -1 || (int) position > 1) {
                return;
            }
            // Example: position -0.5 gives 0.3 × -0.5 + 1 = 0.85, and position 1 gives 0.7. Both
            // branches equal 1 - 0.3 × |position|.
            float scale = position < 0 ? (1 - SCALE_MAX) * position + 1 : (SCALE_MAX - 1) * position + 1;

            // Example: position 0.5 gives alpha 0.75, and position ±1 gives 0.5.
            float alpha = position < 0 ? ALPHA_MAX * position + 1 : (ALPHA_MAX * -1) * position + 1;
            // Left pages scale around their right edge and right pages around their left edge,
            // both at two thirds of the height. This keeps the edge nearest the centre page in
            // place while they shrink.
            if (position < 0) {
                ViewCompat.setPivotX(page, page.getWidth());
                ViewCompat.setPivotY(page, page.getHeight() * 2 / 3);
            } else {
                ViewCompat.setPivotX(page, 0);
                ViewCompat.setPivotY(page, page.getHeight() * 2 / 3);
            }
            PrintUtil.debug("error", "position: " + position + ",scale:" + scale);
            ViewCompat.setScaleX(page, scale);
            ViewCompat.setScaleY(page, scale);
            // 设置透明度
            ViewCompat.setAlpha(page, Math.abs(alpha));
        }
    }

}
