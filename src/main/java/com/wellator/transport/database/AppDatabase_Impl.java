/*
 * Implements the app's Room database class. It defines a 54-table SQLite schema, checks an
 * existing file against that schema, empties every table on request, and hands out one lazily
 * built DAO per accessor. Room calls createInvalidationTracker while constructing the object and
 * createOpenHelper to get the SQLite helper, whose callback creates, drops, validates and opens
 * the tables. Every accessor uses the same double-checked pattern: a volatile field guarded by
 * synchronized(this), with this database passed to the DAO it builds. The table list is repeated
 * in creation, dropping, clearing, invalidation tracking and validation, and all five must change
 * together.
 */
package com.wellator.transport.database;

import androidx.room.InvalidationTracker;

import com.wellator.transport.database.dao.AppealClassDao;
import com.wellator.transport.database.dao.AppealDao;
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
import com.wellator.transport.database.dao.FMCountryDao;
import com.wellator.transport.database.dao.FMCountryDaoImpl;
import com.wellator.transport.database.dao.CurrencyDao;
import com.wellator.transport.database.dao.CurrencyDaoImpl;
import com.wellator.transport.database.dao.DangerClassDao;
import com.wellator.transport.database.dao.DangerClassDaoImpl;
import com.wellator.transport.database.dao.DocumentTypeDao;
import com.wellator.transport.database.dao.DocumentTypeDaoImpl;
import com.wellator.transport.database.dao.DriverAccountDao;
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
import com.wellator.transport.database.dao.HaulDaoImpl;
import com.wellator.transport.database.dao.InfoDao;
import com.wellator.transport.database.dao.InfoDaoImpl;
import com.wellator.transport.database.dao.InfoForDao;
import com.wellator.transport.database.dao.InfoForDaoImpl;
import com.wellator.transport.database.dao.InterestedDriverDao;
import com.wellator.transport.database.dao.FMInterestedDriverDao;
import com.wellator.transport.database.dao.LanguageDao;
import com.wellator.transport.database.dao.LastReplicatorsDao;
import com.wellator.transport.database.dao.LastReplicatorsDaoImpl;
import com.wellator.transport.database.dao.NdsDao;
import com.wellator.transport.database.dao.NdsDaoImpl;
import com.wellator.transport.database.dao.PassDao;
import com.wellator.transport.database.dao.PassDao2;
import com.wellator.transport.database.dao.PhraseDao;
import com.wellator.transport.database.dao.PhraseDaoImpl;
import com.wellator.transport.database.dao.PresenceDao;
import com.wellator.transport.database.dao.PresenceDaoImpl;
import com.wellator.transport.database.dao.RequestCargoDao;
import com.wellator.transport.database.dao.CargoDaoImpl;
import com.wellator.transport.database.dao.RequestDaoImpl;
import com.wellator.transport.database.dao.RequestDocumentDao;
import com.wellator.transport.database.dao.RequestDocumentDaoImpl;
import com.wellator.transport.database.dao.RequestDriverRelationDaoImpl;
import com.wellator.transport.database.dao.FMRequestDriverDao;
import com.wellator.transport.database.dao.RequestStatusDao;
import com.wellator.transport.database.dao.RequestTypeDao;
import com.wellator.transport.database.dao.SettingsDao;
import com.wellator.transport.database.dao.ShippingDetailsDao;
import com.wellator.transport.database.dao.SoapDao;
import com.wellator.transport.database.dao.TenderBetDao;
import com.wellator.transport.database.dao.TenderDao;
import com.wellator.transport.database.dao.TenderStatusDao;
import com.wellator.transport.database.dao.TransportDao;
import com.wellator.transport.database.dao.TypicalTransportDao;
import com.wellator.transport.database.dao.UnloadingPointDao;

import java.util.HashMap;
import java.util.Set;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.wellator.transport.database.dao.FMRequestDao;
import com.wellator.transport.database.dao.FMTransportModelCatDao;
import java.util.HashSet;
import com.wellator.transport.database.dao.AppealClassDaoImpl;
import com.wellator.transport.database.dao.AppealDaoImpl;
import com.wellator.transport.database.dao.AppealMessageDaoImpl;
import com.wellator.transport.database.dao.AppealStatusDaoImpl;
import com.wellator.transport.database.dao.AppealUrgencyDaoImpl;
import com.wellator.transport.database.dao.AuthorisationDaoImpl;
import com.wellator.transport.database.dao.FMAppealMessageDao;
import com.wellator.transport.database.dao.FMHaulDao;
import com.wellator.transport.database.dao.FMRequestServicesDao;
import com.wellator.transport.database.dao.FMRequestServicesDaoImpl;
import com.wellator.transport.database.dao.FMSettingsDao;
import com.wellator.transport.database.dao.FMTransportCategoryDao;
import com.wellator.transport.database.dao.FMTransportDao;
import com.wellator.transport.database.dao.FMTransportModelCatDaoImpl;
import com.wellator.transport.database.dao.FMTransportTypeDao;
import com.wellator.transport.database.dao.FMUnloadingPointDao;
import com.wellator.transport.database.dao.ReceiptDao;
import com.wellator.transport.database.dao.RequestStatusDaoImpl;
import com.wellator.transport.database.dao.RequestTypeDaoImpl;
import com.wellator.transport.database.dao.ShippingDetailsDao2;
import com.wellator.transport.database.dao.SoapDaoImpl;
import com.wellator.transport.database.dao.TenderBetDaoImpl;
import com.wellator.transport.database.dao.TenderStatusDaoImpl;
import com.wellator.transport.database.dao.TransportCategoryDaoImpl;
import com.wellator.transport.database.dao.TransportTypeDaoImpl;
import com.wellator.transport.database.dao.TransportVendorCatDaoImpl;
import com.wellator.transport.database.dao.TypicalTransportDaoImpl;
import com.wellator.transport.database.dao.VendorCatDao;

