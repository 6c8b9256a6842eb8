/*
 * Shows the image files from a folder named after the app under external storage in a grid, newest
 * first, and lets the user open one or delete several. onCreate lists the folder into savedFiles,
 * which the grid adapter and the click handler share by index. In the multi-select action mode,
 * listiem collects the paths of checked cells and counter their number; a confirmation dialog then
 * hands listiem to deleteImage. Each successful delete triggers a media scan of the path and
 * recreates the activity, so onCreate lists the folder again.
 */
package com.welberia.photocollage;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class WELBERIA_Gallery_Activity extends AppCompatActivity {

    /**
     * Grid cells map by position to savedFiles, which is also the array the adapter holds, so an
     * index is valid for both.
     */
    public GridView imagelist;
    public File[] savedFiles;
    /**
     * Paths of the cells checked in the current action mode, in the order they were checked;
     * onDestroyActionMode replaces it with an empty list.
     */
    public ArrayList<String> listiem = new ArrayList<>();
    /**
     * Number of checked cells, used for the action mode title; it moves up and down with listiem.
     */
    public int counter = 0;
    public ProgressDialog progressDialog;



    /**
     * Back goes to WELBERIA_MainActivity and finishes this screen, so it does not stay on the back
     * stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(WELBERIA_Gallery_Activity.this, WELBERIA_MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welberia_activity_gallery_);
        imagelist = findViewById(R.id.imagelist);


        // The position sent as "pos" indexes the sorted savedFiles array sent as "array", so the
        // viewer can step through the same order the grid shows.
        imagelist.setOnItemClickListener((parent, view1, position, id) -> {
            File selected = (File) imagelist.getItemAtPosition(position);
            Intent intent = new Intent(WELBERIA_Gallery_Activity.this, Show_image_activity.class);
            intent.putExtra("PATH", selected.getAbsolutePath());
            intent.putExtra("array", savedFiles);
            intent.putExtra("pos", position);
            startActivity(intent);
            finish();
        });
        File root = Environment.getExternalStorageDirectory();
        File folder = new File(root, getResources().getString(R.string.app_name));
        if (folder.exists()) {
            // listFiles returns null if the folder cannot be read; that gives an empty grid, as
            // an empty folder does.
            savedFiles = folder.listFiles();
            if (savedFiles == null) savedFiles = new File[0];
            Savedimageadapter savedimageadapter = new Savedimageadapter(WELBERIA_Gallery_Activity.this, savedFiles);
            imagelist.setAdapter(savedimageadapter);
            // The sort runs after the adapter is set, but it reorders the same array object the
            // adapter holds, so the grid still draws newest-first: a file modified at 2000 ms
            // comes before one at 1000 ms because Long.compare(file2, file1) reverses the order.
            Arrays.sort(savedFiles, (file1, file2) -> Long.compare(file2.lastModified(), file1.lastModified()));
        } else {

            Toast.makeText(WELBERIA_Gallery_Activity.this, getResources().getString(R.string.folder), Toast.LENGTH_SHORT).show();
        }

        // Modal multi-choice starts an action mode on long-press; the listener below tracks the
        // selection and handles the delete menu item.
        imagelist.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
        imagelist.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public boolean onActionItemClicked(ActionMode actionmode, MenuItem item) {

                if (item.getItemId() == R.id.delete) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                        // A ProgressDialog is used only as a window: its content view is replaced
                        // by the custom delete-confirmation layout with a transparent background,
                        // and both cancel paths are disabled so a button must be pressed.
                        progressDialog = ProgressDialog.show(WELBERIA_Gallery_Activity.this, "", "", true);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        progressDialog.setContentView(R.layout.welberia_delete_dialog_box);
                        TextView tvOk = progressDialog.findViewById(R.id.tvOk);
                        // tvOk is labelled "no" and tvOk2 "yes".
                        tvOk.setText(R.string.no);
                        TextView tvOk1 = progressDialog.findViewById(R.id.tvOk2);
                        tvOk1.setText(R.string.yes);
                        TextView dialogContent = progressDialog.findViewById(R.id.text);
                        dialogContent.setText(R.string.deletee);

                        tvOk.setOnClickListener(v -> {
                            progressDialog.dismiss();
                            actionmode.finish();

                        });
                        tvOk1.setOnClickListener(v -> {
                            // deleteImage runs before actionmode.finish(), because finishing the
                            // mode calls onDestroyActionMode, which empties listiem.
                            deleteImage();
                            progressDialog.dismiss();
                            actionmode.finish();
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning false leaves the item click unhandled here; the mode is closed by the
                // dialog buttons instead.
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionmode, Menu menu) {
                actionmode.getMenuInflater().inflate(R.menu.main, menu);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionmode) {
                counter = 0;

                // A fresh list starts each action mode with no paths, matching counter reset to
                // zero.
                listiem = new ArrayList<>();
            }

            @Override
            public void onItemCheckedStateChanged(ActionMode actionmode, int position,
                                                  long id, boolean checked) {

                // The checked state is read from the grid rather than from the checked argument; a
                // checked cell adds its path once per event.
                if (imagelist.isItemChecked(position)) {
                    counter++;
                    actionmode.setTitle("" + counter + "item selected");
                    listiem.add(savedFiles[position].getPath());
                } else {
                    // Unchecking removes entries equal to that cell's path and lowers counter once
                    // per removal.
                    for (int i = 0; i < listiem.size(); i++) {
                        String item = listiem.get(i);
                        if (item.equals(savedFiles[position].getPath())) {
                            listiem.remove(i);
                            counter--;
                            actionmode.setTitle("" + counter + "item selected");
                        }
                    }
                }
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False means the menu inflated in onCreateActionMode is left unchanged.
                return false;
            }
        });

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Paths are processed in the order they were checked; a path whose file no longer exists is
     * passed over without a message.
     */
    private void deleteImage() {
        for (int i = 0; i < listiem.size(); i++) {
            String filePath = new File(listiem.get(i)).getAbsolutePath();
            File file = new File(filePath);
            if (file.exists()) {
                boolean deleted = file.delete();
                if (deleted) {
                    Toast.makeText(WELBERIA_Gallery_Activity.this, "Deleted Succesfully ", Toast.LENGTH_SHORT).show();
                    callBroadCast(filePath);
                    // Recreating runs onCreate again, which rebuilds savedFiles and the grid from
                    // the folder as it now is.
                    WELBERIA_Gallery_Activity.this.recreate();
                } else {
                    Toast.makeText(WELBERIA_Gallery_Activity.this, "Filed To Delete", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Inner adapter over a fixed File array; getCount and getItem read that array directly, so it
     * reflects in-place changes such as the sort.
     */
    public class Savedimageadapter extends BaseAdapter {
        public final Context context;
        public final File[] files;
        public ImageView imageView;


        public Savedimageadapter(Context context, File[] files) {
            this.context = context;
            this.files = files;
        }

        @Override
        public int getCount() {
            return files.length;
        }

        @Override
        public Object getItem(int i) {
            return files[i];
        }

        @Override
        public long getItemId(int i) {
            // Every item reports id 0; the selection code works by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {

            // A recycled cell view is reused and only inflated when the grid passes null.
            if (view == null) {
                LayoutInflater inflater = (LayoutInflater)
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.welberia_imagelist_layout, null);
            }
            imageView = view.findViewById(R.id.savedimage);

            // Picasso loads and decodes the file into the cell's ImageView off the UI thread,
            // replacing whatever a recycled view showed.
            Picasso.get().load(files[position]).into(imageView);
            return view;
        }
    }

    private void callBroadCast(String filePath) {
        // The deleted file's path is scanned, so the media store drops its entry and the removed
        // file no longer shows up in media queries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Log.e("-->", " >= 14");
            // The scan callback only logs the scanned path and the URI the media store returns.
            MediaScannerConnection.scanFile(this, new String[]{filePath}, null, (path, uri) -> {
                Log.e("ExternalStorage", "Scanned " + path + ":");
                Log.e("ExternalStorage", "-> uri=" + uri);
            });
        } else {
            Log.e("-->", " < 14");
            // On older releases a media-mounted broadcast for the whole external storage root is
            // sent instead of scanning the single path.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
    }
}
