/*
 * Response type extending BaseBean that holds an untyped data field with no accessors.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class CancelBean extends BaseBean{

    private Object data;

}
