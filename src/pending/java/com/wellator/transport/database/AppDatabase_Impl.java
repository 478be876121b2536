package com.wellator.transport.database;

import androidx.room.InvalidationTracker;

import com.wellator.transport.database.dao.AppealClassDao;
import com.wellator.transport.database.dao.AppealDao;
import com.wellator.transport.database.dao.AppealMessageDao;
import com.wellator.transport.database.dao.AppealStatusDao;
import com.wellator.transport.database.dao.AppealUrgencyDao;
import com.wellator.transport.database.dao.AuthorisationDao;
import com.wellator.transport.database.dao.BarrierDao;
import com.wellator.transport.database.dao.BarrierDaoImpl;
import com.wellator.transport.database.dao.CommentDao;
import com.wellator.transport.database.dao.CommentDaoImpl;
import com.wellator.transport.database.dao.ContactDao;
import com.wellator.transport.database.dao.ContactDaoImpl;
import com.wellator.transport.database.dao.ContractDao;
import com.wellator.transport.database.dao.ContractDaoImpl;
import com.wellator.transport.database.dao.ContragentDao;
import com.wellator.transport.database.dao.ContragentDaoImpl;
import com.wellator.transport.database.dao.CountryDao;
import com.wellator.transport.database.dao.CountryDaoImpl;
import com.wellator.transport.database.dao.CurrencyDao;
import com.wellator.transport.database.dao.CurrencyDaoImpl;
import com.wellator.transport.database.dao.DangerClassDao;
import com.wellator.transport.database.dao.DangerClassDaoImpl;
import com.wellator.transport.database.dao.DocumentTypeDao;
import com.wellator.transport.database.dao.DocumentTypeDaoImpl;
import com.wellator.transport.database.dao.DriverAccountDao;
import com.wellator.transport.database.dao.DriverAccountDaoImpl;
import com.wellator.transport.database.dao.DriverContactDao;
import com.wellator.transport.database.dao.DriverContactDaoImpl;
import com.wellator.transport.database.dao.DriverDao;
import com.wellator.transport.database.dao.DriverDaoImpl;
import com.wellator.transport.database.dao.DriverTimingDao;
import com.wellator.transport.database.dao.DriverTimingDaoImpl;
import com.wellator.transport.database.dao.FactoryAccountDao;
import com.wellator.transport.database.dao.FactoryAccountDaoImpl;
import com.wellator.transport.database.dao.FactoryDao;
import com.wellator.transport.database.dao.FactoryDaoImpl;
import com.wellator.transport.database.dao.FactoryTimingDao;
import com.wellator.transport.database.dao.FactoryTimingDaoImpl;
import com.wellator.transport.database.dao.FileDao;
import com.wellator.transport.database.dao.FileDaoImpl;
import com.wellator.transport.database.dao.GeocodeDao;
import com.wellator.transport.database.dao.GeocodeDaoImpl;
import com.wellator.transport.database.dao.HaulDao;
import com.wellator.transport.database.dao.HaulDaoImpl;
import com.wellator.transport.database.dao.InfoDao;
import com.wellator.transport.database.dao.InfoDaoImpl;
import com.wellator.transport.database.dao.InfoForDao;
import com.wellator.transport.database.dao.InfoForDaoImpl;
import com.wellator.transport.database.dao.InterestedDriverDao;
import com.wellator.transport.database.dao.InterestedDriverDaoImpl;
import com.wellator.transport.database.dao.LanguageDao;
import com.wellator.transport.database.dao.LanguageDaoImpl;
import com.wellator.transport.database.dao.LastReplicatorsDao;
import com.wellator.transport.database.dao.LastReplicatorsDaoImpl;
import com.wellator.transport.database.dao.NdsDao;
import com.wellator.transport.database.dao.NdsDaoImpl;
import com.wellator.transport.database.dao.PassDao;
import com.wellator.transport.database.dao.PassDaoImpl;
import com.wellator.transport.database.dao.PhraseDao;
import com.wellator.transport.database.dao.PhraseDaoImpl;
import com.wellator.transport.database.dao.PresenceDao;
import com.wellator.transport.database.dao.PresenceDaoImpl;
import com.wellator.transport.database.dao.RequestCargoDao;
import com.wellator.transport.database.dao.RequestCargoDaoImpl;
import com.wellator.transport.database.dao.RequestDao;
import com.wellator.transport.database.dao.RequestDaoImpl;
import com.wellator.transport.database.dao.RequestDocumentDao;
import com.wellator.transport.database.dao.RequestDocumentDaoImpl;
import com.wellator.transport.database.dao.RequestDriverDao;
import com.wellator.transport.database.dao.RequestServicesDao;
import com.wellator.transport.database.dao.RequestStatusDao;
import com.wellator.transport.database.dao.RequestTypeDao;
import com.wellator.transport.database.dao.SettingsDao;
import com.wellator.transport.database.dao.ShippingDetailsDao;
import com.wellator.transport.database.dao.SoapDao;
import com.wellator.transport.database.dao.TenderBetDao;
import com.wellator.transport.database.dao.TenderDao;
import com.wellator.transport.database.dao.TenderStatusDao;
import com.wellator.transport.database.dao.TransportCategoryCatDao;
import com.wellator.transport.database.dao.TransportDao;
import com.wellator.transport.database.dao.TransportModelCatDao;
import com.wellator.transport.database.dao.TransportTypeDao;
import com.wellator.transport.database.dao.TransportVendorCatDao;
import com.wellator.transport.database.dao.TypicalTransportDao;
import com.wellator.transport.database.dao.UnloadingPointDao;

