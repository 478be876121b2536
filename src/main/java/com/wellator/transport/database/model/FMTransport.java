/*
 * Holds one transport record with up to three vehicle slots (vendor, model, registration number,
 * type, available mass and volume, manual vendor and model text), availability flags, a default
 * driver and owner and manager details. Values arrive in two ways: through the Simple XML
 * annotations on getter/setter pairs, or tag by tag through set, which FMBase's pull parsing path
 * calls when isPullParsed returns true. Every element is optional, so absent tags keep the field
 * initializers. fetchAsync writes the record through the transport DAO, reloads it as a relation
 * and fills that relation's vendor and model catalog lists from the slot IDs.
 */
package com.wellator.transport.database.model;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.FMTransportModelCatDao;
import com.wellator.transport.database.dao.VendorCatDao;
import com.wellator.transport.database.model.relations.FMTransportRelation;

import java.io.Serializable;
import java.util.Objects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

/**
 * Serializable, so every field below travels with the object. All accessors are final, so
 * subclasses cannot change how XML binding or the tag switch in set reaches the fields.
 */
public class FMTransport extends FMBase implements Serializable {
    /**
     * The three flags default to false and stay false unless a tag or setter supplies a value.
     */
    private boolean isTemporaryUnavailable;
    private boolean isPermanentUnavailable;
    private boolean isBanned;

    /**
     * String fields start as "" rather than null, so a record parsed without a given element still
     * compares and lowercases without a NullPointerException.
     */
    private String factoryName = "";
    /**
     * Kept as the lowercased copy of factoryName by setFactoryName and by the factory_name case in
     * set.
     */
    private String factoryNameIC = "";
    private String accountID = "";

    /**
     * Slot 1 of three parallel vehicle slots; slots 2 and 3 repeat the same eight fields with a
     * different suffix.
     */
    private String vendor1ID = "";
    private String model1ID = "";
    private String regnumber1 = "";
    private String type1 = "";
    private double availMass1;
    private double availVolume1;
    private String vendorManual1 = "";
    private String modelManual1 = "";

    private String vendor2ID = "";
    private String model2ID = "";
    private String regnumber2 = "";
    private String type2 = "";
    private double availMass2;
    private double availVolume2;
    private String vendorManual2 = "";
    private String modelManual2 = "";

    private String vendor3ID = "";
    private String model3ID = "";
    private String regnumber3 = "";
    private String type3 = "";
    private double availMass3;
    private double availVolume3;
    private String vendorManual3 = "";
    private String modelManual3 = "";
    private String defaultDriverID = "";

    private String ownerIndividual = "";
    private String managerName = "";
    private String managerPosition = "";

    /**
     * Defaults to 1 when no owner_type element or tag is present; any other value must come from
     * parsing.
     */
    private int ownerType = 1;
    private String ownerAddress = "";
    private String ownerName = "";
    private String ownerInn = "";
    private String ownerPhone = "";

    /**
     * Returning true selects tag-by-tag parsing through set instead of the annotation-driven path
     * for this type.
     */
    @Override
    public boolean isPullParsed() {
        return true;
    }

    /**
     * Returns this type's fixed key string unchanged; the caller matches it and does not translate
     * or normalise it.
     */
    @Override
    public String getKey() {
        return "Транспорт";
    }

    /**
     * Factory for a fresh, empty record, so a parser can make new instances without knowing the
     * concrete class.
     */
    @Override
    public FMBase getInstance() {
        return new FMTransport();
    }

