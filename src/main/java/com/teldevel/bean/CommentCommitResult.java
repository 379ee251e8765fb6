/*
 * Response to posting a comment. It holds a single ArticleCommentBean, even though the field name
 * comment_list suggests a list.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

/**
 * 发表评论的结果：data.comment_list 为新评论。
 */
public class CommentCommitResult extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArticleCommentBean comment_list;

        public ArticleCommentBean getComment_list() { return comment_list; }
    }
}
