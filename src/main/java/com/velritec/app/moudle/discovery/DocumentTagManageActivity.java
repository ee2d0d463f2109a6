/*
 * Runs a tag management screen that shows tags in a four-column grid, loads them from the server,
 * deletes a tag when its item is clicked and adds a tag from a button. The tags list backs the
 * adapter, and package callbacks reach it, the adapter and the request helpers through the static
 * accessors.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.BaseActivity;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.TagList;
import com.velritec.app.moudle.discovery.decoration.SpaceItemDecoration;
import com.velritec.app.util.LoadingHelper;
import com.obratra.base.view.TitleLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * 标签管理主页
 */

public final class DocumentTagManageActivity extends BaseActivity {
    /**
     * Assigned in initView and used by initListener, so initView must run before initListener or
     * the adapter is null there.
     */
    private TagListAdapter adapter;

    /**
     * This list object is passed to the adapter in initView; getTags exposes it to the
     * callbacks.
     */
    private ArrayList<TagList> tags = new ArrayList<>();

    /**
     * Same id-to-View cache as in the filter screen, created on the first lookup.
     */
    private HashMap viewCache;

    @Override
    protected void initContentView() {
        super.initContentView();
        setContentView(R.layout.activity_documenttagmanage_layout);
    }

    @Override
    protected void initView() {
        super.initView();
        // The adapter receives this same tags list object, so changes made through getTags are
        // what the grid shows once the adapter refreshes.
        adapter = new TagListAdapter(tags, R.layout.item_documenttag_layout);
        ((RecyclerView) findCachedView(R.id.recyclerView)).setLayoutManager(new GridLayoutManager(activity, 4));
        ((RecyclerView) findCachedView(R.id.recyclerView)).addItemDecoration(new SpaceItemDecoration(this));
        ((RecyclerView) findCachedView(R.id.recyclerView)).setAdapter(adapter);
        // The load starts only after the adapter is attached, so TagListCallback2 has an adapter
        // to work with.
        loadTagList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ((TitleLayout) findCachedView(R.id.titleView)).setOnLeftImageViewClickListener(new TitleBackListener2(this));
        // Item clicks go to TagDeleteListener, which can reach deleteTag through removeTag.
        adapter.setOnItemClickListener(new TagDeleteListener(this));
        ((TextView) findCachedView(R.id.tv_addTag)).setOnClickListener(new AddTagClickListener(this));
    }

    private final void loadTagList() {
        request(BaseActivity.ApiHolder.getService().getTagList(), new TagListCallback2(this));
    }

    private final void deleteTag(final TagList tag) {
        // The loading indicator is shown before the request. DeleteTagCallback receives the tag so
        // it knows which entry was deleted.
        LoadingHelper.show(activity);
        request(BaseActivity.ApiHolder.getService().deleteTag(tag.getTagId()), new DeleteTagCallback(this, tag));
    }

    private void createTag(String text) {
        // The body starts as a map with one key, tagNames, holding a one-element array. For
        // example, createTag("work") builds {tagNames: ["work"]} before toRequestBody converts it.
        request(BaseActivity.ApiHolder.getService().addTags(toRequestBody(MapsKt.mapOf(TuplesKt.to("tagNames", new String[]{text})))), new TagSaveCallback(this));
    }

    // Accessors used by the listener and callback classes of this package.

    public static final void removeTag(DocumentTagManageActivity owner, TagList tag) {
        owner.deleteTag(tag);
    }

    public static final Activity getActivity(DocumentTagManageActivity owner) {
        return owner.activity;
    }

    public static final ArrayList<TagList> getTags(DocumentTagManageActivity owner) {
        return owner.tags;
    }

    public static final TagListAdapter getAdapter(DocumentTagManageActivity owner) {
        return owner.adapter;
    }

    public static final void createTag(DocumentTagManageActivity owner, String text) {
        owner.createTag(text);
    }

    public static final void showToast(DocumentTagManageActivity owner, String text) {
        owner.showToast(text);
    }

    /**
     * The first lookup of an id uses findViewById and stores the result, and later lookups reuse
     * it. A stored null is searched again.
     */
    public View findCachedView(int id) {
        if (viewCache == null) viewCache = new HashMap();
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
