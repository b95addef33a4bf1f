/*
 * A view model holding one injected SearchFragmentPlaceholder and adding nothing to BaseViewModel.
 */
package com.dalvinor.vehicle.owner.information.ui.search

import com.dalvinor.vehicle.owner.information.ui.base.BaseViewModel

class SearchViewModel(private val placeholder: SearchFragmentPlaceholder) : BaseViewModel()
