/*
 * Endpoint addresses for the API. Each one appends a relative path to one of two bases from
 * UrlHost: API_HOST for most calls, and API_PASSPORT for most account calls. Every value is
 * computed once when UrlCat is first loaded, so a base changed afterwards is not reflected here.
 * The paths carry no leading slash, so each base must end with a separator; for example, a base
 * ending in "v1/" makes URL_ADVERT_LIST end in "v1/advert/list".
 */
package com.teldevel.data;

/**
 * 
 *         接口地址：UrlHost 的主机加路径
 * 
 */
public class UrlCat {
	// 1. Startup, config & ads
	public static final String URL_ADVERT_LIST = UrlHost.API_HOST + "advert/list";
	/**
	 * app/start and app/update are sibling paths under "app/". Each constant maps to exactly one
	 * path, so a new route means a new constant.
	 */
	public static final String URL_APP_START = UrlHost.API_HOST + "app/start";
	public static final String URL_APP_UPDATE = UrlHost.API_HOST + "app/update";
	public static final String URL_CSS = UrlHost.API_HOST + "css";
	/**
	 * new/ad/list is a different path from advert/list above. Both exist side by side, so choose
	 * by path.
	 */
	public static final String URL_NEW_AD_LIST = UrlHost.API_HOST + "new/ad/list";
	public static final String URL_SETTING_ACTIVITY = UrlHost.API_HOST + "setting/activity";
	/**
	 * Both setting paths share the "setting/" prefix, and only the second segment tells them
	 * apart.
	 */
	public static final String URL_SETTING_FILTERURL = UrlHost.API_HOST + "setting/filterurl";
	public static final String URL_TABBAR = UrlHost.API_HOST + "tabbar";
	public static final String URL_TOP_THEME = UrlHost.API_HOST + "top/theme";
	/**
	 * UTL_RECOMMEND points at the single segment "recommend". This is not the
	 * caijing/recommend/list or caijing/video/recommend paths further down.
	 */
	public static final String UTL_RECOMMEND = UrlHost.API_HOST + "recommend";
	// 2. News feed, columns & articles
	public static final String URL_ARTICLE_LIST = UrlHost.API_HOST + "article/list";
	/**
	 * Served from API_HOST like the rest of this group; only group 10 switches to API_PASSPORT.
	 */
	public static final String URL_CMS_ARTICLE_DETAIL = UrlHost.API_HOST + "cms/article/detail";
	public static final String URL_DAILY_EVENING_PAGE = UrlHost.API_HOST + "daily/evening/page";
	public static final String URL_INVESTOR_PAGE = UrlHost.API_HOST + "investor/page";
	public static final String URL_INVEST_CALENDAR = UrlHost.API_HOST + "invest/calendar";
	/**
	 * news/detail and cms/article/detail are distinct paths, so the two detail constants are not
	 * interchangeable.
	 */
	public static final String URL_NEWS_DETAIL = UrlHost.API_HOST + "news/detail";
	public static final String URL_SELECTION_ARTICLES = UrlHost.API_HOST + "selection/articles";
	/**
	 * selection/articles and selection/page differ only in their last segment.
	 */
	public static final String URL_SELECTION_PAGE = UrlHost.API_HOST + "selection/page";
	public static final String URL_SPECIAL_NEW = UrlHost.API_HOST + "special/new";
	// 2b. Caijinghao (author accounts) & follow
	public static final String URL_CAIJING_DETAIL = UrlHost.API_HOST + "caijing/detail";
	public static final String URL_CAIJING_FOLLOW = UrlHost.API_HOST + "caijing/follow";
	/**
	 * caijing/follow, caijing/follow/list and caijing/home/follow/list share a prefix but are
	 * three separate routes, so compare whole values.
	 */
	public static final String URL_CAIJING_FOLLOW_LIST = UrlHost.API_HOST + "caijing/follow/list";
	public static final String URL_CAIJING_HOME_FOLLOW_LIST = UrlHost.API_HOST + "caijing/home/follow/list";
	public static final String URL_CAIJING_HOT = UrlHost.API_HOST + "caijing/hot";
	public static final String URL_CAIJING_LATEST = UrlHost.API_HOST + "caijing/latest";
	/**
	 * The recommend list sits under "caijing/", apart from the top-level "recommend" path in group
	 * 1.
	 */
	public static final String URL_CAIJING_RECOMMEND_LIST = UrlHost.API_HOST + "caijing/recommend/list";
	// 3. Comments, likes & favorites
	public static final String URL_CMS_CREATE = UrlHost.API_HOST + "cms/create";
	/**
	 * cms/favorite and the plain favorite path are separate routes; URL_FAVORITE_DELETE extends
	 * the plain one with "/delete".
	 */
	public static final String URL_CMS_FAVORITE = UrlHost.API_HOST + "cms/favorite";
	public static final String URL_CMS_LIKE = UrlHost.API_HOST + "cms/like";
	public static final String URL_COMMENT_USER_INFO = UrlHost.API_HOST + "comment/user/info";
	public static final String URL_FAVORITE = UrlHost.API_HOST + "favorite";
	public static final String URL_FAVORITE_DELETE = UrlHost.API_HOST + "favorite/delete";
	/**
	 * "listcomment" is a single segment, not "list/comment".
	 */
	public static final String URL_NEWS_LISTCOMMENT = UrlHost.API_HOST + "news/listcomment";
	public static final String URL_NEWS_STAR = UrlHost.API_HOST + "news/star";
	// 4. Search
	public static final String URL_NEW_HOTSEARCH = UrlHost.API_HOST + "new/hotsearch";
	public static final String URL_NEW_SEARCH = UrlHost.API_HOST + "new/search";
	// 5. Flash news (快讯)
	public static final String URL_HOT_COMMENT_DETAIL = UrlHost.API_HOST + "hot/comment/detail";
	/**
	 * The value is spelled "quciknews" exactly, and the detail path appends "/detail" to it, so a
	 * route change must update both.
	 */
	public static final String URL_QUCIKNEWS = UrlHost.API_HOST + "quciknews";
	public static final String URL_QUCIKNEWS_DETAIL = UrlHost.API_HOST + "quciknews/detail";
	// 6. Magazine, paid content, goods, orders, payment & coupons
	public static final String URL_ACTIVITY_COUPON_ASSOCIAT = UrlHost.API_HOST + "activity/coupon/associat";
	/**
	 * The four coupon paths all live under "activity/coupon/".
	 */
	public static final String URL_ACTIVITY_COUPON_MAP = UrlHost.API_HOST + "activity/coupon/map";
	public static final String URL_ACTIVITY_COUPON_MY = UrlHost.API_HOST + "activity/coupon/my";
	public static final String URL_ACTIVITY_COUPON_RANDOM = UrlHost.API_HOST + "activity/coupon/random";
	public static final String URL_ALI_CJ_ORDER_CREATE = UrlHost.API_HOST + "ali/cj/order/create";
	/**
	 * The QR variant appends "/qr" to the plain Alipay-style order path; the wechat pair below
	 * follows the same pattern.
	 */
	public static final String URL_ALI_CJ_ORDER_CREATE_QR = UrlHost.API_HOST + "ali/cj/order/create/qr";
	public static final String URL_BALANCE = UrlHost.API_HOST + "balance";
	/**
	 * balance/cjorder nests one level under the balance path.
	 */
	public static final String URL_BALANCE_CJORDER = UrlHost.API_HOST + "balance/cjorder";
	public static final String URL_CJ_ORDER_LIST = UrlHost.API_HOST + "cj/order/list";
	/**
	 * create/order/new, order/create, pay/ordercreate and hw/order/create are four different
	 * routes; pick each by its path.
	 */
	public static final String URL_CREATE_ORDER_NEW = UrlHost.API_HOST + "create/order/new";
	public static final String URL_DISCOUNT_INFO = UrlHost.API_HOST + "discount/info";
	public static final String URL_GET_GOODS_DETAIL = UrlHost.API_HOST + "get/goods/detail";
	public static final String URL_GET_GOODS_LIST = UrlHost.API_HOST + "get/goods/list";
	public static final String URL_GOODS_LIST = UrlHost.API_HOST + "goods/list";
	public static final String URL_HW_ORDER_CREATE = UrlHost.API_HOST + "hw/order/create";
	public static final String URL_ISSUE_ARTICLES = UrlHost.API_HOST + "issue/articles";
	public static final String URL_ISSUE_LIST = UrlHost.API_HOST + "issue/list";
	/**
	 * The iflytek list path adds one segment to issue/list, for example "issue/list" becomes
	 * "issue/list/iflytek".
	 */
	public static final String URL_ISSUE_LIST_IFLYTEK = UrlHost.API_HOST + "issue/list/iflytek";
	public static final String URL_MAGAZINE_ARTICLES = UrlHost.API_HOST + "magazine/articles";
	public static final String URL_MAGAZINE_BRANDARTICLE_LIST = UrlHost.API_HOST + "magazine/brandarticle/list";
	public static final String URL_MAGAZINE_BRAND_DETAIL = UrlHost.API_HOST + "magazine/brand/detail";
	/**
	 * The magazine brand paths share "magazine/brand" except brandarticle/list and mybrand/my,
	 * which use their own segment.
	 */
	public static final String URL_MAGAZINE_BRAND_HOME = UrlHost.API_HOST + "magazine/brand/home";
	public static final String URL_MAGAZINE_MYBRAND_MY = UrlHost.API_HOST + "magazine/mybrand/my";
	public static final String URL_ORDER_CREATE = UrlHost.API_HOST + "order/create";
	public static final String URL_ORDER_STATE = UrlHost.API_HOST + "order/state";
	public static final String URL_PAY_ORDERCREATE = UrlHost.API_HOST + "pay/ordercreate";
	public static final String URL_PERIODICAL = UrlHost.API_HOST + "periodical";
	public static final String URL_REWARD_ORDER = UrlHost.API_HOST + "reward/order";
	public static final String URL_USER_ORDERS = UrlHost.API_HOST + "user/orders";
	public static final String URL_WECHAT_CJ_ORDER_CREATE = UrlHost.API_HOST + "wechat/cj/order/create";
	/**
	 * Mirrors the ali pair above: the plain create path, and the same path plus "/qr".
	 */
	public static final String URL_WECHAT_CJ_ORDER_CREATE_QR = UrlHost.API_HOST + "wechat/cj/order/create/qr";
	// 7. Video
	public static final String URL_CAIJING_VIDEO_LIVE = UrlHost.API_HOST + "caijing/video/live";
	/**
	 * live/change extends the caijing/video/live path by one segment.
	 */
	public static final String URL_CAIJING_VIDEO_LIVE_CHANGE = UrlHost.API_HOST + "caijing/video/live/change";
	public static final String URL_CAIJING_VIDEO_ORIGINAL = UrlHost.API_HOST + "caijing/video/original";
	public static final String URL_CAIJING_VIDEO_RECOMMEND = UrlHost.API_HOST + "caijing/video/recommend";
	/**
	 * The name ends in an underscore; the value ends plainly in "video/play".
	 */
	public static final String URL_VIDEO_PLAY_ = UrlHost.API_HOST + "video/play";
	// 8. Live
	public static final String URL_CAIJING_LIVE_SUB = UrlHost.API_HOST + "caijing/live/sub";
	/**
	 * "homelive" is one segment with no slash.
	 */
	public static final String URL_HOMELIVE = UrlHost.API_HOST + "homelive";
	public static final String URL_LIVE_COMMENTS = UrlHost.API_HOST + "live/comments";
	/**
	 * This path uses the singular "comment" while URL_LIVE_COMMENTS uses the plural, so the two
	 * differ by more than a suffix.
	 */
	public static final String URL_LIVE_COMMENT_CREATE = UrlHost.API_HOST + "live/comment/create";
	public static final String URL_LIVE_CONTENT = UrlHost.API_HOST + "live/content";
	public static final String URL_LIVE_DETAIL = UrlHost.API_HOST + "live/detail";
	public static final String URL_LIVE_FRAGMENT = UrlHost.API_HOST + "live/fragment";
	public static final String URL_LIVE_PIC_CONTENT_LIST = UrlHost.API_HOST + "live/pic/content/list";
	public static final String URL_LIVE_PLAY_URL = UrlHost.API_HOST + "live/play/url";
	// 9. Voice / audio courses
	public static final String URL_GET_COLUMN_MORE = UrlHost.API_HOST + "get/column/more";
	public static final String URL_GET_COURSE_INFO = UrlHost.API_HOST + "get/course/info";
	public static final String URL_GET_DAILY_RECOMMEND = UrlHost.API_HOST + "get/daily/recommend";
	/**
	 * The more variant adds "/more" to the daily recommend path.
	 */
	public static final String URL_GET_DAILY_RECOMMEND_MORE = UrlHost.API_HOST + "get/daily/recommend/more";
	// 10. User account (passport)
	public static final String URL_BIND = UrlHost.API_PASSPORT + "bind";
	/**
	 * Most account paths from here use API_PASSPORT. URL_COMMIT_VALID_INFO and URL_GET_VALID_CODE
	 * use API_HOST instead, so changing the passport base leaves those two alone.
	 */
	public static final String URL_BIND_STATUS = UrlHost.API_PASSPORT + "bind/status";
	public static final String URL_CANCEL_ACCOUNT = UrlHost.API_PASSPORT + "cancel/account";
	public static final String URL_CHANGE_PASSWORD = UrlHost.API_PASSPORT + "change/password";
	public static final String URL_COMMIT_VALID_INFO = UrlHost.API_HOST + "commit/valid/info";
	public static final String URL_FORGET_PASSWORD = UrlHost.API_PASSPORT + "forget/password";
	/**
	 * On API_HOST, unlike the passport paths around it.
	 */
	public static final String URL_GET_VALID_CODE = UrlHost.API_HOST + "get/valid/code";
	public static final String URL_LOGIN = UrlHost.API_PASSPORT + "login";
	public static final String URL_QUICK_LOGIN = UrlHost.API_PASSPORT + "quick/login";
	/**
	 * quick/login/with/phone extends quick/login by three segments; the two are separate routes.
	 */
	public static final String URL_QUICK_LOGIN_WITH_PHONE = UrlHost.API_PASSPORT + "quick/login/with/phone";
	public static final String URL_REGISTER = UrlHost.API_PASSPORT + "register";
	/**
	 * reset/pwd, forget/password and change/password are three distinct paths.
	 */
	public static final String URL_RESET_PWD = UrlHost.API_PASSPORT + "reset/pwd";
	public static final String URL_UNBIND = UrlHost.API_PASSPORT + "unbind";
	public static final String URL_UPLOAD_HEADICON = UrlHost.API_PASSPORT + "upload/headicon";
	public static final String URL_USERINFO_UPDATE = UrlHost.API_PASSPORT + "userinfo/update";
	public static final String URL_USERS_CHECK = UrlHost.API_PASSPORT + "users/check";
	public static final String URL_USER_CHANGE_PHONE = UrlHost.API_PASSPORT + "user/change/phone";
	public static final String URL_USER_INFO = UrlHost.API_PASSPORT + "user/info";
	public static final String URL_USER_LOGOUT = UrlHost.API_PASSPORT + "user/logout";
	public static final String URL_VERIFY_CODE = UrlHost.API_PASSPORT + "verify/code";
	// 11. User-center lists & services
	public static final String READCODE_ACTIVE = UrlHost.API_HOST + "readcode/active";
	/**
	 * READCODE_ACTIVE and URLACTIVITY_CODE don't follow the URL_ naming of the others, so refer to
	 * them by these exact names.
	 */
	public static final String URLACTIVITY_CODE = UrlHost.API_HOST + "activity/code";
	public static final String URL_EXCHANGE_PRODUCT = UrlHost.API_HOST + "exchange/product";
	public static final String URL_GETGOLD_CREDIT = UrlHost.API_HOST + "getgold/credit";
	public static final String URL_MESSAGE_CENTER = UrlHost.API_HOST + "message/center";
	public static final String URL_MINE_COMMENTS = UrlHost.API_HOST + "mine/comments";
	public static final String URL_NOTES = UrlHost.API_HOST + "notes";
	/**
	 * note/create, note/delete and note/update are singular and sit beside the plural "notes"
	 * path.
	 */
	public static final String URL_NOTE_CREATE = UrlHost.API_HOST + "note/create";
	public static final String URL_NOTE_DELETE = UrlHost.API_HOST + "note/delete";
	public static final String URL_NOTE_UPDATE = UrlHost.API_HOST + "note/update";
	public static final String URL_OSS_STSTOKEN = UrlHost.API_HOST + "oss/ststoken";
	public static final String URL_PRODUCT_STORE = UrlHost.API_HOST + "product/store";
	public static final String URL_SEND_MESSAGE = UrlHost.API_HOST + "send/message";
	public static final String URL_SERVER_MESSAGE = UrlHost.API_HOST + "server/message";
	/**
	 * The count path adds "/count" to server/message.
	 */
	public static final String URL_SERVER_MESSAGE_COUNT = UrlHost.API_HOST + "server/message/count";
	public static final String URL_USER_CDKEY = UrlHost.API_HOST + "user/cdkey";
	public static final String URL_USER_COMMENTS = UrlHost.API_HOST + "user/comments";
	public static final String URL_USER_FEEDBACK = UrlHost.API_HOST + "user/feedback";
	public static final String URL_USER_GIFT = UrlHost.API_HOST + "user/gift";
	public static final String URL_USER_RELATION = UrlHost.API_HOST + "user/relation";
	// 12. Misc: push, logging & campaigns
	public static final String URL_ACTIVITY_LIST = UrlHost.API_HOST + "activity/list";
	public static final String URL_ACTIVITY_POPUP = UrlHost.API_HOST + "activity/popup";
	public static final String URL_ACTIVITY_RECORD = UrlHost.API_HOST + "activity/record";
	public static final String URL_APP_ACTIVITY = UrlHost.API_HOST + "app/activity";
	public static final String URL_BIND_TAGS = UrlHost.API_HOST + "bind/tags";
	public static final String URL_EVENTLOG_CREATE = UrlHost.API_HOST + "eventlog/create";
	/**
	 * Every path in this group uses API_HOST.
	 */
	public static final String URL_PUSH_OPENLOG = UrlHost.API_HOST + "push/openlog";
}
