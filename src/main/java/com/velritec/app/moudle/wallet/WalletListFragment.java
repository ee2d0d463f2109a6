/*
 * Shows one wallet tab as a pie chart above a list of payment book entries, for a type given at
 * creation. newInstance puts the type into the arguments and onCreate reads it back. bindViews
 * finds the pie and list views, then setupList attaches the adapter and calls requestData, whose
 * ChartDataCallback fills the data and calls updatePie. When the tab becomes visible,
 * setUserVisibleHint posts a WalletScrollEvent, and scrollEventSent records whether that post
 * already carried the total.
 */
package com.velritec.app.moudle.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velritec.app.BaseFragment;
import com.velritec.app.R;
import com.velritec.app.datamodel.wallet.WalletChartData;
import com.velritec.app.datamodel.wallet.WalletScrollEvent;
import com.velritec.app.http.SupplierApi;
import com.velritec.app.util.AppUtils;
import com.obratra.base.view.QListView;
import com.obratra.base.view.WalletPieView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WalletListFragment extends BaseFragment {
    public static final Factory Companion = new Factory(null);
    private PaymentBookAdapter adapter;
    private WalletChartData chartData;
    /**
     * Stays false while the chart data was missing at the visibility post; in that case updatePie
     * posts the total once data arrives, if the tab is still visible.
     */
    private boolean scrollEventSent;
    private WalletPieView pieView;
    private QListView listView;
    private String type;
    /**
     * ChartDataCallback appends to this list, and its order sets the order of the values handed to
     * the pie view.
     */
    private final ArrayList<WalletChartData.PaymentBookVoList> paymentBookList = new ArrayList<>();
    private HashMap viewCache;

    /**
     * These static accessors let ChartDataCallback, a separate class, reach private members.
     */
    public static final PaymentBookAdapter getAdapter(WalletListFragment fragment) {
        return fragment.adapter;
    }

    public static final ArrayList getPaymentBookList(WalletListFragment fragment) {
        return fragment.paymentBookList;
    }

    public static final void refreshPie(WalletListFragment fragment) {
        fragment.updatePie();
    }

    public static final void setChartData(WalletListFragment fragment, WalletChartData chartData) {
        fragment.chartData = chartData;
    }

    /**
     * Converts each entry's amount with toYuanFloat into a float array in list order; an empty
     * list gives an empty array.
     */
    private final void updatePie() {
        float[] values = new float[this.paymentBookList.size()];
        int size = this.paymentBookList.size();
        for (int i = 0; i < size; i++) {
            WalletChartData.PaymentBookVoList item = this.paymentBookList.get(i);
            values[i] = AppUtils.Companion.toYuanFloat(item.getAmount());
        }

        this.pieView.setValues(values);
        // chartData was set by ChartDataCallback just before this runs.
        if (!this.scrollEventSent && this.getUserVisibleHint()) {
            long totalPaymentBookAmount = this.chartData.getTotalPaymentBookAmount();
            de.greenrobot.event.EventBus.getDefault().post(new WalletScrollEvent(totalPaymentBookAmount));
        }
    }

    private final void requestData() {
        SupplierApi api = BaseFragment.Companion.getApi();
        String type = this.type;
        // A missing type argument fails here with NullPointerException, before any request is
        // made.
        if (type == null) {
            throw new NullPointerException();
        }

        request(api.getPaymentPieChart(type), new ChartDataCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String type = this.type;
            // When onCreate has not yet read the type, nothing is posted.
            if (type == null) {
                return;
            }
            boolean sent = true;
            // BOOKED gets the 总收入 label and every other type gets 总支出. In both branches the total
            // is included only if chart data has arrived; otherwise scrollEventSent stays false so
            // updatePie can post the total later.
            if (type.equals("BOOKED")) {
                if (this.chartData != null) {
                    long totalPaymentBookAmount = this.chartData.getTotalPaymentBookAmount();
                    de.greenrobot.event.EventBus.getDefault().post(new WalletScrollEvent(totalPaymentBookAmount, "总收入"));
                } else {
                    de.greenrobot.event.EventBus.getDefault().post(new WalletScrollEvent("总收入"));
                    sent = false;
                }
                this.scrollEventSent = sent;
            } else {
                if (this.chartData != null) {
                    long totalPaymentBookAmount = this.chartData.getTotalPaymentBookAmount();
                    de.greenrobot.event.EventBus.getDefault().post(new WalletScrollEvent(totalPaymentBookAmount, "总支出"));
                } else {
                    de.greenrobot.event.EventBus.getDefault().post(new WalletScrollEvent("总支出"));
                    sent = false;
                }
                this.scrollEventSent = sent;
            }
        }
    }

    @Override
    public void clearCache() {
        // Called from onDestroyView; if the map was never created it does nothing.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Requires arguments set by newInstance; getArguments returns null for a fragment created
        // any other way.
        this.type = arguments.getString("type");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        Object pieViewObject = this.getView(R.id.pieView);
        this.pieView = (WalletPieView) pieViewObject;

        Object listViewObject = this.getView(R.id.listview);
        this.listView = (QListView) listViewObject;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet_layout, null);
        return view;
    }

    @Override
    public void setupList() {
        super.setupList();
        this.adapter = new PaymentBookAdapter(this.context, this.paymentBookList, R.layout.item_wallet_layout);
        // listView is set in bindViews, which must already have run, or setAdapter fails on null.
        QListView listView = this.listView;
        PaymentBookAdapter adapter = this.adapter;
        listView.setAdapter(adapter);
        // Called only after the adapter exists, because ChartDataCallback calls
        // notifyDataSetChanged on it.
        this.requestData();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the type under the "type" key that onCreate reads. The value is later sent to
         * getPaymentPieChart and compared with BOOKED.
         */
        public final WalletListFragment newInstance(String type) {
            WalletListFragment f = new WalletListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            f.setArguments(bundle);
            return f;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
