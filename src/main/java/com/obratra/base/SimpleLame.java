/*
 * Static entry points into native code with no Java state; initDefault calls init with its four
 * arguments unchanged plus a fixed fifth argument of 7.
 */
package com.obratra.base;

public class SimpleLame {
    public static void initDefault(int channels, int samplerate, int quality, int bitRate) {
        init(channels, samplerate, quality, bitRate, 7);
    }

    public static native void init(int channels, int samplerate, int quality, int bitRate, int mode);

    public static native int encode(short[] buffer_l, short[] buffer_r, int samples, byte[] mp3buf);

    public static native int flush(byte[] mp3buf);
}
