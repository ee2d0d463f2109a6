/*
 * Adds nothing to ByteArrayOutputStream; the int constructor only sets the starting buffer
 * capacity, which grows as needed.
 */
package com.velritec.app.io;

import java.io.ByteArrayOutputStream;

/**
 * 内存字节输出流，toString() 按默认编码返回写入的文字
 */
public class FastByteArrayOutputStream extends ByteArrayOutputStream {

    public FastByteArrayOutputStream() {
        super();
    }

    public FastByteArrayOutputStream(int size) {
        super(size);
    }
}