    /**
     * Compares every stored field except factoryNameIC, whose value is assumed to follow
     * factoryName.
     */
    @Override
    public boolean equals(Object obj) {
        // The base class fields are checked first, so a mismatch there ends the comparison before
        // any cast.
        if (!super.equals(obj))
            return false;
        // Rejects null and other types here, before the cast on the next line can throw.
        if (!(obj instanceof FMTransport))
            return false;
        FMTransport gent = (FMTransport) obj;
        if (gent.isTemporaryUnavailable != isTemporaryUnavailable)
            return false;
        if (gent.isPermanentUnavailable != isPermanentUnavailable)
            return false;
        if (gent.isBanned != isBanned)
            return false;

        if (!Objects.equals(gent.factoryName, factoryName))
            return false;
        if (!Objects.equals(gent.accountID, accountID))
            return false;

        // Doubles are compared with != on primitives, so NaN never equals NaN, while 0.0 and -0.0
        // count as equal.
        if (gent.availMass1 != availMass1)
            return false;
        if (gent.availMass2 != availMass2)
            return false;
        if (gent.availMass3 != availMass3)
            return false;

        if (gent.availVolume1 != availVolume1)
            return false;
        if (gent.availVolume2 != availVolume2)
            return false;
        if (gent.availVolume3 != availVolume3)
            return false;

        if (!Objects.equals(gent.vendor1ID, vendor1ID))
            return false;
        if (!Objects.equals(gent.vendor2ID, vendor2ID))
            return false;
        if (!Objects.equals(gent.vendor3ID, vendor3ID))
            return false;

        if (!Objects.equals(gent.vendorManual1, vendorManual1))
            return false;
        if (!Objects.equals(gent.vendorManual2, vendorManual2))
            return false;
        if (!Objects.equals(gent.vendorManual3, vendorManual3))
            return false;

        if (!Objects.equals(gent.model1ID, model1ID))
            return false;
        if (!Objects.equals(gent.model2ID, model2ID))
            return false;
        if (!Objects.equals(gent.model3ID, model3ID))
            return false;

        if (!Objects.equals(gent.type1, type1))
            return false;
        if (!Objects.equals(gent.type2, type2))
            return false;
        if (!Objects.equals(gent.type3, type3))
            return false;

        if (!Objects.equals(gent.regnumber1, regnumber1))
            return false;
        if (!Objects.equals(gent.regnumber2, regnumber2))
            return false;
        if (!Objects.equals(gent.regnumber3, regnumber3))
            return false;

        if (!Objects.equals(gent.modelManual1, modelManual1))
            return false;
        if (!Objects.equals(gent.modelManual2, modelManual2))
            return false;
        if (!Objects.equals(gent.modelManual3, modelManual3))
            return false;

        if (!Objects.equals(gent.defaultDriverID, defaultDriverID))
            return false;

        if (!Objects.equals(gent.ownerIndividual, ownerIndividual))
            return false;
        if (!Objects.equals(gent.managerName, managerName))
            return false;
        if (!Objects.equals(gent.managerPosition, managerPosition))
            return false;
        // ownerType is a primitive int and is compared by value; the surrounding strings go
        // through Objects.equals, which treats two nulls as equal.
        if (gent.ownerType != ownerType)
            return false;
        if (!Objects.equals(gent.ownerAddress, ownerAddress))
            return false;
        if (!Objects.equals(gent.ownerName, ownerName))
            return false;
        if (!Objects.equals(gent.ownerInn, ownerInn))
            return false;
        if (!Objects.equals(gent.ownerPhone, ownerPhone))
            return false;
        return true;
    }

    /**
     * Simple XML binds a property through a matching annotated getter and setter, so the getter
     * and setter in each pair below carry the same name and required flag. required = false lets
     * parsing succeed when the attribute is absent.
     */
    @Attribute(name = "temporary_unavailable", required = false)
    public final boolean isTemporaryUnavailable() {
        return isTemporaryUnavailable;
    }

    @Attribute(name = "temporary_unavailable", required = false)
    public final void setTemporaryUnavailable(boolean temporaryUnavailable) {
        isTemporaryUnavailable = temporaryUnavailable;
    }

    @Attribute(name = "permanent_unavailable", required = false)
    public final boolean isPermanentUnavailable() {
        return isPermanentUnavailable;
    }

    @Attribute(name = "permanent_unavailable", required = false)
    public final void setPermanentUnavailable(boolean permanentUnavailable) {
        isPermanentUnavailable = permanentUnavailable;
    }

    @Attribute(name = "banned", required = false)
    public final boolean isBanned() {
        return isBanned;
    }

    @Attribute(name = "banned", required = false)
    public final void setBanned(boolean banned) {
        isBanned = banned;
    }

    /**
     * factory_name is a child element, while the three flags above are attributes of the record's
     * own tag.
     */
    @Element(name = "factory_name", required = false)
    public final String getFactoryName() {
        return factoryName;
    }

