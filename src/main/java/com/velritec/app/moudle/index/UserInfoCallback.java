/*
 * On a successful user info response, saves the user to the object file store and has the
 * application reload its current user. It then refreshes the stock fragment's tag visibility and
 * applies the user to the IndexFragment.
 */
package com.velritec.app.moudle.index;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.http.BaseRequset;
import com.velritec.app.http.DefaultSubscriber;
import com.velritec.app.util.ObjectFileStore;

public final class UserInfoCallback extends DefaultSubscriber<BaseRequset<User>> {
     final IndexFragment owner;
     @Override
     public void onSuccess( BaseRequset<User> data, int position){
          if(data != null && data.isOks()){
               // The store is written before the application reloads its user, and the screen
               // updates only run after both.
               ObjectFileStore.save(data.getData());
               MbbApplication.companion.getAppContext().refreshUser();
               IndexFragment.getStockFragment(owner).updateTagVisibility();
               IndexFragment.applyUser(owner, data.getData());
          }
     }
     UserInfoCallback(IndexFragment owner){
          this.owner = owner;
     }
}
