/*
 * Declares the app's Room database as an abstract RoomDatabase with one abstract accessor per DAO,
 * plus two lookup tables keyed by entity class. Given one Class<T> for an FMBase subclass,
 * getDaoFor returns the DAO that stores it and getXmlClassFor returns the matching FMBaseXMLStruct
 * list class from the only_xml package. Generic code can therefore reach both the XML type and the
 * storage for an entity from a single class token. Both lookups match the exact Class object and
 * fall back to driver-account types for anything they don't list. Many accessors are reachable
 * only by calling them directly, not through either lookup.
 */
package com.wellator.transport.database

import androidx.room.RoomDatabase
import com.wellator.transport.database.dao.AppealClassDao
import com.wellator.transport.database.dao.AppealDao
import com.wellator.transport.database.dao.AppealStatusDao
import com.wellator.transport.database.dao.AppealUrgencyDao
import com.wellator.transport.database.dao.AuthorisationDao
import com.wellator.transport.database.dao.BarrierDao
import com.wellator.transport.database.dao.BaseDao
import com.wellator.transport.database.dao.CommentDao
import com.wellator.transport.database.dao.ContactDao
import com.wellator.transport.database.dao.ContractDao
import com.wellator.transport.database.dao.CurrencyDao
import com.wellator.transport.database.dao.DangerClassDao
import com.wellator.transport.database.dao.DocumentTypeDao
import com.wellator.transport.database.dao.DriverContactDao
import com.wellator.transport.database.dao.DriverDao
import com.wellator.transport.database.dao.DriverTimingDao
import com.wellator.transport.database.dao.FMAppealMessageDao
import com.wellator.transport.database.dao.FMContragentDao
import com.wellator.transport.database.dao.FMCountryDao
import com.wellator.transport.database.dao.FMDriverAccountDao
import com.wellator.transport.database.dao.FMGeocodeDao
import com.wellator.transport.database.dao.FMHaulDao
import com.wellator.transport.database.dao.FMLanguageDao
import com.wellator.transport.database.dao.FMRequestDao
import com.wellator.transport.database.dao.FMRequestDriverDao
import com.wellator.transport.database.dao.FMRequestServicesDao
import com.wellator.transport.database.dao.FMTransportCategoryDao
import com.wellator.transport.database.dao.FMTransportModelCatDao
import com.wellator.transport.database.dao.FMTransportTypeDao
import com.wellator.transport.database.dao.FactoryAccountDao
import com.wellator.transport.database.dao.FactoryDao
import com.wellator.transport.database.dao.FactoryTimingDao
import com.wellator.transport.database.dao.FileDao
import com.wellator.transport.database.dao.InfoDao
import com.wellator.transport.database.dao.InfoForDao
import com.wellator.transport.database.dao.InterestedDriverDao
import com.wellator.transport.database.dao.LastReplicatorsDao
import com.wellator.transport.database.dao.NdsDao
import com.wellator.transport.database.dao.PassDao
import com.wellator.transport.database.dao.PhraseDao
import com.wellator.transport.database.dao.PresenceDao
import com.wellator.transport.database.dao.RequestCargoDao
import com.wellator.transport.database.dao.RequestDocumentDao
import com.wellator.transport.database.dao.RequestStatusDao
import com.wellator.transport.database.dao.RequestTypeDao
import com.wellator.transport.database.dao.SettingsDao
import com.wellator.transport.database.dao.ShippingDetailsDao
import com.wellator.transport.database.dao.SoapDao
import com.wellator.transport.database.dao.TenderBetDao
import com.wellator.transport.database.dao.TenderDao
import com.wellator.transport.database.dao.TenderStatusDao
import com.wellator.transport.database.dao.TransportDao
import com.wellator.transport.database.dao.TypicalTransportDao
import com.wellator.transport.database.dao.UnloadingPointDao
import com.wellator.transport.database.dao.VendorCatDao
import com.wellator.transport.database.model.FMAppeal
import com.wellator.transport.database.model.FMAppealClass
import com.wellator.transport.database.model.FMAppealMessage
import com.wellator.transport.database.model.FMAppealStatus
import com.wellator.transport.database.model.FMAppealUrgency
import com.wellator.transport.database.model.FMBarrier
import com.wellator.transport.database.model.FMBase
import com.wellator.transport.database.model.FMContract
import com.wellator.transport.database.model.FMContragent
import com.wellator.transport.database.model.FMCountry
import com.wellator.transport.database.model.FMCurrency
import com.wellator.transport.database.model.FMDangerClass
import com.wellator.transport.database.model.FMDocumentType
import com.wellator.transport.database.model.FMDriver
import com.wellator.transport.database.model.FMFactory
import com.wellator.transport.database.model.FMHaul
import com.wellator.transport.database.model.FMInfo
import com.wellator.transport.database.model.FMLanguage
import com.wellator.transport.database.model.FMNds
import com.wellator.transport.database.model.FMPass
import com.wellator.transport.database.model.FMPhrase
import com.wellator.transport.database.model.FMPresence
import com.wellator.transport.database.model.FMRequest
import com.wellator.transport.database.model.FMRequestDriver
import com.wellator.transport.database.model.FMRequestStatus
import com.wellator.transport.database.model.FMRequestType
import com.wellator.transport.database.model.FMSettings
import com.wellator.transport.database.model.FMTender
import com.wellator.transport.database.model.FMTenderStatus
import com.wellator.transport.database.model.FMTransport
import com.wellator.transport.database.model.FMTransportCategoryCat
import com.wellator.transport.database.model.FMTransportModelCat
import com.wellator.transport.database.model.FMTransportType
import com.wellator.transport.database.model.FMTransportVendorCat
import com.wellator.transport.database.model.FMTypicalTransport
import com.wellator.transport.database.model.only_xml.FMAppealClassList
import com.wellator.transport.database.model.only_xml.FMAppealList
import com.wellator.transport.database.model.only_xml.FMAppealMessageList
import com.wellator.transport.database.model.only_xml.FMAppealStatusList
import com.wellator.transport.database.model.only_xml.FMAppealUrgencyList
import com.wellator.transport.database.model.only_xml.FMBarrierList
import com.wellator.transport.database.model.only_xml.FMBaseXMLStruct
import com.wellator.transport.database.model.only_xml.FMContractsList
import com.wellator.transport.database.model.only_xml.FMContragentList
import com.wellator.transport.database.model.only_xml.FMCountryList
import com.wellator.transport.database.model.only_xml.FMCurrencyList
import com.wellator.transport.database.model.only_xml.FMDangerClassList
import com.wellator.transport.database.model.only_xml.FMDocumentTypesList
import com.wellator.transport.database.model.only_xml.FMDriverAccountsList
import com.wellator.transport.database.model.only_xml.FMFactoriesList
import com.wellator.transport.database.model.only_xml.FMHaulList
import com.wellator.transport.database.model.only_xml.FMInfoList
import com.wellator.transport.database.model.only_xml.FMLanguageList
import com.wellator.transport.database.model.only_xml.FMNdsList
import com.wellator.transport.database.model.only_xml.FMPassList
import com.wellator.transport.database.model.only_xml.FMPresenceList
import com.wellator.transport.database.model.only_xml.FMRequestStatusList
import com.wellator.transport.database.model.only_xml.FMRequestTypesList
import com.wellator.transport.database.model.only_xml.FMSettingsList
import com.wellator.transport.database.model.only_xml.FMTenderStatusList
import com.wellator.transport.database.model.only_xml.FMTranslation
import com.wellator.transport.database.model.only_xml.FMTransportCategoriesCatList
import com.wellator.transport.database.model.only_xml.FMTransportLabelsCatList
import com.wellator.transport.database.model.only_xml.FMTransportTypesList
import com.wellator.transport.database.model.only_xml.FMTypicalTransportList

