/*
 * Holds the current filter as a Bundle and publishes it, together with its entry count, through
 * LiveData. updateFilter always publishes the first filter it receives and afterwards only filters
 * that differ by key or value, so observers skip identical filters. Subclasses read entries
 * through helpers that build SQL LIKE patterns or take one half of a stored Pair.
 */
package com.wellator.transport.permission

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import java.util.Locale

abstract class FilterViewModel(useSpecifiedCount: Boolean) : ViewModel() {

    private var initialized = false
    val filter: Bundle get() = filterBundle
    val filterSize: Int get() = filterBundle.size()
    protected val bundleLiveData = MutableLiveData<Bundle>()
    private val countLiveData = MutableLiveData<Int?>()
    private var filterBundle = Bundle()

    fun observeCount(owner: LifecycleOwner, observer: Observer<Int?>) {
        countLiveData.observe(owner, observer)
    }

    /**
     * Wraps a non-empty value in % for a LIKE match and can change its case, so abc with uppercase
     * true gives %ABC%; a missing or empty value gives an empty string.
     */
    protected fun getLikeString(key: String, uppercase: Boolean? = null): String {
        val str = filterBundle.getString(key) ?: ""
        return if (str.isEmpty()) str else "%${
            when (uppercase) {
                null -> str
                true -> str.uppercase(Locale.getDefault())
                false -> str.lowercase(Locale.getDefault())
            }
        }%"
    }

    /**
     * Expects the key to hold a serialized Pair of Strings and returns its first or second
     * element, or an empty string when the key is absent.
     */
    protected fun getStringFromPair(key: String, first: Boolean = true): String {
        return if (!filterBundle.containsKey(key)) "" else (filterBundle.getSerializable(key) as Pair<*, *>).let { if (first) it.first as String else it.second as String }
    }

    /**
     * A key present in only one bundle, or any value that differs by equals, counts as a change;
     * two empty bundles count as unchanged.
     */
    private fun isFilterChanged(other: Bundle): Boolean {
        if (filterBundle.isEmpty && other.isEmpty) return false
        val thisKeys = filterBundle.keySet()
        val otherKeys = other.keySet()
        if (thisKeys.containsAll(otherKeys)) {
            for (key in thisKeys) {
                if (other.get(key) != filterBundle.get(key)) return true
            }
        } else
            return true
        return false
    }

    private fun notifyFilterChanged() {
        bundleLiveData.value = filterBundle
        countLiveData.value =  filterSize
    }

    /**
     * The first call always replaces and publishes the filter, even an empty one, so observers
     * receive an initial value and count.
     */
    fun updateFilter(filter: Bundle = Bundle()) {
        if (!initialized) {
            filterBundle = filter
            notifyFilterChanged()
            initialized = true
        } else if (isFilterChanged(filter)) {
            filterBundle = filter
            notifyFilterChanged()
        }
    }

}
