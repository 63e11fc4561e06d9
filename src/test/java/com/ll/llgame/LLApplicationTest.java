/*
 * Checks the application's startup, which Robolectric runs before the test. It looks for the
 * directories and files that StoragePaths names and checks that the SDK service is running. Then
 * the main activity is resumed and paused to see ActivityTracker follow it.
 */
package com.ll.llgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ll.llgame.module.main.view.activity.LLMainActivity;

import java.io.File;

import app.sdk.core.ActivityTracker;
import app.sdk.core.SdkService;
import app.storage.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: the storage paths exist and the embedded SDK runs with the activities'
 * lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class LLApplicationTest {

    @Test
    public void startSetsUpStorageAndTheSdk() {
        for (String dir : new String[] {StoragePaths.externalFilesDir, StoragePaths.cameraDir, StoragePaths.downloadDir,
                StoragePaths.imageCacheDir, StoragePaths.downloadConfigDir}) {
            // The path is passed as the assertion message, so a failure names the missing
            // directory.
            assertTrue(dir, new File(dir).isDirectory());
        }
        assertTrue(new File(StoragePaths.userInfoFile).isFile());
        assertTrue(new File(StoragePaths.deviceConfigFile).isFile());
        assertTrue(SdkService.getInstance().isRunning());

        ActivityController<LLMainActivity> main = Robolectric.buildActivity(LLMainActivity.class).setup();
        assertEquals(main.get(), ActivityTracker.getResumedActivity());
        main.pause();
        // After pause no activity counts as resumed, so the tracker must clear its value rather
        // than keep the last one.
        assertEquals(null, ActivityTracker.getResumedActivity());
    }
}
