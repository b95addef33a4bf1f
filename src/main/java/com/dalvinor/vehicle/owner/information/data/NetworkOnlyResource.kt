/*
 * Loads a resource from the network only, publishing its states through LiveData. Construction
 * publishes loading and at once observes the LiveData returned by createCall. The first response
 * it emits detaches that observer and branches. On success, the body is saved on the IO dispatcher
 * and the same source is observed again to publish success. On failure, onStart runs and the
 * source is observed again to publish a general error. Subclasses supply createCall and may
 * override saveCallResult, while mutableResult, setValue and onStart are inherited.
 */
package com.dalvinor.vehicle.owner.information.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalvinor.vehicle.owner.information.App
import com.dalvinor.vehicle.owner.information.R
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

//resource that only loads its data from the network
abstract class NetworkOnlyResource<ResultType>(private val scope: CoroutineScope) :
    NetworkBoundResource<ResultType, ResultType>(scope) {

    init {
        //mark view as loading
        setValue(Resource.Companion.loading(null))

        //immediately fetch api
        fetchFromNetwork()
    }

    //fetch the api and register on livedata
    private fun fetchFromNetwork() {
        // This runs from the init block during superclass construction, so a subclass's own
        // properties are not yet initialized when createCall is invoked.
        val apiResponse: LiveData<Response<ResultType>> = createCall()
        mutableResult.addSource(
            apiResponse,
            SourceObserver(apiResponse)
        )
    }

    //abstract method called when the resource is created to get livedata of the api response
    protected abstract fun createCall(): LiveData<Response<ResultType>>

    //general error texts used when the api call fails
    fun getGeneralErrorMessage(): String {
        return App.companion.getStringById(R.string.general_error)
    }

    fun getGeneralErrorCta(): String {
        return App.companion.getStringById(R.string.general_error_cta)
    }

    protected fun extractBody(apiResponse: Response<ResultType>?): ResultType? {
        return apiResponse?.body()
    }

    //empty method to override for handling the fetched data
    open fun saveCallResult(data: ResultType) {}

    private inner class SourceObserver(
        //keep reference of api response
        private val source: LiveData<Response<ResultType>>
    ) : Observer<Response<ResultType>> {
        override fun onChanged(it: Response<ResultType>?) {
            // Removing the source first means this observer handles only one emission. When the
            // same source is added again with a new observer, LiveData redelivers the current
            // response to it.
            mutableResult.removeSource(source)

            if (it?.isSuccessful == true) {

                //on success, the body is saved first without blocking the caller
                scope.launch(Dispatchers.Main) {
                    // The await keeps the addSource below from running until saveCallResult
                    // returns, so saved data exists before success is published. Staying on Main
                    // keeps addSource on the main thread.
                    async(Dispatchers.IO) {
                        // an empty body, as in a no-content reply, has nothing to save
                        val data = extractBody(it) ?: return@async
                        // When the body is null, returning from async still lets the code after
                        // await publish success, with null data.
                        saveCallResult(data)
                    }.await()

                    //once saved, observe the same api response again to publish it
                    mutableResult.addSource(source, ResultObserver())
                }

            } else {
                //on error call onStart and publish an error for the api response
                onStart()
                // The failed response is captured because ErrorObserver takes its HTTP code from
                // it. The redelivered value only supplies the error's data.
                mutableResult.addSource(source, ErrorObserver(it))
            }
        }
    }


    private inner class ResultObserver : Observer<Response<ResultType>> {
        override fun onChanged(t: Response<ResultType>?) {
            // The response redelivered here is the one just saved, so success carries that same
            // network body.
            setValue(Resource.Companion.success(t?.body()))
        }
    }

    private inner class ErrorObserver(
        private val response: Response<ResultType>?
    ) : Observer<Response<ResultType>> {
        override fun onChanged(t: Response<ResultType>?) {

            val message = getGeneralErrorMessage()
            val cta = getGeneralErrorCta()
            // Example: a 404 reply yields GENERAL_ERROR with code 404 and the localized general
            // texts. Retrofit leaves body null on unsuccessful replies, so the data is normally
            // null.
            setValue(
                Resource.Companion.error(
                    ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        response!!.code(), null, message, cta
                    ),
                    t?.body()
                )
            )
        }
    }
}
