/*
 * Opens DocumentFilterActivity from the tab fragment's fatherActivity through IntentHelper when
 * the choose button is tapped, giving only the target class.
 */
package com.velritec.app.moudle.discovery;

import android.view.View;

import com.velritec.app.util.IntentHelper;

final class ChooseClickListener implements View.OnClickListener {
    final DocumentTabFragment tabFragment;

    @Override
    public final void onClick(View view) {
        IntentHelper.ActivityNavigator navigator = IntentHelper.Companion;
        navigator.startActivity(tabFragment.fatherActivity, DocumentFilterActivity.class);
    }

    ChooseClickListener(DocumentTabFragment documentTabFragment) {
        this.tabFragment = documentTabFragment;
    }
}
