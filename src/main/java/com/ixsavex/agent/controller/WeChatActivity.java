/*
 * Gives contract screens one WeChatShare per activity, made on first use. It offers three ways to
 * send: a web page with the contract thumbnail, the same thing under the name shareLink, and a
 * mini program card into a chat.
 */
package com.ixsavex.agent.controller;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import im.config.WeChatShare;

/**
 * Base of the contract screens that share a contract to WeChat.
 */
public abstract class WeChatActivity extends ZuberActivity {

    /**
     * Registered with WeChat on first use.
     */
    public WeChatShare weChatShare;

    public WeChatShare getWeChatShare() {
        // Created and registered on the first share call only; later calls reuse the same instance
        // for the life of the activity.
        if (weChatShare == null) {
            weChatShare = new WeChatShare();
            weChatShare.register(this);
        }
        return weChatShare;
    }

    /**
     * Shares a web page with the contract icon as its thumbnail. scene is a WeChat scene, 0 being
     * a chat.
     */
    public void shareToWeChat(Context context, int scene, String url, String title, String description) {
        WeChatShare share = getWeChatShare();
        // The thumbnail is loaded again on every call and is not kept between shares.
        share.sendWebpage(context, scene, share.loadContractThumb(context), url, title, description);
    }

    public void shareLink(Context context, int scene, String url, String title, String description) {
        shareToWeChat(context, scene, url, title, description);
    }

    /**
     * Shares the page as the mini program card at path, into a chat.
     */
    public void shareMiniProgram(String url, int thumbResId, String title, String description, String path) {
        getWeChatShare().sendMiniProgramWithResThumb(this, SendMessageToWX.Req.WXSceneSession, url, thumbResId, title, description, path);
    }
}