/**
 * Adding an entity means declaring its accessor below and, if generic code should reach it, adding
 * a branch to each of the two lookups, because the lookups are kept by hand and nothing ties them
 * to the accessors.
 */
abstract class AppDatabase: RoomDatabase() {

    // Any entity class not listed falls back to the driver account DAO.
    @Suppress("UNCHECKED_CAST")
    fun <T: FMBase> getDaoFor(tClass: Class<T>): BaseDao<T> {
        // when compares with Class equality, so only the exact listed class hits a branch; a
        // subclass of FMCurrency is not equal to FMCurrency::class.java and drops to the fallback.
        // Example: getDaoFor(FMCurrency::class.java) returns currencyDao() typed as
        // BaseDao<FMCurrency>. The cast below is unchecked and erased at runtime, so pairing a
        // class with the wrong DAO compiles, and any error appears only when that DAO is handed or
        // returns an entity of the other type.
        return when (tClass) {
            FMCurrency::class.java -> currencyDao()
            FMDangerClass::class.java -> dangerClassDao()
            FMDocumentType::class.java -> documentTypeDao()
            FMFactory::class.java -> factoryDao()
            FMLanguage::class.java -> languageDao()
            FMRequestStatus::class.java -> requestStatusDao()
            FMRequestType::class.java -> requestTypeDao()
            // FMTransportModelCat, FMRequest, FMTransport, FMDriver, FMTender and FMRequestDriver
            // have branches here but none in getXmlClassFor. For these six the two lookups
            // disagree: a real DAO here, and the driver-accounts list class there.
            FMTransportModelCat::class.java -> transportModelCatDao()
            FMTypicalTransport::class.java -> typicalTransportDao()
            FMTransportCategoryCat::class.java -> transportCategoryCatDao()
            FMTransportVendorCat::class.java -> transportVendorCatDao()
            FMPhrase::class.java -> phraseDao()
            FMSettings::class.java -> settingsDao()
            FMRequest::class.java -> requestDao()
            FMTenderStatus::class.java -> tenderStatusDao()
            FMContract::class.java -> contractDao()
            FMTransportType::class.java -> transportTypeDao()
            FMTransport::class.java -> transportDao()
            FMDriver::class.java -> driverDao()
            FMContragent::class.java -> contragentDao()
            FMAppeal::class.java -> appealDao()
            FMAppealMessage::class.java -> appealMessageDao()
            FMTender::class.java -> tenderDao()
            FMAppealUrgency::class.java -> appealUrgencyDao()
            FMAppealStatus::class.java -> appealStatusDao()
            FMAppealClass::class.java -> appealClassDao()
            FMInfo::class.java -> infoDao()
            FMRequestDriver::class.java -> requestDriverDao()
            FMCountry::class.java -> countryDao()
            FMBarrier::class.java -> barrierDao()
            FMPresence::class.java -> presenceDao()
            FMHaul::class.java -> haulDao()
            FMPass::class.java -> passDao()
            // Thirty-four classes are listed; every other FMBase type gets the driver fallback DAO
            // below. DAOs not named in this when, such as tenderBetDao or commentDao, are never
            // returned here.
            FMNds::class.java -> ndsDao()
            else -> driverFallbackDao()
        } as BaseDao<T>
    }

