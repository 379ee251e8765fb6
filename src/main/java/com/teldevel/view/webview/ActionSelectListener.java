/*
 * Single-method callback passing an action name and its string value.
 */
package com.teldevel.view.webview;

public interface ActionSelectListener {

	public void onClick(String actionName, String value);
}
