// Stand-in for Baidu OCR's CameraActivity: hands on to the device camera (ACTION_IMAGE_CAPTURE) and writes the photo
// it returns as JPEG to KEY_OUTPUT_FILE_PATH; RESULT_OK once written.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_GENERAL = "general";
    private static final int TAKE_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No EXTRA_OUTPUT is given, so the camera app hands back only a small thumbnail in the
        // data extra and that is what gets saved, whereas Baidu's CameraActivity shows its own
        // camera preview and saves the picture taken there.
        Bitmap photo = resultCode == RESULT_OK && data != null ? data.getParcelableExtra("data") : null;
        String path = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (photo != null && path != null) {
            try (FileOutputStream out = new FileOutputStream(path)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
                setResult(RESULT_OK, new Intent().putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE)));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        }
        finish();
    }
}
