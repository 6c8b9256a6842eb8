package com.welberia.photocollage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import static com.welberia.photocollage.WELBERIA_Framewithimage.IMAGE_PATH;

/**
 * Editor for frames that hold four photos. Every frame uses welberia_activity_fourimage_frame;
 * the frame extra only decides which placeholder fields its threads check and which threads the
 * save, share and change-frame buttons start.
 */
public class WELBERIA_FourImageFram extends AppCompatActivity implements WELBERIA_DoubleTapCallback {
    /** Request codes are the base plus the slot index (0 to 3). */
    public static final int GALLERY_REQUEST = 100;
    public static final int CAMERA_REQUEST = 200;
    public static final String SHARED_FOLDER = "shared";
    public ImageView bgHideMain, bgHideFirst, bgHideSecond, imageView, bgHideFourth, bgHideFifth, bgHideSixth, bgHideSeventh, bgHideEighth, bgHideNinth, bgHideTenth, bgHideEleventh, bgHideTwelfth, bgHideThirteenth, bgHideFourteenth, bgHideFifteenth, bgHideSixteenth, bgHideSeventeenth, bgHideEighteenth, bgHideNineteenth, bgHideTwenty, bgHideTwentyOne, bgHideTwentyTwo, bgHideTwentyThree, bgHideTwentyFour, bgHideTwentyFive, bgHideTwentySix, bgHideTwentySeven, bgHideTwentyEight, bgHideTwentyNine, bgHideThirty, bgHideThirtyOne, bgHideThirtyTwo, bgHideThirtyThree, bgHideThirtyFour, bgHideThirtyFive, bgHideThirtySix, bgHideThirtySeven, bgHideThirtyEight, bgHideThirtyNine, bgHideFourty, bgHideFourtyOne, bgHideFourtyTwo, bgHideFourtyThree, bgHideFourtyFour, bgHideFourtyFive, bgHideFourtySix, bgHideFourtySeven, bgHideFourtyEight, bgHideFourtyNine, bgHideFifty, bgHideFiftyOne, bgHideFiftyTwo, bgHideFiftyThree, bgHideFiftyFour, bgHideFiftyFive, bgPhotoSeventh;
    public ImageView bgImage, saveButton, shareButton;
    public ImageView[] photos, placeholders;
    public LinearLayout changeFrameLayout;
    public ProgressBar prog;
    public RelativeLayout frameLayout;
    public ProgressDialog progressDialog;
    public String drawableName;
    public Uri cameraUri;
    public File sharefile;

    /** Builds a fresh action thread for each click, since a Thread starts only once. */
    private interface Action {
        Thread create(WELBERIA_FourImageFram frame);
    }

    public static ProgressBar getProg(WELBERIA_FourImageFram fourImageFram) {
        return fourImageFram.prog;
    }

    public static void triggerShare(WELBERIA_FourImageFram fourImageFram) {
        fourImageFram.shareFrame();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welberia_activity_fourimage_frame);
        // An empty VM policy lets the share chooser receive a file:// URI.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        bgImage = findViewById(R.id.bgimg);
        frameLayout = findViewById(R.id.r2);
        changeFrameLayout = findViewById(R.id.changeframe);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        prog = findViewById(R.id.prog);
        photos = new ImageView[]{findViewById(R.id.photo1), findViewById(R.id.photo2), findViewById(R.id.photo3), findViewById(R.id.photo4)};
        placeholders = new ImageView[]{findViewById(R.id.placeholder1), findViewById(R.id.placeholder2), findViewById(R.id.placeholder3), findViewById(R.id.placeholder4)};
        for (int i = 0; i < photos.length; i++) {
            int slot = i;
            placeholders[i].setOnClickListener(view -> selectimgBox(slot));
            photos[i].setOnClickListener(new WELBERIA_DoubleTapListener(this));
        }

        drawableName = getIntent().getStringExtra("fourstring");
        int drawableId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(drawableId);
        Glide.with(this).load(drawable).into(bgImage);

