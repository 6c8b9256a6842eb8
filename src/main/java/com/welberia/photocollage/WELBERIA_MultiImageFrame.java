/*
 * Builds the editing screen the three- and four-photo subclasses share. setUpFrame has to run
 * first: it loads the layout, wires the first slotCount slot pairs and shows the frame drawable,
 * and bindButtons then needs the buttons it found. Tapping a placeholder, or double-tapping a
 * photo, opens a camera/gallery dialog. The result returns through onActivityResult, which takes
 * the slot from the request code, hides that slot's placeholder, loads the photo and makes it
 * draggable. Buttons show prog before starting the subclass's threads, onPostResume hides prog,
 * and SaveImage writes r2 to external storage before going back to the launcher.
 */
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
 * What the three- and four-photo editors share: one layout whose photo slots use the same ids for
 * every frame, the frame drawable behind them, a camera/gallery chooser per slot, share and save
 * of r2, and Back's question. The frame extra only decides which placeholder fields the editor's
 * threads check and which threads the save, share and change-frame buttons start.
 */
public abstract class WELBERIA_MultiImageFrame extends AppCompatActivity implements WELBERIA_DoubleTapCallback {
    /** Request codes are the base plus the slot index. */
    public static final int GALLERY_REQUEST = 100;
    /**
     * Gallery codes are 100-103 and camera codes 200-203, so code % 100 gives the slot and a code
     * of 200 or more means the camera.
     */
    public static final int CAMERA_REQUEST = 200;
    public ImageView bgImage, saveButton, shareButton;
    /**
     * Both arrays have slotCount entries, and index i of each belongs to the same slot.
     */
    public ImageView[] photos, placeholders;
    public LinearLayout changeFrameLayout;
    public ProgressBar prog;
    public RelativeLayout frameLayout;
    public ProgressDialog progressDialog;
    /**
     * File URI of the latest capture target, kept so onActivityResult can read the photo back.
     */
    public Uri cameraUri;

