/*
 * Shows document search results. readIntentExtras reads optional filter criteria from the
 * launching intent and turns each one present into a label. initViews shows those labels as chips
 * in a FlowLayout and sends the first search. requestSearch maps the same criteria, plus the
 * paging offset, into request parameters and hands the response to SearchResultCallback. Deleting
 * and updating an item go through static accessors that show a loading indicator and send the
 * matching request. setListeners dereferences adapter, so it depends on initViews having run
 * first.
 */
package com.velritec.app.moudle.discovery;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.datamodel.discovery.UpdateDocumentEvent;
import com.velritec.app.datamodel.good.Product;
import com.velritec.app.datamodel.publics.PopupData;
import com.velritec.app.util.AppUtils;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;
import com.obratra.base.view.TitleLayout;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverySearchActivity extends BaseActivity {

    private TitleLayout titleLayout;
    private FlowLayout flowLayout;
    LoadMoreListView listView;
    DiscoveryListAdapter adapter;
    TipsView tipsView;

    /**
     * A null value means that criterion was not given. Each non-null value becomes both a label
     * and a request parameter.
     */
    private String keyword, startTime, endTime, nickname;
    private List<TagList> tagList;
    private PopupData statusData;
    private Product product;
    /**
     * The string form of each tag id from the intent, filled in readIntentExtras alongside the
     * tag-name labels.
     */
    private List<String> tagIds = new ArrayList<>();
    /**
     * The paging start sent with every request; refresh sets it back to 0.
     */
    int offset = 0;
    int totalCount = 0;

    //所有数据
    List<CentralData> centralDataList = new ArrayList<>();
    private List<String> searchLabels = new ArrayList<>();

    /**
     * Reused across requests. The code here only ever puts keys, so a key set once stays in later
     * requests, with its value overwritten.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    @Override
    public void setLayout() {
        super.setLayout();
        setContentView(R.layout.activity_searchresultofdocument_layout);
    }


    @Override
    public void readIntentExtras() {
        keyword = getIntent().getStringExtra("key");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        nickname =getIntent().getStringExtra("nickname");
        product = (Product) getIntent().getSerializableExtra("product");
        tagList = (List<TagList>) getIntent().getSerializableExtra("taglist");
        // The intent key is "statas", spelled as written; a PopupData supplies both the label text
        // and the auditStatus value.
        statusData = (PopupData)getIntent().getSerializableExtra("statas");
        // With both dates present they form one label; for example, start S and end E give "S ~
        // E". With only one present, that one alone becomes the label.
        if (startTime != null && endTime != null) {
            searchLabels.add(startTime+" ~ "+endTime);
        } else {
            if (startTime != null) {
                searchLabels.add(startTime);
            }
            if (endTime != null) {
                searchLabels.add(endTime);
            }
        }
        if (keyword != null) {
            searchLabels.add(keyword);
        }
        if (nickname != null) {
            searchLabels.add(nickname);
        }
        if (product != null) {
            searchLabels.add(product.getProductName());
        }

        if (statusData != null) {
            searchLabels.add(statusData.getText());
        }
        // Each tag adds its id, turned into a string by tagId + "", to tagIds and its name to
        // searchLabels, so tag order matches in both.
        if (AppUtils.Companion.isNotEmpty(tagList)) {
            for (TagList tagList : tagList) {
                tagIds.add(tagList.getTagId() + "");
                searchLabels.add(tagList.getTagName());
            }
        }
    }

    @Override
    public void initView() {
        titleLayout = (TitleLayout) findView(R.id.titleView);
        flowLayout = (FlowLayout) findView(R.id.flowlayout);
        tipsView = (TipsView) findView(R.id.tipsView);
        listView = (LoadMoreListView) findView(R.id.lv_person);
        titleLayout.setMidText("搜索结果");
    }

    @Override
    public void setListeners() {
        titleLayout.setOnLeftImageViewClickListener(new BackClickListener(this));
        listView.setOnLoadMoreListener(new LoadMoreListener(this));
        adapter.setItemCallback(new CentralDataActionListener(this));
    }

    @Override
    public void initViews() {
        // The adapter is built over the shared centralDataList that result callbacks work with.
        adapter = new DiscoveryListAdapter(activity, listView, centralDataList, R.layout.item_discovery_layout);
        listView.setAdapter(adapter);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Each label becomes a 13sp centered TextView chip in green on bg_tag_solid. All chips
        // share the same LayoutParams instance.
        for (String str : searchLabels) {
            TextView view = new TextView(activity);
            view.setText(str);
            view.setTextSize(13);
            view.setPadding(20, 10, 20, 10);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundResource(R.drawable.bg_tag_solid);
            view.setTextColor(Color.parseColor("#0CB76C"));
            view.setLayoutParams(lp);
            flowLayout.addView(view);
        }
        requestSearch();
    }

    public void onEvent(UpdateDocumentEvent event) {

        for (CentralData centralData : centralDataList) {
        }
    }

    /**
     * Resets paging to the first page and turns load-more back on before sending the request
     * again.
     */
    final void refresh() {
        offset = 0;
        listView.setCanload(true);
        requestSearch();
    }

    final void requestSearch() {

        // Offset and limit go as strings, and the limit is fixed at 10, so each page asks for up
        // to ten items.
        this.requestParams.put("offset", "" + offset);
        this.requestParams.put("limit", "10");
        if (statusData != null) {
            requestParams.put("auditStatus", (String) statusData.getValue());
        }
        if (product != null) {
            requestParams.put("productId", "" + product.getProductId());
        }

        // Time suffixes widen the date range to cover whole days. For example, start date D
        // becomes "DT00:00:00" and end date D becomes "DT23:59:59".
        if (startTime != null) {
            requestParams.put("startTime", startTime+"T00:00:00");
        }

        if (endTime != null) {
            requestParams.put("endTime", endTime+"T23:59:59");
        }

        if (keyword != null) {
            requestParams.put("title", keyword);
        }

        if (nickname != null) {
            requestParams.put("nickname", nickname);
        }

        // The tag ids are sent as a String array, not a list.
        if (AppUtils.Companion.isNotEmpty(tagIds)) {
            requestParams.put("tagIds", tagIds.toArray(new String[tagIds.size()]));
        }

        request(BaseActivity.Companion.getApi().searchDocuments(toRequestBody(requestParams)), new SearchResultCallback(this));

    }

    // Accessors for CentralDataActionListener and the approve listeners.
    static void deleteArticle(DiscoverySearchActivity owner, long id) {
        owner.deleteDocument(id);
    }

    static void updateArticle(DiscoverySearchActivity owner, long id, Map<?, ?> params) {
        owner.updateDocument(id, params);
    }

    /**
     * Shows the loading indicator before sending the delete request. DeleteResultCallback receives
     * the result along with this activity.
     */
    private void deleteDocument(long id) {
        LoadingHelper.show(activity);
        request(BaseActivity.Companion.getApi().deleteDocument(id), new DeleteResultCallback(this));
    }


    /**
     * The update fields are turned into a request body with toRequestBody. The reply goes to
     * RefreshCallback.
     */
    private void updateDocument(long id, Map<?, ?> params) {
        LoadingHelper.show(activity);
        request(BaseActivity.Companion.getApi().updateDocument(id, toRequestBody(params)), new RefreshCallback(this));
    }
}
