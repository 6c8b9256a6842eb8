package com.welberia.photocollage;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * The launcher screen: one button per photo count, each opening that count's frame list, and
 * one for the saved collages. Every editor comes back here after Save or a confirmed Back.
 */
public class WELBERIA_MainActivity extends AppCompatActivity {
    /**
     * Photos picked in the one- and two-photo editors, kept across frame changes.
     */
    public static File BGImage, ThirdBGImage, FourBGImage, FiveBGImage, SixBGImage, SevenBGImage, EightBGImage, NineBGImage, TenBGImage, ElevenBGImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welberia_activity_main);
        // A new collage starts empty: the editors' Back discards its changes and Save is done.
        BGImage = ThirdBGImage = FourBGImage = FiveBGImage = SixBGImage = SevenBGImage = EightBGImage = NineBGImage = TenBGImage = ElevenBGImage = null;
        // Each button sets exactly one of four keys, so the frame list receives a single photo
        // count.
        findViewById(R.id.oneimage).setOnClickListener(view -> openFrameList("firstimage"));
        findViewById(R.id.twoimage).setOnClickListener(view -> openFrameList("secondimage"));
        findViewById(R.id.threeimage).setOnClickListener(view -> openFrameList("threeimage"));
        findViewById(R.id.fourimage).setOnClickListener(view -> openFrameList("fourimage"));
        // The gallery is opened with no extras.
        findViewById(R.id.savedcollages).setOnClickListener(view ->
                startActivity(new Intent(this, WELBERIA_Gallery_Activity.class)));
    }

    private void openFrameList(String extra) {
        Intent intent = new Intent(this, WELBERIA_Frame_list.class);
        // The key and the value are the same string, so a receiver can test for the key being
        // present or compare the value.
        intent.putExtra(extra, extra);
        startActivity(intent);
    }
}
