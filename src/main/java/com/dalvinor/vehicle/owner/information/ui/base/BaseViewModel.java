/*
 * View model base that owns a job, a Main-dispatcher scope built on that job, and a message
 * LiveData. Subclasses launch work in getScope and post text through getMutableMessage. Observers
 * see only the read-only getMessage.
 */
package com.dalvinor.vehicle.owner.information.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public class BaseViewModel extends ViewModel {
    /**
     * The job has no parent, so only onCleared or a holder of getJob cancels it.
     */
    private final CompletableJob job = JobKt.Job(null);
    /**
     * Coroutines launched from getScope() belong to job because the scope's context includes it.
     * onCleared() cancels that job after super.onCleared().
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(job));
    private final MutableLiveData<String> mutableMessage = new MutableLiveData<>();

    public final LiveData<String> getMessage() {
        return mutableMessage;
    }

    protected final CoroutineScope getScope() {
        return scope;
    }

    public final CompletableJob getJob() {
        return job;
    }

    protected final MutableLiveData<String> getMutableMessage() {
        return mutableMessage;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A null cause uses the default cancellation; coroutines still running in the scope are
        // cancelled when the view model is cleared.
        job.cancel((CancellationException) null);
    }
}
