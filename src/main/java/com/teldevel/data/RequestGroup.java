/*
 * Builds and sends the app's HTTP requests to the endpoints named in UrlCat, as static methods
 * with no instance state. Nearly every method starts from getSystemParams. That returns a fresh
 * map of build and device fields, plus login fields when a session is stored. The method then adds
 * its own keys, sometimes overwriting common ones, and passes the map to an OkHttpUtils GET or
 * POST builder. The builder may add a caller tag, a versioned Accept header or the HttpsUtils
 * User-Agent before execute hands over the callback. Login state and the agreement flag are read
 * from SharedPreferencesOpt on each call, so a login or logout affects the next request built.
 */
package com.teldevel.data;

import android.content.Context;
import android.text.TextUtils;

import com.teldevel.application.AppSingleInstance;
import com.teldevel.application.CaijingApplication;
import com.teldevel.bean.ValidBean;
import com.teldevel.config.Config;
import com.teldevel.config.Constants;
import com.teldevel.utils.GsonUtil;
import com.teldevel.utils.PrintUtil;
import com.teldevel.utils.PublicUtils;
import com.secc.library.android.okhttp.OkHttpUtils;
import com.secc.library.android.okhttp.callback.Callback;
import com.secc.library.android.okhttp.https.HttpsUtils;
import com.secc.library.android.utils.AESCrypt;
import com.secc.library.android.utils.NetUtils;
import com.secc.library.android.utils.PhoneInfoUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Holder of static request methods; it keeps no per-request state, and its only static fields are
 * the context and the header constants below.
 */
public class RequestGroup {
    /**
     * Read from CaijingApplication once, when this class is first initialized, and never
     * reassigned here. getSystemParams passes it to NetUtils and PublicUtils, so the class should
     * not be first touched before the application context exists.
     */
    private static Context context = CaijingApplication.getContext();
    /**
     * Header name paired with one of the versioned media types below. Each request method picks
     * which version, if any, to send: getTabBarInfo asks for v2 and getArticleListInfo for v8.
     * Requests without addHeader(Accept, ...) send none of these.
     */
    private static final String Accept = "Accept";
    private static final String AcceptV1 = "application/vnd.cj.v1+json";
    private static final String AcceptV2 = "application/vnd.cj.v2+json";
    private static final String AcceptV3 = "application/vnd.cj.v3+json";
    private static final String AcceptV4 = "application/vnd.cj.v4+json";
    private static final String AcceptV5 = "application/vnd.cj.v5+json";
    private static final String AcceptV6 = "application/vnd.cj.v6+json";
    private static final String AcceptV7 = "application/vnd.cj.v7+json";
    private static final String AcceptV8 = "application/vnd.cj.v8+json";
    /**
     * 公共请求参数，所有的接口都需要加入这些参数
     */
    public static Map<String, String> getSystemParams() {
        // A new HashMap on each call, so each request method can add or overwrite keys without
        // affecting other requests. A later put on an existing key replaces the value set here, as
        // user_id does in getCommentUserInfo.
        Map<String, String> params = new HashMap<>();
        // The same application id goes out under two spellings, bundleId and bundle_id. The device
        // id below is likewise sent twice, under udid and uuid, so both key styles reach the
        // server with identical values.
        params.put("bundleId", Constants.APPID);
        params.put("bundle_id", Constants.APPID);
        // Version name and version code are fixed strings rather than values read from the
        // package. They do not follow the installed build automatically and need editing by hand
        // when it changes.
        params.put("appVer", "7.1.3");
        params.put("appVerCode", "479");
        // Network type, platform, brand and model are queried again on every call, so a change
        // from one network type to another shows up in the next request built.
        params.put("network", NetUtils.getNetworkType(context));
        params.put("platform", PhoneInfoUtils.getPlatform());
        params.put("vendor", PhoneInfoUtils.getBrand());
        params.put("model", PhoneInfoUtils.getModel());
        params.put("udid", PublicUtils.getDeviceId(context));
        params.put("uuid", PublicUtils.getDeviceId(context));
        // The channel name comes from PublicUtils on each call and is put as returned, with no
        // empty check.
        String channel = PublicUtils.getChannelName(context);
        params.put("channel",channel);
        // Flag from Config. Only when it is set does the map gain platformFlag, and the same flag
        // selects the order endpoints in aliCjOrderCreate and wechatCjOrderCreate.
        if (Config.IS_IFLYTEK) {
            params.put("platformFlag", "iflytek");
        }
        // Session fields are added only while SharedPreferencesOpt reports a login. When logged
        // out the map has no user_id or password, so methods that need them, such as
        // cancelAccount, put their own values.
        if (SharedPreferencesOpt.isLogin()) {
            params.put("user_id", SharedPreferencesOpt.getUserId());
            params.put("password", SharedPreferencesOpt.getPassword());
        }
        return params;
    }


