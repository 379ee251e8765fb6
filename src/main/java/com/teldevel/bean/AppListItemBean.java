/*
 * Model of the article-list response and of every type nested in it. DataBean carries the list
 * rows in focus and normal (and in the separate focus_articles and normal_articles fields), plus
 * optional extras: followed accounts, one account, a topic, top navigation, a research block, a
 * course block and flash placement. Each row is a BaseArticlesBean. Its type string is the
 * discriminator, and its content sits in whichever nested object the response filled, such as
 * article, ad, live or flash. Two helpers choose a display image:
 * BaseArticlesBean.getLiveShowImage falls back to ArticleBean.getShowImage.
 * ArticleBean.getVideoUrlByCheckPermission picks the full or trial video URL from order_status.
 */
package com.teldevel.bean;

import android.text.TextUtils;

import com.teldevel.base.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章列表接口：data 中为焦点图、普通列表及栏目/专题/财经号等附加信息，列表项为 BaseArticlesBean。
 */
public class AppListItemBean extends BaseBean {
    /**
     * Null when the response has no data object.
     */
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * focus, normal, focus_articles and normal_articles are four separate lists. Each getter
         * returns its own list, which is null when absent.
         */
        private ArrayList<BaseArticlesBean> focus;
        private ArrayList<BaseArticlesBean> normal;
        private ArrayList<BaseArticlesBean> focus_articles;
        private ArrayList<BaseArticlesBean> normal_articles;
        /**
         * Followed accounts reuse ArticleBean.CaijingHao, the same type as an article's author
         * account.
         */
        private ArrayList<ArticleBean.CaijingHao> follow_lists;
        /**
         * An int from the response that reads 0 when absent.
         */
        private int follow_all;
        private ArticleBean.CaijingHao caijinghao;
        private SpecialInfo special_info;
        private List<TopNav> top_nav;
        private Insight insight;
        /**
         * Same key name as BaseArticlesBean.classic_course, but here it is an InvestorCourseBean
         * and there a CustomColumn, so the two values are not interchangeable.
         */
        private InvestorCourseBean classic_course;
        private FlashConf flash_conf;

        public ArrayList<BaseArticlesBean> getFocus() { return focus; }
        public ArrayList<BaseArticlesBean> getNormal() { return normal; }
        public ArrayList<BaseArticlesBean> getFocus_articles() { return focus_articles; }
        public ArrayList<BaseArticlesBean> getNormal_articles() { return normal_articles; }
        public ArrayList<ArticleBean.CaijingHao> getFollow_lists() { return follow_lists; }
        public int getFollow_all() { return follow_all; }
        public ArticleBean.CaijingHao getCaijinghao() { return caijinghao; }
        public SpecialInfo getSpecial_info() { return special_info; }
        public List<TopNav> getTop_nav() { return top_nav; }
        public Insight getInsight() { return insight; }
        public InvestorCourseBean getClassic_course() { return classic_course; }
        public FlashConf getFlash_conf() { return flash_conf; }

        /** 快讯插入列表的位置与间隔。 */
        public static class FlashConf {
            private int position;
            /**
             * Both ints read 0 when the response omits them.
             */
            private int step;

