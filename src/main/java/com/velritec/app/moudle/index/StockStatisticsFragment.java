/*
 * Shows an inventory summary card: three stock counts, a titled icon, a help icon and an HTML
 * area. initViews binds every view field, writes the fixed labels and then applies
 * updateTagVisibility. initListeners reads fields that initViews sets, so it must run after it.
 * loadStatistics shows the progress bar and sends the inventory preview request to
 * StatisticsLoadCallback, which reaches back into the fragment through getProgressBar and
 * bindStatistics. Each read of a view field in this class throws
 * UninitializedPropertyAccessException through the Kotlin runtime if initViews has not run yet.
 */
package com.velritec.app.moudle.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velritec.app.BaseFragment;
import com.velritec.app.MbbApplication;
import com.velritec.app.R;
import com.velritec.app.datamodel.index.StockStatisticsData;
import com.velritec.app.datamodel.user.SystemCofig;
import com.velritec.app.datamodel.user.User;
import com.obratra.base.util.ViewUtils;

import java.util.HashMap;

public final class StockStatisticsFragment extends BaseFragment {
    private TextView moreText;
    private TextView value1Text;
    private TextView value2Text;
    private TextView value3Text;
    /**
     * Made visible when a load starts; the callback classes get it through getProgressBar.
     */
    private ProgressBar progressBar;
    private ImageView tagImage;
    private ImageView questionImage;
    private TextView nameText;
    private TextView tag1Text;
    private TextView tag2Text;
    private TextView tag3Text;
    /**
     * Holds the third label and is hidden or shown together with tag1Text, value1Text and
     * value3Text by updateTagVisibility.
     */
    private LinearLayout tag3Layout;
    /**
     * Receives the HTML from the statistics data each time showStatistics runs.
     */
    private WebView webView;
    private HashMap viewCache;

    // Accessor for the callback classes in this package
    public static final ProgressBar getProgressBar(StockStatisticsFragment fragment) {
        // Throws instead of returning null when called before initViews has bound the bar.
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progress");
        }

        return progressBar;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        TextView moreText = this.moreText;
        if (moreText == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_more");
        }

        // Both handlers get this fragment so their click code can call back into it.
        moreText.setOnClickListener(new StatisticsMoreClickListener(this));
        ImageView questionImage = this.questionImage;
        if (questionImage == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("im_question_child");
        }

