package com.welberia.photocollage;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the device and the person do around the app in the tests: the media store, the camera,
 * granting storage, tapping, and waiting for the app's worker threads and image loaders.
 */
final class Device {
    private Device() {
    }

    /** The media store's part: answers the _data column of the images it was given. */
    public static class Media extends ContentProvider {
        /**
         * The list index is the id at the end of each uri that inMediaStore hands out, and a null
         * entry is a pick with no file path. The list is static, so start clears it for every
         * test.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            // The last path segment must be a number below paths.size(); any other uri throws here
            // instead of answering an empty cursor.
            cursor.addRow(new Object[]{paths.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Sets up the device's providers and grants storage, as a person would when asked. */
    static void start() {
        // The app keeps its camera folder's path from its first use, as on a device whose
        // storage stays where it is; each test here gets new storage, so it is put back there.
        ShadowEnvironment.setExternalStorageDirectory(new File(WELBERIA_Framewithimage.IMAGE_PATH).getParentFile().toPath());
        // The folder may be left over from an earlier test, holding collages or as a plain file
        // from assertSaveFails. It is emptied, then removed, so each test starts without it.
        deleteAll(folder());
        folder().delete();
        Media.paths.clear();
        Robolectric.setupContentProvider(Media.class, "media");
        Robolectric.setupContentProvider(FileProvider.class);
        Robolectric.setupContentProvider(PicassoProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any activity starts, so the app finds storage already allowed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void deleteAll(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null when dir is absent or is a file, and then nothing is deleted.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    static void stop() {
        // Glide keeps one instance across tests; tearing it down keeps its loads out of the next
        // test's application.
        Glide.tearDown();
    }

    /** The launcher's intent, resolved from the manifest as the home screen does. */
    static WELBERIA_MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (WELBERIA_MainActivity) Robolectric.buildActivity(WELBERIA_MainActivity.class, intent).setup().get();
    }

    /** Starts the activity that the given one asked for, from the very intent it sent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off the queue, so each started activity can be taken only once. If
        // nothing was started, the intent is null and this fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** From the main screen: the button of a photo count, then the frame at the given place. */
    static <T extends Activity> T openEditor(int countButton, int frame, Class<T> editor) {
        WELBERIA_MainActivity main = launch();
        tap(main, countButton);
        return openFrom(next(main, WELBERIA_Frame_list.class), frame, editor);
    }

    /** Taps the frame at the given place in the frame list. */
    static <T extends Activity> T openFrom(WELBERIA_Frame_list list, int frame, Class<T> editor) {
        RecyclerView grid = list.findViewById(R.id.framerecycler);
        // The grid only binds rows that are laid out. Scrolling and idling the looper lay out the
        // frame's row, so findViewHolderForAdapterPosition finds it.
        grid.scrollToPosition(frame);
        shadowOf(getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(frame).itemView.findViewById(R.id.taxtag).performClick();
        return next(list, editor);
    }

    /** A photo on the device, in the media store. */
    static Uri photo(String name, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        writeJpeg(file, color);
        return inMediaStore(file.getPath());
    }

    /** A pick that the media store knows no file path for, as a cloud picker gives. */
    static Uri photoWithoutPath() {
        return inMediaStore(null);
    }

    private static Uri inMediaStore(String path) {
        Media.paths.add(path);
        return Uri.parse("content://media/external/images/media/" + (Media.paths.size() - 1));
    }

    private static void writeJpeg(File file, int color) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            writeJpeg(out, color);
        }
    }

    private static void writeJpeg(OutputStream out, int color) {
        // A 40 by 30 bitmap of one color is enough for a valid JPEG, and the color tells the
        // photos apart.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void doubleTap(View view) {
        view.performClick();
        view.performClick();
    }

    /** Picks the photo in the picker dialog that is showing, as the gallery app returns it. */
    static void pickFromGallery(Activity activity, Uri photo) {
        tapInDialog(R.id.galleryrealte);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The started activity is also recorded in the plain queue, so it is drained here. That
        // way later next() and assertStays calls only see what comes after.
        shadowOf(activity).getNextStartedActivity();
        // The intent the app sent is a chooser, and the pick itself is its EXTRA_INTENT.
        Intent pick = asked.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** Takes a photo in the picker dialog that is showing, written where the app asked. */
    static void takePhoto(Activity activity) throws IOException {
        tapInDialog(R.id.camerarelate);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.intent.getAction());
        Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture goes to the uri the app put in EXTRA_OUTPUT, so the result below carries no
        // data, as with a camera app.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            writeJpeg(out, Color.BLUE);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
    }

    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails if the latest dialog was already dismissed, so a closed picker is never tapped.
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
    }

    /** Runs the main looper until the condition holds; the app's worker threads post to it. */
    static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds. The sleep gives the worker threads real
        // time to run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Save ends with one JPEG in the app's folder and the main screen. */
    static void assertSavedAndHome(Activity editor) throws IOException {
        // The file is only checked once the editor is finishing.
        waitFor(editor::isFinishing);
        File[] saved = saved();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // 0xFF 0xD8 is the start-of-image marker every JPEG file begins with.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(WELBERIA_MainActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    /** With a file where the app's folder should be, Save says it failed and the editor stays. */
    static void assertSaveFails(Activity editor, int button) throws IOException {
        // A plain file at the folder's path keeps a directory from being made there. createNewFile
        // is true only if nothing was there, and the file is deleted afterwards so a later Save
        // can succeed.
        assertTrue(folder().createNewFile());
        assertStays(editor, button, "Image could not be saved");
        assertTrue(folder().delete());
    }

    /** Share writes picture.jpg and offers it in a chooser. */
    static void assertShared(Activity editor) {
        // Share runs off the main thread. peek leaves the chooser in the queue for the next line.
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertTrue(new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg").length() > 0);
    }

    /** Save or Share with an empty slot asks for a photo and does nothing else. */
    static void assertRefused(Activity editor, int button) {
        assertStays(editor, button, "Please Select Image");
    }

    /** The button shows the message, saves nothing and leaves the editor as it was. */
    private static void assertStays(Activity editor, int button, String message) {
        // Cleared first, so a toast from an earlier step is not taken for this one.
        ShadowToast.reset();
        tap(editor, button);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.findViewById(R.id.prog).getVisibility());
        assertFalse(editor.isFinishing());
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
        assertEquals(0, saved().length);
    }

    /** The collages saved so far, in the folder named after the app. */
    static File[] saved() {
        File[] files = folder().listFiles();
        // A folder that is absent or is a file counts as nothing saved.
        return files == null ? new File[0] : files;
    }

    static File folder() {
        Application app = RuntimeEnvironment.getApplication();
        return new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
    }
}
