/*
 * Pairs an int position with any object, both package-visible and defaulting to 0 and null.
 */
package com.teldevel.bean;

public class IndexObject {
  int idx;
  Object obj;

  public int getIdx() {
    return idx;
  }

  public void setIdx(int idx) {
    this.idx = idx;
  }

  public Object getObj() {
    return obj;
  }

  public void setObj(Object obj) {
    this.obj = obj;
  }
}