        questionImage.setOnClickListener(new StatisticsQuestionClickListener(this));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Each lookup is checked non-null by the Kotlin runtime, so a layout missing any of these
        // ids fails here, naming the failing expression, rather than later.
        Object view = this.getView(R.id.tv_more);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_more)");
        this.moreText = (TextView) view;
        view = this.getView(R.id.tv_value1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value1)");
        this.value1Text = (TextView) view;
        view = this.getView(R.id.tv_value2);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value2)");
        this.value2Text = (TextView) view;
        view = this.getView(R.id.tv_value3);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_value3)");
        this.value3Text = (TextView) view;
        view = this.getView(R.id.im_tag);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.im_tag)");
        this.tagImage = (ImageView) view;
        view = this.getView(R.id.tv_name);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_name)");
        this.nameText = (TextView) view;
        view = this.getView(R.id.progress);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.progress)");
        this.progressBar = (ProgressBar) view;
        view = this.getView(R.id.im_question_child);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.im_question_child)");
        this.questionImage = (ImageView) view;
        view = this.getView(R.id.tv_tag1);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag1)");
        this.tag1Text = (TextView) view;
        view = this.getView(R.id.tv_tag2);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag2)");
        this.tag2Text = (TextView) view;
        view = this.getView(R.id.tv_tag3);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.tv_tag3)");
        this.tag3Text = (TextView) view;
        view = this.getView(R.id.ll_tag3);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.ll_tag3)");
        this.tag3Layout = (LinearLayout) view;
        TextView textView = this.tag1Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
        }

        // The three labels name the columns that showStatistics fills in the same order: lower,
        // physical and prepare inventory quantities.
        textView.setText("下级库存(件)");
        textView = this.tag2Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag2");
        }

        textView.setText("实物库存(件)");
        textView = this.tag3Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag3");
        }

        textView.setText("建议备货(件)");
        ImageView imageView = this.tagImage;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("im_tag");
        }

        imageView.setImageResource(R.drawable.icon_stock_index);
        textView = this.nameText;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_name");
        }

        textView.setText("库存管理");
        view = this.getView(R.id.webView);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "getView(R.id.webView)");
        this.webView = (WebView) view;
        imageView = this.questionImage;
        if (imageView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("im_question_child");
        }

        // The help icon is made visible on every bind; its click handler is attached in
        // initListeners.
        ViewUtils.show(imageView);
        // Must come last, since it reads tag1Text, tag3Layout, value1Text and value3Text, which
        // are bound above.
        this.updateTagVisibility();
    }

    /**
     * Needs initViews to have run, because it reads the progress bar field; the reply is handled
     * by a StatisticsLoadCallback that holds this fragment.
     */
    public final void loadStatistics() {
        ProgressBar progressBar = this.progressBar;
        if (progressBar == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progress");
        }

        ViewUtils.show(progressBar);
        this.request(BaseFragment.companion.getApi().getInventoryPreview(), new StatisticsLoadCallback(this));
    }

    // Lower and suggested stock are only shown when the user's system config uses them
    public final void updateTagVisibility() {
        // The united-inventory flag wins; only when it is off, or the user or config is null, is
        // the current user read again for the kept-inventory flag. Example: united off and kept on
        // gives true; no current user gives false.
        User user = MbbApplication.companion.getAppContext().getCurrentUser();
        SystemCofig config;
        boolean showInventory;
        if (user != null && (config = user.getSystemConfig()) != null && config.isUnitedInventoryNeeded()) {
            showInventory = true;
        } else {
            User keptUser = MbbApplication.companion.getAppContext().getCurrentUser();
            SystemCofig keptConfig;
            showInventory = keptUser != null && (keptConfig = keptUser.getSystemConfig()) != null
                    && keptConfig.isHaveKeptInventory();
        }

        // Only the first and third label and value pairs are toggled; the second pair, physical
        // stock, is left untouched here and stays visible either way.
        if (!showInventory) {
            TextView textView = this.tag1Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
            }

            ViewUtils.hide(textView);
            LinearLayout layout = this.tag3Layout;
            if (layout == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ll_tag3");
            }

            ViewUtils.hide(layout);
            textView = this.value1Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
            }

            ViewUtils.hide(textView);
            textView = this.value3Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            }

            ViewUtils.hide(textView);
        } else {
            // Shown explicitly rather than left as is, so a later call after the config enables
            // inventory brings back views that an earlier call hid.
            TextView textView = this.tag1Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_tag1");
            }

            ViewUtils.show(textView);
            LinearLayout layout = this.tag3Layout;
            if (layout == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ll_tag3");
            }

            ViewUtils.show(layout);
            textView = this.value1Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
            }

            ViewUtils.show(textView);
            textView = this.value3Text;
            if (textView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
            }

            ViewUtils.show(textView);
        }

    }

    // Accessor for the callback classes in this package
    public static final void bindStatistics(StockStatisticsFragment fragment, StockStatisticsData data) {
        // Needs initViews to have run, as showStatistics reads bound view fields.
        fragment.showStatistics(data);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated without a parent, so the root element's layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_stockstatistics_layout, null);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…kstatistics_layout, null)");
        return view;
    }

    private final void showStatistics(StockStatisticsData data) {
        TextView textView = this.value1Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value1");
        }

        // Values are written even when updateTagVisibility has hidden the first and third columns,
        // so showing them later shows current numbers.
        textView.setText(String.valueOf(data.getLowerInventoryQuantity()));
        textView = this.value2Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value2");
        }

        textView.setText(String.valueOf(data.getPhysicalInventoryQuantity()));
        textView = this.value3Text;
        if (textView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tv_value3");
        }

        textView.setText(String.valueOf(data.getPrepareInventoryQuantity()));
        WebView webView = this.webView;
        if (webView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("webview");
        }

        // loadData replaces whatever the web view held before with this HTML.
        webView.loadData(data.getFormatHtml(), "text/html; charset=UTF-8", null);
    }

    /**
     * Fragments need a public no-argument constructor so the platform can recreate them.
     */
    public StockStatisticsFragment() {
    }

    @Override
    public void clearCache() {
        // A cache that was never created is skipped.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
    }
}
