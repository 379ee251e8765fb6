/*
 * Sets the API and passport base URLs once, in a static initializer, from the library's develop
 * flag and the stored is_test_mode and test-api values; later changes to those values apply only
 * when the class is next loaded.
 */
package com.teldevel.data;

import com.teldevel.utils.SharedPreferencesUtils;
import com.secc.library.android.common.Constants;

/**
 * 
 *         用于存储公共的URL请求
 * 
 */
public class UrlHost {

	public static final String HOST_ONLINE = "https://api.newsapp.example/";
	public static final String HOST_NEW = "https://api-new.newsapp.example/";
	public static final String API_HOST_PASSPORT_ONLINE = "https://passport.newsapp.example/";
	public static final String HOST_TEST = "http://api-new.test.newsapp.example/";
	public static final String API_HOST_PASSPORT_TEST = "http://passport.test.newsapp.example/";

	/**
	 * 根据是否为开发或测试模式设置HOST
	 */
	public static String API_HOST;
	public static String API_PASSPORT;

	static {
		boolean isTestMode = (boolean) SharedPreferencesUtils.get("is_test_mode", false);
		//开发或测试模式下，按 test-api 选择接口地址
		if (!Constants.DEVELOP_MODE && !isTestMode) {
			API_HOST = HOST_ONLINE;
			API_PASSPORT = API_HOST_PASSPORT_ONLINE;
		} else {
			// Here test-api defaults to 1; value 1 selects both test hosts, and any other value
			// selects the online API and passport hosts.
			int testApi = (int) SharedPreferencesUtils.get("test-api", 1);
			if (testApi == 1) {
				API_HOST = HOST_TEST;
			} else {
				API_HOST = HOST_ONLINE;
			}
			API_PASSPORT = testApi == 1 ? API_HOST_PASSPORT_TEST : API_HOST_PASSPORT_ONLINE;
		}
	}



}
