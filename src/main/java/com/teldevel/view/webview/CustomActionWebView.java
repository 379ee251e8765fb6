/*
 * A WebView whose text-selection menu is replaced by entries from a caller-given list. Tapping an
 * entry runs JavaScript that reads the page selection and calls back through a bridge named
 * JSInterface. The bridge posts to the main thread and passes the entry title and selected text to
 * the listener. linkJSInterface must be called for the bridge to exist. The current ActionMode is
 * kept so a tap or dismissAction can finish it.
 */
package com.teldevel.view.webview;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章 WebView：长按选中文字后，系统的选择菜单换成 setActionList 给出的菜单项（如复制、笔记）。
 * 点击菜单项时用 JS 取出选中的文字，回调 ActionSelectListener.onClick(菜单项, 选中文字)。
 */
public class CustomActionWebView extends WebView {
    private ActionMode actionMode;
    private List<String> actionList = new ArrayList<>();
    private ActionSelectListener actionSelectListener;

    public CustomActionWebView(Context context) {
        super(context);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        // Both startActionMode overloads go through resolveActionMode, so the custom menu applies
        // whichever one the system calls.
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    private ActionMode resolveActionMode(ActionMode mode) {
        if (mode != null) {
            Menu menu = mode.getMenu();
            // Clearing drops the system items, so only actionList entries show; an empty list
            // leaves an empty menu.
            menu.clear();
            for (String action : actionList) {
                menu.add(action).setOnMenuItemClickListener(item -> {
                    getSelectedData(item.getTitle().toString());
                    releaseAction();
                    // Returning true marks the click as handled.
                    return true;
                });
            }
        }
        // Stored even when null, so releaseAction never finishes a stale mode.
        actionMode = mode;
        return mode;
    }

    private void releaseAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    /**
     * 取选中的文字，经 JSInterface.callback 回到 Java。
     */
    private void getSelectedData(String title) {
        // The title is echoed back as the second argument, so the listener knows which entry was
        // tapped.
        evaluateJavascript("(function(){JSInterface.callback(window.getSelection().toString(),'" + title + "');})()", null);
    }

    public void linkJSInterface() {
        // The registered name must match the JSInterface used in the script.
        addJavascriptInterface(new ActionSelectInterface(), "JSInterface");
    }

    /**
     * 关闭选择菜单并清除选中状态。
     */
    public void dismissAction() {
        releaseAction();
        clearFocus();
    }

    public void setActionList(List<String> actionList) {
        // Replaces the reference; only menus built afterwards use the new list.
        this.actionList = actionList;
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    private class ActionSelectInterface {
        @JavascriptInterface
        public void callback(final String value, final String title) {
            // JavascriptInterface methods run on a WebView background thread; post moves the
            // listener call onto the UI thread.
            post(() -> {
                if (actionSelectListener != null) {
                    actionSelectListener.onClick(title, value);
                }
            });
        }
    }
}
