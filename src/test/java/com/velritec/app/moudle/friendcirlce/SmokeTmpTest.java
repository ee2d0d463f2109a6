package com.velritec.app.moudle.friendcirlce;

import android.content.Intent;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.msg.ChatGroup;
import com.velritec.app.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTmpTest {
    @Test
    public void smoke() throws Exception {
        TestSupport.startBackend();
        TestSupport.signIn();
        System.out.println("SMOKE users " + BaseActivity.getHttpService().getChatGroupUsers("g1").toBlocking().first());
        ChatGroup g = new ChatGroup("g1", "im_g1", "一级代理群", "", "1", 3, 1795000000000L);
        GroupInfoActivity a = Robolectric.buildActivity(GroupInfoActivity.class, new Intent().putExtra("map", g)).setup().get();
        GroupMembersCallback cb = new GroupMembersCallback(a);
        try {
            cb.onSuccess(BaseActivity.getHttpService().getChatGroupUsers("g1").toBlocking().first(), 0);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.println("SMOKE num " + ((TextView) a.findViewById(R.id.tv_num)).getText());
    }
}
