/*
 * Receives the result of a picture upload. Each returned file string becomes a Picture on
 * EditorDocumentActivity, and then the whole list is submitted.
 */
package com.velritec.app.moudle.discovery

import com.velritec.app.datamodel.discovery.Picture
import com.velritec.app.http.BaseRequset
import com.velritec.app.http.DefaultSubscriber

class PictureUploadCallback(private val activity: EditorDocumentActivity) :
        DefaultSubscriber<BaseRequset<Array<String>>>() {
    override fun onSuccess(reqesut: BaseRequset<Array<String>>?, code: Int) {
        // A null or not-ok response does nothing, so no submit happens.
        if (reqesut != null && reqesut.isOk) {
            val files = reqesut.data
            for (file in files) {
                activity.pictures.add(Picture(file))
            }
            activity.submitWithPictures(activity.pictures.toTypedArray())
        }
    }
}
