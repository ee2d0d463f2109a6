/*
 * Implements PictureSource for Picture items and has the getCount method that setAdapter calls.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

import com.velritec.app.datamodel.discovery.Picture;

public final class PictureAdapter implements PictureSource<Picture> {
    public int getCount() {
        throw null;
    }
}
