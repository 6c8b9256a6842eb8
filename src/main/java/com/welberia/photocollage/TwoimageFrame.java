/*
 * Runs the two-photo collage editor. onCreate reads the frame drawable name and a frame extra,
 * inflates one of five layouts and calls the matching init method. That method binds the layout's
 * views, wires share, save and change-frame, and refills both photo slots from the static files
 * kept in WELBERIA_MainActivity. Tapping a slot's overlay or double-tapping its photo calls a
 * selectimgBox method, whose dialog starts either the camera or the gallery picker with a request
 * code unique to that slot. onActivityResult matches the code, stores the result in the slot's
 * static field and loads it with Glide. cameraUri is written when a capture starts and read when
 * its result returns, while progressDialog holds the most recently opened chooser.
 */
package com.welberia.photocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import static com.welberia.photocollage.WELBERIA_Framewithimage.IMAGE_PATH;

/**
 * Editor for frames that hold two photos. onCreate picks one of five layouts from the intent
 * extras. Each layout has a first and a second photo slot, ten slots in all. Each slot has its own
 * camera and gallery request code and its own static File in WELBERIA_MainActivity. The save, share
 * and change-frame buttons behave the same in every layout.
 */
public class TwoimageFrame extends AppCompatActivity implements WELBERIA_DoubleTapCallback {
    /**
     * drawableName comes from the sndstr extra and names the drawable resource drawn behind the
     * photos. The fifteen frame fields hold the doubleframe extras. Only whether each one is null
     * matters: onCreate takes the first non-null one in order one to fifteen, so an intent that
     * carries two of these keys gets the lower-numbered frame.
     */
    public String drawableName, frameOneExtra, frameTwoExtra, frameThreeExtra, frameFourExtra, frameFiveExtra, frameSixExtra, frameSevenExtra, frameEightExtra, frameNineExtra, frameTenExtra, frameElevenExtra, frameTwelveExtra, frameThirteenExtra, frameFourteenExtra, frameFifteenExtra;
    public Uri imageUri, cameraUri;
    /**
     * Gallery request codes, one per slot, in this order: first and second slot of the firstinit
     * layout, then firstinit1, firstinit2, firstinit3 and firstinit4. Together with the camera
     * codes below they make twenty distinct values. onActivityResult needs them to be distinct
     * because it tells slot and source apart by the code alone, so a new code must not reuse any
     * of them.
     */
    public static final int First_GALLERY_IMAGE = 1;
    public static final int Second_Gallery_Image = 11;
    public static final int Third_GALLERY_IMAGE = 110;
    public static final int Four_Gallery_Image = 111;
    public static final int Five_GALLERY_IMAGE = 4;
    public static final int Six_Gallery_Image = 6;
    public static final int Seven_GALLERY_IMAGE = 8;
    public static final int Eight_Gallery_Image = 12;
    public static final int Nine_GALLERY_IMAGE = 14;
    public static final int ten_Gallery_Image = 16;
    /**
     * Subfolder of getFilesDir that receives a private copy of each camera photo. The camera
     * branches create it on demand with mkdir.
     */
    public static final String SHARED_FOLDER = "shared";
    /**
     * Image views of all five layouts. Unsuffixed names belong to
     * welberia_activity_twoimage_frame, and the suffixes 1 to 4 belong to firstinit1 to
     * firstinit4. Only the views of the layout chosen in onCreate are bound; the rest stay null.
     * Code that touches them must therefore run only for that layout, which the onActivityResult
     * branches ensure by keying on slot-specific codes. The Overlay views are tap targets over
     * empty slots and are hidden once a photo is shown.
     */
    public ImageView bgImage, firstImage, firstOverlay, secondImage, saveButton, secondOverlay, shareButton, firstImage1, secondImage1, firstOverlay1, secondOverlay1, bgImage4, bgImage1, bgImage2, bgImage3, firstImage4, secondOverlay4, firstImage3, secondImage2, firstOverlay2, secondOverlay2, firstOverlay3, firstOverlay4, secondImage3, secondOverlay3, secondImage4, firstImage2;
    /**
     * Change-frame buttons, one per layout. Each init method binds and wires only its own.
     */
    public LinearLayout changeFrameLayout, changeFrameLayout4, changeFrameLayout3, changeFrameLayout2, changeFrameLayout1;
    /**
     * Spinner shown by each share, save and change-frame click. It is hidden again by
     * onPostResume, or by SaveImage when a save fails. Every init method binds it from R.id.prog.
     */
    public ProgressBar prog;
    /**
     * Container bound from R.id.r2 by every init method. Its rendering is the collage that
     * shareImage and SaveImage write out, so anything drawn outside it is not exported.
     */
    public RelativeLayout frameLayout;
    /**
     * Dialog shell behind the photo chooser. Each selectimgBox call replaces it, and the camera
     * and gallery handlers close whatever dialog it holds when they run.
     */
    public ProgressDialog progressDialog;
    /**
     * Output stream of shareImage, kept in a field so the finally block can close it. It is reset
     * to null after closing.
     */
    public FileOutputStream fos;
    /**
     * Instance references to gallery picks, set in the same statement as the matching static
     * WELBERIA_MainActivity field. pickedFile serves the first slot of the firstinit layout. The
     * init methods read back only the static fields, not these.
     */
    public File pickedFile, thirdBgFile, fourBgFile, fiveBgFile, sevenBgFile, eightBgFile, nineBgFile, tenBgFile, elevenBgFile;
    /**
     * File that shareImage writes before sending. Its fixed name means every share replaces the
     * previous one.
     */
    public File sharefile;
    /**
     * Camera request codes, in the same slot order as the gallery codes. The permission prompt in
     * the gallery handlers also uses 0. Its answer arrives through onRequestPermissionsResult
     * rather than onActivityResult, so it does not collide with First_CAMERA_REQUEST_CODE.
     */
    public final int First_CAMERA_REQUEST_CODE = 0;
    public final int Second_CAMERA_REQUEST_CODE = 10;
    public final int Third_CAMERA_REQUEST_CODE = 2;
    public final int Four_CAMERA_REQUEST_CODE = 101;
    public final int Five_CAMERA_REQUEST_CODE = 3;
    public final int Six_CAMERA_REQUEST_CODE = 5;
    public final int Seven_CAMERA_REQUEST_CODE = 7;
    public final int Eight_CAMERA_REQUEST_CODE = 9;
    public final int Nine_CAMERA_REQUEST_CODE = 13;
    public final int ten_CAMERA_REQUEST_CODE = 15;

