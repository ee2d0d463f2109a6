package com.velritec.app.util;

/**
 * Writes a whole number from 0 to 99 in Chinese numerals: 1 一, 10 十, 12 十二, 20 二十, 35 三十五.
 * Larger numbers are written in digits.
 */
public class ChineseNumberFormatter {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public String toChinese(int n) {
        if (n < 0 || n > 99) return String.valueOf(n);
        if (n < 10) return DIGITS[n];
        return (n / 10 == 1 ? "" : DIGITS[n / 10]) + "十" + (n % 10 == 0 ? "" : DIGITS[n % 10]);
    }
}
