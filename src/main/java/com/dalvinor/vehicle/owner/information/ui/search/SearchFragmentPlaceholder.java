/*
 * Declares an empty final class with no fields or methods.
 */
package com.dalvinor.vehicle.owner.information.ui.search;

public final class SearchFragmentPlaceholder {
}