    /** Shows the layout, its first slotCount slots, and the frame whose id the extra holds. */
    public void setUpFrame(int layoutId, String drawableExtra, int slotCount) {
        // Must come before every findViewById below, or they return null.
        setContentView(layoutId);
        // An empty VM policy lets the share chooser receive a file:// URI.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        bgImage = findViewById(R.id.bgimg);
        frameLayout = findViewById(R.id.r2);
        changeFrameLayout = findViewById(R.id.changeframe);
        saveButton = findViewById(R.id.save);
        shareButton = findViewById(R.id.share);
        prog = findViewById(R.id.prog);
        // Only four ids exist, so a slotCount above 4 would index past these arrays.
        int[] photoIds = {R.id.photo1, R.id.photo2, R.id.photo3, R.id.photo4};
        int[] placeholderIds = {R.id.placeholder1, R.id.placeholder2, R.id.placeholder3, R.id.placeholder4};
        photos = new ImageView[slotCount];
        placeholders = new ImageView[slotCount];
        for (int i = 0; i < slotCount; i++) {
            // Copy of i, because the lambda can capture only an effectively final value.
            int slot = i;
            photos[i] = findViewById(photoIds[i]);
            placeholders[i] = findViewById(placeholderIds[i]);
            placeholders[i].setOnClickListener(view -> selectimgBox(slot));
            // A separate double-tap listener per photo, so each keeps its own last-click time.
            photos[i].setOnClickListener(new WELBERIA_DoubleTapListener(this));
        }

        String drawableName = getIntent().getStringExtra(drawableExtra);
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) throws, so the extra
        // must name a drawable resource.
        int drawableId = getResources().getIdentifier(drawableName, "drawable", getPackageName());
        Drawable drawable = getResources().getDrawable(drawableId);
        Glide.with(this).load(drawable).into(bgImage);
    }

    /**
     * True if the intent carries any of the keys as a string extra; with no keys given it is
     * false.
     */
    public boolean hasFrame(String... keys) {
        for (String key : keys) {
            if (getIntent().getStringExtra(key) != null) {
                return true;
            }
        }
        return false;
    }

    /** Each click shows prog and starts a new action thread, since a Thread starts only once. */
    public void bindButtons(Runnable save, Runnable share, Runnable change) {
        saveButton.setOnClickListener(view -> startAction(save));
        shareButton.setOnClickListener(view -> startAction(share));
        changeFrameLayout.setOnClickListener(view -> startAction(change));
    }

    private void startAction(Runnable action) {
        // prog is shown first so it is visible while the thread works; onPostResume hides it when
        // the screen resumes.
        prog.setVisibility(View.VISIBLE);
        action.run();
    }

    /** Camera/gallery chooser for one slot; the slot travels in the request code. */
    private void selectimgBox(int slot) {
        try {
            // Any earlier dialog is closed first, so only one chooser is on screen.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = ProgressDialog.show(WELBERIA_MultiImageFrame.this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            // The transparent window background lets only the custom layout's own shape show.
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
                // Without the storage permission the gallery is not opened; the permission is
                // requested and the slot must be tapped again.
                if (ContextCompat.checkSelfPermission(WELBERIA_MultiImageFrame.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Example: slot 2 sends code 102.
                    startActivityForResult(Intent.createChooser(intent, "Select Image"),
                            GALLERY_REQUEST + slot);
                } else {
                    ActivityCompat.requestPermissions(WELBERIA_MultiImageFrame.this,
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
        // listFiles returns null when the folder does not exist, as before the first capture, so
        // an empty array is used instead.
        for (File f : old == null ? new File[0] : old) {
            boolean ignored = f.delete();
        }
        @SuppressLint("SimpleDateFormat") String timeStamp =
                new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(IMAGE_PATH, "IMG_" + timeStamp + ".jpg");
        boolean ignored = file.getParentFile().mkdirs();
        // The camera writes through the FileProvider content URI below, while this file URI is
        // used afterwards to read the result.
        cameraUri = Uri.fromFile(file);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(),
                "com.welberia.photocollage.provider", file));
        // Example: slot 3 sends code 203.
        startActivityForResult(cameraIntent, CAMERA_REQUEST + slot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the slot as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Example: 203 % 100 gives slot 3, and 203 >= 200 takes the camera branch; 101 gives slot
        // 1 through the gallery branch.
        int slot = requestCode % 100;
        File file;
        try {
            if (requestCode >= CAMERA_REQUEST) {
                byte[] bytes = WELBERIA_Framewithimage.getBytes(getContentResolver().openInputStream(cameraUri));
                File dir = new File(getFilesDir(), WELBERIA_Framewithimage.SHARED_FOLDER);
                boolean ignored = dir.mkdir();
                // The copy gets a unique name in app storage, so the next openCamera, which
                // empties IMAGE_PATH, leaves this slot's photo in place.
                file = File.createTempFile("IMG_", ".jpg", dir);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
            } else {
                // A pick without a file path ("Not found") is dropped; the slot stays empty.
                String path = WELBERIA_Framewithimage.getpath(getApplicationContext(), data.getData());
                if (path.equals("Not found")) return;
                file = new File(path);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Once the placeholder is hidden the photo shows. Its touch listener passes taps on as
        // clicks, so its double-tap listener still fires.
        placeholders[slot].setVisibility(View.GONE);
        Glide.with(this).load(Uri.fromFile(file)).centerCrop().into(photos[slot]);
        // Each load sets a new touch listener; any translation and scale already on the view are
        // kept.
        photos[slot].setOnTouchListener(new WELBERIA_MultiTouchListener());
    }

    @Override
    public void onDoubleClick(View view) {
        // Only views in photos got the double-tap listener, so the index found is a valid slot.
        selectimgBox(Arrays.asList(photos).indexOf(view));
    }

    /** Writes frameLayout to picture.jpg and opens a share chooser. */
    public void shareFrame() {
        Bitmap b = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
        // The file name is the same each time, so each share overwrites the last file.
        File sharefile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg");
        try (FileOutputStream fos = new FileOutputStream(sharefile)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A plain file URI, which the empty VM policy from setUpFrame allows to pass to the
        // chooser.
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
                    // Yes opens the launcher and finishes this editor; No only closes the dialog,
                    // and editing goes on.
                    startActivity(new Intent(this, WELBERIA_MainActivity.class));
                    finish();
                });
        builder.show();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Hides the bar a button showed once the editor resumes, for example after the share
        // chooser closes.
        if (prog.getVisibility() == View.VISIBLE) {
            prog.setVisibility(View.GONE);
        }
    }

    public class SaveImage extends AsyncTask<String, String, String> {
        public Bitmap frameBitmap;

        /** frameLayout is drawn on the UI thread; doInBackground only writes the file. */
        @Override
        public void onPreExecute() {
            frameBitmap = WELBERIA_Framewithimage.getBitmapFromView(frameLayout);
        }

        /** Returns "done" once the JPEG is written, or null when the write failed. */
        @Override
        public String doInBackground(String... args) {
            // Folder named after the app_name string at the root of external storage, created on
            // the first save.
            File folder = new File(Environment.getExternalStorageDirectory(),
                    getResources().getString(R.string.app_name));
            if (!folder.exists()) {
                boolean ignored = folder.mkdirs();
            }
            // The millisecond timestamp in the name keeps one save from overwriting another.
            File newFile = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(newFile)) {
                frameBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return "done";
        }

        @Override
        public void onPostExecute(final String arg) {
            // On failure the editor stays open and the bar is hidden. On success the launcher
            // opens and this screen finishes, the same path Back's Yes takes.
            if (arg == null) {
                Toast.makeText(WELBERIA_MultiImageFrame.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                prog.setVisibility(View.GONE);
                return;
            }
            Toast.makeText(WELBERIA_MultiImageFrame.this,
                    "Image Successfully Saved in " + "\""
                            + getResources().getString(R.string.app_name)
                            + "\" Folder", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(WELBERIA_MultiImageFrame.this, WELBERIA_MainActivity.class));
            finish();
        }
    }
}
