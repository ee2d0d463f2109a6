/*
 * Bottom popup with a single wheel for choosing one entry from a string map. The wheel shows the
 * map's values. On confirm, the selected value is mapped back to its key and both are passed to
 * the callback. setData must run before confirm, because the reverse lookup throws while the map
 * is unset. Cancel only dismisses, and the callback defaults to a no-op pair action.
 */
package com.velritec.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velritec.app.R;
import com.obratra.base.view.WheelView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WheelPickerPopup extends DimPopupWindow {
    public TextView cancelButton;
    private Function2<? super String, ? super String, Unit> callback;
    public TextView confirmButton;
    /**
     * Set by setData. Values are the wheel labels and keys are what the callback gets back, so
     * duplicate values cannot be told apart on confirm.
     */
    public Map<String, String> dataMap;
    public WheelView wheelView;


    public WheelPickerPopup( Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");

        initViews();
        this.callback = NoOpStringPairAction.INSTANCE;
    }

    private final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_common, null);
        // Goes through the base override, which measures the view and installs the back-key
        // handler.
        setContentView(view);
        View findViewById = view.findViewById(R.id.btn_cancel);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "view.findViewById(R.id.btn_cancel)");
        this.cancelButton = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btn_affirm);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "view.findViewById(R.id.btn_affirm)");
        this.confirmButton = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.wheelView);
        Intrinsics.checkExpressionValueIsNotNull(findViewById3, "view.findViewById(R.id.wheelView)");
        this.wheelView = (WheelView) findViewById3;
        TextView textView = this.cancelButton;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btn_cancel");
            throw null;
        } else {
            textView.setOnClickListener(new CancelClickListener(this));
            TextView textView2 = this.confirmButton;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btn_affirm");
                throw null;
            } else {
                textView2.setOnClickListener(new ConfirmClickListener(this));
            }
        }
    }

    public final WheelView getWheelView() {
        WheelView wheelView = this.wheelView;
        if (wheelView != null) {
            return wheelView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("wheelView");
        throw null;
    }

    public final void setData( Map<String, String> map) {
        Intrinsics.checkParameterIsNotNull(map, "map");
        this.dataMap = map;
        // Collects values in the map's iteration order, so the wheel shows them in the order the
        // given Map yields; a LinkedHashMap, for example, keeps insertion order.
        ArrayList<String> arrayList = new ArrayList();
        for (Map.Entry<String, String> value : map.entrySet()) {
            Object key = value.getKey();
            arrayList.add((String) value.getValue());
        }
        // An empty map is still stored, but the wheel keeps its previous data and selection.
        if (arrayList.size() > 0) {
            WheelView wheelView = this.wheelView;
            if (wheelView != null) {
                wheelView.setData(arrayList);
                WheelView wheelView2 = this.wheelView;
                if (wheelView2 != null) {
                    // Preselects the first value, at index 0.
                    wheelView2.setDefault(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("wheelView");
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("wheelView");
            throw null;
        }
    }

    private final String findKeyByValue( String value) {
        Map<String, String> map = dataMap;
        if(map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        // Linear scan in iteration order that returns the first key whose value equals the text.
        // For example, {"a":"Red","b":"Red"} with "Red" gives "a". No match yields an empty
        // string.
        for (Map.Entry<String, String> next : map.entrySet()) {
            String key = next.getKey();
            if (Intrinsics.areEqual((Object) value, (Object) (String) next.getValue())) {
                return key;
            }
        }
        return "";
    }

    public final void showAtBottom( View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // Gravity 80 is Gravity.BOTTOM, so the popup sits at the bottom of the view's window.
        // Unlike DatePickerPopup, this method returns nothing.
        showAtLocation(view, 80, 0, 0);
    }

    /**
     * Static bridges that let ConfirmClickListener reach the private lookup and callback.
     */
    public static final String lookupKey(WheelPickerPopup wp, String value) {
        return wp.findKeyByValue(value);
    }

    public static final Function2 getCallback(WheelPickerPopup wp) {
        return wp.callback;
    }

    /**
     * The callback receives the map key first and the displayed value second.
     */
    public final void setCallback( Function2<? super String, ? super String, Unit> e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.callback = e;
    }
}