    /**
     * Picks a power-of-two subsampling factor for BitmapFactory by doubling it while halving the
     * image once more would still leave both sides above the request. For a 4000 by 3000 image and
     * a 500 by 500 request, the halves are 2000 and 1500. At factor 1 both exceed 500, so it
     * becomes 2; 1000 and 750 still exceed, so 4; then 500 is not above 500, so 4 is returned. The
     * decode comes out at 1000 by 750, never below the request.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        // outHeight and outWidth are filled only when options came from a bounds-only decode, as
        // in decodeSampledBitmapFromResource. On fresh options they are 0 and the method returns
        // 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image within the requested size in both directions is decoded at full size, factor 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            // Both halves must still exceed the request, so the loop stops as soon as either side
            // would reach it. Comparing halves rather than whole sides keeps the result at least
            // as large as requested.
            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Decodes a drawable resource at reduced size in two passes over the same resource. The first
     * pass reads only the dimensions, calculateInSampleSize turns them into a factor, and the
     * second pass decodes the pixels with that factor.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,
                                                         int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the decoder allocates no pixels and returns null; it only
        // fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
                reqHeight);
        // The flag must be cleared again, or the second decode would also return null.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Static accessor for a given instance's chooser dialog. The camera handlers inside the
     * selectimgBox methods use it to close the dialog. It returns null before any chooser has been
     * opened.
     */
    public static ProgressDialog getProgressDialog(TwoimageFrame twoimageFrame) {
        return twoimageFrame.progressDialog;
    }

    /**
     * Static accessor for a given instance's spinner. It is null until an init method has bound
     * it.
     */
    public static ProgressBar getProgressBar(TwoimageFrame twoimageFrame) {
        return twoimageFrame.prog;
    }

    /**
     * Static entry point to the private shareImage, for callers that hold an instance of this
     * activity.
     */
    public static void triggerShare(TwoimageFrame twoimageFrame) {
        twoimageFrame.shareImage();
    }

