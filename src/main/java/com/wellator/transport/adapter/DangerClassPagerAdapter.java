/*
 * Pages through a list of danger classes, each page showing its picture and number. Each page's
 * own view is the key object that instantiateItem returns. That is why isViewFromObject compares
 * by identity and why destroyItem casts the object back to a View to remove it.
 */
package com.wellator.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.wellator.transport.R;
import com.wellator.transport.database.model.FMDangerClass;

import java.util.List;

public final class DangerClassPagerAdapter extends PagerAdapter {
    /**
     * Read on every call and held by reference, so if the list changes, notifyDataSetChanged must
     * be called on this adapter.
     */
    private final List<FMDangerClass> dangerClasses;
    private final Context context;

    public DangerClassPagerAdapter(List<FMDangerClass> dangerClasses, Context context) {
        this.dangerClasses = dangerClasses;
        this.context = context;
    }

    @Override
    public int getCount() {
        return dangerClasses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        FMDangerClass dangerClass = dangerClasses.get(position);
        View view = LayoutInflater.from(context).inflate(R.layout.view_danger_class, container, false);
        ((ImageView) view.findViewById(R.id.imageDangerClass)).setImageBitmap(dangerClass.getPicture());
        ((TextView) view.findViewById(R.id.textNumber)).setText(dangerClass.getClassNumber());
        // The page must be added to the container here, because ViewPager expects the adapter to
        // add it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
