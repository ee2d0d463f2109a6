package com.velritec.app.datamodel.offlineauditor;

import com.velritec.app.datamodel.discovery.Picture;

import java.io.Serializable;
import java.util.List;

/** The payment proof of a package-invite order: when, the payer's memo and the pictures. */
public class PaymentProofs implements Serializable {
    private long createTime;
    private String memo;
    private List<Picture> pictures;

    public long getCreateTime() {
        return createTime;
    }

    public String getMemo() {
        return memo;
    }

    public List<Picture> getPictures() {
        return pictures;
    }
}
