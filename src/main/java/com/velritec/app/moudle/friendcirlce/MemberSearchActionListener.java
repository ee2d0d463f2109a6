/*
 * Runs a local member search when the keyboard's search action fires: it filters the activity's
 * full member list into its display list, refreshes the adapter and then shows or hides the
 * empty-state tips view.
 */
package com.velritec.app.moudle.friendcirlce;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.obratra.base.view.TipsView;

import java.util.ArrayList;
import java.util.Collection;

final class MemberSearchActionListener implements TextView.OnEditorActionListener {

    final GroupMemberSearchActivity activity;

    MemberSearchActionListener(GroupMemberSearchActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        // Any other editor action is ignored.
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            EditText et_search = (EditText) activity.getViewById(ViewIds.et_search);
            CharSequence text = et_search.getText();
            // Only zero-length text is rejected; text made only of spaces still goes on to the
            // search.
            boolean isEmpty = text == null || text.length() == 0;
            if (isEmpty) {
                activity.showToast("搜索内容不能为空");
            } else {
                // Old results are cleared first, so a null member list leaves the display empty
                // and the tips view shown.
                GroupMemberSearchActivity.getDisplayList(activity).clear();
                Iterable<ChatGroupUser> allMembers = GroupMemberSearchActivity.getAllMembers(activity);
                if (allMembers != null) {
                    Collection<ChatGroupUser> matched = new ArrayList<>();
                    for (ChatGroupUser it : allMembers) {
                        boolean isMatch;
                        // The group owner is never included in the results.
                        if (it.isOwner()) {
                            isMatch = false;
                        } else {
                            // Match by nickname first; the IM user id is only searched for queries longer than 4 characters
                            String nickname = it.getUserNickname();
                            if (nickname != null && nickname.contains(
                                    ((EditText) activity.getViewById(ViewIds.et_search)).getText().toString())) {
                                isMatch = true;
                            } else if (((EditText) activity.getViewById(ViewIds.et_search)).getText().toString().length() <= 4) {
                                isMatch = false;
                            } else {
                                String imUserId = it.getImUserId();
                                isMatch = imUserId != null && imUserId.contains(
                                        ((EditText) activity.getViewById(ViewIds.et_search)).getText().toString());
                            }
                        }
                        if (isMatch) {
                            matched.add(it);
                        }
                    }
                    // Matches keep the order of the full member list.
                    GroupMemberSearchActivity.getDisplayList(activity).addAll(matched);
                }

                GroupMemberSearchActivity.getAdapter(activity).notifyDataSetChanged();
                // Checked after the refresh, so the tips view reflects the new results.
                if (GroupMemberSearchActivity.getDisplayList(activity).isEmpty()) {
                    ((TipsView) activity.getViewById(ViewIds.tipsView)).show();
                } else {
                    ((TipsView) activity.getViewById(ViewIds.tipsView)).hide();
                }
            }

            // Both branches report the action as not handled to the framework.
            return false;
        } else {
            return false;
        }
    }
}
