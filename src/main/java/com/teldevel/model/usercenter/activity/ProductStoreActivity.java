/*
 * Lists redeemable products and exchanges one for the signed-in user, while keeping a gold balance
 * label up to date. initMData fetches the product list through RequestGroup.getProductStore and
 * installs a ProductStoreListAdapter when the list is non-empty. exchangeProduct sends the chosen
 * product's code with the stored credentials; on a "200" code it writes the returned credit count
 * to CaijingApplication. The balance label is refreshed through GoldChangeObserver, which this
 * activity joins in initMView and leaves in onDestroy, and through LoginEvent. The ProgressDialog
 * created in initMView must exist before any exchange starts.
 */
package com.teldevel.model.usercenter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.teldevel.R;
import com.teldevel.application.CaijingApplication;
import com.teldevel.base.ToolBarActivity;
import com.teldevel.bean.ProductExchangeBean;
import com.teldevel.bean.ProductResult;
import com.teldevel.bean.ProductStoreItemBean;
import com.teldevel.data.RequestGroup;
import com.teldevel.data.SharedPreferencesOpt;
import com.teldevel.databinding.ActivityConvertstoreBinding;
import com.teldevel.event.LoginEvent;
import com.teldevel.listener.GoldChangeListener;
import com.teldevel.model.usercenter.adapter.ProductStoreListAdapter;
import com.teldevel.observer.GoldChangeObserver;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.okhttp.callback.Callback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ProductStoreActivity extends ToolBarActivity implements GoldChangeListener {
    ActivityConvertstoreBinding binding;
    /**
     * Product list from the last fetch; exchangeProduct indexes into it, so it must match what the
     * adapter shows.
     */
    private List<ProductStoreItemBean.ListBean> listProduct;

    private ProductStoreListAdapter productStoreListAdapter;
    /**
     * Created in initMView and reused for every exchange; dismissed in onDestroy.
     */
    private ProgressDialog progressDialog;
    /**
     * Raw body of the latest exchange reply, kept so onError can read a message from it; stays
     * null until a reply body has been read.
     */
    private String exchangeJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the product fetch right after super.onCreate.
        initMData();
    }

    @Override
    public String getBarTitleString() {
        return getString(R.string.lab_convertstore);
    }

    /**
     * 页面字体日夜间模式刷新
     */
    private void refreshNight() {
        int status = (int) SharedPreferencesUtils.get("news_text_bg", 0);
        switch (status) {
            case 0:
                //正常
                refreshDark(false);
                break;
            case 1:
                //简洁
                break;
            case 2:
                //夜间
                refreshDark(true);
                // Night mode also darkens the content area and greys the balance text.
                binding.layoutContent.setBackgroundColor(ContextCompat.getColor(this, R.color.night_mode_bkg));
                binding.tvGoldNum.setTextColor(ContextCompat.getColor(this, R.color.color_96969E));
                break;
        }

    }

    @Override
    protected void initMData() {
        getProductStore();
    }

    /**
     * 获取兑换商品列表
     */
    private void getProductStore() {
        RequestGroup.getProductStore(this, new Callback<ProductResult>() {

            @Override
            public ProductResult parseNetworkResponse(Response response) throws Exception {
                // Reads the whole body as a string and maps it to ProductResult with Gson.
                return GsonUtil.fromJson(response.body().string(), ProductResult.class);
            }

            @Override
            public void onError(Call call, Exception e) {
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(ProductResult response) {
                if (response != null) {
                    if (response.getData() != null) {
                        listProduct = response.getData().getList();
                        // A null or empty list installs no adapter, but listProduct still takes
                        // the new value, so exchangeProduct then treats it as empty and returns
                        // early.
                        if (listProduct != null && listProduct.size() > 0) {
                            productStoreListAdapter = new ProductStoreListAdapter(
                                    ProductStoreActivity.this, listProduct);
                            binding.listview.setAdapter(productStoreListAdapter);
                            productStoreListAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initMListener() {

    }

    /**
     * 兑换商品
     */
    public void exchangeProduct(int index) {
        // Guests are sent to LoginActivity and no request is made.
        boolean isLogin = isLogin();
        if (!isLogin) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Returns early until a non-empty list and its adapter exist; index must be a valid
        // position in listProduct.
        if (listProduct == null) {
            return;
        }
        if (listProduct.size() == 0) {
            return;
        }
        if (productStoreListAdapter == null) {
            return;
        }

        // The dialog is created in initMView, so this must run after it.
        progressDialog.setMessage("正在兑换");
        progressDialog.show();
        // Sends the stored user name and password together with the code of the product at index.
        RequestGroup.exchangeProduct(this, SharedPreferencesOpt.getUserName(),
                SharedPreferencesOpt.getPassword(), listProduct.get(index).getCode(), new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws Exception {
                // The body is saved in exchangeJson before parsing, and onError reads its message
                // from there.
                exchangeJson = response.body().string();
                ProductExchangeBean bean = GsonUtil.fromJson(exchangeJson, ProductExchangeBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e) {
                try {
                    // Expects the saved body to be a JSON object whose data field holds the
                    // message; any parse failure lands in the catch, which only closes the dialog.
                    JSONObject jobj = new JSONObject(exchangeJson);
                    String msg = jobj.getString("data");
                    showToast(msg);
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onResponse(Object response) {
                // Dismissed first so the dialog closes whatever the reply contains.
                progressDialog.dismiss();
                ProductExchangeBean bean = (ProductExchangeBean) response;
                if (bean != null) {
                    // The code is compared as a string; only "200" updates the balance, and any
                    // other code shows the server message.
                    if ("200".equals(bean.getCode())) {
                        int data = bean.getData().getCount_credit();
                        // Stores the returned credit count on the application; the label here
                        // changes only through goldNumChange or the login handler.
                        CaijingApplication.instance.setUserGold(data);
                    } else {
                        showToast(bean.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void goldNumChange() {
        if (binding.tvGoldNum != null) {
            binding.tvGoldNum.setText("金币：" + CaijingApplication.instance.getUserGold());
        }
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // On login the balance is shown with its prefix; on logout only the list is redrawn, so
        // the balance label keeps its last text.
        if (event.isLogin()) {
            if (binding.tvGoldNum != null) {
                binding.tvGoldNum.setText("金币：" + CaijingApplication.instance.getUserGold());
            }
        } else if (event.isLogout()) {
            if (productStoreListAdapter != null) {
                productStoreListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Leaves the observer so it no longer calls goldNumChange on this destroyed activity.
        GoldChangeObserver.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    protected View getPageLayout() {
        return binding.getRoot();
    }

    @Override
    protected void initMBinding() {
        binding = ActivityConvertstoreBinding.inflate(inflater());
    }

    @Override
    protected void initMView() {
        if (isLogin()) {
            // The initial label is the bare number, without the prefix used by goldNumChange and
            // the login handler; guests see 0.
            binding.tvGoldNum.setText("" + CaijingApplication.instance.getUserGold());
        } else {
            binding.tvGoldNum.setText("0");
        }
        GoldChangeObserver.getInstance().attach(this);
        // Created here before any exchange can run, since exchangeProduct uses it without a null
        // check.
        progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        refreshNight();
    }

}
