/*
 * Marker interface with no members, typed by item; PictureAdapter implements it for Picture.
 */
package com.velritec.app.moudle.discovery.newdocument.view;

public interface PictureSource<T> {
}
