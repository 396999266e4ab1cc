/*
 * Tests that the web setup screen posts its extra data to its extra URL, and that a load error
 * hides the page and shows a dialog whose positive button closes the screen. A custom WebView
 * shadow records postUrl, since the default one doesn't, and the error is raised by calling the
 * installed WebViewClient directly, so nothing is loaded over the network.
 */
package com.oblatix.devicemgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.oblatix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = W3WebActivityTest.PostingWebView.class)
public class W3WebActivityTest {

    /** Robolectric's WebView keeps no record of postUrl; this one does. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        String postedUrl;
        String postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            // Decodes the body with the platform default charset; the ASCII used here decodes the
            // same either way.
            postedData = new String(postData);
        }
    }

    @Test
    public void postsToItsUrlAndAnErrorHidesThePageAndItsDialogCloses() {
        String url = "http://127.0.0.1:1/w3/setup";
        Intent intent = new Intent()
                .putExtra("com.safirecctv.safirehome.EXTRA_URL", url)
                .putExtra("com.safirecctv.safirehome.EXTRA_POST_DATA", "ssid=home");
        W3WebActivity activity = Robolectric.buildActivity(W3WebActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        PostingWebView shadow = Shadow.extract(webView);
        assertEquals(url, shadow.postedUrl);
        assertEquals("ssid=home", shadow.postedData);

        // The activity installs its own client; raising onReceivedError on it runs the same path a
        // real failed load would.
        WebViewClient client = shadow.getWebViewClient();
        client.onReceivedError(webView, WebViewClient.ERROR_CONNECT, "unreachable", url);
        // The page is made invisible, not gone, after the error.
        assertEquals(View.INVISIBLE, webView.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog message must be the app's Wi-Fi description string.
        assertEquals(activity.getString(R.string.w3_wifi_description), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Closing goes through the dialog's click handler, so the looper must run before the
        // finish shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
