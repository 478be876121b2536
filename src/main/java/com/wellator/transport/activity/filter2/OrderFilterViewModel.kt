/*
 * Supplies the order filter screen with its choice lists and its autocomplete sources. Status and
 * transport type rows are read from the database once into the companion, which every instance
 * shares, and are later mapped between display names and guids. loadOptions fills that cache off
 * the main thread and passes only the names to its callback. The driver and transport filters each
 * turn the typed prefix into a lowercase LIKE pattern and return (guid, name) pairs as filter
 * results.
 */
package com.wellator.transport.activity.filter2

import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.adapter.AutoCompleteAdapter
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMTransportType
import com.wellator.transport.utils.Translations
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class OrderFilterViewModel : ViewModel() {

    companion object Lookup {

        var statuses = arrayOf<FMRequestStatus>()
        var transportTypes = arrayOf<FMTransportType>()

        /**
         * The cache counts as loaded only when both arrays have rows, so an empty table in either
         * one causes a reload on every loadOptions call.
         */
        private val isLoaded get() = statuses.isNotEmpty() && transportTypes.isNotEmpty()

        /**
         * Returns the guid of the first status with this name; an unknown name or an empty cache
         * gives an empty string rather than null.
         */
        fun statusGuidByName(name: String) = statuses.find { it.name == name }?.guid ?: ""

        /**
         * When no status has this guid, including an empty guid, the result is the translated
         * ORDER_STATUS_ANY label.
         */
        fun statusNameByGuid(id: String) = statuses.find { it.guid == id }?.name ?: Translations.translate("ORDER_STATUS_ANY", "Любой")

        fun transportTypeGuidByName(name: String) = transportTypes.find { it.name == name }?.guid ?: ""

    }


    fun createDriverFilter(): AutoCompleteAdapter.AutoCompleteFilter = object : AutoCompleteAdapter.AutoCompleteFilter() {

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (!prefix.isNullOrEmpty()) {
                try {
                    // Wrapping the lowercased prefix in % matches it anywhere in the name, e.g.
                    // "Iv" becomes "%iv%".
                    val suggestions = App.database.driverDao().searchByName("%${prefix.toString().toLowerCase()}%").map { Pair(it.guid, it.fullname) }
                    results.values = suggestions
                } catch (ignored: Exception) { }
            }
            // A null or empty prefix, or a query that throws, returns results with no values set.
            return results
        }

    }

    fun createTransportFilter(): AutoCompleteAdapter.AutoCompleteFilter = object : AutoCompleteAdapter.AutoCompleteFilter() {

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            if (!prefix.isNullOrEmpty()) {
                try {
                    // Uses the same pattern, restricted by App.transportGuids, and returns (guid,
                    // factoryName) pairs.
                    val suggestions = App.database.transportDao().searchByName("%${prefix.toString().toLowerCase()}%", App.transportGuids).map { Pair(it.guid, it.factoryName) }
                    results.values = suggestions
                } catch (ignored: Exception) { }
            }
            return results
        }

    }


    fun loadOptions(callback: (statusNames: Array<String>, transportTypeNames: Array<String>) -> Unit) {
        // On a cache miss the callback runs on the UI thread after both tables are read; on a hit
        // it runs at once on the calling thread.
        if (!Lookup.isLoaded) {
            doAsync {
                Lookup.statuses = App.database.requestStatusDao().getAll()
                Lookup.transportTypes = App.database.transportTypeDao().getAll()
                uiThread {
                    callback(Lookup.statuses.map { it.name }.toTypedArray(), Lookup.transportTypes.map { it.name }.toTypedArray())
                }
            }
        } else callback(Lookup.statuses.map { it.name }.toTypedArray(), Lookup.transportTypes.map { it.name }.toTypedArray())
    }


}
