package com.velritec.app.moudle.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;
import android.widget.RemoteViews;

import de.greenrobot.event.EventBus;

import com.velritec.app.R;
import com.velritec.app.datamodel.user.DownLoadLocall;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.BitmapSaver;
import com.velritec.app.util.StoragePaths;
import com.obratra.base.dialog.AlertDialogWrapper;
import com.obratra.base.manager.ActivityStack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Downloads one file per start request on an AsyncTask and posts the result as a DownLoadLocall
 * event. Progress counters live on the service; the tasks run one at a time.
 */
public class DownService extends Service {
	
    private String fileUrl;
    private String fileName;
    NotificationManager notificationManager;
	Notification notification;
	
	private String saveFilePath;
    long downloadedBytes = 0l;
	int totalBytes = 0;
	private boolean unknownType;
	DecimalFormat percentFormat = new DecimalFormat("0.00");
	SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		fileUrl = intent.getStringExtra("fileurl");
		fileName = intent.getStringExtra("filename");
		unknownType = intent.getBooleanExtra("isUnkown", false);
		// The saved file is named after the sanitized URL. The "filename" extra is only used in
		// notification and toast text.
		saveFilePath = StoragePaths.getDownloadDir()
				+ BitmapSaver.sanitizeFileName(fileUrl);
		startDownload();
		// Not sticky: a restart after the process is killed would come with no intent to read.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	private void startDownload() {
		new DownloadTask().execute(fileUrl);
	}

	/**
	 * doInBackground runs off the main thread. onPreExecute and onPostExecute run on the main
	 * thread, which is why they can touch notifications, toasts and dialogs; doInBackground posts its toast there.
	 */
	class DownloadTask extends AsyncTask<String, Void, Object>{
		
		File file;
		// Each task keeps the request it was started for, so a later start cannot change where it
		// saves or what it reports.
		final String fileName = DownService.this.fileName, saveFilePath = DownService.this.saveFilePath;
		final boolean unknownType = DownService.this.unknownType;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showStartNotification(fileName);
		}

		@Override
		protected Object doInBackground(String... urls) {
			file = new File(saveFilePath);
			
			// The counters are service fields, so they have to be reset for each new task. The total
			// starts unknown (-1), so a task that never gets a length cannot match a missing file.
			downloadedBytes = 0l;
			totalBytes = -1;

			HttpURLConnection conn = null;
			InputStream input = null;
			FileOutputStream fos = null;
			try {
				conn = (HttpURLConnection) new URL(urls[0])
						.openConnection();
				input = conn.getInputStream();

				totalBytes = conn.getContentLength();
				fos = new FileOutputStream(file);

				byte[] buffer = new byte[1014];
				int ch = 0;
				int progress = 0;
				conn.connect();
				// Only status codes below 400 copy the body into the file.
				if(conn.getResponseCode() < 400){
					while (null != input && (ch = input.read(buffer)) > 0) {
						fos.write(buffer, 0, ch);
						downloadedBytes += ch;
						progress = (int) (downloadedBytes * 100 / totalBytes);
					}
					// A body sent with no length (chunked) is complete once it has been read to its end.
					if (totalBytes < 0) totalBytes = (int) downloadedBytes;
				}else{
					new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> AppUtils.Companion.showToast(getBaseContext(), "连接超时"));
				}
			} catch (Exception e) {
			} finally {
				try {
					if (fos != null) fos.close();
				} catch (Exception ignored) {
				}
				try {
					if (input != null) input.close();
				} catch (Exception ignored) {
				}
				if (conn != null) conn.disconnect();
			}
			
			
			// Success means the saved length equals the reported content length, or the whole body
			// when none was reported. Exceptions caught above are not reported on their own; only
			// this check decides the outcome.
			if (file.length() == totalBytes) {
				return new DownLoadLocall(file, true);
			}else{
				return new DownLoadLocall(file, false);
			}
		}
		
		@Override
		protected void onPostExecute(Object result) {
			DownLoadLocall local = (DownLoadLocall) result;
			EventBus.getDefault().post(local);
			// Id 0 matches the start notification posted in showStartNotification.
			notificationManager.cancel(0);
			if (local.isSuccess()) {
				AppUtils.Companion.showToast(getBaseContext(), fileName + "下载完成...");
				try {
					// Only requests flagged "isUnkown" get the prompt asking whether to open the
					// file.
					if(unknownType){
			        	AlertDialogWrapper mAlertDialogWrapper = new AlertDialogWrapper(ActivityStack.getInstance().getCurrentActivity());
			        	mAlertDialogWrapper.setTitle("文件下载完成");
			        	mAlertDialogWrapper.setMessage("是否打开"+fileName);
			        	mAlertDialogWrapper.setButtons("否", new DialogDismissListener(this, mAlertDialogWrapper),"是",new OpenFileClickListener(this, local, mAlertDialogWrapper));
			        	mAlertDialogWrapper.show();
					}
				} catch (Exception e) {
				}

			} else {
				try {
					// A failed download leaves no file behind.
					if(file.exists()){
						file.delete();
					}
				} catch (Exception e) {
				}
				AppUtils.Companion.showToast(getBaseContext(), fileName + "下载失败，请重新尝试");
			}
		}
	}
	
	/**
	 * Posts the start notification under id 0, using the download_view layout, the file name and
	 * the current time.
	 */
	private void showStartNotification(String fileName) {
		notificationManager = (NotificationManager) this
				.getBaseContext().getSystemService(
						NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = R.drawable.app_logo;
		notification.tickerText = "开始下载【" + fileName + "】";
		notification.contentView = new RemoteViews(getBaseContext().getPackageName(),R.layout.download_view);
		notification.contentView.setTextViewText(R.id.content_view_text1, "开始下载【" + fileName + "】");
		notification.contentView.setTextViewText(R.id.download_time, timeFormat.format(new Date()));
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(0, notification);
	}

}
