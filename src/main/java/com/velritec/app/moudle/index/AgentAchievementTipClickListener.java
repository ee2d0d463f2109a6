/*
 * On click, shows a dialog that explains what the agent achievement figure counts. The dialog has
 * one dismiss button tinted in the app color.
 */
package com.velritec.app.moudle.index;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.velritec.app.R;

final class AgentAchievementTipClickListener implements View.OnClickListener {
    final AgentAchievementFragment fragment;

    AgentAchievementTipClickListener(AgentAchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.activity);
        builder.setTitle("代理业绩：指代理订货并已回款的货款金额。");
        builder.setMessage("详解：订货订单包含实物订单、虚拟订单及转上级发货订单");
        // A null listener still closes the dialog on tap, because alert dialog buttons dismiss it
        // by default.
        builder.setPositiveButton("我知道了", null);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The button exists only after show(), and -1 is DialogInterface.BUTTON_POSITIVE. Calling
        // getButton before show would return null.
        dialog.getButton(-1).setTextColor(fragment.getResources().getColor(R.color.app_color));
    }
}
