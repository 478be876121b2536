/*
 * Groups request and tender relations under one FMBase. Its first request, or failing that its
 * first tender, serves as its identity for equality.
 */
package com.wellator.transport.activity.list;

import com.wellator.transport.database.model.FMBase;
import com.wellator.transport.database.model.FMBaseKanbanItem;
import com.wellator.transport.database.model.relations.FMTenderRelation;
import com.wellator.transport.database.model.relations.easy.FMRequestRelationEasy;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MonitorLot  extends FMBase {

	private List<? extends FMRequestRelationEasy> requests;
	private List<FMTenderRelation> tenders;

	public MonitorLot(List<? extends FMRequestRelationEasy> rqs, List<FMTenderRelation> tns) {
		this.requests=rqs;
		this.tenders=tns;
	}

	/**
	 * At least one of the two lists must be non-empty; if there are no requests and no tenders,
	 * get(0) throws.
	 */
	public final FMBaseKanbanItem getFirstItem() {
		return !requests.isEmpty() ? requests.get(0) : tenders.get(0);
	}

	@Override
	public boolean equals(Object other) {
		// Equality first needs FMBase's own equality, then another MonitorLot whose first item
		// equals this one.
		if (!super.equals(other)) {
			return false;
		} else if (!(other instanceof MonitorLot)) {
			return false;
		} else {
			return Intrinsics.areEqual(((MonitorLot)other).getFirstItem(), getFirstItem());
		}
	}

	@Override
	public int hashCode() {
		// Both lists feed the hash as 31 × h(requests) + h(tenders); with hashes 2 and 5 this
		// gives 67, and a null list counts as 0.
		int result = requests!=null?requests.hashCode():0;
		result = result*31;
		return result+(tenders!=null?tenders.hashCode():0);
	}

	@Override
	public String toString() {
		return "MonitorLot(rqs=" + requests + ", tns=" + tenders + ")";
	}

}
