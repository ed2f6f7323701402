/*
 * Holds the string keys used for the IM settings and the chat draft stored in preferences.
 */
package app.im;

public interface ImPreferenceKeys {
    String DB_NAME = "dbName";

    // 声音提醒
    String IS_SOUND_OPENED = "isSoundOpened";
    // 震动提醒
    String IS_SHOCK_OPENED = "isShockOpened";
    String IS_SPEAKER_OPENED = "isSpeakerOpened";
    // 短信提醒
    String IS_SMS_OPENED = "isSmsOpened";
    // 聊天草稿
    String IM_DRAFT = "imDraft";

    @Deprecated
    String CURSOR = "cursor";

}
