package com.velritec.app.moudle.order;

import android.app.Activity;

/**
 * The pick-up list adapter as its row listeners see it: the screen that hosts the rows.
 */
interface ShipmentPresenter {
    Activity getActivity();
}
