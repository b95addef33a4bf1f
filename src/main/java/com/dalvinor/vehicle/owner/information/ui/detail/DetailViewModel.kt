/*
 * Holds the detail screen state: every value written to searchQuery triggers a repository lookup
 * whose sections go to results, with one analytics event per lookup. Loading starts true at
 * construction and turns false after each lookup, and a separate delayed task raises
 * timeoutReached once.
 */
package com.dalvinor.vehicle.owner.information.ui.detail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dalvinor.vehicle.owner.information.analytics.AnalyticsTracker
import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel
import com.dalvinor.vehicle.owner.information.ui.detail.section.Section
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DetailViewModel(private val repo: DetailRepository) : BaseViewModel() {
    var searchQuery = MutableLiveData<String>()
        private set
    private val _results = MutableLiveData<List<Section>?>()
    private val _loading = MutableLiveData<Boolean>()
    private val _timeoutReached = MutableLiveData<Boolean>()

    val results: LiveData<List<Section>?>
        get() = _results
    val loading: LiveData<Boolean>
        get() = _loading
    val timeoutReached: LiveData<Boolean>
        get() = _timeoutReached

    /**
     * Registered with observeForever, so it runs without a lifecycle owner and must be removed in
     * onCleared. Success is logged as false for both a null and an empty list.
     */
    private val queryObserver = Observer<String> { query ->
        viewModelScope.launch {
            val result = repo.getDetails(query)
            // Plain value writes are used here because viewModelScope dispatches on the main
            // thread.
            _loading.value = false
            _results.value = result
            val param = Bundle()
            param.putBoolean("success", !(result == null || result.isEmpty()))
            AnalyticsTracker.INSTANCE.logEvent("rc_search" to param)
        }
    }

    init {
        _loading.value = true
        searchQuery.observeForever(queryObserver)

        // Flag a timeout if no result arrives within 8 seconds
        scope.launch {
            delay(8000)
            _timeoutReached.postValue(true)
        }

    }


    override fun onCleared() {
        searchQuery.removeObserver(queryObserver)
        super.onCleared()
    }

    /**
     * postValue lets this be called off the main thread.
     */
    fun resetTimeoutReached() {
        _timeoutReached.postValue(false)
    }

    companion object
}
