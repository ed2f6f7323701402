/*
 * Persists settings, cached server objects and counters in one private SharedPreferences file
 * through static helpers. init(Context) must run before any other call, because every accessor
 * goes through getPrefs, which throws NullPointerException while the shared handle is unset.
 * Writes use apply(), so the in-memory value changes at once and the disk write follows later.
 * Objects such as user info, login, city, init setting and terminal update are stored as JSON
 * strings and parsed back on read. Typed getters return a fixed default when a key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.json.JsonUtils;

import com.ixsavex.android.beans.dto.UserInfo;
import com.ixsavex.android.beans.dto.UserLogin;
import com.ixsavex.android.beans.dto.common.UpdateApp;
import com.ixsavex.android.beans.dto.init.InitSetting;
import com.ixsavex.android.beans.pojo.Area;

import java.util.Objects;


import repository.AreaRepository;

public class AppSettings {

    /**
     * Set by init and null until then; getPrefs turns that null into a NullPointerException with a
     * message.
     */
    public static SharedPreferences sharedPrefs;

    /**
     * Empty array serving as the monitor that getOrCreateDeviceId holds around its
     * check-and-create step.
     */
    public static final byte[] lock = new byte[]{};

    /**
     * Name of the preferences file opened in init; changing it starts from an empty file and
     * leaves every earlier saved value behind.
     */
    public static final String PREFS_NAME = "zuber";

    public static final String DEVICE_ID_KEY = "device_id";

    /**
     * These key strings are exactly what is written to storage, so altering one, spelling
     * included, makes values already saved under it unreachable.
     */
    public static final String INIT_VERSION_KEY = "INIT_VERSION";
    public static final String INIT_SETTING_KEY = "INIT_SETTING";
    public static final String INIT_TERMINAL_KEY = "init_terminal";
    public static final String LAST_VISIT_TIME_KEY = "LAST_VISITE_TIME";
    public static final String LAST_SUBSCRIBE_TIME_KEY = "LAST_SUBSCRIBE_TIME";
    public static final String CLICKED_REFRESH_HINT_KEY = "HAS_CLIKCK_REFRESH_HINT";
    public static final String VIEW_ROOMTYPE_HINT_KEY = "VIEW_ROOMTYPE_HINT";
    public static final String APP_USER_CITY_KEY = "APP_USER_CITY";
    public static final String IM_SPEAKER_OPENED_KEY = "IM_IS_SPEAKER_OPENED";
    public static final String SETTING_VOICE_KEY = "SETTING_IS_VOICE";
    public static final String SETTING_SHOCK_KEY = "SETTING_IS_SHOCK";
    public static final String SETTING_SMS_KEY = "SETTING_IS_SMS";
    public static final String CONTRACT_DESCRIBE_CACHE_KEY = "contract_describe_chache";
    public static final String APPOINT_INTRODUCTION_KEY = "APPOINT_INTRODUCTION";
    public static final String APPOINT_INTRODUCTION_TIME_KEY = "APPOINT_INTRODUCTION_TIME";
    public static final String ROOM_STATUS_MENU_KEY = "room_status_memu";
    public static final String ROOM_MANAGER_KEY = "biz_room_manager";
    public static final String UNREAD_COUNT_KEY = "UNREAD_COUNT";
    public static final String SALE_VISITOR_TIME_KEY = "SALE_VISITOR_TIME";
    public static final String AGENT_MODE_KEY = "AGENT_MODE";

    /**
     * Must run before any other method here, as every read and write goes through the handle
     * stored by this call.
     */
    public static synchronized void init(Context ctx) {
        sharedPrefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(){
        Objects.requireNonNull(sharedPrefs, "There is no call init().");
        return sharedPrefs;
    }

    public static void putBoolean(String key, boolean value){
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Reads the current value (0 when absent) and stores the sum, so with 3 stored, addInt(key, 2)
     * leaves 5. The sum wraps on int overflow. The key must hold an int, otherwise getInt throws
     * ClassCastException.
     */
    public static void addInt(String key, int value){
        int sou = getInt(key);
        getPrefs().edit().putInt(key, sou + value).apply();
    }

    public static void putInt(String key, int value){
        getPrefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value){
        getPrefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value){
        getPrefs().edit().putString(key, value).apply();
    }

    public static void remove(String key){
        getPrefs().edit().remove(key).apply();
    }

    public static UserInfo getUserInfo(){
        String json = getPrefs().getString(PrefKeys.USER_INFO_V3, null);
        if(TextUtils.isEmpty(json)) return null;
        // A missing or empty string gives null, and so does any exception while parsing, so a
        // corrupt stored value reads as no user.
        try {
            UserInfo ui = JsonUtils.getGson().fromJson(json, UserInfo.class);
            return ui;
        } catch (Exception e) {
            return null;
        }
    }

    public static void clearUserInfo(){
        getPrefs().edit().remove(PrefKeys.USER_INFO_V3).apply();
    }

    public static UserLogin getUserLogin() {
        String json = getPrefs().getString(PrefKeys.USER_LOGIN, null);
        if(TextUtils.isEmpty(json)) return null;
        // Unlike getUserInfo, nothing is caught here, so an exception thrown while parsing a
        // malformed stored value reaches the caller.
        return JsonUtils.getGson().fromJson(json, UserLogin.class);
    }

    public static void clearUserLogin(){
        getPrefs().edit().remove(PrefKeys.USER_LOGIN).apply();
    }

    public static void saveAppUserCity(Area area){
        // A null area is ignored, leaving any earlier saved city in place.
        if(area == null) return;
        String json = new JsonUtils().toJson(area);
        getPrefs().edit().putString(APP_USER_CITY_KEY, json).apply();
    }

    public static void saveUserInfo(UserInfo userInfo){
        // Null is ignored rather than clearing the key; clearUserInfo is the way to remove it.
        if(userInfo == null) return;
        String json = JsonUtils.getGson().toJson(userInfo);
        getPrefs().edit().putString(PrefKeys.USER_INFO_V3, json).apply();
    }

    public static void saveUserLogin(UserLogin userLogin){
        if(userLogin == null) return;
        String json = JsonUtils.getGson().toJson(userLogin);
        getPrefs().edit().putString(PrefKeys.USER_LOGIN, json).apply();
    }

    /**
     * Stores the text and, in a separate edit, the current time; getAppointIntroduction reads that
     * time back as the save time.
     */
    public static void saveAppointIntroduction(String info){
        getPrefs().edit().putString(APPOINT_INTRODUCTION_KEY, info).apply();
        getPrefs().edit().putLong(APPOINT_INTRODUCTION_TIME_KEY, System.currentTimeMillis()).apply();
    }

    public static void saveRoomManager(int roomManager){
        getPrefs().edit().putInt(ROOM_MANAGER_KEY, roomManager).apply();
    }

    public static void saveBizUrl(String bizUrl){
        putString("biz_url", bizUrl);
    }




    /**
     * Reads false until markViewRoomTypeHint has stored true.
     */
    public static boolean isViewRoomTypeHintShown(){
        return getPrefs().getBoolean(VIEW_ROOMTYPE_HINT_KEY, false);
    }

    /**
     * Defaults to true when never saved, so the first toggleSpeaker call stores false.
     */
    public static boolean isSpeakerOpened(){
        return getPrefs().getBoolean(IM_SPEAKER_OPENED_KEY, true);
    }

    public static void toggleSpeaker(){
        boolean isOpened = isSpeakerOpened();
        getPrefs().edit().putBoolean(IM_SPEAKER_OPENED_KEY, !isOpened).apply();
    }

    /**
     * The voice, shock and sms settings all read true until a value is saved.
     */
    public static boolean isVoiceEnabled(){
        return getPrefs().getBoolean(SETTING_VOICE_KEY, true);
    }

    public static boolean isSettingShock(){
        return getPrefs().getBoolean(SETTING_SHOCK_KEY, true);
    }

    public static boolean isSettingSms(){
        return getPrefs().getBoolean(SETTING_SMS_KEY, true);
    }

    public static void saveSettingVoice(boolean voice){
        getPrefs().edit().putBoolean(SETTING_VOICE_KEY, voice).apply();
    }

    public static void saveSettingShock(boolean shock){
        getPrefs().edit().putBoolean(SETTING_SHOCK_KEY, shock).apply();
    }

    public static void saveSettingSms(boolean sms){
        getPrefs().edit().putBoolean(SETTING_SMS_KEY, sms).apply();
    }

    public static void saveContractDescribeCache(String describeCache){
        getPrefs().edit().putString(CONTRACT_DESCRIBE_CACHE_KEY, describeCache).apply();
    }

    public static String getAppointIntroduction(){
        // An empty or missing text gives null without looking at the time. A text saved without a
        // timestamp reads a time of 0, which makes the difference large and positive.
        String appointIntroduction = getPrefs().getString(APPOINT_INTRODUCTION_KEY, null);
        if(!TextUtils.isEmpty(appointIntroduction)){
            long time = getPrefs().getLong(APPOINT_INTRODUCTION_TIME_KEY, 0);
            // the threshold is negative, so any saved introduction is returned
            if((System.currentTimeMillis() - time) > -1702967296L ){
                return appointIntroduction;
            }
        }
        return null;
    }

    public static void saveClientUrl(String url){
        putString("client_url", url);
    }

    public static void saveLastVisitTime(long time){
        getPrefs().edit().putLong(LAST_VISIT_TIME_KEY, time).apply();
    }

    public static void saveLastSubscribeTime(long time){
        getPrefs().edit().putLong(LAST_SUBSCRIBE_TIME_KEY, time).apply();
    }

    public static void markViewRoomTypeHint(){
        getPrefs().edit().putBoolean(VIEW_ROOMTYPE_HINT_KEY, true).apply();
    }

    public static void saveInitSetting(InitSetting initSetting){
        // Serialized with a fresh JsonUtils instance, while user info and login go through the
        // shared JsonUtils.getGson().
        getPrefs().edit().putString(INIT_SETTING_KEY, new JsonUtils().toJson(initSetting)).apply();
    }

    public static void saveInitVersion(float initVersion){
        // Stored as a float, so this key must be read through getInitVersion; the int, long or
        // string getters would throw ClassCastException on it.
        getPrefs().edit().putFloat(INIT_VERSION_KEY, initVersion).apply();
    }

    public static void saveInitTerminal(UpdateApp updateApp){
        getPrefs().edit().putString(INIT_TERMINAL_KEY, new JsonUtils().toJson(updateApp)).apply();
    }

    public static float getInitVersion(){
        return getPrefs().getFloat(INIT_VERSION_KEY, 0);
    }

    /**
     * The stored value is parsed as Area JSON first. If parsing throws, the raw string is passed
     * to AreaRepository.findCity, and a match is saved back as JSON so later reads parse directly.
     * No stored value, or no match, gives null.
     */
    public static Area getAppUserCity(){
        String json = getPrefs().getString(APP_USER_CITY_KEY, null);
        if(!TextUtils.isEmpty(json)){ //直接读取整个对象
            try {
                return new JsonUtils().fromJson(json, Area.class);
            } catch (Exception ignore) {
                Area city = AreaRepository.findCity(json);
                if (city != null) {
                    saveAppUserCity(city);
                }
                return city;
            }
        }
        return null;
    }

    /**
     * Websocket, biz and client URLs are plain strings written by putString and read back as null
     * until saved.
     */
    public static String getWebsocketUrl(){
        return getStringOrDefault("websocket_url", null);
    }

    public static void saveWebsocketUrl(String bizUrl){
        putString("websocket_url", bizUrl);
    }

    public static String getBizUrl(){
        return getStringOrDefault("biz_url", null);
    }

    public static int getRoomManager(){
        // Reads 1 when no room manager value has been saved.
        return getPrefs().getInt(ROOM_MANAGER_KEY, 1);
    }

    /**
     * Handles the stored value like getAppUserCity, but every miss, including an empty key or an
     * unmatched fallback lookup, ends in AreaRepository.findCity(cityName).
     */
    public static Area getCityOrDefault(String cityName) {
        String json = getPrefs().getString(APP_USER_CITY_KEY, null);
        if (!TextUtils.isEmpty(json)) { //直接读取整个对象
            try {
                return new JsonUtils().fromJson(json, Area.class);
            } catch (Exception ignore) {
                Area city = AreaRepository.findCity(json);
                if (city != null) {
                    saveAppUserCity(city);
                    return city;
                }
            }
        }
        return AreaRepository.findCity(cityName);
    }

    /**
     * Uses a fixed city name as the fallback when no user city is stored or resolvable.
     */
    public static Area getDefaultCity(){
        return getCityOrDefault("上海市");
    }

    public static String getClientUrl(){
        return getStringOrDefault("client_url", null);
    }

    public static boolean getFlag(String key){
        return getFlagOrDefault(key, false);
    }

    public static boolean getFlagOrDefault(String key, boolean defaultValue){
        // A key saved with another type throws ClassCastException instead of returning the
        // default.
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static String getContractDescribeCache(){
        return getPrefs().getString(CONTRACT_DESCRIBE_CACHE_KEY, null);
    }

    public static UpdateApp getInitTerminal(){
        String json = getPrefs().getString(INIT_TERMINAL_KEY, null);
        if(TextUtils.isEmpty(json)) return null;
        return new JsonUtils().fromJson(json, UpdateApp.class);
    }

    public static InitSetting getInitSetting(){
        String setting = getPrefs().getString(INIT_SETTING_KEY, null);
        if(TextUtils.isEmpty(setting)) return null;
        return new JsonUtils().fromJson(setting, InitSetting.class);
    }

    public static long getLastVisitTime(){
        return getPrefs().getLong(LAST_VISIT_TIME_KEY, 0);
    }

    public static long getLastSubscribeTime(){
        return getPrefs().getLong(LAST_SUBSCRIBE_TIME_KEY, 0);
    }

    /**
     * Convenience getters where a missing string reads as null and a missing long or int reads as
     * 0.
     */
    public static String getString(String key){
        return getStringOrDefault(key, null);
    }

    public static long getLong(String key){
        return getLongOrDefault(key, 0);
    }

    public static long getLongOrDefault(String key, long defaultValue){
        return getPrefs().getLong(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue){
        return getPrefs().getString(key, defaultValue);
    }

    public static int getInt(String key){
        return getIntOrDefault(key, 0);
    }

    public static int getIntOrDefault(String key, int defaultValue){
        return getPrefs().getInt(key, defaultValue);
    }


    public static String getOrCreateDeviceId(){
        // Holding lock stops two threads from each seeing no id and writing different UUIDs.
        // apply() updates the in-memory value at once, so the next caller inside the block reads
        // the saved id.
        synchronized (lock) {
            String deviceId = getPrefs().getString(DEVICE_ID_KEY, null);
            if(deviceId == null) {
                // The id is random and stays fixed until this preference is removed or the file is
                // cleared.
                deviceId = java.util.UUID.randomUUID().toString();
                getPrefs().edit().putString(DEVICE_ID_KEY, deviceId).apply();
            }
            return deviceId;
        }
    }

    public static void setUnreadCount(float count){
        // Stored as a float, so this key must be read with getFloat; getInt or getLong on it
        // throws ClassCastException.
        getPrefs().edit().putFloat(UNREAD_COUNT_KEY, count).apply();
    }

    public static void setSaleVisitorTime(long time){
        getPrefs().edit().putLong(SALE_VISITOR_TIME_KEY, time).apply();
    }

    /**
     * This is the agent app, so agent mode holds unless the flag was stored as false.
     */
    public static boolean isAgentMode(){
        return getFlagOrDefault(AGENT_MODE_KEY, true);
    }

}
