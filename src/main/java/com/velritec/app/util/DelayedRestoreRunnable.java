/*
 * InputTouchListener posts this runnable after hiding the panel. It restores the content area's
 * weight through the detector, which it reaches as parent.owner.
 */
package com.velritec.app.util;

// used by InputTouchListener
class DelayedRestoreRunnable implements Runnable {

    final InputTouchListener parent;

    DelayedRestoreRunnable(InputTouchListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.owner.restoreContentWeight();
    }
}
