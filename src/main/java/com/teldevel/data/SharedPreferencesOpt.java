/*
 * Wraps the key-value store in SharedPreferencesUtils with typed getters and setters for login
 * state, reading and display settings, theme and float-list caches kept as JSON, per-channel
 * refresh times, per-activity timestamps, read-article flags and column picture paths. Each getter
 * passes a default to SharedPreferencesUtils.get and casts the result, so a key must be written
 * with the same type its getter casts to. Several entries are keyed by a fixed prefix plus an id,
 * giving one entry per channel, activity, article or column. cleanCache first reads a chosen set
 * of values, then calls removeAll, then writes those values back, so only what it read beforehand
 * is restored.
 */
package com.teldevel.data;

import android.text.TextUtils;

import com.teldevel.bean.FloatArticles;
import com.teldevel.bean.TopThemeBean;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.SharedPreferencesUtils;

import java.io.File;

/**
 * Sharedpreferences数据操作工具类
 */
public class SharedPreferencesOpt {
	/**
	 * Key names used in the store; cleanCache and UrlHost also use the literal keys is_test_mode
	 * and test-api, so renaming any key leaves values saved under the old name unread.
	 */
	private static final String PASSWORD = "password";
	private static final String USERNAME = "username";
	private static final String PHONE = "phone";
	private static final String THEME_CACHE = "theme_cache";

	private static final String TXT_SIZE_FLAG = "txt_size";

	private static final String AGREE_PROTO = "agree_proto";

	private static final String CREATESHORTCUT = "createShortcut";
	private static final String USERID = "userId";
	private static final String LAST_REFRESH = "lastRefresh";
	private static final String IS_LOGIN = "isLogin";
	private static final String IS_DEBUG = "isdebug";
	private static final String KEY_PUSH_MESSAGE = "push_message";
	private static final String LAST_VERSION_CODE = "lastVersionCode";
	private static final String FLOAT_ARTICLES = "float_articles";

	/**
	 * Scale factors ordered small < normal < large, with small as the 1.0 base; large is 35% above
	 * it.
	 */
	public static final float FONT_SIZE_LARGE = 1.35F;
	public static final float FONT_SIZE_NORMAL = 1.17F;
	public static final float FONT_SIZE_SMALL = 1.0F;

	public static final String KEY_IMEI = "imei";
	// 剩余气泡数量
	public static final String KEY_CREDIT_NUM = "cridit_num";
	// 是否跟随系统模式
	private static final String KEY_DAYNIGHT_MODE = "daynight_mode";

	/**
	 * 调试模式开关
	 */
	public static void setIsDebug(boolean isDebug) {
		SharedPreferencesUtils.set(IS_DEBUG, isDebug);

	}

	public static boolean getIsDebug() {
		// The cast unboxes the stored Object, so a non-Boolean under this key throws
		// ClassCastException; an absent key gives false.
		return (boolean) SharedPreferencesUtils.get(IS_DEBUG,
				false);
	}

	/**
	 * 保存用户信息，空值不覆盖
	 * 
	 * @param isLogin
	 * @param uid
	 * @param uname
	 * @param psw
	 */
	public static void setSaveUserInfo(final boolean isLogin, final String uid,
                                       final String uname, final String psw) {
		// Each string is written only when it is non-null and non-empty, so null or "" keeps the
		// previous value, while the login flag is always overwritten; for example
		// setSaveUserInfo(false, "", null, "") changes only IS_LOGIN.
		if (!TextUtils.isEmpty(uid)) {
			SharedPreferencesUtils.set(USERID, uid);
		}
		if (!TextUtils.isEmpty(uname)) {
			SharedPreferencesUtils.set(USERNAME, uname);
		}
		if (!TextUtils.isEmpty(psw)) {
			SharedPreferencesUtils.set(PASSWORD, psw);
		}
		SharedPreferencesUtils.set(IS_LOGIN, isLogin);
	}
	
	public static void logout(){
		// Clears only the login flag; user id, name and password stay stored until cleanUserInfo
		// runs.
		SharedPreferencesUtils.set(IS_LOGIN, false);
	}

	public static void setSavePhone(final String phone) {
		SharedPreferencesUtils.set(PHONE, phone);
	}

	public static String getPhone() {
		return (String) SharedPreferencesUtils.get(PHONE,"");
	}
	/**
	 * 清除用户信息
	 */
	public static void cleanUserInfo() {
		// Removes the keys rather than writing blanks, so the getters fall back to their defaults:
		// "" for id and password, "user" for name, false for login.
		SharedPreferencesUtils.remove(IS_LOGIN);
		SharedPreferencesUtils.remove(USERID);
		SharedPreferencesUtils.remove(USERNAME);
		SharedPreferencesUtils.remove(PASSWORD);
	}

