/*
 * Lists the documents of one order in a RecyclerView. newInstance stores the order id under the
 * "orders" argument. onViewCreated reads it back, sets the action-bar title, hides the empty-state
 * text and loads the order's documents from the database on a background thread; back on the UI
 * thread it builds a DocumentsAdapter and attaches it. With no id, onViewCreated throws. A map
 * from view id to View saves repeated findViewById calls and is cleared in onDestroyView, so views
 * of a destroyed layout are not handed out.
 */
package com.wellator.transport.activity.appeal2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellator.transport.App;
import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.activity.DrawerActivity;
import com.wellator.transport.database.model.FMRequestDocument;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.util.HashMap;

public final class DocumentsFragment extends BaseFragment {
    /**
     * The factory holds no state, so one shared instance serves every call, and the static
     * newInstance just delegates to it.
     */
    public static final DocumentsFragmentFactory FACTORY = new DocumentsFragmentFactory((DefaultConstructorMarker) null);

    public static DocumentsFragment newInstance(String itemID) {
        return FACTORY.newInstance(itemID);
    }
    private DocumentsAdapter adapter;
    private HashMap viewCache;
    /**
     * Stays empty until onViewCreated sets it; loadDocuments reads it on the background thread
     * when the query runs.
     */
    private String orderId = "";

    private final void showMissingKeyDialog() {
        // Sets the action-bar title from the translation key "missingKey", with the given text as
        // the second argument, and passes true to updateActionBar.
        getBaseActivity().updateActionBar(new ActionBarParams(Translations.Companion.translate("missingKey", "Контроль документов"), 0, null, null, 0, false, 62, null), true);
    }

    /**
     * The query runs on a background thread and the consumer is then called on the UI thread, so
     * the consumer may touch views but must not assume the fragment's view still exists.
     */
    private final void loadDocuments(final Function1<? super FMRequestDocument[], Unit> consumer) {
        AsyncKt.doAsync(this, null, new Function1<AnkoAsyncContext<DocumentsFragment>, Unit>() {
            @Override
            public Unit invoke(AnkoAsyncContext<DocumentsFragment> receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$receiver");
                final FMRequestDocument[] documents = App.Companion.getDatabase().requestDocumentDao().getByOrderId(orderId);
                // Hand the loaded documents back on the UI thread
                AsyncKt.uiThread(receiver, new Function1<DocumentsFragment, Unit>() {
                    @Override
                    public Unit invoke(DocumentsFragment it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        consumer.invoke(documents);
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing runs after the view is destroyed, so a later findCachedView looks up the views
        // of the new layout instead of returning stale ones.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle arguments = getArguments();
        String orders;
        // A missing arguments bundle and a missing "orders" key both become an empty string.
        if (arguments == null || (orders = arguments.getString("orders")) == null) {
            orders = "";
        }
        this.orderId = orders;
        CharSequence charSequence = orders;
        boolean z = true;
        // z ends up true only for an empty id, so the loading branch below runs only when an id is
        // present.
        if (!(charSequence == null || charSequence.length() == 0)) {
            z = false;
        }
        if (!z) {
            showMissingKeyDialog();
            TextView textView2 = (TextView) findCachedView(ViewIds.textNullObjects);
            Intrinsics.checkNotNullExpressionValue(textView2, "textNullObjects");
            // The empty-state text is hidden before the query starts.
            textView2.setVisibility(View.GONE);
            loadDocuments(new Function1<FMRequestDocument[], Unit>() {
                @Override
                public Unit invoke(FMRequestDocument[] it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The view may be destroyed while the query runs; returning here keeps
                    // findCachedView from yielding null for the recycler view.
                    if (getView() == null) {
                        return Unit.INSTANCE;
                    }
                    // The tablet row layout is used only on a tablet held in landscape; in
                    // portrait a tablet gets the standard row.
                    adapter = new DocumentsAdapter(it, isTablet() && !isPortrait());
                    RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.recyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    ((RecyclerView) findCachedView(ViewIds.recyclerView)).addItemDecoration(new DividerItemDecoration(getContext(), 1));
                    RecyclerView recyclerView2 = (RecyclerView) findCachedView(ViewIds.recyclerView);
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    recyclerView2.setAdapter(adapter);
                    return Unit.INSTANCE;
                }
            });
            return;
        }
        // Reached only when the id is empty; sneakyThrow lets this checked Exception escape even
        // though onViewCreated declares none.
        throw sneakyThrow(new Exception("Нет ID заявки для получения файлов"));
    }

    /**
     * Creates the map on first use and, on a miss, looks the id up in the current view and stores
     * the result. It returns null when there is no view, and a null stored from a failed lookup is
     * simply looked up again next time.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked at runtime. At the call site T is inferred as
        // RuntimeException, so no throws clause is needed, and the RuntimeException return type
        // lets the caller write throw so the compiler sees the path end.
        throw (T) thrown;
    }

    public static final class DocumentsFragmentFactory {
        private DocumentsFragmentFactory() {
        }

        /**
         * Exists only to be called with a null marker from FACTORY and delegates to the private
         * constructor.
         */
        public DocumentsFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final DocumentsFragment newInstance(String str) {
            // A null id is rejected here, but an empty id is accepted and only fails later in
            // onViewCreated.
            Intrinsics.checkNotNullParameter(str, "itemID");
            DocumentsFragment documentsFragment = new DocumentsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("orders", str);
            documentsFragment.setArguments(bundle);
            return documentsFragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_only_rv, viewGroup, false);
    }
}
