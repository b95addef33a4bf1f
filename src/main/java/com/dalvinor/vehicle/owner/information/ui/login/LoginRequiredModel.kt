/*
 * Describes a login-required prompt and packs it into a Parcel by hand: five strings in
 * declaration order, then one int flag per action. Reading rebuilds the actions from their shared
 * instances instead of parcelling them, so writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.dalvinor.vehicle.owner.information.ui.login

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dalvinor.vehicle.owner.information.ui.action.DismissAction
import com.dalvinor.vehicle.owner.information.ui.action.FinishAction

@Keep
data class LoginRequiredModel(
    val title: String,
    val description: String,
    val lottieFileName: String,
    val positiveButton: String,
    val negativeButton: String,
    val dismissAction: DismissAction,
    val exitAppAction: FinishAction) : Parcelable {



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(lottieFileName)
        parcel.writeString(positiveButton)
        parcel.writeString(negativeButton)
        // Only presence is recorded; the reader maps 1 back to the action's instance.
        if (dismissAction != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        if (exitAppAction != null) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }

    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginRequiredModel> = object : Parcelable.Creator<LoginRequiredModel> {
            override fun createFromParcel(`in`: Parcel): LoginRequiredModel {

                // Reads in the same order as writeToParcel; a 0 flag makes the !! throw
                // NullPointerException.
                return LoginRequiredModel(
                        title = `in`.readString(),
                        description = `in`.readString(),
                        lottieFileName = `in`.readString(),
                        positiveButton = `in`.readString(),
                        negativeButton = `in`.readString(),
                        dismissAction = (if (`in`.readInt() != 0) DismissAction.instance else null)!!,
                        exitAppAction = (if (`in`.readInt() != 0) FinishAction.instance else null)!!
                )
            }

            override fun newArray(size: Int): Array<LoginRequiredModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
