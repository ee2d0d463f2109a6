package com.velritec.app.datamodel.wallet;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of payment entries and the count over all pages.
 */
public class PaymentBookData {
    private List<PaymentBook> items = new ArrayList<>();
    private int total;

    public List<PaymentBook> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }
}
