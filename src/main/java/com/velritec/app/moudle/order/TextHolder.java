/*
 * Holds one string fixed at construction and exposes it without any setter.
 */
package com.velritec.app.moudle.order;

public class TextHolder {

    private String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
