/*
 * Carries bill search criteria as five Strings: phone, order number, start and end time, and a
 * bill type code. It implements Serializable, so it can be written whole by Java serialization.
 */
package com.velritec.app.datamodel.wallet;

import java.io.Serializable;

public class BillSearchData implements Serializable {



    public String getBillType() {
        return billType;
    }

    public String getCellphone() {
        return cellphone;
    }

    /**
     * Start and end times are kept as Strings; nothing here parses them or checks that the end
     * comes after the start.
     */
    public String getEndtime() {
        return endtime;
    }

    public String getOrdeid() {
        return ordeid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setOrdeid(String ordeid) {
        this.ordeid = ordeid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    @Override
    public String toString() {
        return "BillSearchData{" +
                "cellphone='" + cellphone + '\'' +
                ", ordeid='" + ordeid + '\'' +
                ", endtime='" + endtime + '\'' +
                ", starttime='" + starttime + '\'' +
                ", billType='" + billType + '\'' +
                '}';
    }

    /**
     * Each field is null until its setter runs, and toString then prints it as 'null'.
     */
    private String cellphone;//手机
    private String ordeid;//订单号
    private String endtime;//结束时间
    private String starttime;//开始时间
    private String billType;//账单类型编码
}
