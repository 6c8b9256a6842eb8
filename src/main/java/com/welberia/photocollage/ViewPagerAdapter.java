/*
 * Supplies a ViewPager with one page per entry of imageFiles. Each page inflates slider_layout and
 * loads its file into the R.id.image view through Picasso. The page view itself is returned as the
 * page key, which isViewFromObject matches by identity and destroyItem removes.
 */
package com.welberia.photocollage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.io.File;

public class ViewPagerAdapter extends PagerAdapter {
    public final Context context;
    /**
     * Kept as the array passed in, not a copy; an empty array gives zero pages.
     */
    public final File[] imageFiles;

    public ViewPagerAdapter(Context context, File[] imageFiles) {
        this.context = context;
        this.imageFiles = imageFiles;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return this.imageFiles.length;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With attachToRoot false the container only supplies layout params, so the view is
        // attached just once, by the addView call below.
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.slider_layout, container, false);
        ImageView imageView = view.findViewById(R.id.image);
        Picasso.get().load(this.imageFiles[position]).into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast needs the root of slider_layout to be a RelativeLayout; any other root type
        // throws ClassCastException here.
        container.removeView((RelativeLayout) object);
    }
}
