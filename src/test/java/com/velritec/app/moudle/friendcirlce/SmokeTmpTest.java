package com.velritec.app.moudle.friendcirlce;

import android.app.Activity;
import android.content.Intent;

import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    private void open(Class<? extends Activity> c, Intent i) {
        try {
            Robolectric.buildActivity(c, i).setup();
            TestSupport.idleUntil(() -> true);
            Thread.sleep(300);
            TestSupport.idleUntil(() -> true);
            System.out.println("SMOKE OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("SMOKE FAIL " + c.getSimpleName() + " " + t);
            t.printStackTrace(System.out);
        }
    }

    @Test
    public void smoke() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        ChatGroup g = new ChatGroup("g1", "im_g1", "一级代理群", "", "1", 3, 1795000000000L);
        open(AddressBooksActivity.class, new Intent());
        open(AgentSearchActivity.class, new Intent());
        open(GroupListActivity.class, new Intent());
        open(InviteGroupMemberActivity.class, new Intent());
        open(InviteGroupMemberActivity.class, new Intent().putExtra("value", "g1"));
        open(GroupInfoActivity.class, new Intent().putExtra("map", g));
        open(EditGroupInfoActivity.class, new Intent().putExtra("map", g));
        open(GroupMemberActivity.class, new Intent().putExtra("value", "g1"));
        open(GroupMemberSearchActivity.class, new Intent().putExtra("value", "g1"));
        open(GroupDeleteMemberActivity.class, new Intent().putExtra("value", "g1"));
        open(DeleteGroupSearchActivity.class, new Intent().putExtra("value", "g1"));
    }
}