	/**
	 * 清除所有缓存，保留用户信息和部分设置
	 */
	public static void cleanCache() {
		// Every value to keep is read before removeAll; getters return their defaults for absent
		// keys, and those defaults are then written back as real entries, so a user name never set
		// is read as "user" and stored as "user".
		String userId = SharedPreferencesOpt.getUserId();
		String userName = SharedPreferencesOpt.getUserName();
		String pwd = SharedPreferencesOpt.getPassword();
		boolean isLogin = SharedPreferencesOpt.isLogin();
		boolean isAgree = SharedPreferencesOpt.isAgreeProto();
		int lastVersionCode = SharedPreferencesOpt.getLastVersionCode();
		boolean isTestMode = (boolean) SharedPreferencesUtils.get("is_test_mode", false);
		int testApi = (int) SharedPreferencesUtils.get("test-api", 0);
		int nightMode = SharedPreferencesOpt.getNightMode();
		int prenightMode = SharedPreferencesOpt.getPreNightMode();
		int fontStyle = SharedPreferencesOpt.getFontStyle();
		boolean is2FollowSystemMode = SharedPreferencesOpt.isFollowSystemMode();
		boolean showGuide = SharedPreferencesOpt.showGuidingImg();
		// Only the values captured above are written back after this call; phone, IMEI, balance,
		// push switch, theme and float caches, refresh times, activity timestamps, read-article
		// flags and column picture paths are not among them.
		SharedPreferencesUtils.removeAll();
		// Goes through setSaveUserInfo, so an empty id, name or password is skipped rather than
		// stored.
		SharedPreferencesOpt.setSaveUserInfo(isLogin, userId, userName, pwd);
		SharedPreferencesOpt.setAgreeProto(isAgree);
		SharedPreferencesOpt.setLastVersionCode(lastVersionCode);
		SharedPreferencesOpt.setNightMode(nightMode);
		SharedPreferencesOpt.setPreNightMode(prenightMode);
		SharedPreferencesOpt.setFontStyle(fontStyle);
		SharedPreferencesOpt.setFollowSystemMode(is2FollowSystemMode);
		SharedPreferencesOpt.setShowGuidingImg(showGuide);
		// The two test-server keys are restored under the same literal names that UrlHost reads
		// when choosing hosts.
		SharedPreferencesUtils.set("is_test_mode", isTestMode);
		SharedPreferencesUtils.set("test-api", testApi);


	}
	public static String getUserId() {
		return (String) SharedPreferencesUtils.get(SharedPreferencesOpt.USERID,
				"");
	}
	public static String getUserName() {
		return (String) SharedPreferencesUtils.get(
				SharedPreferencesOpt.USERNAME, "user");
	}
	public static String getPassword() {
		return (String) SharedPreferencesUtils.get(
				SharedPreferencesOpt.PASSWORD, "");
	}
	public static boolean isLogin() {
		return (boolean) SharedPreferencesUtils.get(
				SharedPreferencesOpt.IS_LOGIN, false);
	}

	/**
	 * 添加栏目刷新时间
	 *
	 * @param channelId
	 * @param refreshTime
	 */
	public static void saveLastRefresh(String channelId, long refreshTime) {
		// The key is the prefix plus the channel id, so channel "12" uses lastRefresh12 and a null
		// id gives lastRefreshnull; the value is stored as a long to match the cast in
		// getLastRefresh.
		SharedPreferencesUtils.set(LAST_REFRESH
				+ channelId, refreshTime);
	}

	/**
	 * 栏目刷新时间，没有时为-1
	 *
	 * @param channelId
	 */
	public static long getLastRefresh(String channelId) {
		// The default -1L is a Long to match the long cast; a channel never saved returns -1.
		return (long) SharedPreferencesUtils.get(
				LAST_REFRESH + channelId, -1L);
	}



	/**
	 * 设置推送消息开关
	 */
	public static void setPushMessage(Boolean update) {
		SharedPreferencesUtils.set(KEY_PUSH_MESSAGE, update);
	}


	/**
	 * 获取推送消息开关
	 */
	public static boolean isPushMessage() {
		// Defaults to true, so push counts as on until it is switched off.
		return (boolean) SharedPreferencesUtils.get(KEY_PUSH_MESSAGE, true);
	}


