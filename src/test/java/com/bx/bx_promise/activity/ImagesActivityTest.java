/*
 * Checks that ImagesActivity hands its "uri" extra to the image view's Fresco controller.
 */
package com.bx.bx_promise.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bx.bx_promise.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ImagesActivityTest extends AppTest {

    @Test
    public void requestsTheImageAtTheUriExtra() {
        Intent intent = new Intent().putExtra("uri", "http://service.example:8082/case.png");
        ImagesActivity activity = Robolectric.buildActivity(ImagesActivity.class, intent).setup().get();
        // The controller's string form includes the requested URI. It is also the failure message,
        // so a mismatch shows what was actually requested.
        assertTrue(String.valueOf(activity.imageView.getController()),
                String.valueOf(activity.imageView.getController()).contains("http://service.example:8082/case.png"));
    }
}
