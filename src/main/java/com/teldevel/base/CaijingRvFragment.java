/*
 * Base fragment that inflates the layout id from setLayoutResourceID, binds ButterKnife fields to
 * it and records the host activity as mContext for its toast helper.
 */
package com.teldevel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teldevel.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * 列表 Fragment 基类：加载 setLayoutResourceID 给出的布局并绑定 ButterKnife 控件
 */
public abstract class CaijingRvFragment extends Fragment {
    protected Context mContext;

    protected abstract int setLayoutResourceID();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Taken from the host activity each time the view is created.
        mContext = getActivity();
        View rootView = inflater.inflate(setLayoutResourceID(), container, false);
        // Binding runs after inflation so the annotated fields point into this root view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    protected void showToast(String msg) {
        ToastUtils.showCustomToast(mContext, msg);
    }
}
