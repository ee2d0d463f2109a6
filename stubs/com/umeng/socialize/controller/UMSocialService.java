// Stand-in for Umeng social SDK 4.x: posting a share records it in SHARED (nothing leaves the
// device) and reports status 200 to the listener.
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
    /** Every share posted, in order: what was shared and to where. */
    public static final List<Shared> SHARED = new ArrayList<>();

    public static class Shared {
        public final SHARE_MEDIA media;
        public final WeiXinShareContent content;

        Shared(SHARE_MEDIA media, WeiXinShareContent content) {
            this.media = media;
            this.content = content;
        }
    }

    private final SocializeEntity entity;
    private WeiXinShareContent media;

    UMSocialService(String descriptor) {
        this.entity = new SocializeEntity(descriptor);
    }

    public void setShareMedia(WeiXinShareContent media) {
        this.media = media;
    }

    public void postShare(Context context, SHARE_MEDIA target, SocializeListeners.SnsPostListener listener) {
        if (listener != null) listener.onStart();
        synchronized (SHARED) {
            SHARED.add(new Shared(target, media));
        }
        if (listener != null) listener.onComplete(target, 200, entity);
    }
}