            public int getPosition() { return position; }
            public int getStep() { return step; }
        }
    }

    /** 列表项：type 决定展示方式，其余对象按类型取用；dividerType 等字段由客户端设置。 */
    public static class BaseArticlesBean implements Serializable {
        /**
         * type is a string. article_type and display_label_type are separate ints.
         */
        private String type;
        /**
         * last_id appears on rows, articles and accounts alike, each read through its own getter.
         */
        private String last_id;
        private int article_type;
        private int display_label_type;
        private String display_label;
        private ArticleBean article;
        /**
         * Fully qualified because inside AppListItemBean the simple name AdBean resolves to the
         * nested AppListItemBean.AdBean. This field holds the full bean.AdBean, which extends that
         * nested class.
         */
        private com.teldevel.bean.AdBean ad;
        private SpecialInfo special;
        private LiveBean live;
        private FlashInfo flash;
        private VCourse course;
        /**
         * Uses the info type nested in EveningResult.
         */
        private EveningResult.EveningInfo evening_news_info;
        /**
         * Lets one row hold child rows of the same type, and setItem lets client code build such a
         * group.
         */
        private ArrayList<BaseArticlesBean> item;
        private List<BrandInfo> item_course;
        private List<RedirectBean> redirect_words;
        private List<InvestColumn> invest_columns;
        private CustomColumn invest_daily;
        /**
         * A course-column header reused for an account column.
         */
        private InvestorCourseBean.Column caijinghao_column;
        /**
         * A CustomColumn here, unlike DataBean's classic_course, which is an InvestorCourseBean.
         */
        private CustomColumn classic_course;
        private List<TopNav> top_nav;
        private Insight insight;
        /**
         * The camelCase fields from here down to selectionHistory all have setters, so client code
         * can attach these objects to a row after parsing.
         */
        private InvestorCourseBean tzCourse;
        private List<CustomColumn> videoColumns;
        private List<VideoRecommendBean.NoticeBean> notices;
        private List<String> quickList;
        private List<VoiceStreamBean> voiceStreamBean;
        private SelectionBean curSelection;
        private SelectionResult.SelectionRecommend curSelectionRecom;
        private SelectionResult.SelectionHistory selectionHistory;
        /**
         * Display state with setters. Ints start at 0 and booleans at false until something sets
         * them.
         */
        private int dividerType;
        private int bannerStyle;
        private boolean banner;
        private boolean showTopTrans;
        private boolean showBottomTrans;
        private boolean showInvestDate;
        /**
         * Day and month are kept as two separate ints, not as a date object.
         */
        private int dateDay;
        private int dateMonth;

        /**
         * type has a setter, so client code can give a row it builds a type of its own.
         */
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getLast_id() { return last_id; }
        public int getArticle_type() { return article_type; }
        public int getDisplay_label_type() { return display_label_type; }
        /**
         * display_label_type and display_label have setters for client-made rows.
         */
        public void setDisplay_label_type(int display_label_type) { this.display_label_type = display_label_type; }
        public void setDisplay_label(String display_label) { this.display_label = display_label; }
        public ArticleBean getArticle() { return article; }
        public void setArticle(ArticleBean article) { this.article = article; }
        /**
         * Returns the full bean.AdBean, so callers get the ad's placement and tracking fields as
         * well as the inherited basic ones.
         */
        public com.teldevel.bean.AdBean getAd() { return ad; }
        public void setAd(com.teldevel.bean.AdBean ad) { this.ad = ad; }
        public SpecialInfo getSpecial() { return special; }
        public LiveBean getLive() { return live; }
        public FlashInfo getFlash() { return flash; }
        public VCourse getCourse() { return course; }
        public EveningResult.EveningInfo getEvening_news_info() { return evening_news_info; }
        public ArrayList<BaseArticlesBean> getItem() { return item; }
        public void setItem(ArrayList<BaseArticlesBean> item) { this.item = item; }
        public List<BrandInfo> getItem_course() { return item_course; }
        public List<RedirectBean> getRedirect_words() { return redirect_words; }
        public List<InvestColumn> getInvest_columns() { return invest_columns; }
        public CustomColumn getInvest_daily() { return invest_daily; }
        public InvestorCourseBean.Column getCaijinghao_column() { return caijinghao_column; }
        public CustomColumn getClassic_course() { return classic_course; }
        public List<TopNav> getTop_nav() { return top_nav; }
        public void setTop_nav(List<TopNav> top_nav) { this.top_nav = top_nav; }
        public Insight getInsight() { return insight; }
        public void setInsight(Insight insight) { this.insight = insight; }
        public InvestorCourseBean getTzCourse() { return tzCourse; }
        public void setTzCourse(InvestorCourseBean tzCourse) { this.tzCourse = tzCourse; }
        public List<CustomColumn> getVideoColumns() { return videoColumns; }
        public void setVideoColumns(List<CustomColumn> videoColumns) { this.videoColumns = videoColumns; }
        public List<VideoRecommendBean.NoticeBean> getNotices() { return notices; }
        public void setNotices(List<VideoRecommendBean.NoticeBean> notices) { this.notices = notices; }
        public List<String> getQuickList() { return quickList; }
        public void setQuickList(List<String> quickList) { this.quickList = quickList; }
        public List<VoiceStreamBean> getVoiceStreamBean() { return voiceStreamBean; }
        public void setVoiceStreamBean(List<VoiceStreamBean> voiceStreamBean) { this.voiceStreamBean = voiceStreamBean; }
        public SelectionBean getCurSelection() { return curSelection; }
        public void setCurSelection(SelectionBean curSelection) { this.curSelection = curSelection; }
        public SelectionResult.SelectionRecommend getCurSelectionRecom() { return curSelectionRecom; }
        public void setCurSelectionRecom(SelectionResult.SelectionRecommend curSelectionRecom) { this.curSelectionRecom = curSelectionRecom; }
        public SelectionResult.SelectionHistory getSelectionHistory() { return selectionHistory; }
        public void setSelectionHistory(SelectionResult.SelectionHistory selectionHistory) { this.selectionHistory = selectionHistory; }
        public int getDividerType() { return dividerType; }
        public void setDividerType(int dividerType) { this.dividerType = dividerType; }
        public int getBannerStyle() { return bannerStyle; }
        public void setBannerStyle(int bannerStyle) { this.bannerStyle = bannerStyle; }
        public boolean isBanner() { return banner; }
        public void setBanner(boolean banner) { this.banner = banner; }
        public boolean isShowTopTrans() { return showTopTrans; }
        public void setShowTopTrans(boolean showTopTrans) { this.showTopTrans = showTopTrans; }
        public boolean isShowBottomTrans() { return showBottomTrans; }
        public void setShowBottomTrans(boolean showBottomTrans) { this.showBottomTrans = showBottomTrans; }
        public boolean isShowInvestDate() { return showInvestDate; }
        public void setShowInvestDate(boolean showInvestDate) { this.showInvestDate = showInvestDate; }
        public int getDateDay() { return dateDay; }
        public void setDateDay(int dateDay) { this.dateDay = dateDay; }
        public int getDateMonth() { return dateMonth; }
        public void setDateMonth(int dateMonth) { this.dateMonth = dateMonth; }

        /** 直播项的封面：有直播封面用之，否则用文章配图。 */
        public String getLiveShowImage() {
            // TextUtils.isEmpty treats both null and "" as missing. A live item with cover_path ""
            // therefore falls back to the article image.
            if (live != null && !TextUtils.isEmpty(live.getCover_path())) {
                return live.getCover_path();
            }
            // Example: no live cover and an article with thumb_images [a.jpg, b.jpg] gives a.jpg.
            // No article, or an article with no thumbnails, gives null.
            return article == null ? null : article.getShowImage();
        }
    }

    /**
     * Article payload, shared by list rows, research lists and detail data. Counters and share
     * fields have setters so likes, favourites and share text can be updated in place.
     */
    public static class ArticleBean implements Serializable {
        private int id;
        private String title;
        private String sub_title;
        private String description;
        private String content;
        private String content_free;
        private int content_template;
        private int display_type;
        /**
         * column_id/columnId, issue_id/issueId and special_id/specialId are separate pairs, each
         * with its own getter. Callers choose which spelling to read.
         */
        private String column_id;
        private String columnId;
        private String column_name;
        private String issue_id;
        private String issueId;
        private String special_id;
        private String specialId;
        private String source_id;
        private String source_name;
        private String brand_name;
        private String author;
        private String readtip;
        private String article_sign;
        /**
         * A long, unlike the int counters, so large values do not overflow.
         */
        private long publish_time;
        private String path;
        private String thumb_path;
        /**
         * thumb_images holds URL strings and feeds getShowImage. display_images and listMap hold
         * ArticlePictureBean entries and do not feed it.
         */
        private List<String> thumb_images;
        private List<ArticlePictureBean> display_images;
        private List<ArticlePictureBean> listMap;
        private List<CustomColumn> tags;
        private String keywords;
        private String deeplinkurl;
        private String is_activity;
        /**
         * like_count/is_like and favcount/is_fav are pairs of a count and an int state flag, all
         * settable.
         */
        private int like_count;
        private int is_like;
        private int favcount;
        private int is_fav;
        private int comment_count;
        /**
         * play_count is a string, unlike the int counters above.
         */
        private String play_count;
        /**
         * Selects the video in getVideoUrlByCheckPermission. Only 0 and 2 select the full URL.
         */
        private int order_status;
        private int is_rewardable;
        private List<RewardValueListBean> reward_value_list;
        private String share_url;
        private String share_title;
        private String share_content;
        private String share_logo_url;
        /**
         * Starts as an empty MediaInfo, so a newly constructed article returns an object from
         * getMedia_info whose fields are null or 0.
         */
        private MediaInfo media_info = new MediaInfo();
        private int video_position;
        private boolean is_full_screen;
        /**
         * audio_url, audio_play_url and audio_play_url_free are three separate audio links, each
         * with its own getter.
         */
        private String audio_url;
        private String audio_play_url;
        private String audio_play_url_free;
        private List<String> audio_content;
        /**
         * Read by two getters, is_show_audio and getIs_show_audio, which return the same value.
         */
        private boolean is_show_audio;
        private CaijingHao caijinghao;
        private String last_id;
        /**
         * listType and curImageIndex are client-side state with setters. Both start at 0.
         */
        private int listType;
        private int curImageIndex;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getSub_title() { return sub_title; }
        public String getDescription() { return description; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getContent_free() { return content_free; }
        public int getContent_template() { return content_template; }
        public int getDisplay_type() { return display_type; }
        public void setDisplay_type(int display_type) { this.display_type = display_type; }
        public String getColumn_id() { return column_id; }
        public String getColumnId() { return columnId; }
        public String getColumn_name() { return column_name; }
        public String getIssue_id() { return issue_id; }
        public String getIssueId() { return issueId; }
        public String getSpecial_id() { return special_id; }
        public String getSpecialId() { return specialId; }
        public String getSource_id() { return source_id; }
        public String getSource_name() { return source_name; }
        public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
        public String getAuthor() { return author; }
        public String getReadtip() { return readtip; }
        public String getArticle_sign() { return article_sign; }
        public long getPublish_time() { return publish_time; }
        public String getPath() { return path; }
        public String getThumb_path() { return thumb_path; }
        public List<String> getThumb_images() { return thumb_images; }
        public List<ArticlePictureBean> getDisplay_images() { return display_images; }
        public List<ArticlePictureBean> getListMap() { return listMap; }
        public List<CustomColumn> getTags() { return tags; }
        public String getKeywords() { return keywords; }
        public String getDeeplinkurl() { return deeplinkurl; }
        public String getIs_activity() { return is_activity; }
        public int getLike_count() { return like_count; }
        public void setLike_count(int like_count) { this.like_count = like_count; }
        public int getIs_like() { return is_like; }
        public void setIs_like(int is_like) { this.is_like = is_like; }
        public int getFavcount() { return favcount; }
        public void setFavcount(int favcount) { this.favcount = favcount; }
        public int getIs_fav() { return is_fav; }
        public void setIs_fav(int is_fav) { this.is_fav = is_fav; }
        public int getComment_count() { return comment_count; }
        public String getPlay_count() { return play_count; }
        public int getOrder_status() { return order_status; }
        public int getIs_rewardable() { return is_rewardable; }
        public List<RewardValueListBean> getReward_value_list() { return reward_value_list; }
        public String getShare_url() { return share_url; }
        public void setShare_url(String share_url) { this.share_url = share_url; }
        public String getShare_title() { return share_title; }
        public void setShare_title(String share_title) { this.share_title = share_title; }
        public String getShare_content() { return share_content; }
        public void setShare_content(String share_content) { this.share_content = share_content; }
        public String getShare_logo_url() { return share_logo_url; }
        public void setShare_logo_url(String share_logo_url) { this.share_logo_url = share_logo_url; }
        public MediaInfo getMedia_info() { return media_info; }
        public int getVideo_position() { return video_position; }
        public boolean is_full_screen() { return is_full_screen; }
        public String getAudio_url() { return audio_url; }
        public String getAudio_play_url() { return audio_play_url; }
        public String getAudio_play_url_free() { return audio_play_url_free; }
        public List<String> getAudio_content() { return audio_content; }
        public boolean is_show_audio() { return is_show_audio; }
        public boolean getIs_show_audio() { return is_show_audio; }
        public CaijingHao getCaijinghao() { return caijinghao; }
        public String getLast_id() { return last_id; }
        public int getListType() { return listType; }
        public void setListType(int listType) { this.listType = listType; }
        public int getCurImageIndex() { return curImageIndex; }
        public void setCurImageIndex(int curImageIndex) { this.curImageIndex = curImageIndex; }

        /** 列表展示用图：第一张缩略图。 */
        public String getShowImage() {
            // Returns null for a null or empty list, otherwise index 0. For example [a.jpg, b.jpg]
            // gives a.jpg.
            return thumb_images == null || thumb_images.isEmpty() ? null : thumb_images.get(0);
        }

        /**
         * 按权限取视频地址：免费(order_status 0)或已购(2)给完整视频，否则(1 未购)给试看视频。
         */
        public String getVideoUrlByCheckPermission() {
            // Guards against media_info having been set to null after construction.
            if (media_info == null) {
                return null;
            }
            // Any status other than 0 or 2, not only 1, gets the trial URL. For example, 3 returns
            // video_url_free.
            return order_status == 0 || order_status == 2 ? media_info.getVideo_url() : media_info.getVideo_url_free();
        }

        /** 财经号（作者账号）。 */
        public static class CaijingHao implements Serializable {
            private int id;
            private String title;
            private String logo;
            private String description;
            /**
             * is_follow is an int with a setter, so follow state can be changed locally after a
             * follow or unfollow.
             */
            private int is_follow;
            private String last_id;
            private String share_url;
            private String share_logo;
            private String share_desc;
            /**
             * Client-side selection state. It starts false and is changed through setSelected.
             */
            private boolean selected;

            public int getId() { return id; }
            public void setId(int id) { this.id = id; }
            public String getTitle() { return title; }
            public String getLogo() { return logo; }
            public String getDescription() { return description; }
            public int getIs_follow() { return is_follow; }
            public void setIs_follow(int is_follow) { this.is_follow = is_follow; }
            public String getLast_id() { return last_id; }
            public String getShare_url() { return share_url; }
            public String getShare_logo() { return share_logo; }
            public String getShare_desc() { return share_desc; }
            public boolean isSelected() { return selected; }
            public void setSelected(boolean selected) { this.selected = selected; }
        }

        /** 音视频信息；*_free 为试看/试听部分。 */
        public static class MediaInfo implements Serializable {
            private String video_url;
            private String video_url_free;
            private String cover_url;
            /**
             * Durations and sizes are strings, each paired with a *_free value.
             */
            private String duration;
            private String duration_free;
            private String size;
            private String size_free;
            private int width;
            private int height;
            /**
             * An int that reads 0 when the response omits it.
             */
            private int play_time;

            public String getVideo_url() { return video_url; }
            public String getVideo_url_free() { return video_url_free; }
            public String getCover_url() { return cover_url; }
            public String getDuration() { return duration; }
            public String getDuration_free() { return duration_free; }
            public String getSize() { return size; }
            public String getSize_free() { return size_free; }
            public int getWidth() { return width; }
            public int getHeight() { return height; }
            public int getPlay_time() { return play_time; }

            /** 有视频地址才算有视频。 */
            public boolean hasData() { return !TextUtils.isEmpty(video_url); }

            /**
             * Strictly taller than wide. A square video, or missing sizes read as 0×0, counts as
             * not vertical.
             */
            public boolean isVertical() { return height > width; }
        }
    }

    /** 广告的基本信息（标题、落地页、点击监测），完整的广告见 bean.AdBean。 */
    public static class AdBean implements Serializable {
        /**
         * Protected so the full bean.AdBean can write these fields through its own setters; this
         * class only exposes getters.
         */
        protected String title;
        protected String open_url;
        protected List<String> click_monitor_url;

        public String getTitle() { return title; }
        public String getOpen_url() { return open_url; }
        public List<String> getClick_monitor_url() { return click_monitor_url; }
    }

    /**
     * Topic info: two separate links (url and href_url), thumbnails, icon images with one shared
     * size, an icon label with day and night colours, and share fields.
     */
    public static class SpecialInfo implements Serializable {
        private int id;
        private String title;
        private String description;
        private String url;
        private String href_url;
        private List<String> thumbnails;
        private List<String> icons_url;
        /**
         * A single width and height given for the icon images.
         */
        private ImageInfo icons_image_info;
        private String ico_name;
        /**
         * ico_color and ico_color_night are separate colour strings, one for the night theme.
         */
        private String ico_color;
        private String ico_color_night;
        private String share_url;
        private String share_content;
        private String share_logo_url;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getUrl() { return url; }
        public String getHref_url() { return href_url; }
        public List<String> getThumbnails() { return thumbnails; }
        public List<String> getIcons_url() { return icons_url; }
        public ImageInfo getIcons_image_info() { return icons_image_info; }
        public String getIco_name() { return ico_name; }
        public String getIco_color() { return ico_color; }
        public String getIco_color_night() { return ico_color_night; }
        public String getShare_url() { return share_url; }
        public String getShare_content() { return share_content; }
        public String getShare_logo_url() { return share_logo_url; }

        public static class ImageInfo implements Serializable {
            private int width;
            private int height;

            public int getWidth() { return width; }
            public int getHeight() { return height; }
        }
    }

    /**
     * Live-stream item with status, cover, size and a play-button flag, all read-only.
     */
    public static class LiveBean implements Serializable {
        private int id;
        private String title;
        private String description;
        private String cover_path;
        private String share_url;
        /**
         * status and show_play_btn are ints that read 0 when absent.
         */
        private int status;
        private int width;
        private int height;
        private int show_play_btn;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getCover_path() { return cover_path; }
        public String getShare_url() { return share_url; }
        public int getStatus() { return status; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }
        public int getShow_play_btn() { return show_play_btn; }

        /**
         * Same rule as MediaInfo.isVertical: height must exceed width, so 0×0 is not vertical.
         */
        public boolean isVerticalVideo() { return height > width; }
    }

    /** 跳转指令：type 类型，tab 底部标签，object_id/extension 目标参数。 */
    public static class RedirectBean implements Serializable {
        private int type;
        private int tab;
        private String object_id;
        private String extension;

        public int getType() { return type; }
        public int getTab() { return tab; }
        public String getObject_id() { return object_id; }
        public String getExtension() { return extension; }
    }

    /**
     * One reward option, with an int price.
     */
    public static class RewardValueListBean implements Serializable {
        private int price;

        public int getPrice() { return price; }
    }

    /**
     * Navigation entry with id, title, target url and icon url. Insight also uses it as its column
     * header.
     */
    public static class TopNav implements Serializable {
        private int id;
        private String title;
        private String url;
        private String image_url;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public String getImage_url() { return image_url; }
    }

    /** 研报：栏目入口与文章列表。 */
    public static class Insight implements Serializable {
        private TopNav column;
        private List<BaseArticlesBean> insight_lists;

        public TopNav getColumn() { return column; }
        public List<BaseArticlesBean> getInsight_lists() { return insight_lists; }
    }

    /** 课程栏目：栏目信息与课程列表。 */
    public static class InvestorCourseBean implements Serializable {
        private Column column;
        /**
         * Course items are BrandModel entries. BaseArticlesBean.item_course uses BrandInfo
         * instead.
         */
        private List<BrandModel> course_lists;

        public Column getColumn() { return column; }
        public List<BrandModel> getCourse_lists() { return course_lists; }

        /**
         * Course column header. BaseArticlesBean.caijinghao_column also uses it on its own.
         */
        public static class Column implements Serializable {
            private String title;
            private String href_url;
            private String ico_name;
            private String ico_color;
            private String ico_color_night;
            /**
             * An int that reads 0 when the response omits it.
             */
            private int position;

            public String getTitle() { return title; }
            public String getHref_url() { return href_url; }
            public String getIco_name() { return ico_name; }
            public String getIco_color() { return ico_color; }
            public String getIco_color_night() { return ico_color_night; }
            public int getPosition() { return position; }
        }
    }
}
