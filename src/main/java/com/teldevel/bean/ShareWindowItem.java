package com.teldevel.bean;

/**
 * Menu entry for the share window. flag is meant to hold one of the S_ constants; sourceId is the
 * entry's drawable resource id. The class itself does not check that the flag is in range.
 */
public class ShareWindowItem {

    /**
     * The ids run from 0 to 14 with no gaps. Code that indexes or switches on them breaks if a
     * value is reused.
     */
    public static final int S_POST = 0;
    public static final int S_WECHAT = 1;
    public static final int S_WECHAT_CIRCLE = 2;
    public static final int S_WEIBO = 3;
    public static final int S_QQ = 4;
    public static final int S_QZONE = 5;
    public static final int S_FONT = 6;
    public static final int S_NIGHT = 7;
    public static final int S_FAVORITE = 8;
    public static final int S_COMMENT = 9;
    public static final int S_MORE = 10;
    public static final int S_LINK = 11;
    public static final int S_DOWNLOAD = 12;
    public static final int S_COPY_CONTENT = 13;
    public static final int S_ADD_FLOAT = 14;
    private int sourceId;
    private String name;
    private int flag;

    public ShareWindowItem() {
    }

    public ShareWindowItem(int sourceId, String name, int flag) {
        this.sourceId = sourceId;
        this.name = name;
        this.flag = flag;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
