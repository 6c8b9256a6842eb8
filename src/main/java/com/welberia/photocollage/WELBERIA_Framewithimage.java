/*
 * Shows a sticker, chosen by drawable name, over a background photo that the user picks from the
 * gallery or takes with the camera, then saves or shares the combined collage as one image.
 * onCreate resolves the sticker from the "stckerget" extra, wires the picker, frame, save and
 * share controls, and restores any background held in the static WELBERIA_MainActivity.BGImage.
 * Both picker paths end in onActivityResult, which stores the chosen file in BGImage, hides the
 * placeholder and loads the file with Glide. Save and share refuse to run while the placeholder is
 * still visible; otherwise they render collageLayout to a bitmap with getBitmapFromView and write
 * it to storage.
 */
package com.welberia.photocollage;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements WELBERIA_DoubleTapCallback so the listener attached to bgImageView can call back into
 * onDoubleClick on this activity.
 */
public class WELBERIA_Framewithimage extends AppCompatActivity implements WELBERIA_DoubleTapCallback {

    /**
     * sharefile is rewritten on every share; backgroundFile holds the last gallery pick, which is
     * also stored in WELBERIA_MainActivity.BGImage.
     */
    public File sharefile, backgroundFile;
    public static final String SHARED_FOLDER = "shared";
    /**
     * bgPlaceholderView also serves as state: while it is VISIBLE no background has been chosen,
     * and both save and share check it.
     */
    public ImageView bgImageView, captureImageView, saveImageView, shareImageView, bgPlaceholderView;
    /**
     * The view that is rendered into the saved and shared bitmaps.
     */
    public RelativeLayout collageLayout;
    public LinearLayout singleFrameLayout;

    public ProgressDialog progressDialog;
    public Uri fileUri; // file uri of the camera capture

    /**
     * Folder for camera captures; every file in it is deleted before a new capture file is named,
     * so each capture starts from an emptied folder.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/collage";
    /**
     * Request codes that route picker results in onActivityResult; they must stay distinct.
     */
    public static final int SECOND_GALLERY_IMAGE = 11;
    public final int SECOND_CAMERA_REQUEST_CODE = 10;
    /**
     * Used by shareImage and set back to null once it is closed.
     */
    public FileOutputStream fos;
    public ProgressBar prog;
    /**
     * Drawable resource name taken from the "stckerget" extra and resolved in onCreate.
     */
    public String stickerKey;

