/*
 * Models the version-update response as data.newest_info, holding the newest version code, its
 * description, the package URL and a force flag.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 版本更新：data.newest_info 为最新版本号、说明、安装包地址与是否强制更新。
 */
public class AppUpdateBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private NewestInfoBean newest_info;

        public NewestInfoBean getNewest_info() { return newest_info; }

        public static class NewestInfoBean {
            private int version_code;
            private String desc;
            private String package_url;
            /**
             * Force flag is kept as an int rather than a boolean, and an absent value reads as 0.
             */
            private int is_force;

            public int getVersion_code() { return version_code; }
            public String getDesc() { return desc; }
            public String getPackage_url() { return package_url; }
            public int getIs_force() { return is_force; }
        }
    }
}
