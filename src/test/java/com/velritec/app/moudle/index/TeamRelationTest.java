package com.velritec.app.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** One agent's team: overview tabs, then a level's members when its group opens. */
@RunWith(RobolectricTestRunner.class)
public class TeamRelationTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    @Test
    public void teamTabsListTheMembersOfALevel() {
        // the user's config asks for direct members only
        server.store.find("users", "userId", 1).getAsJsonObject("systemConfig").addProperty("myteamShowDirectLowerOnlyFlg", true);
        TeamRelationActivity a = Robolectric.buildActivity(TeamRelationActivity.class, new Intent().putExtra("value", "1")).setup().get();
        TestSupport.idleUntil(() -> a.getFragments().size() == 2);
        assertEquals("直属下级(1)", a.getTabTitles()[0]);
        assertEquals("团队人员(3)", a.getTabTitles()[1]);
        assertTrue(a.getTeamData().getMyteamShowDirectLowerOnlyFlg());
        TeamRelationFragment total = (TeamRelationFragment) a.getFragments().get(1);
        TestSupport.idleUntil(() -> TeamRelationFragment.getDirectDataSource(total).size() == 3);
        total.getExpandableListView().expandGroup(1);
        TestSupport.idleUntil(() -> ((ArrayList<?>) TeamRelationFragment.getUserLists(total).get(1)).size() == 1);
        assertEquals("李代理", ((SimpleUserData) ((ArrayList<?>) TeamRelationFragment.getUserLists(total).get(1)).get(0)).getNickname());
    }
}
