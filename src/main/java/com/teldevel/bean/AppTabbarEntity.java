/*
 * Holds the tab bar configuration response: a status code and message wrapping a DataBean with a
 * path and two TabBarList sets, one for day and one for night. Each TabBarList names six fixed
 * slots, and each slot is a TabBean with an id, a name and four image names. The classes only
 * store values; choosing day or night, and the active or plain image, is left to the caller.
 */
package com.teldevel.bean;

public class AppTabbarEntity {

    /**
     * Unlike the string code in the advert bean, code here is an int, so an absent code reads as
     * 0.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * path is a single string stored beside the two lists; nothing here combines it with the
         * TabBean image names.
         */
        private String path;
        /**
         * The day and night lists are independent objects of the same type; either can be null if
         * never set, and nothing here falls back from one to the other.
         */
        private TabBarList tab_bar_list_day;
        private TabBarList tab_bar_list_night;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public TabBarList getTab_bar_list_day() {
            return tab_bar_list_day;
        }

        public void setTab_bar_list_day(TabBarList tab_bar_list_day) {
            this.tab_bar_list_day = tab_bar_list_day;
        }

        public TabBarList getTab_bar_list_night() {
            return tab_bar_list_night;
        }

        public void setTab_bar_list_night(TabBarList tab_bar_list_night) {
            this.tab_bar_list_night = tab_bar_list_night;
        }
    }

    /**
     * Slots are fixed fields rather than a list, so adding a tab means adding a field, a getter
     * and a setter here; a slot that is never set stays null.
     */
    public static class TabBarList {
        /**
         * headline : {"id":7,"name":"头条","logo":"tabbar1_textblack@2x.png","active_logo":"tabbar1_text_selectblack@2x.png","logo_LD":"tabbar1_textblack@3x.png","active_logo_LD":"tabbar1_text_selectblack@3x.png"}
         * issue : {"id":8,"name":"订阅","logo":"tabbar2_textblack@2x.png","active_logo":"tabbar2_text_selectblack@2x.png","logo_LD":"tabbar2_textblack@3x.png","active_logo_LD":"tabbar2_text_selectblack@3x.png"}
         * wealth : {"id":9,"name":"财富","logo":"tabbar3_textblack@2x.png","active_logo":"tabbar3_text_selectblack@2x.png","logo_LD":"tabbar3_textblack@3x.png","active_logo_LD":"tabbar3_text_selectblack@3x.png"}
         * explore : {"id":10,"name":"市场","logo":"tabbar4_textblack@2x.png","active_logo":"tabbar4_text_selectblack@2x.png","logo_LD":"tabbar4_textblack@3x.png","active_logo_LD":"tabbar4_text_selectblack@3x.png"}
         * mine : {"id":11,"name":"我的","logo":"tabbar5_textblack@2x.png","active_logo":"tabbar5_text_selectblack@2x.png","logo_LD":"tabbar5_textblack@3x.png","active_logo_LD":"tabbar5_text_selectblack@3x.png"}
         * dudao : {"id":12,"name":"精选","logo":"tabbar2_textblack@2x.png","active_logo":"tabbar2_text_selectblack@2x.png","logo_LD":"tabbar2_textblack@3x.png","active_logo_LD":"tabbar2_text_selectblack@3x.png"}
         */

        private TabBean headline;
        private TabBean issue;
        private TabBean wealth;
        private TabBean explore;
        private TabBean mine;
        private TabBean dudao;

        public TabBean getHeadline() {
            return headline;
        }

        public void setHeadline(TabBean headline) {
            this.headline = headline;
        }

        public TabBean getDudao() {
            return dudao;
        }

        public void setDudao(TabBean dudao) {
            this.dudao = dudao;
        }

        public TabBean getIssue() {
            return issue;
        }

        public void setIssue(TabBean issue) {
            this.issue = issue;
        }

        public TabBean getWealth() {
            return wealth;
        }

        public void setWealth(TabBean wealth) {
            this.wealth = wealth;
        }

        public TabBean getExplore() {
            return explore;
        }

        public void setExplore(TabBean explore) {
            this.explore = explore;
        }

        public TabBean getMine() {
            return mine;
        }

        public void setMine(TabBean mine) {
            this.mine = mine;
        }
    }

    /**
     * TabBean fields are stored exactly as received; nothing checks that the image names exist or
     * that ids are unique across slots.
     */
    public static class TabBean {
        /**
         * id : 7
         * name : 头条
         * logo : tabbar1_textblack@2x.png
         * active_logo : tabbar1_text_selectblack@2x.png
         * logo_LD : tabbar1_textblack@3x.png
         * active_logo_LD : tabbar1_text_selectblack@3x.png
         */

        private int id;
        /**
         * id defaults to 0 when not set, while the string fields default to null.
         */
        private String name;
        private String logo;
        /**
         * active_logo pairs with logo, and active_logo_LD pairs with logo_LD; the bean holds all
         * four and does not choose between them.
         */
        private String active_logo;
        private String logo_LD;
        private String active_logo_LD;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getActive_logo() {
            return active_logo;
        }

        public void setActive_logo(String active_logo) {
            this.active_logo = active_logo;
        }

        public String getLogo_LD() {
            return logo_LD;
        }

        public void setLogo_LD(String logo_LD) {
            this.logo_LD = logo_LD;
        }

        public String getActive_logo_LD() {
            return active_logo_LD;
        }

        public void setActive_logo_LD(String active_logo_LD) {
            this.active_logo_LD = active_logo_LD;
        }
    }
}
