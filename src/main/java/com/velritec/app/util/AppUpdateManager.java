/*
 * Checks the server for a newer app version, then downloads and installs the APK when the user
 * agrees. checkUpdate stores the caller's context and sends the version query through ApiClient
 * with an UpdateCheckCallback, which shows progressDialog. The dialog's confirm button starts a
 * DownloadTask, which streams the file to apkPath on a background thread and updates
 * downloadedBytes and totalBytes as it goes. DownloadProgressHandler reads those counts on the
 * thread that built the task to redraw progress, and on completion it calls install. The single
 * manager instance and its progressDialog are shared by all of these classes.
 */
package com.velritec.app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.velritec.app.MbbApplication;
import com.velritec.app.datamodel.user.DownLoadLocall;
import com.velritec.app.http.ApiClient;
import com.obratra.base.dialog.AlertDialogWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class AppUpdateManager {

    /**
     * Fixed download target: each download overwrites this file, and UpdateCheckCallback deletes
     * it when no update is offered.
     */
    String apkPath = StoragePaths.getApksDir() + "com_maibangbangsupplier_app.apk";

    /**
     * Written by the background download and read by DownloadProgressHandler to show MB counts;
     * reset to 0 at the start of each download.
     */
    long downloadedBytes = 0;
    /**
     * Taken from the response's Content-Length, which is -1 when the server sends none; that turns
     * off progress messages and the size check.
     */
    int totalBytes = 0;
    private Context context;
    DecimalFormat formatter = new DecimalFormat("0.00");

    /**
     * Created or reset by UpdateCheckCallback and used in turn as the prompt, the progress view
     * and the thing to dismiss.
     */
    AlertDialogWrapper progressDialog;

    private static AppUpdateManager instance;

    private AppUpdateManager() {

    }

    /**
     * Clearing the field makes the next update check build a fresh dialog instead of reusing this
     * one.
     */
    final void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Lazily creates the single instance on the first call and returns that same instance
     * afterwards.
     */
    public static AppUpdateManager getInstance() {
        if (AppUpdateManager.instance == null) {
            AppUpdateManager.instance = new AppUpdateManager();
        }
        return AppUpdateManager.instance;
    }

    public void checkUpdate(Context context, boolean forceCheck) {
        // Stored so that DownloadTask can show toasts and start the installer with it later.
        this.context = context;
        // Sends the channel name and the current version code; UpdateCheckCallback receives the
        // result and decides whether to prompt.
        ApiClient.getInstance().execute(
                ApiClient.getInstance().getApiService().checkAppVersion(AppUtils.Companion.getChannelName(MbbApplication.appContext), 0, AppUtils.Companion.getAppVersionCode(MbbApplication.appContext)),
                new UpdateCheckCallback(this, context)
        );
    }

    /**
     * One-shot download: doInBackground returns a DownLoadLocall success flag, and onPostExecute
     * reports it on the main thread.
     */
    class DownloadTask extends AsyncTask<String, Void, Object> {
        final AppUpdateManager manager = AppUpdateManager.this;

        Handler handler;

        File apkFile;

        DownloadTask() {
            super();

            // The handler binds to the looper of the thread that builds the task, so progress
            // updates and the install run on that thread.
            this.handler = new DownloadProgressHandler(this);
        }

        @Override
        protected void onPostExecute(Object o) {
            if (((DownLoadLocall) o).isSuccess()) {
                ToastHelper.Companion.getInstance().show(context, "下载完成...");
                // 0x271A is 10010, the value DownloadProgressHandler matches to dismiss the dialog
                // and start installing.
                handler.sendEmptyMessage(0x271A);
            } else {
                progressDialog.dismiss();
                ToastHelper.Companion.getInstance().show(context, "下载失败，请重新尝试");
            }
        }

        @Override
        protected Object doInBackground(String... params) {

            apkFile = new File(apkPath);
            downloadedBytes = 0;
            boolean completed = false;
            HttpURLConnection conn = null;
            InputStream in = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(params[0]);
                conn = (HttpURLConnection) url.openConnection();
                totalBytes = conn.getContentLength();
                fos = new FileOutputStream(apkFile);
                // Reads the body in chunks of 1014 bytes.
                byte[] data = new byte[1024 - 10];
                conn.connect();
                int responseCode = conn.getResponseCode();
                // Any status below 400 is read as the file body; 400 and above skips the read and
                // leaves completed false.
                if (responseCode < 400) {
                    in = conn.getInputStream();
                    while (in != null) {
                        int read = in.read(data);
                        if (read <= 0) {
                            break;
                        }
                        fos.write(data, 0, read);
                        downloadedBytes += read;
                        if (totalBytes > 0) {
                            // Percentage for the progress bar, e.g. 512000 of 2048000 bytes gives
                            // 25; multiplying before dividing keeps the integer division from
                            // rounding down to 0.
                            int progress = (int) ((downloadedBytes * 100) / totalBytes);
                            Message msg = handler.obtainMessage();
                            msg.what = 0;
                            msg.arg1 = progress;
                            handler.sendMessage(msg);
                        }
                    }
                    completed = true;
                } else {
                    // doInBackground runs off the main thread, so the toast is posted through the
                    // handler.
                    handler.post(() -> ToastHelper.Companion.getInstance().show(context, "连接超时"));
                }
            } catch (Exception ignored) {
            } finally {
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                try {
                    if (in != null) in.close();
                } catch (Exception ignored) {
                }
                if (conn != null) conn.disconnect();
            }

            // Success needs the stream read to its end and, when the length was known, a file of
            // exactly that size; any exception above leaves completed false.
            if (completed && (totalBytes <= 0 || apkFile.length() == totalBytes)) {
                return new DownLoadLocall(apkFile, true);
            }
            return new DownLoadLocall(apkFile, false);
        }

        final void install(File _apkFile) {
            Intent intent = new Intent();
            // NEW_TASK is needed because the stored context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(
                    Uri.fromFile(_apkFile),
                    "application/vnd.android.package-archive"
            );
            context.startActivity(intent);
        }
    }
}
