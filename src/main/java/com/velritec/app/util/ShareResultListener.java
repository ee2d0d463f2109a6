/*
 * Share result listener that does nothing: both its start and its completion callbacks ignore
 * their arguments.
 */
package com.velritec.app.util;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

public final class ShareResultListener implements SocializeListeners.SnsPostListener {
   ShareResultListener() {
   }

   @Override
   public void onComplete(SHARE_MEDIA media, int status, SocializeEntity entity) {
   }

   @Override
   public void onStart() {
   }
}