    // Any entity class not listed falls back to the driver accounts XML list.
    @Suppress("UNCHECKED_CAST")
    fun <T: FMBase> getXmlClassFor(tClass: Class<T>): Class<FMBaseXMLStruct<T>> {
        // Uses the same exact-Class matching as getDaoFor, over 28 classes. The cast only relabels
        // the returned Class as holding T; nothing here checks that the list class's items really
        // are T. Example: getXmlClassFor(FMNds::class.java) returns FMNdsList::class.java.
        return when (tClass) {
            FMCurrency::class.java -> FMCurrencyList::class.java
            FMDangerClass::class.java -> FMDangerClassList::class.java
            FMDocumentType::class.java -> FMDocumentTypesList::class.java
            FMFactory::class.java -> FMFactoriesList::class.java
            FMLanguage::class.java -> FMLanguageList::class.java
            FMRequestStatus::class.java -> FMRequestStatusList::class.java
            FMRequestType::class.java -> FMRequestTypesList::class.java
            FMTypicalTransport::class.java -> FMTypicalTransportList::class.java
            FMTransportCategoryCat::class.java -> FMTransportCategoriesCatList::class.java
            // Pairings follow this table rather than names: FMTransportVendorCat maps to
            // FMTransportLabelsCatList.
            FMTransportVendorCat::class.java -> FMTransportLabelsCatList::class.java
            // FMPhrase maps to FMTranslation, whose name does not follow the List pattern of the
            // other results.
            FMPhrase::class.java -> FMTranslation::class.java
            FMSettings::class.java -> FMSettingsList::class.java
            FMTenderStatus::class.java -> FMTenderStatusList::class.java
            FMContract::class.java -> FMContractsList::class.java
            FMTransportType::class.java -> FMTransportTypesList::class.java
            FMContragent::class.java -> FMContragentList::class.java
            FMAppeal::class.java -> FMAppealList::class.java
            FMAppealMessage::class.java -> FMAppealMessageList::class.java
            FMAppealUrgency::class.java -> FMAppealUrgencyList::class.java
            FMAppealStatus::class.java -> FMAppealStatusList::class.java
            FMAppealClass::class.java -> FMAppealClassList::class.java
            FMInfo::class.java -> FMInfoList::class.java
            FMCountry::class.java -> FMCountryList::class.java
            FMBarrier::class.java -> FMBarrierList::class.java
            FMPresence::class.java -> FMPresenceList::class.java
            FMHaul::class.java -> FMHaulList::class.java
            FMPass::class.java -> FMPassList::class.java
            // Anything not matched above, including the six classes that only getDaoFor lists,
            // yields FMDriverAccountsList.
            FMNds::class.java -> FMNdsList::class.java
            else -> FMDriverAccountsList::class.java
        } as Class<FMBaseXMLStruct<T>>
    }

