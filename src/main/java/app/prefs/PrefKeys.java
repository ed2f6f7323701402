/*
 * Holds preference key strings as implicitly public static final constants. AppSettings reads and
 * writes login and user info JSON under USER_LOGIN and USER_INFO_V3. Because these strings are the
 * stored keys themselves, changing one hides values already saved under the old string.
 */
package app.prefs;

public interface PrefKeys {

    String USER_LOGIN = "USER_LOGIN";
    String USER_INFO_V3 = "USER_INFO_V3";
    String CURRENT_USER_TYPE = "CURRENT_USER_TYPE";
    String LAST_APP_VERSION = "LAST_APP_VERSION";
    String AREA_VERSION = "AREA_VERSION";
    String BIZ_ACCOUNT = "BIZ_ACCOUNT";
    String BIZ_VISIT_LAST_TIME = "BIZ_VISIT_LAST_TIME";
    String RECOVER_LETTER = "RECOVER_LETTER";
    String BIZ_RECOVER_LETTER = "BIZ_RECOVER_LETTER";
    String RENT_OUT_CHAT_HINT = "RENT_OUT_CHAT_HINT";
    String RENT_IN_CHAT_HINT = "RENT_IN_CHAT_HINT";
    String IS_CLOSE_BALANCE_HINT = "IS_CLOSE_BALANCE_HINT";
    String LAST_READE_ROOMPROMOTION_DOC = "LAST_READE_ROOMPROMOTION_DOC";
    String LAST_APP_VERSION_CLICL_TIME = "LAST_APP_VERSION_CLICL_TIME";
    String USER_PROTOCOL_AGREE = "USER_PROTOCOL_AGREE";
    String IM_DATA_RECOVER = "IM_DATA_RECOVER";
}