	/**
	 * 保存最新版本号
	 */
	public static void setLastVersionCode(int code) {
		SharedPreferencesUtils.set(LAST_VERSION_CODE, code);
	}


	/**
	 * 最新版本号
	 */
	public static int getLastVersionCode() {
		// Returns 0 when no version code has been saved.
		return (int) SharedPreferencesUtils.get(LAST_VERSION_CODE, 0);
	}


	/**
	 * 主题
	 */
	public static void setTheme(TopThemeBean bean) {
		// A null bean is stored as an empty string, which getTheme turns into a new default bean.
		if (bean == null) {
			SharedPreferencesUtils.set(THEME_CACHE, "");
		} else {
			String str = GsonUtil.toJson(bean);
			SharedPreferencesUtils.set(THEME_CACHE, str);
		}
	}

	/**
	 * 主题
	 */
	public static TopThemeBean getTheme() {
		String data = (String) SharedPreferencesUtils.get(THEME_CACHE, "");
		// An empty entry gives a new TopThemeBean, and a parse failure caught below does the same
		// instead of passing the exception to the caller.
		if (TextUtils.isEmpty(data)) {
			return new TopThemeBean();
		}
		try {
			return GsonUtil.fromJson(data, TopThemeBean.class);
		} catch (Exception e) {
			return new TopThemeBean();
		}
	}
	/**
	 * 主题
	 */
	public static String getThemeStr() {
		// Returns the raw JSON text, or "" when nothing or a null bean was saved.
		return (String) SharedPreferencesUtils.get(THEME_CACHE, "");
	}
	//悬浮的列表
	public static void resetFloatArticles(FloatArticles bean) {
		// Same scheme as setTheme: null is stored as "" and any other bean as its JSON.
		if (bean == null) {
			SharedPreferencesUtils.set(FLOAT_ARTICLES, "");
		} else {
			String str = GsonUtil.toJson(bean);
			SharedPreferencesUtils.set(FLOAT_ARTICLES, str);
		}
	}
	/**
	 * 悬浮的列表
	 */
	public static FloatArticles getFloatArticles() {
		String data = (String) SharedPreferencesUtils.get(FLOAT_ARTICLES, "");
		// Empty or unparsable stored text falls back to a new FloatArticles.
		if (TextUtils.isEmpty(data)) {
			return new FloatArticles();
		}
		try {
			return GsonUtil.fromJson(data, FloatArticles.class);
		} catch (Exception e) {
			return new FloatArticles();
		}
	}
	/**
	 * 手机的imei 号
	 */
	public static void setPhoneImei(String imei) {
		SharedPreferencesUtils.set(KEY_IMEI, imei);
	}

	/**
	 * 手机的imei 号
	 */
	public static String getPhoneImei() {
		return (String) SharedPreferencesUtils.get(KEY_IMEI, "");
	}

	private static final String BALANCE = "balance";
	/**
	 * 余额
	 */
	public static void setBalance(String balance) {
		SharedPreferencesUtils.set(BALANCE, balance);
	}

	/**
	 * 余额
	 */
	public static String getBalance() {
		// Kept as text; returns "0.00" until a balance is saved.
		return (String) SharedPreferencesUtils.get(BALANCE, "0.00");
	}



	/**
	 * 设置是否开启跟随系统模式
	 */
	public static void setFollowSystemMode(boolean bAuto) {
		SharedPreferencesUtils.set(KEY_DAYNIGHT_MODE, bAuto);
	}


	/**
	 * 是否开启跟随系统模式
	 *
	 * @return 是否开启跟随系统模式
	 */
	public static boolean isFollowSystemMode() {
		// Off by default; cleanCache keeps this value.
		return (boolean) SharedPreferencesUtils.get(KEY_DAYNIGHT_MODE, false);
	}

	/**
	 * 文章的夜间模式。注意，不是主题的。
	 */
	public static void setNightMode(int bAuto) {
		// Uses a literal key rather than a constant; cleanCache keeps this value across a wipe.
		SharedPreferencesUtils.set("news_text_bg", bAuto);
	}

	/**
	 * 文章的夜间模式。注意，不是主题的。
	 */
	public static int getNightMode() {
		return (int) SharedPreferencesUtils.get("news_text_bg", 0);
	}

	private static final String NEWS_TEXT_SIZE = "news_text_size";

	/**
	 * 字体设置
	 */
	public static void setFontStyle(int noteStyle) {
		SharedPreferencesUtils.set("font_setting_style", noteStyle);
	}

