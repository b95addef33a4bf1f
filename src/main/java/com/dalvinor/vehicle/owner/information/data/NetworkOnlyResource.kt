package com.dalvinor.vehicle.owner.information.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.dalvinor.vehicle.owner.information.App
import com.dalvinor.vehicle.owner.information.R
import i.t
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

//resource that only loads its data from the network
abstract class NetworkOnlyResource<ResultType>(private val scope: CoroutineScope) :
    NetworkBoundResource<ResultType, ResultType>(scope) {

    init {
        //mark view as loading
        setValue(Resource.loading(null))

        //immediately fetch api
        fetchFromNetwork()
    }

    //fetch the api and register on livedata
    private fun fetchFromNetwork() {
        val apiResponse: LiveData<t<ResultType>> = createCall()
        mutableResult.addSource(
            apiResponse,
            SourceObserver(apiResponse)
        )
    }

    //abstract method called when the resource is created to get livedata of the api response
    protected abstract fun createCall(): LiveData<t<ResultType>>

    //general error texts used when the api call fails
    fun getGeneralErrorMessage(): String {
        return App.getResourceString(R.string.general_error)
    }

    fun getGeneralErrorCta(): String {
        return App.getResourceString(R.string.general_error_cta)
    }

    protected fun extractBody(apiResponse: t<ResultType>?): ResultType? {
        return apiResponse?.a()
    }

    //empty method to override for handling the fetched data
    open fun saveCallResult(data: ResultType) {}

    private inner class SourceObserver(
        //keep reference of api response
        private val source: LiveData<t<ResultType>>
    ) : Observer<t<ResultType>> {
        override fun onChanged(it: t<ResultType>?) {
            mutableResult.removeSource(source)

            if (it?.d() == true) {

                //on success, the body is saved first without blocking the caller
                scope.launch(Dispatchers.Main) {
                    async(Dispatchers.IO) {
                        val data = extractBody(it)!!
                        saveCallResult(data)
                    }.await()

                    //once saved, observe the same api response again to publish it
                    mutableResult.addSource(source, ResultObserver())
                }

            } else {
                //on error call onStart and publish an error for the api response
                onStart()
                mutableResult.addSource(source, ErrorObserver(it))
            }
        }
    }


    private inner class ResultObserver : Observer<t<ResultType>> {
        override fun onChanged(t: t<ResultType>?) {
            setValue(Resource.success(t?.a()))
        }
    }

    private inner class ErrorObserver(
        private val response: t<ResultType>?
    ) : Observer<t<ResultType>> {
        override fun onChanged(t: t<ResultType>?) {

            val message = getGeneralErrorMessage()
            val cta = getGeneralErrorCta()
            setValue(
                Resource.error(
                    ApiError.resourceErrors.create(
                        ApiError.ErrorCode.GENERAL_ERROR,
                        response!!.b(), null, message, cta
                    ),
                    t?.a()
                )
            )
        }
    }
}
