/*
 * Models the startup configuration response, whose data groups app settings, column lists, flash
 * and invest columns, message sources, issue years, the latest issue and the invest config. The
 * top-level getters reach into data.appConf or data.investConfig and return null, or 0 for the tab
 * type, when either level is missing, so callers need not null-check data themselves.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动配置：data 中为应用配置、栏目、快讯频道、投教栏目等；顶层的几个取值方法读 data.appConf / data.investConfig。
 */
public class AppStartBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * Shared null guard: yields null when data is absent, so each getter below checks conf()
     * before dereferencing it.
     */
    private AppConfBean conf() { return data == null ? null : data.appConf; }

    public String getPrivacy_statement() { return conf() == null ? null : conf().getPrivacy_statement(); }
    public String getUser_agreement() { return conf() == null ? null : conf().getUser_agreement(); }
    public String getId_audit() { return conf() == null ? null : conf().getId_audit(); }
    /** 1 新奖，0 投资日历 */
    public int getBottomTabType() { return conf() == null ? 0 : conf().getBottom_tab_type(); }
    public String getCenterVipImg() { return conf() == null ? null : conf().getUser_center_wizard_vip_image(); }
    public String getCenterCoinImg() { return conf() == null ? null : conf().getUser_center_wizard_coin_image(); }
    /**
     * Unlike the getters above, this reads investConfig straight from data, not from appConf;
     * DataBean itself has no getter for it.
     */
    public InvestConfig getInvestConfig() { return data == null ? null : data.investConfig; }

    public static class DataBean {
        private AppConfBean appConf;
        private ArrayList<AppColumnsBean> appColumns;
        private ArrayList<FlashColumn> flashColumns;
        private ArrayList<InvestColumn> investColumns;
        private AppMsgBean appMsg;
        private List<String> issueYears;
        private LatestIssue latestIssue;
        private InvestConfig investConfig;

        public AppConfBean getAppConf() { return appConf; }
        public ArrayList<AppColumnsBean> getAppColumns() { return appColumns; }
        public ArrayList<FlashColumn> getFlashColumns() { return flashColumns; }
        public ArrayList<InvestColumn> getInvestColumns() { return investColumns; }
        public AppMsgBean getAppMsg() { return appMsg; }
        public List<String> getIssueYears() { return issueYears; }
        public LatestIssue getLatestIssue() { return latestIssue; }

        public static class LatestIssue {
            private String sourceId;

            public String getSourceId() { return sourceId; }
        }

        /**
         * GoodsInfo declares no fields of its own and only namespaces MagazineBean.
         */
        public static class GoodsInfo {
            /** 杂志订阅商品。 */
            public static class MagazineBean {
                private String id;
                private String goods_id;
                private String title;
                private String price;

                public String getId() { return id; }
                public String getGoods_id() { return goods_id; }
                public String getTitle() { return title; }
                public String getPrice() { return price; }
            }
        }
    }
}
