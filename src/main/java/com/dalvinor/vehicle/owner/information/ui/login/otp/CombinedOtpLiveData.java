/*
 * Merges six String LiveData inputs, one per OTP digit, into one LiveData holding their
 * concatenation. When any input emits, its observer calls combineOtp, which reads the current
 * value of all six and sets the joined string. The inputs are followed only while the combined
 * value is active. onInactive removes all six sources, and onActive registers them again.
 * combineOtp uses setValue, so any direct caller must be on the main thread.
 */
package com.dalvinor.vehicle.owner.information.ui.login.otp;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedOtpLiveData extends MediatorLiveData<String> {

    private final LiveData<String> otp1;
    private final LiveData<String> otp2;
    private final LiveData<String> otp3;
    private final LiveData<String> otp4;
    private final LiveData<String> otp5;
    private final LiveData<String> otp6;

    public CombinedOtpLiveData(LiveData<String> otp1, LiveData<String> otp2, LiveData<String> otp3, LiveData<String> otp4, LiveData<String> otp5, LiveData<String> otp6) {
        super();
        // Every input must be non-null; a null one throws here before any source is registered.
        Intrinsics.checkNotNullParameter(otp1, "otp1");
        Intrinsics.checkNotNullParameter(otp2, "otp2");
        Intrinsics.checkNotNullParameter(otp3, "otp3");
        Intrinsics.checkNotNullParameter(otp4, "otp4");
        Intrinsics.checkNotNullParameter(otp5, "otp5");
        Intrinsics.checkNotNullParameter(otp6, "otp6");
        this.otp1 = otp1;
        this.otp2 = otp2;
        this.otp3 = otp3;
        this.otp4 = otp4;
        this.otp5 = otp5;
        this.otp6 = otp6;
        // MediatorLiveData only subscribes to an added source while it has active observers, so
        // these registrations take effect on first activation.
        addSource(otp1, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
        addSource(otp2, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
        addSource(otp3, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
        addSource(otp4, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
        addSource(otp5, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
        addSource(otp6, new Observer<String>() {
            @Override
            public final void onChanged(String it) {
                CombinedOtpLiveData.this.combineOtp();
            }
        });
    }

    /**
     * Sources are added in the constructor and again in onActive. They are removed here and added
     * back when the combined value becomes active again, so it follows the inputs once more.
     */
    @Override
    protected void onActive() {
        for (LiveData<String> otp : java.util.Arrays.asList(otp1, otp2, otp3, otp4, otp5, otp6)) {
            // Removing before adding avoids the IllegalArgumentException that addSource throws
            // when a source is already registered with a different observer.
            removeSource(otp);
            addSource(otp, it -> combineOtp());
        }
        super.onActive();
    }

    @Override
    protected void onInactive() {
        // Dropping the sources stops recomputation while nothing observes the combined value;
        // onActive registers them again.
        removeSource(otp1);
        removeSource(otp2);
        removeSource(otp3);
        removeSource(otp4);
        removeSource(otp5);
        removeSource(otp6);
        super.onInactive();
    }

    // Joins the six single-digit inputs into one OTP value.
    public final void combineOtp() {
        // Each update recomputes from all six current values, and a null input becomes the text
        // "null": digits 1,2,3,null,5,6 give "123null56".
        this.setValue(otp1.getValue() + otp2.getValue() + otp3.getValue() + otp4.getValue() + otp5.getValue() + otp6.getValue());
    }
}
