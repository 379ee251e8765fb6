/*
 * Serializable pair of public strings, positon and content, read and written directly.
 */
package com.teldevel.bean;

import java.io.Serializable;

public class KeyWord implements Serializable {
  public String positon;
  public String content;
}
