/*
 * Shows a paged list of product documents filtered by the audit status passed in the "type"
 * argument. Views are bound in initView. setupAdapter builds the list adapter over the shared
 * centralList and loads the first page of ten. initListener then wires load-more, pull-to-refresh
 * and item actions. For type "APPROVED" only, a header with a popup filter is added, which lets a
 * chosen document type narrow later requests. The static methods let the package's listener and
 * callback classes read and change offset, total and documentType, reach the views, and start
 * loads, updates and deletes.
 */
package com.velritec.app.moudle.discovery;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.discovery.CentralData;
import com.velritec.app.datamodel.discovery.UpdateDocumentEvent;
import com.velritec.app.datamodel.publics.PopupData;
import com.velritec.app.moudle.publics.PopupListAdapter;
import com.velritec.app.moudle.publics.PopupListWindow;
import com.velritec.app.util.LoadingHelper;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import com.obratra.base.view.LoadMoreListView;
import com.obratra.base.view.TipsView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class DocumentListFragment extends BaseFragment {
    /**
     * Creates instances with the "type" argument that onCreate requires.
     */
    public static final CentralFragmentFactory Companion = new CentralFragmentFactory(null);
    private HashMap viewCache;
    /**
     * Read from the arguments in onCreate and sent as "auditStatus" on every load. The value
     * "APPROVED" also turns on the filter header.
     */
    private String type;
    /**
     * Sent as "offset" with each page request. reloadFirstPage sets it to zero, and other classes
     * move it through setOffset.
     */
    private int offset;
    /**
     * Written and read only through setTotal and getTotal. Nothing inside this class uses it.
     */
    private int total;
    /**
     * When this is null, loadData leaves the "documentType" key out of the request entirely.
     */
    private String documentType;
    private TipsView tipsView;
    private LoadMoreListView listView;
    private PtrClassicFrameLayout refreshLayout;
    private TextView allTextView;
    private DiscoveryListAdapter adapter;
    private View headerView;
    private PopupListWindow popupWindow;
    private PopupListAdapter chooseAdapter;
    /**
     * The same list object is handed to DiscoveryListAdapter, so entries added or removed through
     * getCentralList are what the adapter shows.
     */
    private final ArrayList<CentralData> centralList;
    private ArrayList<PopupData> popupItems;
    /**
     * The three popup arrays are parallel: index i of each describes one popup entry, so all three
     * must keep the same length of four.
     */
    private String[] popupTitles;
    private String[] popupTypes;
    private Boolean[] popupDefaults;

    public DocumentListFragment() {
        this.centralList = new ArrayList();
        this.popupItems = new ArrayList<PopupData>();
        this.popupTitles = new String[]{"全部", "精选", "普通", "我的发布"};
        // Entry 0 is null, the one type value that loadData would omit from the request.
        this.popupTypes = new String[]{null, "RECOMMEND", "NORMAL", "OWN_PUBLISH"};
        // Only the first entry starts out selected.
        this.popupDefaults = new Boolean[]{true, false, false, false};
    }

    // Accessors used by the listener and callback classes of this package
    public static final void loadPage(DocumentListFragment fragment, long id, Map map) {
        fragment.updateDocument(id, map);
    }

    public static final ArrayList getCentralList(DocumentListFragment fragment) {
        return fragment.centralList;
    }

    /**
     * Like the other view and adapter getters here, this throws if the field is still null.
     * chooseAdapter, popupWindow, headerView and allTextView are set only when type is "APPROVED",
     * so for other types their getters always throw.
     */
    public static final PopupListAdapter getChooseAdapter(DocumentListFragment fragment) {
        PopupListAdapter popupListAdapter = fragment.chooseAdapter;
        if (popupListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chooseAdapter");
            throw null;
        }
        return popupListAdapter;
    }

    public static final View getHeaderView(DocumentListFragment fragment) {
        View view = fragment.headerView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headerView");
            throw null;
        }
        return view;
    }

    public static final LoadMoreListView getListView(DocumentListFragment fragment) {
        LoadMoreListView loadMoreListView = fragment.listView;
        if (loadMoreListView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lm_list");
            throw null;
        }
        return loadMoreListView;
    }

    public static final int getOffset(DocumentListFragment fragment) {
        return fragment.offset;
    }

    public static final PtrClassicFrameLayout getRefreshLayout(DocumentListFragment fragment) {
        PtrClassicFrameLayout ptrClassicFrameLayout = fragment.refreshLayout;
        if (ptrClassicFrameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pf_refresh");
            throw null;
        }
        return ptrClassicFrameLayout;
    }

    public static final PopupListWindow getPopupWindow(DocumentListFragment fragment) {
        PopupListWindow popupListWindow = fragment.popupWindow;
        if (popupListWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
            throw null;
        }
        return popupListWindow;
    }

    public static final void loadData(DocumentListFragment fragment) {
        fragment.loadData();
    }

    public static final TipsView getTipsView(DocumentListFragment fragment) {
        TipsView view = fragment.tipsView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tipsView");
            throw null;
        }
        return view;
    }

    public static final int getTotal(DocumentListFragment fragment) {
        return fragment.total;
    }

    public static final TextView getAllTextView(DocumentListFragment fragment) {
        TextView textView = fragment.allTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_all");
            throw null;
        }
        return textView;
    }

    public static final void reloadFirstPage(DocumentListFragment fragment) {
        fragment.reloadFirstPage();
    }

    /**
     * Sends a delete request for document id; DeleteResponseCallback handles the reply.
     */
    public static final void loadDetail(DocumentListFragment fragment, long id) {
        fragment.deleteDocument(id);
    }

    public static final void setTotal(DocumentListFragment fragment, int total) {
        fragment.total = total;
    }

    public static final DiscoveryListAdapter getAdapter(DocumentListFragment fragment) {
        DiscoveryListAdapter discoveryListAdapter = fragment.adapter;
        if (discoveryListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return discoveryListAdapter;
    }

    public static final void showToast(DocumentListFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static final void setDocumentType(DocumentListFragment fragment, String documentType) {
        fragment.documentType = documentType;
    }

    public static final void setOffset(DocumentListFragment fragment, int offset) {
        fragment.offset = offset;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The fragment must be created with arguments holding a "type" string, as newInstance
        // does; otherwise this throws.
        Bundle arguments = this.getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String string = arguments.getString("type");
        Intrinsics.checkExpressionValueIsNotNull((Object)string, "arguments!!.getString(\"type\")");
        this.type = string;
    }

    public final void onEvent(UpdateDocumentEvent updateDocumentEvent) {
        Intrinsics.checkParameterIsNotNull(updateDocumentEvent, "event");
        for (CentralData centralData : this.centralList) {
        }
    }

    private final void loadData() {
        // Example: with offset 20, documentType null and type "APPROVED", the body is offset "20",
        // auditStatus "APPROVED" and limit "10".
        HashMap hashMap = new HashMap();
        hashMap.put("offset", String.valueOf(this.offset));
        if (this.documentType != null) {
            String string = this.documentType;
            if (string == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            hashMap.put("documentType", string);
        }
        String string = this.type;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            throw null;
        }
        hashMap.put("auditStatus", string);
        // Page size is fixed at ten documents per request.
        hashMap.put("limit", "10");
        // CentralDataCallback receives the page that this request returns.
        this.request(BaseFragment.Companion.getApi().getProductDocuments(this.toRequestBody((Map)hashMap)), new CentralDataCallback(this));
    }

    /**
     * Starts over from the first page. It throws if called before initView has bound the list.
     */
    private final void reloadFirstPage() {
        this.offset = 0;
        LoadMoreListView loadMoreListView = this.listView;
        if (loadMoreListView != null) {
            // Load-more is turned back on before reloading, since it may have been switched off at
            // the end of an earlier list.
            loadMoreListView.setCanload(true);
            this.loadData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lm_list");
            throw null;
        }
    }

    @Override
    public void setupAdapter() {
        // Runs before the listeners, which attach to the adapter made here.
        super.setupAdapter();
        // Only approved documents get the filter header with its popup
        if (Intrinsics.areEqual("APPROVED", this.type)) {
            int n = 0;
            String[] arr_string = this.popupTitles;
            // The items are built only while the list is empty, so running setupAdapter again does
            // not add the four entries a second time.
            if (this.popupItems.isEmpty()) {
                for (String string : arr_string) {
                    ArrayList<PopupData> arrayList = this.popupItems;
                    String[] arr_string2 = this.popupTypes;
                    Boolean[] arr_boolean = this.popupDefaults;
                    // n walks all three arrays together; for n = 1 this adds a PopupData with
                    // "RECOMMEND" as its type and false as its default.
                    arrayList.add(new PopupData(string, arr_string2[n], (boolean)arr_boolean[n]));
                    ++n;
                }
            }
            Activity activity = this.fatherActivity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
            // A new popup window and adapter are made on each call, while both reuse the same
            // popupItems list.
            this.popupWindow = new PopupListWindow(activity);
            activity = this.fatherActivity;
            Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
            ArrayList<PopupData> arrayList = this.popupItems;
            this.chooseAdapter = new PopupListAdapter(activity, arrayList, R.layout.item_popu);
            PopupListWindow popupListWindow = this.popupWindow;
            if (popupListWindow != null) {
                PopupListAdapter popupListAdapter = this.chooseAdapter;
                if (popupListAdapter != null) {
                    popupListWindow.setAdapter(popupListAdapter);
                    Activity activity2 = this.fatherActivity;
                    Intrinsics.checkExpressionValueIsNotNull(activity2, "fatherActivity");
                    // The header is inflated with no parent view.
                    this.headerView = activity2.getLayoutInflater().inflate(R.layout.header_document_layout, null);
                    View view = this.headerView;
                    if (view != null) {
                        View view2 = view.findViewById(R.id.tv_all);
                        Intrinsics.checkExpressionValueIsNotNull(view2, "headerView.findViewById(R.id.tv_all)");
                        this.allTextView = (TextView)view2;
                        TextView textView = this.allTextView;
                        if (textView != null) {
                            // Taps on the header's all label go to DropdownClickListener, and
                            // choices made in the popup go to PopupSelectListener.
                            textView.setOnClickListener(new DropdownClickListener(this));
                            PopupListAdapter popupListAdapter2 = this.chooseAdapter;
                            if (popupListAdapter2 != null) {
                                popupListAdapter2.setItemListener(new PopupSelectListener(this));
                                LoadMoreListView loadMoreListView = this.listView;
                                if (loadMoreListView != null) {
                                    view2 = this.headerView;
                                    if (view2 != null) {
                                        // The header is added before setAdapter is called below;
                                        // older Android releases accept header views only before
                                        // an adapter is set.
                                        loadMoreListView.addHeaderView(view2);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("headerView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lm_list");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("chooseAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tv_all");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("headerView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("chooseAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
                throw null;
            }
        }
        Activity activity = this.fatherActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "fatherActivity");
        LoadMoreListView loadMoreListView = this.listView;
        if (loadMoreListView != null) {
            ArrayList<CentralData> centralDataList = this.centralList;
            // This needs listView from initView; it throws otherwise.
            this.adapter = new DiscoveryListAdapter(activity, loadMoreListView, centralDataList, R.layout.item_discovery_layout);
            loadMoreListView = this.listView;
            if (loadMoreListView != null) {
                DiscoveryListAdapter discoveryListAdapter = this.adapter;
                if (discoveryListAdapter != null) {
                    loadMoreListView.setAdapter(discoveryListAdapter);
                    loadMoreListView = this.listView;
                    if (loadMoreListView != null) {
                        loadMoreListView.setCanload(true);
                        // The first page is requested as soon as the adapter is attached.
                        this.loadData();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lm_list");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lm_list");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lm_list");
        throw null;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated with no parent; the base fragment decides where the view goes.
        View view = layoutInflater.inflate(R.layout.fragment_centralfragment_layout, null);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026ralfragment_layout, null)");
        return view;
    }

    @Override
    public void initView() {
        // This must run before setupAdapter and initListener, which read the three views bound
        // here.
        super.initView();
        View view = this.getView(R.id.tipsView);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tipsView)");
        this.tipsView = (TipsView)view;
        view = this.getView(R.id.lm_list);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.lm_list)");
        this.listView = (LoadMoreListView)view;
        view = this.getView(R.id.pf_refresh);
        Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.pf_refresh)");
        this.refreshLayout = (PtrClassicFrameLayout)view;
    }

    @Override
    public void initListener() {
        super.initListener();
        LoadMoreListView loadMoreListView = this.listView;
        if (loadMoreListView != null) {
            // Load-more goes to CentralLoadMoreListener and pull-to-refresh goes to
            // RefreshListener.
            loadMoreListView.setOnLoadMoreListener(new CentralLoadMoreListener(this));
            PtrFrameLayout ptrFrameLayout = this.refreshLayout;
            if (ptrFrameLayout != null) {
                ptrFrameLayout.setPtrHandler(new RefreshListener(this));
                DiscoveryListAdapter discoveryListAdapter = this.adapter;
                if (discoveryListAdapter != null) {
                    // Row actions go to DocumentActionListener. The adapter must already exist, so
                    // setupAdapter has to have run.
                    discoveryListAdapter.setItemCallback(new DocumentActionListener(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pf_refresh");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lm_list");
        throw null;
    }

    private final void updateDocument(long id, Map<?, ?> map) {
        // The loading indicator is shown before the update is sent; ActionResultCallback does not
        // hide it.
        LoadingHelper.showLoading(this.fatherActivity);
        this.request(BaseFragment.Companion.getApi().updateDocument(id, this.toRequestBody(map)), new ActionResultCallback(this));
    }

    private final void deleteDocument(long id) {
        this.request(BaseFragment.Companion.getApi().deleteDocument(id), new DeleteResponseCallback(this));
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base class has torn the view down.
        this.clearViewCache();
    }

    public static final class CentralFragmentFactory {
        private CentralFragmentFactory() {
        }

        /**
         * Puts the given type under the "type" key that onCreate reads; a null type throws here.
         */
        public final DocumentListFragment newInstance(String string) {
            Intrinsics.checkParameterIsNotNull(string, "type");
            DocumentListFragment centralFragment = new DocumentListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", string);
            centralFragment.setArguments(bundle);
            return centralFragment;
        }

        public CentralFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
