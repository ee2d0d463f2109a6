/*
 * Collects page and event tracking data and uploads it. track queues a TrackRunnable on a
 * single-thread executor, and that runnable calls collectStats. collectStats builds a parameter
 * map from fixed app fields and from resources named after the page and event ids, then sends it
 * to an EventHandler as message 0. postStats prefixes the ids and posts the signed map to
 * recordHistory, with StatsCallback clearing the subscription. One shared instance is built
 * through SingletonHolder when the class loads.
 */
package com.velritec.app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.velritec.app.http.ApiClient;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StatsTracker {

    /**
     * Both fields point to the same Companion, so either name reaches getInstance.
     */
    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    private static Map<String, String> stringMap = new HashMap<>();

    private static StatsTracker instance;

    private ExecutorService executor;

    private Handler handler;

    static {
        // Loading SingletonHolder here constructs the tracker, its executor and its EventHandler
        // during class initialization.
        instance = SingletonHolder.INSTANCE.getInstance();
    }

    public static final StatsTracker getInstance() {
        return instance;
    }

    private StatsTracker() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        Intrinsics.checkExpressionValueIsNotNull(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
        executor = newSingleThreadExecutor;
        handler = new EventHandler(this);
    }

    public final void track(Activity context, String pageKey, String action) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(pageKey, "pageKey");
        Intrinsics.checkParameterIsNotNull(action, "action");

        // Calling execute on a shut-down executor throws RejectedExecutionException, so a fresh
        // single-thread executor takes its place first.
        if (executor.isShutdown() || executor.isTerminated()) {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            Intrinsics.checkExpressionValueIsNotNull(newSingleThreadExecutor, "Executors.newSingleThreadExecutor()");
            executor = newSingleThreadExecutor;
        }
        executor.execute(new TrackRunnable(this, context, pageKey, action));
    }

    /**
     * Public static entry points that let other classes, such as TrackRunnable, reach the private
     * collectStats and postStats.
     */
    public static final void runCollectStats(StatsTracker tracker, Activity activity, String pageId, String eventId) {
        tracker.collectStats(activity, pageId, eventId);
    }

    public static final void runPostStats(StatsTracker tracker, Map params) {
        tracker.postStats(params);
    }

    private final void collectStats(Activity context, String pageId, String eventId) {

        HashMap params = new HashMap();
        // The timestamp is taken when the task runs on the executor, not when track was called.
        params.put("timestamp", System.currentTimeMillis());
        params.put("application", "品牌商APP_android");
        params.put("userId", AppUtils.Companion.getUserId());
        params.put("app", "品牌商APP");
        params.put("terminal", "android");
        CharSequence appVersion = AppUtils.Companion.getAppVersion(context);
        // The version is added only when getAppVersion returns non-empty text, and it is called a
        // second time to fetch the value.
        if (appVersion != null && appVersion.length() != 0) {
            params.put("version", AppUtils.Companion.getAppVersion(context));
        }
        if (pageId != null) {
            params.put("pageId", pageId);
            // Reads the string-array resource named "p" plus the page id, so page "12" reads array
            // p12. Each item must hold "key_value", and "a_b_c" adds only a -> b. An item without
            // "_" splits into one part, so parts.get(1) throws on the executor thread.
            String[] pageParams = getStringArrayRes(context, ("p" + pageId));
            if (pageParams != null) {
                for (String pageParam : pageParams) {
                    List parts = StringsKt.split(pageParam, new String[]{"_"}, false, 0);
                    if (parts != null) {
                        params.put(parts.get(0), parts.get(1));
                    }
                }
            }
        }
        if (eventId != null) {
            params.put("eventId", eventId);
            // Does the same lookup for a single string resource named "e" plus the event id, split
            // the same way.
            String eventParam = getStringRes(context, ("e" + eventId));
            if (eventParam != null) {
                List parts = StringsKt.split(eventParam, new String[]{"_"}, false, 0);
                if (parts != null) {
                    params.put(parts.get(0), parts.get(1));
                }
            }
        }
        Handler handler = this.handler;
        // Hands the finished map to the handler as message 0, with the map as obj.
        handler.sendMessage(handler.obtainMessage(0, params));

    }

    /**
     * Holds the single shared tracker. The JVM initializes this class once, when the static block
     * of StatsTracker first touches it.
     */
    private static final class SingletonHolder {

        public static final SingletonHolder INSTANCE = new SingletonHolder();
        private static final StatsTracker instance = new StatsTracker(null);

        private SingletonHolder() {
        }

        public final StatsTracker getInstance() {
            return instance;
        }
    }

    private final void postStats(Map<String, Object> params) {
        // The map is changed in place. pageId "12" becomes "P12", and eventId "3" becomes "P3"
        // with the same letter. A missing key becomes "Pnull" through string concatenation.
        params.put("pageId", "P" + params.get("pageId"));
        params.put("eventId", "P" + params.get("eventId"));

        // The ObjectRef gives StatsCallback access to the same CompositeSubscription that receives
        // this request's subscription below.
        ObjectRef holder = new ObjectRef<>();
        holder.element = new CompositeSubscription();
        ApiClient httpUtil = ApiClient.getInstance();
        ApiClient apiHolder = ApiClient.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(apiHolder, "ApiClient.getInstance()");
        // AppUtils signs the params before they go to recordHistory. The returned Subscription is
        // added to the composite so that the callback can cancel it.
        Subscription execute = httpUtil.execute(apiHolder.getApiService().recordHistory(AppUtils.Companion.signParams(params)), new StatsCallback(holder));
        ((CompositeSubscription) holder.element).add(execute);
    }

    /**
     * Each call builds a separate tracker with its own executor and handler, apart from the shared
     * instance.
     */
    public StatsTracker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * getIdentifier returns 0 for an unknown name, getString(0) then throws, and the catch turns
     * that into null. getStringArrayRes behaves the same way for arrays.
     */
    private final String getStringRes(Context activity, String resName) {
        String string = null;
        try {
            int identifier = activity.getResources().getIdentifier(resName, "string", activity.getPackageName());
            string = activity.getResources().getString(identifier);
        } catch (Exception e) {
        }
        return string;
    }

    private final String[] getStringArrayRes(Context activity, String resName) {
        String[] stringArray = null;
        try {
            int identifier = activity.getResources().getIdentifier(resName, "array", activity.getPackageName());
            stringArray = activity.getResources().getStringArray(identifier);
        } catch (Exception e) {
        }
        return stringArray;
    }

    /**
     * Gives static-like access to the shared tracker through Companion.getInstance.
     */
    public static final class Companion {

        private Companion() {
        }

        public final StatsTracker getInstance() {
            return StatsTracker.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
