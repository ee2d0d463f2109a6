/*
 * Runs the preview screen's bottom button end to end and checks where the downloaded file lands
 * and what the user is told. Robolectric only records the service intent that the click sends, so
 * each test builds DownService from that recorded intent and drives its create and start command
 * by hand. Each test then waits with TestSupport.idleUntil for the toast or dialog that the
 * download ends with. After that it checks the file under StoragePaths.getDownloadDir(), named by
 * BitmapSaver.sanitizeFileName of the URL. One test serves the file itself from a local HttpServer
 * so that the response has no length header.
 */
package com.velritec.app.moudle.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;

import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.moudle.discovery.NotiPrewActivity;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.BitmapSaver;
import com.velritec.app.util.StoragePaths;
import com.velritec.stub.backend.DownloadRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;

/** The preview screen's download button, through the real DownService, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DownServiceTest {
    /**
     * Opens the preview for a Picture carrying the given URL and DownloadRoutes.NAME, taps the
     * download button and runs the service that the tap asked for. It returns the preview so that
     * callers can check its views after the service reports back.
     */
    private static NotiPrewActivity download(String url) {
        NotiPrewActivity preview = Robolectric.buildActivity(NotiPrewActivity.class,
                new Intent().putExtra("map", new Picture(url, DownloadRoutes.NAME, "0"))).setup().get();
        preview.findViewById(R.id.ll_bottom).performClick();
        // getNextStartedService takes the intent that the click recorded. The service gets one
        // start command with start id 1, which starts the transfer.
        Robolectric.buildService(DownService.class, shadowOf(preview).getNextStartedService()).create().startCommand(0, 1);
        return preview;
    }

    @Test
    public void aMissingFileIsReportedAsFailedAndOffersToDownloadAgain() throws Exception {
        String url = TestSupport.startBackend().getBaseUrl() + "files/missing.zip";
        NotiPrewActivity preview = download(url);
        // The failure toast begins with the file name, so the wait ends only on this download's
        // failure and not on some earlier toast.
        TestSupport.idleUntil(() -> (DownloadRoutes.NAME + "下载失败，请重新尝试").equals(TestSupport.lastToast()));
        // The bottom button is shown again after a failure, which is how the screen offers another
        // try.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_bottom).getVisibility());
        // A failed download leaves no file behind under the name that a success would have used.
        assertFalse(new File(StoragePaths.getDownloadDir() + BitmapSaver.sanitizeFileName(url)).exists());
    }

    @Test
    public void downloadLandsInDownloadDirAndOffersToOpenIt() throws Exception {
        String url = TestSupport.startBackend().getBaseUrl() + "files/" + DownloadRoutes.NAME;
        download(url);

        // A success is signalled by a dialog, so the wait is for any dialog to appear.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        File file = new File(StoragePaths.getDownloadDir() + BitmapSaver.sanitizeFileName(url));
        assertArrayEquals(DownloadRoutes.bytes(), Files.readAllBytes(file.toPath()));
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view in the latest dialog carries the completion text, which ties the dialog
        // to this download.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "文件下载完成", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void aFileSentWithoutLengthIsKeptWhenReadToItsEnd() throws Exception {
        HttpServer chunked = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        chunked.createContext("/", ex -> {
            // With com.sun.net.httpserver, a length of 0 means the body is sent chunked with no
            // Content-Length. The service therefore has to read until the stream ends instead of
            // counting bytes.
            ex.sendResponseHeaders(200, 0);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(DownloadRoutes.bytes());
            }
        });
        chunked.start();
        try {
            String url = "http://127.0.0.1:" + chunked.getAddress().getPort() + "/" + DownloadRoutes.NAME;
            download(url);
            TestSupport.idleUntil(() -> TestSupport.lastToast() != null);
            // The completion toast, not a failure, shows that a body of unknown length read to its
            // end counts as a full download.
            assertEquals(DownloadRoutes.NAME + "下载完成...", TestSupport.lastToast());
            File file = new File(StoragePaths.getDownloadDir() + BitmapSaver.sanitizeFileName(url));
            assertArrayEquals(DownloadRoutes.bytes(), Files.readAllBytes(file.toPath()));
        } finally {
            // The server is stopped in finally so that its port and thread are released even when
            // an assertion fails.
            chunked.stop(0);
        }
    }

    @Test
    public void aSecondStartLeavesTheFirstDownloadItsOwnAndIsNotRestartedWithoutIntent() throws Exception {
        String base = TestSupport.startBackend().getBaseUrl() + "files/";
        NotiPrewActivity preview = Robolectric.buildActivity(NotiPrewActivity.class,
                new Intent().putExtra("map", new Picture(base + DownloadRoutes.NAME, DownloadRoutes.NAME, "0"))).setup().get();
        preview.findViewById(R.id.ll_bottom).performClick();
        // The first start downloads the real file, and the running service instance is kept for a
        // second start.
        DownService service = Robolectric.buildService(DownService.class, shadowOf(preview).getNextStartedService()).create().startCommand(0, 1).get();

        // A second start on the same instance, with start id 2, asks for a file the backend does
        // not have. The return value START_NOT_STICKY means the system does not restart the
        // service without a new intent.
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(
                new Intent().putExtra("fileurl", base + "missing.zip").putExtra("filename", "second"), 0, 2));
        // The second download fails under its own name, so the two downloads report separately.
        TestSupport.idleUntil(() -> "second下载失败，请重新尝试".equals(TestSupport.lastToast()));

        ArrayList<View> found = new ArrayList<>();
        // The latest dialog still offers to open the first file, so the second start did not take
        // over the first download's result.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "是否打开" + DownloadRoutes.NAME, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
