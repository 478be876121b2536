/*
 * Holds a loaded request relation together with the contragent, contract, transport and driver the
 * user picked for it. load() watches the request by id, and each emitted value is meant to pass
 * through update(). update() either keeps the user's edits or resets everything from the new data.
 * loadContracts() queries contracts on a background thread and hands the result to a callback on
 * the UI thread through two chained Kotlin lambdas.
 */
package com.wellator.transport.activity.kanban.tKanban.requestdetails;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.wellator.transport.App;
import com.wellator.transport.activity.kanban.KanbanLoader;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.FMContragent;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMContractRelation;
import com.wellator.transport.database.model.relations.FMDriverRelation;
import com.wellator.transport.database.model.relations.FMRequestRelation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/**
 * Selected options for request.
 */
public final class RequestSelection extends KanbanLoader<FMRequestRelation> {
	/**
	 * Each of these four fields is null until update() or a setter fills it; isComplete() needs
	 * all four.
	 */
	private FMContragent contragent;
	private FMContract contract;
	private FMTransport transport;
	private FMDriverRelation driver;

	@Override
	public void load(String id, LifecycleOwner owner, Observer<FMRequestRelation> observer) {
		App.Companion.getDatabase().requestDao().getById(id).observe(owner, observer);
	}


	public final void clear() {
		contragent = null;
		contract = null;
		transport = null;
		driver = null;
		// request is cleared too, so the next update() always takes the reset branch and copies
		// every field from its item.
		request = null;
	}

	public final void loadContracts(String entityID, Function1<? super FMContractRelation[], Unit> callback) {
		// The database query runs off the main thread through Anko's doAsync with no exception
		// handler; LoadContracts then posts the result back.
		AsyncKt.doAsync(this, null, new LoadContracts(entityID, callback));
	}

	// True when a request is loaded and the selection differs from it.
	public final boolean matchesSelection() {
		return (request != null)
				&& !(Intrinsics.areEqual(request.getContragent() != null ? request.getContragent().getGuid() : null, contragent != null ? contragent.getGuid() : null)
				&& Intrinsics.areEqual(request.getContract() != null ? request.getContract().getGuid() : null, contract != null ? contract.getGuid() : null)
				&& Intrinsics.areEqual(request.getDriver() != null ? request.getDriver().getGuid() : null, driver != null ? driver.getGuid() : null)
				&& Intrinsics.areEqual(request.getTransport() != null ? request.getTransport().getGuid() : null, transport != null ? transport.getGuid() : null));
	}

	public final FMContract getContract() {
		return contract;
	}

	public final FMDriverRelation getDriver() {
		return driver;
	}

	public final FMContragent getContragent() {
		return contragent;
	}

	public final FMTransport getTransport() {
		return transport;
	}

	public final void setDriver(FMDriverRelation auto) {
		driver = auto;
	}

	private FMRequestRelation request;

	public final void ignoreString(String value) {}

	public final void setContract(FMContract contract) {
		this.contract = contract;
	}

	public final void setContragent(FMContragent value) {
		this.contragent = value;
	}


	public final void setTransport(FMTransport transport) {
		this.transport = transport;
	}

	public final void update(FMRequestRelation item) {

		// Only when the user's picks differ from the loaded request and the order status is
		// unchanged are edits kept, filling just the slots still null. For example, a changed
		// driver survives a refresh, but a status change from one id to another discards it.
		if (matchesSelection() && Intrinsics.areEqual(request.getOrderStatusID(), item.getOrderStatusID())) {
			if (contragent == null) {
				contragent = item.getContragent();
			}
			if (contract == null) {
				contract = item.getContract();
			}
			if (transport == null) {
				transport = item.getTransport();
			}
			if (driver == null) {
				driver = item.getDriver();
			}
		} else {
			// This branch also runs when request is null, such as the first call or after clear(),
			// so the selection mirrors item exactly.
			request = item;
			contragent = item.getContragent();
			contract = item.getContract();
			transport = item.getTransport();
			driver = item.getDriver();
		}
	}

	public final boolean isComplete() {
		// True only when all four slots are set, whatever request is loaded.
		return (contragent != null) && (contract != null) && (transport != null) && (driver != null);
	}

	/**
	 * Runs in the background; it captures the contract entity id and the callback that must get
	 * the rows.
	 */
	static final class LoadContracts extends Lambda<Unit> implements Function1<AnkoAsyncContext<RequestSelection>,Unit>{
		final String entityID;
		final Function1 callback;
		LoadContracts(String entityID, Function1 callback){
			super(1);
			this.entityID=entityID;
			this.callback=callback;
		}

		@Override public Unit invoke(final AnkoAsyncContext<RequestSelection> o) {
			loadInBackground(o);
			return Unit.INSTANCE;
		}

		public final void loadInBackground(AnkoAsyncContext<RequestSelection> receiver) {
			final FMContractRelation[] relations = App.Companion.getDatabase().contractDao().getContractRelations(entityID);
			// The rows are handed to ApplyContracts and run on the UI thread, so the callback may
			// touch views.
			AsyncKt.uiThread(receiver, new ApplyContracts(relations, this, receiver));
		}
	}

	/**
	 * Runs on the UI thread with the rows already loaded; it only forwards them to the stored
	 * callback.
	 */
	static final class ApplyContracts extends Lambda<Unit> implements Function1<RequestSelection,Unit> {
		final FMContractRelation[] relations;
		final LoadContracts loader;

		ApplyContracts(FMContractRelation[] relations, LoadContracts loader, AnkoAsyncContext provider) {
			super(1);
			this.relations=relations;
			this.loader=loader;
		}

		@Override public Unit invoke(RequestSelection requestSelection) {
			apply(requestSelection);
			return Unit.INSTANCE;
		}
		public final void apply(RequestSelection it) {
			// The RequestSelection receiver is checked but unused; the callback gets only the
			// array.
			Intrinsics.checkNotNullParameter(it,"it");
			loader.callback.invoke(relations);
		}
	}

}
