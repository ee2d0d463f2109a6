/*
 * Saves the group's show setting whenever its switch changes, storing a fresh NOgroupinfo under
 * the group's IM id.
 */
package com.velritec.app.moudle.friendcirlce;

import android.widget.CompoundButton;

import com.velritec.app.datamodel.msg.NOgroupinfo;
import com.velritec.app.util.ObjectFileStore;

final class GroupShowSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final GroupInfoActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        NOgroupinfo groupInfo = new NOgroupinfo();
        // The flag is inverted: a checked switch saves show as false, and an unchecked one saves
        // it as true.
        groupInfo.setShow(!isChecked);
        ObjectFileStore.saveNamed(this.activity.getChatGroup().getImGroupId(), groupInfo);
    }

    GroupShowSwitchListener(GroupInfoActivity activity) {

        this.activity = activity;

    }
}
