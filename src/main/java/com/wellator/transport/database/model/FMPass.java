/*
 * Models an employee pass: the holder, pass number, department, position, phones, blocked flag and
 * date, owning factory, and a list of car numbers. Simple XML reads each value through annotated
 * getter and setter pairs. Car numbers are repeated inline car_number elements, and is_blocked is
 * an attribute. The block date arrives as text and is converted to a long. equals combines
 * FMBase's comparison with a field-by-field check.
 */
package com.wellator.transport.database.model;

import java.util.ArrayList;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class FMPass extends FMBase {
    private String employee="";
    private long blockDate;
    private String blockDateString="";
    private String passNumber="";
    private String department="";
    private String position="";
    private String phone="";
    private String mgrPhone="";
    private boolean isBlocked;
    /**
     * Starts as an empty list, so getCarNumbers returns a non-null list on a fresh pass.
     */
    private ArrayList<String> carNumbers = new ArrayList<>();
    private String factoryID="";

    public FMPass() {
        super();
    }

    @Override
    public boolean equals(Object other) {
        // super.equals runs first, so any difference that FMBase detects ends the comparison
        // before the fields here are checked.
        if (!super.equals(other)) return false;
        if (!(other instanceof FMPass)) return false;
        FMPass p = (FMPass) other;
        // department and blockDateString take no part in this check, so two passes that differ
        // only there compare equal.
        if (p.isBlocked != this.isBlocked) return false;
        // If one of the other pass's string fields is null, this comparison throws
        // NullPointerException.
        if (!p.employee.equals(this.employee)) return false;
        if (p.blockDate != this.blockDate) return false;
        if (!p.passNumber.equals(this.passNumber)) return false;
        // ArrayList equality is order-sensitive, so the same car numbers in a different order make
        // the passes unequal.
        if (!p.carNumbers.equals(this.carNumbers)) return false;
        if (!p.position.equals(this.position)) return false;
        if (!p.phone.equals(this.phone)) return false;
        if (!p.mgrPhone.equals(this.mgrPhone)) return false;
        if (!p.factoryID.equals(this.factoryID)) return false;
        return true;
    }

    @Override
    public String getKey() {
        return "ПропускаСотрудников";
    }

    // поля
    @Element(name = "employee", required = false)
    public final String getEmployee() {
        return this.employee;
    }
    @Element(name = "employee", required = false)
    public final void setEmployee(String v) {
        this.employee=v;
    }

    @Element(name = "block_date", required = false)
    public final String getBlockDateString() {
        return this.blockDateString;
    }
    @Element(name = "block_date", required = false)
    public final void setBlockDateString(String v) {
        // Parses the text with the yyyy-MM-dd pattern through FMBase.Companion.stringDateToLong
        // and stores only the resulting long in blockDate.
        this.blockDate=FMBase.Companion.stringDateToLong(v, "yyyy-MM-dd");
    }

    /**
     * The numeric form can also be set directly, and a value from setBlockDate is not reflected in
     * the block_date text.
     */
    public final long getBlockDate() {
        return this.blockDate;
    }
    public final void setBlockDate(long v) {
        this.blockDate=v;
    }

    @Element(name = "pass_number", required = false)
    public final String getPassNumber() {
        return this.passNumber;
    }
    @Element(name = "pass_number", required = false)
    public final void setPassNumber(String v) {
        this.passNumber=v;
    }

    @Element(name = "department", required = false)
    public final String getDepartment() {
        return this.department;
    }
    @Element(name = "department", required = false)
    public final void setDepartment(String v) {
        this.department=v;
    }

    @Element(name = "position", required = false)
    public final String getPosition() {
        return this.position;
    }
    @Element(name = "position", required = false)
    public final void setPosition(String v) {
        this.position=v;
    }

    @Element(name = "phone", required = false)
    public final String getPhone() {
        return this.phone;
    }
    @Element(name = "phone", required = false)
    public final void setPhone(String v) {
        this.phone=v;
    }

    @Element(name = "manager_phone", required = false)
    public final String getMgrPhone() {
        return this.mgrPhone;
    }
    @Element(name = "manager_phone", required = false)
    public final void setMgrPhone(String v) {
        this.mgrPhone=v;
    }

    @Attribute(name = "is_blocked", required = false)
    public final boolean isBlocked() {
        return this.isBlocked;
    }
    @Attribute(name = "is_blocked", required = false)
    public final void setBlocked(boolean v) {
        this.isBlocked=v;
    }

    /**
     * With inline = true, each number is its own car_number element directly under the pass, with
     * no wrapping list element.
     */
    @ElementList(entry = "car_number", inline = true, required=false)
    public final ArrayList<String> getCarNumbers() {
        return this.carNumbers;
    }
    @ElementList(entry = "car_number", inline = true, required=false)
    public final void setCarNumbers(ArrayList<String> v) {
        this.carNumbers=v;
    }

    @Element(name = "factory_guid", required = false)
    public final String getFactoryID() {
        return this.factoryID;
    }
    @Element(name = "factory_guid", required = false)
    public final void setFactoryID(String v) {
        this.factoryID=v;
    }
}