	/**
	 * 字体设置
	 */
	public static int getFontStyle() {
		return (int) SharedPreferencesUtils.get("font_setting_style", 0);
	}

	/**
	 * 之前的夜间模式
	 */
	public static void setPreNightMode(int noteStyle) {
		SharedPreferencesUtils.set("pre_night", noteStyle);
	}

	/**
	 * 之前开启的夜间模式。
	 */
	public static int getPreNightMode() {
		return (int) SharedPreferencesUtils.get("pre_night", 0);
	}
	/**
	 * The parameter named isLogin is the agreement flag itself and is not the login state.
	 */
	public static void setAgreeProto(boolean isLogin) {
		SharedPreferencesUtils.set(AGREE_PROTO, isLogin);
	}

	public static boolean isAgreeProto() {
		// False until agreement is recorded; cleanCache keeps it.
		return (boolean) SharedPreferencesUtils.get(
				AGREE_PROTO, false);
	}

	private static final String LATEST_ACTIVITY_TIME = "latest_activity_time_";

	/**
	 * 最新活动时间
	 * @param time
	 */
	public static void setLatestActivityTime(long time, int activityId){
		// Stored as a long under the prefix plus the activity id, so activity 7 uses
		// latest_activity_time_7 and each activity is timed on its own.
		SharedPreferencesUtils.set(
				LATEST_ACTIVITY_TIME + activityId, time);
	}

	/**
	 * 最新活动时间是否已超过间隔时间，未记录时也返回true
	 * @param intervalTime 间隔时间（小时）
	 */
	public static boolean isLatestActivityTime(int intervalTime, int activityId) {
		// A missing entry reads as 0L and counts as due, so the first check for an activity
		// returns true.
		long beginTime = (long) SharedPreferencesUtils.get(
				LATEST_ACTIVITY_TIME + activityId, 0L);
		if (beginTime == 0) {
			return true;
		}
		long nowTime = System.currentTimeMillis();
		long periodAll = nowTime - beginTime;
		// Elapsed milliseconds are divided by 3,600,000 and truncated to whole hours; a time saved
		// 3 h 59 min ago with intervalTime 4 gives periodHour 3 and returns false, and at 4 h it
		// returns true.
		int periodHour = (int) (periodAll / (1000 * 60 * 60));
		if (periodHour < intervalTime) { //还在间隔时间内
			return false;
		} else {
			return true;
		}

	}

	private static final String READ_ARTICLE_ID = "read_article_id_";

	/**
	 * 已经阅读过的文章
	 * @param articleId
	 */
	public static void setArticleRead(Object articleId) {
		// The id is joined by string concatenation, so Integer 5 and String "5" share
		// read_article_id_5 and null gives read_article_id_null; each article adds its own entry,
		// and cleanCache does not restore them.
		SharedPreferencesUtils.set(
				READ_ARTICLE_ID + articleId, true);
	}

	/**
	 * 文章是否已经阅读过
	 */
	public static boolean isArticleRead(Object articleId) {
		return (boolean) SharedPreferencesUtils.get(
				READ_ARTICLE_ID + articleId, false);
	}


	private static final String MAIN_GUIDING_IMG = "main_guiding_img";
	public static void setShowGuidingImg(boolean bReaded) {
		SharedPreferencesUtils.set(MAIN_GUIDING_IMG, bReaded);
	}


	/**
	 * 是否显示引导图，默认true
	 */
	public static boolean showGuidingImg() {
		// Defaults to true; cleanCache keeps the value, so a guide once hidden stays hidden.
		return (boolean) SharedPreferencesUtils.get(MAIN_GUIDING_IMG, true);
	}


	private static final String COLUMN_PIC_ID_ = "column_pic_id_";

	/**
	 * 保存栏目图片路径
	 * @param articleId
	 */
	public static void saveColumnPic(String articleId, String picPath) {
		// Only the path string is stored under the prefix plus the id.
		SharedPreferencesUtils.set(
				COLUMN_PIC_ID_ + articleId, picPath);
	}

	/**
	 * 栏目图片路径，文件不存在时返回空串
	 */
	public static String getColumnPic(String articleId) {
		String value = (String) SharedPreferencesUtils.get(COLUMN_PIC_ID_ + articleId, "");
		// A stored path whose file no longer exists is returned as "", and a missing entry also
		// yields "" because new File("") does not exist.
		File file = new File(value);
		if (file.exists()) {
			return value;
		} else {
			return "";
		}
	}
}
