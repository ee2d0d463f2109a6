/*
 * Writes text to a file, creating missing parent directories first, and deletes a file or a whole
 * directory tree, contents first.
 */
package com.velritec.app.util.io;

import com.velritec.app.io.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写
 */
public class FileHelper {

    /**
     * 把文字写入文件，已有内容被覆盖
     */
    public static void writeString(File file, String content) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // FileOutputStream truncates an existing file; the stream is closed in finally whether or
        // not the write throws, and a write IOException still reaches the caller.
        FileOutputStream output = new FileOutputStream(file);
        try {
            IoUtils.writeString(content, output);
        } finally {
            IoUtils.closeQuietly(output);
        }
    }

    /**
     * 删除文件或目录（含其内容）
     */
    public static boolean deleteFile(File file) {
        // listFiles is null for a plain file, so only directories recurse; children go first
        // because a non-empty directory cannot be deleted, and only this last delete's result is
        // returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
