package com.velritec.app.moudle.user;

import android.widget.RadioGroup;

import com.velritec.app.ViewIds;

/**
 * The order-center tabs: 下级订单 is tab 1, 下级提货 tab 2, 代下级发货 tab 3. The order entries
 * and badges follow the tab.
 */
final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PersonalFragment host;

    RadioCheckListener(PersonalFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case ViewIds.rd_lowerorder:
                PersonalFragment.selectTab(this.host, 1);
                return;
            case ViewIds.rd_lowerpick:
                PersonalFragment.selectTab(this.host, 2);
                return;
            case ViewIds.rd_lowershipping:
                PersonalFragment.selectTab(this.host, 3);
                return;
        }
    }
}
