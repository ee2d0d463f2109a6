/*
 * Confirm-button handler on the invite screen. For a new group it opens a dialog asking for a
 * group name of at most 16 characters; cancel dismisses it and confirm goes to
 * GroupNameDialogListener. For an existing group it adds the locally stored member count to the
 * number selected. Above 2000 it shows a limit alert instead of calling triggerAddMembers.
 */
package com.velritec.app.moudle.friendcirlce;

import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.velritec.app.util.GroupMemberDao;
import com.obratra.base.dialog.BaseDialog;
import com.obratra.base.util.DensityUtils;

import kotlin.jvm.internal.Ref;

import java.util.List;

final class InviteGroupAddClickListener implements View.OnClickListener {
    final InviteGroupMemberActivity activity;

    InviteGroupAddClickListener(InviteGroupMemberActivity inviteGroupMemberActivity) {
        this.activity = inviteGroupMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        if (InviteGroupMemberActivity.isNewGroup(this.activity)) {
            // The dialog sits in an ObjectRef so that both button listeners can reach the same
            // instance.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = new BaseDialog(InviteGroupMemberActivity.getActivity(this.activity));
            EditText editText = ((BaseDialog) objectRef.element).getEditText();
            editText.setHint("名字最多不能超过16个字");
            EditText editText2 = ((BaseDialog) objectRef.element).getEditText();
            // LengthFilter enforces the 16-character limit stated in the hint.
            editText2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            EditText editText3 = ((BaseDialog) objectRef.element).getEditText();
            editText3.setMinHeight(DensityUtils.dip2px(InviteGroupMemberActivity.getActivity(this.activity), 50));
            ((BaseDialog) objectRef.element).setButtons("取消", new DialogDismissListener(objectRef), "确定", new GroupNameDialogListener(this, objectRef));
            ((BaseDialog) objectRef.element).show();
        } else {
            List<ChatGroupUser> queryGroupMembers = GroupMemberDao.getInstance().queryGroupMembers(InviteGroupMemberActivity.getGroupId(this.activity));
            // A null local member list counts as 0; for example, 1995 stored plus 6 selected gives
            // 2001, which shows the alert and returns without adding anyone.
            if ((queryGroupMembers != null ? queryGroupMembers.size() : 0) + InviteGroupMemberActivity.getSelectedList(this.activity).size() > 2000) {
                AlertDialog.Builder builder = new AlertDialog.Builder(InviteGroupMemberActivity.getActivity(this.activity));
                builder.setTitle("温馨提示");
                builder.setMessage("已超过群人数最高限制2000人！");
                builder.setPositiveButton("知道了", null);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // -1 is DialogInterface.BUTTON_POSITIVE; getButton only returns the button after
                // show, so the tint is applied after show.
                alertDialog.getButton(-1).setTextColor(this.activity.getResources().getColor(R.color.app_color));
                return;
            }
            InviteGroupMemberActivity.triggerAddMembers(this.activity);
        }
    }
}