    /**
     * Passing null throws a NullPointerException from toLowerCase after factoryName has already
     * been assigned, leaving the two fields out of step.
     */
    @Element(name = "factory_name", required = false)
    public final void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
        // Lowercasing uses the JVM default locale, so the same input can give a different
        // factoryNameIC on another locale.
        this.factoryNameIC = factoryName.toLowerCase();
    }

    public final String getFactoryNameIC() {
        return factoryNameIC;
    }

    /**
     * Sets the lowercased copy directly with no check against factoryName, which can leave the
     * pair inconsistent.
     */
    public final void setFactoryNameIC(String factoryNameIC) {
        this.factoryNameIC = factoryNameIC;
    }

    @Element(name = "account", required = false)
    public final String getAccountID() {
        return accountID;
    }

    @Element(name = "account", required = false)
    public final void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    @Element(name = "autovendor1", required = false)
    public final String getVendor1ID() {
        return vendor1ID;
    }

    @Element(name = "autovendor1", required = false)
    public final void setVendor1ID(String autoVendorID) {
        this.vendor1ID = autoVendorID;
    }

    @Element(name = "model1", required = false)
    public final String getModel1ID() {
        return model1ID;
    }

    @Element(name = "model1", required = false)
    public final void setModel1ID(String autoModelID) {
        this.model1ID = autoModelID;
    }

    @Element(name = "regnumber1", required = false)
    public final String getRegnumber1() {
        return regnumber1;
    }

    @Element(name = "regnumber1", required = false)
    public final void setRegnumber1(String regnumber1) {
        this.regnumber1 = regnumber1;
    }

    @Element(name = "type1", required = false)
    public final String getType1() {
        return type1;
    }

    @Element(name = "type1", required = false)
    public final void setType1(String type1) {
        this.type1 = type1;
    }

    /**
     * Slot 1's mass and volume use the unsuffixed element names avail_mass and avail_volume, while
     * slots 2 and 3 add a digit.
     */
    @Element(name = "avail_mass", required = false)
    public final double getAvailMass1() {
        return availMass1;
    }

    @Element(name = "avail_mass", required = false)
    public final void setAvailMass1(double availMass1) {
        this.availMass1 = availMass1;
    }

    @Element(name = "avail_volume", required = false)
    public final double getAvailVolume1() {
        return availVolume1;
    }

    @Element(name = "avail_volume", required = false)
    public final void setAvailVolume1(double availVolume1) {
        this.availVolume1 = availVolume1;
    }

    @Element(name = "autovendor_manual1", required = false)
    public final String getVendorManual1() {
        return vendorManual1;
    }

    @Element(name = "autovendor_manual1", required = false)
    public final void setVendorManual1(String vendorManual1) {
        this.vendorManual1 = vendorManual1;
    }

    @Element(name = "model_manual1", required = false)
    public final String getModelManual1() {
        return modelManual1;
    }

    @Element(name = "model_manual1", required = false)
    public final void setModelManual1(String modelManual1) {
        this.modelManual1 = modelManual1;
    }

    @Element(name = "autovendor2", required = false)
    public final String getVendor2ID() {
        return vendor2ID;
    }

    @Element(name = "autovendor2", required = false)
    public final void setVendor2ID(String autoVendorID) {
        this.vendor2ID = autoVendorID;
    }

    @Element(name = "model2", required = false)
    public final String getModel2ID() {
        return model2ID;
    }

    @Element(name = "model2", required = false)
    public final void setModel2ID(String autoModelID) {
        this.model2ID = autoModelID;
    }

    @Element(name = "regnumber2", required = false)
    public final String getRegnumber2() {
        return regnumber2;
    }

    @Element(name = "regnumber2", required = false)
    public final void setRegnumber2(String regnumber2) {
        this.regnumber2 = regnumber2;
    }

    @Element(name = "type2", required = false)
    public final String getType2() {
        return type2;
    }

    @Element(name = "type2", required = false)
    public final void setType2(String type2) {
        this.type2 = type2;
    }

    @Element(name = "avail_mass2", required = false)
    public final double getAvailMass2() {
        return availMass2;
    }

    @Element(name = "avail_mass2", required = false)
    public final void setAvailMass2(double availMass2) {
        this.availMass2 = availMass2;
    }

    @Element(name = "avail_volume2", required = false)
    public final double getAvailVolume2() {
        return availVolume2;
    }

    @Element(name = "avail_volume2", required = false)
    public final void setAvailVolume2(double availVolume2) {
        this.availVolume2 = availVolume2;
    }

    @Element(name = "autovendor_manual2", required = false)
    public final String getVendorManual2() {
        return vendorManual2;
    }

    @Element(name = "autovendor_manual2", required = false)
    public final void setVendorManual2(String vendorManual2) {
        this.vendorManual2 = vendorManual2;
    }

    @Element(name = "model_manual2", required = false)
    public final String getModelManual2() {
        return modelManual2;
    }

    @Element(name = "model_manual2", required = false)
    public final void setModelManual2(String modelManual2) {
        this.modelManual2 = modelManual2;
    }

    @Element(name = "autovendor3", required = false)
    public final String getVendor3ID() {
        return vendor3ID;
    }

    @Element(name = "autovendor3", required = false)
    public final void setVendor3ID(String autoVendorID) {
        this.vendor3ID = autoVendorID;
    }

    @Element(name = "model3", required = false)
    public final String getModel3ID() {
        return model3ID;
    }

    @Element(name = "model3", required = false)
    public final void setModel3ID(String autoModelID) {
        this.model3ID = autoModelID;
    }

    @Element(name = "regnumber3", required = false)
    public final String getRegnumber3() {
        return regnumber3;
    }

    @Element(name = "regnumber3", required = false)
    public final void setRegnumber3(String regnumber3) {
        this.regnumber3 = regnumber3;
    }

    @Element(name = "type3", required = false)
    public final String getType3() {
        return type3;
    }

    @Element(name = "type3", required = false)
    public final void setType3(String type3) {
        this.type3 = type3;
    }

    @Element(name = "avail_mass3", required = false)
    public final double getAvailMass3() {
        return availMass3;
    }

    @Element(name = "avail_mass3", required = false)
    public final void setAvailMass3(double availMass3) {
        this.availMass3 = availMass3;
    }

    @Element(name = "avail_volume3", required = false)
    public final double getAvailVolume3() {
        return availVolume3;
    }

    @Element(name = "avail_volume3", required = false)
    public final void setAvailVolume3(double availVolume3) {
        this.availVolume3 = availVolume3;
    }

    @Element(name = "autovendor_manual3", required = false)
    public final String getVendorManual3() {
        return vendorManual3;
    }

    @Element(name = "autovendor_manual3", required = false)
    public final void setVendorManual3(String vendorManual3) {
        this.vendorManual3 = vendorManual3;
    }

    @Element(name = "model_manual3", required = false)
    public final String getModelManual3() {
        return modelManual3;
    }

    @Element(name = "model_manual3", required = false)
    public final void setModelManual3(String modelManual3) {
        this.modelManual3 = modelManual3;
    }

    @Element(name = "default_driver", required = false)
    public final String getDefaultDriverID() {
        return defaultDriverID;
    }

    @Element(name = "default_driver", required = false)
    public final void setDefaultDriverID(String driverID) {
        this.defaultDriverID = driverID;
    }

    @Element(name = "owner_individual", required = false)
    public final String getOwnerIndividual() {
        return ownerIndividual;
    }

    @Element(name = "owner_individual", required = false)
    public final void setOwnerIndividual(String ownerIndividual) {
        this.ownerIndividual = ownerIndividual;
    }

    @Element(name = "manager_name", required = false)
    public final String getManagerName() {
        return managerName;
    }

    @Element(name = "manager_name", required = false)
    public final void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    @Element(name = "manager_position", required = false)
    public final String getManagerPosition() {
        return managerPosition;
    }

    @Element(name = "manager_position", required = false)
    public final void setManagerPosition(String managerPosition) {
        this.managerPosition = managerPosition;
    }

    @Element(name = "owner_type", required = false)
    public final int getOwnerType() {
        return ownerType;
    }

    @Element(name = "owner_type", required = false)
    public final void setOwnerType(int ownerType) {
        this.ownerType = ownerType;
    }

    @Element(name = "owner_address", required = false)
    public final String getOwnerAddress() {
        return ownerAddress;
    }

    @Element(name = "owner_address", required = false)
    public final void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    @Element(name = "owner_name", required = false)
    public final String getOwnerName() {
        return ownerName;
    }

    @Element(name = "owner_name", required = false)
    public final void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Element(name = "owner_inn", required = false)
    public final String getOwnerInn() {
        return ownerInn;
    }

    @Element(name = "owner_inn", required = false)
    public final void setOwnerInn(String ownerInn) {
        this.ownerInn = ownerInn;
    }

    @Element(name = "owner_phone", required = false)
    public final String getOwnerPhone() {
        return ownerPhone;
    }

    @Element(name = "owner_phone", required = false)
    public final void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    /**
     * Assigns one field from a parsed tag name and its text value, for the pull-parsing path. Tags
     * not listed here go to FMBase.set.
     */
    @Override
    public void set(String tag, String data) {
        // Each case matches the exact element or attribute name used in the annotations above, so
        // renaming one requires changing both places.
        switch (tag) {
            case "temporary_unavailable":
                // Only the exact, case-sensitive text "true" sets a flag; "TRUE", "1" or "yes" all
                // give false. Null data throws a NullPointerException.
                isTemporaryUnavailable = data.equals("true");
                break;
            case "permanent_unavailable":
                isPermanentUnavailable = data.equals("true");
                break;
            case "banned":
                isBanned = data.equals("true");
                break;

            // Mirrors setFactoryName, keeping factoryNameIC updated when values come through set
            // instead of the setter.
            case "factory_name":
                factoryName = data;
                factoryNameIC = data.toLowerCase();
                break;
            case "account":
                accountID = data;
                break;

            case "autovendor1":
                vendor1ID = data;
                break;
            case "model1":
                model1ID = data;
                break;
            case "regnumber1":
                regnumber1 = data;
                break;
            case "type1":
                type1 = data;
                break;
            case "avail_mass":
                // Double.parseDouble throws NumberFormatException on blank or non-numeric text
                // such as "" or "12,5", and that exception leaves this method. A value such as "
                // 12.5 " is accepted, because surrounding whitespace is trimmed.
                availMass1 = Double.parseDouble(data);
                break;
            case "avail_volume":
                availVolume1 = Double.parseDouble(data);
                break;
            case "autovendor_manual1":
                vendorManual1 = data;
                break;
            case "model_manual1":
                modelManual1 = data;
                break;

            case "autovendor2":
                vendor2ID = data;
                break;
            case "model2":
                model2ID = data;
                break;
            case "regnumber2":
                regnumber2 = data;
                break;
            case "type2":
                type2 = data;
                break;
            case "avail_mass2":
                availMass2 = Double.parseDouble(data);
                break;
            case "avail_volume2":
                availVolume2 = Double.parseDouble(data);
                break;
            case "autovendor_manual2":
                vendorManual2 = data;
                break;
            case "model_manual2":
                modelManual2 = data;
                break;

            case "autovendor3":
                vendor3ID = data;
                break;
            case "model3":
                model3ID = data;
                break;
            case "regnumber3":
                regnumber3 = data;
                break;
            case "type3":
                type3 = data;
                break;
            case "avail_mass3":
                availMass3 = Double.parseDouble(data);
                break;
            case "avail_volume3":
                availVolume3 = Double.parseDouble(data);
                break;
            case "autovendor_manual3":
                vendorManual3 = data;
                break;
            case "model_manual3":
                modelManual3 = data;
                break;
            case "default_driver":
                defaultDriverID = data;
                break;

            case "owner_individual":
                ownerIndividual = data;
                break;
            case "manager_name":
                managerName = data;
                break;
            case "manager_position":
                managerPosition = data;
                break;

            case "owner_type":
                // Integer.parseInt does not trim, so " 2" throws NumberFormatException, as does ""
                // or a value too large for an int.
                ownerType = Integer.parseInt(data);
                break;
            case "owner_address":
                ownerAddress = data;
                break;
            case "owner_name":
                ownerName = data;
                break;
            case "owner_inn":
                ownerInn = data;
                break;
            case "owner_phone":
                ownerPhone = data;
                break;

            // Delegating lets FMBase handle the tags it owns.
            default:
                super.set(tag, data);
                break;
        }
    }

    /**
     * Persists this record and returns a loaded relation in place of this object. The base step
     * runs before the insert.
     */
    @Override
    public FMBase fetchAsync() {
        // Its return value is discarded; only the side effects of the base step matter here.
        super.fetchAsync();
        App.Companion companion = App.Companion;
        // The insert must come before the read below, because the relation is looked up by this
        // record's guid.
        companion.getDatabase().transportDao().insert(this);
        FMTransportRelation trel = companion.getDatabase().transportDao().getTransportRelation(getGuid());
        // Throws a NullPointerException if no relation row exists for the guid after the insert,
        // so the list calls below never run on null.
        Objects.requireNonNull(trel);
        VendorCatDao vdao = companion.getDatabase().transportVendorCatDao();
        // Adds one entry per slot in the order 1, 2, 3. Each lookup result is added whether or not
        // the slot ID matched a catalog row.
        trel.getVendorCat().add(vdao.findByGuid(trel.getVendor1ID()));
        trel.getVendorCat().add(vdao.findByGuid(trel.getVendor2ID()));
        trel.getVendorCat().add(vdao.findByGuid(trel.getVendor3ID()));
        FMTransportModelCatDao mdao = companion.getDatabase().transportModelCatDao();
        // Model lookups use getById, while vendors use findByGuid, with the same slot order, so
        // index i of each list belongs to slot i+1.
        trel.getModelCat().add(mdao.getById(trel.getModel1ID()));
        trel.getModelCat().add(mdao.getById(trel.getModel2ID()));
        trel.getModelCat().add(mdao.getById(trel.getModel3ID()));
        // The caller gets the relation object, typed as FMBase, with both catalog lists filled.
        return trel;
    }
}
