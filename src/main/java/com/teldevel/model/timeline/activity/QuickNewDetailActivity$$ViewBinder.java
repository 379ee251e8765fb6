/*
 * Wires QuickNewDetailActivity's view fields to its layout. bind looks up each required view by
 * resource id in the source, casts it to the field's type and stores it on the target. For the
 * comment tab, the send button and the favorite icon it also installs a click listener that
 * forwards to target.onClick. unbind clears every field that bind set, so bind must run before the
 * fields are read and unbind releases the view references.
 */
package com.teldevel.model.timeline.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.teldevel.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class QuickNewDetailActivity$$ViewBinder<T extends QuickNewDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws, with the quoted description in its message, when the id is
        // absent, so all ten ids must exist in the layout passed as source.
        view = finder.findRequiredView(source, R.id.pull_refresh_list, "field 'mQuickListView'");
        target.mQuickListView = finder.castView(view, R.id.pull_refresh_list, "field 'mQuickListView'");
        view = finder.findRequiredView(source, R.id.comment_view, "field 'commentView' and method 'onClick'");
        target.commentView = finder.castView(view, R.id.comment_view, "field 'commentView'");
        // The listener goes on the found view, not the cast field. DebouncingOnClickListener
        // suppresses rapid repeat clicks before calling doClick, so one tap reaches onClick only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.detail_comment, "field 'detailComment'");
        target.detailComment = finder.castView(view, R.id.detail_comment, "field 'detailComment'");
        view = finder.findRequiredView(source, R.id.detail_share, "field 'detailShare'");
        target.detailShare = finder.castView(view, R.id.detail_share, "field 'detailShare'");
        view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEdittext'");
        target.commentEdittext = finder.castView(view, R.id.comment_edittext, "field 'commentEdittext'");
        view = finder.findRequiredView(source, R.id.send_comment, "field 'sendCommentBtn' and method 'onClick'");
        target.sendCommentBtn = finder.castView(view, R.id.send_comment, "field 'sendCommentBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bottow_view, "field 'bottowView'");
        target.bottowView = finder.castView(view, R.id.bottow_view, "field 'bottowView'");
        view = finder.findRequiredView(source, R.id.input_layout, "field 'inputLayout'");
        target.inputLayout = finder.castView(view, R.id.input_layout, "field 'inputLayout'");
        view = finder.findRequiredView(source, R.id.detail_favorite, "field 'detailFavorite' and method 'onClick'");
        target.detailFavorite = finder.castView(view, R.id.detail_favorite, "field 'detailFavorite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    }

    /**
     * Only the fields are nulled; the click listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mQuickListView = null;
        target.commentView = null;
        target.detailComment = null;
        target.detailShare = null;
        target.commentEdittext = null;
        target.sendCommentBtn = null;
        target.bottowView = null;
        target.inputLayout = null;
        target.detailFavorite = null;
        target.layoutContent = null;
    }
}
