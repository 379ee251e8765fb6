/*
 * Comment submission callback: success gets result data and reply id, failure gets a message.
 */
package com.teldevel.listener;

import com.teldevel.bean.CommentCommitResult;

/**
 * <pre>
 * @desc: 评论接口回调
 * </pre>
 */
public interface CommitCommentCallBack {
    void success(CommentCommitResult.DataBean date, String replyId);

    void failed(String msg);
}
