/*
 * Shows magazine issues grouped by year, with two issue types ("0" and "1") switched by two tabs
 * and a year filter whose first entry, "全部", means all years. On view creation, initMLocalData
 * first shows any list saved in SharedPreferences for the current type and year, and initMData
 * then loads fresh data through RequestGroup. Each successful response replaces listIssues, is
 * copied into a per-type memory cache (srcZheng or srcZeng), and is saved under the key
 * "listIssues_<type>_<year>". curIssues is the subset on screen and the list the adapter holds, so
 * year filtering changes it in place. Pay, magazine and login events clear both caches and load
 * again.
 */
package com.teldevel.model.magazine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.teldevel.bean.MagazineResult;
import com.teldevel.data.RequestGroup;
import com.teldevel.databinding.FmMagazineTypeListIflytekBinding;
import com.teldevel.event.FontStyleChangeEvent;
import com.teldevel.event.LoginEvent;
import com.teldevel.event.MagazineEvent;
import com.teldevel.event.NightEvent;
import com.teldevel.event.PaySuccessEvent;
import com.teldevel.helper.EventHelper;
import com.teldevel.listener.OnMoreClickListener;
import com.teldevel.model.magazine.activity.MagazineArticleListActivity;
import com.teldevel.model.magazine.activity.MagazineMoreActivity;
import com.teldevel.model.magazine.activity.OrderCreateActivity;
import com.teldevel.model.magazine.adapter.MagazineMainAdapter;
import com.teldevel.model.usercenter.activity.LoginActivity;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.NoDoubleClickUtils;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.teldevel.utils.StringUtils;
import com.teldevel.utils.ViewUtil;
import com.teldevel.view.adapter.RecyclerTextPopAdapter;
import com.teldevel.view.baseadapter.RecyclerSpace;
import com.google.gson.reflect.TypeToken;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.utils.CjUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class MagazineListIflytekFragment extends CJBaseFragment {

    /**
     * Inflated in initBinding and used by every view access in this class.
     */
    FmMagazineTypeListIflytekBinding binding;

    /**
     * Either "0" or "1"; it picks the request type, the memory cache and the preference key.
     */
    private String issueType;
    /**
     * Index 0 holds "全部"; every other index maps to a year label sent as the request year.
     */
    private List<String> issueYears;
    private MagazineMainAdapter mainAdapter;
    private RecyclerTextPopAdapter listTextPopAdapter;
    /**
     * The adapter is built over this exact list, so it is cleared and refilled rather than
     * reassigned.
     */
    private List<MagazineResult.SingleYearMagazine> curIssues = new ArrayList<>();
    private List<MagazineResult.SingleYearMagazine> listIssues;
    /**
     * A null value means "not loaded", and the next getMagazineListData for type "0" then goes to
     * the network.
     */
    private List<MagazineResult.SingleYearMagazine> srcZheng;
    private List<MagazineResult.SingleYearMagazine> srcZeng;
    /**
     * Set only when the subscribe button opens the login screen, so the next login reload can pass
     * needShowPay as true.
     */
    private boolean isLoginResult = false;
    private String sourceId;
    /**
     * Position in issueYears, where 0 means all years.
     */
    private int currentYearIdx = 0;
    /**
     * Read from "news_text_bg"; only the values 0 and 2 change the button colours.
     */
    private int textBg = 0;
    private boolean isUserClick = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initMLocalData();
        initMData();
    }

    @Subscribe
    public void onEventMainThread(NightEvent event) {
        // Colours are applied first, then the list is reloaded, from the memory cache if one
        // exists.
        refreshNight();
        getMagazineListData();
    }

    private void refreshNight() {
        textBg = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        // Only the values 0 and 2 change the button, so any other stored value leaves its current
        // colours in place.
        if (textBg != 0) {
            if (textBg == 2) {
                binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_556C00));
                binding.btnSubscription.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_96969E));
            }
        } else {
            binding.btnSubscription.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_252525));
            binding.btnSubscription.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        }
    }

    private void setListener() {
        binding.tvZhengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tab that is already selected does nothing, which avoids a reload.
                if (!"0".equals(issueType)) {
                    issueType = "0";
                    // Switching type resets the year filter to "全部", both in the field and in the
                    // year adapter's highlight.
                    currentYearIdx = 0;
                    listTextPopAdapter.setCurrent(0);
                    listTextPopAdapter.notifyDataSetChanged();
                    binding.scrollview.scrollTo(0, 0);
                    binding.tvZhengkan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_252525));
                    binding.tvZengkan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_96969E));
                    //设置正刊时的期
                    getMagazineListData();
                }
            }
        });
        binding.tvZengkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(issueType)) {
                    issueType = "1";
                    currentYearIdx = 0;
                    listTextPopAdapter.setCurrent(0);
                    listTextPopAdapter.notifyDataSetChanged();
                    binding.scrollview.scrollTo(0, 0);
                    binding.tvZhengkan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_96969E));
                    binding.tvZengkan.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_252525));
                    // This reuses srcZeng if it is set; otherwise it requests the "1" list for all
                    // years.
                    getMagazineListData();
                }
            }
        });

        binding.rlProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener makes the progress overlay consume taps, so views under it do not
                // receive them while loading.
                PrintUtil.debug("magazine", "覆盖父点击效果");
            }
        });

        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSubscript();
            }
        });

        binding.btnSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toSubscript();
            }
        });

    }

    private void toSubscript() {
        // The button label serves as the subscription state; a logout event sets it back to "订阅".
        String sbscriptionTxt = binding.btnSubscription.getText().toString();
        // Login is forced only when the user is logged out and the button reads "订阅"; otherwise
        // the order screen opens.
        if (!isLogin() && !TextUtils.isEmpty(sbscriptionTxt) && TextUtils.equals(sbscriptionTxt, "订阅")) {
            isLoginResult = true;
            startActivityForResult(new Intent(getActivity(), LoginActivity.class).putExtra("isGetUserInfo", true), 100);
        } else {
            // With no list loaded yet, neither the order screen nor the click log is triggered.
            if (listIssues != null) {
                Intent intent = new Intent(getActivity(), OrderCreateActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                // currentYearIdx counts the "全部" entry, so a specific year is read from issueYears.
                // For "全部" the year of the first magazine group is reported, if there is one.
                String logYear = currentYearIdx == 0 ? (listIssues.isEmpty() ? "" : listIssues.get(0).getYear() + "") : issueYears.get(currentYearIdx);
                AppSingleInstance.getInstance().createClickEventLog("order", "", logYear, "2", "issue_home", "");
            }
        }
    }

    private void getMagazineListData() {
        if ("0".equals(issueType)) {
            // Once a type has loaded, switching back to it reuses the copy kept in srcZheng or
            // srcZeng instead of going to the network. The cache is replaced by a fresh response
            // for the same type, and cleared by pay, login and magazine events.
            if (srcZheng != null) {
                listIssues.clear();
                listIssues.addAll(srcZheng);
                curIssues.clear();
                curIssues.addAll(listIssues);
                initViewPageData("", false);
                return;
            }
        } else {
            if (srcZeng != null) {
                listIssues.clear();
                listIssues.addAll(srcZeng);
                curIssues.clear();
                curIssues.addAll(listIssues);
                initViewPageData("", false);
                return;
            }
        }
        binding.rlProgress.setVisibility(View.VISIBLE);
        // The year "0" asks for all years; for example, index 3 sends issueYears.get(3).
        getMagazineListData(currentYearIdx == 0 ? "0" : issueYears.get(currentYearIdx), false);
    }

    private void getMagazineListData(String year, boolean needShowPay) {
        RequestGroup.getMagazineListIflytek(this, sourceId, year, issueType, new Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws Exception {
                // Runs off the main thread; the body is read fully as a string and parsed into
                // MagazineResult.
                String entity = StringUtils.inputStream2String(response.body().byteStream());
                return GsonUtil.fromJson(entity, MagazineResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The null check guards against the binding's views being gone by the time the
                // callback arrives.
                if (binding.rlProgress != null) {
                    binding.rlProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(Object response) {
                if (binding.rlProgress == null) {
                    return;
                }
                binding.rlProgress.setVisibility(View.GONE);
                MagazineResult result = (MagazineResult) response;
                if (result != null && result.getData() != null) {
                    if ("200".equals(result.getCode())) {
                        // The response becomes the full list, and the cache for the current type
                        // gets its own copy, so later clear() calls on listIssues do not empty it.
                        listIssues = result.getData().getMagazines();
                        if ("0".equals(issueType)) {
                            srcZheng = new ArrayList<>();
                            srcZheng.addAll(listIssues);
                        } else {
                            srcZeng = new ArrayList<>();
                            srcZeng.addAll(listIssues);
                        }
                        curIssues.clear();
                        // curIssues takes every group of the response, whatever year the filter is
                        // showing.
                        curIssues.addAll(listIssues);
                        initViewPageData(result.getMsg(), needShowPay);
                        // The key uses the year of this request, so initMLocalData only finds it
                        // for the same type and year.
                        SharedPreferencesUtils.set("listIssues_" + issueType + "_" + year, GsonUtil.toJson(listIssues));
                    } else if (String.valueOf(40100).equals(result.getCode())) {
                        CaijingApplication.instance.cleanUserInfo();
                        EventHelper.logout();
                        AppSingleInstance.getInstance().showPwErrorDialog(getActivity(), null).show();
                    } else {
                        showToast(result.getMsg());
                    }
                } else {
                    // A missing result or missing data shows the empty hint and hides the list.
                    binding.tvNodataHit.setVisibility(View.VISIBLE);
                    binding.scrollview.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 初始化所有期
     */
    private void initDateAllDate() {
        AppStartBean appStartBean = CaijingApplication.instance.getAppStartBean();
        if (appStartBean != null && appStartBean.getData() != null) {
            // Year labels come from the app start data; when none are present, the filter holds
            // only "全部".
            issueYears = appStartBean.getData().getIssueYears();
        }
        if (issueYears == null) {
            issueYears = new ArrayList<>();
        }
        // Inserting at 0 shifts every year by one, which is why currentYearIdx 0 means all and i >
        // 0 reads issueYears.get(i).
        issueYears.add(0, "全部");
        listTextPopAdapter = new RecyclerTextPopAdapter(getActivity(), issueYears);
        binding.recyclerviewYear.setAdapter(listTextPopAdapter);
        listTextPopAdapter.setOnItemSelectListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object item) {
                // Filtering is local: it never calls the network and only rebuilds curIssues from
                // listIssues.
                int pos = (int) item;
                currentYearIdx = pos;
                if (currentYearIdx == 0) {
                    curIssues.clear();
                    if (listIssues != null) {
                        curIssues.addAll(listIssues);
                    }
                } else {
                    curIssues.clear();
                    if (listIssues != null) {
                        for (int i = 0; i < listIssues.size(); i++) {
                            // Keeps only the groups whose year equals the chosen label; for
                            // example, choosing index 2 keeps the groups matching
                            // issueYears.get(2).
                            if (issueYears.get(pos).equals(listIssues.get(i).getYear()))
                                curIssues.add(listIssues.get(i));
                        }
                    }
                }
                // Works without a new adapter because mainAdapter holds the same curIssues list.
                mainAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化 期刊数据
     */
    private void initViewPageData(String info, boolean needShowPay) {

        if (listIssues != null && listIssues.size() > 0) {
            // Defaults to 1 (button shown) when the first group has no items; only the first item
            // of the first group is checked.
            int orderStatus = 1;
            if (listIssues.get(0).getIssueItemBeans().size() > 0) {
                orderStatus = listIssues.get(0).getIssueItemBeans().get(0).getOrder_status();
            }
            // 0 and 2 hide the subscribe button and 1 shows it; any other status leaves its
            // visibility unchanged.
            if (orderStatus == 0) {
                binding.btnSubscription.setVisibility(View.GONE);
            } else if (orderStatus == 1) {
                binding.btnSubscription.setVisibility(View.VISIBLE);
            } else if (orderStatus == 2) {
                binding.btnSubscription.setVisibility(View.GONE);
            }
        }

        // The empty hint depends on curIssues, so a year filter with no match shows the hint even
        // when listIssues has data.
        if (curIssues != null && curIssues.size() > 0) {
            binding.tvNodataHit.setVisibility(View.GONE);
            binding.scrollview.setVisibility(View.VISIBLE);
        } else {
            binding.tvNodataHit.setVisibility(View.VISIBLE);
            binding.tvNodataHit.setText("");
            binding.scrollview.setVisibility(View.GONE);
        }

        // A new adapter is created on every call, so both click listeners below are set again each
        // time.
        mainAdapter = new MagazineMainAdapter(getContext(), curIssues);
        binding.recyclerview.setAdapter(mainAdapter);
        mainAdapter.setOnItemClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object item) {
                IssueItemBean issueItemBean = (IssueItemBean) item;
                // The double-click guard stops repeated taps from opening the article list more
                // than once.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), MagazineArticleListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("issue_id", issueItemBean.getId());
                    intent.putExtra("title", issueItemBean.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        mainAdapter.setOnMoreClickListener(new OnMoreClickListener() {
            @Override
            public void onClick(Object item) {
                MagazineResult.SingleYearMagazine singleYear = (MagazineResult.SingleYearMagazine) item;
                Intent intent = new Intent(getContext(), MagazineMoreActivity.class);
                intent.putExtra("magazine", singleYear);
                // The more screen receives the whole year group plus a type label taken from
                // issueType at tap time.
                if ("0".equals(issueType)) {
                    intent.putExtra("type", "正刊");
                } else {
                    intent.putExtra("type", "增刊");
                }
                startActivity(intent);
            }
        });
        mainAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEventMainThread(PaySuccessEvent event) {
        // With both caches cleared, the next call must go to the network for the current type.
        srcZheng = null;
        srcZeng = null;
        getMagazineListData();
    }

    @Subscribe
    public void onEventMainThread(MagazineEvent event) {
        srcZheng = null;
        srcZeng = null;
        getMagazineListData();
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (event.isLogin()) {
            srcZheng = null;
            srcZeng = null;
            // A login started from the subscribe button reloads the current year with needShowPay
            // set to true, then clears the flag so other logins reload normally.
            if (isLoginResult) {
                getMagazineListData(currentYearIdx == 0 ? "0" : issueYears.get(currentYearIdx), true);
                isLoginResult = false;
            } else {
                getMagazineListData();
            }
        } else if (event.isLogout()) {
            binding.btnSubscription.setText("订阅");
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns the view inflated by initBinding.
     */
    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is not attached here; it is handed back through getPageLayout.
        binding = FmMagazineTypeListIflytekBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initMView() {

        ((RelativeLayout.LayoutParams) binding.rlTypeLab.getLayoutParams()).topMargin = CaijingApplication.instance.statusBarHeight + CjUtils.dip2px(20.0F);
        // Both lists use getVManager; the year list adds a transparent divider of 30.
        binding.recyclerviewYear.setLayoutManager(getVManager());
        binding.recyclerviewYear.addItemDecoration(ViewUtil.getHorizontalListDecoration(getContext(), R.color.transparent, 30));
        binding.recyclerview.setLayoutManager(getVManager());
        binding.recyclerview.addItemDecoration(new RecyclerSpace(CjUtils.dip2px(0.0F), R.color.transparent));
        issueType = "0";
        // Any failure in this lookup leaves sourceId null, which the next check turns into the
        // default value.
        try {
            sourceId = CaijingApplication.instance.getAppStartBean().getData().getLatestIssue().getSourceId() + "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(sourceId)) {
            sourceId = "43";
        }
        // Needs the binding and getActivity(), and must run before any click on a year.
        initDateAllDate();

        // Runs after the button exists so the stored colour mode is applied at start.
        refreshNight();
    }

    @Override
    protected void initMListener() {
        setListener();
    }

    @Override
    public void initMData() {
        // Uses the memory cache when one exists for the current type; otherwise it shows the
        // progress overlay and requests the data.
        getMagazineListData();
    }

    @Override
    protected void initMLocalData() {
        // At start currentYearIdx is 0, so the key read is "listIssues_<type>_0".
        String year = currentYearIdx == 0 ? "0" : issueYears.get(currentYearIdx);
        try {
            ArrayList<MagazineResult.SingleYearMagazine> listIssuesTemp = (ArrayList<MagazineResult.SingleYearMagazine>) GsonUtil.fromJson((String) SharedPreferencesUtils.get("listIssues_" + issueType + "_" + year, ""), new TypeToken<ArrayList<MagazineResult.SingleYearMagazine>>() {
            }.getType());
            // An empty or missing saved list keeps listIssues unset, and the following
            // initViewPageData then shows the empty hint.
            if (listIssuesTemp != null && listIssuesTemp.size() > 0) {
                listIssues = listIssuesTemp;
                curIssues.addAll(listIssuesTemp);
            }
            initViewPageData("", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks and fades the pages beside the centre page in a ViewPager.
     */
    class MyPageTransform implements ViewPager.PageTransformer {
        final float SCALE_MAX = 0.8f;
        final float ALPHA_MAX = 0.5f;

        @Override
        public void transformPage(View page, float position) {
            final int FROM_LEFT = -1;
            final int CENTER_PAGE = 0;
            final int TO_RIGHT = 1;
            {
                // The cast truncates toward zero, so positions between -2 and 2 (exclusive) pass
                // this check, not only those from -1 to 1.
                if ((int) position < FROM_LEFT || (int) position > TO_RIGHT)
                    return;
            }

            // The scale falls by 0.2 per page of distance; for example, position 0.5 gives 0.9 and
            // position -1 gives 0.8.
            float adjacentPageScale = position < CENTER_PAGE ? 1 + (1 - SCALE_MAX) * position : 1 - (1 - SCALE_MAX) * position;
            // The alpha falls by 0.5 per page; for example, position 0.5 gives 0.75 and position
            // -1 gives 0.5.
            float alphaPageScale = position < CENTER_PAGE ? 1 + ALPHA_MAX * position : 1 - ALPHA_MAX * position;
            // Pages on the left pivot on their right edge and pages on the right on their left
            // edge, so each shrinks toward the centre page.
            if (position < CENTER_PAGE) {
                ViewCompat.setPivotX(page, page.getWidth());
                ViewCompat.setPivotY(page, page.getHeight() / 2);
            } else {
                ViewCompat.setPivotX(page, 0);
                ViewCompat.setPivotY(page, page.getHeight() / 2);
            }

            PrintUtil.debug("error", "position: " + position + ",scale:" + adjacentPageScale);

            ViewCompat.setScaleX(page, adjacentPageScale);
            ViewCompat.setScaleY(page, adjacentPageScale);
            ViewCompat.setAlpha(page, Math.abs(alphaPageScale));
        }
    }

    @Subscribe
    public void onEventMainThread(FontStyleChangeEvent fontChangeEvent) {
        // Reapplies the chosen font style to every view under the root.
        ViewUtil.refreshPage(binding.getRoot());
    }
}
