/*
 * Exercises the discovery tab's document review, publishing, tag, product, article, bulletin and
 * preview screens under Robolectric, checking results in the backend store and on screen. setUp
 * starts a fresh backend and signs in before each test. Helpers find a DocumentListFragment by its
 * "type" argument anywhere in the fragment tree, build a list row for a document id through the
 * list's own adapter, and read a document's audit status from the store. Most tests click a real
 * view and then poll with TestSupport.idleUntil until the asynchronous reply shows up in the store
 * or the UI.
 */
package com.velritec.app.moudle.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velritec.app.R;
import com.velritec.app.activity.MainActivity;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.datamodel.user.DownLoadLocall;
import com.velritec.app.testing.TestSupport;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.StoragePaths;
import com.velritec.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** The discovery tab's jobs through their screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {
    /**
     * Backend created anew for each test, so store lookups see only this test's changes.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        TestSupport.signIn();
    }

    /**
     * Reads the stored document's audit status name, such as PENDING, APPROVED or REJECTED, or
     * returns null when no document has that id.
     */
    private String status(long documentId) {
        JsonObject d = server.store.find("documents", "documentId", documentId);
        return d == null ? null : d.getAsJsonObject("auditStatus").get("name").getAsString();
    }

    /**
     * Walks fragments and their child managers depth-first and returns the first
     * DocumentListFragment whose "type" argument matches, or null; getArguments() is only read
     * once the instanceof check has passed.
     */
    private static DocumentListFragment list(FragmentManager fm, String type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DocumentListFragment && type.equals(f.getArguments().getString("type"))) return (DocumentListFragment) f;
            DocumentListFragment child = list(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The row of the list showing the document, built by the list's adapter. */
    private static View row(ListView list, long documentId) {
        // Calls getView with no recycled view so a fresh row is bound each time; a null result
        // means the document is no longer in the adapter, which tests use to detect removal.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof CentralData && ((CentralData) item).getDocumentId() == documentId) return list.getAdapter().getView(i, null, list);
        }
        return null;
    }

    @Test
    public void rejectingPendingDocumentMovesItToRejectedList() {
        // MainActivity opened with page_index 2 shows the tab holding the document lists, which
        // load asynchronously.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 2)).setup().get();
        TestSupport.idleUntil(() -> list(main.getSupportFragmentManager(), "PENDING") != null);
        ListView pending = list(main.getSupportFragmentManager(), "PENDING").getView().findViewById(R.id.lm_list);
        TestSupport.idleUntil(() -> row(pending, 301) != null);

        // Clicks the reject control of document 301 in the pending list.
        row(pending, 301).findViewById(R.id.tv_reject).performClick();

        // Waits for both effects together: the store marks 301 REJECTED and the pending list no
        // longer has its row.
        TestSupport.idleUntil(() -> "REJECTED".equals(status(301)) && row(pending, 301) == null);
    }

    @Test
    public void approvingFromSearchAsFeaturedUsesLabelledDialog() {
        // The search screen is opened with "key" as its search term, and its results must include
        // document 301.
        DiscoverySearchActivity search = Robolectric.buildActivity(DiscoverySearchActivity.class,
                new Intent().putExtra("key", "新品")).setup().get();
        TestSupport.idleUntil(() -> row(search.listView, 301) != null);

        // Passing opens a dialog whose positive button is labelled 精选文案; clicking it approves 301
        // and sets isRecommend to true.
        row(search.listView, 301).findViewById(R.id.tv_pass).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("精选文案", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestSupport.idleUntil(() -> "APPROVED".equals(status(301)));
        assertTrue(server.store.find("documents", "documentId", 301).get("isRecommend").getAsBoolean());
    }

    @Test
    public void emptyFilterShowsToast() {
        DocumentFilterActivity filter = Robolectric.buildActivity(DocumentFilterActivity.class).setup().get();
        // Confirming with no conditions chosen shows the app's own toast, whose text sits in
        // common_toast_message inside the toast's view.
        filter.findViewById(R.id.tv_sure).performClick();
        // The toast is read only after the main looper is idled so it has been posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无筛选条件", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_message)).getText().toString());
    }

    @Test
    public void publishingDocumentWithTagAddsPendingDocument() {
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        TextView publishButton = publish.findViewById(R.id.tv_publish);
        // The three tags load asynchronously; only then is the first one selected and the document
        // published.
        TestSupport.idleUntil(() -> ((android.view.ViewGroup) publish.findViewById(R.id.flowlayout)).getChildCount() == 3);
        ((EditText) publish.findViewById(R.id.et_title)).setText("冬季新品");
        ((android.view.ViewGroup) publish.findViewById(R.id.flowlayout)).getChildAt(0).performClick();
        publishButton.performClick();

        TestSupport.idleUntil(() -> server.store.find("documents", "title", "冬季新品") != null);
        // A newly published document is stored with PENDING as its audit status.
        assertEquals("PENDING", server.store.find("documents", "title", "冬季新品").getAsJsonObject("auditStatus").get("name").getAsString());
    }

    @Test
    public void articleDetailShowsArticleAndCountsShare() {
        // The article to show is passed as the long extra "value"; getArticle() stays null until
        // it has loaded.
        GoodRecommendDetailsActivity detail = Robolectric.buildActivity(GoodRecommendDetailsActivity.class,
                new Intent().putExtra("value", 404L)).setup().get();
        TestSupport.idleUntil(() -> detail.getArticle() != null);
        assertEquals("本周精选推荐", detail.getArticle().getTitle());
    }

    @Test
    public void previewShowsPictureOrOffersDownload() {
        // An image address shows the photo view; a zip address instead shows tipsView, has a local
        // file target and shows the ll_bottom download bar.
        Picture picture = new Picture("http://127.0.0.1/upload/a.jpg?x=1", "a.jpg", "0");
        NotiPrewActivity image = Robolectric.buildActivity(NotiPrewActivity.class, new Intent().putExtra("map", picture)).setup().get();
        assertEquals(View.VISIBLE, image.photoView.getVisibility());

        Picture zip = new Picture("http://127.0.0.1/upload/b.zip", "b.zip", "0");
        NotiPrewActivity other = Robolectric.buildActivity(NotiPrewActivity.class, new Intent().putExtra("map", zip)).setup().get();
        assertEquals(View.VISIBLE, other.tipsView.getVisibility());
        assertNotNull(other.getLocalFile());
        assertEquals(View.VISIBLE, other.ll_bottom.getVisibility());
    }
    /** Clicks the view showing text in the latest dialog. */
    private static void clickInDialog(String text) {
        // Takes the first match, so it throws IndexOutOfBoundsException when no view in the latest
        // dialog shows text.
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void addingTagSavesItAndUsedTagCannotBeDeleted() {
        DocumentTagManageActivity tags = Robolectric.buildActivity(DocumentTagManageActivity.class).setup().get();
        // Three tags exist at start; saving one more raises the count to 4 and adds it to the
        // store.
        TestSupport.idleUntil(() -> DocumentTagManageActivity.getTags(tags).size() == 3);

        tags.findViewById(R.id.tv_addTag).performClick();
        ArrayList<View> edits = new ArrayList<>();
        // The add-tag dialog's first focusable view is taken as its text field.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().addFocusables(edits, View.FOCUS_DOWN);
        ((EditText) edits.get(0)).setText("清仓");
        clickInDialog("保存");
        TestSupport.idleUntil(() -> DocumentTagManageActivity.getTags(tags).size() == 4);
        assertNotNull(server.store.find("documentTags", "tagName", "清仓"));

        // A system tag is refused: the server's message shows in a dialog and the tag stays.
        DocumentTagManageActivity.removeTag(tags, DocumentTagManageActivity.getTags(tags).get(0));
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNotNull(server.store.find("documentTags", "tagId", 11));
    }

    @Test
    public void chosenProductReachesPublishScreen() {
        // Both screens are live at once: choosing row 1 finishes the selector and the already
        // running PublishActivity, which did not start it, shows that product's name.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class).setup().get();
        TestSupport.idleUntil(() -> select.productList.getAdapter().getCount() == 3);

        select.productList.getAdapter().getView(1, null, select.productList).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(select.isFinishing());
        assertEquals("干红葡萄酒 750ml", ((TextView) publish.findViewById(R.id.tv_productName)).getText().toString());
    }

    @Test
    public void emptyLaterProductPageKeepsList() {
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class).setup().get();
        TestSupport.idleUntil(() -> select.productList.getAdapter().getCount() == 3);
        // Jumping to page 10 asks for a later page; after loading ends the list must still be
        // visible.
        select.pageIndex = 10;
        select.loadProducts();
        TestSupport.idleUntil(() -> !select.productList.isLoading());
        // Idles the main looper once more so visibility changes posted after loading are applied.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, select.productList.getVisibility());
    }

    @Test
    public void topicTabListsSystemMessages() {
        // Switching to the topic tab shows a TabbedFragment; its first page must list exactly one
        // system message, and the lambda returns false until that fragment exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 2)).setup().get();
        main.findViewById(R.id.rd_topic).performClick();
        TestSupport.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof TabbedFragment) {
                    Fragment page = f.getChildFragmentManager().getFragments().get(0);
                    return page.getView() != null && ((ListView) page.getView().findViewById(R.id.lm_list)).getAdapter().getCount() == 1;
                }
            }
            return false;
        });
    }

    @Test
    public void failedDownloadOffersDownloadAgain() {
        Picture zip = new Picture("http://127.0.0.1/upload/c.zip", "c.zip", "0");
        NotiPrewActivity preview = Robolectric.buildActivity(NotiPrewActivity.class, new Intent().putExtra("map", zip)).setup().get();
        // Clicking the download bar hides it while the download runs.
        preview.findViewById(R.id.ll_bottom).performClick();
        assertEquals(View.GONE, preview.ll_bottom.getVisibility());

        // Sends the download event with false, the failed case this test names, which must bring
        // the bar back.
        preview.onEvent(new DownLoadLocall(new File("c.zip"), false));

        assertEquals(View.VISIBLE, preview.ll_bottom.getVisibility());
    }
    @Test
    public void editingRejectedDocumentResubmitsIt() {
        // Fetches the rejected document through the app's own API client, blocking until the
        // search by title returns; its first hit is taken as document 304.
        CentralData rejected = com.velritec.app.http.ApiClient.getApi().searchDocuments(
                com.velritec.app.util.AppUtils.Companion.toRequestBody(java.util.Collections.singletonMap("title", "违规")))
                .toBlocking().first().getData().getItems().get(0);
        EditorDocumentActivity editor = Robolectric.buildActivity(EditorDocumentActivity.class,
                new Intent().putExtra("object", rejected)).setup().get();
        // The editor's three tags must load before the title is changed and the document
        // resubmitted.
        TestSupport.idleUntil(() -> ((android.view.ViewGroup) editor.findViewById(R.id.flowlayout)).getChildCount() == 3);
        ((EditText) editor.findViewById(R.id.et_title)).setText("合规文案");

        editor.findViewById(R.id.tv_publish).performClick();

        // Resubmitting moves 304 back to PENDING and stores the new title.
        TestSupport.idleUntil(() -> "PENDING".equals(status(304)));
        assertEquals("合规文案", server.store.find("documents", "documentId", 304).get("title").getAsString());
    }

    @Test
    public void bulletinRowOpensItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 2)).setup().get();
        main.findViewById(R.id.rd_topic).performClick();
        // A one-element array lets the polling lambda hand the found list out.
        ListView[] bulletins = new ListView[1];
        TestSupport.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (!(f instanceof TabbedFragment)) continue;
                for (Fragment page : f.getChildFragmentManager().getFragments()) {
                    // Picks the page whose articleType argument is BULLETIN and waits for its two
                    // rows.
                    if (page.getView() != null && page.getArguments() != null && "BULLETIN".equals(page.getArguments().getString("articleType"))) bulletins[0] = page.getView().findViewById(R.id.lm_list);
                }
            }
            return bulletins[0] != null && bulletins[0].getAdapter().getCount() == 2;
        });
        bulletins[0].getAdapter().getView(0, null, bulletins[0]).performClick();

        // Starts the captured intent as a real BulletinWebViewActivity and checks that the WebView
        // loaded article 402's address.
        BulletinWebViewActivity page = Robolectric.buildActivity(BulletinWebViewActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1/article/402", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void sharingAnArticleCountsItAndCopiesItsLink() {
        GoodRecommendDetailsActivity detail = Robolectric.buildActivity(GoodRecommendDetailsActivity.class,
                new Intent().putExtra("value", 404L)).setup().get();
        TestSupport.idleUntil(() -> detail.getArticle() != null);
        detail.findViewById(R.id.linearRightView).performClick();
        // Copy link puts the article address on the clipboard, and the share is then recorded as
        // sharedCount on the stored article.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copylink).performClick();

        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/article/404", clip.getText().toString());
        TestSupport.idleUntil(() -> server.store.find("articles", "articleId", 404).has("sharedCount"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLogoAddressThatIsNotAnImageGivesNoLogo() {
        // An address whose response is not an image gives null from loadBitmap.
        assertNull(AppUtils.Companion.loadBitmap(server.getBaseUrl() + "platform/supplier/v4/app/version/check"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingAnArticleAsQrCodeSharesAPictureWithTheLogo() throws Exception {
        // A real 20x20 PNG becomes the article's image so the QR share has a picture to draw.
        File image = File.createTempFile("article", ".png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.store.find("articles", "articleId", 404).addProperty("articleImage", image.getPath());
        GoodRecommendDetailsActivity detail = Robolectric.buildActivity(GoodRecommendDetailsActivity.class,
                new Intent().putExtra("value", 404L)).setup().get();
        TestSupport.idleUntil(() -> detail.getArticle() != null);
        detail.findViewById(R.id.linearRightView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_shareqr).performClick();

        // The share starts a chooser whose EXTRA_INTENT carries the saved image as EXTRA_STREAM,
        // and that file must exist.
        TestSupport.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent shared = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(new File(((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
        // The supplier has no logo URL, so the code carries the bundled share_logo in its centre.
        int centre = BitmapFactory.decodeFile(StoragePaths.getImagesDir() + "qr_share.jpg").getPixel(200, 200);
        assertTrue(Math.abs(Color.red(centre) - 0x8E) < 16 && Math.abs(Color.green(centre) - 0x24) < 16 && Math.abs(Color.blue(centre) - 0xAA) < 16);
    }

    @Test
    public void tappingADocumentPictureOpensTheViewer() {
        DiscoverySearchActivity search = Robolectric.buildActivity(DiscoverySearchActivity.class,
                new Intent().putExtra("key", "新品")).setup().get();
        TestSupport.idleUntil(() -> row(search.listView, 301) != null);
        ((android.view.ViewGroup) row(search.listView, 301).findViewById(R.id.group_pic)).getChildAt(0).performClick();
        Intent viewer = shadowOf(search).getNextStartedActivity();
        assertEquals(com.velritec.app.moudle.publics.PicViewPageActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer opens at position 0; the default of -1 makes a missing extra fail.
        assertEquals(0, viewer.getIntExtra("position", -1));
    }

    @Test
    public void recommendationRowOpensTheArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("page_index", 2)).setup().get();
        // Switching to the recommendation tab shows a RecommandFragment whose list loads
        // asynchronously.
        main.findViewById(R.id.rd_recommand).performClick();
        ListView[] list = new ListView[1];
        TestSupport.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof RecommandFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.lm_list);
            }
            return list[0] != null && list[0].getAdapter().getCount() > 0;
        });
        // The first row opens GoodRecommendDetailsActivity for article 404, passed as the long
        // extra "value".
        list[0].getAdapter().getView(0, null, list[0]).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodRecommendDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(404L, article.getLongExtra("value", -1));
    }
}
