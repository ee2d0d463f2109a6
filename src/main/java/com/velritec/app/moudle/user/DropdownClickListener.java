package com.velritec.app.moudle.user;

import android.view.View;

/**
 * The arrow collapses the expanded delivery area and expands the collapsed one.
 */
final class DropdownClickListener implements View.OnClickListener {
    final PersonalFragment host;

    DropdownClickListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalFragment.toggleDropdown(this.host);
    }
}