    /**
     * Each accessor is abstract, so the DAO object comes from the concrete database
     * implementation. The accessors named in a getDaoFor branch can also be reached generically by
     * entity class; all others only by direct call.
     */
    abstract fun currencyDao(): CurrencyDao

    abstract fun dangerClassDao(): DangerClassDao

    abstract fun documentTypeDao(): DocumentTypeDao

    abstract fun factoryDao(): FactoryDao

    /**
     * Return type names are not uniform (FMLanguageDao here, CurrencyDao above), so match on the
     * return type when wiring a new getDaoFor branch.
     */
    abstract fun languageDao(): FMLanguageDao

    abstract fun requestStatusDao(): RequestStatusDao

    abstract fun requestTypeDao(): RequestTypeDao

    abstract fun transportModelCatDao(): FMTransportModelCatDao

    abstract fun typicalTransportDao(): TypicalTransportDao

    abstract fun transportCategoryCatDao(): FMTransportCategoryDao

    abstract fun transportVendorCatDao(): VendorCatDao

    abstract fun phraseDao(): PhraseDao

    abstract fun settingsDao(): SettingsDao

    abstract fun requestDao(): FMRequestDao

    abstract fun tenderStatusDao(): TenderStatusDao

    abstract fun contractDao(): ContractDao

    abstract fun transportTypeDao(): FMTransportTypeDao

    abstract fun transportDao(): TransportDao

    abstract fun driverDao(): DriverDao

    abstract fun contragentDao(): FMContragentDao

    abstract fun appealDao(): AppealDao

    abstract fun appealMessageDao(): FMAppealMessageDao

    abstract fun tenderDao(): TenderDao

    /**
     * tenderBetDao is absent from getDaoFor and is reached only through this accessor.
     */
    abstract fun tenderBetDao(): TenderBetDao

    abstract fun appealUrgencyDao(): AppealUrgencyDao

    abstract fun appealStatusDao(): AppealStatusDao

    abstract fun appealClassDao(): AppealClassDao

    abstract fun infoDao(): InfoDao

    abstract fun requestDriverDao(): FMRequestDriverDao

    abstract fun countryDao(): FMCountryDao

    /**
     * fileDao and geocodeDao have no getDaoFor branch either.
     */
    abstract fun fileDao(): FileDao

    abstract fun geocodeDao(): FMGeocodeDao

    /**
     * getDaoFor returns this DAO, cast to BaseDao<T>, for any class it does not list, so a generic
     * caller asking for an unlisted type gets this object whatever T is.
     */
    abstract fun driverFallbackDao(): FMDriverAccountDao

    abstract fun barrierDao(): BarrierDao

    /**
     * interestedDriverDao and soapDao have no getDaoFor branch.
     */
    abstract fun interestedDriverDao(): InterestedDriverDao

    abstract fun presenceDao(): PresenceDao

    abstract fun soapDao(): SoapDao

    abstract fun haulDao(): FMHaulDao

    abstract fun passDao(): PassDao

    abstract fun ndsDao(): NdsDao

    /**
     * From here to the end, no accessor appears in getDaoFor, so these DAOs are used only through
     * direct calls.
     */
    abstract fun lastReplicatorsDao(): LastReplicatorsDao

    abstract fun authorisationDao(): AuthorisationDao

    abstract fun driverTimingDao(): DriverTimingDao

    abstract fun shippingDetailsDao(): ShippingDetailsDao

    /**
     * The accessor name and its return type differ here, so search by UnloadingPointDao when
     * tracing callers.
     */
    abstract fun cargoDao(): UnloadingPointDao

    abstract fun factoryAccountDao(): FactoryAccountDao

    abstract fun requestCargoDao(): RequestCargoDao

    abstract fun contactDao(): ContactDao

    abstract fun factoryTimingDao(): FactoryTimingDao

    abstract fun driverContactDao(): DriverContactDao

    abstract fun requestDocumentDao(): RequestDocumentDao

    /**
     * This is another accessor whose name differs from its return type, FMRequestServicesDao.
     */
    abstract fun autoHaulDao(): FMRequestServicesDao

    abstract fun infoForDao(): InfoForDao

    /**
     * A DAO added after this one is reachable only directly unless branches are also added to
     * getDaoFor and, where an XML list class exists, to getXmlClassFor.
     */
    abstract fun commentDao(): CommentDao
}
