/*
 * Result wrapper carrying an StsTokenBean together with the storage endpoint, bucket name, path
 * and image domain. Code that uploads or builds image addresses presumably reads them together
 * through getData().
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class StsTokenResult extends BaseBean {

    DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean is a non-static inner class, so creating one in code requires an enclosing
     * StsTokenResult instance, for example result.new DataBean().
     */
    public class DataBean {

        /**
         * StsToken is package-private while the other fields are private, so code in
         * com.teldevel.bean can reach it directly as well as through the accessors.
         */
        StsTokenBean StsToken;
        private String OssEndpoint;
        private String BucketName;
        private String OssPath;
        private String ImageDomain;

        public StsTokenBean getStsToken() {
            return StsToken;
        }

        public void setStsToken(StsTokenBean StsToken) {
            this.StsToken = StsToken;
        }

        public String getOssEndpoint() {
            return OssEndpoint;
        }

        public void setOssEndpoint(String OssEndpoint) {
            this.OssEndpoint = OssEndpoint;
        }

        public String getBucketName() {
            return BucketName;
        }

        public void setBucketName(String BucketName) {
            this.BucketName = BucketName;
        }

        public String getOssPath() {
            return OssPath;
        }

        public void setOssPath(String OssPath) {
            this.OssPath = OssPath;
        }

        public String getImageDomain() {
            return ImageDomain;
        }

        public void setImageDomain(String ImageDomain) {
            this.ImageDomain = ImageDomain;
        }

    }
}
