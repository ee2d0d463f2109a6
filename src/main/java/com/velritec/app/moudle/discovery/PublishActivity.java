/*
 * Lets a user compose an article with a title, a description, up to nine images, one to three tags
 * and an optional product, then publishes it. initViews finds the views, sets up the image grid
 * and picker and requests the tag list; initListeners wires the buttons, so initViews must run
 * first. With images, publishing takes two requests: submitPublish uploads them and
 * UploadPicturesCallback passes the resulting pictures to publishArticle; without images,
 * publishArticle runs at once. Listener and callback classes in this package change product,
 * tagIds and the product views directly through package-private fields.
 */
package com.velritec.app.moudle.discovery;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.http.ApiClient;
import com.velritec.app.imageloader.GlideImageLoader;
import com.velritec.app.datamodel.discovery.Picture;
import com.velritec.app.datamodel.discovery.SelectGoodEventBus;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.KeyboardUtil;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.util.DensityUtils;
import com.obratra.base.imagepicker.ui.ImageGridActivity;
import com.obratra.base.imagepicker.ui.ImagePreviewDelActivity;
import com.obratra.base.imagepicker.view.CropImageView;
import com.obratra.base.imagepicker.ImagePicker;
import com.obratra.base.imagepicker.bean.ImageItem;
import com.obratra.base.util.ViewUtils;
import com.obratra.base.view.TitleLayout;
import com.nex3z.flowlayout.FlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishActivity extends BaseActivity implements ThumbnailAdapter.OnItemClickListener {

    private TitleLayout titleLayout;
    private RecyclerView recyclerView;
    /**
     * Caps the total number of images. It is passed to ThumbnailAdapter and the picker, and
     * onItemClick narrows the picker's limit to what is left, e.g. with 4 images chosen the next
     * pick allows 9 - 4 = 5.
     */
    private int maxImageCount = 9;
    /**
     * Backing list for the thumbnail grid and source of the upload file paths; picker results are
     * appended to it and a preview-screen result replaces its contents.
     */
    private ArrayList<ImageItem> images;
    private ThumbnailAdapter imageAdapter;
    private EditText descriptionEdit;
    private EditText titleEdit;
    private RelativeLayout selectLayout;
    LinearLayout productLayout;
    TextView goodText;
    private ImageView productImage;
    ImageView rightImage;
    ImageView deleteImage;
    private TextView productNameText;
    private TextView publishText;
    TextView tipText;
    private FlowLayout tagFlowLayout;
    /**
     * Null means no product is attached, and then publishArticle leaves productId out of the
     * request.
     */
    Product product = null;
    /**
     * Ids of the chosen tags in tap order, at most three, filled and emptied by TagClickListener
     * and sent as the tagIds array.
     */
    List<Integer> tagIds = new ArrayList<>();

    @Override
    public void initListeners() {
        publishText.setOnClickListener(new PublishClickListener(this));
        selectLayout.setOnClickListener(new SelectProductClickListener(this));
        titleLayout.setOnLeftImageViewClickListener(new TitleBackClickListener(this));
        deleteImage.setOnClickListener(new ClearProductClickListener(this));
    }

    @Override
    public void initViews() {
        titleLayout = (TitleLayout) findView(R.id.qTitleLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        descriptionEdit = (EditText) findView(R.id.et_description);
        titleEdit = (EditText) findView(R.id.et_title);
        productLayout = (LinearLayout) findView(R.id.ll_product);
        goodText = (TextView) findView(R.id.tv_good);
        productImage = (ImageView) findView(R.id.im_product);
        rightImage = (ImageView) findView(R.id.im_right);
        deleteImage = (ImageView) findView(R.id.im_delete);
        productNameText = (TextView) findView(R.id.tv_productName);
        publishText = (TextView) findView(R.id.tv_publish);
        selectLayout = (RelativeLayout) findView(R.id.rl_select);
        tagFlowLayout = (FlowLayout) findView(R.id.flowlayout);
        tipText = (TextView) findView(R.id.tv_tip);
        images = new ArrayList<ImageItem>();
        // The adapter gets the same list object the activity changes, and setItems is called again
        // after each change.
        imageAdapter = new ThumbnailAdapter(this, images, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
        configImagePicker();
        // Tags are fetched once, while the views are built; the reply reaches showTags through
        // TagListCallback.
        loadTags();
    }

    @Override
    public void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_publish_layout);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initExtras() {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the picker opened for new images, whose items are appended; request 101
        // is the preview screen, where images can be deleted, so its list replaces the current
        // one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> inkimages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                images.addAll(inkimages);
                imageAdapter.setItems(images);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> inkimages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                images.clear();
                images.addAll(inkimages);
                imageAdapter.setItems(images);
            }
        }
    }

    private void loadTags() {
        this.request(ApiClient.getApi().getTagList(), new TagListCallback(this));
    }

    /**
     * Rebuilds the tag buttons from scratch, giving each tag a 78 by 27 dp TextView in the gray
     * unselected style and a TagClickListener that holds the tag's position, from which the
     * selected color is picked.
     */
    void showTags(List<TagList> tags) {
        tagFlowLayout.removeAllViews();
        int width = DensityUtils.dp2px(context, 78);
        int height = DensityUtils.dp2px(context, 27);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
        for (int i = 0; i < tags.size(); i++) {
            TagList tag = tags.get(i);
            TextView view = new TextView(context);
            view.setText(tag.getTagName());
            view.setTextSize(13);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.bg_gray_stroke);
            view.setTextColor(getResources().getColor(R.color.text_color_2));
            view.setLayoutParams(params);
            final int finalI = i;
            view.setOnClickListener(new TagClickListener(this, tag, view, finalI));
            tagFlowLayout.addView(view);
        }
    }

    /**
     * 发布文案
     */
    final void submitPublish() {
        // The checks stop at the first failure, before the keyboard is hidden or loading shown:
        // first a title that is blank after trimming, then no tag chosen.
        if (AppUtils.companion.isEmptyString(titleEdit.getText().toString().trim())) {
            showToast("标题内容不能为空");
            return;
        }
        if (!AppUtils.companion.isNotEmptyCollection(tagIds)) {
            showToast("文案标签不能为空");
            return;
        }
        KeyboardUtil.hideKeyboard(context);
        LoadingHelper.show(context);
        // Each image file becomes part fileName[i] of one multipart form, e.g. fileName[0] and
        // fileName[1] for two images, and the publish waits for UploadPicturesCallback.
        if (images.size() > 0) {
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);
            for (int i = 0; i < images.size(); i++) {
                String pathUrl = images.get(i).path;
                File file = new File(pathUrl);
                requestBody.addFormDataPart("fileName[" + i + "]", file.getName(),
                        RequestBody.create(null, file));//追加图片的参数
            }
            this.request(ApiClient.getApi().uploadPictures(requestBody.build()),
                    new UploadPicturesCallback(this));
        } else {
            // Without images pictures is null, so the request carries no pictures key.
            publishArticle(null);
        }
    }

    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        // Output images are 800 by 800 and the crop frame is 1000 by 1000.
        imagePicker.setOutputWidth(800);//图片尺寸大小配置
        imagePicker.setOutputHeight(800);
        imagePicker.setFocusWidth(1000);   //裁剪框的宽度
        imagePicker.setFocusHeight(1000);  //裁剪框的高度
    }

    /**
     * 上架文案
     */
    void publishArticle(Picture[] pictures) {
        // A raw map is used because the values mix strings and arrays; toRequestBody turns it into
        // the request body.
        Map map = new HashMap();
        if (product != null) {
            map.put("productId", product.getProductId() + "");
        }
        if (pictures != null) {
            map.put("pictures", pictures);
        }
        // The title is trimmed, matching the blank check in submitPublish, while the description
        // is sent as typed.
        map.put("title", titleEdit.getText().toString().trim());
        map.put("description", descriptionEdit.getText().toString());
        map.put("tagIds", tagIds.toArray(new Integer[tagIds.size()]));
        this.request(ApiClient.getApi().publishArticle(toRequestBody(map)),
                new PublishResultCallback(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position -1 is the add tile, which opens the picker with request 100; any other position
        // opens the preview screen with the full list, which reports back with request 101.
        if (position != -1) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) imageAdapter.getItems());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            startActivityForResult(intent,
                    101);
        } else {
            //打开选择,本次允许选择的数量
            ImagePicker.getInstance().setSelectLimit(maxImageCount - images.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Takes the product carried by a SelectGoodEventBus event, keeps it for publishArticle and
     * swaps the placeholder text, arrow and tip for the product row with name, image and delete
     * icon; ClearProductClickListener reverses these same view changes.
     */
    public void onEvent(SelectGoodEventBus event) {
        product = event.getProduct();
        ViewUtils.hide(goodText);
        ViewUtils.hide(rightImage);
        ViewUtils.hide(tipText);
        ViewUtils.show(deleteImage);
        ViewUtils.show(productLayout);
        productNameText.setText(product.getProductName());
        AppUtils.companion.loadImage(
                context,
                product.getProductImage(),
                productImage,
                R.drawable.default_app);
    }
}
