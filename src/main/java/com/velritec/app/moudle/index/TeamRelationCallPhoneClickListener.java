/*
 * On click, shows a call dialog for the team member's cellphone, read from the activity's current
 * team data.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

final class TeamRelationCallPhoneClickListener implements View.OnClickListener{
     final TeamRelationActivity activity;
     @Override
     public final void onClick( View view){
          Activity context = TeamRelationActivity.getActivity(activity);
          Intrinsics.checkExpressionValueIsNotNull(context, "context");
          TeamRelationData data = activity.getTeamData();
          String phone = null;
          if(data != null){
               SimpleUserData user = data.getUser();
               if(user != null){
                    phone = user.getCellphone();
               }
          }
          // stringPlus turns a null phone into the text "null" before appending "". So a missing
          // data object, user or number shows "null" in the dialog rather than failing.
          AppUtils.companion.showCallPhoneDialog(context, Intrinsics.stringPlus(phone, (Object)""));
     }
     TeamRelationCallPhoneClickListener(TeamRelationActivity activity){
          this.activity = activity;
     }
}
