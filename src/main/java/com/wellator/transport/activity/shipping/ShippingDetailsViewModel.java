/*
 * Holds the values of one shipping details record, keyed by guid, and moves them between these
 * fields and the database returned by App.Companion.getDatabase() on a background thread.
 * loadDetails reads the record for the current guid, merges it with values set beforehand (bid
 * name, default cost, NDS code, NDS list), writes the result back into the fields and reports it
 * on the main thread. saveDetails stores the transport, driver and a record built from the fields,
 * then calls back on the main thread. The NDS list maps between the name held in ndsName and the
 * code stored in the record, so it must be set before loading or saving for that lookup to match
 * anything.
 */
package com.wellator.transport.activity.shipping;

import androidx.lifecycle.ViewModel;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.FMNds;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.ShippingDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ShippingDetailsViewModel extends ViewModel {

    private FMDriver driver;
    private List<FMNds> ndsList;
    /**
     * With an empty guid, loadDetails reads nothing and saveDetails skips the record, so the guid
     * has to be set before either call.
     */
    private String guid = "";
    private String ndsCode = "";
    /**
     * -1.0 marks a missing cost: loadDetails falls back to defaultCost when the stored cost is
     * -1.0 or no record exists, so the cost ends up as -1.0 when both are unset.
     */
    private double defaultCost = -1.0;
    private String ndsName = "";
    private String bidName = "";
    private double cost = -1.0;
    /**
     * saveDetails stores this value as is, so it stays 0 unless loadDetails or setDate ran first.
     * When loadDetails picks the current time, it uses the millisecond value from Date.getTime.
     */
    private long date;
    private FMTransport transport;

    // Static access to isTrue for the background and UI callbacks
    public static final boolean checkTrue(ShippingDetailsViewModel viewModel, Boolean value) {
        return viewModel.isTrue(value);
    }

    private final boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Only Boolean.TRUE gives true; null and FALSE give false. This lets the nullable presence
     * flags in loadDetails count as absent when the record or the value is missing.
     */
    private final boolean isTrue(Boolean value) {
        return Intrinsics.areEqual(value, Boolean.TRUE);
    }

    public final void setNdsList(List<FMNds> ndsList) {
        this.ndsList = ndsList;
    }

    public final void setNdsCode(String ndsCode) {
        Intrinsics.checkNotNullParameter(ndsCode, "<set-?>");
        this.ndsCode = ndsCode;
    }

    public final void setNdsName(String ndsName) {
        Intrinsics.checkNotNullParameter(ndsName, "<set-?>");
        this.ndsName = ndsName;
    }

    public final void setTransport(FMTransport transport) {
        this.transport = transport;
    }

    /**
     * Returns true only when all seven owner fields of the transport are null or empty, which
     * includes the case where no transport is set and every entry is null. A single non-empty
     * field, such as the owner phone, makes it return false.
     */
    public final boolean isOwnerInfoComplete() {

        String[] fields = new String[7];
        FMTransport transportValue = transport;
        String none = null;
        String ownerAddress = transportValue != null ? transportValue.getOwnerAddress() : null;
        boolean foundValue = false;
        fields[0] = ownerAddress;
        FMTransport transportValue2 = transport;
        fields[1] = transportValue2 != null ? transportValue2.getOwnerName() : null;
        FMTransport transportValue3 = transport;
        fields[2] = transportValue3 != null ? transportValue3.getManagerPosition() : null;
        FMTransport transportValue4 = transport;
        fields[3] = transportValue4 != null ? transportValue4.getManagerName() : null;
        FMTransport transportValue5 = transport;
        fields[4] = transportValue5 != null ? transportValue5.getOwnerPhone() : null;
        FMTransport transportValue6 = transport;
        fields[5] = transportValue6 != null ? transportValue6.getOwnerIndividual() : null;
        FMTransport transportValue7 = transport;
        fields[6] = transportValue7 != null ? transportValue7.getOwnerInn() : none;

        ArrayList list = CollectionsKt.arrayListOf(fields);

        // Stops at the first owner field that holds a value
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    return !foundValue;
                }
            } while (!!isNullOrEmpty((String) iterator.next()));
            foundValue = true;
        }
        return !foundValue;
    }

    /**
     * The transport and driver are saved whenever they are set, even with an empty guid, but the
     * record is written only for a non-empty guid. onSuccess is posted only after every DAO call
     * has returned, so it is not reached if one of them throws.
     */
    public final void saveDetails(Function0<Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        final class SaveShippingDetails extends Lambda implements Function1 {

            SaveShippingDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((AnkoAsyncContext) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(AnkoAsyncContext<ShippingDetailsViewModel> context) {
                String ndsCodeValue;
                Intrinsics.checkNotNullParameter(context, "$receiver");
                FMTransport transportToSave = ShippingDetailsViewModel.this.getTransport();
                if (transportToSave != null) {
                    App.Companion.getDatabase().transportDao().save(transportToSave);
                }
                FMDriver driverToSave = ShippingDetailsViewModel.this.getDriver();
                if (driverToSave != null) {
                    App.Companion.getDatabase().driverDao().save(driverToSave);
                }
                // An existing record for the guid is reused and each of its fields is overwritten.
                // Otherwise a new record is created that carries the guid.
                if ((ShippingDetailsViewModel.this.getGuid().length() > 0 ? 1 : 0) != 0) {
                    ShippingDetails details = App.Companion.getDatabase().shippingDetailsDao().findByGuid(ShippingDetailsViewModel.this.getGuid());
                    if (details == null) {
                        details = new ShippingDetails();
                        details.setGuid(ShippingDetailsViewModel.this.getGuid());
                    }
                    details.setCost(ShippingDetailsViewModel.this.getCost());
                    // Turns the NDS name back into its code using the first list entry whose name
                    // equals ndsName. For example, with ndsName "X" and an entry named "X" whose
                    // code is "c1", the record gets "c1". A null list, no match or a null code all
                    // store an empty string.
                    Iterable iterable = ShippingDetailsViewModel.this.getNdsList();
                    if (iterable != null) {
                        Iterator iterator = iterable.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((FMNds) candidate).getNdsName(),
                            ShippingDetailsViewModel.this.getNdsName2()));
                        FMNds nds = (FMNds) candidate;
                        if (nds != null) {
                            ndsCodeValue = nds.getNdsCode();
                            if (ndsCodeValue == null) {
                                ndsCodeValue = "";
                            }
                        } else {
                            ndsCodeValue = "";
                        }
                    } else {
                        ndsCodeValue = "";
                    }
                    details.setNds(ndsCodeValue);
                    details.setBidName(ShippingDetailsViewModel.this.getBidName());
                    details.setDate(ShippingDetailsViewModel.this.getDate());
                    App.Companion.getDatabase().shippingDetailsDao().insert(details);
                }
                final class NotifySaveSuccess extends Lambda implements Function1 {

                    NotifySaveSuccess() {
                        super(1);
                    }

                    public final void invokeSuccess(ShippingDetailsViewModel it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        onSuccess.invoke();
                    }

                    @Override
                    public Object invoke(Object arg) {
                        invokeSuccess((ShippingDetailsViewModel) arg);
                        return Unit.INSTANCE;
                    }
                }

                // Anko posts this block to the main thread and passes it the view model, and it
                // skips the block if the view model has already been garbage collected.
                AsyncKt.uiThread(context, new NotifySaveSuccess());
            }
        }
        // saveDetails returns before any saving happens, so callers learn of completion only
        // through onSuccess.
        AsyncKt.doAsync(this, null, new SaveShippingDetails());
    }

    public final String getGuid() {
        return this.guid;
    }

    public final String getBidName() {
        return this.bidName;
    }

    public final double getCost() {
        return this.cost;
    }

    public final double getDefaultCost() {
        return this.defaultCost;
    }

    public final long getDate() {
        return this.date;
    }

    public final FMDriver getDriver() {
        return this.driver;
    }

    public final List<FMNds> getNdsList() {
        return this.ndsList;
    }

    /**
     * Reads the same ndsCode field as getNdsCode; loadDetails uses it as the fallback NDS name.
     */
    public final String getNdsCode2() {
        return this.ndsCode;
    }

    /**
     * Reads the same ndsName field as getNdsName; saveDetails matches list entries against it.
     */
    public final String getNdsName2() {
        return this.ndsName;
    }

    public final String getNdsCode() {
        return this.ndsCode;
    }

    public final String getNdsName() {
        return this.ndsName;
    }

    public final FMTransport getTransport() {
        return this.transport;
    }

    /**
     * With an empty guid nothing is read and the callback is never invoked. Otherwise the record
     * is looked up in the background and merged with the current fields on the main thread. The
     * merged values are written into bidName, cost, ndsName and date, then passed to the callback
     * in the order name, bid name, cost, date.
     */
    public final void loadDetails(Function4<? super String, ? super String, ? super Double,
        ? super Long, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final class LoadShippingDetails extends Lambda implements Function1 {

            LoadShippingDetails() {
                super(1);
            }

            @Override
            public Object invoke(Object arg) {
                invoke((AnkoAsyncContext) arg);
                return Unit.INSTANCE;
            }

            public final void invoke(AnkoAsyncContext<ShippingDetailsViewModel> context) {
                Intrinsics.checkNotNullParameter(context, "$receiver");
                if ((ShippingDetailsViewModel.this.getGuid().length() > 0 ? 1 : 0) != 0) {
                    // When no record exists, details stays null, and every branch below then falls
                    // back to the view model's own values or to the current time.
                    ShippingDetails details = App.Companion.getDatabase().shippingDetailsDao().findByGuid(ShippingDetailsViewModel.this.getGuid());
                    final class ApplyLoadedDetails extends Lambda implements Function1 {

                        ApplyLoadedDetails() {
                            super(1);
                        }

                        // Stored values win; the view model's defaults fill in what is missing
                        public final void applyTo(ShippingDetailsViewModel it) {
                            Intrinsics.checkNotNullParameter(it, "it");
                            ShippingDetailsViewModel viewModel = ShippingDetailsViewModel.this;
                            ShippingDetails details1 = details;
                            boolean notEmpty = true;
                            Boolean bidNamePresent = null;
                            CharSequence nds;
                            Boolean ndsPresent;
                            // ndsPresent stays null when there is no record or no stored code, and
                            // checkTrue treats that as false.
                            if (details1 != null && (nds = details1.getNds()) != null) {
                                ndsPresent = nds.length() > 0;
                            } else {
                                ndsPresent = null;
                            }
                            boolean hasNds = checkTrue(viewModel, ndsPresent);
                            String resolvedBidName = "";
                            String ndsName;
                            // A non-empty stored code becomes its display name through the first
                            // list entry with that code; no list, no match or a null name gives an
                            // empty name. Without a stored code, the view model's ndsCode is used
                            // as the name exactly as it stands.
                            if (hasNds) {
                                Iterable iterable = ShippingDetailsViewModel.this.getNdsList();
                                if (iterable != null) {
                                    Iterator iterator = iterable.iterator();
                                    Object candidate;
                                    String ndsCodeValue;
                                    ShippingDetails details2;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        ndsCodeValue = ((FMNds) candidate).getNdsCode();
                                        details2 = details;
                                    } while (!Intrinsics.areEqual(ndsCodeValue, details2 != null ? details2.getNds() : null));
                                    FMNds matchedNds = (FMNds) candidate;
                                    if (matchedNds != null) {
                                        ndsName = matchedNds.getNdsName();
                                        if (ndsName == null) {
                                            ndsName = "";
                                        }
                                    } else {
                                        ndsName = "";
                                    }
                                } else {
                                    ndsName = "";
                                }
                            } else {
                                ndsName = ShippingDetailsViewModel.this.getNdsCode2();
                            }
                            ShippingDetailsViewModel viewModel1 = ShippingDetailsViewModel.this;
                            ShippingDetails details2 = details;
                            if (details2 != null) {
                                CharSequence bidNameValue = details2.getBidName();
                                if (bidNameValue != null) {
                                    bidNamePresent = bidNameValue.length() <= 0 ? false : notEmpty;
                                }
                            }
                            // A non-empty stored bid name wins; otherwise the bidName already set
                            // on the view model is kept.
                            if (checkTrue(viewModel1, bidNamePresent)) {
                                ShippingDetails details3 = details;
                                if (details3 != null) {
                                    String bidNameValue = details3.getBidName();
                                    if (bidNameValue != null) {
                                        resolvedBidName = bidNameValue;
                                    }
                                }
                            } else {
                                resolvedBidName = ShippingDetailsViewModel.this.getBidName();
                            }
                            ShippingDetails details3 = details;
                            double cost;
                            ShippingDetails details4;
                            // No record gives defaultCost, and a stored cost of -1.0 also gives
                            // defaultCost. Any other stored cost, such as 1500.0, is kept.
                            if ((details3 == null || details3.getCost() != -1.0) && (details4 = details) != null) {
                                cost = details4.getCost();
                            } else {
                                cost = ShippingDetailsViewModel.this.getDefaultCost();
                            }
                            ShippingDetails details5 = details;
                            Date date;
                            long time;
                            // No record, or a record whose date is 0, gets the current time; any
                            // other stored date is kept.
                            if (details5 != null && details5.getDate() == 0L) {
                                date = new Date();
                                time = date.getTime();
                            } else {
                                ShippingDetails details6 = details;
                                if (details6 != null) {
                                    time = details6.getDate();
                                } else {
                                    date = new Date();
                                    time = date.getTime();
                                }
                            }
                            // Writing the merged values back means a later saveDetails stores what
                            // was reported, with ndsName mapped back to its code through the list.
                            ShippingDetailsViewModel.this.setBidName(resolvedBidName);
                            ShippingDetailsViewModel.this.setCost(cost);
                            ShippingDetailsViewModel.this.setNdsName(ndsName);
                            ShippingDetailsViewModel.this.setDate(time);

                            callback.invoke(ndsName, resolvedBidName, cost, time);
                        }

                        @Override
                        public Object invoke(Object arg) {
                            applyTo((ShippingDetailsViewModel) arg);
                            return Unit.INSTANCE;
                        }
                    }

                    AsyncKt.uiThread(context, new ApplyLoadedDetails());
                }
            }
        }
        // loadDetails returns before the lookup runs; the results arrive only through the
        // callback.
        AsyncKt.doAsync(this, null, new LoadShippingDetails());
    }

    /**
     * Parses with Double.parseDouble, which accepts surrounding whitespace and exponent forms. For
     * example, "12.5" and "1e3" give true, while "0", "-3" and "NaN" give false. Text that fails
     * to parse, such as "abc", also gives false, because the NumberFormatException is caught.
     */
    public final boolean isPositiveNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        boolean positive = false;
        try {
            if (Double.parseDouble(value) > (double) 0) {
                positive = true;
            }
        } catch (NumberFormatException e) {
        }
        return positive;
    }

    /**
     * Zero counts as not positive.
     */
    public final boolean isPositive(long value) {
        return value > 0L;
    }

    public final boolean isNotEmpty(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return string.length() > 0;
    }

    public final void setGuid(String guid) {
        Intrinsics.checkNotNullParameter(guid, "<set-?>");
        this.guid = guid;
    }

    public final void setBidName(String bidName) {
        Intrinsics.checkNotNullParameter(bidName, "<set-?>");
        this.bidName = bidName;
    }

    public final void setCost(double cost) {
        this.cost = cost;
    }

    public final void setDefaultCost(double defaultCost) {
        this.defaultCost = defaultCost;
    }

    public final void setDate(long date) {
        this.date = date;
    }

    public final void setDriver(FMDriver driver) {
        this.driver = driver;
    }
}
