/*
 * Checks the contract the app expects from FileProvider7: a file under the app's files directory
 * becomes a content URI, an intent gets that URI, the MIME type and both URI grant flags, and the
 * URI is granted to every package that can handle the intent. Grants are captured rather than made
 * by swapping LocalInfo's context for a recording wrapper around the grant call. FileProvider7
 * must therefore read LocalInfo's context at call time.
 */
package com.videogo.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileProvider7Test {

    @Test
    public void sharesAFileOfTheAppAndGrantsItToEveryResolver() {
        final Context context = LocalInfo.getInstance().context;
        File file = new File(context.getFilesDir(), "shot.jpg");
        Uri uri = FileProvider7.getSharedFileUri(file);
        // The expected string fixes the authority and the "files" path segment, so a change to
        // either in the provider setup fails here first.
        assertEquals("content://com.safirecctv.safirehome.provider/files/shot.jpg", uri.toString());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        FileProvider7.setFileDataAndType(intent, "image/jpeg", file);
        assertEquals(uri, intent.getData());
        assertEquals("image/jpeg", intent.getType());
        int grants = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        // Masking with grants checks that both flags are set while allowing other flags. READ is 1
        // and WRITE is 2, so the expected value is 3.
        assertEquals(grants, intent.getFlags() & grants);

        // Both resolvers are registered after data and type are set, so they are registered
        // against the finished intent.
        for (String pkg : new String[]{"com.a", "com.b"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = pkg;
            shadowOf(context.getPackageManager()).addResolveInfoForIntent(intent, info);
        }
        final List<String> granted = new ArrayList<>();
        LocalInfo.getInstance().context = new ContextWrapper(context) {
            @Override
            public void grantUriPermission(String pkg, Uri u, int flags) {
                granted.add(pkg + " " + u + " " + flags);
            }
        };
        FileProvider7.grantUriToResolvers(intent, uri);
        // The real context goes back before asserting, so later code in the same run sees the real
        // context again.
        LocalInfo.getInstance().context = context;
        // Expects exactly one grant per resolver, in the order they were registered, each with
        // both flags.
        assertEquals(Arrays.asList("com.a " + uri + " " + grants, "com.b " + uri + " " + grants), granted);
    }
}
