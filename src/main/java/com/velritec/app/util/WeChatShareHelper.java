/*
 * Shares a title, text, link and image to a WeChat conversation through the Umeng social SDK.
 * share registers the WeChat handlers on first use, builds the WeiXinShareContent, picks the image
 * source and posts the share. The listener receives the result, or an error status if any step
 * throws.
 */
package com.velritec.app.util;

import android.content.Context;

import com.velritec.app.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.StatusCode;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

/**
 * 微信分享
 */
public class WeChatShareHelper {
    private static final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");
    private static final UMSocialService loginService = UMServiceFactory.getUMSocialService("com.umeng.login");

    /**
     * Static flag so that the two platform handlers are added to the SDK only once per process.
     */
    private static boolean handlerRegistered = false;

    private static void registerWeChat(Context activity) {
        // 添加微信平台
        if (!handlerRegistered) {
            UMWXHandler wxHandler = new UMWXHandler(activity, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            wxHandler.addToSocialSDK();
            // 支持微信朋友圈
            UMWXHandler wxCircleHandler = new UMWXHandler(activity, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            // The second handler carries the circle flag, so WeChat Moments is registered as well
            // as conversations.
            wxCircleHandler.setToCircle(true);
            wxCircleHandler.addToSocialSDK();

            handlerRegistered = true;
        }
    }

    public static void share(Context activity, String title, String content, String imgPath, String targetUrl, final SocializeListeners.SnsPostListener mSnsPostListener) {
        try {
            registerWeChat(activity);
            // 设置微信好友分享内容
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(content);
            // 设置title
            weixinContent.setTitle(title);
            // 设置分享内容跳转URL
            weixinContent.setTargetUrl(targetUrl);
            // 设置分享图片
            UMImage umImage;
            // Picks the image source: null uses the bundled share_logo, a value starting with http
            // is treated as a URL, and anything else is taken as a drawable name.
            if (imgPath == null)
                umImage = new UMImage(activity, R.drawable.share_logo);
            else if (imgPath.startsWith("http"))
                umImage = new UMImage(activity, imgPath);
            else {
                // getIdentifier returns 0 when no drawable has that name in this package.
                int resId = activity.getResources().getIdentifier(imgPath, "drawable", activity.getPackageName());
                umImage = new UMImage(activity, resId);
            }

            weixinContent.setShareImage(umImage);
            shareService.setShareMedia(weixinContent);

            shareService.postShare(activity, SHARE_MEDIA.WEIXIN, mSnsPostListener);
        } catch (Exception e) {
            e.printStackTrace();
            if (mSnsPostListener != null) {
                // The error is reported with a null entity, so the listener must not expect one.
                mSnsPostListener.onComplete(SHARE_MEDIA.WEIXIN, StatusCode.ST_CODE_ERROR, null);
            }
        }
    }
}
