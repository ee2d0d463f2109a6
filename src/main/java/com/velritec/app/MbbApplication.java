/*
 * Application singleton that holds the current user and session state. onCreate publishes the
 * instance, registers the logger and loads any saved user; login and logout write the user to
 * ObjectFileStore and the token to PrefsHelper, reload the user through refreshUser and then log
 * the chat client in or out.
 */
package com.velritec.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.velritec.app.datamodel.user.LoginData;
import com.velritec.app.datamodel.user.User;
import com.velritec.app.util.ChatHelper;
import com.velritec.app.util.ObjectFileStore;
import com.velritec.app.util.PrefsHelper;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class MbbApplication extends Application {

    public static MbbApplication appContext;

    /**
     * Derived from whether refreshUser loaded a user; setUser does not change it.
     */
    private boolean loggedIn;

    private User user;
    private String token;

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static MbbApplication getAppContext() {
            return MbbApplication.getAppContext();
        }

        // Other names callers use for the same instance.
        public static MbbApplication getInstance() { return MbbApplication.getAppContext(); }
        public static MbbApplication getSelf() { return MbbApplication.getAppContext(); }
    }

    /**
     * Before onCreate assigns appContext this throws Kotlin's uninitialized-property exception;
     * the throw null after it is never reached.
     */
    public static final MbbApplication getAppContext() {
        MbbApplication instance = MbbApplication.appContext;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        return instance;
    }

    /**
     * The strategy tags output as TAG without thread info, but AppLogAdapter answers false to
     * isLoggable, so Logger prints nothing through this adapter.
     */
    private final void initLogger() {
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.tag("TAG");
        builder.showThreadInfo(false);
        PrettyFormatStrategy strategy = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object) strategy, "PrettyFormatStrategy.new…\n                .build()");
        objectRef.element = strategy;
        Logger.addLogAdapter(new AppLogAdapter(objectRef, (FormatStrategy) objectRef.element));
    }

    private final void configureStrictMode() {

        if (Build.VERSION.SDK_INT >= 24) {
            // Installs an empty VM policy; the detect call comes after build() and does not change it.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkParameterIsNotNull(base, "base");
        super.attachBaseContext(base);
        // MultiDex must be installed once the base context is attached and before classes from
        // secondary dex files are loaded.
        MultiDex.install(this);
    }

    /**
     * Order matters: the stored user is removed and the token blanked before refreshUser reloads,
     * so the in-memory user and loggedIn follow the store before the chat logout.
     */
    public final void logout() {
        ObjectFileStore.deleteByClass(User.class);
        PrefsHelper.putString("token", "");
        refreshUser();
        ChatHelper.getInstance().logout();
    }

    /**
     * Returns only what setToken stored; login and logout write the token to PrefsHelper, not to
     * this field.
     */
    public final String getToken() {
        return this.token;
    }

    public final User getCurrentUser() {
        return this.user;
    }

    public final void refreshUser() {

        // loggedIn is true exactly when the store returns a non-null User.
        this.user = ObjectFileStore.load(User.class);
        this.loggedIn = this.user != null;
    }

    public final boolean isLoggedIn() {
        return this.loggedIn;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // appContext is still unset here, so getAppContext would throw if reached during init.
        ChatHelper.getInstance().init(this);
        appContext = this;
        initLogger();
        refreshUser();
        configureStrictMode();
    }

    public final void setUser(User user) {
        this.user = user;
    }

    public final void setToken(String str) {
        this.token = str;
    }

    /**
     * The user and token are saved, then refreshUser runs so getCurrentUser and isLoggedIn reflect
     * the saved user before the chat login.
     */
    public final void login(LoginData loginData) {
        Intrinsics.checkParameterIsNotNull(loginData, "loginData");
        ObjectFileStore.save(loginData.getUser());
        PrefsHelper.putString("token", loginData.getToken());
        refreshUser();
        ChatHelper.getInstance().login();
    }
}
