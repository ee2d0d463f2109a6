/*
 * Live filter for the member-removal search screen. On each text change it clears the result list.
 * For non-empty text it fills the list with non-owner members whose nickname contains the query.
 * It also includes members whose IM user id contains the query, but only when the query is longer
 * than four characters. The clear icon shows only while text is present, and the adapter is
 * notified after every change, including when the text becomes empty.
 */
package com.velritec.app.moudle.friendcirlce;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.velritec.app.ViewIds;
import com.velritec.app.datamodel.msg.ChatGroupUser;
import com.obratra.base.util.ViewUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;

public final class MemberSearchTextWatcher implements TextWatcher {
    final DeleteGroupSearchActivity activity;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    MemberSearchTextWatcher(DeleteGroupSearchActivity deleteGroupSearchActivity) {
        this.activity = deleteGroupSearchActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean isEmpty;
        // Clearing first means an empty query shows no results rather than every member.
        DeleteGroupSearchActivity.getSelectedMembers(this.activity).clear();
        DeleteGroupSearchActivity deleteGroupSearchActivity = this.activity;
        if (charSequence != null && charSequence.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            ViewUtils.hide((ImageView) deleteGroupSearchActivity.findCachedView(ViewIds.iv_delete));
        } else {
            ViewUtils.show((ImageView) deleteGroupSearchActivity.findCachedView(ViewIds.iv_delete));
            Iterable members = DeleteGroupSearchActivity.getMembers(deleteGroupSearchActivity);
            // A null member source leaves the results empty.
            if (members != null) {
                Collection arrayList = new ArrayList();
                for (Object next : members) {
                    ChatGroupUser chatGroupUser = (ChatGroupUser) next;
                    // Owners are skipped, so they never appear in the results.
                    if (!chatGroupUser.isOwner()) {
                        String userNickname = chatGroupUser.getUserNickname();
                        boolean nicknameMismatch = true;
                        // The match is case-sensitive (ignoreCase false) and reads the query from
                        // the search field rather than the charSequence argument.
                        if (userNickname != null && StringsKt.contains(userNickname, ((EditText) deleteGroupSearchActivity.findCachedView(ViewIds.et_search)).getText().toString(), false)) {
                            nicknameMismatch = false;
                        }
                        if (nicknameMismatch) {
                            // Matching by IM user id only applies to queries longer than four characters
                            EditText editText = (EditText) deleteGroupSearchActivity.findCachedView(ViewIds.et_search);
                            // For example, the query 1234 tries nicknames only, while 12345 also
                            // tries the IM user id.
                            if (editText.getText().toString().length() <= 4) {
                                continue;
                            }
                            String imUserId = chatGroupUser.getImUserId();
                            if (imUserId == null || !StringsKt.contains(imUserId, ((EditText) deleteGroupSearchActivity.findCachedView(ViewIds.et_search)).getText().toString(), false)) {
                                continue;
                            }
                        }
                        arrayList.add(next);
                    }
                }
                DeleteGroupSearchActivity.getSelectedMembers(deleteGroupSearchActivity).addAll(arrayList);
            }
        }
        DeleteGroupSearchActivity.getAdapter(deleteGroupSearchActivity).notifyDataSetChanged();
    }
}
