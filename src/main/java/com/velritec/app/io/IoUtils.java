package com.velritec.app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * io工具类
 */
public class IoUtils {

    /**
     * 换行符
     */
    public static final String LINE_SEPARATOR;

    /**
     * System directory separator.
     */
    public static final char DIR_SEPARATOR = File.separatorChar;

    /**
     * 将IO流中的字节数据转化为文字
     *
     * @param input 输入流
     * @return 字节的文字内容
     * @throws IOException 操作IO异常，抛出到调用方处理
     */
    public static String readToString(InputStream input) throws IOException {
        // A null charset makes the copy use the platform default charset through copy(InputStream,
        // Writer).
        return readToString(input, null);
    }

    /**
     * 将IO流中的字节数据转化为文字
     *
     * @param input       输入流
     * @param charsetName 指定的字符编码
     * @return 字节的文字内容
     * @throws IOException 操作IO异常，抛出到调用方处理
     */
    public static String readToString(InputStream input, String charsetName) throws IOException {
        StringWriter output = new StringWriter();
        copy(input, output, charsetName);
        return output.toString();
    }

    public static void writeString(String string, OutputStream output) throws IOException {
        if (string != null) {
            // getBytes() with no argument encodes with the platform default charset. A null string
            // writes nothing and does not throw.
            output.write(string.getBytes());
        }
    }

    public static void writeString(String string, OutputStream output, String charsetName) throws IOException {
        if (string != null) {
            // A null charset falls back to the platform default encoding. An unknown name throws
            // UnsupportedEncodingException before anything is written.
            if (charsetName == null) {
                writeString(string, output);
            } else {
                output.write(string.getBytes(charsetName));
            }
        }
    }

    /**
     * 从inputstream-->Writer out读取对象
     *
     * @param input  输入流
     * @param output 输出对象
     * @throws IOException 错误信息
     */
    public static void copy(InputStream input, Writer output) throws IOException {
        copy(new InputStreamReader(input), output);
    }

    /**
     * 将inputstream流数据转化为string后写入 Writer out；
     *
     * @param input       输入流
     * @param output      输出对象
     * @param charsetName 字符编码
     * @throws IOException 错误信息
     */
    public static void copy(InputStream input, Writer output, String charsetName) throws IOException {
        if (charsetName == null) {
            copy(input, output);
        } else {
            copy(new InputStreamReader(input, charsetName), output);
        }
    }

    /**
     * 将 char[] buffer读取到Writer out 对象中
     *
     * @param input  字符输入对象
     * @param output 字符输出对象
     * @return output.write长度，超出int范围时为-1
     * @throws IOException 操作IO异常，抛出到调用方处理
     */
    public static int copy(Reader input, Writer output) throws IOException {
        long count = copyLarge(input, output);
        // All characters have already been written when -1 is returned, so -1 reports an
        // overflowed count, not a failed copy.
        if (count > Integer.MAX_VALUE) {
            return -1;
        }
        return (int) count;
    }

    /**
     * 将 char[] buffer读取到Writer out 对象中
     *
     * @param input  字符输入对象
     * @param output 字符输出对象
     * @return output.write长度
     * @throws IOException 操作IO异常，抛出到调用方处理
     */
    public static long copyLarge(Reader input, Writer output) throws IOException {
        // The count is kept as a long, so inputs longer than Integer.MAX_VALUE characters are
        // counted without wrapping.
        char[] buffer = new char[4096];
        long count = 0;
        int n = 0;
        // The loop ends only on -1 from read. A read of 0 characters writes and counts nothing.
        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    /**
     * 按指定编码把输入流的文字写入输出流
     */
    public static void copy(InputStream input, OutputStream output, String charsetName) throws IOException {
        Writer writer = charsetName == null ? new OutputStreamWriter(output) : new OutputStreamWriter(output, charsetName);
        copy(input, writer, charsetName);
        writer.flush();
    }

    /**
     * A null argument is ignored and IOException from close is swallowed. Runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    public static void closeQuietly(OutputStream output) {
        // The cast selects the Closeable overload. Without it this method would call itself.
        closeQuietly((Closeable) output);
    }

    static {
        FastByteArrayOutputStream baos = new FastByteArrayOutputStream(4);
        PrintWriter pw = new PrintWriter(baos);
        pw.println();
        pw.flush();
        LINE_SEPARATOR = baos.toString();
        pw.close();
    }

}
