package com.welberia.photocollage;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

/**
 * Pages through the saved collages in the gallery's order, starting at the one tapped there.
 */
public class Show_image_activity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welberia_activity_show_image);
        viewPager = findViewById(R.id.viewpager);
        // The "array" extra must hold the File[] sent by the gallery, and the pager shows the
        // files in that order.
        viewPager.setAdapter(new ViewPagerAdapter(this, (File[]) getIntent().getSerializableExtra("array")));
        // "pos" is an index into that array. If the extra is missing, the first page opens.
        viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
    }

    @Override
    public void onBackPressed() {
        // The gallery finished itself when it opened this screen, so a fresh one is started.
        startActivity(new Intent(this, WELBERIA_Gallery_Activity.class));
        finish();
    }
}
