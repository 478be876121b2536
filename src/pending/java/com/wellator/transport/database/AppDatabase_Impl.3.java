package com.wellator.transport.database;

import com.wellator.transport.database.dao.AppealClassDao;
import com.wellator.transport.database.dao.AppealClassDaoImpl;
import com.wellator.transport.database.dao.AppealDao;
import com.wellator.transport.database.dao.AppealDaoImpl;
import com.wellator.transport.database.dao.AppealMessageDaoImpl;
import com.wellator.transport.database.dao.AppealStatusDao;
import com.wellator.transport.database.dao.AppealStatusDaoImpl;
import com.wellator.transport.database.dao.AppealUrgencyDao;
import com.wellator.transport.database.dao.AppealUrgencyDaoImpl;
import com.wellator.transport.database.dao.AuthorisationDao;
import com.wellator.transport.database.dao.AuthorisationDaoImpl;
import com.wellator.transport.database.dao.BarrierDao;
import com.wellator.transport.database.dao.FMAppealMessageDao;
import com.wellator.transport.database.dao.FMHaulDao;
import com.wellator.transport.database.dao.FMRequestDao;
import com.wellator.transport.database.dao.FMRequestServicesDao;
import com.wellator.transport.database.dao.FMRequestServicesDaoImpl;
import com.wellator.transport.database.dao.FMSettingsDao;
import com.wellator.transport.database.dao.FMTransportCategoryDao;
import com.wellator.transport.database.dao.FMTransportDao;
import com.wellator.transport.database.dao.FMTransportModelCatDao;
import com.wellator.transport.database.dao.FMTransportModelCatDaoImpl;
import com.wellator.transport.database.dao.FMTransportTypeDao;
import com.wellator.transport.database.dao.FMUnloadingPointDao;
import com.wellator.transport.database.dao.FactoryAccountDao;
import com.wellator.transport.database.dao.NdsDao;
import com.wellator.transport.database.dao.PassDao;
import com.wellator.transport.database.dao.PhraseDao;
import com.wellator.transport.database.dao.PhraseDaoImpl;
import com.wellator.transport.database.dao.PresenceDao;
import com.wellator.transport.database.dao.ReceiptDao;
import com.wellator.transport.database.dao.RequestCargoDao;
import com.wellator.transport.database.dao.RequestStatusDao;
import com.wellator.transport.database.dao.RequestStatusDaoImpl;
import com.wellator.transport.database.dao.RequestTypeDao;
import com.wellator.transport.database.dao.RequestTypeDaoImpl;
import com.wellator.transport.database.dao.SettingsDao;
import com.wellator.transport.database.dao.ShippingDetailsDao;
import com.wellator.transport.database.dao.ShippingDetailsDao2;
import com.wellator.transport.database.dao.SoapDao;
import com.wellator.transport.database.dao.SoapDaoImpl;
import com.wellator.transport.database.dao.TenderBetDao;
import com.wellator.transport.database.dao.TenderBetDaoImpl;
import com.wellator.transport.database.dao.TenderDao;
import com.wellator.transport.database.dao.TenderStatusDao;
import com.wellator.transport.database.dao.TenderStatusDaoImpl;
import com.wellator.transport.database.dao.TransportCategoryDaoImpl;
import com.wellator.transport.database.dao.TransportDao;
import com.wellator.transport.database.dao.TransportTypeDaoImpl;
import com.wellator.transport.database.dao.TransportVendorCatDaoImpl;
import com.wellator.transport.database.dao.TypicalTransportDao;
import com.wellator.transport.database.dao.TypicalTransportDaoImpl;
import com.wellator.transport.database.dao.UnloadingPointDao;
import com.wellator.transport.database.dao.VendorCatDao;

public final class AppDatabase_Impl extends AppDatabase {

    private volatile UnloadingPointDao zoneDao;

    private volatile TenderStatusDao loadDao;

    private volatile FMTransportTypeDao logDao;

    private volatile TransportDao dispatchDao;

    private volatile AppealDao appealDao;

    private volatile AppealUrgencyDao appealUrgencyDao;

    private volatile FMAppealMessageDao appealMessageDao;

    private volatile AppealStatusDao appealStatusDao;

    private volatile AppealClassDao appealClassDao;

    private volatile TenderBetDao tenderBetDao;

    private volatile TenderDao tenderDao;

    private volatile SoapDao soapDao;

    private volatile FMRequestServicesDao requestServicesDao;

    private volatile AuthorisationDao authorisationDao;

    private volatile FactoryAccountDao factoryAccountDao;

