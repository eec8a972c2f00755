// Stand-in for uCrop's crop screen: there is no one to drag a crop frame here, so it writes the
// picked image to the destination unchanged and returns it as the crop result (RESULT_OK with
// the output Uri, or UCrop.RESULT_ERROR with the error when the image can't be copied).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = open(input);
             OutputStream out = "file".equals(output.getScheme())
                     ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            if (in == null || out == null) {
                throw new IOException("Cannot open " + input + " or " + output);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private InputStream open(Uri uri) throws IOException {
        return "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
    }
}
