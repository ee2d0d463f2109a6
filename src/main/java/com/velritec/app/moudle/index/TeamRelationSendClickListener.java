/*
 * On click, shows a loading indicator and hands the activity's team data to a new
 * TeamRelationShareHelper. A SharePathCallback bound to this listener is passed in with the data.
 */
package com.velritec.app.moudle.index;

import android.app.Activity;
import android.view.View;

import com.velritec.app.datamodel.index.TeamRelationData;
import com.velritec.app.util.LoadingHelper;

import kotlin.jvm.internal.Intrinsics;

final class TeamRelationSendClickListener implements View.OnClickListener{
     final TeamRelationActivity activity;
     @Override
     public final void onClick( View view){
          LoadingHelper.showLoading(TeamRelationActivity.getActivity(activity));
          Activity context = TeamRelationActivity.getActivity(activity);
          Intrinsics.checkExpressionValueIsNotNull(context, "context");
          TeamRelationData data = activity.getTeamData();
          // Missing team data throws a NullPointerException here, after the loading indicator has
          // already been shown.
          if(data == null){
               Intrinsics.throwNpe();
               throw null;
          }
          SharePathCallback callback = new SharePathCallback(this);
          new TeamRelationShareHelper(context, data, callback);
     }
     TeamRelationSendClickListener(TeamRelationActivity activity){
          this.activity = activity;
     }
}
