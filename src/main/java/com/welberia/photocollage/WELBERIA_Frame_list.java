/*
 * Shows a two-column grid of frame drawables, picking one of four fixed 15-entry lists from
 * whichever image extra is found first in the order firstimage, secondimage, threeimage,
 * fourimage. onCreate fills the matching static list with resource ids as strings, records the
 * choice in the static Framenumber, hands the list to a WELBERIA_FramelistAdapter and then swaps
 * in a fresh empty list so the next launch starts clean. A banner ad is requested after the list
 * is set up, whatever branch ran, and back navigation explicitly reopens WELBERIA_MainActivity.
 */
package com.welberia.photocollage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class WELBERIA_Frame_list extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; holds "first", "second", "third" or "four", and keeps
     * its last value, or null, when no extra matches.
     */
    public static String Framenumber;
    public LinearLayout frameLayout;
    public RecyclerView frameRecycler;
    /**
     * Each image field is the raw extra value; only whether it is null is tested.
     */
    public String firstImage;
    public String fourImage;
    public String secondImage;
    public String threeImage;
    /**
     * Static lists persist across activity instances in the process, which is why each branch
     * replaces its list after handing it to the adapter.
     */
    public static ArrayList<String> frmaestyle = new ArrayList<>();
    public static ArrayList<String> twoframestyle = new ArrayList<>();
    public static ArrayList<String> threeframestyle = new ArrayList<>();
    public static ArrayList<String> fourframestyle = new ArrayList<>();
    /**
     * Column count for every grid; 15 frames in 2 columns make 7 full rows plus one single cell.
     */
    public int spanCount = 2;

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onBackPressed() {
        super.onBackPressed();
        // Starts WELBERIA_MainActivity after the default back handling, so back leads to the main
        // screen as a new start.
        startActivity(new Intent(this, WELBERIA_MainActivity.class));
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.welberia_activity_frame_list);
        this.frameLayout = findViewById(R.id.framelayout);
        this.frameRecycler = findViewById(R.id.framerecycler);
        // Extras are read once here; missing ones come back null.
        this.firstImage = getIntent().getStringExtra("firstimage");
        this.secondImage = getIntent().getStringExtra("secondimage");
        this.threeImage = getIntent().getStringExtra("threeimage");
        this.fourImage = getIntent().getStringExtra("fourimage");
        // The else-if chain means only the first non-null extra counts: an intent carrying both
        // firstimage and fourimage gets the one-frame list.
        if (this.firstImage != null) {
            // String.valueOf turns each int resource id into decimal text, so the list holds
            // strings and a reader must parse them back to ints.
            frmaestyle.add(String.valueOf(R.drawable.frame1));
            frmaestyle.add(String.valueOf(R.drawable.frame2));
            frmaestyle.add(String.valueOf(R.drawable.frame3));
            frmaestyle.add(String.valueOf(R.drawable.frame4));
            frmaestyle.add(String.valueOf(R.drawable.frame5));
            frmaestyle.add(String.valueOf(R.drawable.frame8));
            frmaestyle.add(String.valueOf(R.drawable.frame9));
            frmaestyle.add(String.valueOf(R.drawable.frame10));
            frmaestyle.add(String.valueOf(R.drawable.frame13));
            frmaestyle.add(String.valueOf(R.drawable.frame15));
            frmaestyle.add(String.valueOf(R.drawable.frame16));
            frmaestyle.add(String.valueOf(R.drawable.frame17));
            frmaestyle.add(String.valueOf(R.drawable.frame21));
            frmaestyle.add(String.valueOf(R.drawable.frame22));
            frmaestyle.add(String.valueOf(R.drawable.oneframe28));
            Log.d("size123", "onCreate: " + frmaestyle);
            // Marks the one-frame branch in shared static state.
            Framenumber = "first";
            this.frameRecycler.setLayoutManager(new GridLayoutManager(this, this.spanCount));
            // The adapter gets the filled list object itself.
            this.frameRecycler.setAdapter(new WELBERIA_FramelistAdapter(this, frmaestyle));
            // Reassigning the static field leaves the object passed to the adapter untouched;
            // without it, a second launch would append 15 more ids, giving 30 with duplicates.
            frmaestyle = new ArrayList<>();
        } else if (this.secondImage != null) {
            twoframestyle.add(String.valueOf(R.drawable.twoframe1));
            twoframestyle.add(String.valueOf(R.drawable.twoframe2));
            twoframestyle.add(String.valueOf(R.drawable.twoframe3));
            twoframestyle.add(String.valueOf(R.drawable.twoframe4));
            twoframestyle.add(String.valueOf(R.drawable.twoframe5));
            twoframestyle.add(String.valueOf(R.drawable.twoframe6));
            twoframestyle.add(String.valueOf(R.drawable.twoframe7));
            twoframestyle.add(String.valueOf(R.drawable.twoframe8));
            twoframestyle.add(String.valueOf(R.drawable.frametwo9));
            twoframestyle.add(String.valueOf(R.drawable.frametwo10));
            twoframestyle.add(String.valueOf(R.drawable.frametwo11));
            twoframestyle.add(String.valueOf(R.drawable.frametwo12));
            twoframestyle.add(String.valueOf(R.drawable.frametwo13));
            twoframestyle.add(String.valueOf(R.drawable.frametwo14));
            twoframestyle.add(String.valueOf(R.drawable.frametwo15));
            Log.d("size12365", "onCreate: " + twoframestyle);
            Framenumber = "second";
            this.frameRecycler.setLayoutManager(new GridLayoutManager(this, this.spanCount));
            this.frameRecycler.setAdapter(new WELBERIA_FramelistAdapter(this, twoframestyle));
            twoframestyle = new ArrayList<>();
        } else if (this.threeImage != null) {
            threeframestyle.add(String.valueOf(R.drawable.threeframe1));
            threeframestyle.add(String.valueOf(R.drawable.threeframe2));
            threeframestyle.add(String.valueOf(R.drawable.threeframethree));
            threeframestyle.add(String.valueOf(R.drawable.threeframe4));
            threeframestyle.add(String.valueOf(R.drawable.threeframefive));
            threeframestyle.add(String.valueOf(R.drawable.threeframe6));
            threeframestyle.add(String.valueOf(R.drawable.threeframe7));
            threeframestyle.add(String.valueOf(R.drawable.threeframe8));
            threeframestyle.add(String.valueOf(R.drawable.threeframe9));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe10));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe11));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe12));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe13));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe14));
            threeframestyle.add(String.valueOf(R.drawable.tripleframe15));
            Framenumber = "third";
            this.frameRecycler.setLayoutManager(new GridLayoutManager(this, this.spanCount));
            this.frameRecycler.setAdapter(new WELBERIA_FramelistAdapter(this, threeframestyle));
            threeframestyle = new ArrayList<>();
        } else if (this.fourImage != null) {
            fourframestyle.add(String.valueOf(R.drawable.fourframe1));
            fourframestyle.add(String.valueOf(R.drawable.fourframetwo));
            fourframestyle.add(String.valueOf(R.drawable.fourframethree));
            fourframestyle.add(String.valueOf(R.drawable.fourframefour));
            fourframestyle.add(String.valueOf(R.drawable.fourframefive));
            fourframestyle.add(String.valueOf(R.drawable.fourframe6));
            fourframestyle.add(String.valueOf(R.drawable.fourframe7));
            fourframestyle.add(String.valueOf(R.drawable.fourframe8));
            fourframestyle.add(String.valueOf(R.drawable.fourframe9));
            fourframestyle.add(String.valueOf(R.drawable.fourframeten));
            fourframestyle.add(String.valueOf(R.drawable.four11));
            fourframestyle.add(String.valueOf(R.drawable.four12));
            fourframestyle.add(String.valueOf(R.drawable.four13));
            fourframestyle.add(String.valueOf(R.drawable.four14));
            fourframestyle.add(String.valueOf(R.drawable.four15));
            Framenumber = "four";
            this.frameRecycler.setLayoutManager(new GridLayoutManager(this, this.spanCount));
            this.frameRecycler.setAdapter(new WELBERIA_FramelistAdapter(this, fourframestyle));
            // Same reset as above, so repeated visits from the four-image screen still hand the
            // adapter exactly 15 ids.
            fourframestyle = new ArrayList<>();
        }
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }
}
