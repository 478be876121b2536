/*
 * Backs a ViewPager with a list of BaseFragment pages copied at construction. Each page takes a
 * share of the pager width set by pageWeight, which setPageWeight can change later.
 * getItemPosition reports every page as gone and page ids come from fragment identity, so a
 * data-set change makes the pager rebuild its pages from the current list.
 */
package com.wellator.transport.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.wellator.transport.fragment.BaseFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;

public class FragmentListPagerAdapter<T extends BaseFragment> extends FragmentPagerAdapter {
    private ArrayList<T> fragments;
    private float pageWeight;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is POSITION_NONE, so after notifyDataSetChanged the pager destroys and recreates
        // every page instead of keeping them.
        return -2;
    }

    // a new list of pages gets new fragments, not the ones the fragment manager still holds under the same position
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(this.fragments.get(position));
    }

    @Override
    public float getPageWidth(int position) {
        // A weight of 2 makes each page half the pager width, so two show at once; a weight of 1
        // fills the width.
        return 1.0F / this.pageWeight;
    }

    /**
     * Scans pages in order and returns the position of the first one the predicate accepts, or -1
     * when none does or the list is empty.
     */
    public final int indexOfFirst(@NotNull Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        Iterator<T> iterator = this.fragments.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if ((Boolean) predicate.invoke(iterator.next())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @NotNull
    @Override
    public T getItem(int position) {
        T fragment = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(fragment, "fragments[position]");
        return fragment;
    }

    public FragmentListPagerAdapter(@NotNull FragmentManager fm, @NotNull ArrayList<T> fragments, float initialPageWeight) {
        super(fm);

        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.pageWeight = initialPageWeight;
        // Copying the list means later changes to the caller's list do not reach the pager.
        this.fragments = new ArrayList();
        this.fragments.addAll(fragments);
    }

    // Default-argument constructor: bit 2 of mask selects a page weight of 1
    public FragmentListPagerAdapter(FragmentManager fm, ArrayList fragments, float initialPageWeight, int mask, DefaultConstructorMarker marker) {
        this(fm, fragments, (mask & 4) != 0 ? 1.0F : initialPageWeight);
    }

    public final void setPageWeight(float pageWeight) {
        this.pageWeight = pageWeight;
    }
}
