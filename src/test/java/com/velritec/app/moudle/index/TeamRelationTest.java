/*
 * Drives TeamRelationActivity against the backend that TestSupport starts. It checks that the team
 * reply yields two tabs with counted titles. It also checks that opening a level's group in the
 * second tab's expandable list loads that level's members. Before each test the backend is
 * started, the user is signed in, and the activity is then built with "1" under the "value" extra.
 * The second test opens the screen with no active network, restores the network and replays a
 * pull-down gesture, so the refresh listener makes the load that creation skipped.
 */
package com.velritec.app.moudle.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.SimpleUserData;
import com.velritec.app.testing.TestSupport;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/** One agent's team: overview tabs, then a level's members when its group opens. */
@RunWith(RobolectricTestRunner.class)
public class TeamRelationTest {
    /**
     * Backend handle; tests change its store records before building a screen, so the screen's
     * first request already sees the change.
     */
    private BackendServer server;

    /**
     * Runs before each test: a fresh backend, then sign-in, since every screen here requests data
     * as the signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    @Test
    public void teamTabsListTheMembersOfALevel() {
        // the user's config asks for direct members only
        server.store.find("users", "userId", 1).getAsJsonObject("systemConfig").addProperty("myteamShowDirectLowerOnlyFlg", true);
        // setup() takes the activity through create, start and resume, which sends the team
        // request; idleUntil then waits for the two fragments built from the reply.
        TeamRelationActivity a = Robolectric.buildActivity(TeamRelationActivity.class, new Intent().putExtra("value", "1")).setup().get();
        TestSupport.idleUntil(() -> a.getFragments().size() == 2);
        assertEquals("直属下级(1)", a.getTabTitles()[0]);
        assertEquals("团队人员(3)", a.getTabTitles()[1]);
        assertTrue(a.getTeamData().getMyteamShowDirectLowerOnlyFlg());
        // Index 1 is the whole-team tab; its group data source holds three levels with this data.
        TeamRelationFragment total = (TeamRelationFragment) a.getFragments().get(1);
        TestSupport.idleUntil(() -> TeamRelationFragment.getDirectDataSource(total).size() == 3);
        // Expanding group 1 sends the member request for that level, and entry 1 of getUserLists
        // fills only after the reply is processed, hence the wait.
        total.getExpandableListView().expandGroup(1);
        TestSupport.idleUntil(() -> ((ArrayList<?>) TeamRelationFragment.getUserLists(total).get(1)).size() == 1);
        assertEquals("李代理", ((SimpleUserData) ((ArrayList<?>) TeamRelationFragment.getUserLists(total).get(1)).get(0)).getNickname());
    }

    @Test
    public void aPullRefreshAfterAnOfflineOpenBuildsTheTabs() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so connectivity can be restored once the activity has been created offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // opened offline, so the first load is never sent
        shadowOf(cm).setActiveNetworkInfo(null);
        TeamRelationActivity a = Robolectric.buildActivity(TeamRelationActivity.class, new Intent().putExtra("value", "1")).setup().get();
        shadowOf(cm).setActiveNetworkInfo(online);
        // pulled down and let go: the refresh listener asks again
        SmartRefreshLayout pull = a.findViewById(R.id.refreshLayout);
        // Each pair is a touch action and a y coordinate: press at 0, move to 100 and then to
        // 1000, release at 1000, giving one long downward drag.
        int[][] drag = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}};
        for (int[] e : drag) pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, e[0], 100, e[1], 0));
        // Lets the refresh layout's delayed callbacks run before the test waits for the team data
        // to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idleUntil(() -> a.getTeamData() != null);
        assertEquals(2, a.getFragments().size());
        assertEquals("团队人员(3)", a.getTabTitles()[1]);
    }
}