/**
 * Concrete subclass of AppDatabase. Room's builder finds it through the _Impl naming convention
 * and creates it with the implicit no-argument constructor, since none is declared here.
 * RoomDatabase itself keeps the open helper, mDatabase, mCallbacks and the tracker. Beyond that,
 * this class holds only the DAO fields below, each written once and then read without locking.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and only its accessor sets it, at most once. volatile makes that
     * write visible to threads on the unlocked fast path: a reader that sees a non-null reference
     * also sees the DAO's constructor as fully run. Without volatile, the double-checked pattern
     * could hand out a partly initialised object.
     */
    private volatile FileDao fileDao;
    private volatile CommentDao commentDao;
    /**
     * Declared as FMRequestDao but filled by requestDao() with a RequestDaoImpl, so RequestDaoImpl
     * must stay assignable to FMRequestDao. Changing either type means keeping the other
     * compatible.
     */
    private volatile FMRequestDao requestDao;
    /**
     * Backs the accessor cargoDao(), not a method named after this field, and the object stored
     * here is an FMUnloadingPointDao. When tracing where a field is set, search by field name
     * rather than by method name.
     */
    private volatile UnloadingPointDao unloadingPointDao;
    /**
     * Holds the ReceiptDao that tenderDao() builds. Callers only ever see it through the TenderDao
     * type.
     */
    private volatile TenderDao tenderDao;
    private volatile ContractDao contractDao;
    private volatile FMTransportTypeDao transportTypeDao;
    private volatile TransportDao transportDao;
    private volatile DriverDao driverDao;
    private volatile DriverContactDao driverContactDao;
    private volatile ContragentDao contragentDao;
    private volatile AppealDao appealDao;
    private volatile AppealUrgencyDao appealUrgencyDao;
    private volatile FMAppealMessageDao appealMessageDao;
    private volatile AppealStatusDao appealStatusDao;
    private volatile AppealClassDao appealClassDao;
    private volatile SoapDao soapDao;
    private volatile TenderBetDao tenderBetDao;
    private volatile LastReplicatorsDao lastReplicatorsDao;
    private volatile InfoDao infoDao;
    private volatile InfoForDao infoForDao;
    private volatile ShippingDetailsDao shippingDetailsDao;
    /**
     * Filled by driverFallbackDao() with a DriverAccountDao that is constructed directly from that
     * type, not through an Impl class.
     */
    private volatile DriverAccountDao driverAccountDao;
    private volatile FMRequestDriverDao requestDriverDao;
    private volatile AuthorisationDao authorisationDao;
    private volatile InterestedDriverDao interestedDriverDao;
    private volatile RequestDocumentDao requestDocumentDao;
    private volatile DriverTimingDao driverTimingDao;
    private volatile FactoryTimingDao factoryTimingDao;
    private volatile GeocodeDao geocodeDao;
    private volatile FMCountryDao countryDao;
    private volatile FactoryAccountDao factoryAccountDao;
    private volatile BarrierDao barrierDao;
    private volatile PhraseDao phraseDao;
    /**
     * Typed FMHaulDao. haulDao() stores a HaulDaoImpl here, so that class must be assignable to
     * FMHaulDao.
     */
    private volatile FMHaulDao haulDao;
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
    /**
     * Its only writer in this class is autoHaulDao(), which stores an FMRequestServicesDaoImpl.
     */
    private volatile FMRequestServicesDao requestServicesDao;
    private volatile RequestTypeDao requestTypeDao;
    private volatile FMTransportModelCatDao transportModelCatDao;
    /**
     * Typed FMTransportCategoryDao and filled by transportCategoryCatDao() with a
     * TransportCategoryDaoImpl.
     */
    private volatile FMTransportCategoryDao transportCategoryCatDao;
    /**
     * Typed VendorCatDao. transportVendorCatDao() stores a TransportVendorCatDaoImpl here.
     */
    private volatile VendorCatDao transportVendorCatDao;
    private volatile TypicalTransportDao typicalTransportDao;
    private volatile RequestCargoDao requestCargoDao;
    private volatile PresenceDao presenceDao;

    /**
     * Returns this database's single BarrierDaoImpl, building it on the first call. Two threads
     * arriving while the field is null both miss the fast check. One takes the lock, still sees
     * null, constructs and stores the DAO and returns it. The other then enters, finds the field
     * set and returns the same object. After that, every call ends at the first check with one
     * volatile read and no locking.
     */
    @Override
    public BarrierDao barrierDao() {
        // Fast path without a lock. It works only because the field is volatile and is written
        // once to a non-null value; nothing in this class clears it afterwards.
        if (barrierDao != null) {
            return barrierDao;
        }
        // Locks the database object itself, the monitor every accessor in this class shares, so
        // the first-time creation of any two DAOs is serialized. Java monitors are reentrant, so a
        // DAO constructor that called another accessor on this same database would not deadlock.
        synchronized (this) {
            // Re-check under the lock, because another thread may have stored the DAO between the
            // fast check and acquiring the monitor. Without it, two callers could each build and
            // return a different instance, and the later store would overwrite the earlier one.
            if (barrierDao == null) {
                // If this constructor throws, the field stays null and the exception leaves the
                // method, releasing the monitor. The next call simply tries again, so a failed
                // construction is never cached.
                barrierDao = new BarrierDaoImpl(this);
            }
            // Returns from inside the synchronized block, so the value handed back is the one this
            // thread read while holding the lock.
            return barrierDao;
        }
    }

    /**
     * Same lazy, one-per-database scheme, here producing a CommentDaoImpl. The constructor
     * argument ties the DAO to this particular database object. A second AppDatabase_Impl built
     * over the same file would create and hand out its own separate DAO.
     */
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

    /**
     * Builds a ContactDaoImpl on first use. clearAllTables deletes rows but never touches this
     * field, so a DAO obtained before a clear keeps working against the now empty tables.
     */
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

    /**
     * The first call creates a ContractDaoImpl and later calls return it unchanged. Threads
     * contend for the shared monitor only while a field is still null. Once a DAO exists,
     * concurrent calls to its accessor never block.
     */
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

    /**
     * Here the field type and the constructed class are the same, ContragentDao. That class must
     * therefore be concrete and keep a constructor that accepts this database object.
     */
    @Override
    public ContragentDao contragentDao() {
        if (contragentDao != null) {
            return contragentDao;
        }
        synchronized (this) {
            if (contragentDao == null) {
                // Passes this, the same object every other DAO receives. All DAOs built by this
                // class therefore work against one shared database instance.
                contragentDao = new ContragentDao(this);
            }
            return contragentDao;
        }
    }

    /**
     * The field and return type is FMCountryDao while the object built is an FMCountryDaoImpl. The
     * Impl class must remain assignable to FMCountryDao for this assignment to compile.
     */
    @Override
    public FMCountryDao countryDao() {
        if (countryDao != null) {
            return countryDao;
        }
        synchronized (this) {
            if (countryDao == null) {
                countryDao = new FMCountryDaoImpl(this);
            }
            return countryDao;
        }
    }

    /**
     * Lazily creates a CurrencyDaoImpl. Callers may keep the returned reference or compare it by
     * identity, because repeated calls on this database return the very same object.
     */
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

    /**
     * DangerClassDaoImpl is created only when first requested. A process that never asks for it
     * never runs its constructor.
     */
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

    /**
     * Builds a DocumentTypeDaoImpl once. Both checks are needed: the unlocked read keeps the
     * common path cheap, and the locked re-check ensures only one DAO is ever created.
     */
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

    /**
     * Same pattern for DriverDaoImpl. Because all accessors lock on this, a slow DAO constructor
     * can delay first-time creation of other DAOs on other threads. It never delays a call that
     * finds its field already set.
     */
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

    /**
     * The accessor named driverFallbackDao returns the driverAccountDao field, filled with a
     * DriverAccountDao built directly. It overrides AppDatabase's method of the same name, which
     * fixes the declared return type.
     */
    @Override
    public DriverAccountDao driverFallbackDao() {
        if (driverAccountDao != null) {
            return driverAccountDao;
        }
        synchronized (this) {
            if (driverAccountDao == null) {
                // The constructed type equals the field type here, so DriverAccountDao must be a
                // concrete class with a constructor accepting this database.
                driverAccountDao = new DriverAccountDao(this);
            }
            return driverAccountDao;
        }
    }

    /**
     * Lazily builds a DriverContactDaoImpl. A call that finds the field set returns at the first
     * check, and a call that finds it null builds the DAO under the lock. Both paths return one
     * and the same instance.
     */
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

    /**
     * Creates the DriverTimingDaoImpl on demand. Nothing in this class replaces it later, so its
     * lifetime matches that of the database object.
     */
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

    /**
     * Builds a FactoryDaoImpl on the first call and caches it in a volatile field. Threads that
     * never take the lock still see the object fully constructed.
     */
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

    /**
     * Same once-only creation, here for a FactoryAccountDaoImpl. Its constructor receives this, as
     * every other DAO here does.
     */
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

    /**
     * Lazily creates a FactoryTimingDaoImpl. When two threads race, exactly one constructor call
     * happens, because the second thread re-checks under the monitor the first one held.
     */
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

    /**
     * Returns the cached FileDaoImpl, creating it the first time. Closing the database does not
     * reset this field in this class, so a later call returns the same DAO object.
     */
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

    /**
     * GeocodeDao is constructed directly, so it is a concrete class whose constructor accepts this
     * database object.
     */
    @Override
    public GeocodeDao geocodeDao() {
        if (geocodeDao != null) {
            return geocodeDao;
        }
        synchronized (this) {
            if (geocodeDao == null) {
                // Passes this database. The resulting DAO belongs to this instance only.
                geocodeDao = new GeocodeDao(this);
            }
            return geocodeDao;
        }
    }

    /**
     * Declared to return FMHaulDao, while the stored object is a HaulDaoImpl. That class must
     * implement or extend FMHaulDao.
     */
    @Override
    public FMHaulDao haulDao() {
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

    /**
     * InfoDaoImpl is created once per database instance and reused for every later call from any
     * thread.
     */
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

    /**
     * Same scheme for InfoForDaoImpl. A failed construction leaves the field null, so the next
     * call retries rather than returning a broken object.
     */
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

    /**
     * The field and return type are InterestedDriverDao, but the instance is an
     * FMInterestedDriverDao. The assignment compiles only while FMInterestedDriverDao is a subtype
     * of InterestedDriverDao.
     */
    @Override
    public InterestedDriverDao interestedDriverDao() {
        if (interestedDriverDao != null) {
            return interestedDriverDao;
        }
        synchronized (this) {
            if (interestedDriverDao == null) {
                interestedDriverDao = new FMInterestedDriverDao(this);
            }
            return interestedDriverDao;
        }
    }

    /**
     * LanguageDao is instantiated directly, as ContragentDao and GeocodeDao are, so it is a
     * concrete class taking this database in its constructor.
     */
    @Override
    public LanguageDao languageDao() {
        if (languageDao != null) {
            return languageDao;
        }
        synchronized (this) {
            if (languageDao == null) {
                languageDao = new LanguageDao(this);
            }
            return languageDao;
        }
    }

    /**
     * Lazily builds a LastReplicatorsDaoImpl. Concurrent first calls cost one construction, plus
     * at most one wait on the shared monitor for each thread that lost the race.
     */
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

    /**
     * Creates the NdsDaoImpl once. After that the method returns without touching the lock.
     */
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

    /**
     * Returns the PassDao type but builds a PassDao2. PassDao2 must therefore be a subtype of
     * PassDao with a constructor accepting this database.
     */
    @Override
    public PassDao passDao() {
        if (passDao != null) {
            return passDao;
        }
        synchronized (this) {
            if (passDao == null) {
                passDao = new PassDao2(this);
            }
            return passDao;
        }
    }

    /**
     * PhraseDaoImpl is built the first time it is requested, and all later callers share that
     * instance.
     */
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

    /**
     * requestCargoDao hands out a CargoDaoImpl stored in the requestCargoDao field. The types line
     * up only because CargoDaoImpl is assignable to RequestCargoDao.
     */
    @Override
    public RequestCargoDao requestCargoDao() {
        if (requestCargoDao != null) {
            return requestCargoDao;
        }
        synchronized (this) {
            if (requestCargoDao == null) {
                // Constructed with this. This field and its object are separate from the one
                // behind cargoDao().
                requestCargoDao = new CargoDaoImpl(this);
            }
            return requestCargoDao;
        }
    }

    /**
     * Creates a PresenceDaoImpl lazily with the same volatile-plus-lock pattern used by every
     * accessor in this class.
     */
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

    /**
     * The return type is FMRequestDao and the stored object is a RequestDaoImpl. As with every
     * accessor here, the object is created at most once per database instance.
     */
    @Override
    public FMRequestDao requestDao() {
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

    /**
     * Tells Room which tables can be watched for changes. RoomDatabase's constructor calls this
     * before this class's own fields are initialised, so it must rely only on locals and
     * constants, as it does. The tracker it returns is prepared on each open by
     * internalInitInvalidationTracker.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Empty map: no table here is an FTS shadow of another, so no table name needs redirecting
        // to a content table.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Empty map: no database views are declared, so no view name has to expand into the tables
        // it reads.
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 54 names as createAllTables, spelled exactly the same and in the same
        // order. The tracker rejects an observer that names a table absent from this list. A table
        // that was created but left out here therefore could not be observed.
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

    /**
     * Returns a RequestDocumentDaoImpl, built once under this database's monitor and returned to
     * all later callers without locking.
     */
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

    /**
     * requestDriverDao returns FMRequestDriverDao and stores a RequestDriverRelationDaoImpl, which
     * must be assignable to that type.
     */
    @Override
    public FMRequestDriverDao requestDriverDao() {
        if (requestDriverDao != null) {
            return requestDriverDao;
        }
        synchronized (this) {
            if (requestDriverDao == null) {
                requestDriverDao = new RequestDriverRelationDaoImpl(this);
            }
            return requestDriverDao;
        }
    }

    /**
     * Empties every entity table in one transaction, then compacts the file. Only rows go: the
     * tables and room_master_table stay, so the schema and identity check are unchanged and the
     * database can be used again right away. DAO fields are left as they are.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // Deleting from 54 tables and then vacuuming can take long enough to freeze the UI.
        super.assertNotMainThread();
        // Obtains the writable connection. If the file has not been opened yet, creation or
        // migration and schema validation run here, before any delete.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses RoomDatabase's beginTransaction rather than _db's, so Room's invalidation
            // bookkeeping brackets the deletes. Observers of these tables are notified once the
            // transaction ends.
            super.beginTransaction();
            // The order follows createAllTables. Every foreign-key set in validation is empty, so
            // no delete can be blocked by another table's rows and the order does not affect
            // success.
            _db.execSQL("DELETE FROM `FMContact`");
            _db.execSQL("DELETE FROM `FMPhrase`");
            _db.execSQL("DELETE FROM `FMRequestType`");
            _db.execSQL("DELETE FROM `FMCurrency`");
            _db.execSQL("DELETE FROM `FMDangerClass`");
            _db.execSQL("DELETE FROM `FMDocumentType`");
            _db.execSQL("DELETE FROM `FMFactory`");
            _db.execSQL("DELETE FROM `FMLanguage`");
            _db.execSQL("DELETE FROM `FMRequestStatus`");
            _db.execSQL("DELETE FROM `FMSettings`");
            _db.execSQL("DELETE FROM `FMTransportModelCat`");
            _db.execSQL("DELETE FROM `FMTransportCategoryCat`");
            _db.execSQL("DELETE FROM `FMTransportVendorCat`");
            _db.execSQL("DELETE FROM `FMTypicalTransport`");
            _db.execSQL("DELETE FROM `FMRequest`");
            // FMRequestCargo uses AUTOINCREMENT, and DELETE FROM leaves its counter in
            // sqlite_sequence untouched. If the last row had guid 120, the first row inserted
            // after the clear gets 121, not 1. The same holds for the other autoincrement tables
            // cleared here.
            _db.execSQL("DELETE FROM `FMRequestCargo`");
            _db.execSQL("DELETE FROM `FMFile`");
            _db.execSQL("DELETE FROM `FMRequestDocument`");
            _db.execSQL("DELETE FROM `FMUnloadingPoint`");
            _db.execSQL("DELETE FROM `FMTenderStatus`");
            _db.execSQL("DELETE FROM `FMContract`");
            _db.execSQL("DELETE FROM `FMTransportType`");
            _db.execSQL("DELETE FROM `FMTransport`");
            _db.execSQL("DELETE FROM `FMDriver`");
            _db.execSQL("DELETE FROM `FMDriverContact`");
            _db.execSQL("DELETE FROM `FMContragent`");
            _db.execSQL("DELETE FROM `FMAppeal`");
            _db.execSQL("DELETE FROM `FMAppealMessage`");
            _db.execSQL("DELETE FROM `FMTenderBet`");
            _db.execSQL("DELETE FROM `FMTender`");
            _db.execSQL("DELETE FROM `FMAppealUrgency`");
            _db.execSQL("DELETE FROM `FMAppealStatus`");
            _db.execSQL("DELETE FROM `FMAppealClass`");
            _db.execSQL("DELETE FROM `FMLastReplicators`");
            _db.execSQL("DELETE FROM `FMInfo`");
            _db.execSQL("DELETE FROM `FMInfoFor`");
            _db.execSQL("DELETE FROM `FMSoap`");
            _db.execSQL("DELETE FROM `FMDriverAccount`");
            _db.execSQL("DELETE FROM `FMRequestServices`");
            _db.execSQL("DELETE FROM `FMAuthorisation`");
            _db.execSQL("DELETE FROM `FMInterestedDriver`");
            _db.execSQL("DELETE FROM `FMDriverTiming`");
            _db.execSQL("DELETE FROM `FMRequestDriver`");
            _db.execSQL("DELETE FROM `FMGeocode`");
            _db.execSQL("DELETE FROM `FMCountry`");
            _db.execSQL("DELETE FROM `FMFactoryAccount`");
            _db.execSQL("DELETE FROM `FMBarrier`");
            _db.execSQL("DELETE FROM `FMFactoryTiming`");
            _db.execSQL("DELETE FROM `FMHaul`");
            _db.execSQL("DELETE FROM `FMPresence`");
            _db.execSQL("DELETE FROM `FMPass`");
            _db.execSQL("DELETE FROM `FMComment`");
            _db.execSQL("DELETE FROM `FMNds`");
            // Last of the 54 deletes, matching the last table created.
            _db.execSQL("DELETE FROM `ShippingDetails`");
            // Reached only if all 54 deletes succeeded. If any delete throws, this line is skipped
            // and endTransaction rolls everything back, leaving every table as it was. The finally
            // block still runs and the exception then propagates.
            super.setTransactionSuccessful();
        } finally {
            // Commits or rolls back depending on whether setTransactionSuccessful ran. It goes
            // through RoomDatabase so the tracker can refresh afterwards.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If a caller had opened an enclosing
            // transaction, it is still active after endTransaction, and compaction is skipped
            // rather than letting VACUUM fail.
            if (!_db.inTransaction()) {
                // Rebuilds the file to release the pages freed by the deletes, so the file
                // actually shrinks instead of keeping empty pages for reuse.
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Builds the SQLite helper Room uses for every connection. Room calls this once while building
     * the database, passing the builder's configuration. Nothing is opened yet: the file is first
     * touched when a readable or writable database is requested.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper wraps the delegate. For a new file it calls createAllTables and onCreate;
        // for an older version it runs migrations or dropAllTables. It validates with
        // onValidateSchema, checks the stored identity hash, and finally calls onOpen. The 1
        // passed to Delegate is the schema version the file's version is compared against.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs only for a file that has no schema yet, before onCreate. No table references
            // another, so statement order does not affect correctness; the order matches the other
            // table lists in this class.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS leaves an existing table untouched, even one with a different
                // shape, and only onValidateSchema catches such a difference. Every column is NOT
                // NULL and guid is a TEXT primary key, so a plain INSERT that repeats a guid is
                // rejected by SQLite.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMContact` (`fullname` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `contragents` TEXT NOT NULL, `contracts` TEXT NOT NULL, `roles` TEXT NOT NULL, `account` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `defContragentID` TEXT NOT NULL, `defContractID` TEXT NOT NULL, `profile` INTEGER NOT NULL, `accountName` TEXT NOT NULL, `accountFullname` TEXT NOT NULL, `isShowFreeRequests` INTEGER NOT NULL, `isShowAppliedRequests` INTEGER NOT NULL, `isShowInProgressRequests` INTEGER NOT NULL, `isShowAuctions` INTEGER NOT NULL, `avatarID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Like most text-keyed tables, it ends with isDeleted, isHidden, replicator, guid,
                // name and name_ic. Flags such as isDeleted are INTEGER because SQLite has no
                // separate boolean type.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMPhrase` (`keyPhrase` TEXT NOT NULL, `valuePhrase` TEXT NOT NULL, `langGuid` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // color and code are INTEGER here; the matching validation entries must say
                // INTEGER as well.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestType` (`color` INTEGER NOT NULL, `code` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMCurrency` (`fullName` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDangerClass` (`usage` TEXT NOT NULL, `description` TEXT NOT NULL, `classNumber` TEXT NOT NULL, `parentID` TEXT NOT NULL, `pic` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDocumentType` (`documentType` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMFactory` (`factoryLawName` TEXT NOT NULL, `city` TEXT NOT NULL, `address` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMLanguage` (`shortName` TEXT NOT NULL, `fullName` TEXT NOT NULL, `pic` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestStatus` (`color` INTEGER NOT NULL, `code` INTEGER NOT NULL, `colorTitleBkg` INTEGER NOT NULL, `colorItem` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // dateTime is declared TEXT, unlike the INTEGER date columns elsewhere. Changing
                // its type would need this statement, the validation entry and a migration to
                // change together.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMSettings` (`dateTime` TEXT NOT NULL, `string` TEXT NOT NULL, `number` INTEGER NOT NULL, `setting` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTransportModelCat` (`categoryID` TEXT NOT NULL, `typeID` TEXT NOT NULL, `manufacturerID` TEXT NOT NULL, `vendorID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Holds only the six shared columns; FMTransportType has the same shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTransportCategoryCat` (`isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTransportVendorCat` (`manufacturerID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // REAL columns hold 8-byte floating-point values. maxWeight and maxValue are this
                // table's only non-shared columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTypicalTransport` (`maxWeight` REAL NOT NULL, `maxValue` REAL NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Sixty columns. FMRequestDriver repeats this exact list, and FMTender shares the
                // block from isTest to isAllPricesNoNDS. Changing one definition requires the
                // matching validation map, a new schema version and a migration; otherwise
                // existing files fail on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequest` (`loadingTime` INTEGER NOT NULL, `fromContact` TEXT NOT NULL, `fromContactPhone` TEXT NOT NULL, `orderTypeID` TEXT NOT NULL, `orderStatusID` TEXT NOT NULL, `cargoWeight` REAL NOT NULL, `cargoValue` REAL NOT NULL, `transportSumm` REAL NOT NULL, `servicesSumm` REAL NOT NULL, `totalSumm` REAL NOT NULL, `carrierID` TEXT NOT NULL, `carrierContractID` TEXT NOT NULL, `carrierDriverID` TEXT NOT NULL, `carrierTransportID` TEXT NOT NULL, `stockFreeTimeCount` INTEGER NOT NULL, `deadlineTimeCount` INTEGER NOT NULL, `timeTransportArrival` INTEGER NOT NULL, `timeTransportDeparture` INTEGER NOT NULL, `queueID` TEXT NOT NULL, `timePassGiving` INTEGER NOT NULL, `timeDocsStart` INTEGER NOT NULL, `timeDocsEnd` INTEGER NOT NULL, `plomba` TEXT NOT NULL, `timeLoadingStartPlan` INTEGER NOT NULL, `timeLoadingStartFact` INTEGER NOT NULL, `timeLoadingEndPlan` INTEGER NOT NULL, `timeLoadingEndFact` INTEGER NOT NULL, `transportSummNoNDS` REAL NOT NULL, `servicesSummNoNDS` REAL NOT NULL, `totalSummNoNDS` REAL NOT NULL, `NDSFactor` REAL NOT NULL, `NDSString` TEXT NOT NULL, `isTest` INTEGER NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `comment` TEXT NOT NULL, `loadingPlace` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `fromContragentID` TEXT NOT NULL, `typedTransportID` TEXT NOT NULL, `isRearTent` INTEGER NOT NULL, `isSideTent` INTEGER NOT NULL, `isTopTent` INTEGER NOT NULL, `stockStartPrice` REAL NOT NULL, `stockStepPrice` REAL NOT NULL, `stockBuyNowPrice` REAL NOT NULL, `stockStartTime` INTEGER NOT NULL, `stockLotTimeCount` INTEGER NOT NULL, `stockLotBetTimeIncrease` INTEGER NOT NULL, `accountID` TEXT NOT NULL, `currencyID` TEXT NOT NULL, `isGlobal` INTEGER NOT NULL, `dangerClasses` TEXT NOT NULL, `isAllPricesNoNDS` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // INTEGER PRIMARY KEY makes guid an alias for the rowid, which SQLite assigns when
                // the inserted value is null. AUTOINCREMENT also stops ids of deleted rows from
                // being reused. No NOT NULL is declared, which is why validation expects notNull
                // false here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestCargo` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `type` TEXT NOT NULL, `measure` TEXT NOT NULL, `count` INTEGER NOT NULL, `weight` REAL NOT NULL, `value` REAL NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMFile` (`objectID` TEXT NOT NULL, `size` INTEGER NOT NULL, `documentType` TEXT NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `comment` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Another autoincrement-keyed table. Snake_case names such as qty_to_return are
                // stored exactly as written between the backticks.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestDocument` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `checked` INTEGER NOT NULL, `type` TEXT NOT NULL, `number` TEXT NOT NULL, `transfer` INTEGER NOT NULL, `qty_to_return` INTEGER NOT NULL, `back_transfer` INTEGER NOT NULL, `date_to_return` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMUnloadingPoint` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `place` TEXT NOT NULL, `time` INTEGER NOT NULL, `client` TEXT NOT NULL, `clientContact` TEXT NOT NULL, `clientContactPhone` TEXT NOT NULL)");
                // color is TEXT in this table, while the request and appeal catalog tables declare
                // color as INTEGER.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTenderStatus` (`color` TEXT NOT NULL, `code` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMContract` (`number` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateEnd` INTEGER NOT NULL, `contragentID` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `manager` TEXT NOT NULL, `creditSumm` INTEGER NOT NULL, `creditDays` INTEGER NOT NULL, `type` TEXT NOT NULL, `firm` TEXT NOT NULL, `paymentType` TEXT NOT NULL, `paymentCond` TEXT NOT NULL, `prepayment` INTEGER NOT NULL, `startMoneySumm` INTEGER NOT NULL, `startMoneyDate` INTEGER NOT NULL, `factoryID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTransportType` (`isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Three vehicle slots share one row through the columns suffixed 1, 2 and 3 rather
                // than through a child table, so adding a slot means adding columns, not rows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTransport` (`isBanned` INTEGER NOT NULL, `isTemporaryUnavailable` INTEGER NOT NULL, `isPermanentUnavailable` INTEGER NOT NULL, `factoryName` TEXT NOT NULL, `factoryName_ic` TEXT NOT NULL, `accountID` TEXT NOT NULL, `availMass1` REAL NOT NULL, `availVolume1` REAL NOT NULL, `vendor1ID` TEXT NOT NULL, `model1ID` TEXT NOT NULL, `regnumber1` TEXT NOT NULL, `type1` TEXT NOT NULL, `vendorManual1` TEXT NOT NULL, `modelManual1` TEXT NOT NULL, `availMass2` REAL NOT NULL, `availVolume2` REAL NOT NULL, `vendor2ID` TEXT NOT NULL, `model2ID` TEXT NOT NULL, `regnumber2` TEXT NOT NULL, `type2` TEXT NOT NULL, `vendorManual2` TEXT NOT NULL, `modelManual2` TEXT NOT NULL, `availMass3` REAL NOT NULL, `availVolume3` REAL NOT NULL, `vendor3ID` TEXT NOT NULL, `model3ID` TEXT NOT NULL, `regnumber3` TEXT NOT NULL, `type3` TEXT NOT NULL, `vendorManual3` TEXT NOT NULL, `modelManual3` TEXT NOT NULL, `defaultDriverID` TEXT NOT NULL, `ownerIndividual` TEXT NOT NULL, `managerName` TEXT NOT NULL, `managerPosition` TEXT NOT NULL, `ownerType` INTEGER NOT NULL, `ownerAddress` TEXT NOT NULL, `ownerName` TEXT NOT NULL, `ownerInn` TEXT NOT NULL, `ownerPhone` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Dates such as passportDate, birthDate and licenseExpireDate are INTEGER columns.
                // fullname and name each have an _ic column beside them.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDriver` (`isBanned` INTEGER NOT NULL, `isTemporaryUnavailable` INTEGER NOT NULL, `isPermanentUnavailable` INTEGER NOT NULL, `accountID` TEXT NOT NULL, `fullname` TEXT NOT NULL, `fullname_ic` TEXT NOT NULL, `passport` TEXT NOT NULL, `passportDate` INTEGER NOT NULL, `passportOrgan` TEXT NOT NULL, `birthDate` INTEGER NOT NULL, `birthPlace` TEXT NOT NULL, `license` TEXT NOT NULL, `licenseDate` INTEGER NOT NULL, `licenseExpireDate` INTEGER NOT NULL, `licenseCategories` TEXT NOT NULL, `address` TEXT NOT NULL, `addressKladrID` TEXT NOT NULL, `defaultTransportID` TEXT NOT NULL, `driverPictureID` TEXT NOT NULL, `driverInn` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Rows link to a driver only through the TEXT value driverID. No foreign key is
                // declared, so deleting a driver row leaves these rows in place.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDriverContact` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `driverID` TEXT NOT NULL, `type` TEXT NOT NULL, `messenger` TEXT NOT NULL, `value` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMContragent` (`isTest` INTEGER NOT NULL, `bank` TEXT NOT NULL, `lawAddress` TEXT NOT NULL, `factAddress` TEXT NOT NULL, `mainContragentID` TEXT NOT NULL, `inn` TEXT NOT NULL, `kpp` TEXT NOT NULL, `ogrn` TEXT NOT NULL, `defaultContractID` TEXT NOT NULL, `defaultDriverID` TEXT NOT NULL, `defaultTransportID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAppeal` (`number` TEXT NOT NULL, `date` INTEGER NOT NULL, `clientID` TEXT NOT NULL, `contactID` TEXT NOT NULL, `contactWellator` TEXT NOT NULL, `classID` TEXT NOT NULL, `urgencyID` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `statusID` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `dateStart` INTEGER NOT NULL, `dateStartPlan` INTEGER NOT NULL, `dateEnd` INTEGER NOT NULL, `dateEndPlan` INTEGER NOT NULL, `dateLastAction` INTEGER NOT NULL, `dateReplyPlan` INTEGER NOT NULL, `author` TEXT NOT NULL, `author_ic` TEXT NOT NULL, `objectType` TEXT NOT NULL, `objectID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // `from` is backticked like every identifier here. Without quoting, FROM as a
                // column name would be a syntax error.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAppealMessage` (`appealID` TEXT NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `clientID` TEXT NOT NULL, `contactID` TEXT NOT NULL, `objectType` TEXT NOT NULL, `objectId` TEXT NOT NULL, `filename` TEXT NOT NULL, `type` TEXT NOT NULL, `fromPortal` INTEGER NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `status` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `from` TEXT NOT NULL, `executor` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTenderBet` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `kanbanObjectID` TEXT NOT NULL, `accountID` TEXT NOT NULL, `contact` TEXT NOT NULL, `bet` REAL NOT NULL, `betDateTime` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMTender` (`direction` TEXT NOT NULL, `lotStartPeriod` INTEGER NOT NULL, `lotEndPeriod` INTEGER NOT NULL, `statusID` TEXT NOT NULL, `lotDeliveriesCount` INTEGER NOT NULL, `winnerPrice` REAL NOT NULL, `betsOverPriceDenied` INTEGER NOT NULL, `isTest` INTEGER NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `comment` TEXT NOT NULL, `loadingPlace` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `fromContragentID` TEXT NOT NULL, `typedTransportID` TEXT NOT NULL, `isRearTent` INTEGER NOT NULL, `isSideTent` INTEGER NOT NULL, `isTopTent` INTEGER NOT NULL, `stockStartPrice` REAL NOT NULL, `stockStepPrice` REAL NOT NULL, `stockBuyNowPrice` REAL NOT NULL, `stockStartTime` INTEGER NOT NULL, `stockLotTimeCount` INTEGER NOT NULL, `stockLotBetTimeIncrease` INTEGER NOT NULL, `accountID` TEXT NOT NULL, `currencyID` TEXT NOT NULL, `isGlobal` INTEGER NOT NULL, `dangerClasses` TEXT NOT NULL, `isAllPricesNoNDS` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAppealUrgency` (`comment` TEXT NOT NULL, `days` INTEGER NOT NULL, `hours` INTEGER NOT NULL, `minutes` INTEGER NOT NULL, `color` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAppealStatus` (`isClosed` INTEGER NOT NULL, `inProgress` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `comment` TEXT NOT NULL, `color` INTEGER NOT NULL, `statusID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // `class` is a legal SQLite column name, and the backticks keep it unambiguous.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAppealClass` (`isNeedSumm` INTEGER NOT NULL, `class` TEXT NOT NULL, `comment` TEXT NOT NULL, `color` INTEGER NOT NULL, `subclass` TEXT NOT NULL, `urgencyID` TEXT NOT NULL, `section` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Autoincrement-keyed rows. No UNIQUE constraint covers userID, catalog or role,
                // so the schema does not enforce uniqueness of any combination.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMLastReplicators` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `userID` TEXT NOT NULL, `catalog` TEXT NOT NULL, `lastReplicator` INTEGER NOT NULL, `role` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMInfo` (`number` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `objectType` TEXT NOT NULL, `actualTo` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMInfoFor` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `infoID` TEXT NOT NULL, `accountID` TEXT NOT NULL, `contactID` TEXT NOT NULL)");
                // Autoincrement key; request and dictionary are plain TEXT, so SQLite accepts
                // strings of any length there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMSoap` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `request` TEXT NOT NULL, `accountID` TEXT NOT NULL, `dictionary` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDriverAccount` (`isAccessableFromMobile` INTEGER NOT NULL, `driverID` TEXT NOT NULL, `isAccessFreeRequests` INTEGER NOT NULL, `isAccessAppliedRequests` INTEGER NOT NULL, `isAccessInProgressRequests` INTEGER NOT NULL, `isAccessAuctions` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestServices` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `isLoading` INTEGER NOT NULL, `name` TEXT NOT NULL, `serviceContragent` TEXT NOT NULL, `servicePrice` REAL NOT NULL)");
                // Autoincrement key. role, useFingerprintCode and usePinCode are INTEGER, and the
                // remaining fields are NOT NULL TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMAuthorisation` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `login` TEXT NOT NULL, `password` TEXT NOT NULL, `useFingerprintCode` INTEGER NOT NULL, `usePinCode` INTEGER NOT NULL, `pin` TEXT NOT NULL, `role` INTEGER NOT NULL, `userId` TEXT NOT NULL, `accountId` TEXT NOT NULL, `contactId` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMInterestedDriver` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `driverID` TEXT NOT NULL, `readyToWork` INTEGER NOT NULL)");
                // Latitude and Longitude are REAL. SQLite matches column names case-insensitively
                // in queries, but the capitalised spelling is what the table reports and what
                // validation expects.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMDriverTiming` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `requestID` TEXT NOT NULL, `driverID` TEXT NOT NULL, `place` TEXT NOT NULL, `comment` TEXT NOT NULL, `step` TEXT NOT NULL, `time` INTEGER NOT NULL, `Latitude` REAL NOT NULL, `Longitude` REAL NOT NULL)");
                // The same sixty columns as FMRequest, in a separate table, so rows in one are
                // independent of rows in the other.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMRequestDriver` (`loadingTime` INTEGER NOT NULL, `fromContact` TEXT NOT NULL, `fromContactPhone` TEXT NOT NULL, `orderTypeID` TEXT NOT NULL, `orderStatusID` TEXT NOT NULL, `cargoWeight` REAL NOT NULL, `cargoValue` REAL NOT NULL, `transportSumm` REAL NOT NULL, `servicesSumm` REAL NOT NULL, `totalSumm` REAL NOT NULL, `carrierID` TEXT NOT NULL, `carrierContractID` TEXT NOT NULL, `carrierDriverID` TEXT NOT NULL, `carrierTransportID` TEXT NOT NULL, `stockFreeTimeCount` INTEGER NOT NULL, `deadlineTimeCount` INTEGER NOT NULL, `timeTransportArrival` INTEGER NOT NULL, `timeTransportDeparture` INTEGER NOT NULL, `queueID` TEXT NOT NULL, `timePassGiving` INTEGER NOT NULL, `timeDocsStart` INTEGER NOT NULL, `timeDocsEnd` INTEGER NOT NULL, `plomba` TEXT NOT NULL, `timeLoadingStartPlan` INTEGER NOT NULL, `timeLoadingStartFact` INTEGER NOT NULL, `timeLoadingEndPlan` INTEGER NOT NULL, `timeLoadingEndFact` INTEGER NOT NULL, `transportSummNoNDS` REAL NOT NULL, `servicesSummNoNDS` REAL NOT NULL, `totalSummNoNDS` REAL NOT NULL, `NDSFactor` REAL NOT NULL, `NDSString` TEXT NOT NULL, `isTest` INTEGER NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `comment` TEXT NOT NULL, `loadingPlace` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `fromContragentID` TEXT NOT NULL, `typedTransportID` TEXT NOT NULL, `isRearTent` INTEGER NOT NULL, `isSideTent` INTEGER NOT NULL, `isTopTent` INTEGER NOT NULL, `stockStartPrice` REAL NOT NULL, `stockStepPrice` REAL NOT NULL, `stockBuyNowPrice` REAL NOT NULL, `stockStartTime` INTEGER NOT NULL, `stockLotTimeCount` INTEGER NOT NULL, `stockLotBetTimeIncrease` INTEGER NOT NULL, `accountID` TEXT NOT NULL, `currencyID` TEXT NOT NULL, `isGlobal` INTEGER NOT NULL, `dangerClasses` TEXT NOT NULL, `isAllPricesNoNDS` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // lat and lng are REAL with a place string, keyed by an autoincrement guid. place
                // is not declared UNIQUE.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMGeocode` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `place` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMCountry` (`phoneMask` TEXT NOT NULL, `phoneCode` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMFactoryAccount` (`isAccessableFromMobile` INTEGER NOT NULL, `factoryName` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMBarrier` (`isOpen` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Autoincrement key. presenceID links a row to a presence record by value only,
                // with no foreign key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMFactoryTiming` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `presenceID` TEXT NOT NULL, `authorID` TEXT NOT NULL, `authorName` TEXT NOT NULL, `step` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // Uses capitalised _IC suffixes for transport, driver and carrier, alongside the
                // lowercase name_ic.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMHaul` (`isTest` INTEGER NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `loadingTime` INTEGER NOT NULL, `transport` TEXT NOT NULL, `transport_IC` TEXT NOT NULL, `driver` TEXT NOT NULL, `driver_IC` TEXT NOT NULL, `carrier` TEXT NOT NULL, `carrier_IC` TEXT NOT NULL, `passNumber` TEXT NOT NULL, `timePassGiving` INTEGER NOT NULL, `dangerClasses` TEXT NOT NULL, `weightDoc` REAL NOT NULL, `weightFact` REAL NOT NULL, `driverPassport` TEXT NOT NULL, `driverPassportDate` INTEGER NOT NULL, `driverPassportOrgan` TEXT NOT NULL, `driverLicense` TEXT NOT NULL, `carNumberNormal` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // 22 columns, including the capitalised passNumber_IC and carNumber_IC.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMPresence` (`isTest` INTEGER NOT NULL, `number` TEXT NOT NULL, `date` INTEGER NOT NULL, `type` TEXT NOT NULL, `passNumber` TEXT NOT NULL, `passNumber_IC` TEXT NOT NULL, `employeeID` TEXT NOT NULL, `carNumber` TEXT NOT NULL, `carNumber_IC` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `phone` TEXT NOT NULL, `mgrPhone` TEXT NOT NULL, `visitTarget` TEXT NOT NULL, `haulID` TEXT NOT NULL, `haulStatus` TEXT NOT NULL, `carNumberNormal` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMPass` (`isBlocked` INTEGER NOT NULL, `employee` TEXT NOT NULL, `blockDate` INTEGER NOT NULL, `passNumber` TEXT NOT NULL, `department` TEXT NOT NULL, `position` TEXT NOT NULL, `phone` TEXT NOT NULL, `mgrPhone` TEXT NOT NULL, `carNumbers` TEXT NOT NULL, `factoryID` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMComment` (`guid` INTEGER PRIMARY KEY AUTOINCREMENT, `objectID` TEXT NOT NULL, `authorID` TEXT NOT NULL, `authorName` TEXT NOT NULL, `comment` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FMNds` (`ndsCode` TEXT NOT NULL, `ndsName` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // The last entity table and the only one without the FM prefix.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ShippingDetails` (`bidName` TEXT NOT NULL, `nds` TEXT NOT NULL, `cost` REAL NOT NULL, `date` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `replicator` INTEGER NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `name_ic` TEXT NOT NULL, PRIMARY KEY(`guid`))");
                // Room's bookkeeping table, created in the same pass as the entity tables so a new
                // file has it from the start.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity string under a fixed id, so OR REPLACE keeps a single
                // row however often this runs. The string must be identical to the first hash
                // passed to RoomOpenHelper, or Room refuses to open the file.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69c53daf9e14f5fd193c15d57d5b57b2')");
            }

            // Used for destructive migration. It drops every entity table, leaving
            // room_master_table, then notifies callbacks. RoomOpenHelper follows it with
            // createAllTables, so the file ends up with empty tables at the current version.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // IF EXISTS lets the drop run against a file in which some of these tables were
                // never created.
                _db.execSQL("DROP TABLE IF EXISTS `FMContact`");
                _db.execSQL("DROP TABLE IF EXISTS `FMPhrase`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestType`");
                _db.execSQL("DROP TABLE IF EXISTS `FMCurrency`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDangerClass`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDocumentType`");
                _db.execSQL("DROP TABLE IF EXISTS `FMFactory`");
                _db.execSQL("DROP TABLE IF EXISTS `FMLanguage`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `FMSettings`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTransportModelCat`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTransportCategoryCat`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTransportVendorCat`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTypicalTransport`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequest`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestCargo`");
                _db.execSQL("DROP TABLE IF EXISTS `FMFile`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestDocument`");
                _db.execSQL("DROP TABLE IF EXISTS `FMUnloadingPoint`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTenderStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `FMContract`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTransportType`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTransport`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDriver`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDriverContact`");
                _db.execSQL("DROP TABLE IF EXISTS `FMContragent`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAppeal`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAppealMessage`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTenderBet`");
                _db.execSQL("DROP TABLE IF EXISTS `FMTender`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAppealUrgency`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAppealStatus`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAppealClass`");
                _db.execSQL("DROP TABLE IF EXISTS `FMLastReplicators`");
                _db.execSQL("DROP TABLE IF EXISTS `FMInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `FMInfoFor`");
                _db.execSQL("DROP TABLE IF EXISTS `FMSoap`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDriverAccount`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestServices`");
                _db.execSQL("DROP TABLE IF EXISTS `FMAuthorisation`");
                _db.execSQL("DROP TABLE IF EXISTS `FMInterestedDriver`");
                _db.execSQL("DROP TABLE IF EXISTS `FMDriverTiming`");
                _db.execSQL("DROP TABLE IF EXISTS `FMRequestDriver`");
                _db.execSQL("DROP TABLE IF EXISTS `FMGeocode`");
                _db.execSQL("DROP TABLE IF EXISTS `FMCountry`");
                _db.execSQL("DROP TABLE IF EXISTS `FMFactoryAccount`");
                _db.execSQL("DROP TABLE IF EXISTS `FMBarrier`");
                _db.execSQL("DROP TABLE IF EXISTS `FMFactoryTiming`");
                _db.execSQL("DROP TABLE IF EXISTS `FMHaul`");
                _db.execSQL("DROP TABLE IF EXISTS `FMPresence`");
                _db.execSQL("DROP TABLE IF EXISTS `FMPass`");
                _db.execSQL("DROP TABLE IF EXISTS `FMComment`");
                _db.execSQL("DROP TABLE IF EXISTS `FMNds`");
                _db.execSQL("DROP TABLE IF EXISTS `ShippingDetails`");
                // Callbacks run only after all 54 entity tables are gone.
                if (mCallbacks != null) {
                    // Indexed loop with the size read once. mCallbacks comes from the builder and
                    // is null when no callback was added, hence the guard.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            // Runs only for a brand-new file, after createAllTables. It forwards to user
            // callbacks, which can already read and write every table.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every successful open, after creation or migration and after validation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Set before anything else, because RoomDatabase reads mDatabase (in isOpen, for
                // example) and the tracker setup uses this connection.
                mDatabase = _db;
                // Prepares the invalidation tracker's state on this connection for the tables
                // named in createInvalidationTracker, before any callback runs.
                internalInitInvalidationTracker(_db);
                // User callbacks run last, so they see an open database with change tracking
                // ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs before migrations and drops FTS content-sync triggers so migrations can alter
            // tables. This schema declares no FTS tables, so a file made by createAllTables has
            // none to drop.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Empty. With no FTS tables in this schema, there are no sync triggers to rebuild
            // after migrating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table's expected shape with the file and returns at the first
            // mismatch, so a report names one table even when several differ. Tables are checked
            // in the same order as createAllTables, and the last five are passed to
            // validateTables. An invalid result makes Room fail the open with the message built
            // here.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected shape of FMContact: 24 columns. A HashMap asked for 24 gets a 32-slot
                // table with a resize threshold of 24, so it holds them without growing. Each
                // entry mirrors the CREATE statement: same name, same declared type, NOT NULL as
                // true, and guid at primary-key position 1.
                final HashMap<String, TableInfo.Column> _columnsFMContact = new HashMap<String, TableInfo.Column>(24);
                // The Column arguments are the name, the declared type, the not-null flag, the
                // position in the primary key (0 when not part of it), the default value (null
                // meaning no DEFAULT clause) and where the description came from.
                _columnsFMContact.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("contragents", new TableInfo.Column("contragents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("contracts", new TableInfo.Column("contracts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("roles", new TableInfo.Column("roles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("account", new TableInfo.Column("account", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("defContragentID", new TableInfo.Column("defContragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("defContractID", new TableInfo.Column("defContractID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("profile", new TableInfo.Column("profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("accountName", new TableInfo.Column("accountName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("accountFullname", new TableInfo.Column("accountFullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isShowFreeRequests", new TableInfo.Column("isShowFreeRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isShowAppliedRequests", new TableInfo.Column("isShowAppliedRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isShowInProgressRequests", new TableInfo.Column("isShowInProgressRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isShowAuctions", new TableInfo.Column("isShowAuctions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("avatarID", new TableInfo.Column("avatarID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // guid is the only column with primary-key position 1, matching PRIMARY
                // KEY(`guid`). A file whose key sits on another column fails the comparison.
                _columnsFMContact.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContact.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Every table in this schema is declared without foreign keys, so each expected
                // foreign-key set is empty.
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMContact = new HashSet<TableInfo.ForeignKey>(0);
                // Likewise no index is declared, so the expected index set is empty.
                final HashSet<TableInfo.Index> _indicesFMContact = new HashSet<TableInfo.Index>(0);
                // Bundles the expected name, columns, foreign keys and indices into one
                // description that can be compared whole and printed in a failure message.
                final TableInfo _infoFMContact = new TableInfo("FMContact", _columnsFMContact, _foreignKeysFMContact, _indicesFMContact);
                final TableInfo _existingFMContact = TableInfo.read(_db, "FMContact");
                // Equality covers column names, types, NOT NULL flags and key positions. Column
                // order does not matter, because both sides are keyed by column name.
                if (! _infoFMContact.equals(_existingFMContact)) {
                    // Returns at once with the table and entity class names and both descriptions,
                    // so no later table is checked. Room turns the false result into a failed open
                    // carrying this text.
                    return new RoomOpenHelper.ValidationResult(false, "FMContact(com.wellator.transport.database.model.FMContact).\n"
                            + " Expected:\n" + _infoFMContact + "\n"
                            + " Found:\n" + _existingFMContact);
                }
                // FMPhrase: nine columns, the three phrase fields plus the six shared ones
                // (isDeleted, isHidden, replicator, guid, name, name_ic). A mismatch here is
                // reported only if FMContact already passed, because checking stops at the first
                // failure.
                final HashMap<String, TableInfo.Column> _columnsFMPhrase = new HashMap<String, TableInfo.Column>(9);
                _columnsFMPhrase.put("keyPhrase", new TableInfo.Column("keyPhrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("valuePhrase", new TableInfo.Column("valuePhrase", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("langGuid", new TableInfo.Column("langGuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPhrase.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMPhrase = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMPhrase = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMPhrase = new TableInfo("FMPhrase", _columnsFMPhrase, _foreignKeysFMPhrase, _indicesFMPhrase);
                final TableInfo _existingFMPhrase = TableInfo.read(_db, "FMPhrase");
                if (! _infoFMPhrase.equals(_existingFMPhrase)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMPhrase(com.wellator.transport.database.model.FMPhrase).\n"
                            + " Expected:\n" + _infoFMPhrase + "\n"
                            + " Found:\n" + _existingFMPhrase);
                }
                // Eight columns. color and code are expected as INTEGER, so a file where either
                // was created as TEXT fails here, even though SQLite would accept both kinds of
                // value.
                final HashMap<String, TableInfo.Column> _columnsFMRequestType = new HashMap<String, TableInfo.Column>(8);
                _columnsFMRequestType.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestType.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestType = new TableInfo("FMRequestType", _columnsFMRequestType, _foreignKeysFMRequestType, _indicesFMRequestType);
                final TableInfo _existingFMRequestType = TableInfo.read(_db, "FMRequestType");
                if (! _infoFMRequestType.equals(_existingFMRequestType)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestType(com.wellator.transport.database.model.FMRequestType).\n"
                            + " Expected:\n" + _infoFMRequestType + "\n"
                            + " Found:\n" + _existingFMRequestType);
                }
                // Seven columns: fullName plus the shared six. The map capacity of 7 equals that
                // column count.
                final HashMap<String, TableInfo.Column> _columnsFMCurrency = new HashMap<String, TableInfo.Column>(7);
                _columnsFMCurrency.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCurrency.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMCurrency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMCurrency = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMCurrency = new TableInfo("FMCurrency", _columnsFMCurrency, _foreignKeysFMCurrency, _indicesFMCurrency);
                final TableInfo _existingFMCurrency = TableInfo.read(_db, "FMCurrency");
                if (! _infoFMCurrency.equals(_existingFMCurrency)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMCurrency(com.wellator.transport.database.model.FMCurrency).\n"
                            + " Expected:\n" + _infoFMCurrency + "\n"
                            + " Found:\n" + _existingFMCurrency);
                }
                // Eleven columns. usage, description, classNumber, parentID and pic are all NOT
                // NULL TEXT, so inserting null into any of them is rejected by SQLite.
                final HashMap<String, TableInfo.Column> _columnsFMDangerClass = new HashMap<String, TableInfo.Column>(11);
                _columnsFMDangerClass.put("usage", new TableInfo.Column("usage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("classNumber", new TableInfo.Column("classNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("parentID", new TableInfo.Column("parentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDangerClass.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDangerClass = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDangerClass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDangerClass = new TableInfo("FMDangerClass", _columnsFMDangerClass, _foreignKeysFMDangerClass, _indicesFMDangerClass);
                final TableInfo _existingFMDangerClass = TableInfo.read(_db, "FMDangerClass");
                if (! _infoFMDangerClass.equals(_existingFMDangerClass)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDangerClass(com.wellator.transport.database.model.FMDangerClass).\n"
                            + " Expected:\n" + _infoFMDangerClass + "\n"
                            + " Found:\n" + _existingFMDangerClass);
                }
                // Seven columns: documentType plus the shared six. FMFile has its own documentType
                // column, which is checked in its own block.
                final HashMap<String, TableInfo.Column> _columnsFMDocumentType = new HashMap<String, TableInfo.Column>(7);
                _columnsFMDocumentType.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDocumentType.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDocumentType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDocumentType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDocumentType = new TableInfo("FMDocumentType", _columnsFMDocumentType, _foreignKeysFMDocumentType, _indicesFMDocumentType);
                final TableInfo _existingFMDocumentType = TableInfo.read(_db, "FMDocumentType");
                if (! _infoFMDocumentType.equals(_existingFMDocumentType)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDocumentType(com.wellator.transport.database.model.FMDocumentType).\n"
                            + " Expected:\n" + _infoFMDocumentType + "\n"
                            + " Found:\n" + _existingFMDocumentType);
                }
                // Nine columns: factoryLawName, city and address, then the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMFactory = new HashMap<String, TableInfo.Column>(9);
                _columnsFMFactory.put("factoryLawName", new TableInfo.Column("factoryLawName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactory.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMFactory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMFactory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMFactory = new TableInfo("FMFactory", _columnsFMFactory, _foreignKeysFMFactory, _indicesFMFactory);
                final TableInfo _existingFMFactory = TableInfo.read(_db, "FMFactory");
                if (! _infoFMFactory.equals(_existingFMFactory)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMFactory(com.wellator.transport.database.model.FMFactory).\n"
                            + " Expected:\n" + _infoFMFactory + "\n"
                            + " Found:\n" + _existingFMFactory);
                }
                // Nine columns. shortName, fullName and pic are NOT NULL TEXT, as in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsFMLanguage = new HashMap<String, TableInfo.Column>(9);
                _columnsFMLanguage.put("shortName", new TableInfo.Column("shortName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("pic", new TableInfo.Column("pic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLanguage.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMLanguage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMLanguage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMLanguage = new TableInfo("FMLanguage", _columnsFMLanguage, _foreignKeysFMLanguage, _indicesFMLanguage);
                final TableInfo _existingFMLanguage = TableInfo.read(_db, "FMLanguage");
                if (! _infoFMLanguage.equals(_existingFMLanguage)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMLanguage(com.wellator.transport.database.model.FMLanguage).\n"
                            + " Expected:\n" + _infoFMLanguage + "\n"
                            + " Found:\n" + _existingFMLanguage);
                }
                // Ten columns, with four INTEGER fields (color, code, colorTitleBkg, colorItem). A
                // capacity of 10 gives a 16-slot map whose threshold of 12 leaves room for every
                // entry.
                final HashMap<String, TableInfo.Column> _columnsFMRequestStatus = new HashMap<String, TableInfo.Column>(10);
                _columnsFMRequestStatus.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("colorTitleBkg", new TableInfo.Column("colorTitleBkg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("colorItem", new TableInfo.Column("colorItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestStatus.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestStatus = new TableInfo("FMRequestStatus", _columnsFMRequestStatus, _foreignKeysFMRequestStatus, _indicesFMRequestStatus);
                final TableInfo _existingFMRequestStatus = TableInfo.read(_db, "FMRequestStatus");
                if (! _infoFMRequestStatus.equals(_existingFMRequestStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestStatus(com.wellator.transport.database.model.FMRequestStatus).\n"
                            + " Expected:\n" + _infoFMRequestStatus + "\n"
                            + " Found:\n" + _existingFMRequestStatus);
                }
                // Ten columns. dateTime is expected as TEXT to match its CREATE statement, while
                // number is INTEGER and string and setting are TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMSettings = new HashMap<String, TableInfo.Column>(10);
                _columnsFMSettings.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("string", new TableInfo.Column("string", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("setting", new TableInfo.Column("setting", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSettings.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMSettings = new TableInfo("FMSettings", _columnsFMSettings, _foreignKeysFMSettings, _indicesFMSettings);
                final TableInfo _existingFMSettings = TableInfo.read(_db, "FMSettings");
                if (! _infoFMSettings.equals(_existingFMSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMSettings(com.wellator.transport.database.model.FMSettings).\n"
                            + " Expected:\n" + _infoFMSettings + "\n"
                            + " Found:\n" + _existingFMSettings);
                }
                // Ten columns: four TEXT id references (categoryID, typeID, manufacturerID,
                // vendorID) plus the shared six. No foreign keys back these ids, so the database
                // does not check that they point at existing rows.
                final HashMap<String, TableInfo.Column> _columnsFMTransportModelCat = new HashMap<String, TableInfo.Column>(10);
                _columnsFMTransportModelCat.put("categoryID", new TableInfo.Column("categoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("typeID", new TableInfo.Column("typeID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("manufacturerID", new TableInfo.Column("manufacturerID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("vendorID", new TableInfo.Column("vendorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportModelCat.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTransportModelCat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTransportModelCat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTransportModelCat = new TableInfo("FMTransportModelCat", _columnsFMTransportModelCat, _foreignKeysFMTransportModelCat, _indicesFMTransportModelCat);
                final TableInfo _existingFMTransportModelCat = TableInfo.read(_db, "FMTransportModelCat");
                if (! _infoFMTransportModelCat.equals(_existingFMTransportModelCat)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTransportModelCat(com.wellator.transport.database.model.FMTransportModelCat).\n"
                            + " Expected:\n" + _infoFMTransportModelCat + "\n"
                            + " Found:\n" + _existingFMTransportModelCat);
                }
                // Only the six shared columns, hence capacity 6. FMTransportType has the same
                // shape but is checked under its own table name.
                final HashMap<String, TableInfo.Column> _columnsFMTransportCategoryCat = new HashMap<String, TableInfo.Column>(6);
                _columnsFMTransportCategoryCat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportCategoryCat.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportCategoryCat.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportCategoryCat.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportCategoryCat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportCategoryCat.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTransportCategoryCat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTransportCategoryCat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTransportCategoryCat = new TableInfo("FMTransportCategoryCat", _columnsFMTransportCategoryCat, _foreignKeysFMTransportCategoryCat, _indicesFMTransportCategoryCat);
                final TableInfo _existingFMTransportCategoryCat = TableInfo.read(_db, "FMTransportCategoryCat");
                if (! _infoFMTransportCategoryCat.equals(_existingFMTransportCategoryCat)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTransportCategoryCat(com.wellator.transport.database.model.FMTransportCategoryCat).\n"
                            + " Expected:\n" + _infoFMTransportCategoryCat + "\n"
                            + " Found:\n" + _existingFMTransportCategoryCat);
                }
                // Seven columns: manufacturerID plus the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMTransportVendorCat = new HashMap<String, TableInfo.Column>(7);
                _columnsFMTransportVendorCat.put("manufacturerID", new TableInfo.Column("manufacturerID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportVendorCat.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTransportVendorCat = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTransportVendorCat = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTransportVendorCat = new TableInfo("FMTransportVendorCat", _columnsFMTransportVendorCat, _foreignKeysFMTransportVendorCat, _indicesFMTransportVendorCat);
                final TableInfo _existingFMTransportVendorCat = TableInfo.read(_db, "FMTransportVendorCat");
                if (! _infoFMTransportVendorCat.equals(_existingFMTransportVendorCat)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTransportVendorCat(com.wellator.transport.database.model.FMTransportVendorCat).\n"
                            + " Expected:\n" + _infoFMTransportVendorCat + "\n"
                            + " Found:\n" + _existingFMTransportVendorCat);
                }
                // Eight columns. maxWeight and maxValue must be REAL, so a file that declared them
                // INTEGER fails here, even though SQLite would convert values on insert.
                final HashMap<String, TableInfo.Column> _columnsFMTypicalTransport = new HashMap<String, TableInfo.Column>(8);
                _columnsFMTypicalTransport.put("maxWeight", new TableInfo.Column("maxWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("maxValue", new TableInfo.Column("maxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTypicalTransport.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTypicalTransport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTypicalTransport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTypicalTransport = new TableInfo("FMTypicalTransport", _columnsFMTypicalTransport, _foreignKeysFMTypicalTransport, _indicesFMTypicalTransport);
                final TableInfo _existingFMTypicalTransport = TableInfo.read(_db, "FMTypicalTransport");
                if (! _infoFMTypicalTransport.equals(_existingFMTypicalTransport)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTypicalTransport(com.wellator.transport.database.model.FMTypicalTransport).\n"
                            + " Expected:\n" + _infoFMTypicalTransport + "\n"
                            + " Found:\n" + _existingFMTypicalTransport);
                }
                // The widest table, 60 columns. At the default load factor, the 64-slot map
                // resizes once after the 48th entry, which costs time but does not affect the
                // result. FMRequestDriver is checked against the same 60 columns, and FMTender
                // also has the 22 from isTest through isAllPricesNoNDS.
                final HashMap<String, TableInfo.Column> _columnsFMRequest = new HashMap<String, TableInfo.Column>(60);
                _columnsFMRequest.put("loadingTime", new TableInfo.Column("loadingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("fromContact", new TableInfo.Column("fromContact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("fromContactPhone", new TableInfo.Column("fromContactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("orderTypeID", new TableInfo.Column("orderTypeID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("orderStatusID", new TableInfo.Column("orderStatusID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("cargoWeight", new TableInfo.Column("cargoWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("cargoValue", new TableInfo.Column("cargoValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("transportSumm", new TableInfo.Column("transportSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("servicesSumm", new TableInfo.Column("servicesSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("totalSumm", new TableInfo.Column("totalSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("carrierID", new TableInfo.Column("carrierID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("carrierContractID", new TableInfo.Column("carrierContractID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("carrierDriverID", new TableInfo.Column("carrierDriverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("carrierTransportID", new TableInfo.Column("carrierTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockFreeTimeCount", new TableInfo.Column("stockFreeTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("deadlineTimeCount", new TableInfo.Column("deadlineTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeTransportArrival", new TableInfo.Column("timeTransportArrival", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeTransportDeparture", new TableInfo.Column("timeTransportDeparture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("queueID", new TableInfo.Column("queueID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timePassGiving", new TableInfo.Column("timePassGiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeDocsStart", new TableInfo.Column("timeDocsStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeDocsEnd", new TableInfo.Column("timeDocsEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("plomba", new TableInfo.Column("plomba", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeLoadingStartPlan", new TableInfo.Column("timeLoadingStartPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeLoadingStartFact", new TableInfo.Column("timeLoadingStartFact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeLoadingEndPlan", new TableInfo.Column("timeLoadingEndPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("timeLoadingEndFact", new TableInfo.Column("timeLoadingEndFact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("transportSummNoNDS", new TableInfo.Column("transportSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("servicesSummNoNDS", new TableInfo.Column("servicesSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("totalSummNoNDS", new TableInfo.Column("totalSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("NDSFactor", new TableInfo.Column("NDSFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("NDSString", new TableInfo.Column("NDSString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("loadingPlace", new TableInfo.Column("loadingPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("fromContragentID", new TableInfo.Column("fromContragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("typedTransportID", new TableInfo.Column("typedTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isRearTent", new TableInfo.Column("isRearTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isSideTent", new TableInfo.Column("isSideTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isTopTent", new TableInfo.Column("isTopTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockStartPrice", new TableInfo.Column("stockStartPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockStepPrice", new TableInfo.Column("stockStepPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockBuyNowPrice", new TableInfo.Column("stockBuyNowPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockStartTime", new TableInfo.Column("stockStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockLotTimeCount", new TableInfo.Column("stockLotTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("stockLotBetTimeIncrease", new TableInfo.Column("stockLotBetTimeIncrease", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("currencyID", new TableInfo.Column("currencyID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isGlobal", new TableInfo.Column("isGlobal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("dangerClasses", new TableInfo.Column("dangerClasses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isAllPricesNoNDS", new TableInfo.Column("isAllPricesNoNDS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequest.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequest = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequest = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequest = new TableInfo("FMRequest", _columnsFMRequest, _foreignKeysFMRequest, _indicesFMRequest);
                final TableInfo _existingFMRequest = TableInfo.read(_db, "FMRequest");
                if (! _infoFMRequest.equals(_existingFMRequest)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequest(com.wellator.transport.database.model.FMRequest).\n"
                            + " Expected:\n" + _infoFMRequest + "\n"
                            + " Found:\n" + _existingFMRequest);
                }
                // Seven columns keyed by an INTEGER guid. Its not-null flag is false because the
                // key is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, and SQLite
                // reports it that way. Setting true here would make every correctly created file
                // fail.
                final HashMap<String, TableInfo.Column> _columnsFMRequestCargo = new HashMap<String, TableInfo.Column>(7);
                _columnsFMRequestCargo.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("measure", new TableInfo.Column("measure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestCargo.put("value", new TableInfo.Column("value", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestCargo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestCargo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestCargo = new TableInfo("FMRequestCargo", _columnsFMRequestCargo, _foreignKeysFMRequestCargo, _indicesFMRequestCargo);
                final TableInfo _existingFMRequestCargo = TableInfo.read(_db, "FMRequestCargo");
                if (! _infoFMRequestCargo.equals(_existingFMRequestCargo)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestCargo(com.wellator.transport.database.model.FMRequestCargo).\n"
                            + " Expected:\n" + _infoFMRequestCargo + "\n"
                            + " Found:\n" + _existingFMRequestCargo);
                }
                // Twelve columns. size and date are INTEGER, and objectID, documentType, type and
                // comment are TEXT, plus the shared six with a TEXT guid key.
                final HashMap<String, TableInfo.Column> _columnsFMFile = new HashMap<String, TableInfo.Column>(12);
                _columnsFMFile.put("objectID", new TableInfo.Column("objectID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("documentType", new TableInfo.Column("documentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFile.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMFile = new TableInfo("FMFile", _columnsFMFile, _foreignKeysFMFile, _indicesFMFile);
                final TableInfo _existingFMFile = TableInfo.read(_db, "FMFile");
                if (! _infoFMFile.equals(_existingFMFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMFile(com.wellator.transport.database.model.FMFile).\n"
                            + " Expected:\n" + _infoFMFile + "\n"
                            + " Found:\n" + _existingFMFile);
                }
                // Nine columns with an autoincrement INTEGER guid. qty_to_return, back_transfer
                // and date_to_return must match the CREATE statement character for character,
                // because the map is keyed by exact name.
                final HashMap<String, TableInfo.Column> _columnsFMRequestDocument = new HashMap<String, TableInfo.Column>(9);
                _columnsFMRequestDocument.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("transfer", new TableInfo.Column("transfer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("qty_to_return", new TableInfo.Column("qty_to_return", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("back_transfer", new TableInfo.Column("back_transfer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDocument.put("date_to_return", new TableInfo.Column("date_to_return", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestDocument = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestDocument = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestDocument = new TableInfo("FMRequestDocument", _columnsFMRequestDocument, _foreignKeysFMRequestDocument, _indicesFMRequestDocument);
                final TableInfo _existingFMRequestDocument = TableInfo.read(_db, "FMRequestDocument");
                if (! _infoFMRequestDocument.equals(_existingFMRequestDocument)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestDocument(com.wellator.transport.database.model.FMRequestDocument).\n"
                            + " Expected:\n" + _infoFMRequestDocument + "\n"
                            + " Found:\n" + _existingFMRequestDocument);
                }
                // Seven columns: an autoincrement guid (not-null false, key position 1), then
                // requestID, place, time, client, clientContact and clientContactPhone.
                final HashMap<String, TableInfo.Column> _columnsFMUnloadingPoint = new HashMap<String, TableInfo.Column>(7);
                _columnsFMUnloadingPoint.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("client", new TableInfo.Column("client", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("clientContact", new TableInfo.Column("clientContact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMUnloadingPoint.put("clientContactPhone", new TableInfo.Column("clientContactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMUnloadingPoint = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMUnloadingPoint = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMUnloadingPoint = new TableInfo("FMUnloadingPoint", _columnsFMUnloadingPoint, _foreignKeysFMUnloadingPoint, _indicesFMUnloadingPoint);
                final TableInfo _existingFMUnloadingPoint = TableInfo.read(_db, "FMUnloadingPoint");
                if (! _infoFMUnloadingPoint.equals(_existingFMUnloadingPoint)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMUnloadingPoint(com.wellator.transport.database.model.FMUnloadingPoint).\n"
                            + " Expected:\n" + _infoFMUnloadingPoint + "\n"
                            + " Found:\n" + _existingFMUnloadingPoint);
                }
                // Eight columns, with color as TEXT. FMRequestType, FMRequestStatus and the appeal
                // catalogs declare color INTEGER, so each block has to follow its own CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsFMTenderStatus = new HashMap<String, TableInfo.Column>(8);
                _columnsFMTenderStatus.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderStatus.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTenderStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTenderStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTenderStatus = new TableInfo("FMTenderStatus", _columnsFMTenderStatus, _foreignKeysFMTenderStatus, _indicesFMTenderStatus);
                final TableInfo _existingFMTenderStatus = TableInfo.read(_db, "FMTenderStatus");
                if (! _infoFMTenderStatus.equals(_existingFMTenderStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTenderStatus(com.wellator.transport.database.model.FMTenderStatus).\n"
                            + " Expected:\n" + _infoFMTenderStatus + "\n"
                            + " Found:\n" + _existingFMTenderStatus);
                }
                // 22 columns. creditSumm and startMoneySumm are INTEGER rather than REAL, and
                // date, dateEnd and startMoneyDate are INTEGER too.
                final HashMap<String, TableInfo.Column> _columnsFMContract = new HashMap<String, TableInfo.Column>(22);
                _columnsFMContract.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("contragentID", new TableInfo.Column("contragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("manager", new TableInfo.Column("manager", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("creditSumm", new TableInfo.Column("creditSumm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("creditDays", new TableInfo.Column("creditDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("firm", new TableInfo.Column("firm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("paymentType", new TableInfo.Column("paymentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("paymentCond", new TableInfo.Column("paymentCond", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("prepayment", new TableInfo.Column("prepayment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("startMoneySumm", new TableInfo.Column("startMoneySumm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("startMoneyDate", new TableInfo.Column("startMoneyDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContract.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMContract = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMContract = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMContract = new TableInfo("FMContract", _columnsFMContract, _foreignKeysFMContract, _indicesFMContract);
                final TableInfo _existingFMContract = TableInfo.read(_db, "FMContract");
                if (! _infoFMContract.equals(_existingFMContract)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMContract(com.wellator.transport.database.model.FMContract).\n"
                            + " Expected:\n" + _infoFMContract + "\n"
                            + " Found:\n" + _existingFMContract);
                }
                // Six shared columns only, the same shape as FMTransportCategoryCat.
                final HashMap<String, TableInfo.Column> _columnsFMTransportType = new HashMap<String, TableInfo.Column>(6);
                _columnsFMTransportType.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportType.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportType.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportType.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransportType.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTransportType = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTransportType = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTransportType = new TableInfo("FMTransportType", _columnsFMTransportType, _foreignKeysFMTransportType, _indicesFMTransportType);
                final TableInfo _existingFMTransportType = TableInfo.read(_db, "FMTransportType");
                if (! _infoFMTransportType.equals(_existingFMTransportType)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTransportType(com.wellator.transport.database.model.FMTransportType).\n"
                            + " Expected:\n" + _infoFMTransportType + "\n"
                            + " Found:\n" + _existingFMTransportType);
                }
                // 45 columns. There are six leading fields and three groups of eight suffixed 1, 2
                // and 3 (mass, volume, vendor, model, registration number, type, manual vendor,
                // manual model). Nine owner and manager fields and the shared six complete the
                // table: 6 + 24 + 9 + 6 = 45.
                final HashMap<String, TableInfo.Column> _columnsFMTransport = new HashMap<String, TableInfo.Column>(45);
                _columnsFMTransport.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("isTemporaryUnavailable", new TableInfo.Column("isTemporaryUnavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("isPermanentUnavailable", new TableInfo.Column("isPermanentUnavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("factoryName", new TableInfo.Column("factoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("factoryName_ic", new TableInfo.Column("factoryName_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availMass1", new TableInfo.Column("availMass1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availVolume1", new TableInfo.Column("availVolume1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendor1ID", new TableInfo.Column("vendor1ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("model1ID", new TableInfo.Column("model1ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("regnumber1", new TableInfo.Column("regnumber1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("type1", new TableInfo.Column("type1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendorManual1", new TableInfo.Column("vendorManual1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("modelManual1", new TableInfo.Column("modelManual1", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availMass2", new TableInfo.Column("availMass2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availVolume2", new TableInfo.Column("availVolume2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendor2ID", new TableInfo.Column("vendor2ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("model2ID", new TableInfo.Column("model2ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("regnumber2", new TableInfo.Column("regnumber2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("type2", new TableInfo.Column("type2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendorManual2", new TableInfo.Column("vendorManual2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("modelManual2", new TableInfo.Column("modelManual2", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availMass3", new TableInfo.Column("availMass3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("availVolume3", new TableInfo.Column("availVolume3", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendor3ID", new TableInfo.Column("vendor3ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("model3ID", new TableInfo.Column("model3ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("regnumber3", new TableInfo.Column("regnumber3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("type3", new TableInfo.Column("type3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("vendorManual3", new TableInfo.Column("vendorManual3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("modelManual3", new TableInfo.Column("modelManual3", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("defaultDriverID", new TableInfo.Column("defaultDriverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerIndividual", new TableInfo.Column("ownerIndividual", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("managerName", new TableInfo.Column("managerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("managerPosition", new TableInfo.Column("managerPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerType", new TableInfo.Column("ownerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerAddress", new TableInfo.Column("ownerAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerName", new TableInfo.Column("ownerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerInn", new TableInfo.Column("ownerInn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("ownerPhone", new TableInfo.Column("ownerPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTransport.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTransport = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTransport = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTransport = new TableInfo("FMTransport", _columnsFMTransport, _foreignKeysFMTransport, _indicesFMTransport);
                final TableInfo _existingFMTransport = TableInfo.read(_db, "FMTransport");
                if (! _infoFMTransport.equals(_existingFMTransport)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTransport(com.wellator.transport.database.model.FMTransport).\n"
                            + " Expected:\n" + _infoFMTransport + "\n"
                            + " Found:\n" + _existingFMTransport);
                }
                // 26 columns: twenty driver fields plus the shared six. passportDate, birthDate,
                // licenseDate and licenseExpireDate are INTEGER.
                final HashMap<String, TableInfo.Column> _columnsFMDriver = new HashMap<String, TableInfo.Column>(26);
                _columnsFMDriver.put("isBanned", new TableInfo.Column("isBanned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("isTemporaryUnavailable", new TableInfo.Column("isTemporaryUnavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("isPermanentUnavailable", new TableInfo.Column("isPermanentUnavailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("fullname", new TableInfo.Column("fullname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("fullname_ic", new TableInfo.Column("fullname_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("passport", new TableInfo.Column("passport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("passportDate", new TableInfo.Column("passportDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("passportOrgan", new TableInfo.Column("passportOrgan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("birthDate", new TableInfo.Column("birthDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("license", new TableInfo.Column("license", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("licenseDate", new TableInfo.Column("licenseDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("licenseExpireDate", new TableInfo.Column("licenseExpireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("licenseCategories", new TableInfo.Column("licenseCategories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("addressKladrID", new TableInfo.Column("addressKladrID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("defaultTransportID", new TableInfo.Column("defaultTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("driverPictureID", new TableInfo.Column("driverPictureID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("driverInn", new TableInfo.Column("driverInn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriver.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDriver = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDriver = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDriver = new TableInfo("FMDriver", _columnsFMDriver, _foreignKeysFMDriver, _indicesFMDriver);
                final TableInfo _existingFMDriver = TableInfo.read(_db, "FMDriver");
                if (! _infoFMDriver.equals(_existingFMDriver)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDriver(com.wellator.transport.database.model.FMDriver).\n"
                            + " Expected:\n" + _infoFMDriver + "\n"
                            + " Found:\n" + _existingFMDriver);
                }
                // Five columns: an autoincrement guid, with driverID, type, messenger and value as
                // NOT NULL TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMDriverContact = new HashMap<String, TableInfo.Column>(5);
                _columnsFMDriverContact.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverContact.put("driverID", new TableInfo.Column("driverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverContact.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverContact.put("messenger", new TableInfo.Column("messenger", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverContact.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDriverContact = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDriverContact = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDriverContact = new TableInfo("FMDriverContact", _columnsFMDriverContact, _foreignKeysFMDriverContact, _indicesFMDriverContact);
                final TableInfo _existingFMDriverContact = TableInfo.read(_db, "FMDriverContact");
                if (! _infoFMDriverContact.equals(_existingFMDriverContact)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDriverContact(com.wellator.transport.database.model.FMDriverContact).\n"
                            + " Expected:\n" + _infoFMDriverContact + "\n"
                            + " Found:\n" + _existingFMDriverContact);
                }
                // 17 columns: eleven company fields (isTest INTEGER, the rest TEXT) plus the
                // shared six.
                final HashMap<String, TableInfo.Column> _columnsFMContragent = new HashMap<String, TableInfo.Column>(17);
                _columnsFMContragent.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("bank", new TableInfo.Column("bank", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("lawAddress", new TableInfo.Column("lawAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("factAddress", new TableInfo.Column("factAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("mainContragentID", new TableInfo.Column("mainContragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("inn", new TableInfo.Column("inn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("kpp", new TableInfo.Column("kpp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("ogrn", new TableInfo.Column("ogrn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("defaultContractID", new TableInfo.Column("defaultContractID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("defaultDriverID", new TableInfo.Column("defaultDriverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("defaultTransportID", new TableInfo.Column("defaultTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMContragent.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMContragent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMContragent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMContragent = new TableInfo("FMContragent", _columnsFMContragent, _foreignKeysFMContragent, _indicesFMContragent);
                final TableInfo _existingFMContragent = TableInfo.read(_db, "FMContragent");
                if (! _infoFMContragent.equals(_existingFMContragent)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMContragent(com.wellator.transport.database.model.FMContragent).\n"
                            + " Expected:\n" + _infoFMContragent + "\n"
                            + " Found:\n" + _existingFMContragent);
                }
                // 27 columns, with the seven date fields as INTEGER. objectID is spelled with a
                // capital ID, unlike objectId in FMAppealMessage, so each block keys its own
                // spelling.
                final HashMap<String, TableInfo.Column> _columnsFMAppeal = new HashMap<String, TableInfo.Column>(27);
                _columnsFMAppeal.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("clientID", new TableInfo.Column("clientID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("contactID", new TableInfo.Column("contactID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("contactWellator", new TableInfo.Column("contactWellator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("classID", new TableInfo.Column("classID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("urgencyID", new TableInfo.Column("urgencyID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("statusID", new TableInfo.Column("statusID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateStart", new TableInfo.Column("dateStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateStartPlan", new TableInfo.Column("dateStartPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateEnd", new TableInfo.Column("dateEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateEndPlan", new TableInfo.Column("dateEndPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateLastAction", new TableInfo.Column("dateLastAction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("dateReplyPlan", new TableInfo.Column("dateReplyPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("author_ic", new TableInfo.Column("author_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("objectID", new TableInfo.Column("objectID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppeal.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAppeal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAppeal = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAppeal = new TableInfo("FMAppeal", _columnsFMAppeal, _foreignKeysFMAppeal, _indicesFMAppeal);
                final TableInfo _existingFMAppeal = TableInfo.read(_db, "FMAppeal");
                if (! _infoFMAppeal.equals(_existingFMAppeal)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAppeal(com.wellator.transport.database.model.FMAppeal).\n"
                            + " Expected:\n" + _infoFMAppeal + "\n"
                            + " Found:\n" + _existingFMAppeal);
                }
                // 22 columns, one of them named from. The map key is plain text, while the CREATE
                // statement needs backticks because FROM is an SQL keyword.
                final HashMap<String, TableInfo.Column> _columnsFMAppealMessage = new HashMap<String, TableInfo.Column>(22);
                _columnsFMAppealMessage.put("appealID", new TableInfo.Column("appealID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("clientID", new TableInfo.Column("clientID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("contactID", new TableInfo.Column("contactID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("objectId", new TableInfo.Column("objectId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("fromPortal", new TableInfo.Column("fromPortal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("from", new TableInfo.Column("from", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("executor", new TableInfo.Column("executor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealMessage.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAppealMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAppealMessage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAppealMessage = new TableInfo("FMAppealMessage", _columnsFMAppealMessage, _foreignKeysFMAppealMessage, _indicesFMAppealMessage);
                final TableInfo _existingFMAppealMessage = TableInfo.read(_db, "FMAppealMessage");
                if (! _infoFMAppealMessage.equals(_existingFMAppealMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAppealMessage(com.wellator.transport.database.model.FMAppealMessage).\n"
                            + " Expected:\n" + _infoFMAppealMessage + "\n"
                            + " Found:\n" + _existingFMAppealMessage);
                }
                // Six columns with an autoincrement guid; bet is REAL and betDateTime is INTEGER.
                final HashMap<String, TableInfo.Column> _columnsFMTenderBet = new HashMap<String, TableInfo.Column>(6);
                _columnsFMTenderBet.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderBet.put("kanbanObjectID", new TableInfo.Column("kanbanObjectID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderBet.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderBet.put("contact", new TableInfo.Column("contact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderBet.put("bet", new TableInfo.Column("bet", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTenderBet.put("betDateTime", new TableInfo.Column("betDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTenderBet = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTenderBet = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTenderBet = new TableInfo("FMTenderBet", _columnsFMTenderBet, _foreignKeysFMTenderBet, _indicesFMTenderBet);
                final TableInfo _existingFMTenderBet = TableInfo.read(_db, "FMTenderBet");
                if (! _infoFMTenderBet.equals(_existingFMTenderBet)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTenderBet(com.wellator.transport.database.model.FMTenderBet).\n"
                            + " Expected:\n" + _infoFMTenderBet + "\n"
                            + " Found:\n" + _existingFMTenderBet);
                }
                // 35 columns: seven tender-specific fields, the 22 shared with FMRequest and
                // FMRequestDriver from isTest to isAllPricesNoNDS, and the shared six (7 + 22 + 6
                // = 35).
                final HashMap<String, TableInfo.Column> _columnsFMTender = new HashMap<String, TableInfo.Column>(35);
                _columnsFMTender.put("direction", new TableInfo.Column("direction", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("lotStartPeriod", new TableInfo.Column("lotStartPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("lotEndPeriod", new TableInfo.Column("lotEndPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("statusID", new TableInfo.Column("statusID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("lotDeliveriesCount", new TableInfo.Column("lotDeliveriesCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("winnerPrice", new TableInfo.Column("winnerPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("betsOverPriceDenied", new TableInfo.Column("betsOverPriceDenied", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("loadingPlace", new TableInfo.Column("loadingPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("fromContragentID", new TableInfo.Column("fromContragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("typedTransportID", new TableInfo.Column("typedTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isRearTent", new TableInfo.Column("isRearTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isSideTent", new TableInfo.Column("isSideTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isTopTent", new TableInfo.Column("isTopTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockStartPrice", new TableInfo.Column("stockStartPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockStepPrice", new TableInfo.Column("stockStepPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockBuyNowPrice", new TableInfo.Column("stockBuyNowPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockStartTime", new TableInfo.Column("stockStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockLotTimeCount", new TableInfo.Column("stockLotTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("stockLotBetTimeIncrease", new TableInfo.Column("stockLotBetTimeIncrease", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("currencyID", new TableInfo.Column("currencyID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isGlobal", new TableInfo.Column("isGlobal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("dangerClasses", new TableInfo.Column("dangerClasses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isAllPricesNoNDS", new TableInfo.Column("isAllPricesNoNDS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMTender.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMTender = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMTender = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMTender = new TableInfo("FMTender", _columnsFMTender, _foreignKeysFMTender, _indicesFMTender);
                final TableInfo _existingFMTender = TableInfo.read(_db, "FMTender");
                if (! _infoFMTender.equals(_existingFMTender)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMTender(com.wellator.transport.database.model.FMTender).\n"
                            + " Expected:\n" + _infoFMTender + "\n"
                            + " Found:\n" + _existingFMTender);
                }
                // Eleven columns. days, hours, minutes and color are INTEGER and comment is TEXT,
                // plus the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMAppealUrgency = new HashMap<String, TableInfo.Column>(11);
                _columnsFMAppealUrgency.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("days", new TableInfo.Column("days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("hours", new TableInfo.Column("hours", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealUrgency.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAppealUrgency = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAppealUrgency = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAppealUrgency = new TableInfo("FMAppealUrgency", _columnsFMAppealUrgency, _foreignKeysFMAppealUrgency, _indicesFMAppealUrgency);
                final TableInfo _existingFMAppealUrgency = TableInfo.read(_db, "FMAppealUrgency");
                if (! _infoFMAppealUrgency.equals(_existingFMAppealUrgency)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAppealUrgency(com.wellator.transport.database.model.FMAppealUrgency).\n"
                            + " Expected:\n" + _infoFMAppealUrgency + "\n"
                            + " Found:\n" + _existingFMAppealUrgency);
                }
                // Twelve columns. isClosed, inProgress and isNew are INTEGER flags, and statusID
                // is a TEXT column separate from the guid key.
                final HashMap<String, TableInfo.Column> _columnsFMAppealStatus = new HashMap<String, TableInfo.Column>(12);
                _columnsFMAppealStatus.put("isClosed", new TableInfo.Column("isClosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("inProgress", new TableInfo.Column("inProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("statusID", new TableInfo.Column("statusID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealStatus.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAppealStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAppealStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAppealStatus = new TableInfo("FMAppealStatus", _columnsFMAppealStatus, _foreignKeysFMAppealStatus, _indicesFMAppealStatus);
                final TableInfo _existingFMAppealStatus = TableInfo.read(_db, "FMAppealStatus");
                if (! _infoFMAppealStatus.equals(_existingFMAppealStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAppealStatus(com.wellator.transport.database.model.FMAppealStatus).\n"
                            + " Expected:\n" + _infoFMAppealStatus + "\n"
                            + " Found:\n" + _existingFMAppealStatus);
                }
                // 13 columns, one named class. That is a Java keyword but a legal SQL column name;
                // only the map key and the backticked CREATE name matter here.
                final HashMap<String, TableInfo.Column> _columnsFMAppealClass = new HashMap<String, TableInfo.Column>(13);
                _columnsFMAppealClass.put("isNeedSumm", new TableInfo.Column("isNeedSumm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("class", new TableInfo.Column("class", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("subclass", new TableInfo.Column("subclass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("urgencyID", new TableInfo.Column("urgencyID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("section", new TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAppealClass.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAppealClass = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAppealClass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAppealClass = new TableInfo("FMAppealClass", _columnsFMAppealClass, _foreignKeysFMAppealClass, _indicesFMAppealClass);
                final TableInfo _existingFMAppealClass = TableInfo.read(_db, "FMAppealClass");
                if (! _infoFMAppealClass.equals(_existingFMAppealClass)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAppealClass(com.wellator.transport.database.model.FMAppealClass).\n"
                            + " Expected:\n" + _infoFMAppealClass + "\n"
                            + " Found:\n" + _existingFMAppealClass);
                }
                // Five columns: an autoincrement guid, userID, catalog, and lastReplicator and
                // role, both INTEGER.
                final HashMap<String, TableInfo.Column> _columnsFMLastReplicators = new HashMap<String, TableInfo.Column>(5);
                _columnsFMLastReplicators.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLastReplicators.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLastReplicators.put("catalog", new TableInfo.Column("catalog", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLastReplicators.put("lastReplicator", new TableInfo.Column("lastReplicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMLastReplicators.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMLastReplicators = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMLastReplicators = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMLastReplicators = new TableInfo("FMLastReplicators", _columnsFMLastReplicators, _foreignKeysFMLastReplicators, _indicesFMLastReplicators);
                final TableInfo _existingFMLastReplicators = TableInfo.read(_db, "FMLastReplicators");
                if (! _infoFMLastReplicators.equals(_existingFMLastReplicators)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMLastReplicators(com.wellator.transport.database.model.FMLastReplicators).\n"
                            + " Expected:\n" + _infoFMLastReplicators + "\n"
                            + " Found:\n" + _existingFMLastReplicators);
                }
                // 14 columns. actualTo and isRead are INTEGER, as date is.
                final HashMap<String, TableInfo.Column> _columnsFMInfo = new HashMap<String, TableInfo.Column>(14);
                _columnsFMInfo.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("objectType", new TableInfo.Column("objectType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("actualTo", new TableInfo.Column("actualTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfo.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMInfo = new TableInfo("FMInfo", _columnsFMInfo, _foreignKeysFMInfo, _indicesFMInfo);
                final TableInfo _existingFMInfo = TableInfo.read(_db, "FMInfo");
                if (! _infoFMInfo.equals(_existingFMInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMInfo(com.wellator.transport.database.model.FMInfo).\n"
                            + " Expected:\n" + _infoFMInfo + "\n"
                            + " Found:\n" + _existingFMInfo);
                }
                // Four columns: an autoincrement guid and three TEXT ids (infoID, accountID,
                // contactID).
                final HashMap<String, TableInfo.Column> _columnsFMInfoFor = new HashMap<String, TableInfo.Column>(4);
                _columnsFMInfoFor.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfoFor.put("infoID", new TableInfo.Column("infoID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfoFor.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInfoFor.put("contactID", new TableInfo.Column("contactID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMInfoFor = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMInfoFor = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMInfoFor = new TableInfo("FMInfoFor", _columnsFMInfoFor, _foreignKeysFMInfoFor, _indicesFMInfoFor);
                final TableInfo _existingFMInfoFor = TableInfo.read(_db, "FMInfoFor");
                if (! _infoFMInfoFor.equals(_existingFMInfoFor)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMInfoFor(com.wellator.transport.database.model.FMInfoFor).\n"
                            + " Expected:\n" + _infoFMInfoFor + "\n"
                            + " Found:\n" + _existingFMInfoFor);
                }
                // Four columns: an autoincrement guid, then request, accountID and dictionary as
                // TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMSoap = new HashMap<String, TableInfo.Column>(4);
                _columnsFMSoap.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSoap.put("request", new TableInfo.Column("request", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSoap.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMSoap.put("dictionary", new TableInfo.Column("dictionary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMSoap = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMSoap = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMSoap = new TableInfo("FMSoap", _columnsFMSoap, _foreignKeysFMSoap, _indicesFMSoap);
                final TableInfo _existingFMSoap = TableInfo.read(_db, "FMSoap");
                if (! _infoFMSoap.equals(_existingFMSoap)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMSoap(com.wellator.transport.database.model.FMSoap).\n"
                            + " Expected:\n" + _infoFMSoap + "\n"
                            + " Found:\n" + _existingFMSoap);
                }
                // Twelve columns: five INTEGER access flags, driverID, and the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMDriverAccount = new HashMap<String, TableInfo.Column>(12);
                _columnsFMDriverAccount.put("isAccessableFromMobile", new TableInfo.Column("isAccessableFromMobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("driverID", new TableInfo.Column("driverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isAccessFreeRequests", new TableInfo.Column("isAccessFreeRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isAccessAppliedRequests", new TableInfo.Column("isAccessAppliedRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isAccessInProgressRequests", new TableInfo.Column("isAccessInProgressRequests", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isAccessAuctions", new TableInfo.Column("isAccessAuctions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverAccount.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDriverAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDriverAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDriverAccount = new TableInfo("FMDriverAccount", _columnsFMDriverAccount, _foreignKeysFMDriverAccount, _indicesFMDriverAccount);
                final TableInfo _existingFMDriverAccount = TableInfo.read(_db, "FMDriverAccount");
                if (! _infoFMDriverAccount.equals(_existingFMDriverAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDriverAccount(com.wellator.transport.database.model.FMDriverAccount).\n"
                            + " Expected:\n" + _infoFMDriverAccount + "\n"
                            + " Found:\n" + _existingFMDriverAccount);
                }
                // Six columns. This table has a name column but, unlike the text-keyed tables, no
                // name_ic, and its guid is an autoincrement INTEGER.
                final HashMap<String, TableInfo.Column> _columnsFMRequestServices = new HashMap<String, TableInfo.Column>(6);
                _columnsFMRequestServices.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestServices.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestServices.put("isLoading", new TableInfo.Column("isLoading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestServices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestServices.put("serviceContragent", new TableInfo.Column("serviceContragent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestServices.put("servicePrice", new TableInfo.Column("servicePrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestServices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestServices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestServices = new TableInfo("FMRequestServices", _columnsFMRequestServices, _foreignKeysFMRequestServices, _indicesFMRequestServices);
                final TableInfo _existingFMRequestServices = TableInfo.read(_db, "FMRequestServices");
                if (! _infoFMRequestServices.equals(_existingFMRequestServices)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestServices(com.wellator.transport.database.model.FMRequestServices).\n"
                            + " Expected:\n" + _infoFMRequestServices + "\n"
                            + " Found:\n" + _existingFMRequestServices);
                }
                // Ten columns. userId, accountId and contactId end in a lowercase d, while other
                // tables use ID, so the keys must follow this table's own CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsFMAuthorisation = new HashMap<String, TableInfo.Column>(10);
                _columnsFMAuthorisation.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("useFingerprintCode", new TableInfo.Column("useFingerprintCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("usePinCode", new TableInfo.Column("usePinCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("accountId", new TableInfo.Column("accountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMAuthorisation.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMAuthorisation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMAuthorisation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMAuthorisation = new TableInfo("FMAuthorisation", _columnsFMAuthorisation, _foreignKeysFMAuthorisation, _indicesFMAuthorisation);
                final TableInfo _existingFMAuthorisation = TableInfo.read(_db, "FMAuthorisation");
                if (! _infoFMAuthorisation.equals(_existingFMAuthorisation)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMAuthorisation(com.wellator.transport.database.model.FMAuthorisation).\n"
                            + " Expected:\n" + _infoFMAuthorisation + "\n"
                            + " Found:\n" + _existingFMAuthorisation);
                }
                // Four columns: an autoincrement guid, requestID, driverID, and readyToWork as
                // INTEGER.
                final HashMap<String, TableInfo.Column> _columnsFMInterestedDriver = new HashMap<String, TableInfo.Column>(4);
                _columnsFMInterestedDriver.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInterestedDriver.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInterestedDriver.put("driverID", new TableInfo.Column("driverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMInterestedDriver.put("readyToWork", new TableInfo.Column("readyToWork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMInterestedDriver = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMInterestedDriver = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMInterestedDriver = new TableInfo("FMInterestedDriver", _columnsFMInterestedDriver, _foreignKeysFMInterestedDriver, _indicesFMInterestedDriver);
                final TableInfo _existingFMInterestedDriver = TableInfo.read(_db, "FMInterestedDriver");
                if (! _infoFMInterestedDriver.equals(_existingFMInterestedDriver)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMInterestedDriver(com.wellator.transport.database.model.FMInterestedDriver).\n"
                            + " Expected:\n" + _infoFMInterestedDriver + "\n"
                            + " Found:\n" + _existingFMInterestedDriver);
                }
                // Nine columns. Latitude and Longitude start with capitals and are REAL, and the
                // expected entries must reproduce both.
                final HashMap<String, TableInfo.Column> _columnsFMDriverTiming = new HashMap<String, TableInfo.Column>(9);
                _columnsFMDriverTiming.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("requestID", new TableInfo.Column("requestID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("driverID", new TableInfo.Column("driverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("Latitude", new TableInfo.Column("Latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMDriverTiming.put("Longitude", new TableInfo.Column("Longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMDriverTiming = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMDriverTiming = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMDriverTiming = new TableInfo("FMDriverTiming", _columnsFMDriverTiming, _foreignKeysFMDriverTiming, _indicesFMDriverTiming);
                final TableInfo _existingFMDriverTiming = TableInfo.read(_db, "FMDriverTiming");
                if (! _infoFMDriverTiming.equals(_existingFMDriverTiming)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMDriverTiming(com.wellator.transport.database.model.FMDriverTiming).\n"
                            + " Expected:\n" + _infoFMDriverTiming + "\n"
                            + " Found:\n" + _existingFMDriverTiming);
                }
                // The same 60 columns, types and key as FMRequest, checked under this table's
                // name. A column added to FMRequest reaches this table only if it is added here
                // and in this table's CREATE statement as well.
                final HashMap<String, TableInfo.Column> _columnsFMRequestDriver = new HashMap<String, TableInfo.Column>(60);
                _columnsFMRequestDriver.put("loadingTime", new TableInfo.Column("loadingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("fromContact", new TableInfo.Column("fromContact", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("fromContactPhone", new TableInfo.Column("fromContactPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("orderTypeID", new TableInfo.Column("orderTypeID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("orderStatusID", new TableInfo.Column("orderStatusID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("cargoWeight", new TableInfo.Column("cargoWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("cargoValue", new TableInfo.Column("cargoValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("transportSumm", new TableInfo.Column("transportSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("servicesSumm", new TableInfo.Column("servicesSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("totalSumm", new TableInfo.Column("totalSumm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("carrierID", new TableInfo.Column("carrierID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("carrierContractID", new TableInfo.Column("carrierContractID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("carrierDriverID", new TableInfo.Column("carrierDriverID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("carrierTransportID", new TableInfo.Column("carrierTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockFreeTimeCount", new TableInfo.Column("stockFreeTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("deadlineTimeCount", new TableInfo.Column("deadlineTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeTransportArrival", new TableInfo.Column("timeTransportArrival", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeTransportDeparture", new TableInfo.Column("timeTransportDeparture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("queueID", new TableInfo.Column("queueID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timePassGiving", new TableInfo.Column("timePassGiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeDocsStart", new TableInfo.Column("timeDocsStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeDocsEnd", new TableInfo.Column("timeDocsEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("plomba", new TableInfo.Column("plomba", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeLoadingStartPlan", new TableInfo.Column("timeLoadingStartPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeLoadingStartFact", new TableInfo.Column("timeLoadingStartFact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeLoadingEndPlan", new TableInfo.Column("timeLoadingEndPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("timeLoadingEndFact", new TableInfo.Column("timeLoadingEndFact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("transportSummNoNDS", new TableInfo.Column("transportSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("servicesSummNoNDS", new TableInfo.Column("servicesSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("totalSummNoNDS", new TableInfo.Column("totalSummNoNDS", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("NDSFactor", new TableInfo.Column("NDSFactor", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("NDSString", new TableInfo.Column("NDSString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("loadingPlace", new TableInfo.Column("loadingPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("fromContragentID", new TableInfo.Column("fromContragentID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("typedTransportID", new TableInfo.Column("typedTransportID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isRearTent", new TableInfo.Column("isRearTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isSideTent", new TableInfo.Column("isSideTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isTopTent", new TableInfo.Column("isTopTent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockStartPrice", new TableInfo.Column("stockStartPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockStepPrice", new TableInfo.Column("stockStepPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockBuyNowPrice", new TableInfo.Column("stockBuyNowPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockStartTime", new TableInfo.Column("stockStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockLotTimeCount", new TableInfo.Column("stockLotTimeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("stockLotBetTimeIncrease", new TableInfo.Column("stockLotBetTimeIncrease", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("accountID", new TableInfo.Column("accountID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("currencyID", new TableInfo.Column("currencyID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isGlobal", new TableInfo.Column("isGlobal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("dangerClasses", new TableInfo.Column("dangerClasses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isAllPricesNoNDS", new TableInfo.Column("isAllPricesNoNDS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMRequestDriver.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMRequestDriver = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMRequestDriver = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMRequestDriver = new TableInfo("FMRequestDriver", _columnsFMRequestDriver, _foreignKeysFMRequestDriver, _indicesFMRequestDriver);
                final TableInfo _existingFMRequestDriver = TableInfo.read(_db, "FMRequestDriver");
                if (! _infoFMRequestDriver.equals(_existingFMRequestDriver)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMRequestDriver(com.wellator.transport.database.model.FMRequestDriver).\n"
                            + " Expected:\n" + _infoFMRequestDriver + "\n"
                            + " Found:\n" + _existingFMRequestDriver);
                }
                // Four columns: an autoincrement guid, lat and lng as REAL, and place as TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMGeocode = new HashMap<String, TableInfo.Column>(4);
                _columnsFMGeocode.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMGeocode.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMGeocode.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMGeocode.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMGeocode = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMGeocode = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMGeocode = new TableInfo("FMGeocode", _columnsFMGeocode, _foreignKeysFMGeocode, _indicesFMGeocode);
                final TableInfo _existingFMGeocode = TableInfo.read(_db, "FMGeocode");
                if (! _infoFMGeocode.equals(_existingFMGeocode)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMGeocode(com.wellator.transport.database.model.FMGeocode).\n"
                            + " Expected:\n" + _infoFMGeocode + "\n"
                            + " Found:\n" + _existingFMGeocode);
                }
                // Eight columns: phoneMask and phoneCode as TEXT, then the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMCountry = new HashMap<String, TableInfo.Column>(8);
                _columnsFMCountry.put("phoneMask", new TableInfo.Column("phoneMask", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMCountry.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMCountry = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMCountry = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMCountry = new TableInfo("FMCountry", _columnsFMCountry, _foreignKeysFMCountry, _indicesFMCountry);
                final TableInfo _existingFMCountry = TableInfo.read(_db, "FMCountry");
                if (! _infoFMCountry.equals(_existingFMCountry)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMCountry(com.wellator.transport.database.model.FMCountry).\n"
                            + " Expected:\n" + _infoFMCountry + "\n"
                            + " Found:\n" + _existingFMCountry);
                }
                // Nine columns: isAccessableFromMobile as INTEGER, factoryName and factoryID as
                // TEXT, plus the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMFactoryAccount = new HashMap<String, TableInfo.Column>(9);
                _columnsFMFactoryAccount.put("isAccessableFromMobile", new TableInfo.Column("isAccessableFromMobile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("factoryName", new TableInfo.Column("factoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryAccount.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMFactoryAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMFactoryAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMFactoryAccount = new TableInfo("FMFactoryAccount", _columnsFMFactoryAccount, _foreignKeysFMFactoryAccount, _indicesFMFactoryAccount);
                final TableInfo _existingFMFactoryAccount = TableInfo.read(_db, "FMFactoryAccount");
                if (! _infoFMFactoryAccount.equals(_existingFMFactoryAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMFactoryAccount(com.wellator.transport.database.model.FMFactoryAccount).\n"
                            + " Expected:\n" + _infoFMFactoryAccount + "\n"
                            + " Found:\n" + _existingFMFactoryAccount);
                }
                // Seven columns: the isOpen flag plus the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMBarrier = new HashMap<String, TableInfo.Column>(7);
                _columnsFMBarrier.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMBarrier.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMBarrier = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMBarrier = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMBarrier = new TableInfo("FMBarrier", _columnsFMBarrier, _foreignKeysFMBarrier, _indicesFMBarrier);
                final TableInfo _existingFMBarrier = TableInfo.read(_db, "FMBarrier");
                if (! _infoFMBarrier.equals(_existingFMBarrier)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMBarrier(com.wellator.transport.database.model.FMBarrier).\n"
                            + " Expected:\n" + _infoFMBarrier + "\n"
                            + " Found:\n" + _existingFMBarrier);
                }
                // Six columns with an autoincrement guid. time is INTEGER and the other four are
                // TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMFactoryTiming = new HashMap<String, TableInfo.Column>(6);
                _columnsFMFactoryTiming.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryTiming.put("presenceID", new TableInfo.Column("presenceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryTiming.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryTiming.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryTiming.put("step", new TableInfo.Column("step", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMFactoryTiming.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMFactoryTiming = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMFactoryTiming = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMFactoryTiming = new TableInfo("FMFactoryTiming", _columnsFMFactoryTiming, _foreignKeysFMFactoryTiming, _indicesFMFactoryTiming);
                final TableInfo _existingFMFactoryTiming = TableInfo.read(_db, "FMFactoryTiming");
                if (! _infoFMFactoryTiming.equals(_existingFMFactoryTiming)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMFactoryTiming(com.wellator.transport.database.model.FMFactoryTiming).\n"
                            + " Expected:\n" + _infoFMFactoryTiming + "\n"
                            + " Found:\n" + _existingFMFactoryTiming);
                }
                // 26 columns, the last table checked in this method. The _IC suffixes are
                // capitalised (transport_IC, driver_IC, carrier_IC) while name_ic is lowercase,
                // and both spellings must match the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsFMHaul = new HashMap<String, TableInfo.Column>(26);
                _columnsFMHaul.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("loadingTime", new TableInfo.Column("loadingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("transport", new TableInfo.Column("transport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("transport_IC", new TableInfo.Column("transport_IC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driver", new TableInfo.Column("driver", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driver_IC", new TableInfo.Column("driver_IC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("carrier", new TableInfo.Column("carrier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("carrier_IC", new TableInfo.Column("carrier_IC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("passNumber", new TableInfo.Column("passNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("timePassGiving", new TableInfo.Column("timePassGiving", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("dangerClasses", new TableInfo.Column("dangerClasses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("weightDoc", new TableInfo.Column("weightDoc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("weightFact", new TableInfo.Column("weightFact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driverPassport", new TableInfo.Column("driverPassport", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driverPassportDate", new TableInfo.Column("driverPassportDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driverPassportOrgan", new TableInfo.Column("driverPassportOrgan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("driverLicense", new TableInfo.Column("driverLicense", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("carNumberNormal", new TableInfo.Column("carNumberNormal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMHaul.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMHaul = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMHaul = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMHaul = new TableInfo("FMHaul", _columnsFMHaul, _foreignKeysFMHaul, _indicesFMHaul);
                final TableInfo _existingFMHaul = TableInfo.read(_db, "FMHaul");
                if (! _infoFMHaul.equals(_existingFMHaul)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMHaul(com.wellator.transport.database.model.FMHaul).\n"
                            + " Expected:\n" + _infoFMHaul + "\n"
                            + " Found:\n" + _existingFMHaul);
                }
                // Reached only when the first 49 tables all matched. An invalid result is returned
                // as is, so the caller sees that table's own message.
                final RoomOpenHelper.ValidationResult _remainingResult = validateTables(_db);
                if (!_remainingResult.isValid) {
                    return _remainingResult;
                }
                // Both halves passed; true with a null message marks the whole schema as valid.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Checks the tables that do not fit into onValidateSchema: FMPresence, FMPass, FMComment, FMNds, ShippingDetails.
            private RoomOpenHelper.ValidationResult validateTables(SupportSQLiteDatabase db) {
                // First of the five tables checked here, with 22 columns. It reads through the db
                // parameter, the same connection onValidateSchema was given.
                final HashMap<String, TableInfo.Column> _columnsFMPresence = new HashMap<String, TableInfo.Column>(22);
                _columnsFMPresence.put("isTest", new TableInfo.Column("isTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("passNumber", new TableInfo.Column("passNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("passNumber_IC", new TableInfo.Column("passNumber_IC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("employeeID", new TableInfo.Column("employeeID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("carNumber", new TableInfo.Column("carNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("carNumber_IC", new TableInfo.Column("carNumber_IC", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("mgrPhone", new TableInfo.Column("mgrPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("visitTarget", new TableInfo.Column("visitTarget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("haulID", new TableInfo.Column("haulID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("haulStatus", new TableInfo.Column("haulStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("carNumberNormal", new TableInfo.Column("carNumberNormal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPresence.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMPresence = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMPresence = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMPresence = new TableInfo("FMPresence", _columnsFMPresence, _foreignKeysFMPresence, _indicesFMPresence);
                final TableInfo _existingFMPresence = TableInfo.read(db, "FMPresence");
                if (! _infoFMPresence.equals(_existingFMPresence)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMPresence(com.wellator.transport.database.model.FMPresence).\n"
                            + " Expected:\n" + _infoFMPresence + "\n"
                            + " Found:\n" + _existingFMPresence);
                }
                // 16 columns. isBlocked and blockDate are INTEGER, and the other non-shared fields
                // are TEXT.
                final HashMap<String, TableInfo.Column> _columnsFMPass = new HashMap<String, TableInfo.Column>(16);
                _columnsFMPass.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("employee", new TableInfo.Column("employee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("blockDate", new TableInfo.Column("blockDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("passNumber", new TableInfo.Column("passNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("department", new TableInfo.Column("department", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("mgrPhone", new TableInfo.Column("mgrPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("carNumbers", new TableInfo.Column("carNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("factoryID", new TableInfo.Column("factoryID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMPass.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMPass = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMPass = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMPass = new TableInfo("FMPass", _columnsFMPass, _foreignKeysFMPass, _indicesFMPass);
                final TableInfo _existingFMPass = TableInfo.read(db, "FMPass");
                if (! _infoFMPass.equals(_existingFMPass)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMPass(com.wellator.transport.database.model.FMPass).\n"
                            + " Expected:\n" + _infoFMPass + "\n"
                            + " Found:\n" + _existingFMPass);
                }
                // Six columns with an autoincrement guid, expected with not-null false because its
                // CREATE statement omits NOT NULL on the key.
                final HashMap<String, TableInfo.Column> _columnsFMComment = new HashMap<String, TableInfo.Column>(6);
                _columnsFMComment.put("guid", new TableInfo.Column("guid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMComment.put("objectID", new TableInfo.Column("objectID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMComment.put("authorID", new TableInfo.Column("authorID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMComment.put("authorName", new TableInfo.Column("authorName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMComment.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMComment.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMComment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMComment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMComment = new TableInfo("FMComment", _columnsFMComment, _foreignKeysFMComment, _indicesFMComment);
                final TableInfo _existingFMComment = TableInfo.read(db, "FMComment");
                if (! _infoFMComment.equals(_existingFMComment)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMComment(com.wellator.transport.database.model.FMComment).\n"
                            + " Expected:\n" + _infoFMComment + "\n"
                            + " Found:\n" + _existingFMComment);
                }
                // Eight columns: ndsCode and ndsName plus the shared six.
                final HashMap<String, TableInfo.Column> _columnsFMNds = new HashMap<String, TableInfo.Column>(8);
                _columnsFMNds.put("ndsCode", new TableInfo.Column("ndsCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("ndsName", new TableInfo.Column("ndsName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFMNds.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFMNds = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFMNds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFMNds = new TableInfo("FMNds", _columnsFMNds, _foreignKeysFMNds, _indicesFMNds);
                final TableInfo _existingFMNds = TableInfo.read(db, "FMNds");
                if (! _infoFMNds.equals(_existingFMNds)) {
                    return new RoomOpenHelper.ValidationResult(false, "FMNds(com.wellator.transport.database.model.FMNds).\n"
                            + " Expected:\n" + _infoFMNds + "\n"
                            + " Found:\n" + _existingFMNds);
                }
                // Ten columns; cost is REAL and date is INTEGER. This is the one table without the
                // FM prefix, and it is named ShippingDetails in creation, dropping, clearing,
                // tracking and here.
                final HashMap<String, TableInfo.Column> _columnsShippingDetails = new HashMap<String, TableInfo.Column>(10);
                _columnsShippingDetails.put("bidName", new TableInfo.Column("bidName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("nds", new TableInfo.Column("nds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("cost", new TableInfo.Column("cost", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("replicator", new TableInfo.Column("replicator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShippingDetails.put("name_ic", new TableInfo.Column("name_ic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShippingDetails = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShippingDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShippingDetails = new TableInfo("ShippingDetails", _columnsShippingDetails, _foreignKeysShippingDetails, _indicesShippingDetails);
                final TableInfo _existingShippingDetails = TableInfo.read(db, "ShippingDetails");
                if (! _infoShippingDetails.equals(_existingShippingDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "ShippingDetails(com.wellator.transport.database.model.ShippingDetails).\n"
                            + " Expected:\n" + _infoShippingDetails + "\n"
                            + " Found:\n" + _existingShippingDetails);
                }
                // Reached only when all five tables matched, letting onValidateSchema report
                // success.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "69c53daf9e14f5fd193c15d57d5b57b2", "127da694f8f941e0159a311670499389");
        // The file name comes from config.name, and under SupportSQLite a null name gives an
        // in-memory database. Registering _openCallback is what routes create, upgrade and open
        // events into the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder, so the SQLite implementation is chosen outside this
        // class. Room keeps the returned helper and opens a connection only when one is first
        // needed.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Named autoHaulDao but returning FMRequestServicesDao from the requestServicesDao field,
     * filled with an FMRequestServicesDaoImpl. The explicit else branch changes nothing: the fast
     * path returns, and otherwise the locked path runs as in the accessors above.
     */
    @Override
    public FMRequestServicesDao autoHaulDao() {
        if (requestServicesDao != null) {
            return requestServicesDao;
        } else {
            // Locks the same monitor as every other accessor, so accessors written in this style
            // and in the earlier style are serialized together.
            synchronized (this) {
                if (requestServicesDao == null) {
                    // AppDatabase_Impl.this and plain this name the same object here, since the
                    // method is not inside an inner class. The DAO is bound to this database like
                    // all the others.
                    requestServicesDao = new FMRequestServicesDaoImpl(AppDatabase_Impl.this);
                }
                return requestServicesDao;
            }
        }
    }

    /**
     * Returns a RequestStatusDaoImpl, created at most once and shared. It behaves exactly like the
     * earlier accessors despite the else-style layout.
     */
    @Override
    public RequestStatusDao requestStatusDao() {
        if (requestStatusDao != null) {
            return requestStatusDao;
        } else {
            synchronized (this) {
                if(requestStatusDao == null) {
                    requestStatusDao = new RequestStatusDaoImpl(AppDatabase_Impl.this);
                }
                return requestStatusDao;
            }
        }
    }

    /**
     * Builds a RequestTypeDaoImpl on demand, with the usual re-check under the lock so concurrent
     * first calls still produce one instance.
     */
    @Override
    public RequestTypeDao requestTypeDao() {
        if (requestTypeDao != null) {
            return requestTypeDao;
        } else {
            synchronized (this) {
                if(requestTypeDao == null) {
                    requestTypeDao = new RequestTypeDaoImpl(AppDatabase_Impl.this);
                }
                return requestTypeDao;
            }
        }
    }

    /**
     * Returns the SettingsDao type but constructs an FMSettingsDao, which must therefore be a
     * SettingsDao subtype with a constructor accepting this database.
     */
    @Override
    public SettingsDao settingsDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized (this) {
                if(settingsDao == null) {
                    settingsDao = new FMSettingsDao(AppDatabase_Impl.this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * The ShippingDetailsDao type is backed by a ShippingDetailsDao2 instance, created once per
     * database object.
     */
    @Override
    public ShippingDetailsDao shippingDetailsDao() {
        if (shippingDetailsDao != null) {
            return shippingDetailsDao;
        } else {
            synchronized (this) {
                if(shippingDetailsDao == null) {
                    shippingDetailsDao = new ShippingDetailsDao2(AppDatabase_Impl.this);
                }
                return shippingDetailsDao;
            }
        }
    }

    /**
     * SoapDaoImpl is created lazily. The returned reference stays valid for the lifetime of this
     * database object, because nothing in this class replaces it.
     */
    @Override
    public SoapDao soapDao() {
        if (soapDao != null) {
            return soapDao;
        } else {
            synchronized (this) {
                if(soapDao == null) {
                    soapDao = new SoapDaoImpl(AppDatabase_Impl.this);
                }
                return soapDao;
            }
        }
    }

    /**
     * tenderDao returns the TenderDao type but builds a ReceiptDao, so ReceiptDao must be
     * assignable to TenderDao.
     */
    @Override
    public TenderDao tenderDao() {
        if (tenderDao != null) {
            return tenderDao;
        } else {
            synchronized (this) {
                if(tenderDao == null) {
                    tenderDao = new ReceiptDao(AppDatabase_Impl.this);
                }
                return tenderDao;
            }
        }
    }

    /**
     * TenderBetDaoImpl is created on the first call. A call that races with that creation waits on
     * the monitor and then returns the same object.
     */
    @Override
    public TenderBetDao tenderBetDao() {
        if (tenderBetDao != null) {
            return tenderBetDao;
        } else {
            synchronized (this) {
                if(tenderBetDao == null) {
                    tenderBetDao = new TenderBetDaoImpl(AppDatabase_Impl.this);
                }
                return tenderBetDao;
            }
        }
    }

    /**
     * Builds the TenderStatusDaoImpl once; no path in this class ever sets the field back to null.
     */
    @Override
    public TenderStatusDao tenderStatusDao() {
        if (tenderStatusDao != null) {
            return tenderStatusDao;
        } else {
            synchronized (this) {
                if(tenderStatusDao == null) {
                    tenderStatusDao = new TenderStatusDaoImpl(AppDatabase_Impl.this);
                }
                return tenderStatusDao;
            }
        }
    }

    /**
     * The TransportDao type is served by an FMTransportDao instance constructed directly with this
     * database.
     */
    @Override
    public TransportDao transportDao() {
        if (transportDao != null) {
            return transportDao;
        } else {
            synchronized (this) {
                if(transportDao == null) {
                    transportDao = new FMTransportDao(AppDatabase_Impl.this);
                }
                return transportDao;
            }
        }
    }

    /**
     * transportCategoryCatDao stores a TransportCategoryDaoImpl in a field typed
     * FMTransportCategoryDao.
     */
    @Override
    public FMTransportCategoryDao transportCategoryCatDao() {
        if (transportCategoryCatDao != null) {
            return transportCategoryCatDao;
        } else {
            synchronized (this) {
                if(transportCategoryCatDao == null) {
                    transportCategoryCatDao = new TransportCategoryDaoImpl(AppDatabase_Impl.this);
                }
                return transportCategoryCatDao;
            }
        }
    }

    /**
     * FMTransportModelCatDaoImpl is created lazily, and later calls return it with one volatile
     * read.
     */
    @Override
    public FMTransportModelCatDao transportModelCatDao() {
        if (transportModelCatDao != null) {
            return transportModelCatDao;
        } else {
            synchronized (this) {
                if(transportModelCatDao == null) {
                    transportModelCatDao = new FMTransportModelCatDaoImpl(AppDatabase_Impl.this);
                }
                return transportModelCatDao;
            }
        }
    }

    /**
     * Returns FMTransportTypeDao backed by a TransportTypeDaoImpl, made once per database.
     */
    @Override
    public FMTransportTypeDao transportTypeDao() {
        if (transportTypeDao != null) {
            return transportTypeDao;
        } else {
            synchronized (this) {
                if(transportTypeDao == null) {
                    transportTypeDao = new TransportTypeDaoImpl(AppDatabase_Impl.this);
                }
                return transportTypeDao;
            }
        }
    }

    /**
     * The field is typed VendorCatDao and holds a TransportVendorCatDaoImpl, created under the
     * shared lock on the first call.
     */
    @Override
    public VendorCatDao transportVendorCatDao() {
        if (transportVendorCatDao != null) {
            return transportVendorCatDao;
        } else {
            synchronized (this) {
                if(transportVendorCatDao == null) {
                    transportVendorCatDao = new TransportVendorCatDaoImpl(AppDatabase_Impl.this);
                }
                return transportVendorCatDao;
            }
        }
    }

    /**
     * AppealDaoImpl is built on demand. An exception from its constructor reaches the caller and
     * leaves the field unset, so a later call retries.
     */
    @Override
    public AppealDao appealDao() {
        if (appealDao != null) {
            return appealDao;
        } else {
            synchronized (this) {
                if(appealDao == null) {
                    appealDao = new AppealDaoImpl(AppDatabase_Impl.this);
                }
                return appealDao;
            }
        }
    }

    /**
     * TypicalTransportDaoImpl is created once and then reused by every caller on any thread.
     */
    @Override
    public TypicalTransportDao typicalTransportDao() {
        if (typicalTransportDao != null) {
            return typicalTransportDao;
        } else {
            synchronized (this) {
                if(typicalTransportDao == null) {
                    typicalTransportDao = new TypicalTransportDaoImpl(AppDatabase_Impl.this);
                }
                return typicalTransportDao;
            }
        }
    }

    /**
     * Builds an AppealClassDaoImpl lazily, with the same unlocked check followed by a locked
     * re-check.
     */
    @Override
    public AppealClassDao appealClassDao() {
        if (appealClassDao != null) {
            return appealClassDao;
        } else {
            synchronized (this) {
                if(appealClassDao == null) {
                    appealClassDao = new AppealClassDaoImpl(AppDatabase_Impl.this);
                }
                return appealClassDao;
            }
        }
    }

    /**
     * cargoDao returns the unloadingPointDao field, filled with an FMUnloadingPointDao. It is
     * separate from requestCargoDao, which has its own field and a CargoDaoImpl.
     */
    @Override
    public UnloadingPointDao cargoDao() {
        if (unloadingPointDao != null) {
            return unloadingPointDao;
        } else {
            synchronized (this) {
                if(unloadingPointDao == null) {
                    unloadingPointDao = new FMUnloadingPointDao(AppDatabase_Impl.this);
                }
                return unloadingPointDao;
            }
        }
    }

    /**
     * Returns FMAppealMessageDao backed by an AppealMessageDaoImpl, created once per database.
     */
    @Override
    public FMAppealMessageDao appealMessageDao() {
        if (appealMessageDao != null) {
            return appealMessageDao;
        } else {
            synchronized (this) {
                if(appealMessageDao == null) {
                    appealMessageDao = new AppealMessageDaoImpl(AppDatabase_Impl.this);
                }
                return appealMessageDao;
            }
        }
    }

    /**
     * AppealStatusDaoImpl is created on the first request and reused afterwards.
     */
    @Override
    public AppealStatusDao appealStatusDao() {
        if (appealStatusDao != null) {
            return appealStatusDao;
        } else {
            synchronized (this) {
                if(appealStatusDao == null) {
                    appealStatusDao = new AppealStatusDaoImpl(AppDatabase_Impl.this);
                }
                return appealStatusDao;
            }
        }
    }

    /**
     * AppealUrgencyDaoImpl, with the same once-only creation guarded by the shared monitor.
     */
    @Override
    public AppealUrgencyDao appealUrgencyDao() {
        if (appealUrgencyDao != null) {
            return appealUrgencyDao;
        } else {
            synchronized (this) {
                if(appealUrgencyDao == null) {
                    appealUrgencyDao = new AppealUrgencyDaoImpl(AppDatabase_Impl.this);
                }
                return appealUrgencyDao;
            }
        }
    }

    /**
     * AuthorisationDaoImpl is built once per database. Like every accessor here, this method does
     * no database I/O itself; it only constructs and stores the DAO.
     */
    @Override
    public AuthorisationDao authorisationDao() {
        if (authorisationDao != null) {
            return authorisationDao;
        } else {
            synchronized (this) {
                if (authorisationDao == null) {
                    authorisationDao = new AuthorisationDaoImpl(AppDatabase_Impl.this);
                }
                return authorisationDao;
            }
        }
    }
}
