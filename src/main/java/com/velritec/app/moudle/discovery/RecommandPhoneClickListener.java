/*
 * Dismisses the recommendation tip in RecommandFragment when its image is tapped. It writes false
 * under the same key that RecommandFragment.initView reads, so the tip stays hidden on later
 * visits.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.PrefsHelper;
import com.obratra.base.util.ViewUtils;

final class RecommandPhoneClickListener implements View.OnClickListener {
    final RecommandFragment fragment;

    RecommandPhoneClickListener(RecommandFragment recommandFragment) {
        this.fragment = recommandFragment;
    }

    @Override
    public final void onClick(View view) {
        // Hides the tip and remembers per user that it was dismissed
        ViewUtils.hide(RecommandFragment.getTipLayout(this.fragment));
        StringBuilder append = new StringBuilder().append("recommand");
        User user = MbbApplication.companion.getAppContext().getCurrentUser();
        // With no current user the key becomes "recommandnull", so the dismissal is shared by
        // every session that has no user.
        PrefsHelper.putBoolean(append.append(user != null ? user.getCellphone() : null).toString(), Boolean.valueOf(false));
    }
}
