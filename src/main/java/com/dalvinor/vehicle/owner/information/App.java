/*
 * Sets up process-wide state when the application starts. onCreate stores the Application in two
 * static fields, turns on Crashlytics collection, starts Koin through ModulesConfig, and then
 * initializes the analytics tracker with the application context and the device id from AppPrefs.
 * The Companion helpers read those static fields, so they only give usable results after onCreate
 * has run; before that both fields are null and the null branches are taken.
 */
package com.dalvinor.vehicle.owner.information;

import android.app.Application;
import android.content.Context;

import com.dalvinor.vehicle.owner.information.analytics.AnalyticsTracker;
import com.dalvinor.vehicle.owner.information.di.AppModules;
import com.dalvinor.vehicle.owner.information.extensions.AppPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class App extends Application {
    /**
     * Assigned in onCreate at the same time as appContext, and null until then.
     */
    public static App instance;
    public static Context appContext;

    public static final App getInstance() {
        return instance;
    }

    public static final Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before Koin and analytics start, so any code those steps run
        // can already reach them through the Companion.
        appContext = this;
        instance = this;
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // ModulesConfig is the function passed in here. It receives the KoinApplication to configure.
        org.koin.core.context.ContextFunctionsKt.startKoin(new org.koin.core.context.GlobalContext(), new ModulesConfig());
        final AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        final Context context = getApplicationContext();
        e.e0.d.l.d(context, "applicationContext");
        analyticsTracker.initialize(context, "6", AppPrefs.INSTANCE.getDeviceId());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the App that onCreate stored; the null branch covers a call made before onCreate
         * has run.
         */
        public final App requireApplication() {
            App _instance = getInstance();
            if (_instance == null) {
                e.e0.d.l.q("application");
            }
            return _instance;
        }

        public final Context requireContext() {
            Context context = getAppContext();
            if (context == null) {
                e.e0.d.l.q("mContext");
            }
            return context;
        }

        /**
         * Looks up the string resource through requireContext, so it depends on onCreate having
         * stored a context.
         */
        public final String getStringById(int id) {
            String string = requireContext().getString(id);
            e.e0.d.l.d(string, "mContext.getString(id)");
            return string;
        }
    }

    /**
     * The marker argument only selects the constructor, which delegates to the private no-argument
     * one.
     */
    public static final App.Companion companion = new App.Companion(null);

    // Registers the Android context and the app's modules on startup.
    private final class ModulesConfig extends Lambda implements Function1 {
        ModulesConfig() {
            super(1);
        }

        /**
         * Binds App.this as the Android context first, then registers the UI and data modules
         * together as a single list.
         */
        public final void configure(final org.koin.core.KoinApplication receiver) {
            e.e0.d.l.e(receiver, "$receiver");
            org.koin.android.ext.koin.KoinExtKt.androidContext(receiver, App.this);
            receiver.modules(CollectionsKt.listOf(AppModules.getUiModule(), AppModules.getDataModule()));
        }

        @Override
        public Object invoke(Object o) {
            // An argument that is not a KoinApplication fails this cast with ClassCastException.
            this.configure((org.koin.core.KoinApplication) o);
            return Unit.INSTANCE;
        }
    }
}