    /**
     * Binds welberia_activity_twoimage_frame, the layout shared by most frames. firstImage is filled
     * through selectimgBox (BGImage) and secondImage through selectimgBox1 (ThirdBGImage). Must
     * run after setContentView.
     */
    private void firstinit() {
        // Target for the frame drawable, which onCreate loads after this method returns.
        bgImage = findViewById(R.id.bgimg);
        firstImage = findViewById(R.id.firstimg);
        firstOverlay = findViewById(R.id.firstimg12);
        secondImage = findViewById(R.id.secondimg);
        changeFrameLayout = findViewById(R.id.changeframe);
        saveButton = findViewById(R.id.save);
        prog = findViewById(R.id.prog);
        shareButton = findViewById(R.id.share);
        // frameLayout is the container that shareImage and SaveImage render, so it must be bound
        // before either button can be used.
        frameLayout = findViewById(R.id.r2);
        firstOverlay = findViewById(R.id.firstimg12);
        secondOverlay = findViewById(R.id.secondimg12);
        prog = findViewById(R.id.prog);
        // Clicks on the photo views go to WELBERIA_DoubleTapListener, with this activity as its
        // callback. onDoubleClick then maps the view id to the chooser for that slot.
        firstImage.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        secondImage.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        // The overlay covers the empty first slot, and a single tap on it opens the chooser
        // directly.
        firstOverlay.setOnClickListener(view -> {
            selectimgBox();
            Log.d("single123", "onClick: singleclick");
        });
        // Besides opening the chooser, this attaches the multi-touch listener to secondImage at
        // once, before any photo has arrived.
        secondOverlay.setOnClickListener(view -> {
            selectimgBox1();
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        });

        // Each click starts a new TwoimageFrame$N thread, which posts its work to the UI thread;
        // onPostResume hides prog again. Share and save refuse while an overlay still shows.
        // Change frame opens WELBERIA_Frame_list; photos already chosen survive in the static
        // files of WELBERIA_MainActivity, which every init method reads back.
        changeFrameLayout.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$1(this).start(); });
        shareButton.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            new TwoimageFrame$2(this).start();
            Log.d("sharenotworking", "onClick: shareworking");
        });
        saveButton.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$3(this).start(); });

        // Refill from the static files. BGImage, FourBGImage, SixBGImage, EightBGImage and
        // TenBGImage target firstImage; the other five target secondImage. When several are set,
        // each Glide load into the same view replaces the earlier request, so TenBGImage wins for
        // the first slot and ElevenBGImage for the second. Any file that is set hides both
        // overlays, even if the other slot stays empty.
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(firstImage);
            // In this refill path the multi-touch listener is attached only to a slot that now
            // holds a photo.
            firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ThirdBGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.ThirdBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.ThirdBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(secondImage);
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        // FourBGImage and the files after it are set from the other four layouts. A first-slot
        // photo from any layout comes back in this layout's first slot, and a second-slot photo in
        // its second slot.
        if (WELBERIA_MainActivity.FourBGImage != null) {
            Uri imgUri = Uri.fromFile(WELBERIA_MainActivity.FourBGImage);
            Log.d("imagebg1236789", "onCreate: " + imgUri);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(imgUri).into(firstImage);
            firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FiveBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.FiveBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.FiveBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(secondImage);
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SixBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SixBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(firstImage);
            firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SevenBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.SevenBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(secondImage);
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.EightBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.EightBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.EightBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(firstImage);
            firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.NineBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.NineBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.NineBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(secondImage);
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.TenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.TenBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.TenBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(firstImage);
            firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ElevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.ElevenBGImage);
            Uri filename = Uri.fromFile(WELBERIA_MainActivity.ElevenBGImage);
            firstOverlay.setVisibility(View.GONE);
            secondOverlay.setVisibility(View.GONE);
            Glide.with(this).load(filename).into(secondImage);
            secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
    }

    /**
     * Binds welberia_doubleframelayouttwo, used for frame seven. firstImage1 is filled through
     * selectimgBox2 (FourBGImage) and secondImage1 through selectimgBox3 (FiveBGImage).
     */
    private void firstinit1() {
        // bgImage1 receives the frame drawable for frame seven once this method returns.
        bgImage1 = findViewById(R.id.bgimg1);
        firstImage1 = findViewById(R.id.firstimg1);
        firstOverlay1 = findViewById(R.id.firstimg01);
        // frameLayout is rebound from R.id.r2 in this layout as well, so share and save capture
        // this layout's container.
        frameLayout = findViewById(R.id.r2);
        secondImage1 = findViewById(R.id.secondimg1);
        secondOverlay1 = findViewById(R.id.secondimg01);
        changeFrameLayout1 = findViewById(R.id.changeframe1);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        prog = findViewById(R.id.prog);
        // A double tap on either photo reaches onDoubleClick with R.id.firstimg1 or
        // R.id.secondimg1, which open selectimgBox2 and selectimgBox3.
        firstImage1.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        secondImage1.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        firstOverlay1.setOnClickListener(view -> {
            selectimgBox2();
            Log.d("img12", "onClick: firstworking");
        });
        secondOverlay1.setOnClickListener(view -> {
            Log.d("tagu123", "onClick: thisisworkinb");
            selectimgBox3();
            Log.d("fgfgfgfgfg1234", "onClick: save12working");
        });
        // Same button wiring as firstinit, using this layout's own change-frame view and the next
        // three helper threads.
        changeFrameLayout1.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$4(this).start(); });
        shareButton.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            new TwoimageFrame$5(this).start();
            Log.d("sharenotworking", "onClick: shareworking");
        });
        saveButton.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$6(this).start(); });
        // Same refill as firstinit, but ThirdBGImage is checked before BGImage. Order only matters
        // within one target view, and there the sequence is unchanged, so TenBGImage and
        // ElevenBGImage still win.
        if (WELBERIA_MainActivity.ThirdBGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.ThirdBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ThirdBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage1);
            secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg12367", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage1);
            firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FourBGImage != null) {
            Log.d("imagebg12367", "onCreate: " + WELBERIA_MainActivity.FourBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.FourBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage1);
            firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FiveBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.FiveBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.FiveBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage1);
            secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SixBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SixBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage1);
            firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SevenBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage1);
            secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.EightBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.EightBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.EightBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage1);
            firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.NineBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.NineBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.NineBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage1);
            secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.TenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.TenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.TenBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage1);
            firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ElevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.ElevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ElevenBGImage);
            firstOverlay1.setVisibility(View.GONE);
            secondOverlay1.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage1);
            secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
    }

    /**
     * Binds welberia_doubleframelayoutthree, used for frame eight. firstImage2 is filled through
     * selectimgBox4 (SixBGImage) and secondImage2 through selectimgBox5 (SevenBGImage).
     */
    private void firstinit2() {
        // bgImage2 receives the frame drawable for frame eight once this method returns.
        bgImage2 = findViewById(R.id.bgimg2);
        firstImage2 = findViewById(R.id.firstimg2);
        firstOverlay2 = findViewById(R.id.firstimg21);
        frameLayout = findViewById(R.id.r2);
        shareButton = findViewById(R.id.share);
        secondImage2 = findViewById(R.id.secondimg2);
        secondOverlay2 = findViewById(R.id.secondimg22);
        changeFrameLayout2 = findViewById(R.id.changeframe2);
        saveButton = findViewById(R.id.save);
        prog = findViewById(R.id.prog);
        // Taps on firstImage2 and secondImage2 go through onDoubleClick to selectimgBox4 and
        // selectimgBox5.
        firstImage2.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        secondImage2.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        firstOverlay2.setOnClickListener(view -> {
            selectimgBox4();
            Log.d("img12", "onClick: firstworking");
        });
        secondOverlay2.setOnClickListener(view -> {
            selectimgBox5();
            Log.d("notworking", "onClick: secondimageworking");
        });
        // The change-frame, share and save buttons behave as in firstinit; only the bound views
        // differ.
        changeFrameLayout2.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$7(this).start(); });
        shareButton.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            new TwoimageFrame$8(this).start();
            Log.d("sharenotworking", "onClick: shareworking");
        });
        saveButton.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$9(this).start(); });

        // Refill in the same per-slot order as the other init methods. A photo chosen in this
        // layout lands in SixBGImage or SevenBGImage and is read back by every layout.
        if (WELBERIA_MainActivity.ThirdBGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.ThirdBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ThirdBGImage);
            // Both overlays are hidden on any hit. A slot left empty then has no overlay to tap
            // and is reached through the double-tap listener on its image view.
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage2);
            secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage2);
            firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FourBGImage != null) {
            Uri imgUri = Uri.fromFile(WELBERIA_MainActivity.FourBGImage);
            Log.d("imagebg1236789", "onCreate: " + imgUri);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(imgUri).into(firstImage2);
            firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FiveBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.FiveBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.FiveBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage2);
            secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SixBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SixBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage2);
            firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SevenBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage2);
            secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.EightBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.EightBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.EightBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage2);
            firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.NineBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.NineBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.NineBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage2);
            secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.TenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.TenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.TenBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage2);
            firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ElevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.ElevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ElevenBGImage);
            firstOverlay2.setVisibility(View.GONE);
            secondOverlay2.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage2);
            secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
    }

    /**
     * Binds welberia_doubleframelayoutfour, used for frame ten. firstImage3 is filled through
     * selectimgBox6 (EightBGImage) and secondImage3 through selectimgBox7 (NineBGImage).
     */
    private void firstinit3() {
        // bgImage3 receives the frame drawable for frame ten once this method returns.
        bgImage3 = findViewById(R.id.bgimg3);
        firstImage3 = findViewById(R.id.firstimg3);
        firstOverlay3 = findViewById(R.id.firstimg31);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        prog = findViewById(R.id.prog);
        frameLayout = findViewById(R.id.r2);
        secondImage3 = findViewById(R.id.secondimg3);
        secondOverlay3 = findViewById(R.id.secondimg31);
        changeFrameLayout3 = findViewById(R.id.changeframe3);
        // firstImage3 and secondImage3 map to selectimgBox6 and selectimgBox7 in onDoubleClick.
        firstImage3.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        secondImage3.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        firstOverlay3.setOnClickListener(view -> {
            selectimgBox6();
            Log.d("img12", "onClick: firstworking");
        });
        secondOverlay3.setOnClickListener(view -> {
            selectimgBox7();
            Log.d("notworking", "onClick: secondimageworking");
        });
        // Button wiring identical to the other layouts, with this layout's change-frame view.
        changeFrameLayout3.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$10(this).start(); });
        shareButton.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            new TwoimageFrame$11(this).start();
            Log.d("sharenotworking", "onClick: shareworking");
        });
        saveButton.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$12(this).start(); });

        // Refill in the shared per-slot order. This layout's own choices are stored in
        // EightBGImage and NineBGImage.
        if (WELBERIA_MainActivity.ThirdBGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.ThirdBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ThirdBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage3);
            secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage3);
            firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FourBGImage != null) {
            Uri imgUri = Uri.fromFile(WELBERIA_MainActivity.FourBGImage);
            Log.d("imagebg1236789", "onCreate: " + imgUri);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(imgUri).into(firstImage3);
            firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FiveBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.FiveBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.FiveBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage3);
            secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SixBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SixBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage3);
            firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SevenBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage3);
            secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.EightBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.EightBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.EightBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage3);
            firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.NineBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.NineBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.NineBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage3);
            secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.TenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.TenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.TenBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage3);
            firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ElevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.ElevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ElevenBGImage);
            firstOverlay3.setVisibility(View.GONE);
            secondOverlay3.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage3);
            secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
    }

    /**
     * Binds welberia_doubleframefive, used for frame six. firstImage4 is filled through selectimgBox8
     * (TenBGImage) and secondImage4 through selectimgBox9 (ElevenBGImage).
     */
    private void firstinit4() {
        // bgImage4 receives the frame drawable for frame six once this method returns.
        bgImage4 = findViewById(R.id.bgimg4);
        firstImage4 = findViewById(R.id.firstimg4);
        firstOverlay4 = findViewById(R.id.firstimg41);
        saveButton = findViewById(R.id.save);
        frameLayout = findViewById(R.id.r2);
        shareButton = findViewById(R.id.share);
        prog = findViewById(R.id.prog);
        secondImage4 = findViewById(R.id.secondimg4);
        secondOverlay4 = findViewById(R.id.secondimg41);
        changeFrameLayout4 = findViewById(R.id.changeframe4);
        // firstImage4 and secondImage4 map to selectimgBox8 and selectimgBox9 in onDoubleClick.
        firstImage4.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        secondImage4.setOnClickListener(new WELBERIA_DoubleTapListener(this));
        firstOverlay4.setOnClickListener(view -> {
            selectimgBox8();
            Log.d("img12", "onClick: firstworking");
        });
        secondOverlay4.setOnClickListener(view -> {
            selectimgBox9();
            Log.d("notworking", "onClick: secondimageworking");
        });
        // Button wiring identical to the other layouts, with this layout's change-frame view.
        changeFrameLayout4.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$13(this).start(); });
        shareButton.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            new TwoimageFrame$14(this).start();
            Log.d("sharenotworking", "onClick: shareworking");
        });
        saveButton.setOnClickListener(view -> { prog.setVisibility(View.VISIBLE); new TwoimageFrame$15(this).start(); });
        // Refill in the shared per-slot order. This layout's own choices are stored in TenBGImage
        // and ElevenBGImage.
        if (WELBERIA_MainActivity.ThirdBGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.ThirdBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ThirdBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage4);
            secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage4);
            firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FourBGImage != null) {
            Uri imgUri = Uri.fromFile(WELBERIA_MainActivity.FourBGImage);
            Log.d("imagebg1236789", "onCreate: " + imgUri);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(imgUri).into(firstImage4);
            firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.FiveBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.FiveBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.FiveBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage4);
            secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SixBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SixBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage4);
            firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.SevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.SevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.SevenBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage4);
            secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.EightBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.EightBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.EightBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage4);
            firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.NineBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.NineBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.NineBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage4);
            secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.TenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.TenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.TenBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(firstImage4);
            firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
        if (WELBERIA_MainActivity.ElevenBGImage != null) {
            Log.d("imagebg123", "onCreate: " + WELBERIA_MainActivity.ElevenBGImage);
            Uri uro = Uri.fromFile(WELBERIA_MainActivity.ElevenBGImage);
            firstOverlay4.setVisibility(View.GONE);
            secondOverlay4.setVisibility(View.GONE);
            Glide.with(this).load(uro).into(secondImage4);
            secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }
    }

    /**
     * Renders frameLayout to a bitmap, writes it to picture.jpg in the app's external pictures
     * directory, and offers the file through the system share chooser. triggerShare is its only
     * outside entry.
     */
    private void shareImage() {
        Bitmap b = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
        try {
            // getExternalFilesDir is app-specific storage, which needs no storage permission from
            // API 19 on.
            sharefile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "picture.jpg");
            fos = new FileOutputStream(sharefile);
            // PNG is lossless, so the quality value 100 does not change the output, and the intent
            // type below says image/png to match.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException i) {
            i.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released even when opening or compressing
            // fails. It is then nulled so the field never holds a closed stream.
            if (fos != null)
                try {
                    fos.close();
                    fos = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sharefile));
        intent.setType("image/png");
        // When the user comes back from the chooser, onPostResume hides the spinner that the share
        // click showed.
        startActivity(Intent.createChooser(intent, "Share it via"));
    }

    /**
     * Photo chooser for firstImage in the firstinit layout. Camera results return with
     * First_CAMERA_REQUEST_CODE and gallery results with First_GALLERY_IMAGE; both end up in
     * WELBERIA_MainActivity.BGImage. The other selectimgBox methods repeat this body and differ only
     * in their request codes.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The ProgressDialog serves only as a dialog shell. It is shown with an empty title
            // and message, then setContentView swaps in welberia_pic_dialog. Any dialog still showing
            // is dismissed first, because the field is about to point at the new one and the old
            // window could no longer be reached through it.
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            // A tap outside does not close the dialog, but the back key does, and the slot stays
            // unchanged.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            // Both ids must exist in welberia_pic_dialog. Otherwise findViewById returns null, the
            // setOnClickListener call throws, and the outer catch only prints the trace, leaving a
            // dialog whose buttons do nothing.
            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            // Camera path: clear old captures, name a new file in IMAGE_PATH, point the camera at
            // it, and wait for the result.
            camerabtn.setOnClickListener(new View.OnClickListener() {
                // Deletes every file in IMAGE_PATH before a new capture, including earlier
                // captures for other slots. Those slots keep their photo because the camera
                // branches of onActivityResult copied it into filesDir. If the folder does not
                // exist yet, listFiles returns null, the loop throws, and the catch lets the
                // capture go ahead.
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Builds the name IMG_ plus a yyyyMMdd_HHmmss stamp formatted in the US locale, so
                // the digits stay ASCII whatever the device language. It records the file URI in
                // cameraUri for onActivityResult. The file itself is not created here; the camera
                // app writes it.
                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    // The folder is created here because clearTempImages may have run against a
                    // folder that did not exist. mkdirs returns false when the folder already
                    // exists, which is only logged.
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    // From API 24 on, the camera app receives a content URI from the FileProvider,
                    // and the authority string must match the provider declared for the app. Older
                    // releases receive the plain file URI. cameraUri keeps the file URI in both
                    // cases, because this app reads the file itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider",
                                file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // The result comes back to onActivityResult with First_CAMERA_REQUEST_CODE.
                    // That branch stores the copy in WELBERIA_MainActivity.BGImage and shows it in
                    // firstImage.
                    startActivityForResult(cameraIntent, First_CAMERA_REQUEST_CODE);
                    // getProgressDialog returns the same field, so this closes the chooser that is
                    // showing now.
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            // Gallery path: WRITE_EXTERNAL_STORAGE must be granted before the picker starts.
            // Without it only the permission prompt appears. The user then has to tap gallery
            // again, because granting does not start the picker.
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // ACTION_PICK on the external images collection. The chosen item returns as
                    // data.getData() and is turned into a file path in onActivityResult.
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), First_GALLERY_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                // Closes the chooser on both branches, whether the picker or the permission prompt
                // was opened.
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for secondImage in the firstinit layout, opened from secondOverlay or by a double
     * tap on secondImage. Camera results return with Second_CAMERA_REQUEST_CODE (10) and gallery
     * results with Second_Gallery_Image (11). Both end up in WELBERIA_MainActivity.ThirdBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox1() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                // Each chooser has its own copy of these helpers, so a change to capture naming or
                // cleanup must be made in all ten.
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 10 routes the result to the branch that copies the capture into
                    // ThirdBGImage and shows it in secondImage.
                    startActivityForResult(cameraIntent, Second_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 11 routes the pick to the branch that sets ThirdBGImage from the
                    // gallery path.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Second_Gallery_Image);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for firstImage1 in the firstinit1 layout. Camera results use
     * Third_CAMERA_REQUEST_CODE (2) and gallery results use Third_GALLERY_IMAGE (110), and both
     * are stored in FourBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox2() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 2 leads to the branch that copies the capture into FourBGImage and
                    // shows it in firstImage1.
                    startActivityForResult(cameraIntent, Third_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 110 leads to the branch that stores the picked path in FourBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Third_GALLERY_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for secondImage1 in the firstinit1 layout. Camera results use
     * Four_CAMERA_REQUEST_CODE (101) and gallery results use Four_Gallery_Image (111), and both
     * are stored in FiveBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox3() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 101 leads to the branch that copies the capture into FiveBGImage and
                    // shows it in secondImage1.
                    startActivityForResult(cameraIntent, Four_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 111 leads to the branch that stores the picked path in FiveBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Four_Gallery_Image);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for firstImage2 in the firstinit2 layout. Camera results use
     * Five_CAMERA_REQUEST_CODE (3) and gallery results use Five_GALLERY_IMAGE (4), and both are
     * stored in SixBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox4() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 3 leads to the branch that copies the capture into SixBGImage and
                    // clears firstImage2 before showing it.
                    startActivityForResult(cameraIntent, Five_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 4 leads to the branch that stores the picked path in SixBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Five_GALLERY_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for secondImage2 in the firstinit2 layout. Camera results use
     * Six_CAMERA_REQUEST_CODE (5) and gallery results use Six_Gallery_Image (6), and both are
     * stored in SevenBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox5() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 5 leads to the branch that copies the capture into SevenBGImage and
                    // shows it in secondImage2.
                    startActivityForResult(cameraIntent, Six_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 6 leads to the branch that stores the picked path in SevenBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Six_Gallery_Image);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for firstImage3 in the firstinit3 layout. Camera results use
     * Seven_CAMERA_REQUEST_CODE (7) and gallery results use Seven_GALLERY_IMAGE (8), and both are
     * stored in EightBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox6() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            // Here the window is made transparent only on API 19 and later. On older releases the
            // dialog keeps its default background behind welberia_pic_dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(progressDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 7 leads to the branch that copies the capture into EightBGImage and
                    // shows it in firstImage3.
                    startActivityForResult(cameraIntent, Seven_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 8 leads to the branch that stores the picked path in EightBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Seven_GALLERY_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for secondImage3 in the firstinit3 layout. Camera results use
     * Eight_CAMERA_REQUEST_CODE (9) and gallery results use Eight_Gallery_Image (12), and both are
     * stored in NineBGImage.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox7() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 9 leads to the branch that copies the capture into NineBGImage and
                    // shows it in secondImage3.
                    startActivityForResult(cameraIntent, Eight_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 12 leads to the branch that stores the picked path in NineBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Eight_Gallery_Image);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for firstImage4 in the firstinit4 layout. Camera results use
     * Nine_CAMERA_REQUEST_CODE (13) and gallery results use Nine_GALLERY_IMAGE (14), and both are
     * stored in TenBGImage. The transparent background is set behind an API 19 check.
     */
    private void selectimgBox8() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(progressDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 13 leads to the branch that copies the capture into TenBGImage and
                    // shows it in firstImage4.
                    startActivityForResult(cameraIntent, Nine_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 14 leads to the branch that stores the picked path in TenBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), Nine_GALLERY_IMAGE);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooser for secondImage4 in the firstinit4 layout. Camera results use
     * ten_CAMERA_REQUEST_CODE (15) and gallery results use ten_Gallery_Image (16), and both are
     * stored in ElevenBGImage.
     */
    private void selectimgBox9() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(TwoimageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Objects.requireNonNull(progressDialog.getWindow())
                        .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.welberia_pic_dialog);

            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);

            camerabtn.setOnClickListener(new View.OnClickListener() {
                private void clearTempImages() {
                    try {
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles()) {
                            boolean ignored = f.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private File createImageFile() {
                    clearTempImages();
                    @SuppressLint("SimpleDateFormat") String timeStamp =
                            new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageFileName = "IMG_" + timeStamp + ".jpg";
                    File file = new File(IMAGE_PATH, imageFileName);
                    cameraUri = Uri.fromFile(file);
                    return file;
                }

                @Override
                public void onClick(View view) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    boolean isDirectoryCreated = file.getParentFile().mkdirs();
                    Log.d("", "openCamera: isDirectoryCreated: " + isDirectoryCreated);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                                "com.welberia.photocollage.provider", file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    } else {
                        Uri photoUri = Uri.fromFile(file);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                photoUri);
                    }
                    // Code 15 leads to the branch that copies the capture into ElevenBGImage and
                    // shows it in secondImage4.
                    startActivityForResult(cameraIntent, ten_CAMERA_REQUEST_CODE);
                    getProgressDialog(TwoimageFrame.this).dismiss();
                }
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(TwoimageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Code 16 leads to the branch that stores the picked path in ElevenBGImage.
                    startActivityForResult(Intent.createChooser(intent,
                            "Select Image to remove its background"), ten_Gallery_Image);
                } else {
                    ActivityCompat.requestPermissions(TwoimageFrame.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on the request code alone. Gallery branches resolve the picked URI to a path and
     * store that original file. Camera branches read the captured file through cameraUri, copy its
     * bytes into filesDir/shared and store the copy. In both cases the slot's static field is set,
     * only that slot's overlay is hidden, and the image is loaded into the slot's view, all of
     * which the layout that issued the code has bound.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

         // Cancelled or failed results change nothing. Any file the camera created stays in
         // IMAGE_PATH until the next capture clears the folder.
         if (resultCode == RESULT_OK) {
            // First slot of the firstinit layout, from the gallery: the result is stored in
            // BGImage and shown in firstImage.
            if (requestCode == First_GALLERY_IMAGE) {
                // A gallery result without data is ignored.
                if (data != null) {
                    Uri selectedImageUri1 = data.getData();
                    // getpath turns the picker URI into a filesystem path. Without one ("Not
                    // found") the pick is dropped and the slot stays empty.
                    String path1 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri1);
                    if (path1.equals("Not found")) return;
                    Log.d("now123456666", "onActivityResult: casmerastart897");
                    // pickedFile and the static BGImage point at the same gallery file. No copy is
                    // made, so the slot depends on that file staying where it is.
                    pickedFile = new File(path1);
                    WELBERIA_MainActivity.BGImage = pickedFile = new File(path1);
                    Log.d("fjhjhfjh", "onActivityResult: " + WELBERIA_MainActivity.BGImage);
                    Uri filename = Uri.fromFile(pickedFile);
                    Log.d("janedoe", "onActivityResult: " + filename);
                    firstOverlay.setVisibility(View.GONE);
                    // centerCrop fills the slot. With disk caching off and the memory cache
                    // skipped, Glide decodes from the file on every load, so a replaced slot is
                    // not served from a cache.
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage);
                    firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    // A centred long toast confirms each gallery pick.
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == First_CAMERA_REQUEST_CODE) {
                // First slot of the firstinit layout, from the camera: the capture is copied and
                // the copy stored in BGImage.
                Log.d("now", "onActivityResult: casmerastart");
                imageUri = null;
                // cameraUri is a plain field that is not saved across recreation. If the activity
                // was recreated while the camera ran, this branch finds null and the capture is
                // dropped.
                if (cameraUri != null) {
                    try {
                        // The bytes are read through the content resolver from the file URI set in
                        // createImageFile. A missing or unreadable file throws and lands in the
                        // outer catch.
                        byte[] imgBtye = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        // The copy goes to app-internal storage, out of reach of clearTempImages,
                        // which empties IMAGE_PATH before every capture.
                        File dir = new File(this.getFilesDir(), SHARED_FOLDER);
                        // mkdir returns false when the folder already exists; the result is not
                        // needed.
                        boolean b = dir.mkdir();
                        try {
                            // createTempFile already creates an empty file with a unique name,
                            // IMG_ followed by generated digits and .jpg, so earlier copies are
                            // never overwritten. The createNewFile call after it then returns
                            // false.
                            File imgFile = File.createTempFile("IMG_", ".jpg", dir);
                            boolean isFileCreated = imgFile.createNewFile();
                            // try-with-resources closes the stream before the file is handed to
                            // Glide.
                            try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                                fos.write(imgBtye);
                            }
                            // The static field is set before display, so that an init method
                            // reloads this copy after a frame change.
                            WELBERIA_MainActivity.BGImage = imgFile;
                            if (imgFile != null) {
                                Uri filename = Uri.fromFile(imgFile);
                                firstOverlay.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage);
                                firstImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Second_Gallery_Image) {
                // Second slot of the firstinit layout, from the gallery: stored in ThirdBGImage
                // and thirdBgFile, shown in secondImage with only secondOverlay hidden.
                if (data != null) {
                    Uri selectedImageUri11 = data.getData();
                    String path11 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri11);
                    if (path11.equals("Not found")) return;
                    WELBERIA_MainActivity.ThirdBGImage = thirdBgFile = new File(path11);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.ThirdBGImage);
                    Uri filename = Uri.fromFile(thirdBgFile);
                    secondOverlay.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage);
                    secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Second_CAMERA_REQUEST_CODE) {
                // Second slot of the firstinit layout, from the camera: same copy steps as the
                // first slot, with the result in ThirdBGImage.
                Log.d("now", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b = dir.mkdir();
                        try {
                            File imgFile11 = File.createTempFile("IMG_", ".jpg", dir);
                            boolean isFileCreated1 = imgFile11.createNewFile();
                            try (FileOutputStream fos1 = new FileOutputStream(imgFile11)) {
                                fos1.write(imgBtye);
                            }
                            WELBERIA_MainActivity.ThirdBGImage = imgFile11;
                            if (imgFile11 != null) {
                                Uri filename = Uri.fromFile(imgFile11);
                                secondOverlay.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage);
                                secondImage.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Third_GALLERY_IMAGE) {
                // First slot of the firstinit1 layout, from the gallery: stored in FourBGImage and
                // fourBgFile, shown in firstImage1.
                Log.d("j123456", "onActivityResult: jhjhjh");
                if (data != null) {
                    Uri selectedImageUri12 = data.getData();
                    String path12 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri12);
                    if (path12.equals("Not found")) return;
                    WELBERIA_MainActivity.FourBGImage = fourBgFile = new File(path12);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.ThirdBGImage);
                    Uri filename = Uri.fromFile(fourBgFile);
                    firstOverlay1.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage1);
                    firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Third_CAMERA_REQUEST_CODE) {
                // First slot of the firstinit1 layout, from the camera: the copy is stored in
                // FourBGImage and shown in firstImage1.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.FourBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri filename = Uri.fromFile(imgFile114);
                                firstOverlay1.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage1);
                                firstImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Four_Gallery_Image) {
                // Second slot of the firstinit1 layout, from the gallery: stored in FiveBGImage
                // and fiveBgFile, shown in secondImage1.
                if (data != null) {
                    Uri selectedImageUri13 = data.getData();
                    String path13 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri13);
                    if (path13.equals("Not found")) return;
                    WELBERIA_MainActivity.FiveBGImage = fiveBgFile = new File(path13);
                    Log.d("cjkimage", "onActivityResult: " + fiveBgFile);
                    Uri filename = Uri.fromFile(fiveBgFile);
                    secondOverlay1.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage1);
                    secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Four_CAMERA_REQUEST_CODE) {
                // Second slot of the firstinit1 layout, from the camera: the copy goes to
                // FiveBGImage and secondImage1.
                Log.d("now", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye14 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir14 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b14 = dir14.mkdir();
                        try {
                            String imageFileName14 = "IMG_";
                            File imgFile1114 = File.createTempFile(imageFileName14, ".jpg", dir14);
                            boolean isFileCreated114 = imgFile1114.createNewFile();
                            try (FileOutputStream fos114 = new FileOutputStream(imgFile1114)) {
                                fos114.write(imgBtye14);
                            }
                            WELBERIA_MainActivity.FiveBGImage = imgFile1114;
                            if (imgFile1114 != null) {
                                Uri filename = Uri.fromFile(imgFile1114);
                                secondOverlay1.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage1);
                                secondImage1.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Five_GALLERY_IMAGE) {
                // First slot of the firstinit2 layout, from the gallery: stored in SixBGImage and
                // shown in firstImage2.
                if (data != null) {
                    Uri selectedImageUri14 = data.getData();
                    String path14 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri14);
                    if (path14.equals("Not found")) return;
                    // The instance field fiveBgFile is also set by the Four_Gallery_Image branch.
                    // What later init methods read is the static SixBGImage.
                    WELBERIA_MainActivity.SixBGImage = fiveBgFile = new File(path14);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.ThirdBGImage);
                    Uri filename = Uri.fromFile(fiveBgFile);
                    firstOverlay2.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage2);
                    firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Five_CAMERA_REQUEST_CODE) {
                // First slot of the firstinit2 layout, from the camera: the copy goes to
                // SixBGImage and firstImage2.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.SixBGImage = imgFile114;
                            if (imgFile114 != null) {
                                // Only this branch clears the view before loading, so the previous
                                // photo disappears at once instead of staying visible until the
                                // new decode is done.
                                firstImage2.setImageDrawable(null);
                                // The URI is rebuilt from the static field just set, which names
                                // the same file as imgFile114.
                                Uri imgUri = Uri.fromFile(WELBERIA_MainActivity.SixBGImage);
                                firstOverlay2.setVisibility(View.GONE);
                                Glide.with(this).load(imgUri).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage2);
                                firstImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Six_Gallery_Image) {
                // Second slot of the firstinit2 layout, from the gallery: stored in SevenBGImage
                // and sevenBgFile, shown in secondImage2.
                if (data != null) {
                    Uri selectedImageUri15 = data.getData();
                    String path15 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri15);
                    if (path15.equals("Not found")) return;
                    WELBERIA_MainActivity.SevenBGImage = sevenBgFile = new File(path15);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.ThirdBGImage);
                    Uri filename = Uri.fromFile(sevenBgFile);
                    secondOverlay2.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage2);
                    secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Six_CAMERA_REQUEST_CODE) {
                // Second slot of the firstinit2 layout, from the camera: the copy goes to
                // SevenBGImage and secondImage2.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.SevenBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri filename = Uri.fromFile(imgFile114);
                                secondOverlay2.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage2);
                                secondImage2.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Seven_GALLERY_IMAGE) {
                // First slot of the firstinit3 layout, from the gallery: stored in EightBGImage
                // and eightBgFile, shown in firstImage3.
                if (data != null) {
                    Uri selectedImageUri16 = data.getData();
                    String path16 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri16);
                    if (path16.equals("Not found")) return;
                    WELBERIA_MainActivity.EightBGImage = eightBgFile = new File(path16);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.EightBGImage);
                    Uri filename = Uri.fromFile(eightBgFile);
                    firstOverlay3.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage3);
                    firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Seven_CAMERA_REQUEST_CODE) {
                // First slot of the firstinit3 layout, from the camera: the copy goes to
                // EightBGImage and firstImage3.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.EightBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri imgUrii = Uri.fromFile(imgFile114);
                                firstOverlay3.setVisibility(View.GONE);
                                Glide.with(this).load(imgUrii).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage3);
                                firstImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Eight_Gallery_Image) {
                // Second slot of the firstinit3 layout, from the gallery: stored in NineBGImage
                // and nineBgFile, shown in secondImage3.
                Log.d("ji123", "onActivityResult: workingstatee");
                if (data != null) {
                    Uri selectedImageUri17 = data.getData();
                    String path17 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri17);
                    if (path17.equals("Not found")) return;
                    WELBERIA_MainActivity.NineBGImage = nineBgFile = new File(path17);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.NineBGImage);
                    Uri filename = Uri.fromFile(nineBgFile);
                    secondOverlay3.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage3);
                    secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Eight_CAMERA_REQUEST_CODE) {
                // Second slot of the firstinit3 layout, from the camera: the copy goes to
                // NineBGImage and secondImage3.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.NineBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri filename = Uri.fromFile(imgFile114);
                                secondOverlay3.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage3);
                                secondImage3.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Nine_GALLERY_IMAGE) {
                // First slot of the firstinit4 layout, from the gallery: stored in TenBGImage and
                // tenBgFile, shown in firstImage4.
                Log.d("ji123", "onActivityResult: workingstatee");
                if (data != null) {
                    Uri selectedImageUri18 = data.getData();
                    String path18 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri18);
                    if (path18.equals("Not found")) return;
                    WELBERIA_MainActivity.TenBGImage = tenBgFile = new File(path18);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.TenBGImage);
                    Uri filename = Uri.fromFile(tenBgFile);
                    firstOverlay4.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage4);
                    firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == Nine_CAMERA_REQUEST_CODE) {
                // First slot of the firstinit4 layout, from the camera: the copy goes to
                // TenBGImage and firstImage4.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.TenBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri imgUir = Uri.fromFile(imgFile114);
                                firstOverlay4.setVisibility(View.GONE);
                                Glide.with(this).load(imgUir).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(firstImage4);
                                firstImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == ten_Gallery_Image) {
                // Second slot of the firstinit4 layout, from the gallery: stored in ElevenBGImage
                // and elevenBgFile, shown in secondImage4.
                Log.d("ji123", "onActivityResult: workingstatee");
                if (data != null) {
                    Uri selectedImageUri20 = data.getData();
                    String path20 = WELBERIA_Framewithimage.getpath(getApplicationContext(), selectedImageUri20);
                    if (path20.equals("Not found")) return;
                    WELBERIA_MainActivity.ElevenBGImage = elevenBgFile = new File(path20);
                    Log.d("cjkimage", "onActivityResult: " + WELBERIA_MainActivity.ElevenBGImage);
                    Uri filename = Uri.fromFile(elevenBgFile);
                    secondOverlay4.setVisibility(View.GONE);
                    Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage4);
                    secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
                    Log.d("galleryimage", "onActivityResult: " + filename);
                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            } else if (requestCode == ten_CAMERA_REQUEST_CODE) {
                // Second slot of the firstinit4 layout, from the camera: the copy goes to
                // ElevenBGImage and secondImage4.
                Log.d("now12345", "onActivityResult: casmerastart");
                imageUri = null;
                if (cameraUri != null) {
                    try {
                        byte[] imgBtye4 = WELBERIA_Framewithimage.getBytes(
                                getContentResolver().openInputStream(cameraUri));
                        File dir4 = new File(this.getFilesDir(), SHARED_FOLDER);
                        boolean b4 = dir4.mkdir();
                        try {
                            String imageFileName4 = "IMG_";
                            File imgFile114 = File.createTempFile(imageFileName4, ".jpg", dir4);
                            boolean isFileCreated14 = imgFile114.createNewFile();
                            try (FileOutputStream fos14 = new FileOutputStream(imgFile114)) {
                                fos14.write(imgBtye4);
                            }
                            WELBERIA_MainActivity.ElevenBGImage = imgFile114;
                            if (imgFile114 != null) {
                                Uri filename = Uri.fromFile(imgFile114);
                                secondOverlay4.setVisibility(View.GONE);
                                Glide.with(this).load(filename).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(secondImage4);
                                secondImage4.setOnTouchListener(new WELBERIA_MultiTouchListener());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Back asks for confirmation. Yes opens WELBERIA_MainActivity and finishes this one; No only
     * closes the dialog. The static photo files are not cleared here.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit? All changes will be discarded")
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton("Yes", (dialog, which) -> {
                    // A new WELBERIA_MainActivity is started before finish, so the main screen
                    // appears whatever sits below this activity in the back stack.
                    startActivity(new Intent(this, WELBERIA_MainActivity.class));
                    finish();
                });
        builder.show();
    }

    /**
     * Runs each time the activity returns to the front, for example after the share chooser, the
     * camera or the gallery picker, and hides the spinner a button click showed. prog must have
     * been bound by an init method before the first resume.
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
        if (prog.getVisibility() == View.VISIBLE) {
            prog.setVisibility(View.GONE);
        }
    }

    /**
     * Reads sndstr and then the frame extras. The first non-null frame extra selects the layout
     * and init method, and the drawable named by sndstr is loaded into that layout's background
     * view. Without sndstr no layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // sndstr is the drawable resource name of the frame background, resolved with
        // getIdentifier in each layout branch.
        drawableName = getIntent().getStringExtra("sndstr");
        Log.d("bataooooo", "onCreate: " + drawableName);
        Log.d("first", "onCreate: " + drawableName);
        if (drawableName != null) {
            frameOneExtra = getIntent().getStringExtra("doubleframeone");
            frameTwoExtra = getIntent().getStringExtra("doubleframetwo");
            frameThreeExtra = getIntent().getStringExtra("doubleframethree");
            frameFourExtra = getIntent().getStringExtra("doubleframefour");
            // This key carries the welberia_ prefix, unlike the other frame keys, so callers must use
            // it exactly as written.
            frameFiveExtra = getIntent().getStringExtra("welberia_doubleframefive");
            frameSixExtra = getIntent().getStringExtra("doubleframesix");
            frameSevenExtra = getIntent().getStringExtra("doubleframeseven");
            Log.d("janedoe123", "onCreate: " + frameSevenExtra);
            frameEightExtra = getIntent().getStringExtra("doubleframeeight");
            frameNineExtra = getIntent().getStringExtra("doubleframenine");
            frameTenExtra = getIntent().getStringExtra("doubleframeten");
            // Keys are matched exactly as written, including doubleframeleven and doubleframetwel.
            frameElevenExtra = getIntent().getStringExtra("doubleframeleven");
            frameTwelveExtra = getIntent().getStringExtra("doubleframetwel");
            frameThirteenExtra = getIntent().getStringExtra("doubleframethirteen");
            frameFourteenExtra = getIntent().getStringExtra("doubleframefourteen");
            frameFifteenExtra = getIntent().getStringExtra("doubleframefifteen");
            // Checks run from frame one to fifteen and stop at the first non-null extra.
            if (frameOneExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                // getIdentifier returns 0 when no drawable has that name. getDrawable(0) then
                // throws Resources.NotFoundException, which onCreate does not catch.
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                // The frame drawable goes into bgImage through Glide; firstinit has already
                // refilled the photo slots.
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameTwoExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                Log.d("firstframe12333", "onCreate: firstframe");
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameThreeExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                Log.d("firstframe12333", "onCreate: firstframe");
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameFourExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Drawable drawable = getResources().getDrawable(drawableId);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameFiveExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Drawable drawable = getResources().getDrawable(drawableId);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameSixExtra != null) {
                // Frame six uses welberia_doubleframefive with firstinit4 and bgImage4. Frame seven
                // uses layouttwo with firstinit1, frame eight uses layoutthree with firstinit2,
                // and frame ten uses layoutfour with firstinit3. All other frames share
                // welberia_activity_twoimage_frame and firstinit.
                setContentView(R.layout.welberia_doubleframefive);
                // firstinit4 binds bgImage4 before the drawable is loaded into it below.
                firstinit4();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmeid", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage4);
            } else if (frameSevenExtra != null) {
                Log.d("iuiuiuiuiui", "onCreate: jjjjjjj");
                setContentView(R.layout.welberia_doubleframelayouttwo);
                // firstinit1 binds bgImage1, which receives the frame drawable below.
                firstinit1();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmeid", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage1);
            } else if (frameEightExtra != null) {
                setContentView(R.layout.welberia_doubleframelayoutthree);
                // firstinit2 binds bgImage2, which receives the frame drawable below.
                firstinit2();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmeid", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage2);
            } else if (frameNineExtra != null) {
                // Frame nine uses the shared layout, like frames one to five and eleven to
                // fifteen.
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Drawable drawable = getResources().getDrawable(drawableId);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameTenExtra != null) {
                setContentView(R.layout.welberia_doubleframelayoutfour);
                // firstinit3 binds bgImage3, which receives the frame drawable below.
                firstinit3();
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmeid", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage3);
            } else if (frameElevenExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameTwelveExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameThirteenExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameFourteenExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            } else if (frameFifteenExtra != null) {
                setContentView(R.layout.welberia_activity_twoimage_frame);
                firstinit();
                Log.d("firstframe", "onCreate: firstframe");
                int drawableId =
                        getResources().getIdentifier(drawableName, "drawable", getPackageName());
                Log.d("tellmeid", "onCreate: " + drawableId);
                Drawable drawable = getResources().getDrawable(drawableId);
                Log.d("tellmedrawble", "onCreate: " + drawable);
                Glide.with(this).load(drawable).into(bgImage);
            }
        }
    }

    /**
     * Callback from WELBERIA_DoubleTapListener. It maps the tapped photo view to its chooser. Ids
     * from all five layouts share one switch, because only the active layout's views carry the
     * listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDoubleClick(View view) {
        try {
            // Ids that match no case fall through and do nothing. Any exception from a chooser is
            // swallowed by the empty catch.
            switch (view.getId()) {
                case R.id.firstimg:
                    selectimgBox();
                    Log.d("workinghhhhh", "onDoubleClick: doubleworking");
                    break;
                case R.id.secondimg:
                    selectimgBox1();
                    Log.d("workinghhhhh123", "onDoubleClick: doubleworking");
                    break;
                case R.id.firstimg1:
                    selectimgBox2();
                    Log.d("workinghhhhh1277773", "onDoubleClick: doubleworking");
                    break;
                case R.id.secondimg1:
                    selectimgBox3();
                    break;
                case R.id.firstimg2:
                    selectimgBox4();
                    Log.d("workinghhhhh1277773", "onDoubleClick: doubleworking");
                    break;
                case R.id.secondimg2:
                    selectimgBox5();
                    break;
                case R.id.firstimg3:
                    selectimgBox6();
                    Log.d("workinghhhhh1277773", "onDoubleClick: doubleworking");
                    break;
                case R.id.secondimg3:
                    selectimgBox7();
                    break;
                case R.id.firstimg4:
                    selectimgBox8();
                    Log.d("workinghhhhh1277773", "onDoubleClick: doubleworking");
                    break;
                case R.id.secondimg4:
                    selectimgBox9();
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the current collage as a JPEG into a folder named after the app at the root of
     * external storage, then returns to WELBERIA_MainActivity. onPreExecute captures the bitmap,
     * doInBackground writes it, and onPostExecute reports the outcome. AsyncTask runs them in that
     * order, with only the middle step off the UI thread.
     */
    public class SaveImage extends AsyncTask<String, String, String> {
        /**
         * Stream of the background write. It is nulled once closed so the finally block skips it.
         */
        public FileOutputStream fos;
        /**
         * Bitmap captured on the UI thread in onPreExecute and read later in doInBackground.
         */
        public Bitmap frameBitmap;

        @Override
        public void onPreExecute() {

            super.onPreExecute();
            // frameLayout is drawn here, on the UI thread; doInBackground only writes the file.
            frameBitmap = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
        }

        /** Returns "done" once the JPEG is written, or null when the write failed. */
        @Override
        public String doInBackground(String... args) {
            Log.d("tellmebmp123", "doInBackground: " + frameBitmap);
            try {
                // The folder sits on the shared external storage root, outside the app-specific
                // directories that shareImage uses.
                File root = Environment.getExternalStorageDirectory();
                File folder =
                        new File(root, getResources().getString(R.string.app_name));
                // The folder is created on the first save. The result of mkdirs is ignored, and a
                // failed creation surfaces as an IOException when the stream is opened.
                if (!folder.exists()) {
                    boolean ignored = folder.mkdirs();
                }
                // The millisecond clock in the name keeps saves apart: IMG_ followed by the
                // current time in milliseconds and .jpg.
                File newFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
                fos = new FileOutputStream(newFile);
                // JPEG at quality 100 keeps as much detail as the format allows. Any transparent
                // pixels are flattened, because JPEG has no alpha channel.
                frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The stream is flushed and closed inside the try, so the file is complete before
                // "done" is returned. The field is then nulled so finally does not close it twice.
                fos.flush();
                fos.close();
                fos = null;
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write returns null, which onPostExecute turns into the error toast.
                return null;
            } finally {
                // Reached with a stream only when the write threw after the stream was opened; the
                // stream is closed here.
                if (fos != null) {
                    try {
                        fos.close();
                        fos = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return "done";
        }

        /**
         * Runs on the UI thread with the value from doInBackground.
         */
        @Override
        public void onPostExecute(final String arg) {
            // On failure the user stays in the editor with the spinner hidden and can try again.
            if (arg == null) {
                Toast.makeText(TwoimageFrame.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                prog.setVisibility(View.GONE);
                return;
            }

            Toast.makeText(TwoimageFrame.this,
                    "Image Successfully Saved in " + "\""
                            + getResources().getString(R.string.app_name)
                            + "\" Folder", Toast.LENGTH_SHORT).show();
            // On success the editor hands over to the main screen and finishes. The spinner is not
            // hidden first, because the activity is closing.
            Intent intent = new Intent(TwoimageFrame.this, WELBERIA_MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