import java.util.HashMap;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    private volatile FileDao fileDao;
    private volatile CommentDao commentDao;
    private volatile RequestDao requestDao;
    private volatile UnloadingPointDao unloadingPointDao;
    private volatile TenderDao tenderDao;
    private volatile ContractDao contractDao;
    private volatile TransportTypeDao transportTypeDao;
    private volatile TransportDao transportDao;
    private volatile DriverDao driverDao;
    private volatile DriverContactDao driverContactDao;
    private volatile ContragentDao contragentDao;
    private volatile AppealDao appealDao;
    private volatile AppealUrgencyDao appealUrgencyDao;
    private volatile AppealMessageDao appealMessageDao;
    private volatile AppealStatusDao appealStatusDao;
    private volatile AppealClassDao appealClassDao;
    private volatile SoapDao soapDao;
    private volatile TenderBetDao tenderBetDao;
    private volatile LastReplicatorsDao lastReplicatorsDao;
    private volatile InfoDao infoDao;
    private volatile InfoForDao infoForDao;
    private volatile ShippingDetailsDao shippingDetailsDao;
    private volatile DriverAccountDao driverAccountDao;
    private volatile RequestDriverDao requestDriverDao;
    private volatile AuthorisationDao authorisationDao;
    private volatile InterestedDriverDao interestedDriverDao;
    private volatile RequestDocumentDao requestDocumentDao;
    private volatile DriverTimingDao driverTimingDao;
    private volatile FactoryTimingDao factoryTimingDao;
    private volatile GeocodeDao geocodeDao;
    private volatile CountryDao countryDao;
    private volatile FactoryAccountDao factoryAccountDao;
    private volatile BarrierDao barrierDao;
    private volatile PhraseDao phraseDao;
    private volatile HaulDao haulDao;
    private volatile PassDao passDao;
    private volatile ContactDao contactDao;
    private volatile NdsDao ndsDao;
    private volatile TenderStatusDao tenderStatusDao;
    private volatile SettingsDao settingsDao;
    private volatile RequestStatusDao requestStatusDao;
    private volatile CurrencyDao currencyDao;
    private volatile DangerClassDao dangerClassDao;
    private volatile DocumentTypeDao documentTypeDao;
    private volatile FactoryDao factoryDao;
    private volatile LanguageDao languageDao;
    private volatile RequestServicesDao requestServicesDao;
    private volatile RequestTypeDao requestTypeDao;
    private volatile TransportModelCatDao transportModelCatDao;
    private volatile TransportCategoryCatDao transportCategoryCatDao;
    private volatile TransportVendorCatDao transportVendorCatDao;
    private volatile TypicalTransportDao typicalTransportDao;
    private volatile RequestCargoDao requestCargoDao;
    private volatile PresenceDao presenceDao;

    @Override
    public BarrierDao barrierDao() {
        if (barrierDao != null) {
            return barrierDao;
        }
        synchronized (this) {
            if (barrierDao == null) {
                barrierDao = new BarrierDaoImpl(this);
            }
            return barrierDao;
        }
    }

    @Override
    public CommentDao commentDao() {
        if (commentDao != null) {
            return commentDao;
        }
        synchronized (this) {
            if (commentDao == null) {
                commentDao = new CommentDaoImpl(this);
            }
            return commentDao;
        }
    }

    @Override
    public ContactDao contactDao() {
        if (contactDao != null) {
            return contactDao;
        }
        synchronized (this) {
            if (contactDao == null) {
                contactDao = new ContactDaoImpl(this);
            }
            return contactDao;
        }
    }

    @Override
    public ContractDao contractDao() {
        if (contractDao != null) {
            return contractDao;
        }
        synchronized (this) {
            if (contractDao == null) {
                contractDao = new ContractDaoImpl(this);
            }
            return contractDao;
        }
    }

    @Override
    public ContragentDao contragentDao() {
        if (contragentDao != null) {
            return contragentDao;
        }
        synchronized (this) {
            if (contragentDao == null) {
                contragentDao = new ContragentDaoImpl(this);
            }
            return contragentDao;
        }
    }

    @Override
    public CountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        }
        synchronized (this) {
            if (countryDao == null) {
                countryDao = new CountryDaoImpl(this);
            }
            return countryDao;
        }
    }

    @Override
    public CurrencyDao currencyDao() {
        if (currencyDao != null) {
            return currencyDao;
        }
        synchronized (this) {
            if (currencyDao == null) {
                currencyDao = new CurrencyDaoImpl(this);
            }
            return currencyDao;
        }
    }

    @Override
    public DangerClassDao dangerClassDao() {
        if (dangerClassDao != null) {
            return dangerClassDao;
        }
        synchronized (this) {
            if (dangerClassDao == null) {
                dangerClassDao = new DangerClassDaoImpl(this);
            }
            return dangerClassDao;
        }
    }

    @Override
    public DocumentTypeDao documentTypeDao() {
        if (documentTypeDao != null) {
            return documentTypeDao;
        }
        synchronized (this) {
            if (documentTypeDao == null) {
                documentTypeDao = new DocumentTypeDaoImpl(this);
            }
            return documentTypeDao;
        }
    }

    @Override
    public DriverDao driverDao() {
        if (driverDao != null) {
            return driverDao;
        }
        synchronized (this) {
            if (driverDao == null) {
                driverDao = new DriverDaoImpl(this);
            }
            return driverDao;
        }
    }

    @Override
    public DriverAccountDao driverAccountDao() {
        if (driverAccountDao != null) {
            return driverAccountDao;
        }
        synchronized (this) {
            if (driverAccountDao == null) {
                driverAccountDao = new DriverAccountDaoImpl(this);
            }
            return driverAccountDao;
        }
    }

    @Override
    public DriverContactDao driverContactDao() {
        if (driverContactDao != null) {
            return driverContactDao;
        }
        synchronized (this) {
            if (driverContactDao == null) {
                driverContactDao = new DriverContactDaoImpl(this);
            }
            return driverContactDao;
        }
    }

    @Override
    public DriverTimingDao driverTimingDao() {
        if (driverTimingDao != null) {
            return driverTimingDao;
        }
        synchronized (this) {
            if (driverTimingDao == null) {
                driverTimingDao = new DriverTimingDaoImpl(this);
            }
            return driverTimingDao;
        }
    }

    @Override
    public FactoryDao factoryDao() {
        if (factoryDao != null) {
            return factoryDao;
        }
        synchronized (this) {
            if (factoryDao == null) {
                factoryDao = new FactoryDaoImpl(this);
            }
            return factoryDao;
        }
    }

    @Override
    public FactoryAccountDao factoryAccountDao() {
        if (factoryAccountDao != null) {
            return factoryAccountDao;
        }
        synchronized (this) {
            if (factoryAccountDao == null) {
                factoryAccountDao = new FactoryAccountDaoImpl(this);
            }
            return factoryAccountDao;
        }
    }

    @Override
    public FactoryTimingDao factoryTimingDao() {
        if (factoryTimingDao != null) {
            return factoryTimingDao;
        }
        synchronized (this) {
            if (factoryTimingDao == null) {
                factoryTimingDao = new FactoryTimingDaoImpl(this);
            }
            return factoryTimingDao;
        }
    }

    @Override
    public FileDao fileDao() {
        if (fileDao != null) {
            return fileDao;
        }
        synchronized (this) {
            if (fileDao == null) {
                fileDao = new FileDaoImpl(this);
            }
            return fileDao;
        }
    }

    @Override
    public GeocodeDao geocodeDao() {
        if (geocodeDao != null) {
            return geocodeDao;
        }
        synchronized (this) {
            if (geocodeDao == null) {
                geocodeDao = new GeocodeDaoImpl(this);
            }
            return geocodeDao;
        }
    }

    @Override
    public HaulDao haulDao() {
        if (haulDao != null) {
            return haulDao;
        }
        synchronized (this) {
            if (haulDao == null) {
                haulDao = new HaulDaoImpl(this);
            }
            return haulDao;
        }
    }

    @Override
    public InfoDao infoDao() {
        if (infoDao != null) {
            return infoDao;
        }
        synchronized (this) {
            if (infoDao == null) {
                infoDao = new InfoDaoImpl(this);
            }
            return infoDao;
        }
    }

    @Override
    public InfoForDao infoForDao() {
        if (infoForDao != null) {
            return infoForDao;
        }
        synchronized (this) {
            if (infoForDao == null) {
                infoForDao = new InfoForDaoImpl(this);
            }
            return infoForDao;
        }
    }

    @Override
    public InterestedDriverDao interestedDriverDao() {
        if (interestedDriverDao != null) {
            return interestedDriverDao;
        }
        synchronized (this) {
            if (interestedDriverDao == null) {
                interestedDriverDao = new InterestedDriverDaoImpl(this);
            }
            return interestedDriverDao;
        }
    }

    @Override
    public LanguageDao languageDao() {
        if (languageDao != null) {
            return languageDao;
        }
        synchronized (this) {
            if (languageDao == null) {
                languageDao = new LanguageDaoImpl(this);
            }
            return languageDao;
        }
    }

    @Override
    public LastReplicatorsDao lastReplicatorsDao() {
        if (lastReplicatorsDao != null) {
            return lastReplicatorsDao;
        }
        synchronized (this) {
            if (lastReplicatorsDao == null) {
                lastReplicatorsDao = new LastReplicatorsDaoImpl(this);
            }
            return lastReplicatorsDao;
        }
    }

    @Override
    public NdsDao ndsDao() {
        if (ndsDao != null) {
            return ndsDao;
        }
        synchronized (this) {
            if (ndsDao == null) {
                ndsDao = new NdsDaoImpl(this);
            }
            return ndsDao;
        }
    }

    @Override
    public PassDao passDao() {
        if (passDao != null) {
            return passDao;
        }
        synchronized (this) {
            if (passDao == null) {
                passDao = new PassDaoImpl(this);
            }
            return passDao;
        }
    }

    @Override
    public PhraseDao phraseDao() {
        if (phraseDao != null) {
            return phraseDao;
        }
        synchronized (this) {
            if (phraseDao == null) {
                phraseDao = new PhraseDaoImpl(this);
            }
            return phraseDao;
        }
    }

    @Override
    public RequestCargoDao requestCargoDao() {
        if (requestCargoDao != null) {
            return requestCargoDao;
        }
        synchronized (this) {
            if (requestCargoDao == null) {
                requestCargoDao = new RequestCargoDaoImpl(this);
            }
            return requestCargoDao;
        }
    }

    @Override
    public PresenceDao presenceDao() {
        if (presenceDao != null) {
            return presenceDao;
        }
        synchronized (this) {
            if (presenceDao == null) {
                presenceDao = new PresenceDaoImpl(this);
            }
            return presenceDao;
        }
    }

    @Override
    public RequestDao requestDao() {
        if (requestDao != null) {
            return requestDao;
        }
        synchronized (this) {
            if (requestDao == null) {
                requestDao = new RequestDaoImpl(this);
            }
            return requestDao;
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "FMContact",
                "FMPhrase",
                "FMRequestType",
                "FMCurrency",
                "FMDangerClass",
                "FMDocumentType",
                "FMFactory",
                "FMLanguage",
                "FMRequestStatus",
                "FMSettings",
                "FMTransportModelCat",
                "FMTransportCategoryCat",
                "FMTransportVendorCat",
                "FMTypicalTransport",
                "FMRequest",
                "FMRequestCargo",
                "FMFile",
                "FMRequestDocument",
                "FMUnloadingPoint",
                "FMTenderStatus",
                "FMContract",
                "FMTransportType",
                "FMTransport",
                "FMDriver",
                "FMDriverContact",
                "FMContragent",
                "FMAppeal",
                "FMAppealMessage",
                "FMTenderBet",
                "FMTender",
                "FMAppealUrgency",
                "FMAppealStatus",
                "FMAppealClass",
                "FMLastReplicators",
                "FMInfo",
                "FMInfoFor",
                "FMSoap",
                "FMDriverAccount",
                "FMRequestServices",
                "FMAuthorisation",
                "FMInterestedDriver",
                "FMDriverTiming",
                "FMRequestDriver",
                "FMGeocode",
                "FMCountry",
                "FMFactoryAccount",
                "FMBarrier",
                "FMFactoryTiming",
                "FMHaul",
                "FMPresence",
                "FMPass",
                "FMComment",
                "FMNds",
                "ShippingDetails");
    }

    @Override
    public RequestDocumentDao requestDocumentDao() {
        if (requestDocumentDao != null) {
            return requestDocumentDao;
        }
        synchronized (this) {
            if (requestDocumentDao == null) {
                requestDocumentDao = new RequestDocumentDaoImpl(this);
            }
            return requestDocumentDao;
        }
    }
}
