/*
 * Binds the views of the topic-history playback screen to the fields of its activity and clears
 * them again. bind looks up each of the 13 layout ids in the source, casts the view to the field's
 * declared type and stores it on the target. unbind nulls those same 13 fields. The activity calls
 * bind once, from onCreate right after setContentView, so every field is set before its own setup
 * code reads it.
 */
package com.teldevel.model.topnews.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.teldevel.R;

public class VhallTopicHistoryActivity$$ViewBinder<T extends VhallTopicHistoryActivity> implements ButterKnife.ViewBinder<T> {

    /*
     * (non-Javadoc)
     *
     * @see butterknife.ButterKnife$ViewBinder#bind(butterknife.ButterKnife$Finder, java.lang.Object, java.lang.Object)
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to castView for the current field.
        View view;
        // findRequiredView fails if the id is absent from the source, and castView fails if the
        // view is not of the field's type. In both cases the quoted field description names the
        // failing binding in the error, so a layout that lacks any of these ids cannot be bound at
        // all.
        view = (View) finder.findRequiredView(source, R.id.cl_vhall_video, "field 'clVhallVideo'");
        target.clVhallVideo = finder.castView(view, R.id.cl_vhall_video, "field 'clVhallVideo'");
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = (View) finder.findRequiredView(source, R.id.iv_vhall_play, "field 'ivVhallPlay'");
        target.ivVhallPlay = finder.castView(view, R.id.iv_vhall_play, "field 'ivVhallPlay'");
        view = (View) finder.findRequiredView(source, R.id.rl_live_video, "field 'rlLiveVideo'");
        target.rlLiveVideo = finder.castView(view, R.id.rl_live_video, "field 'rlLiveVideo'");
        view = (View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshList'");
        target.pullRefreshList = finder.castView(view, R.id.pull_refresh_list, "field 'pullRefreshList'");
        view = (View) finder.findRequiredView(source, R.id.vv_live_native, "field 'vvLiveNative'");
        target.vvLiveNative = finder.castView(view, R.id.vv_live_native, "field 'vvLiveNative'");
        view = (View) finder.findRequiredView(source, R.id.iv_vhall_cover, "field 'ivVhallCover'");
        target.ivVhallCover = finder.castView(view, R.id.iv_vhall_cover, "field 'ivVhallCover'");
        view = (View) finder.findRequiredView(source, R.id.wv_live_native, "field 'wvLiveNative'");
        target.wvLiveNative = finder.castView(view, R.id.wv_live_native, "field 'wvLiveNative'");
        view = (View) finder.findRequiredView(source, R.id.iv_share_icon, "field 'ivShareIcon'");
        target.ivShareIcon = finder.castView(view, R.id.iv_share_icon, "field 'ivShareIcon'");
        view = (View) finder.findRequiredView(source, R.id.logo_iv, "field 'logoIv'");
        target.logoIv = finder.castView(view, R.id.logo_iv, "field 'logoIv'");
        view = (View) finder.findRequiredView(source, R.id.load_text, "field 'loadText'");
        target.loadText = finder.castView(view, R.id.load_text, "field 'loadText'");
        view = (View) finder.findRequiredView(source, R.id.load_failure_layout, "field 'loadFailureLayout'");
        target.loadFailureLayout = finder.castView(view, R.id.load_failure_layout, "field 'loadFailureLayout'");
        view = (View) finder.findRequiredView(source, R.id.rl_vhall_control, "field 'rlVhallControl'");
        target.rlVhallControl = finder.castView(view, R.id.rl_vhall_control, "field 'rlVhallControl'");
    }

    /*
     * (non-Javadoc)
     *
     * @see butterknife.ButterKnife$ViewBinder#unbind(java.lang.Object)
     */
    @Override
    public void unbind(final T target) {
        // Only the references held by the target are dropped, so the activity no longer keeps the
        // views alive. The views themselves, and any listeners or players attached to them, are
        // left untouched.
        target.clVhallVideo = null;
        target.ivBack = null;
        target.ivVhallPlay = null;
        target.rlLiveVideo = null;
        target.pullRefreshList = null;
        target.vvLiveNative = null;
        target.ivVhallCover = null;
        target.wvLiveNative = null;
        target.ivShareIcon = null;
        target.logoIv = null;
        target.loadText = null;
        target.loadFailureLayout = null;
        target.rlVhallControl = null;
    }

}
