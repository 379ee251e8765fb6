/*
 * Describes a server-driven visual theme: when it takes effect, and the dark and light color,
 * image, icon and column settings for the header and tabs. Reads go down
 * getData().getTheme().getLight() or getDark(). At each step a missing object is swapped for a
 * fresh empty default, so the chain never yields null. Those defaults are not stored, so writes to
 * them are lost. show() and noTheme() decide from start_time whether the theme applies.
 * ThemeBean.hasData() tells whether a mode's settings were supplied at all.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopThemeBean extends BaseBean implements Serializable {
    /**
     * Stays null when the payload lacks it. Package code should read it through getData, which
     * substitutes a default, rather than directly.
     */
    DataBean data;

    public void setData(DataBean dataBean) {
        data = dataBean;
    }

    /**
     * Returns a new DataBean on every call while data is null and never stores it, so two calls
     * give different objects and setters called on the default change nothing. The default has
     * start_time 0, so noTheme() reports true for it.
     */
    public DataBean getData() {
        if (data == null) {
            return new DataBean();
        }
        return data;
    }

    /**
     * Joins the activation time with the theme block. show and noTheme read only start_time, and
     * getTheme supplies the visual settings.
     */
    public static class DataBean implements Serializable {
        /**
         * Held in seconds, as show multiplies it by 1000 before comparing it with
         * System.currentTimeMillis(). The value 0 is what noTheme treats as no theme.
         */
        long start_time;
        ThemeBlock theme;

        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        /**
         * Same fallback as getData: a missing theme yields a fresh, unstored ThemeBlock whose
         * getLight and getDark also return empty defaults.
         */
        public ThemeBlock getTheme() {
            if (theme == null) {
                return new ThemeBlock();
            }
            return theme;
        }

        public void setTheme(ThemeBlock theme) {
            this.theme = theme;
        }

        /**
         * Compares against the device clock, not server time. Example: start_time 1,000 gives a
         * threshold of 1,000,000 ms, so show is true once currentTimeMillis reaches 1,000,000 and
         * false at 999,999. With start_time 0 it is true for any non-negative clock, so show alone
         * cannot tell an absent theme from an active one; noTheme separates those. For start_time
         * above 9,223,372,036,854,775 the product wraps past Long.MAX_VALUE.
         */
        public boolean show() {
            long currentTime = System.currentTimeMillis();
            if (currentTime >= start_time * 1000L) {
                return true;
            }
            return false;
        }

        /**
         * Only start_time decides this. A payload with full theme data but start_time 0 still
         * counts as having no theme, and a missing data block also reads as 0 through getData.
         */
        public boolean noTheme() {
            return start_time == 0;
        }
    }

    /**
     * Holds one ThemeBean per mode, dark and light. Which mode to apply is chosen by the caller.
     */
    public static class ThemeBlock implements Serializable {
        ThemeBean dark;
        ThemeBean light;

        /**
         * Like getDark, a missing mode yields a fresh ThemeBean that is not stored and whose
         * hasData() is false. Callers can therefore chain without null checks, but must test
         * hasData before trusting the values.
         */
        public ThemeBean getLight() {
            if (light == null) {
                return new ThemeBean();
            }
            return light;
        }

        public void setLight(ThemeBean light) {
            this.light = light;
        }

        public ThemeBean getDark() {
            if (dark == null) {
                return new ThemeBean();
            }
            return dark;
        }

        public void setDark(ThemeBean dark) {
            this.dark = dark;
        }
    }

    /**
     * Visual settings for one mode: header colors and images, search box color, icon, alpha and
     * background, tab icons with selected variants, and per-column images. Colors and image
     * addresses are kept as raw strings; nothing here parses or validates them, and any that are
     * absent stay null.
     */
    public static class ThemeBean implements Serializable {
        String header_background_image;
        String header_background_color;
        String header_nav_color;
        String header_nav_active_color;
        String header_nav_indicator_color;
        String header_nav_indicator_transition_color;
        String header_nav_plusurl;

        String header_nav_right_button_image;
        String header_search_color;

        String header_search_iconurl;
        String logo_left;

        /**
         * A primitive float, so it reads 0 when absent, which cannot be told apart from an
         * explicit 0.
         */
        float header_search_alpha;
        String header_search_background_color;

        /**
         * Each tab has an icon and a selected icon, but only one pair of title color fields
         * exists, not one per tab.
         */
        private String tab_toutiao_icon;
        private String tab_toutiao_selected_icon;
        private String tab_title_color;
        private String tab_selected_title_color;

        private String tab_zazhi_icon;
        private String tab_zazhi_selected_icon;

        private String tab_touzirili_icon;
        private String tab_touzirili_selected_icon;

        private String tab_xinjiang_icon;
        private String tab_xinjiang_selected_icon;

        private String tab_caijinghao_icon;
        private String tab_caijinghao_selected_icon;

        private String tab_shipin_icon;
        private String tab_shipin_selected_icon;

        /**
         * Can be null after deserialization or setColumns(null); getColumns hides that from
         * readers.
         */
        private List<Columns> columns;

        public String getLogo_left() {
            return logo_left;
        }

        public void setLogo_left(String logo_left) {
            this.logo_left = logo_left;
        }

        public String getHeader_nav_right_button_image() {
            return header_nav_right_button_image;
        }

        public void setHeader_nav_right_button_image(String header_nav_right_button_image) {
            this.header_nav_right_button_image = header_nav_right_button_image;
        }

        public String getHeader_search_color() {
            return header_search_color;
        }

        public void setHeader_search_color(String header_search_color) {
            this.header_search_color = header_search_color;
        }

        public String getHeader_background_image() {
            return header_background_image;
        }

        public void setHeader_background_image(String header_background_image) {
            this.header_background_image = header_background_image;
        }

        public String getHeader_background_color() {
            return header_background_color;
        }

        public void setHeader_background_color(String header_background_color) {
            this.header_background_color = header_background_color;
        }

        public String getHeader_nav_color() {
            return header_nav_color;
        }

        public void setHeader_nav_color(String header_nav_color) {
            this.header_nav_color = header_nav_color;
        }

        public String getHeader_nav_active_color() {
            return header_nav_active_color;
        }

        public void setHeader_nav_active_color(String header_nav_active_color) {
            this.header_nav_active_color = header_nav_active_color;
        }

        public String getHeader_nav_indicator_color() {
            return header_nav_indicator_color;
        }

        public void setHeader_nav_indicator_color(String header_nav_indicator_color) {
            this.header_nav_indicator_color = header_nav_indicator_color;
        }

        public String getHeader_nav_indicator_transition_color() {
            return header_nav_indicator_transition_color;
        }

        public void setHeader_nav_indicator_transition_color(String header_nav_indicator_transition_color) {
            this.header_nav_indicator_transition_color = header_nav_indicator_transition_color;
        }

        public String getHeader_nav_plusurl() {
            return header_nav_plusurl;
        }

        public void setHeader_nav_plusurl(String header_nav_plusurl) {
            this.header_nav_plusurl = header_nav_plusurl;
        }

        public String getHeader_search_iconurl() {
            return header_search_iconurl;
        }

        public void setHeader_search_iconurl(String header_search_iconurl) {
            this.header_search_iconurl = header_search_iconurl;
        }

        public void setHeader_search_alpha(float header_search_alpha) {
            this.header_search_alpha = header_search_alpha;
        }

        public float getHeader_search_alpha() {
            return header_search_alpha;
        }

        public String getHeader_search_background_color() {
            return header_search_background_color;
        }

        public void setHeader_search_background_color(String header_search_background_color) {
            this.header_search_background_color = header_search_background_color;
        }

        public String getTab_toutiao_icon() {
            return tab_toutiao_icon;
        }

        public void setTab_toutiao_icon(String tab_toutiao_icon) {
            this.tab_toutiao_icon = tab_toutiao_icon;
        }

        public String getTab_toutiao_selected_icon() {
            return tab_toutiao_selected_icon;
        }

        public void setTab_toutiao_selected_icon(String tab_toutiao_selected_icon) {
            this.tab_toutiao_selected_icon = tab_toutiao_selected_icon;
        }



        public String getTab_title_color() {
            return tab_title_color;
        }

        public void setTab_title_color(String tab_title_color) {
            this.tab_title_color = tab_title_color;
        }

        public String getTab_selected_title_color() {
            return tab_selected_title_color;
        }

        public void setTab_selected_title_color(String tab_selected_title_color) {
            this.tab_selected_title_color = tab_selected_title_color;
        }

        public String getTab_zazhi_icon() {
            return tab_zazhi_icon;
        }

        public void setTab_zazhi_icon(String tab_zazhi_icon) {
            this.tab_zazhi_icon = tab_zazhi_icon;
        }

        public String getTab_zazhi_selected_icon() {
            return tab_zazhi_selected_icon;
        }

        public void setTab_zazhi_selected_icon(String tab_zazhi_selected_icon) {
            this.tab_zazhi_selected_icon = tab_zazhi_selected_icon;
        }

        public String getTab_touzirili_icon() {
            return tab_touzirili_icon;
        }

        public void setTab_touzirili_icon(String tab_touzirili_icon) {
            this.tab_touzirili_icon = tab_touzirili_icon;
        }

        public String getTab_touzirili_selected_icon() {
            return tab_touzirili_selected_icon;
        }

        public void setTab_touzirili_selected_icon(String tab_touzirili_selected_icon) {
            this.tab_touzirili_selected_icon = tab_touzirili_selected_icon;
        }

        public String getTab_xinjiang_icon() {
            return tab_xinjiang_icon;
        }

        public void setTab_xinjiang_icon(String tab_xinjiang_icon) {
            this.tab_xinjiang_icon = tab_xinjiang_icon;
        }

        public String getTab_xinjiang_selected_icon() {
            return tab_xinjiang_selected_icon;
        }

        public void setTab_xinjiang_selected_icon(String tab_xinjiang_selected_icon) {
            this.tab_xinjiang_selected_icon = tab_xinjiang_selected_icon;
        }

        public String getTab_caijinghao_icon() {
            return tab_caijinghao_icon;
        }

        public void setTab_caijinghao_icon(String tab_caijinghao_icon) {
            this.tab_caijinghao_icon = tab_caijinghao_icon;
        }

        public String getTab_caijinghao_selected_icon() {
            return tab_caijinghao_selected_icon;
        }

        public void setTab_caijinghao_selected_icon(String tab_caijinghao_selected_icon) {
            this.tab_caijinghao_selected_icon = tab_caijinghao_selected_icon;
        }

        public String getTab_shipin_icon() {
            return tab_shipin_icon;
        }

        public void setTab_shipin_icon(String tab_shipin_icon) {
            this.tab_shipin_icon = tab_shipin_icon;
        }

        public String getTab_shipin_selected_icon() {
            return tab_shipin_selected_icon;
        }

        public void setTab_shipin_selected_icon(String tab_shipin_selected_icon) {
            this.tab_shipin_selected_icon = tab_shipin_selected_icon;
        }

        /**
         * Returns a new empty ArrayList when columns is null, without storing it, so items added
         * to that list are dropped. When columns is set, the stored list itself is returned, and
         * changes to it do change this bean.
         */
        public List<Columns> getColumns() {
            if (this.columns == null) {
                return new ArrayList<>();
            }
            return columns;
        }

        public void setColumns(List<Columns> columns) {
            this.columns = columns;
        }

        /**
         * Treats header_background_image alone as the sign of a filled-in mode. A ThemeBean with
         * only colors set reports false, and the empty defaults from getLight and getDark always
         * report false.
         */
        public boolean hasData() {
            return header_background_image != null;
        }
    }

    /**
     * Image pair for one column, identified by column_id. Matching it to an actual column is left
     * to the caller.
     */
    public static class Columns implements Serializable {
        private int column_id;
        /**
         * Both dimensions are ints that read 0 when absent, so any ratio computed from them must
         * handle a zero height.
         */
        private int image_width;
        private int image_height;
        private String column_image;
        private String column_selected_image;

        public void setColumn_id(int column_id) {
            this.column_id = column_id;
        }

        public int getColumn_id() {
            return column_id;
        }

        public void setColumn_image(String column_image) {
            this.column_image = column_image;
        }

        public String getColumn_image() {
            return column_image;
        }

        public String getColumn_selected_image() {
            return column_selected_image;
        }

        public void setColumn_selected_image(String column_selected_image) {
            this.column_selected_image = column_selected_image;
        }

        public int getImage_width() {
            return image_width;
        }

        public void setImage_width(int image_width) {
            this.image_width = image_width;
        }

        public int getImage_height() {
            return image_height;
        }

        public void setImage_height(int image_height) {
            this.image_height = image_height;
        }
    }
}
