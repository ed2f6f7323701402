/*
 * Builds WeChat share messages (web pages, mini-program cards, plain text and images) and hands
 * them to the open-SDK handle held in api. register must run first, because every send method
 * dereferences api; each send also checks that WeChat is installed and otherwise shows a toast and
 * sends nothing. Thumbnails come from a given bitmap, from the launcher icon, or from a resource
 * or URL loaded asynchronously through Glide; in the Glide case the request is sent from the load
 * callback, and a failed load only shows a toast. Each request carries the current time in
 * milliseconds as its transaction id.
 */
package im.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixsavex.agent.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ImageUtils;
import app.util.ToastUtils;

import api.client.ApiClient;

/**
 * 微信分享
 */
public final class WeChatShare {

    /**
     * Side length in pixels of the square thumbnails made by loadLauncherThumb and
     * loadContractThumb.
     */
    public static final int THUMB_SIZE = 150;

    /**
     * Null until register is called, which assigns the SDK handle that every send method uses.
     */
    public IWXAPI api;

    /**
     * 缩放图片资源的尺寸
     *
     * @param src       源图片资源
     * @param recycle   是否回收源资源
     * @param newWidth  目标宽度
     * @param newHeight 目标高度
     * @return 图片资源对象
     */
    public static Bitmap scaleBitmap(Bitmap src, boolean recycle, int newWidth, int newHeight) {
        // 得到图片的宽，高
        int width = src.getWidth();
        int height = src.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled independently, so the aspect ratio is not kept: a 300x150 source
        // scaled to 80x80 uses factors 0.267 and 0.533.
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        // 得到新的图片
        Bitmap dest = Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
        // Recycle the source only when the caller no longer needs it; the share callbacks pass
        // false, which leaves the Glide-supplied bitmap intact.
        if (recycle) {
            src.recycle();
        }
        return dest;
    }

    public final Bitmap loadLauncherThumb(final Context context) {
        // 使用本地资源作为缩略图
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // Decodes the launcher icon, scales it to a 150x150 square, and recycles the decoded
        // original so that only the scaled copy is kept.
        Bitmap result = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        return result;
    }

