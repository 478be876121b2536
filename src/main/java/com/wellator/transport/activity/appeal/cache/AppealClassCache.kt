/*
 * Loads appeal classes and factories from the local database into companion arrays that every
 * instance shares, and gives each ViewModel filtered views of them. ensureLoaded must finish
 * before an instance is created, because the constructor reads the first loaded class. Results are
 * either returned directly or published through LiveData to lifecycle-bound observers.
 */
package com.wellator.transport.activity.appeal.cache

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.wellator.transport.App
import com.wellator.transport.database.model.FMFactory
import com.wellator.transport.database.model.relations.FMAppealClassRelation
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class AppealClassCache : ViewModel() {

  private val liveAppealClasses = MutableLiveData<Array<FMAppealClassRelation>>()
  /**
   * An empty companion array throws here, so create the instance from the ensureLoaded callback.
   */
  var selected = appealClasses[0]

  fun observe(owner: LifecycleOwner, observer: Observer<Array<FMAppealClassRelation>>) {
    liveAppealClasses.observe(owner, observer)
  }

  fun findByType(type: String) = filterByType(type)

  fun getFactoryNames() = factories.map { it.factoryLawName }.toTypedArray()

  fun publishByClassName(value: FMAppealClassRelation) {
    // Uses setValue, so it must be called on the main thread; every class with a matching
    // className is published.
    liveAppealClasses.value = filterByClassName(value.className)
  }

  private fun filterByType(s: String) =
    appealClasses.filter {
      // Each named type keeps only classes with one fixed GUID, while an unknown type such as "x"
      // keeps every class except the three GUIDs in guids.
      when (s) {
        "info"        -> it.guid == "8d3ec286-b6e2-11e6-80c4-2c768a54e9c4"
        "tenders"     -> it.guid == "19780e80-b149-11e6-80c4-2c768a54e9c4"
        "orders"      -> it.guid == "19780e80-b149-11e6-80c4-2c768a54e9c4"
        "contract"    -> it.guid == "409d7fbd-b149-11e6-80c4-2c768a54e9c4"
        "contragent"  -> it.guid == "c7b77ad3-b551-11e6-80c4-2c768a54e9c4"
        // Any other type: every class outside the reserved GUIDs
        else          -> it.guid !in guidList
      }
    }.toTypedArray()

  private fun filterByClassName(s: String) =
    appealClasses.filter { it.className == s }.toTypedArray()

  companion object AppealClassCacheCompanion {
    var factories = arrayOf<FMFactory>()
    var appealClasses = arrayOf<FMAppealClassRelation>()

    // Loads only when both arrays are empty; otherwise the callback runs at once. The queries run
    // on a background thread and the callback runs on the UI thread; crossinline is needed because
    // the callback is called inside the async lambdas.
    inline fun ensureLoaded(crossinline callback: () -> Unit) {
      if (factories.isEmpty() && appealClasses.isEmpty()) {
        doAsync {
          appealClasses = App.database.appealClassDao().getRelations()
          factories = App.database.factoryDao().getAll()
          uiThread { callback() }
        }
      } else {
        callback()
      }
    }

    private val guids = arrayOf(
      // Договор
      "409d7fbd-b149-11e6-80c4-2c768a54e9c4",
      "8bd23f68-b3a4-11e6-80c4-2c768a54e9c4",
      "c7b77ad3-b551-11e6-80c4-2c768a54e9c4"
    )

    // Returns the private array itself, so callers share it.
    val guidList
      get() = guids
  }
}