    /**
     * Renders the view at its current size into a new ARGB_8888 bitmap: the background drawable is
     * drawn first, then the view draws itself and its children over it. The view must already be
     * laid out, because a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Log.d("tellmebitmap", "getBitmapFromView: " + returnedBitmap);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // Drawing TRANSPARENT over a freshly created, fully clear bitmap leaves its pixels
            // unchanged.
            canvas.drawColor(Color.TRANSPARENT);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    //get byte data from Image inputstream || file data, and close the stream...
    public static byte[] getBytes(InputStream inputStream) throws IOException {
        // Copies the stream in 1024-byte chunks until read returns -1; for example, a 2500-byte
        // stream is read as 1024, 1024 and 452 bytes.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        // The stream is closed here, so callers must not use it again afterwards.
        inputStream.close();
        return byteBuffer.toByteArray();
    }


    //get real path of Image from Uri
    public static String getpath(Context context, Uri uri) {
        // Looks up the MediaStore DATA column for the uri. It returns the literal "Not found" when
        // the query gives no cursor, no row or a null path; onActivityResult compares against that
        // exact string, so the two must change together.
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // DATA column.
                int column_index = cursor.getColumnIndexOrThrow(proj[0]);
                result = cursor.getString(column_index);
            }
            cursor.close();
        }
        if (result == null) {
            result = "Not found";
        }
        return result;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welberia_activity_framewithimage);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        bgImageView = findViewById(R.id.bgimg);
        captureImageView = findViewById(R.id.imgcapture);
        singleFrameLayout = findViewById(R.id.changesingleframe);
        saveImageView = findViewById(R.id.firstsave);
        shareImageView = findViewById(R.id.firstshare);
        collageLayout = findViewById(R.id.r2);
        bgPlaceholderView = findViewById(R.id.bgimg1);
        prog = findViewById(R.id.prog);


        stickerKey = getIntent().getStringExtra("stckerget");
        Log.d("get123", "onCreate: " + stickerKey);

        // getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then throws
        // Resources.NotFoundException, which ends onCreate.
        int drawableResourceId = getResources().getIdentifier(stickerKey, "drawable", this.getPackageName());
        Log.d("get12345", "onCreate: " + drawableResourceId);
        Drawable stickerDrawable = getResources().getDrawable(drawableResourceId);
        Log.d("get678", "onCreate: " + stickerDrawable);

        // This activity is passed in as the double-tap callback; onDoubleClick opens the same
        // picker as the placeholder.
        bgImageView.setOnClickListener(new WELBERIA_DoubleTapListener(WELBERIA_Framewithimage.this));

        // The sticker goes into captureImageView, and Glide accepts the Drawable directly.
        Glide.with(this).load(stickerDrawable).into(captureImageView);

        // A single tap on the placeholder opens the camera or gallery choice; once a background is
        // set, the placeholder is GONE and bgImageView receives the touches instead.
        bgPlaceholderView.setOnClickListener(view -> {
            selectimgBox();
            Log.d("singlclikisworking", "onClick: singleclick");
        });

        // Frame Open Intent
        singleFrameLayout.setOnClickListener(view -> {
            // The background thread only posts the startActivity to the UI thread and then sleeps;
            // the spinner shown here is hidden again in onPostResume after the frame list returns.
            prog.setVisibility(View.VISIBLE);
            Thread splashTread = new Thread() {
                @Override
                public void run() {
                    try {
                        runOnUiThread(() -> {
                            Intent i = new Intent(WELBERIA_Framewithimage.this, WELBERIA_Frame_list.class);
                            i.putExtra("firstimage", "firstimage");
                            startActivity(i);
                        });
                        sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            splashTread.start();
        });

        // A background chosen earlier is kept in the static WELBERIA_MainActivity.BGImage, so it is
        // shown again when this screen is recreated, and the placeholder is hidden.
        if (WELBERIA_MainActivity.BGImage != null) {
            Log.d("imagebg", "onCreate: " + WELBERIA_MainActivity.BGImage);
            Uri selectedImage = Uri.fromFile(WELBERIA_MainActivity.BGImage);
            bgPlaceholderView.setVisibility(View.GONE);
            Glide.with(this).load(selectedImage).into(bgImageView);
            bgImageView.setOnTouchListener(new WELBERIA_MultiTouchListener());
            Log.d("notworkig", "onCreate: clickable");
        }


        saveImageView.setOnClickListener(view -> {
            prog.setVisibility(View.VISIBLE);
            Thread splashTread = new Thread() {
                @Override
                public void run() {
                    try {
                        runOnUiThread(() -> {
                            // A visible placeholder means no background has been picked, so the
                            // save is refused and the spinner is hidden right here, because no new
                            // screen opens to trigger onPostResume.
                            if (bgPlaceholderView.getVisibility() == View.VISIBLE) {
                                Log.d("toast", "run: workingsave");
                                Toast.makeText(WELBERIA_Framewithimage.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                                getProgressBar(WELBERIA_Framewithimage.this).setVisibility(View.GONE);
                            } else {
                                // On success, SaveImage's onPostExecute opens
                                // WELBERIA_MainActivity and finishes this screen, so the spinner
                                // is not hidden on that path.
                                new SaveImage().execute();
                            }
                        });
                        sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            splashTread.start();
        });


        shareImageView.setOnClickListener(arg0 -> {
            prog.setVisibility(View.VISIBLE);
            Thread splashTread = new Thread() {
                @Override
                public void run() {
                    try {
                        runOnUiThread(() -> {
                            if (bgPlaceholderView.getVisibility() == View.VISIBLE) {
                                Log.d("toast", "run: workingsave");
                                Toast.makeText(WELBERIA_Framewithimage.this, "Please Select Image", Toast.LENGTH_SHORT).show();
                                getProgressBar(WELBERIA_Framewithimage.this).setVisibility(View.GONE);

                            } else {
                                // shareImage renders and writes the file on the UI thread before
                                // showing the chooser; onPostResume hides the spinner when the
                                // chooser returns.
                                shareImage();
                            }
                        });
                        sleep(500);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            };
            splashTread.start();
        });
    }

    /**
     * Static accessor used from the posted lambdas; it gives the same result as reading prog
     * directly.
     */
    public static ProgressBar getProgressBar(WELBERIA_Framewithimage welberia_framewithimage) {
        return welberia_framewithimage.prog;
    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDoubleClick(View v) {
        // A double tap on the background reopens the camera or gallery choice, so an existing
        // background can be replaced.
        selectimgBox();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void selectimgBox() {
        try {
            // Only one picker dialog is kept: an earlier one that is still showing is dismissed
            // before progressDialog is replaced.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // The ProgressDialog serves as a plain container: its content is swapped for the pic
            // dialog layout and its window made transparent. Back cancels it, but touching outside
            // does not.
            progressDialog = ProgressDialog.show(this, "", "", true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            // getWindow is non-null for a shown dialog; if it were null, requireNonNull would
            // throw, and the catch at the end of this method would absorb it.
            Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.welberia_pic_dialog);
            RelativeLayout camerarealtive = progressDialog.findViewById(R.id.camerarelate);
            final RelativeLayout galleryrealtive = progressDialog.findViewById(R.id.galleryrealte);

            camerarealtive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = createImageFile();
                    // The parent folder is created after createImageFile has tried to clear it;
                    // mkdirs returns false when the folder already exists, and that value is what
                    // gets logged.
                    Log.d("", "openCamera: isDirectoryCreated: " + file.getParentFile().mkdirs());
                    //check sdk version of device
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(), "com.welberia.photocollage.provider", file));
                    } else {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                    }
                    startActivityForResult(cameraIntent, SECOND_CAMERA_REQUEST_CODE);
                    // Closes the picker dialog once the camera app has been launched.
                    getProgressDialog(WELBERIA_Framewithimage.this).dismiss();
                }

