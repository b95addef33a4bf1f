/*
 * All three actions are built once, when the view model is created, from the same store link; the
 * popup layout binds to them as properties.
 */
package com.dalvinor.vehicle.owner.information.ui.dialogs

import com.dalvinor.vehicle.owner.information.App
import com.dalvinor.vehicle.owner.information.R
import com.dalvinor.vehicle.owner.information.ui.action.DismissAction
import com.dalvinor.vehicle.owner.information.ui.action.ShareAction
import com.dalvinor.vehicle.owner.information.ui.action.UrlAction
import com.dalvinor.vehicle.owner.information.ui.action.ViewAction
import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel

/**
 * The rate-us popup: rate opens the app's store page, share sends a text naming the app and that
 * page, and the icon dismisses the popup.
 */
class RateUsViewModel : BaseViewModel() {
    /**
     * The link is the store prefix string with this app's package name appended, with no separator
     * added here.
     */
    private val storeUrl = App.companion.getStringById(R.string.store_url_prefix) +
        App.companion.requireContext().packageName

    val ratingItem: ViewAction = UrlAction(storeUrl)
    /**
     * share_text is formatted with the app name as its first argument and the store link as its
     * second.
     */
    val shareItem: ViewAction = ShareAction(
        App.companion.requireContext().getString(R.string.share_text, App.companion.getStringById(R.string.app_name), storeUrl)
    )
    val initialType: DismissAction = DismissAction.instance
}
