package com.dalvinor.vehicle.owner.information.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0;
import androidx.lifecycle.v;

import kotlinx.coroutines.a1;
import kotlinx.coroutines.k0;
import kotlinx.coroutines.l0;
import kotlinx.coroutines.s1;
import kotlinx.coroutines.w1;

public class BaseViewModel extends c0 {
    private final kotlinx.coroutines.v job = w1.b(null, 1, null);
    /**
     * Coroutines launched from getScope() belong to job because the scope's context includes it.
     * d() hands that job to s1.a_2.a after super.d().
     */
    private final k0 scope = l0.a(a1.c().plus(job));
    /**
     * Subclasses post through getMutableMessage(). Observers see only the read-only getMessage().
     */
    private final androidx.lifecycle.v<String> mutableMessage = new androidx.lifecycle.v<>();

    public final LiveData<String> getMessage() {
        return mutableMessage;
    }

    protected final k0 getScope() {
        return scope;
    }

    public final kotlinx.coroutines.v getJob() {
        return job;
    }

    protected final androidx.lifecycle.v<String> getMutableMessage() {
        return mutableMessage;
    }

    @Override
    protected void d() {
        super.d();
        s1.a_2.a(job, null, 1, null);
    }
}
