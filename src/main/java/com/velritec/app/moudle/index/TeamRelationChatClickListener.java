/*
 * On click, opens a chat with the team member shown in TeamRelationActivity. The photo, nickname
 * and cellphone are copied from the activity's team data into a new CircleFriendBean, which is
 * passed to NewChatActivity together with position -1.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.datamodel.msg.CircleFriendBean;
import com.velritec.app.moudle.chat.NewChatActivity;
import com.velritec.app.util.ActivityNavigator;

import kotlin.jvm.internal.Intrinsics;

final class TeamRelationChatClickListener implements View.OnClickListener{
     final TeamRelationActivity activity;
     @Override
     public final void onClick( View view){
          CircleFriendBean friend = new CircleFriendBean();
          // The team data is fetched again before each field. So photo, nickname and cellphone
          // each become null on their own when the data or its user is absent, and the chat still
          // opens.
          TeamRelationData data = activity.getTeamData();
          String photo = null;
          if(data != null){
               SimpleUserData user = data.getUser();
               if(user != null){
                    photo = user.getPhoto();
               }
          }
          friend.setPhoto(photo);
          data = activity.getTeamData();
          String nickname = null;
          if(data != null){
               SimpleUserData user = data.getUser();
               if(user != null){
                    nickname = user.getNickname();
               }
          }
          friend.setAgentNickName(nickname);
          data = activity.getTeamData();
          String cellphone = null;
          if(data != null){
               SimpleUserData user = data.getUser();
               if(user != null){
                    cellphone = user.getCellphone();
               }
          }
          friend.setCellphone(cellphone);
          // The host activity is the navigation context. A null value throws before the chat
          // screen is started.
          Activity context = TeamRelationActivity.getActivity(activity);
          Intrinsics.checkExpressionValueIsNotNull(context, "context");
          ActivityNavigator.companion.startActivityWithObjectPosition(context, friend, -1, NewChatActivity.class);
     }
     TeamRelationChatClickListener(TeamRelationActivity activity){
          this.activity = activity;
     }
}
