/*
 * An underlined selector field with a header layout, adding a per-instance cache of child view
 * lookups by id.
 */
package com.wellator.transport.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.wellator.transport.R;

import java.util.HashMap;

public final class UnderlineFieldHeaderSelectorView extends UnderlineFieldSelectorView {

    private HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.view_underline_field_header_selector;
    }

    public UnderlineFieldHeaderSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Looks a child view up once and reuses it on later calls
    public View findViewCached(int id) {
        // The map is created on first use and keyed by the boxed id. A lookup that finds no view
        // stores null, so that id is searched again on every call.
        if (viewCache == null)
            viewCache = new HashMap<Integer, View>();

        View viewFound = (View) viewCache.get(id);
        if (viewFound == null) {
            viewFound = findViewById(id);
            viewCache.put(id, viewFound);
        }

        return viewFound;
    }
}
