/*
 * Holds one content column as sent to the app: its id, titles, descriptions, icons, update times
 * and flags, all as plain get/set properties. Only columnId is an int; flags such as mapEnabled,
 * subscriptionRequired and is_lock_position are strings that callers compare as text. equals
 * treats two columns as the same when their id, title and lock code match, and ignores every other
 * field.
 */
package com.teldevel.bean;

import java.io.Serializable;

public class AppColumnsBean implements Serializable {

    /**
     * 栏目id
     **/
    private int columnId;
    /**
     * 栏目类型
     **/
    private String type;
    /**
     * 栏目标题
     **/
    private String title;
    /**
     * 栏目关联的报告id号
     **/
    private String sourceId;
    /**
     * 栏目描述
     **/
    private String description;
    /**
     * 栏目标题B
     **/
    private String titleB;
    /**
     * 栏目描述B
     **/
    private String descriptionB;
    /**
     * 地图栏目 0：关闭；1：开启
     **/
    private String mapEnabled;
    /**
     * 地图栏目文章总数
     **/
    private String articleCount;
    /**
     * 栏目关联的地区
     **/
    private String regions;
    /**
     * 栏目图标
     **/
    private String icons;
    /**
     * 图标更新时间
     **/
    private String iconUpdateTime;
    /**
     * 文章更新的时间
     **/
    private String articleUpdateTime;
    /**
     * 列表行数参考值
     **/
    private String position;
    /**
     * 是否需要订阅(0不需要、1需要)
     **/
    private String subscriptionRequired;
    /**
     * 内容模版
     **/
    private String contentTemplate;
    /**
     * 唯一标识
     **/
    private String uniqueLabel;

    /**
     * 00：不锁定
     * 01：锁定，可折叠
     * 11：锁定，不可折叠
     **/
    private String is_lock_position;

    /**
     * columnId defaults to 0 when never set, so two unset columns with the same title and lock
     * code compare equal.
     */
    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitleB() {
        return titleB;
    }

    public void setTitleB(String titleB) {
        this.titleB = titleB;
    }

    public String getDescriptionB() {
        return descriptionB;
    }

    public void setDescriptionB(String descriptionB) {
        this.descriptionB = descriptionB;
    }

    public String getMapEnabled() {
        return mapEnabled;
    }

    public void setMapEnabled(String mapEnabled) {
        this.mapEnabled = mapEnabled;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }

    public String getRegions() {
        return regions;
    }

    public void setRegions(String regions) {
        this.regions = regions;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    public String getIconUpdateTime() {
        return iconUpdateTime;
    }

    public void setIconUpdateTime(String iconUpdateTime) {
        this.iconUpdateTime = iconUpdateTime;
    }

    public String getArticleUpdateTime() {
        return articleUpdateTime;
    }

    public void setArticleUpdateTime(String articleUpdateTime) {
        this.articleUpdateTime = articleUpdateTime;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * subscriptionRequired stays as the text "0" or "1" from its note; the bean never converts it
     * to a boolean.
     */
    public String getSubscriptionRequired() {
        return subscriptionRequired;
    }

    public void setSubscriptionRequired(String subscriptionRequired) {
        this.subscriptionRequired = subscriptionRequired;
    }

    public String getContentTemplate() {
        return contentTemplate;
    }

    public void setContentTemplate(String contentTemplate) {
        this.contentTemplate = contentTemplate;
    }

    public String getUniqueLabel() {
        return uniqueLabel;
    }

    public void setUniqueLabel(String uniqueLabel) {
        this.uniqueLabel = uniqueLabel;
    }

    /**
     * The two-character lock code is kept exactly as received; nothing here checks that it is one
     * of "00", "01" or "11".
     */
    public String getIs_lock_position() {
        return is_lock_position;
    }

    public void setIs_lock_position(String is_lock_position) {
        this.is_lock_position = is_lock_position;
    }

    /**
     * Equality rests on three values: columnId compared with ==, then title and is_lock_position
     * compared with String.equals. Descriptions, icons, times and the remaining fields play no
     * part.
     */
    @Override
    public boolean equals(Object obj) {
        // A null argument returns false before any field is read.
        if (obj == null) {
            return false;
        } else {
            // Because runtime classes are compared rather than using instanceof, a subclass
            // instance never equals a plain AppColumnsBean, even when the values match.
            if (getClass() != obj.getClass()) {
                return false;
            }
            AppColumnsBean columns = (AppColumnsBean) obj;
            // Example: id 12, title "News", lock "01" against id 12, title "News", lock "11" gives
            // false because the lock codes differ. If only the description differs, the result is
            // true.
            if (getColumnId() == columns.getColumnId() && getTitle().equals(columns.getTitle())&&getIs_lock_position().equals(columns.getIs_lock_position())) {
                return true;
            } else {
                return false;
            }
        }
    }

}
