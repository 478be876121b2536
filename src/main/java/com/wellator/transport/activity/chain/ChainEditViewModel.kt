/*
 * Converts between one stored transport relation and an editable list of up to three chained
 * vehicles. loadChains fills the private chains list once: a single default chain in NEW mode, or
 * chains built from the relation's numbered slots otherwise. Callers only ever get copies made
 * with copy(). validateChains compares an edited list against that list to decide whether there is
 * anything to save. buildRelation writes the edited list back into relation's slots, inserts it
 * and returns the same object.
 */
package com.wellator.transport.activity.chain

import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.activity.driver.EditMode
import com.wellator.transport.database.model.FMTransportModelCat
import com.wellator.transport.database.model.FMTransportVendorCat
import com.wellator.transport.database.model.relations.FMTransportRelation
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.ArrayList
import java.util.Calendar

private const val nilUUID = "00000000-0000-0000-0000-000000000000"

class ChainEditViewModel(private val id: String, private val editAction: EditMode) :
    ViewModel() {
    /**
     * In non-NEW mode loadChains replaces this with the stored relation; buildRelation mutates and
     * returns this same instance, so in NEW mode it starts from default field values.
     */
    var relation = FMTransportRelation()
    /**
     * Loaded chains, filled once by loadChains and compared against by validateChains in EDIT
     * mode.
     */
    private val chains = ArrayList<ChainListAdapter.Chain>()


    private fun newChainItem(
        regNumber: String,
        availMass: Double,
        availVolume: Double,
        chainType: String
    ): ChainListAdapter.Chain {
        val chainItem = ChainListAdapter.Chain()
        chainItem.regNumber = regNumber
        chainItem.maxCarrying = availMass
        chainItem.maxVolume = availVolume
        chainItem.chainType = chainType
        return chainItem
    }

    /**
     * index 0..2 selects the catalog entry for slot 1..3, because vendorCat and modelCat are read
     * by position.
     */
    private fun applyCatalogs(chainItem: ChainListAdapter.Chain, index: Int, vendorManual: String, modelManual: String) {
        applyVendorCat(relation.vendorCat[index], chainItem, vendorManual)
        applyModelCat(relation.modelCat[index], chainItem, modelManual)
    }

    /**
     * A catalog entry wins over manual text: with one, code and name both come from it and
     * manualModel is ignored; without one, modelCode keeps its default and only the name is set.
     */
    private fun applyModelCat(modelCat: FMTransportModelCat?, chainItem: ChainListAdapter.Chain, manualModel: String) {
        if (modelCat != null) {
            chainItem.modelCode = modelCat.guid
            chainItem.modelName = modelCat.name
        } else {
            chainItem.modelName = manualModel
        }
    }

    /**
     * Slot one is built even when all its fields are empty, so a loaded list always has at least
     * one chain.
     */
    private fun buildFirstChain(): ChainListAdapter.Chain {
        val c1 = newChainItem(relation.regnumber1, relation.availMass1, relation.availVolume1, relation.type1)
        applyCatalogs(c1, 0, relation.vendorManual1, relation.modelManual1)
        return c1
    }

    /**
     * Returns null only when slot two has no reg number, no vendor and no model; an empty reg
     * number with vendorManual2 "X" still yields a chain.
     */
    private fun buildSecondChain(): ChainListAdapter.Chain? {
        if (isSlotEmpty(relation.regnumber2, relation.vendorManual2, relation.modelManual2, 1)) return null
        val c2 = newChainItem(relation.regnumber2, relation.availMass2, relation.availVolume2, relation.type2)
        applyCatalogs(c2, 1, relation.vendorManual2, relation.modelManual2)
        return c2
    }

    private fun buildThirdChain(): ChainListAdapter.Chain? {
        if (isSlotEmpty(relation.regnumber3, relation.vendorManual3, relation.modelManual3, 2)) return null
        val c3 = newChainItem(relation.regnumber3, relation.availMass3, relation.availVolume3, relation.type3)
        applyCatalogs(c3, 2, relation.vendorManual3, relation.modelManual3)
        return c3
    }

    /**
     * Appends without clearing, so it depends on loadChains calling it only while chains is empty.
     */
    private fun buildChains() {
        chains.add(buildFirstChain())
        buildSecondChain()?.let { chains.add(it) }
        buildThirdChain()?.let { chains.add(it) }
    }

    private fun applyVendorCat(vendorCat: FMTransportVendorCat?, chainItem: ChainListAdapter.Chain, manualVendor: String) {
        if (vendorCat != null) {
            chainItem.markCode = vendorCat.guid
            chainItem.markName = vendorCat.name
        } else {
            chainItem.markName = manualVendor
        }
    }

    /**
     * The slot counts as empty only when the reg number is blank and neither vendor nor model is
     * typed or taken from the catalog.
     */
    private fun isSlotEmpty(regNumber: String, vendorManual: String, modelManual: String, index: Int): Boolean {
        return (regNumber.isEmpty() &&
                (vendorManual.isEmpty() && relation.vendorCat[index] == null) &&
                (modelManual.isEmpty() && relation.modelCat[index] == null))
    }

    /**
     * Returns true when there is something to save. Outside EDIT mode any non-empty chain is
     * enough; in EDIT mode a different count or any position-wise mismatch counts, so reordering
     * the same chains also returns true.
     */
    fun validateChains(chainsList: ArrayList<ChainListAdapter.Chain>): Boolean {
        if (editAction != EditMode.EDIT) {
            return chainsList.any { !it.isEmpty() }
        }
        // A list of two loaded chains against an edited list of three returns true before any item
        // is compared.
        if (chainsList.size != chains.size) return true
        for (i in 0 until chainsList.size) {
            if (!chainsList[i].matchesChain(chains[i])) return true
        }
        return false
    }

    /**
     * chainsList must hold at least one chain, because chainsList[0] is read unconditionally.
     */
    fun buildRelation(chainsList: ArrayList<ChainListAdapter.Chain>): FMTransportRelation {
        if (editAction != EditMode.EDIT) {
            val calendar = Calendar.getInstance()
            // The guid is "new@" followed by the current epoch milliseconds.
            relation.guid = "new@${calendar.timeInMillis}"
            relation.accountID = App.accountId
        }
        val c1 = chainsList[0]
        // With no catalog code, the id gets nilUUID and the typed name is stored as manual text;
        // when a code exists, the manual field is left as it was.
        if (c1.markCode.isNotEmpty()) {
            relation.vendor1ID = c1.markCode
        } else {
            relation.vendor1ID = nilUUID
            relation.vendorManual1 = c1.markName
        }
        // factoryName is rebuilt here and extended by each later slot, for example "A B (X1) + C D
        // (X2)".
        relation.factoryName = "${c1.markName} ${c1.modelName} (${c1.regNumber})"
        if (c1.modelCode.isNotEmpty()) {
            relation.model1ID = c1.modelCode
        } else {
            relation.model1ID = nilUUID
            relation.modelManual1 = c1.modelName
        }
        relation.type1 = c1.chainType
        relation.regnumber1 = c1.regNumber
        relation.availMass1 = c1.maxCarrying
        relation.availVolume1 = c1.maxVolume
        if (chainsList.size > 1) {
            val c2 = chainsList[1]
            if (c2.markCode.isNotEmpty()) {
                relation.vendor2ID = c2.markCode
            } else {
                relation.vendor2ID = nilUUID
                relation.vendorManual2 = c2.markName
            }
            relation.factoryName = "${relation.factoryName} + ${c2.markName} ${c2.modelName} (${c2.regNumber})"
            if (c2.modelCode.isNotEmpty()) {
                relation.model2ID = c2.modelCode
            } else {
                relation.model2ID = nilUUID
                relation.modelManual2 = c2.modelName
            }
            relation.type2 = c2.chainType
            relation.regnumber2 = c2.regNumber
            relation.availMass2 = c2.maxCarrying
            relation.availVolume2 = c2.maxVolume
        } else {
            // When slot two is absent, its ids, manual text and reg number are cleared, but type,
            // mass and volume keep their previous values.
            relation.vendor2ID = ""
            relation.model2ID = ""
            relation.vendorManual2 = ""
            relation.modelManual2 = ""
            relation.regnumber2 = ""
        }
        if (chainsList.size > 2) {
            val c3 = chainsList[2]
            if (c3.markCode.isNotEmpty()) {
                relation.vendor3ID = c3.markCode
            } else {
                relation.vendor3ID = nilUUID
                relation.vendorManual3 = c3.markName
            }
            relation.factoryName = "${relation.factoryName} + ${c3.markName} ${c3.modelName} (${c3.regNumber})"
            if (c3.modelCode.isNotEmpty()) {
                relation.model3ID = c3.modelCode
            } else {
                relation.model3ID = nilUUID
                relation.modelManual3 = c3.modelName
            }
            relation.type3 = c3.chainType
            relation.regnumber3 = c3.regNumber
            relation.availMass3 = c3.maxCarrying
            relation.availVolume3 = c3.maxVolume
        } else {
            relation.vendor3ID = ""
            relation.model3ID = ""
            relation.vendorManual3 = ""
            relation.modelManual3 = ""
            relation.regnumber3 = ""
        }
        relation.factoryNameIC = relation.factoryName.toLowerCase()
        // get() blocks the caller until the insert finishes, so the clean-up below runs only after
        // the row has been written with nilUUID ids.
        doAsync {
            App.database.transportDao().insert(relation)
        }.get()
        // The returned relation carries empty ids instead of the nil UUID placeholder
        relation.apply {
            // This changes only the in-memory object; absent slots already hold "" and stay that
            // way.
            vendor1ID = vendor1ID.replace(nilUUID, "")
            vendor2ID = vendor2ID.replace(nilUUID, "")
            vendor3ID = vendor3ID.replace(nilUUID, "")
            model1ID = model1ID.replace(nilUUID, "")
            model2ID = model2ID.replace(nilUUID, "")
            model3ID = model3ID.replace(nilUUID, "")
            factoryNameIC = factoryName.toLowerCase()
        }
        return relation
    }

    /**
     * The callback gets copies. In NEW mode and on cached calls it runs at once on the caller's
     * thread; otherwise it runs later on the UI thread after the database read.
     */
    fun loadChains(callback: (Array<ChainListAdapter.Chain>) -> Unit) {
        if (chains.isEmpty()) {
            if (editAction == EditMode.NEW) {
                //Первое авто по умолчанию - грузовик
                val firstChain = ChainListAdapter.Chain()
                firstChain.chainType = "Грузовик"
                chains.add(firstChain)
                callback(chains.map { it.copy() }.toTypedArray())
            } else {
                // The read runs off the calling thread and the result is posted back through
                // uiThread.
                doAsync {
                    val transport = App.database.transportDao().getTransportRelation(id)
                    relation = transport?.fetchAsync() as FMTransportRelation
                    buildChains()
                    uiThread {
                        callback(chains.map { it.copy() }.toTypedArray())
                    }
                }
            }
        } else {
            // Later calls reuse the already loaded chains instead of reading the database again.
            callback(chains.map { it.copy() }.toTypedArray())
        }
    }
}
