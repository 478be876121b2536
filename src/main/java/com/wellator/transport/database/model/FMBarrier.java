/*
 * Barrier record whose open state maps to the optional is_open XML attribute, so an absent
 * attribute means false. Equality adds this flag to the base comparison.
 */
package com.wellator.transport.database.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;

public final class FMBarrier extends FMBase implements Serializable {

    private boolean isOpen;

    @Attribute(name = "is_open", required = false)
    public final boolean isOpen() {
        return isOpen;
    }

    @Attribute(name = "is_open", required = false)
    public final void setOpen(boolean open) {
        isOpen = open;
    }

    @Override
    public String getKey() {
        return "Шлагбаумы";
    }

    /**
     * The FMBase equality must hold first, then the other object must be an FMBarrier with the
     * same flag. Two barriers that differ only in is_open are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            return false;
        }
        if (!(obj instanceof FMBarrier)) {
            return false;
        }
        return ((FMBarrier) obj).isOpen == isOpen;
    }
}