    /**
     * Works like loadLauncherThumb but uses the contract drawable as its source.
     */
    public Bitmap loadContractThumb(final Context context) {
        // 使用本地资源作为缩略图
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.fragment_my_icon_contract);
        Bitmap result = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        return result;
    }

    /**
     * 注册
     *
     * @param context 上下文
     */
    public void register(final Context context) {
        // Creates the SDK handle with the app id and registers that id with WeChat; call this
        // before any share method.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 分享一个已存在的网页
     *
     * @param context     上下文
     * @param webpageUrl  网页地址
     * @param scene       Session or Timeline or Favorite
     * @param thumbBitmap 用于缩略图的位图对象
     * @param title       分享标题
     * @param description 分享内容
     */
    public void sendWebpage(final Context context, int scene, Bitmap thumbBitmap, final String webpageUrl, final String title, String description) {
        // The check runs before any message is built, so a missing app costs only the toast.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // The caller's bitmap is turned into PNG bytes by ImageUtils.toPngBytes with its flag set,
        // and those bytes become the message thumbData.
        msg.thumbData = ImageUtils.toPngBytes(thumbBitmap, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond clock, as text, is the transaction id, so two shares within the same
        // millisecond get the same id.
        req.transaction = System.currentTimeMillis() + "";
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * 使用现有的资源作为分享缩略图片资源
     *
     * @param context     App上下文
     * @param scene       Session or Timeline or Favorite
     * @param url         分享的URL
     * @param resId       缩略图片的资源Id
     * @param title       标题
     * @param description 描述
     */
    public void sendWebpageWithResThumb(final Context context, final int scene, final String url, int resId, final String title, final String description) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Loads the resource asynchronously, so the request is built and sent in onResourceReady
        // only after this method has returned; a failed load sends nothing.
        Glide.with(context).asBitmap().load(resId).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resourceBmp, @Nullable Transition<? super Bitmap> transition) {
                // Squashes the bitmap to 80x80 without recycling it, then fits it with
                // ImageUtils.compressToFitSize under a limit of 32 before attaching it as the
                // thumbnail.
                Bitmap bmp = scaleBitmap(resourceBmp, false, 80, 80);
                msg.setThumbImage(ImageUtils.compressToFitSize(bmp, 32, false));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = scene;
                req.transaction = System.currentTimeMillis() + "";
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only a toast is shown: no request is sent and the caller is not told.
                ToastUtils.showToast(context, "分享图片加载失败");
            }
        });
    }

    /**
     * 使用App的默认资源作为分享缩略图片
     *
     * @param context     App上下文
     * @param scene       Session or Timeline or Favorite
     * @param url         分享的URL
     * @param title       标题
     * @param description 描述
     */
    public void sendWebpageWithDefaultThumb(final Context context, final int scene, final String url, final String title, final String description) {
        // Uses the 150x150 launcher thumbnail and delegates to sendWebpage, which does the install
        // check, so the thumbnail is decoded even when WeChat is missing.
        Bitmap thumb = loadLauncherThumb(context);
        sendWebpage(context, scene, thumb, url, title, description);
    }

    /**
     * 使用现有的资源作为分享缩略图片
     *
     * @param context      App上下文
     * @param scene        Session or Timeline or Favorite
     * @param url          分享的URL
     * @param thumImageUrl 缩略图片的URL
     * @param title        标题
     * @param description  描述
     */
    public void sendWebpageWithUrlThumb(final Context context, final int scene, final String url, final String thumImageUrl, final String title, final String description) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }

        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // Identical to sendWebpageWithResThumb, except that the thumbnail is loaded from
        // thumImageUrl instead of a resource id.
        Glide.with(context).asBitmap().load(thumImageUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resourceBmp, @Nullable Transition<? super Bitmap> transition) {
                // Applies the same 80x80 squash and fit to 32 as the resource variant.
                Bitmap bmp = scaleBitmap(resourceBmp, false, 80, 80);
                msg.setThumbImage(ImageUtils.compressToFitSize(bmp, 32, false));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = scene;
                req.transaction = System.currentTimeMillis() + "";
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast(context, "分享图片加载失败");
            }
        });
    }

    public void shareText(final Context context, int scene, String text) {
        // 初始化一个 WXTextObject 对象，填写分享的文本内容
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }
        WXTextObject msgTxt = new WXTextObject();
        msgTxt.text = text;

        // 用 WXTextObject 对象初始化一个 WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage(msgTxt);
        // The text also fills the message description, so both carry the same string.
        msg.description = text;

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        req.transaction = System.currentTimeMillis() + "";

        // 调用api接口，发送数据到微信
        api.sendReq(req);
    }

    /**
     * Builds a mini-program card whose thumbnail comes from a local resource; userName selects the
     * mini-program and path selects the page to open inside it.
     */
    public void sendMiniProgramWithResThumb(final Context context, final int scene, final String url, int resId, final String title, final String description, final String path) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // An empty or null url is replaced with a fixed share page, so webpageUrl is never empty
        // here; sendMiniProgramWithUrlThumb passes url through unchanged.
        miniProgramObj.webpageUrl = TextUtils.isEmpty(url) ? "https://share.example/" : url;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = path;
        // Dev and preview environments mark the card as type 2 and others as type 0, matching
        // WeChatPay.launchMiniProgram.
        if (ApiClient.getInstance().isDevOrPreview()) {
            miniProgramObj.miniprogramType = 2;
        } else {
            miniProgramObj.miniprogramType = 0;
        }

        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;

        Glide.with(context).asBitmap().load(resId).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resourceBmp, @Nullable Transition<? super Bitmap> transition) {
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                // Unlike the web page shares, the loaded bitmap is not pre-scaled and is fitted
                // under a larger limit of 128.
                msg.setThumbImage(ImageUtils.compressToFitSize(resourceBmp, 128, false));

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = scene;
                req.transaction = System.currentTimeMillis() + "";
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast(context, "分享图片加载失败");
            }
        });
    }

    public void sendMiniProgramWithUrlThumb(final Context context, final int scene, final String url, final String thumImageUrl, final String title, final String description, final String path) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // url is used as given, with no fallback for empty values.
        miniProgramObj.webpageUrl = url;
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
        miniProgramObj.path = path;
        if (ApiClient.getInstance().isDevOrPreview()) {
            miniProgramObj.miniprogramType = 2;
        } else {
            miniProgramObj.miniprogramType = 0;
        }

        final WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;

        Glide.with(context).asBitmap().load(thumImageUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(@NonNull Bitmap resourceBmp, @Nullable Transition<? super Bitmap> transition) {
                // A failure while fitting the thumbnail is printed and swallowed, so the card is
                // still sent, just without the thumbnail.
                try {
                    msg.setThumbImage(ImageUtils.compressToFitSize(resourceBmp, 128, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                req.scene = scene;
                req.transaction = System.currentTimeMillis() + "";
                api.sendReq(req);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.showToast(context, "分享图片加载失败");
            }
        });
    }

    public void shareImage(final Context context, int scene, Bitmap bitmap) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLongToast(context, context.getString(R.string.login_wechat_not_install_wechat_app));
            return;
        }
        // The bitmap itself is wrapped as the image payload, and no separate thumbnail is set on
        // the message.
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = scene;
        req.transaction = System.currentTimeMillis() + "";
        api.sendReq(req);
    }
}