    /**
     * 在启动的时候需要发启动接口
     */
    public static void getAppStart(Callback callback) {
        // Startup request: the common params plus m_os and device_info, sent as a GET to
        // URL_APP_START with no Accept header and no tag.
        Map<String, String> params = getSystemParams();
        params.put("m_os", "1");
        // device_info is always present. Once the user has agreed (isAgreeProto), it holds the
        // Gson JSON of the device info built by AppSingleInstance; otherwise it is an empty
        // string. The same branch recurs in the feed, ad, special, follow and message methods
        // below.
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_APP_START).params(params).build().execute(callback);
    }

    /**
     * Fetches an arbitrary URL with no common parameters, no headers and no tag. Anything the
     * server needs must already be part of the URL string the caller passes.
     */
    public static void requestUrl(String url, Callback callback) {
        OkHttpUtils.get().url(url).params(null).build().execute(callback);
    }


    /**
     * Special-topic list paged by last_id. It applies the device_info agreement rule and asks for
     * v1 responses.
     */
    public static void getCmsSpecialNew(Object tag, String source_id,String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("source_id", source_id);
        params.put("last_id", last_id);
        params.put("m_os", "1");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");//不同意协议传空
        }
        OkHttpUtils.get().url(UrlCat.URL_SPECIAL_NEW).tag(tag).addHeader(Accept, AcceptV1).params(params).build().execute(callback);
    }


    /**
     * Articles of one special. It goes to the same URL_ARTICLE_LIST with the v8 header as
     * getArticleListInfo, but is keyed by special_id instead of column_id, and last_id carries the
     * paging position.
     */
    public static void getSpecialDetail(Object tag, String special_id, String lastId,Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("special_id", special_id);
        params.put("last_id", lastId);
        params.put("m_os", "1");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_ARTICLE_LIST).tag(tag).params(params).addHeader(Accept, AcceptV8).build().execute(callback);
    }

    /**
     * Posts a like state for a comment. status is passed through unchanged, and like most POSTs
     * here the request carries the HttpsUtils User-Agent.
     */
    public static void clickCommentLike(String comment_id, String status, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("comment_id", comment_id);
        params.put("status", status);
        OkHttpUtils.post().url(UrlCat.URL_NEWS_STAR).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 评论接口
     */
    public static void sendComment(String article_id,String flash_id,  String pid, String content, Callback callback) {
        // article_id, flash_id, pid and content are each added only when non-empty. A call with a
        // pid sends it, while a call with an empty pid leaves the key out. article_id or flash_id
        // names the target object.
        Map<String, String> params = getSystemParams();
        if (!TextUtils.isEmpty(article_id))
            params.put("article_id", article_id);
        if (!TextUtils.isEmpty(flash_id)){
            params.put("flash_id",flash_id);
        }
        if (!TextUtils.isEmpty(pid))
            params.put("pid", pid);
        if (!TextUtils.isEmpty(content))
            params.put("content", content);
        // Puts user_id from preferences whenever the stored id is non-empty, whether or not
        // isLogin is true. When logged in, this rewrites the value getSystemParams already set.
        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId()))
            params.put("user_id", SharedPreferencesOpt.getUserId());
        OkHttpUtils.post().url(UrlCat.URL_CMS_CREATE).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 文章收藏
     */
    public static void clickArticleFavorites(Object tag, String type, String article_id, Callback callback) {
        // type and article_id are put as given; favoriteDelete sends the same two keys to the
        // delete endpoint.
        Map<String, String> params = getSystemParams();
        params.put("type", type);
        params.put("article_id", article_id);
        OkHttpUtils.post().url(UrlCat.URL_CMS_FAVORITE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 点赞
     */
    public static void clickArticleLike(Object tag, String action, String id, String userid, String password, Callback callback) {
        // The action key is always the literal article_like, and the caller's action argument goes
        // out as type. username and password are added only when non-empty, separately from the
        // session user_id and password in the common params.
        Map<String, String> params = getSystemParams();
        params.put("action", "article_like");
        params.put("type", action);
        params.put("id", id);
        if (!TextUtils.isEmpty(userid))
            params.put("username", userid);
        if (!TextUtils.isEmpty(password))
            params.put("password", password);
        OkHttpUtils.post().url(UrlCat.URL_CMS_LIKE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 下载更多应用接口
     */
    public static void getRecommendApps(Object tag, Callback callback) {
        // Common params only, as a GET with the caller's tag and no Accept header.
        Map<String, String> params = getSystemParams();
        OkHttpUtils.get().url(UrlCat.UTL_RECOMMEND).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 收藏的接口
     */
    public static void getUserFavorite(Object tag, String last_id, Callback callback) {
        // An empty or null last_id is left out of the request, and any other value is sent as the
        // paging position. page_size is fixed at 20 for every call.
        Map<String, String> params = getSystemParams();
        if (!TextUtils.isEmpty(last_id))
            params.put("last_id", last_id);
        params.put("page_size", "20");
        OkHttpUtils.get().url(UrlCat.URL_FAVORITE).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }


    /**
     * 赚金币接口
     */
    public static void getGoldCredit(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // action=getrule is the only key added to the common params.
        params.put("action", "getrule");
        OkHttpUtils.get().url(UrlCat.URL_GETGOLD_CREDIT).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 上传用户头像的接口
     */
    public static void uploadHeadIcon(Object tag, File file, Callback callback) {
        // Multipart POST. The common params travel alongside a file part named avatar with file
        // name jpg. The File object is handed to the builder as is and is not opened or checked
        // here.
        Map<String, String> params = getSystemParams();
        OkHttpUtils.post().url(UrlCat.URL_UPLOAD_HEADICON).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent())
                .addFile("avatar", "jpg", file).build().execute(callback);
    }


    /**
     * 获取首页活动
     */
    public static void getAppActivitys(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        OkHttpUtils.get().url(UrlCat.URL_APP_ACTIVITY).tag(tag).params(params).build().execute(callback);
    }


    /**
     * 用户反馈
     */
    public static void sendFeedBack(Object tag, String content, String contact, String upload, Callback callback) {
        // content is always put, even when empty, while contact is added only when non-empty.
        Map<String, String> params = getSystemParams();
        params.put("content", content);
        if (!TextUtils.isEmpty(contact))
            params.put("contact", contact);
        OkHttpUtils.post().url(UrlCat.URL_USER_FEEDBACK).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent())
                .build().execute(callback);
    }

    /**
     * 兑换码激活接口
     */
    public static void activityCodeEvent(Object tag, String username, String code, Callback callback) {
        // Same two keys as activeReadCode, but sent as a GET to URLACTIVITY_CODE; activeReadCode
        // POSTs them to READCODE_ACTIVE.
        Map<String, String> params = getSystemParams();
        params.put("username", username);
        params.put("code", code);
        OkHttpUtils.get().url(UrlCat.URLACTIVITY_CODE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 兑换码激活
     */
    public static void activeReadCode(Object tag, String username, String code, Callback callback) {
        // username and code are put without empty checks, and the request has no Accept or
        // User-Agent header.
        Map<String, String> params = getSystemParams();
        params.put("username", username);
        params.put("code", code);
        OkHttpUtils.post().url(UrlCat.READCODE_ACTIVE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取商品列表
     */
    public static void getProductStore(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, asking for v2 responses.
        OkHttpUtils.get().url(UrlCat.URL_PRODUCT_STORE).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 商品兑换接口
     */
    public static void exchangeProduct(Object tag, String username, String password, String productcode, Callback callback) {
        // Credentials come from the caller rather than from preferences. username adds a new key,
        // but password replaces the session password that getSystemParams put when logged in.
        Map<String, String> params = getSystemParams();
        params.put("username", username);
        params.put("password", password);
        params.put("productcode", productcode);
        OkHttpUtils.get().url(UrlCat.URL_EXCHANGE_PRODUCT).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    /**
     * 快讯列表
     */
    public static void getFlashList(Object tag, int column_id, String last_id, Callback callback) {
        // column_id is an int turned into decimal text, so 12 becomes "12". last_id is put without
        // an emptiness check.
        Map<String, String> params = getSystemParams();
        params.put("column_id", String.valueOf(column_id));
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_QUCIKNEWS).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * QueryInvestCalendar
     */
    public static void getInvestCalendarList(Object tag, String start_time, String end_time, int limit, int column_id, String last_id, Callback callback) {
        // Date range, limit and column are all sent as strings: limit 20 and column 3 become "20"
        // and "3". Unlike the other list calls around it, this one is a POST with the v1 header.
        Map<String, String> params = getSystemParams();
        params.put("start_time", start_time);
        params.put("end_time", end_time);
        params.put("limit", String.valueOf(limit));
        params.put("column_id", String.valueOf(column_id));
        params.put("last_id", last_id);
        OkHttpUtils.post().url(UrlCat.URL_INVEST_CALENDAR).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /**
     * 快讯详情
     */
    public static void getQuickNewsDetail(Object tag, String id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // action is fixed to detail, and id is omitted when empty.
        params.put("action", "detail");
        if (!TextUtils.isEmpty(id))
            params.put("id", id);
        OkHttpUtils.get().url(UrlCat.URL_QUCIKNEWS_DETAIL).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 用户礼品获取接口
     */
    public static void getUserGift(Object tag, String username, String password, Callback callback) {
        // magazine_id is fixed to "1". username and password come from the caller, and the
        // password replaces any session password.
        Map<String, String> params = getSystemParams();
        params.put("username", username);
        params.put("password", password);
        params.put("magazine_id", "1");
        OkHttpUtils.get().url(UrlCat.URL_USER_GIFT).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /**
     * 用户资料更新接口
     */
    public static void updateUserInfo(Object tag, String password, String nickname, String company, String position, String phone, String email, String address, Callback callback) {
        // Every profile field is put even when null or empty. password here overrides the session
        // password from the common params.
        Map<String, String> params = getSystemParams();
        params.put("password", password);
        params.put("nickname", nickname);
        params.put("company", company);
        params.put("position", position);
        params.put("phone", phone);
        params.put("email", email);
        params.put("address", address);
        OkHttpUtils.post().url(UrlCat.URL_USERINFO_UPDATE).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 获取tabbar
     */
    public static void getTabBarInfo(Callback callback) {
        // Tab-bar configuration: common params only, a GET with the v2 header and no tag.
        OkHttpUtils.get().url(UrlCat.URL_TABBAR).params(getSystemParams()).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 栏目列表 column_id 显示的栏目的id
     */
    public static void getArticleListInfo(Object tag, String column_id, String last_id, int current_page, Callback callback) {
        // Raw Map type, so the puts are unchecked, but every value is still a String: current_page
        // 2 is sent as "2".
        Map params = getSystemParams();
        params.put("column_id", column_id);
        params.put("last_id", last_id);
        params.put("current_page", current_page + "");
        params.put("m_os", "1");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().tag(tag).url(UrlCat.URL_ARTICLE_LIST).params(params).addHeader(Accept, AcceptV8).build().execute(callback);
    }


    /**
     * 广告列表
     */
    public static void getAdvertList(Callback callback) {
        // Ad list with the device_info agreement rule and the v5 header. No tag is attached.
        Map<String, String> params = getSystemParams();
        params.put("m_os", "1");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_ADVERT_LIST).params(params).addHeader(Accept, AcceptV5).build().execute(callback);
    }

    /**
     * 广告列表new
     *
     * @param type  广告类型
     * @param label 为0时不传
     */
    public static void getNewAdListInfo(Object tag, int type, int label, Callback callback) {
        // Raw Map, as in getArticleListInfo; int arguments are turned into text by appending an
        // empty string.
        Map params = getSystemParams();
        params.put("m_os", "1");
        // A label of 0 means no label key at all. Any other value is sent as text, so label 3 with
        // type 1 sends label="3" and type="1".
        if (label != 0) {
            params.put("label", label + "");
        }
        params.put("type", type + "");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_NEW_AD_LIST).params(params).tag(tag).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /****
     * 升级接口
     * @param device_id 设备标识
     */
    public static void checkAppUpdate(String device_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Whatever string the caller gives is sent as device_id next to the udid and uuid from the
        // common params.
        params.put("device_id", device_id);
        OkHttpUtils.get().url(UrlCat.URL_APP_UPDATE).params(params).build().execute(callback);
    }

    /**
     * 绑定标签
     *
     * @param token 推送token
     */
    public static void bindPushTags(String token, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Push token registration: a POST with the v2 header and no tag.
        params.put("token", token);
        OkHttpUtils.post().url(UrlCat.URL_BIND_TAGS).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 打赏
     */
    public static void createReWardOrder(Object tag, String article_id, String upother, String payment_type, float price, Callback callback) {
        // Raw Map. The float price is appended to an empty string, so 9.9f becomes "9.9" and 10f
        // becomes "10.0", which is Java's float text form.
        Map params = getSystemParams();
        params.put("article_id", article_id);
        params.put("payment_type", payment_type);
        params.put("price", price + "");
        OkHttpUtils.post().url(UrlCat.URL_REWARD_ORDER).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).tag(tag).build().execute(callback);
    }

    /**
     * 获取直播首页
     */
    public static void getLiveHome(Object tag, String live_id, String subtopic_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("live_id", live_id);
        // subtopic_id is optional and omitted when empty, while live_id is always put.
        if (!TextUtils.isEmpty(subtopic_id))
            params.put("subtopic_id", subtopic_id);
        OkHttpUtils.get().url(UrlCat.URL_HOMELIVE).params(params).tag(tag).build().execute(callback);
    }

    /**
     * 登录接口
     *
     * @param password   如果是验证码登陆，直接为null
     * @param verifyCode 为null时不传
     */
    public static void login(Object tag, String username, String password, String verifyCode, Callback callback) {
        Map<String, String> params = getSystemParams();
        // username is always sent. password and verify_code are added only when non-null, so a
        // code login passes a null password. If a session is already stored, the common params
        // still hold its password under the same key, and that value stays when the argument is
        // null.
        params.put("username", username);
        if (password != null)
            params.put("password", password);
        if (verifyCode != null)
            params.put("verify_code", verifyCode);
        // template_code is the fixed string "5" here and in resetPwd.
        params.put("template_code", "5");
        OkHttpUtils.post().url(UrlCat.URL_LOGIN).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent())
                .addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 重置密码接口
     */
    public static void resetPwd(Object tag, String mobilePhone, String password, String verifyCode, Callback callback) {
        Map<String, String> params = getSystemParams();
        // This endpoint takes the phone as mobile, whereas register, getVerifyCode and
        // getChangeMobile use mobile_phone.
        params.put("mobile", mobilePhone);
        params.put("password", password);
        params.put("verify_code", verifyCode);
        params.put("template_code", "5");
        OkHttpUtils.post().url(UrlCat.URL_RESET_PWD).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent())
                .addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 快速注册
     */
    public static void register(Object tag, String mobilePhone, String password, String verifyCode, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The phone, password and code are put as given with no empty checks, and the request has
        // no Accept header.
        params.put("mobile_phone", mobilePhone);
        params.put("password", password);
        params.put("verify_code", verifyCode);
        OkHttpUtils.post().url(UrlCat.URL_REGISTER).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }


    /**
     * 获取验证码接口
     *
     * @param mobilePhone 手机号
     */
    public static void getVerifyCode(Object tag, String mobilePhone, String smsTemplateCode, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("mobile_phone", mobilePhone);
        try {
            // sign is the AESCrypt encryption of the phone number. If encrypt throws, the stack
            // trace is printed and the request still goes out without a sign key; the callback is
            // not told about the failure.
            String sign = new AESCrypt().encrypt(mobilePhone);
            params.put("sign", sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Put after the sign step, so the template code is sent whether or not encryption
        // succeeded.
        params.put("sms_template_code", smsTemplateCode);
        OkHttpUtils.get().url(UrlCat.URL_VERIFY_CODE).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }


    /**
     * 忘记密码
     *
     * @param verify_code 验证码
     */
    public static void forgetPsw(Object tag, String username, String newPassword, String verify_code, Callback callback) {
        Map<String, String> params = getSystemParams();
        // username, new_password and verify_code are put as given, and the request carries the
        // User-Agent header.
        params.put("username", username);
        params.put("new_password", newPassword);
        params.put("verify_code", verify_code);
        OkHttpUtils.post().url(UrlCat.URL_FORGET_PASSWORD).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 修改密码接口
     */
    public static void changePsw(Object tag, String oldPsw, String newPsw, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Both old and new passwords come from the caller. The common params may still add the
        // stored session password under the separate key password.
        params.put("old_password", oldPsw);
        params.put("new_password", newPsw);
        OkHttpUtils.post().url(UrlCat.URL_CHANGE_PASSWORD).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).params(params).build().execute(callback);
    }

    /**
     * 注销账户
     */
    public static void cancelAccount(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // user_id and password are put from preferences unconditionally, so the request carries
        // them even when isLogin is false. When logged in, they equal the common values.
        params.put("user_id", SharedPreferencesOpt.getUserId());
        params.put("password", SharedPreferencesOpt.getPassword());
        OkHttpUtils.post().url(UrlCat.URL_CANCEL_ACCOUNT).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 填写手机号
     */
    public static void getChangeMobile(Object tag, String mobilePhone, String verifyCode, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The new number and its verification code are posted together with the User-Agent header.
        params.put("mobile_phone", mobilePhone);
        params.put("verify_code", verifyCode);
        OkHttpUtils.post().url(UrlCat.URL_USER_CHANGE_PHONE).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).params(params).build().execute(callback);
    }

    public static void logout(String token, Callback callback) {
        // Only the common params are sent, so a logged-in call identifies the session through the
        // user_id and password that getSystemParams picked up.
        Map<String, String> params = getSystemParams();
        OkHttpUtils.post().url(UrlCat.URL_USER_LOGOUT).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent())
                .build().execute(callback);
    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The user is identified only by the session fields in the common params; nothing is added
        // here.
        OkHttpUtils.get().url(UrlCat.URL_USER_INFO).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 第三方登录接口
     *
     * @param openid   第三方openid
     * @param app_name 第三方类型
     */
    public static void umenglogin(Object tag, String openid, String app_name, Callback callback) {
        Map<String, String> params = getSystemParams();
        // open_id and type identify the external account. The request adds both the v2 Accept
        // header and the User-Agent.
        params.put("open_id", openid);
        params.put("type", app_name);
        OkHttpUtils.post().url(UrlCat.URL_QUICK_LOGIN).tag(tag).params(params).addHeader(Accept, AcceptV2).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 第三方登录绑定到手机，expires_in 固定传空
     */
    public static void bindingToPhone(Object tag, String mobilePhone, String password, String openId, String verifyCode, String type,
                                      String screenName, String accessToken, String avatar, String refreshToken,
                                      String province, String city, String gender, Callback callback) {
        // Twelve caller values are put as given, with no empty checks, and expires_in is added
        // with a fixed empty value.
        Map<String, String> params = getSystemParams();
        params.put("mobile_phone", mobilePhone);
        params.put("password", password);
        params.put("open_id", openId);
        params.put("verify_code", verifyCode);
        params.put("type", type);
        params.put("screen_name", screenName);
        params.put("access_token", accessToken);
        params.put("avatar", avatar);
        params.put("refresh_token", refreshToken);
        params.put("expires_in", "");
        params.put("province", province);
        params.put("city", city);
        params.put("gender", gender);
        OkHttpUtils.post().url(UrlCat.URL_QUICK_LOGIN_WITH_PHONE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }


    /**
     * 获取绑定关系
     */
    public static void getBindingStatus(Object tag, String userId, String password, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Only password is added, replacing the session password when getSystemParams set one. The
        // user otherwise comes from the common user_id.
        params.put("password", password);
        OkHttpUtils.get().url(UrlCat.URL_BIND_STATUS).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 关联账户解绑
     *
     * @param loginType 登录方式
     */
    public static void getUserUnbind(Object tag, String deviceId, String userId, String loginType, Callback callback) {
        Map<String, String> params = getSystemParams();
        // type carries the login method to unbind, and the account comes from the common params.
        params.put("type", loginType);
        OkHttpUtils.post().url(UrlCat.URL_UNBIND).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 推送日志
     * 用户每打开一个推送通知，回传对象id和content_type给服务器
     */
    public static void pushOpenLog(String content_id, String content_type, String token, Callback callback) {
        Map<String, String> params = getSystemParams();
        // content_id goes out under the key object_id.
        params.put("object_id", content_id);
        params.put("content_type", content_type);
        OkHttpUtils.post().url(UrlCat.URL_PUSH_OPENLOG).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 查看余额
     */
    public static void getBalance(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // type is fixed to "1", and the request asks for v2 responses.
        params.put("type", "1");
        OkHttpUtils.get().url(UrlCat.URL_BALANCE).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 关联账户绑定，user_id 作为 mobile_phone 传，expires_in 固定传空
     */
    public static void getUserBinding(Object tag, String device_id, String user_id, String user_md5, String openid, String app_name,
                                      String screen_name, String access_token, String avatar, String refresh_token,
                                      String province, String city, String gender, Callback callback) {
        Map<String, String> params = getSystemParams();
        // open_id and type come from openid and app_name. No field is checked for emptiness, so
        // null values are put as null.
        params.put("mobile_phone", user_id);
        params.put("open_id", openid);
        params.put("type", app_name);
        params.put("screen_name", screen_name);
        params.put("access_token", access_token);
        params.put("avatar", avatar);
        params.put("refresh_token", refresh_token);
        params.put("expires_in", "");
        params.put("province", province);
        params.put("city", city);
        params.put("gender", gender);
        OkHttpUtils.post().url(UrlCat.URL_BIND).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 创建订单
     */
    public static void getOrderCreate(Object tag, String goods_id, String token, String payment_type, String article_id, final Callback callback) {
        // Convenience overload that passes an empty begin_timestamp, which the seven-argument
        // version then leaves out of the request.
        getOrderCreate(tag, goods_id, token, payment_type, article_id, "", callback);
    }

    public static void getOrderCreate(Object tag, String goods_id, String token, String payment_type, String article_id, String begin_timestamp, final Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("goods_id", goods_id);
        params.put("payment_type", payment_type);
        params.put("article_id", article_id);
        // begin_timestamp is optional: an empty string or null is omitted, and any other text is
        // sent unchanged.
        if (!TextUtils.isEmpty(begin_timestamp)) {
            params.put("begin_timestamp", begin_timestamp);
        }
        OkHttpUtils.post().url(UrlCat.URL_ORDER_CREATE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }


    /**
     * 获取杂志期刊列表
     */
    public static void getMagazineList(Object tag, String source_id, String year, String type, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("source_id", source_id);
        params.put("year", year);
        params.put("type", type);
        OkHttpUtils.get().url(UrlCat.URL_ISSUE_LIST).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    public static void getMagazineListIflytek(Object tag, String source_id, String year, String type, Callback callback) {
        // Same parameters and v3 header as getMagazineList; only the UrlCat endpoint differs.
        Map<String, String> params = getSystemParams();
        params.put("source_id", source_id);
        params.put("year", year);
        params.put("type", type);
        OkHttpUtils.get().url(UrlCat.URL_ISSUE_LIST_IFLYTEK).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    /**
     * 获取某一期杂志文章列表
     */
    public static void getMagazineArticleList(Object tag, String issue_id, Callback response) {
        Map<String, String> params = getSystemParams();
        // issue_id is the only key added, and the result goes to the callback passed as response.
        params.put("issue_id", issue_id);
        OkHttpUtils.get().url(UrlCat.URL_ISSUE_ARTICLES).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(response);
    }

    /**
     * 获取用户评论，只带公共参数
     */
    public static void getUserComments(String article_id, String flash_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        OkHttpUtils.get().url(UrlCat.URL_USER_COMMENTS).params(params).build().execute(callback);
    }

    /**
     * 我的评论列表
     */
    public static void getMyComments(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // last_id is put without an empty check, and the request asks for v3 responses.
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_MINE_COMMENTS).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }


    /**
     * 删除收藏
     *
     * @param type       收藏类型
     * @param article_id 收藏对象id
     */
    public static void favoriteDelete(Object tag, String type, String article_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same type and article_id keys as clickArticleFavorites, posted to the delete endpoint
        // instead.
        params.put("type", type);
        params.put("article_id", article_id);
        OkHttpUtils.post().url(UrlCat.URL_FAVORITE_DELETE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 获取订单列表
     *
     * @param orderType 为空时不传
     */
    public static void userOrders(Object tag, String orderType, Callback callback) {
        Map<String, String> params = getSystemParams();
        // An empty or null orderType leaves the type key out entirely.
        if (!TextUtils.isEmpty(orderType)) {
            params.put("type", orderType);
        }
        OkHttpUtils.post().url(UrlCat.URL_USER_ORDERS).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 用户检查接口
     */
    public static void usersCheck(Object tag, String password, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The caller's password replaces the session password in the common map before posting.
        params.put("password", password);
        OkHttpUtils.post().url(UrlCat.URL_USERS_CHECK).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 消息中心列表
     */
    public static void getMessageCenter(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, as a tagged GET.
        OkHttpUtils.get().url(UrlCat.URL_MESSAGE_CENTER).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 支付接口
     */
    public static void createPayOrder(Object tag, String goods_id, String coupon_id, String payment_type, String article_id, String open_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Five order fields are put without empty checks, and the request carries the User-Agent
        // but no Accept header.
        params.put("goods_id", goods_id);
        params.put("coupon_id", coupon_id);
        params.put("payment_type", payment_type);
        params.put("article_id", article_id);
        params.put("open_id", open_id);
        OkHttpUtils.post().url(UrlCat.URL_PAY_ORDERCREATE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }


    /**
     * 获取文章的详细信息
     */
    public static void getArticleDetail(Object tag, String id, String column_id, String issue_id, String special_id, String from, String fromArticleId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // id is always sent. The other five context values are added only when non-empty, and
        // fromArticleId goes out under the name from_article_id.
        params.put("id", id);
        if (!TextUtils.isEmpty(column_id))
            params.put("column_id", column_id);
        if (!TextUtils.isEmpty(issue_id))
            params.put("issue_id", issue_id);
        if (!TextUtils.isEmpty(special_id)) {
            params.put("special_id", special_id);
        }
        if (!TextUtils.isEmpty(from)) {
            params.put("from", from);
        }
        if (!TextUtils.isEmpty(fromArticleId)) {
            params.put("from_article_id", fromArticleId);
        }
        // Logs the send time in milliseconds under the article_detail tag through PrintUtil.err
        // before the request is built.
        PrintUtil.err("article_detail", "start=" + System.currentTimeMillis());
        // Besides the v4 Accept header, this is the only request in the class that adds an ostype
        // header, fixed to "0".
        OkHttpUtils.get().url(UrlCat.URL_NEWS_DETAIL).tag(tag).params(params).addHeader(Accept, AcceptV4).addHeader("ostype", "0").build().execute(callback);
    }


    /**
     * 获取该文章的下面的评论
     */
    public static void getNewsCommentList(String deviceId, String article_id, String token, String last_id, String flashId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // article_id, flash_id and last_id are each optional. The request uses the v2 header and
        // has no tag.
        if (!TextUtils.isEmpty(article_id))
            params.put("article_id", article_id);
        if (!TextUtils.isEmpty(flashId))
            params.put("flash_id", flashId);
        if (!TextUtils.isEmpty(last_id))
            params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_NEWS_LISTCOMMENT).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 创建点击事件，空参数不传
     */
    public static void createClickEventLog(String event_id, String object_id, String param1, String param2, String param3, String extra, Callback callback) {
        // Every argument is optional and skipped when empty. An event with only event_id and
        // object_id posts just those two keys plus the common params.
        Map<String, String> params = getSystemParams();
        if (!TextUtils.isEmpty(event_id))
            params.put("event_id", event_id);
        if (!TextUtils.isEmpty(object_id))
            params.put("object_id", object_id);
        if (!TextUtils.isEmpty(param1))
            params.put("param1", param1);
        if (!TextUtils.isEmpty(param2))
            params.put("param2", param2);
        if (!TextUtils.isEmpty(param3))
            params.put("param3", param3);
        if (!TextUtils.isEmpty(extra))
            params.put("extra", extra);
        OkHttpUtils.post().url(UrlCat.URL_EVENTLOG_CREATE).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 创建点击事件，空参数不传
     */
    public static void createClickEventLog(Object tag, String event_id, String object_id, String param1, String param2, String param3, String extra, Callback callback) {
        // Same key handling as the overload above; this version also attaches the caller's tag to
        // the request.
        Map<String, String> params = getSystemParams();
        if (!TextUtils.isEmpty(event_id))
            params.put("event_id", event_id);
        if (!TextUtils.isEmpty(object_id))
            params.put("object_id", object_id);
        if (!TextUtils.isEmpty(param1))
            params.put("param1", param1);
        if (!TextUtils.isEmpty(param2))
            params.put("param2", param2);
        if (!TextUtils.isEmpty(param3))
            params.put("param3", param3);
        if (!TextUtils.isEmpty(extra))
            params.put("extra", extra);
        OkHttpUtils.post().url(UrlCat.URL_EVENTLOG_CREATE).params(params).tag(tag).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 获取打折信息
     */
    public static void getDiscountInfo(String source_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // source_id is put as given, and the request has no Accept header.
        params.put("source_id", source_id);
        OkHttpUtils.get().url(UrlCat.URL_DISCOUNT_INFO).params(params).build().execute(callback);
    }

    /**
     * 商品信息
     */
    public static void getGoodsList(String magazine_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The magazine_id argument goes out under the key type.
        params.put("type", magazine_id);
        OkHttpUtils.get().url(UrlCat.URL_GOODS_LIST).params(params).build().execute(callback);
    }

    /**
     * 创建笔记
     */
    public static void createNote(Object tag, String username, String content, String sync, String notesid, String articleId, String columnId, String issueId, String specialId,
                                  Callback callback) {
        // Raw Map; all values are still Strings.
        Map params = getSystemParams();
        params.put("username", username);
        params.put("content", content);
        params.put("sync", sync);
        // ctime is the current time in whole seconds. currentTimeMillis() / 1000 is long division,
        // so 12345678 ms gives "12345".
        params.put("ctime", "" + System.currentTimeMillis() / 1000);
        if (!TextUtils.isEmpty(notesid))
            params.put("notesid", notesid);
        // articleId is sent as articleid with no underscore, while the other ids use column_id,
        // issue_id and special_id.
        if (!TextUtils.isEmpty(articleId))
            params.put("articleid", articleId);
        if (!TextUtils.isEmpty(columnId))
            params.put("column_id", columnId);
        if (!TextUtils.isEmpty(issueId))
            params.put("issue_id", issueId);
        if (!TextUtils.isEmpty(specialId))
            params.put("special_id", specialId);
        OkHttpUtils.post().url(UrlCat.URL_NOTE_CREATE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 修改笔记
     */
    public static void updateNote(Object tag, String username, String content, String sync, String notesid, String articleId, String columnId, String issueId, String specialId,
                                  Callback callback) {
        // Same keys as createNote, including a fresh ctime. notesid, when non-empty, names the
        // note to change, and the endpoint differs.
        Map params = getSystemParams();
        params.put("username", username);
        params.put("content", content);
        params.put("sync", sync);
        params.put("ctime", "" + System.currentTimeMillis() / 1000);
        if (!TextUtils.isEmpty(notesid))
            params.put("notesid", notesid);
        if (!TextUtils.isEmpty(articleId))
            params.put("articleid", articleId);
        if (!TextUtils.isEmpty(columnId))
            params.put("column_id", columnId);
        if (!TextUtils.isEmpty(issueId))
            params.put("issue_id", issueId);
        if (!TextUtils.isEmpty(specialId))
            params.put("special_id", specialId);
        OkHttpUtils.post().url(UrlCat.URL_NOTE_UPDATE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 删除笔记
     */
    public static void deleteNote(Object tag, String notesid, Callback callback) {
        Map<String, String> params = getSystemParams();
        // notesid is omitted when empty, and the delete is sent as a GET.
        if (!TextUtils.isEmpty(notesid))
            params.put("notesid", notesid);
        OkHttpUtils.get().url(UrlCat.URL_NOTE_DELETE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 我的笔记列表
     */
    public static void getMyNotes(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // last_id is put without an empty check.
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_NOTES).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取css样式接口
     */
    public static void getCssZip(Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, with no header or tag.
        OkHttpUtils.get().url(UrlCat.URL_CSS).params(params).build().execute(callback);
    }


    //热词搜索
    public static void getHotSearch(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // action is fixed to hotsearch.
        params.put("action", "hotsearch");
        OkHttpUtils.get().url(UrlCat.URL_NEW_HOTSEARCH).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 专题
     */
    public static void getTopTheme(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, asking for v2 responses.
        OkHttpUtils.get().url(UrlCat.URL_TOP_THEME).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 新搜索列表
     *
     * @param type 搜索类型
     */
    public static void getNewSearch(Object tag, String page, String key, int type, String source_id, Callback callback) {
        // Raw Map. key + "" turns a null key into the text "null", and type 2 becomes "2"; page
        // and source_id are put as given.
        Map params = getSystemParams();
        params.put("page", page);
        params.put("keyword", key + "");
        params.put("type", type + "");
        params.put("source_id", source_id);
        OkHttpUtils.get().url(UrlCat.URL_NEW_SEARCH).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /**
     * 活动的列表
     */
    public static void getActivityList(Context tag, String activity_id, Callback callback) {
        // The Context argument is used only as the request tag, and activity_id is omitted when
        // empty.
        Map<String, String> params = getSystemParams();
        if (!TextUtils.isEmpty(activity_id)) {
            params.put("activity_id", activity_id);
        }
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_LIST).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 活动弹框
     */
    public static void getActivityPopup(Context tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_POPUP).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 活动行为记录，仅登录时发送
     */
    public static void sendConductRecord(Context tag, int conduct_id, int type, Callback callback) {
        // Returns before building anything when no session is stored, so the callback is never
        // invoked in that case and callers cannot wait on it for logged-out users.
        if (!SharedPreferencesOpt.isLogin()) return;
        Map<String, String> params = getSystemParams();
        params.put("conduct_id", String.valueOf(conduct_id));
        params.put("type", String.valueOf(type));
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_RECORD).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取优惠券id
     */
    public static void getActivityCouponRandom(Context tag, String activity_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // activity_id is put as given, and the request asks for v2 responses.
        params.put("activity_id", activity_id);
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_COUPON_RANDOM).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 我的优惠券列表
     */
    public static void getActivityCouponMy(Context tag, String couponStatus, Callback callback) {
        Map<String, String> params = getSystemParams();
        // coupon_status comes straight from couponStatus.
        params.put("coupon_status", couponStatus);
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_COUPON_MY).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 品牌首页
     */
    public static void getMagazineBrandHome(Context tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // This overload asks for v5, while the tag_id overload below posts to the same URL with
        // v2.
        OkHttpUtils.post().url(UrlCat.URL_MAGAZINE_BRAND_HOME).tag(tag).params(params).addHeader(Accept, AcceptV5).build().execute(callback);
    }

    /**
     * 品牌首页，按标签
     */
    public static void getMagazineBrandHome(Context tag, String tag_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // tag_id is a request parameter, separate from the Context tag attached to the request.
        params.put("tag_id", tag_id);
        OkHttpUtils.post().url(UrlCat.URL_MAGAZINE_BRAND_HOME).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 关注品牌
     */
    public static void getMagazineBrandMy(Context tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, with the v5 header.
        OkHttpUtils.post().url(UrlCat.URL_MAGAZINE_MYBRAND_MY).tag(tag).params(params).addHeader(Accept, AcceptV5).build().execute(callback);
    }

    /**
     * 品牌详情
     */
    public static void getMagazineBrandDetail(Context tag, String brand_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // brand_id is the only added key.
        params.put("brand_id", brand_id);
        OkHttpUtils.post().url(UrlCat.URL_MAGAZINE_BRAND_DETAIL).tag(tag).params(params).addHeader(Accept, AcceptV5).build().execute(callback);
    }

    /**
     * 品牌下，文章列表；sort 为 -1 时不传
     */
    public static void getMagazineBrandArticleList(Context tag, String brand_id, String column_id, String last_id, int sort, Callback callback) {
        // Raw Map; sort is turned into text by string concatenation.
        Map params = getSystemParams();
        params.put("brand_id", brand_id);
        params.put("last_id", last_id);
        params.put("column_id", column_id);
        // A sort of -1 means no sort key, and sort 1 sends sort="1". page_size is fixed at 20, as
        // in getUserFavorite.
        if (sort != -1) {
            params.put("sort", "" + sort);
        }
        params.put("page_size", "20");
        OkHttpUtils.post().url(UrlCat.URL_MAGAZINE_BRANDARTICLE_LIST).tag(tag).params(params).addHeader(Accept, AcceptV5).build().execute(callback);
    }

    /**
     * 获取设置界面，文章界面的反馈内容
     */
    public static void getSettingFilterurl(Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, as a GET with no header or tag.
        OkHttpUtils.get().url(UrlCat.URL_SETTING_FILTERURL).params(params).build().execute(callback);
    }

    /**
     * 创建余额支付订单
     */
    public static void getBalanceCjorder(Object tag, String goods_id, String coupon_id, String payment_type, String article_id, String begin_timestamp, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("goods_id", goods_id);
        params.put("payment_type", payment_type);
        params.put("article_id", article_id);
        params.put("coupon_id", coupon_id);
        // begin_timestamp follows the same rule as in getOrderCreate: empty or null is omitted.
        if (!TextUtils.isEmpty(begin_timestamp)) {
            params.put("begin_timestamp", begin_timestamp);
        }
        // pay_type is fixed to balance. Unlike most other create-order calls, no User-Agent header
        // is added.
        params.put("pay_type", "balance");
        OkHttpUtils.post().url(UrlCat.URL_BALANCE_CJORDER).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    /**
     * 生成支付宝支付订单
     */
    public static void aliCjOrderCreate(Object tag, String goods_id, String coupon_id, String payment_type, String article_id, String open_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("goods_id", goods_id);
        params.put("coupon_id", coupon_id);
        params.put("payment_type", payment_type);
        params.put("article_id", article_id);
        params.put("open_id", open_id);
        // The Config flag picks the QR variant of the endpoint. Both branches send the same
        // params, v3 header and User-Agent.
        if (Config.IS_IFLYTEK) {
            OkHttpUtils.post().url(UrlCat.URL_ALI_CJ_ORDER_CREATE_QR).tag(tag).params(params).addHeader(Accept, AcceptV3).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
        } else {
            OkHttpUtils.post().url(UrlCat.URL_ALI_CJ_ORDER_CREATE).tag(tag).params(params).addHeader(Accept, AcceptV3).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
        }
    }

    /**
     * 微信支付订单创建
     */
    public static void wechatCjOrderCreate(Object tag, String goods_id, String coupon_id, String payment_type, String article_id, String open_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("goods_id", goods_id);
        params.put("coupon_id", coupon_id);
        params.put("payment_type", payment_type);
        params.put("article_id", article_id);
        params.put("open_id", open_id);
        // Only the non-flag branch adds pay_type, so the QR endpoint receives the five order
        // fields without it.
        if (Config.IS_IFLYTEK) {
            OkHttpUtils.post().url(UrlCat.URL_WECHAT_CJ_ORDER_CREATE_QR).tag(tag).params(params).addHeader(Accept, AcceptV3).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
        } else {
            params.put("pay_type", "wetChat");
            OkHttpUtils.post().url(UrlCat.URL_WECHAT_CJ_ORDER_CREATE).tag(tag).params(params).addHeader(Accept, AcceptV3).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
        }
    }


    /**
     * 根据商品取关联优惠券
     */
    public static void getActivityCouponMap(Object tag, String goods_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // goods_id is posted with both the v2 header and the User-Agent.
        params.put("goods_id", goods_id);
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_COUPON_MAP).tag(tag).params(params).addHeader(Accept, AcceptV2).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 根据券取关联的商品
     */
    public static void getActivityCouponJsonAssociat(Context tag, String coupon_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // coupon_id is the only added key, and the Context serves as the tag.
        params.put("coupon_id", coupon_id);
        OkHttpUtils.post().url(UrlCat.URL_ACTIVITY_COUPON_ASSOCIAT).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 我的购买记录
     */
    public static void getCjOrderList(Context tag, String order_type, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Paged by last_id with the v3 header.
        params.put("last_id", last_id);
        OkHttpUtils.post().url(UrlCat.URL_CJ_ORDER_LIST).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    /**
     * 获取设置界面，活动界面的的配置
     */
    public static void getSettingActivity(Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, as a GET.
        OkHttpUtils.get().url(UrlCat.URL_SETTING_ACTIVITY).params(params).build().execute(callback);
    }

    /**
     * 生成订单华为版本
     */
    public static void createHWPayOrder(Object tag, String goods_id, String coupon_id, String article_id, String openId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // No payment_type key, unlike createPayOrder. The four ids are put as given, with v2 and
        // User-Agent headers.
        params.put("goods_id", goods_id);
        params.put("coupon_id", coupon_id);
        params.put("article_id", article_id);
        params.put("open_id", openId);
        OkHttpUtils.post().url(UrlCat.URL_HW_ORDER_CREATE).tag(tag).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).addHeader(Accept, AcceptV2).build().execute(callback);
    }


    /* -------------视频相关接口-------------*/

    /***
     *视频推荐
     */
    public static void getVideoRecommend(String last_id, String type_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        // type_id goes out under the key column_id.
        params.put("column_id", type_id);
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_VIDEO_RECOMMEND).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 视频列表 - 直播切换
     */
    public static void getVideoLiveChange(String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The live-switch list asks for v1, while the original and live lists below ask for v4.
        params.put("last_id", last_id);
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_VIDEO_LIVE_CHANGE).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 视频列表 - 原创
     */
    public static void getVideoOriginal(String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // last_id is put without an empty check; the request is a POST with no tag.
        params.put("last_id", last_id);
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_VIDEO_ORIGINAL).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 视频列表 - 直播
     */
    public static void getVideoLive(String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same shape as getVideoOriginal, sent to the live endpoint.
        params.put("last_id", last_id);
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_VIDEO_LIVE).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 获得直播的详情
     */
    public static void getLiveDetail(String live_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // live_id is sent as a GET with the v1 header.
        params.put("live_id", live_id);
        OkHttpUtils.get().url(UrlCat.URL_LIVE_DETAIL).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 获得直播的请求地址
     */
    public static void getLivePlayUrl(String live_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same parameters as getLiveDetail, sent to the play-address endpoint.
        params.put("live_id", live_id);
        OkHttpUtils.get().url(UrlCat.URL_LIVE_PLAY_URL).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 获得图文直播内容列表
     */
    public static void getPicMsgList(boolean descending, String live_id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // live_id and last_id are put without empty checks.
        params.put("live_id", live_id);
        params.put("last_id", last_id);
        // 排序方式，asc，升序；desc，降序
        params.put("sort", descending ? "desc" : "asc");
        OkHttpUtils.get().url(UrlCat.URL_LIVE_PIC_CONTENT_LIST).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 获取视频直播评论列表
     */
    public static void getLiveComments(String live_id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Paged by last_id; both keys are put as given.
        params.put("live_id", live_id);
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_LIVE_COMMENTS).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 创建视频直播评论
     */
    public static void createLiveComment(String live_id, String content, String subtopic_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("live_id", live_id);
        params.put("content", content);
        // subtopic_id is put even when empty, unlike getLiveHome, which omits it.
        params.put("subtopic_id", subtopic_id);

        OkHttpUtils.post().url(UrlCat.URL_LIVE_COMMENT_CREATE).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 预约直播接口
     */
    public static void subscribeLive(String liveId, Callback callback) {
        // Reads the device id through CaijingApplication.getContext() instead of the static field.
        // It is the same PublicUtils call getSystemParams uses for udid and uuid, and the result
        // is sent again as device_id.
        String device_id = PublicUtils.getDeviceId(CaijingApplication.getContext());
        Map<String, String> params = getSystemParams();
        params.put("live_id", liveId);
        params.put("device_id", device_id);
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_LIVE_SUB).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }


    /** -------------------------------------财经号接口相关-------------------------------------**/


    /***
     * 最新列表
     */
    public static void getCaijingLatestList(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        params.put("m_os", "1");
        // Same device_info agreement rule as getAppStart, combined with the v4 header.
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_LATEST).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /**
     * 热点列表
     */
    public static void getCaijingHotList(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        params.put("m_os", "1");
        // Identical to getCaijingLatestList except for the endpoint.
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_HOT).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 作者的文章
     */
    public static void getCaijingDetail(Object tag, String auth_id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        // auth_id goes out under the key caijinghao_id.
        params.put("caijinghao_id", auth_id);
        params.put("m_os", "1");
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_DETAIL).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 机构投资者入口
     */
    public static void getInvestorPage(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // last_id is the only added key, with the v3 header.
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_INVESTOR_PAGE).tag(tag).params(params).addHeader(Accept, AcceptV3).build().execute(callback);
    }

    /***
     * 自选页面内容
     */
    public static void getSelectionPage(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, with the v2 header.
        OkHttpUtils.get().url(UrlCat.URL_SELECTION_PAGE).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 自选页文章列表接口
     */
    public static void getSelectionArticles(Object tag, String selection_id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // selection_id goes out under the plain key id.
        params.put("id", selection_id);
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_SELECTION_ARTICLES).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 关注接口
     */
    public static void caijingFollow(Object tag, String caijinghao_id, String follow_event, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("caijinghao_id", caijinghao_id);
        // follow_event goes out as status. m_os is added, but device_info is not.
        params.put("status", follow_event);
        params.put("m_os", "1");
        OkHttpUtils.post().url(UrlCat.URL_CAIJING_FOLLOW).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 关注列表
     */
    public static void getCaijingFollowList(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        // Same keys as the home variant below except device_info, and it asks for v1 instead of
        // v4.
        params.put("m_os", "1");
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_FOLLOW_LIST).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 关注列表(首页)
     */
    public static void getCaijingHomeFollowList(Object tag, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        params.put("m_os", "1");
        // The home follow list adds the device_info agreement rule and asks for v4.
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_HOME_FOLLOW_LIST).tag(tag).params(params).addHeader(Accept, AcceptV4).build().execute(callback);
    }

    /***
     * 推荐列表
     */
    public static void getCaijingRecommendList(Object tag, String last_id, String isVideo, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", last_id);
        // isVideo is sent unchanged under the key type.
        params.put("type", isVideo);
        params.put("m_os", "1");
        OkHttpUtils.get().url(UrlCat.URL_CAIJING_RECOMMEND_LIST).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 视频播放位置记录
     */
    public static void sendVideoPlayRecord(Object tag, String video_id, String progress, Callback callback) {
        Map<String, String> params = getSystemParams();
        // video_id goes out as article_id and progress as time, in a GET.
        params.put("article_id", video_id);
        params.put("time", progress);
        OkHttpUtils.get().url(UrlCat.URL_VIDEO_PLAY_).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /***
     * 获取评论人的用户信息
     */
    public static void getCommentUserInfo(Object tag, String commentUserId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // user_id here is the commenter's id and replaces the logged-in user's id from the common
        // params. The logged-in id, when stored, moves to login_id: viewer 10 opening commenter 42
        // sends user_id=42 and login_id=10.
        params.put("user_id", commentUserId);
        if (!TextUtils.isEmpty(SharedPreferencesOpt.getUserId())) {
            params.put("login_id", SharedPreferencesOpt.getUserId());
        }
        OkHttpUtils.get().url(UrlCat.URL_COMMENT_USER_INFO).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    public static void getOrderState(String orderId, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("order_id", orderId);
        // order_id is posted with the v2 header and no tag.
        OkHttpUtils.post().url(UrlCat.URL_ORDER_STATE).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 获取客服消息
     *
     * @param firstId 为"0"时不传
     * @param lastId  为"0"时不传
     */
    public static void getServiceMsg(String firstId, String lastId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // "0" omits the key. Any other value, including null, fails the equals check and is put.
        // firstId "0" with lastId "57" sends only last_id="57".
        if (!"0".equals(firstId)) {
            params.put("first_id", firstId);
        }
        if (!"0".equals(lastId)) {
            params.put("last_id", lastId);
        }
        OkHttpUtils.post().url(UrlCat.URL_SERVER_MESSAGE).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 客服消息发送
     */
    public static void sendServiceMsg(String text, String img, String phone, String msgType, int img_width, int img_height, String lastId, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Every message field is put unconditionally. The image size ints become text, so 640 by
        // 480 gives "640" and "480".
        params.put("content", text);
        params.put("files", img);
        params.put("contact", phone);
        params.put("type", msgType);
        params.put("last_id", lastId);
        params.put("img_width", String.valueOf(img_width));
        params.put("img_height", String.valueOf(img_height));
        // device_info follows the same agreement rule as getAppStart.
        if (SharedPreferencesOpt.isAgreeProto()) {
            params.put("device_info", GsonUtil.toJson(AppSingleInstance.getInstance().initAppDeviceInfo()));
        } else {
            params.put("device_info", "");
        }
        OkHttpUtils.post().url(UrlCat.URL_SEND_MESSAGE).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 获取ossToken
     */
    public static void getOssUploadToken(Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, with the v1 header.
        OkHttpUtils.get().url(UrlCat.URL_OSS_STSTOKEN).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /**
     * 获取客服消息的个数
     */
    public static void getMsgCount(Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, with the v1 header.
        OkHttpUtils.get().url(UrlCat.URL_SERVER_MESSAGE_COUNT).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /**
     * 华为支付成功之后回调给服务器端校验签名
     *
     * @param purchaseData      支付数据
     * @param purchaseSignature 支付签名
     */
    public static void checkHuaweiSign(String purchaseData, String purchaseSignature, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Sends the purchase signature and data back with a fixed pay_type value. No Accept header
        // or tag is added.
        params.put("sign", purchaseSignature);
        params.put("data", purchaseData);
        params.put("pay_type", "huaweiV2");
        OkHttpUtils.post().url(UrlCat.URL_CREATE_ORDER_NEW).params(params).build().execute(callback);
    }

    /**
     * 商品查询
     */
    public static void getGoodsDetail(String goods_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // goods_id is the only added key.
        params.put("goods_id", goods_id);
        OkHttpUtils.post().url(UrlCat.URL_GET_GOODS_DETAIL).params(params).build().execute(callback);
    }

    /**
     * 查询购买项
     *
     * @param brand_id   品牌id
     * @param article_id 文章id
     */
    public static void getGoodsListNew(String type, String brand_id,String article_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // type, brand_id and article_id are put without empty checks, with the v2 header.
        params.put("type", type);
        params.put("brand_id", brand_id);
        params.put("article_id",article_id);
        OkHttpUtils.post().url(UrlCat.URL_GET_GOODS_LIST).params(params).addHeader(Accept,AcceptV2).build().execute(callback);
    }

    /**
     * 获取每日推荐首页
     */
    public static void getDailyRecommend(Object tag, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Common params only, as a tagged POST.
        OkHttpUtils.post().url(UrlCat.URL_GET_DAILY_RECOMMEND).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取每日推荐列表
     *
     * @param sourceId 当前杂志 id
     * @param lastId   最后获取数据的 id
     * @param type     请求数据类型
     * @param limit    每页数据条数
     */
    public static void getDailyRecommendMore(Object tag, String sourceId, String lastId, int type, int limit, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("source_id", sourceId);
        params.put("last_id", lastId);
        // type and limit are ints rendered as decimal text, so limit 10 becomes "10".
        params.put("type", String.valueOf(type));
        params.put("limit", String.valueOf(limit));
        OkHttpUtils.post().url(UrlCat.URL_GET_DAILY_RECOMMEND_MORE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取课程信息
     *
     * @param sourceId 当前杂志 id
     * @param lastId   最后获取数据的 id
     * @param type     请求数据类型
     * @param limit    每页数据条数
     */
    public static void getCourseInfo(Object tag, String sourceId, String lastId, int type, int limit, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same four keys as getDailyRecommendMore, posted to the course endpoint.
        params.put("source_id", sourceId);
        params.put("last_id", lastId);
        params.put("type", String.valueOf(type));
        params.put("limit", String.valueOf(limit));
        OkHttpUtils.post().url(UrlCat.URL_GET_COURSE_INFO).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 获取专栏列表更多
     *
     * @param lastId 最后获取数据的 id
     * @param limit  每页数据条数
     */
    public static void getColumnMore(Object tag, String lastId, int limit, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("last_id", lastId);
        // limit is turned into text the same way as in getDailyRecommendMore.
        params.put("limit", String.valueOf(limit));
        OkHttpUtils.post().url(UrlCat.URL_GET_COLUMN_MORE).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 规则校验功能
     */
    public static void getValidCode(Object tag, String mobile, String key, Callback callback) {
        Map<String, String> params = getSystemParams();
        // key and mobile are posted with the v1 header.
        params.put("key", key);
        params.put("mobile", mobile);
        OkHttpUtils.post().url(UrlCat.URL_GET_VALID_CODE).tag(tag).params(params).addHeader(Accept,AcceptV1).build().execute(callback);
    }

    /**
     * 校验信息加密后提交
     */
    public static void getCommitValidInfo(Object tag, String mobile, String originMobile, String number, String type, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The four fields are wrapped in a ValidBean, serialized with Gson and encrypted with
        // AESCrypt into a single data value.
        ValidBean dataBean = new ValidBean(mobile, originMobile, number, type);
        try {
            String jsonData = new AESCrypt().encrypt(GsonUtil.toJson(dataBean));
            params.put("data", jsonData);
        } catch (Exception e) {
            // On failure the stack trace is printed and the request is still posted, without a
            // data key.
            e.printStackTrace();
        }
        OkHttpUtils.post().url(UrlCat.URL_COMMIT_VALID_INFO).tag(tag).params(params).addHeader(Accept,AcceptV2).build().execute(callback);
    }

    /**
     * 根据推送消息进入独立的每夕页面，其中ID为每夕的ID
     */
    public static void getEveningPage(Object tag, int id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The int id becomes decimal text.
        params.put("id", String.valueOf(id));
        OkHttpUtils.get().url(UrlCat.URL_DAILY_EVENING_PAGE).tag(tag).params(params).addHeader(Accept, AcceptV1).build().execute(callback);
    }

    /** -------------------------------------旧版接口-------------------------------------**/

    /**
     * 文章详情（旧版，data 为 ArticlesEntity）
     */
    public static void getCmsArticleDetail(Object tag, String id, String column_id, String issue_id, String special_id, String from, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same optional keys as getArticleDetail minus from_article_id, with no Accept or ostype
        // header.
        params.put("id", id);
        if (!TextUtils.isEmpty(column_id))
            params.put("column_id", column_id);
        if (!TextUtils.isEmpty(issue_id))
            params.put("issue_id", issue_id);
        if (!TextUtils.isEmpty(special_id))
            params.put("special_id", special_id);
        if (!TextUtils.isEmpty(from))
            params.put("from", from);
        OkHttpUtils.get().url(UrlCat.URL_CMS_ARTICLE_DETAIL).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 爆料详情
     */
    public static void getHotCommentDetail(String id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // id is put as given in a GET with no header or tag.
        params.put("id", id);
        OkHttpUtils.get().url(UrlCat.URL_HOT_COMMENT_DETAIL).params(params).build().execute(callback);
    }

    /**
     * 快讯、爆料下面的评论，idKey 为对象 id 的参数名（flashId、forwardestId）
     */
    public static void getCommentList(Object tag, String idKey, String id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // idKey is used verbatim as the parameter name, so a key equal to a common param such as
        // channel would overwrite it.
        params.put(idKey, id);
        if (!TextUtils.isEmpty(last_id))
            params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_NEWS_LISTCOMMENT).tag(tag).params(params).addHeader(Accept, AcceptV2).build().execute(callback);
    }

    /**
     * 快讯、爆料的评论接口，idKey 为对象 id 的参数名
     */
    public static void sendComment(String idKey, String id, String content, String username, String password, String pid, Callback callback) {
        Map<String, String> params = getSystemParams();
        // Same URL as the article sendComment overload, with idKey naming the target field.
        // Identity comes only from the session fields in the common params.
        params.put(idKey, id);
        params.put("content", content);
        if (!TextUtils.isEmpty(pid))
            params.put("pid", pid);
        OkHttpUtils.post().url(UrlCat.URL_CMS_CREATE).params(params).addHeader("User-Agent", HttpsUtils.getUserAgent()).build().execute(callback);
    }

    /**
     * 图文直播内容（标题、简介和内容列表）
     */
    public static void getLiveContent(Object tag, String live_id, String last_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // live_id and last_id are put as given.
        params.put("live_id", live_id);
        params.put("last_id", last_id);
        OkHttpUtils.get().url(UrlCat.URL_LIVE_CONTENT).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 微吼专辑下某一期的回看片段
     */
    public static void getLiveFragment(Object tag, String subtopic_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // subtopic_id is the only added key.
        params.put("subtopic_id", subtopic_id);
        OkHttpUtils.get().url(UrlCat.URL_LIVE_FRAGMENT).tag(tag).params(params).build().execute(callback);
    }

    /**
     * 某一期杂志的文章列表（旧版）
     */
    public static void getMagazineArticlesList(String username, String password, String action, String issue_id, Callback callback) {
        Map<String, String> params = getSystemParams();
        // action comes from the caller, and password replaces the session password in the common
        // map.
        params.put("username", username);
        params.put("password", password);
        params.put("action", action);
        params.put("issue_id", issue_id);
        OkHttpUtils.get().url(UrlCat.URL_MAGAZINE_ARTICLES).params(params).build().execute(callback);
    }

    /**
     * 杂志期刊列表（旧版），fields 为要带回的字段
     */
    public static void getPeriodical(String source_id, String fields, String type, String page, Callback callback) {
        Map<String, String> params = getSystemParams();
        // page is passed as a string, with no conversion.
        params.put("source_id", source_id);
        params.put("fields", fields);
        params.put("type", type);
        params.put("page", page);
        OkHttpUtils.get().url(UrlCat.URL_PERIODICAL).params(params).build().execute(callback);
    }

    /**
     * 用户的兑换码和权限
     */
    public static void getUserCDKey(String username, String password, Callback callback) {
        Map<String, String> params = getSystemParams();
        // The caller's password replaces any session password.
        params.put("username", username);
        params.put("password", password);
        OkHttpUtils.get().url(UrlCat.URL_USER_CDKEY).params(params).build().execute(callback);
    }

    /**
     * 粉丝、好友列表，action 为 getfans 或 getfriend
     */
    public static void getUserRelation(String action, String username, String page, Callback callback) {
        Map<String, String> params = getSystemParams();
        // action, username and page are put as given in a GET.
        params.put("action", action);
        params.put("username", username);
        params.put("page", page);
        OkHttpUtils.get().url(UrlCat.URL_USER_RELATION).params(params).build().execute(callback);
    }

    /**
     * 添加好友
     */
    public static void addtUserRelation(String username, String password, String friend, Callback callback) {
        // Delegates with the action addfriend.
        postUserRelation("addfriend", username, password, friend, callback);
    }

    /**
     * 取消好友
     */
    public static void delectUserRelation(String username, String password, String friend, Callback callback) {
        // Delegates with the action delfriend.
        postUserRelation("delfriend", username, password, friend, callback);
    }

    /**
     * Shared POST for both friend operations. action, username, password and friend are put as
     * given, and the password replaces any session password in the common map.
     */
    private static void postUserRelation(String action, String username, String password, String friend, Callback callback) {
        Map<String, String> params = getSystemParams();
        params.put("action", action);
        params.put("username", username);
        params.put("password", password);
        params.put("friend", friend);
        OkHttpUtils.post().url(UrlCat.URL_USER_RELATION).params(params).build().execute(callback);
    }

}
