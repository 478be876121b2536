/*
 * Builds a details screen as a ViewPager of three pages under a TabLayout whose tabs get custom
 * icon-and-text views. The first page is an info page supplied by a subclass, followed by an
 * appeals page and a comments page, both built for getDetailsObjID(). onViewCreated drives the
 * setup: it builds the pager and tabs, paints the root background and passes the action bar to
 * bindActionBar with a null haul. Views are found through findCachedViewById, whose map is emptied
 * in onDestroyView so a recreated view never gets views from the old one. Subclasses supply the
 * info page, its tab, the object ID and the action bar content, and can build buttons with
 * getOptionsButton.
 */
package com.wellator.transport.activity.details;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.wellator.transport.R;
import com.wellator.transport.ViewIds;
import com.wellator.transport.TransportUtils;
import com.wellator.transport.activity.appeal2.AppealsFragment;
import com.wellator.transport.activity.details.comments.CommentsFragment;
import com.wellator.transport.adapter.FragmentListPagerAdapter;
import com.wellator.transport.database.model.relations.FMHaulRelation;
import com.wellator.transport.fragment.BaseFragment;
import com.wellator.transport.utils.PageChangeAdapter;
import com.wellator.transport.utils.Translations;
import com.wellator.transport.view.ActionBarView;
import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class BaseDetailsFragment extends BaseFragment {
   /**
    * Maps boxed view IDs to views found in the current fragment view; created on the first lookup
    * and cleared when the view is destroyed.
    */
   private HashMap viewCache;

   /**
    * Decorates the tabs that setupWithViewPager creates from the pager's pages, so the pager
    * adapter must already be set; each pair gives one tab's title and icon resource, in page
    * order.
    */
   private final void setupTabs(Pair<String, Integer>[] tabs) {
      ((TabLayout)this.findCachedViewById(ViewIds.tabLayout)).setupWithViewPager((ViewPager)this.findCachedViewById(ViewIds.pagerCards));
      ((TabLayout)this.findCachedViewById(ViewIds.tabLayout)).setSelectedTabIndicator((Drawable)null);
      ((TabLayout)this.findCachedViewById(ViewIds.tabLayout)).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
         @Override
         public void onTabReselected(TabLayout.Tab tab) {
         }

         @Override
         public void onTabUnselected(TabLayout.Tab tab) {
            // Greys the tab's text and icon with gray_b9; a tab with no custom view, or whose
            // custom view lacks one of the two children, keeps that part unchanged.
            Intrinsics.checkNotNullParameter(tab, "tab");
            int resolvedColor = BaseDetailsFragment.this.getColor2(R.color.gray_b9);
            View customView = tab.getCustomView();
            TextView signView;
            if (customView != null && (signView = (TextView)customView.findViewById(ViewIds.textSign)) != null) {
               signView.setTextColor(resolvedColor);
            }

            View iconParent = tab.getCustomView();
            ImageView iconView;
            if (iconParent != null && (iconView = (ImageView)iconParent.findViewById(ViewIds.imageIcon)) != null) {
               TransportUtils.setTint(iconView, resolvedColor);
            }

         }

         @Override
         public void onTabSelected(TabLayout.Tab tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            // gray_36 marks the selected tab, the same color the first tab is given when the
            // custom views are built.
            int resolvedColor = BaseDetailsFragment.this.getColor2(R.color.gray_36);
            View customView = tab.getCustomView();
            TextView signView;
            if (customView != null && (signView = (TextView)customView.findViewById(ViewIds.textSign)) != null) {
               signView.setTextColor(resolvedColor);
            }

            View iconParent = tab.getCustomView();
            ImageView iconView;
            if (iconParent != null && (iconView = (ImageView)iconParent.findViewById(ViewIds.imageIcon)) != null) {
               TransportUtils.setTint(iconView, resolvedColor);
            }

         }
      });

      int index = 0;
      int pickedColor;
      View view;
      for(Pair[] tabArray = tabs; index < tabArray.length; ++index) {
         Pair tab = tabArray[index];
         // Inflated without a parent because the tab takes the view through setCustomView below.
         view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_page_indicator_text, (ViewGroup)null, false);
         Intrinsics.checkNotNullExpressionValue(view,"view");
         TextView signView = (TextView)view.findViewById(ViewIds.textSign);
         Intrinsics.checkNotNullExpressionValue(signView,"view.textSign");
         signView.setText((CharSequence)tab.getFirst());
         ((ImageView)view.findViewById(ViewIds.imageIcon)).setImageResource((Integer) tab.getSecond());
         // The first tab starts out selected
         pickedColor = this.getColor2((Integer) TransportUtils.pick(ArraysKt.indexOf(tabs, tab)==0, R.color.gray_36, R.color.gray_b9));

         ((TextView)view.findViewById(ViewIds.textSign)).setTextColor(pickedColor);
         ImageView iconView = (ImageView)view.findViewById(ViewIds.imageIcon);
         Intrinsics.checkNotNullExpressionValue(iconView,"view.imageIcon");
         TransportUtils.setTint(iconView, pickedColor);

         // indexOf returns the position of the first equal pair, which matches the loop index when
         // the pairs are distinct; getTabAt returns null when there are more pairs than pages, and
         // that pair is then skipped.
         TabLayout.Tab tabItem = ((TabLayout)this.findCachedViewById(ViewIds.tabLayout)).getTabAt(ArraysKt.indexOf(tabs, tab));
         if (tabItem != null) {
            tabItem.setCustomView(view);
         }
      }

   }

   /**
    * Called from onViewCreated with a null haul, so implementations must accept null here.
    */
   protected abstract void bindActionBar(ActionBarView actionBar, FMHaulRelation haul);

   protected final void setupViewPager() {
      ((ViewPager)this.findCachedViewById(ViewIds.pagerCards)).addOnPageChangeListener(new PageChangeAdapter() {
         @Override
         public void onPageScrollStateChanged(int state) {
            // 1 is ViewPager.SCROLL_STATE_DRAGGING, so the keyboard is hidden as soon as a swipe
            // starts and again on every page change, and a keyboard opened on one page does not
            // stay over the next.
            if (state == 1) {
               BaseDetailsFragment.this.hideKeyboardFor((ViewPager)BaseDetailsFragment.this.findCachedViewById(ViewIds.pagerCards));
            }

         }

         @Override
         public void onPageSelected(int position) {
            BaseDetailsFragment.this.hideKeyboardFor((ViewPager)BaseDetailsFragment.this.findCachedViewById(ViewIds.pagerCards));
         }
      });
      ViewPager pager = (ViewPager)this.findCachedViewById(ViewIds.pagerCards);
      Intrinsics.checkNotNullExpressionValue(pager,"pagerCards");
      // The child fragment manager ties the page fragments to this fragment rather than to the
      // activity.
      FragmentManager fm = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fm,"childFragmentManager");
      // Page order here must match the tab order built next: info, appeals, comments.
      pager.setAdapter(new FragmentListPagerAdapter(fm, CollectionsKt.arrayListOf(this.createInfoFragment(), AppealsFragment.Companion.newInstance(this.getDetailsObjID()), CommentsFragment.Companion.newInstance(this.getDetailsObjID())), 0.0F, 4, (DefaultConstructorMarker)null));
      // The titles of the second and third tabs come from Translations, with the literal text as
      // the fallback argument.
      Pair[] tabItems = new Pair[]{this.createFirstTab(), new Pair(Translations.Companion.translate("missingKey", "Файлы"), R.drawable.ic_attach), new Pair(Translations.Companion.translate("missingKey", "Комментарии"), R.drawable.ic_chat)};
      this.setupTabs(tabItems);
   }

   /**
    * Uses VISIBLE (0) or INVISIBLE (4), so a hidden bar keeps its space in the layout; does
    * nothing before the view exists or when the layout has no progress bar.
    */
   public final void setProgressVisible(boolean visible) {
      ProgressBar progressBar = (ProgressBar)this.findCachedViewById(ViewIds.progressBar);
      if (progressBar != null) {
         progressBar.setVisibility((Integer) TransportUtils.pick(visible, 0, 4));
      }

   }

   @Override
   public void clearViewCache() {
      // viewCache is created lazily and is still null if no lookup has happened.
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing after super drops the destroyed view's children, so lookups on the next view
      // start fresh.
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view,"view");
      super.onViewCreated(view, savedInstanceState);
      // The pager and tabs are set up before the background is painted and the action bar is
      // bound.
      this.setupViewPager();
      ((LinearLayout)this.findCachedViewById(ViewIds.layoutRoot)).setBackgroundColor(this.getBackgroundColor());
      ActionBarView actionBar = (ActionBarView)this.findCachedViewById(ViewIds.detailsActionBar);
      Intrinsics.checkNotNullExpressionValue(actionBar,"detailsActionBar");
      this.bindActionBar(actionBar, (FMHaulRelation)null);
   }

   /**
    * Returns the view with this ID inside getView() and keeps it for later calls, or returns null
    * when the fragment has no view. A lookup that finds nothing stores null, which the next call
    * treats as a miss and searches again.
    */
   public View findCachedViewById(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.viewCache.put(id, cached);
      }

      return cached;
   }

   /**
    * Subclasses may override this to change the root background set in onViewCreated.
    */
   protected int getBackgroundColor() {
      return this.getColor2(R.color.gray_f2);
   }

   public abstract String getDetailsObjID();

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater,"inflater");
      // attachToRoot is false because the fragment framework attaches the returned view itself.
      return inflater.inflate(R.layout.fragment_details_factory, container, false);
   }

   /**
    * Becomes the first pager page; its tab comes from createFirstTab.
    */
   protected abstract BaseFragment createInfoFragment();

   protected abstract Pair<String, Integer> createFirstTab();

   /**
    * Builds a parentless action bar button that shows the given drawable tinted blue_light with
    * its badge group hidden, and runs callback on each click; the caller adds it to the action
    * bar.
    */
   protected final View getOptionsButton(int icon, Function0<Unit> callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.view_action_bar_button, (ViewGroup) null, false);
      view.setOnClickListener(new ClickCallbackListener(callback,icon));
      Intrinsics.checkNotNullExpressionValue(view,"it");
      ((ImageView)view.findViewById(ViewIds.image)).setImageResource(icon);
      TransportUtils.describe(view, icon);
      ImageView imageView = (ImageView)view.findViewById(ViewIds.image);
      Intrinsics.checkNotNullExpressionValue(imageView,"it.image");
      TransportUtils.setTintId(imageView,R.color.blue_light);
      Group badge = (Group)view.findViewById(ViewIds.badge);
      Intrinsics.checkNotNullExpressionValue(badge,"it.badge");
      badge.setVisibility(View.GONE);
      return view;
   }
}