                private void clearTempImages() {
                    try {
                        // listFiles returns null when the folder does not exist yet, which throws
                        // NullPointerException in the loop; the catch absorbs it and the capture
                        // carries on.
                        File tempFolder = new File(IMAGE_PATH);
                        for (File f : tempFolder.listFiles())
                            f.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @NonNull
                private File createImageFile() {
                    clearTempImages();
                    // The name is IMG_, then a 15-character yyyyMMdd_HHmmss timestamp, then .jpg;
                    // Locale.US keeps the digits ASCII whatever the device locale.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String imageName = "IMG_" + timeStamp + ".jpg";
                    File imageFile = new File(IMAGE_PATH, imageName);
                    setFileUri(WELBERIA_Framewithimage.this, Uri.fromFile(imageFile));
                    return imageFile;
                }
            });

            galleryrealtive.setOnClickListener(v -> {
                // Without storage permission the request is made with code 0 and the picker does
                // not open on this tap; the dialog closes either way, so the user picks again
                // after granting.
                if (ContextCompat.checkSelfPermission(WELBERIA_Framewithimage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(WELBERIA_Framewithimage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                } else {
                    // ACTION_PICK on the external images collection returns a MediaStore content
                    // Uri, which getpath then maps to a file path.
                    Intent inbg = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(inbg, "Select Image to remove its background"), SECOND_GALLERY_IMAGE);
                }
                // Dismisses the dialog that owns this button after either the permission request
                // or the picker launch.
                progressDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static ProgressDialog getProgressDialog(WELBERIA_Framewithimage welberia_framewithimage) {
        return welberia_framewithimage.progressDialog;
    }

    /**
     * Writes fileUri and returns the same Uri; createImageFile ignores the return value.
     */
    public static Uri setFileUri(WELBERIA_Framewithimage welberia_framewithimage, Uri imgaeUri) {
        welberia_framewithimage.fileUri = imgaeUri;
        return imgaeUri;
    }


    private void shareImage() {
        // The collage is rendered on the UI thread, because shareImage is only called from
        // runOnUiThread.
        Bitmap image = getBitmapFromView(collageLayout);
        Log.d("tellmee", "shareImage: " + image);
        try {
            // Each share overwrites picture.jpg in the app's external Pictures folder; the bytes
            // written are PNG, which matches the image/png type set on the intent.
            sharefile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg");
            fos = new FileOutputStream(sharefile);
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing and nulling fos lets the same field be reused on the next share.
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
        Uri uri = Uri.fromFile(sharefile);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        startActivity(Intent.createChooser(intent, "Share it via"));
    }


    /**
     * Writes the rendered collage as a full-quality JPEG into a folder named after app_name at the
     * root of external storage, then returns to WELBERIA_MainActivity. It must be executed from
     * the UI thread, because onPreExecute reads collageLayout.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public class SaveImage extends AsyncTask<String, String, String> {
        public Bitmap bitmap;
        /**
         * Its own stream field, separate from the activity's fos used by shareImage.
         */
        public FileOutputStream fos;


        public SaveImage() {
            super();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The collage view is rendered here, on the UI thread; only the file write runs in
            // the background.
            bitmap = getBitmapFromView(collageLayout);
        }

        /**
         * Returns "done" once the JPEG is written, or null when the write failed.
         */
        @Override
        public String doInBackground(String... params) {
            try {
                File sdCard = Environment.getExternalStorageDirectory();
                // If the folder cannot be made, FileOutputStream throws FileNotFoundException,
                // which is an IOException, and the task returns null.
                File dir = new File(sdCard, getResources().getString(R.string.app_name));
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The millisecond count in the name keeps saves made at different moments in
                // separate files.
                File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // Nulling fos after a clean close keeps the finally block from closing it a second
                // time; after a failed write it is still set, so it is closed there.
                fos = null;

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } finally {
                if (fos != null)
                    try {
                        fos.close();
                        fos = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
            }
            return "done";
        }

        @Override
        public void onPostExecute(String result) {
            // null comes only from doInBackground's catch; the user stays on this screen with the
            // spinner hidden.
            if (result == null) {
                Toast.makeText(WELBERIA_Framewithimage.this, "Image could not be saved", Toast.LENGTH_SHORT).show();
                prog.setVisibility(View.GONE);
                return;
            }
            // After a successful save the screen moves to WELBERIA_MainActivity and finishes,
            // leaving BGImage as it is.
            Toast.makeText(WELBERIA_Framewithimage.this, "Image Successfully Saved in \"" + getResources().getString(R.string.app_name) + "\" Folder", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(WELBERIA_Framewithimage.this, WELBERIA_MainActivity.class);
            startActivity(intent);
            finish();

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored and leave the current background unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SECOND_GALLERY_IMAGE) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // The gallery Uri is turned into a filesystem path. If no path is found, the
                    // pick is dropped and the placeholder stays.
                    String realpath = getpath(getApplicationContext(), selectedImage);
                    if (realpath.equals("Not found")) return;
                    Log.d("now12344", "onActivityResult: casmerastart876");
                    // The picked file itself becomes the background; unlike the camera path,
                    // nothing is copied.
                    backgroundFile = new File(realpath);
                    WELBERIA_MainActivity.BGImage = backgroundFile;
                    Log.d("helo123455", "onActivityResult: " + WELBERIA_MainActivity.BGImage);
                    Log.d("fjhjhfjh", "onActivityResult: " + WELBERIA_MainActivity.BGImage);
                    final Uri selectedImages = Uri.fromFile(backgroundFile);
                    bgPlaceholderView.setVisibility(View.GONE);
                    // centerCrop is applied on both picker paths but not when onCreate restores
                    // BGImage.
                    Glide.with(this).load(selectedImages).centerCrop().into(bgImageView);
                    bgImageView.setOnTouchListener(new WELBERIA_MultiTouchListener());

                    Toast toast = Toast.makeText(this, "Background Image uploaded from Gallery ", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } else if (requestCode == SECOND_CAMERA_REQUEST_CODE) {
                Log.d("now", "onActivityResult: casmerastart");
                try {
                    if (fileUri != null) {
                        // The camera wrote its output to fileUri. The bytes are copied into a temp
                        // file under the app's own files/shared folder, and that copy becomes the
                        // background. getBytes closes the input stream from openInputStream.
                        byte[] bFile = getBytes(getContentResolver().openInputStream(fileUri));
                        File rootDirectory = new File(getFilesDir(), SHARED_FOLDER);
                        // getFilesDir already exists, so mkdir is enough to create the single
                        // shared level under it.
                        rootDirectory.mkdir();
                        File file = null;
                        try {
                            // createTempFile already creates an empty file with a unique IMG_
                            // name, so createNewFile just returns false.
                            file = File.createTempFile("IMG_", ".jpg", rootDirectory);
                            file.createNewFile();
                            // try-with-resources closes fos1 even when the write throws.
                            try (FileOutputStream fos1 = new FileOutputStream(file)) {
                                fos1.write(bFile);
                            }
                            // BGImage now points at the app-private copy, so a recreated screen
                            // can still restore this background after clearTempImages empties
                            // IMAGE_PATH on the next capture.
                            WELBERIA_MainActivity.BGImage = file;

                            final Uri selectedImage = Uri.fromFile(file);
                            bgPlaceholderView.setVisibility(View.GONE);
                            Glide.with(this).load(selectedImage).centerCrop().into(bgImageView);
                            bgImageView.setOnTouchListener(new WELBERIA_MultiTouchListener());

                        } catch (IOException exception) {
                            exception.printStackTrace();

                        }
                    }
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            }
            // Runs for any RESULT_OK result, whatever the request code, and replaces any touch
            // listener set above with a fresh one.
            bgImageView.setOnTouchListener(new WELBERIA_MultiTouchListener());
        }

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Hides the spinner shown by the frame, save and share handlers once this screen resumes
        // after the launched screen or the chooser returns.
        if (prog.getVisibility() == View.VISIBLE) {
            prog.setVisibility(View.GONE);
        }
    }

    /**
     * Back asks for confirmation. "Yes" returns to WELBERIA_MainActivity and finishes this screen
     * without saving.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setMessage("Are you sure you want to exit? All changes will be discarded");
        builder1.setNegativeButton("No", (dialog, id) -> dialog.dismiss());
        builder1.setPositiveButton(
                "Yes",
                (dialog, id) -> {
                    Intent intent = new Intent(WELBERIA_Framewithimage.this, WELBERIA_MainActivity.class);
                    startActivity(intent);
                    finish();

                });

        AlertDialog alert11 = builder1.create();
        alert11.show();

    }
}
