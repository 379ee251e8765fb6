/*
 * Describes one column entry with an id, texts, icon, link, image and three colors, plus a Dark
 * set of colors. Every color getter follows the same rule: null or empty yields a fixed default,
 * values shorter than 9 characters come back unchanged, and longer ones are rebuilt by moving
 * characters 7 and 8 to just after the first character. The getters never change the stored
 * strings, so each call repeats the rework.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class InvestColumn implements Serializable {
  private int id;
  private String title;
  private String description;
  private String ico_name;
  private String ico_color;
  private String href_url;
  private String list_image;
  private String content_font_color;
  private String content_bg_color;
  /**
   * Null until setDark is called, and getDark returns it as stored, so callers must check for null
   * before using its getters.
   */
  private Dark dark;

  public int getId() {
    return id;
  }

  public String getTitle() {
    return title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getIco_name() {
    return ico_name;
  }

  public void setIco_name(String ico_name) {
    this.ico_name = ico_name;
  }

  /**
   * Empty gives the default; shorter than 9 chars is returned unchanged; otherwise moves the last
   * two hex digits to the front.
   */
  public String getIco_color() {
    // TextUtils.isEmpty treats both null and "" as empty, so either one returns the default.
    if (TextUtils.isEmpty(ico_color)) {
      return "#FF0F66DE";
    }
    // A 7-character value such as "#0F66DE" has no trailing pair to move and passes through as is.
    if (ico_color.length() < 9) {
      return ico_color;
    }
    // Example "#0F66DEFF" becomes "#" + "FF" + "0F66DE" = "#FF0F66DE".
    String start = ico_color.substring(0, 1);
    String end = ico_color.substring(1, 7);
    return start + ico_color.substring(7, 9) + end;
  }

  public void setIco_color(String ico_color) {
    this.ico_color = ico_color;
  }

  public String getHref_url() {
    return href_url;
  }

  public void setHref_url(String href_url) {
    this.href_url = href_url;
  }

  public String getList_image() {
    return list_image;
  }

  public void setList_image(String list_image) {
    this.list_image = list_image;
  }

  public String getContent_font_color() {
    // Same rule as getIco_color with its own default; "#1A2B3C4D" becomes "#4D1A2B3C".
    if (TextUtils.isEmpty(content_font_color)) {
      return "#FF252525";
    }
    if (content_font_color.length() < 9) {
      return content_font_color;
    }
    String start = content_font_color.substring(0, 1);
    String end = content_font_color.substring(1, 7);
    return start + content_font_color.substring(7, 9) + end;
  }

  public void setContent_font_color(String content_font_color) {
    this.content_font_color = content_font_color;
  }

  public String getContent_bg_color() {
    // Same rule again; an empty value gives this default, which the Dark variant shares.
    if (TextUtils.isEmpty(content_bg_color)) {
      return "#FFEBF3FF";
    }
    if (content_bg_color.length() < 9) {
      return content_bg_color;
    }
    String start = content_bg_color.substring(0, 1);
    String end = content_bg_color.substring(1, 7);
    return start + content_bg_color.substring(7, 9) + end;
  }

  public void setContent_bg_color(String content_bg_color) {
    this.content_bg_color = content_bg_color;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Dark getDark() {
    return dark;
  }

  public void setDark(Dark dark) {
    this.dark = dark;
  }

  /**
   * An inner class, not static, so an instance needs an enclosing InvestColumn. Its getters apply
   * the outer class's rule with their own defaults, and only the background default matches the
   * outer one.
   */
  public class Dark {

    private String ico_color;

    private String content_font_color;
    private String content_bg_color;

    public String getIco_color() {
      if (TextUtils.isEmpty(ico_color)) {
        return "#800F66DE";
      }
      if (ico_color.length() < 9) {
        return ico_color;
      }
      String start = ico_color.substring(0, 1);
      String end = ico_color.substring(1, 7);
      return start + ico_color.substring(7, 9) + end;
    }

    public void setIco_color(String ico_color) {
      this.ico_color = ico_color;
    }

    public String getContent_font_color() {
      if (TextUtils.isEmpty(content_font_color)) {
        return "#FF96969E";
      }
      if (content_font_color.length() < 9) {
        return content_font_color;
      }
      String start = content_font_color.substring(0, 1);
      String end = content_font_color.substring(1, 7);
      return start + content_font_color.substring(7, 9) + end;
    }

    public void setContent_font_color(String content_font_color) {
      this.content_font_color = content_font_color;
    }

    public String getContent_bg_color() {
      if (TextUtils.isEmpty(content_bg_color)) {
        return "#FFEBF3FF";
      }
      if (content_bg_color.length() < 9) {
        return content_bg_color;
      }
      String start = content_bg_color.substring(0, 1);
      String end = content_bg_color.substring(1, 7);
      return start + content_bg_color.substring(7, 9) + end;
    }

    public void setContent_bg_color(String content_bg_color) {
      this.content_bg_color = content_bg_color;
    }
  }
}
