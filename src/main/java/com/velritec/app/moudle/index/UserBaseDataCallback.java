/*
 * Passes the payload of a user base data response to the IndexFragment's applyStatistics when
 * isOks reports success. A null or failed response leaves the fragment untouched.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.datamodel.user.UserBaseData;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;

public final class UserBaseDataCallback extends DefaultSubscriber<BaseRequset<UserBaseData>> {
     final IndexFragment owner;
     @Override
     public void onSuccess( BaseRequset<UserBaseData> data, int position){
          if(data != null && data.isOks()){
               IndexFragment.applyStatistics(owner, data.getData());
          }
     }
     UserBaseDataCallback(IndexFragment owner){
          this.owner = owner;
     }
}
