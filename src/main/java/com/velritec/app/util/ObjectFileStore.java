/*
 * Saves objects as Base64-encoded JSON files in the app's internal files directory, one file per
 * name. save and load name the file after the class's simple name, so two classes with the same
 * simple name in different packages share one file. The Named variants take the file name
 * directly. Loading reverses the steps, and any failure returns null.
 */
package com.velritec.app.util;

import android.util.Base64;

import com.velritec.app.MbbApplication;
import com.velritec.app.util.io.FileHelper;
import com.velritec.app.io.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

/**
 * 对象存储<br>
 * <p>
 * save()<br>
 * load()<br>
 * 采用类名作为文件名<br>
 * saveNamed()<br>
 * loadNamed()<br>
 * 使用指定的文件名<br>
 */

public class ObjectFileStore {
    /**
     * 存储对象至文件，使用对象的类名作为文件名
     *
     * @param object 需要存储的对象
     */
    public static void save(Object object) {
        // The runtime class is used, so an instance of a subclass is stored under the subclass
        // name, and load must then be given that subclass.
        saveNamed(object.getClass().getSimpleName(), object);
    }

    /**
     * 读取文件并转化为对象，采用类名作为文件名
     *
     * @param clz 需要转换的类的类型
     * @param <T> 需要转换的类的类型
     * @return 返回读取出的对象，可能为null
     */
    public static <T> T load(Class<T> clz) {
        return loadNamed(clz.getSimpleName(), clz);
    }

    /**
     * 存储对象至文件
     *
     * @param name   文件名
     * @param object 需要存储的对象
     */
    public static void saveNamed(String name, Object object) {
        try {
            File file = new File(MbbApplication.Companion.getAppContext().getFilesDir().getPath() + File.separator + name);
            String json = AppUtils.Companion.toJson2(object);
            // Base64.DEFAULT breaks the text into lines, which the decode in loadNamed accepts;
            // exceptions are printed and the save is dropped.
            FileHelper.writeString(file, new String(Base64.encode(json.getBytes(), Base64.DEFAULT)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取文件并转化为对象
     *
     * @param name        文件名
     * @param urlClassOrType 需要转换的类的class或type
     * @return 返回读取的对象，可能为null
     */
    public static <T> T loadNamed(String name, Type urlClassOrType) {
        FileInputStream fio = null;
        try {
            fio = new FileInputStream(MbbApplication.Companion.getAppContext().getFilesDir().getPath() + File.separator + name);
            String content = IoUtils.readToString(fio);
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            return AppUtils.Companion.fromJson2(new String(bytes), urlClassOrType);
        } catch (Exception e) {

        } finally {
            if (fio != null) try {
                fio.close();
            } catch (Exception ignored) {
            }
        }

        // Reached when the file is missing or when its Base64 or JSON cannot be read.
        return null;
    }

    /**
     * 删除存储的对象
     */
    public static void deleteNamed(String name) {
        FileHelper.deleteFile(new File(MbbApplication.Companion.getAppContext().getFilesDir().getPath() + File.separator + name));
    }

    /**
     * 删除存储的对象
     */
    public static void deleteByClass(Class<?> clz) {
        // Uses the same simple-name rule as save and load.
        deleteNamed(clz.getSimpleName());
    }
}
