/*
 * Robolectric test that registers a fake WebView package, builds MainActivity and checks which URL
 * its bridge's WebView loaded last.
 */
package group.squema.brigada;

import android.content.pm.PackageInfo;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void showsWebApp() {
    PackageInfo webView = new PackageInfo();
    webView.packageName = "webview";
    webView.versionName = "60";
    // Registered before the activity is built, because setup() runs the activity's lifecycle at
    // once.
    ShadowWebView.setCurrentWebViewPackage(webView);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The assertion reads only the most recent load on the bridge's WebView, so it checks the
    // final URL after setup.
    Assert.assertEquals("https://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
  }
}
