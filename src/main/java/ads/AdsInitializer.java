/*
 * Uses one Context for four jobs: running a loader callback on a background thread, building the
 * runtime dependency graph, creating database open helpers in the no-backup directory, and a
 * one-time load of ad flags from shared preferences. The context field is shared by all of them;
 * buildComponents and createConfiguration throw when it is null, and loadFlags dereferences it
 * while flags are not yet initialized. loadFlags fills the process-wide FlagsConfig held by
 * ClientSingletons under that object's lock, and it publishes a preference-backed flag source
 * through GlobalRefs.flagsRef.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.text.TextUtils;

import backends.ContextBoundFactory;

import client.ClientSingletons;
import client.WorkInitializer;

import clock.Clock;

import com.google.android.gms.internal.mlkit_vision_digital_ink.Kd;

import config.OpenHelperConfig;

import di.CachedProvider;

import factories.DependencyBundle;
import factories.InstanceHolder;

import framework.FrameworkOpenHelper;

import internal.LoaderCallback;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import logging.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

import providers.InstanceProvider;

import runtime.ComponentFactory;
import runtime.ExecutorModule;
import runtime.RuntimeComponent;

import scheduling.WorkScheduler;

import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;

import storage.StoreModule;

import app.ads.CallbackTask;

import time.Clocks;

import util.UptimeClock;

import wrappers.WrapperFactory;

public final class AdsInitializer implements FlagsLoader, androidx.emoji2.text.i_2, OpenHelperFactory {
    /**
     * The no-argument constructor leaves this null.
     */
    public Context context;

    public AdsInitializer(Context context, boolean flag) {
        this.context = context;
    }

    /**
     * Runs the callback off the calling thread. The pool has no core threads, at most one worker
     * and an unbounded queue, so tasks run one at a time and the worker ends after 15 idle
     * seconds.
     */
    @Override
    public void a(LoaderCallback callback) {
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        executor.allowCoreThreadTimeOut(true);
        // The task is given this initializer, the callback and the executor it runs on.
        executor.execute(new CallbackTask(this, callback, executor, 1));
    }

    /**
     * Builds a new RuntimeComponent on each call, creating providers in dependency order: the
     * context holder, then the registry, store and scheduler, and last the runtime provider that
     * takes all of them.
     */
    public RuntimeComponent buildComponents() {
        Context appContext = context;

        if (appContext == null) {
            // The message reads "android.content.Context must be set", and the exception is thrown
            // before any provider is created.
            String str = Context.class.getCanonicalName() + " must be set";
            throw new IllegalStateException(str);
        }

        RuntimeComponent component = new RuntimeComponent();
        component.executorProvider = CachedProvider.of(ExecutorModule.executor);
        component.contextHolder = new InstanceHolder(appContext);

        ContextBoundFactory registryFactory = new ContextBoundFactory(component.contextHolder, 0);
        component.registryProvider = CachedProvider.of(new Kd(component.contextHolder, 13, registryFactory));

        component.creationFactory = new ContextBoundFactory(component.contextHolder, 1);
        InstanceProvider schemaProvider = CachedProvider.of(new StoreModule(component.contextHolder));
        ContextBoundFactory creationFactory = component.creationFactory;
        // The store provider combines the creation factory with the schema provider built from
        // StoreModule, and it is reused below in several roles.
        InstanceProvider storeProvider = CachedProvider.of(new ComponentFactory(creationFactory, schemaProvider));
        component.storeProvider = storeProvider;

        StoreModule storeModule = new StoreModule();
        InstanceHolder contextHolder = component.contextHolder;
        WorkScheduler scheduler = new WorkScheduler(contextHolder, storeProvider, storeModule);
        InstanceProvider executorProvider = component.executorProvider;
        InstanceProvider registryProvider = component.registryProvider;
        ComponentFactory uploaderFactory = new ComponentFactory(executorProvider, registryProvider, scheduler, storeProvider, storeProvider);

        Clock wallClock = Clocks.wallClock;
        UptimeClock uptimeClock = Clocks.uptimeClock;
        DependencyBundle bundle = new DependencyBundle();
        bundle.contextHolder = contextHolder;
        bundle.registry = registryProvider;
        bundle.store = storeProvider;
        bundle.scheduler = scheduler;
        bundle.executor = executorProvider;
        // The same store provider fills the store, guard and metrics slots of the bundle.
        bundle.guard = storeProvider;
        bundle.wallClock = wallClock;
        bundle.uptimeClock = uptimeClock;
        bundle.metrics = storeProvider;
        WorkInitializer workInitializer = new WorkInitializer(executorProvider, storeProvider, scheduler, storeProvider, 3);
        // Built last because it needs the uploader factory, the filled bundle and the work
        // initializer, which between them reference every provider made above.
        component.runtimeProvider = CachedProvider.of(new ComponentFactory(uploaderFactory, bundle, workInitializer));
        return component;
    }

    @Override
    public OpenHelper createConfiguration(OpenHelperConfig request) {
        Flag callback = (Flag) request.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        } else {
            Context appContext = context;
            if (appContext == null) {
                throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
            } else if (TextUtils.isEmpty((String) request.name)) {
                throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
            } else {
                // The new configuration uses this initializer's context rather than the request's,
                // with true passed for the no-backup setting. Its fields are then read back to
                // create the FrameworkOpenHelper.
                OpenHelperConfig noBackupConfig = new OpenHelperConfig(appContext, (String) request.name, callback, true);

                Context helperContext = (Context) noBackupConfig.context;
                Flag helperCallback = (Flag) noBackupConfig.callback;
                String name = (String) noBackupConfig.name;
                boolean useNoBackupDirectory = noBackupConfig.useNoBackupDirectory;
                return new FrameworkOpenHelper(helperContext, name, helperCallback, useNoBackupDirectory);
            }
        }
    }

    @Override
    public Object loadFlags() {
        FlagsConfig flagsConfig = ClientSingletons.instance.flagsConfig;

        Context context1 = context;

        if (!flagsConfig.initialized) {
            Object lock = flagsConfig.lock;
            synchronized (lock) {
                if (!flagsConfig.initialized) {
                    if (!flagsConfig.initializing) {
                        flagsConfig.initializing = true;
                    }
                    // True only when the host app is the Google Play services package itself; that
                    // app skips the crash and init thresholds below.
                    flagsConfig.isGmsPackage = TextUtils.equals(context1.getPackageName(), "com.google.android.gms");
                    if (context1.getApplicationContext() != null) {
                        context1 = context1.getApplicationContext();
                    }
                    flagsConfig.context = context1;
                    try {
                        AdsInitializer packageManagerWrapper = WrapperFactory.wrap(context1);
                        String packageName = flagsConfig.context.getPackageName();
                        // 128 is PackageManager.GET_META_DATA, so metaData gets filled; a missing
                        // package or a null along the way leaves metaData as it was.
                        flagsConfig.metaData = packageManagerWrapper.context.getPackageManager().getApplicationInfo(packageName, 128).metaData;
                    } catch (PackageManager.NameNotFoundException | NullPointerException ignored) {
                    }
                    try {
                        // Flags are read from the Google Play services package when it is available.
                        Context flagsContext = flagsConfig.context;
                        Context gmsContext = null;
                        try {
                            // Flag 3 combines CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY; if
                            // the package is not installed, gmsContext stays null.
                            gmsContext = flagsContext.createPackageContext("com.google.android.gms", 3);
                        } catch (PackageManager.NameNotFoundException ignored) {
                        }
                        // Uses the Play services context when one exists; otherwise it uses the
                        // application context of flagsContext, and keeps flagsContext as it is
                        // when that is null. Example: no Play services and an application context
                        // A make flagsContext A.
                        if (gmsContext != null || flagsContext == null || (gmsContext = flagsContext.getApplicationContext()) != null) {
                            flagsContext = gmsContext;
                        }

                        SharedPreferences sharedPreferences;
                        if (flagsContext != null) {
                            try {
                                // Mode 0 is MODE_PRIVATE. An IllegalStateException from opening
                                // the preferences is logged and handled as if there were no
                                // preferences.
                                sharedPreferences = flagsContext.getSharedPreferences("google_ads_flags", 0);
                            } catch (IllegalStateException e) {
                                AdLog.warn("", e);
                                sharedPreferences = null;
                            }
                        } else {
                            sharedPreferences = null;
                        }

                        if (sharedPreferences != null) {
                            // flagsRef is replaced only when preferences were opened; otherwise
                            // any earlier value stays.
                            GlobalRefs.flagsRef.set(new PreferencesFlagSource(sharedPreferences));
                        }

                        // Stop here once too many crashes or inits happened without a write.
                        if (!flagsConfig.isGmsPackage && (Long) CrashFlags.crashWithoutWriteThreshold.get() > 0L) {
                            // The counter is read from the app's own "admob" preferences; a value
                            // stored with another type throws ClassCastException and counts as 0.
                            SharedPreferences sharedPreferences2 = flagsConfig.context.getSharedPreferences("admob", 0);
                            int crashCount = 0;
                            if (sharedPreferences2 != null) {
                                try {
                                    crashCount = sharedPreferences2.getInt("crash_without_write", 0);
                                } catch (ClassCastException ignored) {
                                }
                            }
                            // Reaching the threshold marks the flags as disabled and initialized,
                            // then returns before any preferences are stored or a listener is
                            // registered; the finally block still runs. Example: threshold 3 with
                            // a stored count of 3 stops here, while a count of 2 continues. A
                            // threshold of 0 or less skips this check.
                            if (crashCount >= ((Long) CrashFlags.crashWithoutWriteThreshold.get()).longValue()) {
                                flagsConfig.disabled = true;
                                flagsConfig.initialized = true;
                                return null;
                            }
                        }
                        // Same check as above, using the init_without_write counter and its own
                        // threshold.
                        if (!flagsConfig.isGmsPackage && (Long) CrashFlags.initWithoutWriteThreshold.get() > 0L) {
                            SharedPreferences sharedPreferences3 = flagsConfig.context.getSharedPreferences("admob", 0);
                            int initCount = 0;
                            if (sharedPreferences3 != null) {
                                try {
                                    initCount = sharedPreferences3.getInt("init_without_write", 0);
                                } catch (ClassCastException ignored) {
                                }
                            }
                            if (initCount >= ((Long) CrashFlags.initWithoutWriteThreshold.get()).longValue()) {
                                flagsConfig.disabled = true;
                                flagsConfig.initialized = true;
                                return null;
                            }
                        }

                        // Local flags switch reading over to the app's own context.
                        Context appContext = flagsConfig.context;
                        Flag readLocalFlags = LocalFlags.readLocalFlags;
                        if (((Boolean) readLocalFlags.get()).booleanValue()) {
                            flagsContext = flagsConfig.context;
                        } else if (((Boolean) LocalFlags.readLocalFlagsCld.get()).booleanValue()) {
                            SharedPreferences sharedPreferences4 = appContext.getSharedPreferences("admob", 0);
                            if (sharedPreferences4 != null) {
                                // Disk reads and writes are allowed only around getString, and the
                                // caller's thread policy is restored in finally even if the read
                                // throws.
                                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                                String string;
                                try {
                                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                                    string = sharedPreferences4.getString("app_settings_json", "{}");
                                } finally {
                                    StrictMode.setThreadPolicy(threadPolicy);
                                }
                                try {
                                    // optBoolean gives false for a missing key; JSON that fails to
                                    // parse leaves flagsContext unchanged.
                                    if (new JSONObject(string).optBoolean("local_flags_enabled")) {
                                        flagsContext = flagsConfig.context;
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                        // With no context to read from, initialized stays false, so a later call
                        // runs the whole initialization again.
                        if (flagsContext != null) {
                            SharedPreferences sharedPreferences5;
                            try {
                                sharedPreferences5 = flagsContext.getSharedPreferences("google_ads_flags", 0);
                            } catch (IllegalStateException e) {
                                AdLog.warn("", e);
                                sharedPreferences5 = null;
                            }
                            flagsConfig.preferences = sharedPreferences5;

                            // The listener is skipped when disableFlagSharedPrefListener is on or
                            // the preferences could not be opened; applyPreferences below still
                            // runs, even when the preferences are null.
                            if (!((Boolean) LocalFlags.disableFlagSharedPrefListener.get()).booleanValue() && flagsConfig.preferences != null) {
                                flagsConfig.preferences.registerOnSharedPreferenceChangeListener(flagsConfig);
                            }

                            flagsConfig.applyPreferences(flagsConfig.preferences);
                            flagsConfig.initialized = true;
                        }
                    } finally {
                        // Runs on every exit, including the early threshold returns and any
                        // exception, so initializing is cleared and initCondition is opened each
                        // time.
                        flagsConfig.initializing = false;
                        flagsConfig.initCondition.open();
                    }
                }
            }
        }
        return null;
    }

    public AdsInitializer() {}
}