    private volatile BarrierDao barrierDao;

    private volatile PresenceDao presenceDao;

    private volatile FMHaulDao haulDao;

    private volatile PassDao passDao;

    private volatile NdsDao ndsDao;

    private volatile ShippingDetailsDao shippingDetailsDao;

    private volatile RequestTypeDao requestTypeDao;

    private volatile PhraseDao phraseDao;

    private volatile RequestStatusDao requestStatusDao;

    private volatile SettingsDao settingsDao;

    private volatile FMTransportModelCatDao transportModelCatDao;

    private volatile FMTransportCategoryDao transportCategoryDao;

    private volatile VendorCatDao vendorCatDao;

    private volatile TypicalTransportDao typicalTransportDao;

    private volatile FMRequestDao requestDao;

    private volatile RequestCargoDao requestCargoDao;





    @Override
    public FMRequestServicesDao getTrailerDao() {
        if (requestServicesDao != null) {
            return requestServicesDao;
        } else {
            synchronized (this) {
                if (requestServicesDao == null) {
                    requestServicesDao = new FMRequestServicesDaoImpl(AppDatabase_Impl.this);
                }
                return requestServicesDao;
            }
        }
    }

    @Override
    public RequestStatusDao getRequestStatusDao() {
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

    @Override
    public RequestTypeDao getRequestTypeDao() {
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

    @Override
    public SettingsDao getSettingsDao() {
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

    @Override
    public ShippingDetailsDao getArchiveDao() {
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

    @Override
    public SoapDao getServiceDao() {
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

    @Override
    public TenderDao getTenderDao() {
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

    @Override
    public TenderBetDao getInvoiceDao() {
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

    @Override
    public TenderStatusDao getTenderStatusDao() {
        if (loadDao != null) {
            return loadDao;
        } else {
            synchronized (this) {
                if(loadDao == null) {
                    loadDao = new TenderStatusDaoImpl(AppDatabase_Impl.this);
                }
                return loadDao;
            }
        }
    }

    @Override
    public PhraseDao getPhraseDao() {
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized (this) {
                if(phraseDao == null) {
                    phraseDao = new PhraseDaoImpl(AppDatabase_Impl.this);
                }
                return phraseDao;
            }
        }
    }

    @Override
    public TransportDao getTransportDao() {
        if (dispatchDao != null) {
            return dispatchDao;
        } else {
            synchronized (this) {
                if(dispatchDao == null) {
                    dispatchDao = new FMTransportDao(AppDatabase_Impl.this);
                }
                return dispatchDao;
            }
        }
    }

    @Override
    public FMTransportCategoryDao getTransportCategoryCatDao() {
        if (transportCategoryDao != null) {
            return transportCategoryDao;
        } else {
            synchronized (this) {
                if(transportCategoryDao == null) {
                    transportCategoryDao = new TransportCategoryDaoImpl(AppDatabase_Impl.this);
                }
                return transportCategoryDao;
            }
        }
    }

    @Override
    public FMTransportModelCatDao getTransportModelCatDao() {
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

    @Override
    public FMTransportTypeDao getTransportTypeDao() {
        if (logDao != null) {
            return logDao;
        } else {
            synchronized (this) {
                if(logDao == null) {
                    logDao = new TransportTypeDaoImpl(AppDatabase_Impl.this);
                }
                return logDao;
            }
        }
    }

    @Override
    public VendorCatDao getTransportVendorCatDao() {
        if (vendorCatDao != null) {
            return vendorCatDao;
        } else {
            synchronized (this) {
                if(vendorCatDao == null) {
                    vendorCatDao = new TransportVendorCatDaoImpl(AppDatabase_Impl.this);
                }
                return vendorCatDao;
            }
        }
    }

    @Override
    public AppealDao getAppealDao() {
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

    @Override
    public TypicalTransportDao getTypicalTransportDao() {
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

    @Override
    public AppealClassDao getAppealClassDao() {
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

    @Override
    public UnloadingPointDao getCargoDao() {
        if (zoneDao != null) {
            return zoneDao;
        } else {
            synchronized (this) {
                if(zoneDao == null) {
                    zoneDao = new FMUnloadingPointDao(AppDatabase_Impl.this);
                }
                return zoneDao;
            }
        }
    }

    @Override
    public FMAppealMessageDao getAppealMessageDao() {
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

    @Override
    public AppealStatusDao getAppealStatusDao() {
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

    @Override
    public AppealUrgencyDao getAppealUrgencyDao() {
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

    @Override
    public AuthorisationDao getReceiptDao() {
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
