/*
 * Comment payload with up to four separate lists. Any of them may be null when the payload omits
 * it, so callers must check the one they read.
 */
package com.teldevel.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表：热门/最新评论（by_time 为旧接口的按时间列表）。
 */
public class CommentEntity {
    private DataBean data;

    public DataBean getData() { return data; }

    /**
     * Three lists share ArticleCommentBean. by_time uses ArticleComment instead and is declared as
     * ArrayList rather than List.
     */
    public static class DataBean {
        private List<ArticleCommentBean> comment_list;
        private List<ArticleCommentBean> comment_list_hot;
        private List<ArticleCommentBean> comment_list_time;
        private ArrayList<ArticleComment> by_time;

        public List<ArticleCommentBean> getComment_list() { return comment_list; }
        public List<ArticleCommentBean> getComment_list_hot() { return comment_list_hot; }
        public List<ArticleCommentBean> getComment_list_time() { return comment_list_time; }
        public ArrayList<ArticleComment> getBy_time() { return by_time; }
    }
}