        if (hasFrame("fourframe1")) {
            bgHideMain = placeholders[0];
            bgHideFirst = placeholders[1];
            bgHideSecond = placeholders[2];
            imageView = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$1::new, WELBERIA_FourImageFram$2::new, WELBERIA_FourImageFram$6::new);
        } else if (hasFrame("fourframe2")) {
            bgHideFourth = placeholders[0];
            bgHideFifth = placeholders[1];
            bgHideSixth = placeholders[2];
            bgHideSeventh = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$4::new, WELBERIA_FourImageFram$5::new, WELBERIA_FourImageFram$6::new);
        } else if (hasFrame("fourframe3")) {
            bgHideEighth = placeholders[0];
            bgHideNinth = placeholders[1];
            bgHideTenth = placeholders[2];
            bgHideEleventh = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$7::new, WELBERIA_FourImageFram$8::new, WELBERIA_FourImageFram$9::new);
        } else if (hasFrame("fourframe4")) {
            bgHideTwelfth = placeholders[0];
            bgHideThirteenth = placeholders[1];
            bgHideFourteenth = placeholders[2];
            bgHideFifteenth = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$12::new, WELBERIA_FourImageFram$10::new, WELBERIA_FourImageFram$11::new);
        } else if (hasFrame("fourframe5")) {
            bgHideSixteenth = placeholders[0];
            bgHideSeventeenth = placeholders[1];
            bgHideEighteenth = placeholders[2];
            bgHideNineteenth = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$15::new, WELBERIA_FourImageFram$13::new, WELBERIA_FourImageFram$14::new);
        } else if (hasFrame("fourframe6")) {
            bgHideTwenty = placeholders[0];
            bgHideTwentyOne = placeholders[1];
            bgHideTwentyTwo = placeholders[2];
            bgHideTwentyThree = placeholders[3];
            bgPhotoSeventh = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$18::new, WELBERIA_FourImageFram$16::new, WELBERIA_FourImageFram$17::new);
        } else if (hasFrame("fourframe7")) {
            bgHideTwentyFour = placeholders[0];
            bgHideTwentyFive = placeholders[1];
            bgHideTwentySix = placeholders[2];
            bgHideTwentySeven = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$21::new, WELBERIA_FourImageFram$19::new, WELBERIA_FourImageFram$20::new);
        } else if (hasFrame("fourframe8")) {
            bgHideTwentyEight = placeholders[0];
            bgHideTwentyNine = placeholders[1];
            bgHideThirty = placeholders[2];
            bgHideThirtyOne = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$24::new, WELBERIA_FourImageFram$22::new, WELBERIA_FourImageFram$23::new);
        } else if (hasFrame("fourframe9")) {
            bgHideThirtyTwo = placeholders[0];
            bgHideThirtyThree = placeholders[1];
            bgHideThirtyFour = placeholders[2];
            bgHideThirtyFive = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$27::new, WELBERIA_FourImageFram$25::new, WELBERIA_FourImageFram$26::new);
        } else if (hasFrame("fourframe10")) {
            bgHideThirtySix = placeholders[0];
            bgHideThirtySeven = placeholders[1];
            bgHideThirtyEight = placeholders[2];
            bgHideThirtyNine = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$30::new, WELBERIA_FourImageFram$31::new, WELBERIA_FourImageFram$29::new);
        } else if (hasFrame("fourframe11")) {
            bgHideFourty = placeholders[0];
            bgHideFourtyOne = placeholders[1];
            bgHideFourtyTwo = placeholders[2];
            bgHideFourtyThree = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$32::new, WELBERIA_FourImageFram$33::new, WELBERIA_FourImageFram$34::new);
        } else if (hasFrame("fourframe12")) {
            bgHideFourtyFour = placeholders[0];
            bgHideFourtyFive = placeholders[1];
            bgHideFourtySix = placeholders[2];
            bgHideFourtySeven = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$36::new, WELBERIA_FourImageFram$35::new, WELBERIA_FourImageFram$37::new);
        } else if (hasFrame("fourframe13")) {
            bgHideFourtyEight = placeholders[0];
            bgHideFourtyNine = placeholders[1];
            bgHideFifty = placeholders[2];
            bgHideFiftyOne = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$39::new, WELBERIA_FourImageFram$38::new, WELBERIA_FourImageFram$37::new);
        } else if (hasFrame("fourframe14")) {
            bgHideFiftyTwo = placeholders[0];
            bgHideFiftyThree = placeholders[1];
            bgHideFiftyFour = placeholders[2];
            bgHideFiftyFive = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$41::new, WELBERIA_FourImageFram$40::new, WELBERIA_FourImageFram$37::new);
        } else if (hasFrame("fourframe15")) {
            bgHideMain = placeholders[0];
            bgHideFirst = placeholders[1];
            bgHideSecond = placeholders[2];
            imageView = placeholders[3];
            bindButtons(WELBERIA_FourImageFram$1::new, WELBERIA_FourImageFram$3::new, WELBERIA_FourImageFram$6::new);
        }
    }

    private boolean hasFrame(String key) {
        return getIntent().getStringExtra(key) != null;
    }

    private void bindButtons(Action save, Action share, Action change) {
        saveButton.setOnClickListener(view -> startAction(save));
        shareButton.setOnClickListener(view -> startAction(share));
        changeFrameLayout.setOnClickListener(view -> startAction(change));
    }

    private void startAction(Action action) {
        prog.setVisibility(View.VISIBLE);
        action.create(this).start();
    }

    /** Camera/gallery chooser for one slot; the slot travels in the request code. */
    private void selectimgBox(int slot) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(WELBERIA_FourImageFram.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            Objects.requireNonNull(progressDialog.getWindow())
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);
            RelativeLayout camerabtn = progressDialog.findViewById(R.id.camerarelate);
            RelativeLayout gallerybtn = progressDialog.findViewById(R.id.galleryrealte);
            camerabtn.setOnClickListener(view -> {
                openCamera(slot);
                progressDialog.dismiss();
            });
            gallerybtn.setOnClickListener(view -> {
                if (ContextCompat.checkSelfPermission(WELBERIA_FourImageFram.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "Select Image"),
                            GALLERY_REQUEST + slot);
                } else {
                    ActivityCompat.requestPermissions(WELBERIA_FourImageFram.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCamera(int slot) {
        // At most one capture file sits in IMAGE_PATH; results are copied to files/shared.
        File[] old = new File(IMAGE_PATH).listFiles();
        for (File f : old == null ? new File[0] : old) {
            boolean ignored = f.delete();
        }
        @SuppressLint("SimpleDateFormat") String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(IMAGE_PATH, "IMG_" + timeStamp + ".jpg");
        boolean ignored = file.getParentFile().mkdirs();
        cameraUri = Uri.fromFile(file);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(),
                "com.welberia.photocollage.provider", file));
        startActivityForResult(cameraIntent, CAMERA_REQUEST + slot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        int slot = requestCode % 100;
        File file;
        try {
            if (requestCode >= CAMERA_REQUEST) {
                byte[] bytes = WELBERIA_Framewithimage.getBytes(getContentResolver().openInputStream(cameraUri));
                File dir = new File(getFilesDir(), SHARED_FOLDER);
                boolean ignored = dir.mkdir();
                file = File.createTempFile("IMG_", ".jpg", dir);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
            } else {
                file = new File(WELBERIA_Framewithimage.getpath(getApplicationContext(), data.getData()));
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        placeholders[slot].setVisibility(View.GONE);
        Glide.with(this).load(Uri.fromFile(file)).centerCrop().into(photos[slot]);
        photos[slot].setOnTouchListener(new WELBERIA_MultiTouchListener());
    }

    @Override
    public void onDoubleClick(View view) {
        selectimgBox(Arrays.asList(photos).indexOf(view));
    }

    /** Writes frameLayout to picture.jpg and opens a share chooser. */
    private void shareFrame() {
        Bitmap b = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
        sharefile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg");
        try (FileOutputStream fos = new FileOutputStream(sharefile)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(sharefile));
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, "Share it via"));
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit? All changes will be discarded")
                .setNegativeButton("No", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Yes", (dialog, which) -> {
                    startActivity(new Intent(this, WELBERIA_MainActivity.class));
                    finish();
                });
        builder.show();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (prog.getVisibility() == View.VISIBLE) {
            prog.setVisibility(View.GONE);
        }
    }

    public class SaveImage extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            Bitmap frameBitmap = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
            File folder = new File(Environment.getExternalStorageDirectory(),
                    getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                boolean ignored = folder.mkdirs();
            }
            File newFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(newFile)) {
                frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "done";
        }

        @Override
        public void onPostExecute(final String arg) {
            Toast.makeText(WELBERIA_FourImageFram.this,
                    "Image Successfully Saved in " + "\""
                            + getResources().getString(R.string.app_name)
                            + "\" Folder", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(WELBERIA_FourImageFram.this, WELBERIA_MainActivity.class));
            finish();
        }
    }
}
