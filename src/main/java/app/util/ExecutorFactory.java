package app.util;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.gms.ads.internal.util.zzbj;
import com.google.android.gms.internal.ads.u6_2;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.base.zam;
import com.google.android.gms.internal.common.zze;
import com.google.android.gms.internal.measurement.zzbu;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import supply.ObjectSupplier;
import tasks.SuppliedValue;
import tasks.ThreadFactories;

public final class ExecutorFactory implements
        Lifecycle, zzbj, zzh, zam, zze, zzbu, ObjectSupplier
{
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        // The listener is started at once. onStop and onDestroy are never called from here.
        listener.onStart();
    }

    @Override
    public final ExecutorService zaa(ThreadFactory threadFactory, int i) {
        // Both arguments are ignored except the factory: always one thread.
        return zac(1, threadFactory, 1);
    }

    @Override
    public final ExecutorService zab(int i, int i2) {
        // Both arguments are ignored: always four threads from the default factory.
        return zac(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService zac(int i, ThreadFactory threadFactory, int i2) {
        ThreadPoolExecutor threadPoolExecutor;

        // Core and maximum size are both i, so the pool has exactly i threads at most. The queue
        // is unbounded, so extra tasks wait in it and are never rejected for lack of room.
        threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Core threads also exit after 60 s idle, so a pool that has gone unused holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Callers get a wrapper without the ThreadPoolExecutor setters, so they cannot resize the
        // pool or change its timeout.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    /**
     * kind decides the result: 8 gives a new SuppliedValue, any other value a new single-thread
     * executor on each call.
     */
    @Override
    public final Object zza_3() {
        // kind 8 supplies a value object, every other kind a single-thread executor
        switch (this.kind) {
            case 8:
                return new SuppliedValue();
            default:
                ExecutorService executorService = Executors.newSingleThreadExecutor(ThreadFactories.DEFAULT);
                u6_2.o(executorService);
                return executorService;
        }
    }

    // the second argument is not used
    public ExecutorFactory(int i, int i1) {
        this.kind = i;
    }
}
