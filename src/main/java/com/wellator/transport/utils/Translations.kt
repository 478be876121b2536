/*
 * Keeps an in-memory table of phrases for one language code, read from the app database, along
 * with the list of languages and a pool of loading phrases. loadLanguage or changeLanguage fills
 * this shared companion state on a background thread through doAsync, then runs the caller's
 * callback on the UI thread. Until that finishes, translate and its aliases return the fallback,
 * which by default is the key itself.
 */
package com.wellator.transport.utils

import android.content.Context
import android.os.Build
import com.wellator.transport.App
import com.wellator.transport.database.model.FMLanguage
import com.wellator.transport.database.model.FMSettings
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.util.Locale

class Translations {
    companion object {
        private var languages: Array<FMLanguage> = arrayOf()

        private val translations =
            androidx.collection.ArrayMap<String, String>()
        /**
         * Language code used as the phrase lookup key; while it is empty, reloadPhrases loads
         * nothing.
         */
        private var currentLanguage: String = ""
        private val loadingPhrases = arrayListOf<String>()

        private fun getDefaultLocale(ctx: Context): Locale {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ctx.resources.configuration.locales[0]
            else @Suppress("DEPRECATION")
                ctx.resources.configuration.locale
        }

        fun hasNoTranslations() = translations.isNullOrEmpty()

        fun loadLanguage(ctx: Context, callback: () -> Unit) {
            // Everything is already loaded, nothing to do
            if (currentLanguage.isNotEmpty() && languages.isNotEmpty() && !translations.isNullOrEmpty() && !loadingPhrases.isNullOrEmpty()) {
                callback.invoke()
                return
            }
            doAsync {
                loadLanguages()

                currentLanguage =
                    App.database.settingsDao().getSettings("currentLanguage")?.string
                        ?: ""

                // Fall back to the device language when none was stored
                if (currentLanguage.isEmpty()) {
                    // For example, a German device locale gives "DE", which is also persisted so
                    // that later launches use the stored setting.
                    currentLanguage = getDefaultLocale(ctx).language.toUpperCase()
                    FMSettings.setLanguage(currentLanguage)
                }

                reloadPhrases()
                uiThread {
                    callback()
                }
            }
        }

        fun loadLanguages() {
            languages = App.database.languageDao().findAll().toTypedArray()
        }

        fun reloadPhrases() {
            // Cleared first so that an empty result leaves no phrases from the previous language.
            translations.clear()
            if (currentLanguage.isEmpty()) return
            val phrases = App.database.phraseDao().getByGuid(currentLanguage)

            for (phrase in phrases) {
                translations[phrase.keyPhrase] = phrase.value
                // These entries go into the map, where the last one wins, and also into the pool
                // used by randomLoadingPhrase.
                if (phrase.keyPhrase == "LOADING_PHRASE") {
                    loadingPhrases.add(phrase.value)
                }
            }
        }

        fun translate(item: String, fallback: String = item) =
            translations[item] ?: fallback

        fun changeLanguage(lang: String, callback: () -> Unit) {
            // Set on the caller's thread before the background reload, so currentLanguage()
            // reports the new code while translate still serves the old phrases until
            // reloadPhrases clears the map.
            currentLanguage = lang

            doAsync {
                FMSettings.setLanguage(currentLanguage)
                reloadPhrases()
                uiThread {
                    callback.invoke()
                }
            }
        }

        fun currentLanguage() = currentLanguage

        fun languages() = languages

        // Other names the callers use for the same lookups
        fun get(item: String, fallback: String = item) = translate(item, fallback)
        fun getTranslation(item: String, fallback: String = item) = translate(item, fallback)
        fun getCurrentTranslation(item: String, fallback: String = item) = translate(item, fallback)
        fun getString(item: String, fallback: String) = translate(item, fallback)
        fun load(ctx: Context, callback: () -> Unit) = loadLanguage(ctx, callback)
        fun getSyncStatus() = randomLoadingPhrase()
        fun needsReload() = hasNoTranslations()

        fun randomLoadingPhrase(): String {
            // Returns an empty string when no loading phrase is loaded, since random() on an empty
            // range would throw.
            if (loadingPhrases.isNullOrEmpty()) return ""
            val randomIndex = loadingPhrases.indices.random()
            return loadingPhrases[randomIndex]
        }
    }


}
