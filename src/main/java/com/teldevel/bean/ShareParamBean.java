/*
 * Holds share-event parameters as six strings: an event id, an object id, three numbered params
 * and an extra value. It only stores and returns them, with no defaults or checks, so any of them
 * may be null.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

public class ShareParamBean extends BaseBean {
  private String event_id;
  /**
   * param1 to param3 have no fixed meaning here; callers decide what each holds.
   */
  private String param1;
  private String extra;
  private String object_id;
  private String param2;
  private String param3;

  public String getEvent_id() {
    return event_id;
  }

  public void setEvent_id(String event_id) {
    this.event_id = event_id;
  }

  public String getParam1() {
    return param1;
  }

  public void setParam1(String param1) {
    this.param1 = param1;
  }

  public String getExtra() {
    return extra;
  }

  public void setExtra(String extra) {
    this.extra = extra;
  }

  public String getObject_id() {
    return object_id;
  }

  public void setObject_id(String object_id) {
    this.object_id = object_id;
  }

  public String getParam2() {
    return param2;
  }

  public void setParam2(String param2) {
    this.param2 = param2;
  }

  public String getParam3() {
    return param3;
  }

  public void setParam3(String param3) {
    this.param3 = param3;
  }
}
