/*
 * Robolectric tests of TecentShareUtil on a freshly launched HomeActivity, using the stubbed
 * Tencent library: its sign-in grants a token at once, and its posts answer on the main thread.
 * The tests cover when authorizing is allowed, sign-in with and without the Tencent client, and
 * that sharing needs both a valid token and non-empty text.
 */
package com.zalrorix.share.tecent.utl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.zalrorix.api.api.bean.tencent.weibo.auth.Bean_AuthResult_Tencent;
import com.zalrorix.raindrop3.ui.activity.HomeActivity;
import com.zalrorix.raindrop3_package331.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TecentShareUtilTest {

	private Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
	private TecentShareUtil util = new TecentShareUtil(activity);
	private boolean called;

	{
		// Records that the listener was called; both sign-in paths are expected to call it.
		util.setTencetShareListener(() -> called = true);
	}

	/** The latest toast once the share's worker thread has answered on the main thread. */
	private String shareToast() throws InterruptedException {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Polls up to 500 times at 10 ms, about five seconds, until the worker's post reaches the
		// main looper, then runs it.
		for (int i = 0; i < 500 && looper.isIdle(); i++) {
			Thread.sleep(10);
		}
		looper.idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void canAuthorizeUntilAuthorizedOrTimedOut() {
		assertTrue(util.canAuthorizeTecent());
		util.authorizedTecent();
		assertFalse(util.canAuthorizeTecent());
		// An expiry of 1 ms after the epoch is long past, so the token counts as timed out.
		util.getManager().keepAccessToken("t", 1);
		assertTrue(util.canAuthorizeTecent());
	}

	@Test
	public void authorizeWithoutClient() {
		util.authorizedTecent();
		assertTrue(called);
		assertEquals(activity.getString(R.string.tecent_bundle_succ), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void authorizeWithClientBySsoAndOtherCodesFail() {
		PackageInfo client = new PackageInfo();
		client.packageName = "com.tencent.WBlog";
		shadowOf(activity.getPackageManager()).installPackage(client);
		util.authorizedTecent();
		assertTrue(called);
		// With the client installed, no toast is expected right after authorizing. An error code
		// of 0, unlike the stub's success code 1, must then bring the failure toast.
		assertNull(ShadowToast.getTextOfLatestToast());
		util.authListener.OnAuthorizeResult(new Bean_AuthResult_Tencent(0));
		assertEquals(activity.getString(R.string.tecent_bundle_fail), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareNeedsTokenAndText() throws InterruptedException {
		util.shareContent("hello");
		assertEquals(activity.getString(R.string.tecent_send_fail), shareToast());
		util.authorizedTecent();
		util.shareContent("");
		assertEquals(activity.getString(R.string.tecent_send_fail), shareToast());
		util.shareContent("hello");
		assertEquals(activity.getString(R.string.tecent_send_succ), shareToast());
	}
}
