/*
 * Holds an article detail response: the fields inherited from BaseBean plus one DataBean carrying
 * the article and its related data, namely goods, recommendation lists, comments, issue, zhuanlan,
 * brand and access information. DataBean and its nested AuthInfoBean are Serializable and only
 * store what their setters receive, with no checks and no copying of lists. The auth fields are
 * carried as received for other code to read.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 文章详情bean
 */
public class ArticleNewsDetailBean extends BaseBean {

    /**
     * data is null until setData is called, and getData returns the same reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        /**
         * article_type is an int, so an absent value reads as 0; this class attaches no meaning to
         * specific values.
         */
        private int article_type;
        private AppListItemBean.ArticleBean article;//文章
        /**
         * The list fields are declared as ArrayList rather than List, so the setters need an
         * ArrayList, and the stored reference is the caller's own list.
         */
        private ArrayList<GoodsListModel> goods_list;//相关商品
        private ArrayList<AppListItemBean.BaseArticlesBean> recommend_list;//相关推荐
        private ArrayList<AppListItemBean.BaseArticlesBean> hotrecommend_list;//热读推荐
        /**
         * comment_list holds ArticleCommentBean items as given and stays null, not empty, when
         * never set.
         */
        private ArrayList<ArticleCommentBean> comment_list;
        private IssueItemBean issue;
        //权限相关
        private AuthInfoBean auth_info;
        private CourseInfo zhuanlan;
        private BrandInfo brand;
        /**
         * cssInformation is one string stored unchanged; nothing here applies or checks it.
         */
        private String cssInformation;

        public ArrayList<AppListItemBean.BaseArticlesBean> getHotrecommend_list() {
            return hotrecommend_list;
        }

        public void setHotrecommend_list(ArrayList<AppListItemBean.BaseArticlesBean> hotrecommend_list) {
            this.hotrecommend_list = hotrecommend_list;
        }

        public CourseInfo getZhuanlan() {
            return zhuanlan;
        }

        public void setZhuanlan(CourseInfo zhuanlan) {
            this.zhuanlan = zhuanlan;
        }

        public int getArticle_type() {
            return article_type;
        }

        public void setArticle_type(int article_type) {
            this.article_type = article_type;
        }

        public AppListItemBean.ArticleBean getArticle() {
            return article;
        }

        public void setArticle(AppListItemBean.ArticleBean article) {
            this.article = article;
        }

        public IssueItemBean getIssue() {
            return issue;
        }

        public void setIssue(IssueItemBean issue) {
            this.issue = issue;
        }

        public BrandInfo getBrand() {
            return brand;
        }

        public void setBrand(BrandInfo brand) {
            this.brand = brand;
        }

        public AuthInfoBean getAuth_info() {
            return auth_info;
        }

        public void setAuth_info(AuthInfoBean auth_info) {
            this.auth_info = auth_info;
        }

        public ArrayList<GoodsListModel> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(ArrayList<GoodsListModel> goods_list) {
            this.goods_list = goods_list;
        }

        public ArrayList<AppListItemBean.BaseArticlesBean> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(ArrayList<AppListItemBean.BaseArticlesBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public ArrayList<ArticleCommentBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(ArrayList<ArticleCommentBean> comment_list) {
            this.comment_list = comment_list;
        }

        public String getCssInformation() {
            return cssInformation;
        }

        public void setCssInformation(String cssInformation) {
            this.cssInformation = cssInformation;
        }


        /**
         * AuthInfoBean carries the access result for one user and article: is_free and is_allowed
         * are ints, while sign and verify_time are strings, all stored as given.
         */
        public static class AuthInfoBean implements Serializable{
            private int user_id;// 用户id

            private int article_id;
            /**
             * is_free and is_allowed are int flags that read as 0 when absent; this class does not
             * combine them into one access decision.
             */
            private int is_free;
            private int is_allowed;
            /**
             * verify_time is a string, so any time comparison needs parsing by the reader.
             */
            private String verify_time;
            /**
             * sign is held as text only; no method here computes it or checks it against user_id,
             * article_id or verify_time.
             */
            private String sign;

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public int getArticle_id() {
                return article_id;
            }

            public void setArticle_id(int article_id) {
                this.article_id = article_id;
            }

            public int getIs_free() {
                return is_free;
            }

            public void setIs_free(int is_free) {
                this.is_free = is_free;
            }

            public int getIs_allowed() {
                return is_allowed;
            }

            public void setIs_allowed(int is_allowed) {
                this.is_allowed = is_allowed;
            }

            public String getVerify_time() {
                return verify_time;
            }

            public void setVerify_time(String verify_time) {
                this.verify_time = verify_time;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

    }
}
