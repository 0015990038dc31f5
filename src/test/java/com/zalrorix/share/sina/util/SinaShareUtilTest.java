/*
 * Robolectric tests of SinaShareUtil against the stubbed Weibo SDK, on a freshly launched
 * HomeActivity for each test. Without the Weibo client installed, authorizedSina is expected to
 * succeed at once, because the stub's web authorization grants a token immediately. The SSO test
 * registers the client's activity so that a request for a result is started, then feeds results
 * back through sinaCallBack. Outcomes are read from the latest toast and from the bundle handed to
 * the share listener.
 */
package com.zalrorix.share.sina.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.zalrorix.raindrop3.ui.activity.HomeActivity;
import com.zalrorix.raindrop3_package331.R;
import com.zalrorix.share.sina.service.db.SinaTokenKeeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SinaShareUtilTest {

	private Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
	private SinaShareUtil util = new SinaShareUtil(activity);
	private Bundle shared;

	{
		// Keeps the last bundle given to the share listener, so tests can compare it with the
		// stored token.
		util.setSinaShareListener(bundle -> shared = bundle);
	}

	private String toast() {
		// Runs anything queued on the main looper first, so a toast posted from a callback is
		// counted.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void canAuthorizeUntilAuthorizedOrExpired() {
		assertTrue(util.canSinaAuthorize());
		util.authorizedSina();
		assertFalse(util.canSinaAuthorize());
		// An expires_in of -60 stores a time one minute in the past, so the session is invalid and
		// authorizing is allowed again.
		SinaTokenKeeper.keepAccessToken(activity, new Oauth2AccessToken("t", "-60"));
		assertTrue(util.canSinaAuthorize());
	}

	@Test
	public void authorizeWithoutClientKeepsToken() {
		util.authorizedSina();
		assertEquals(activity.getString(R.string.sina_bundle_succ), toast());
		assertEquals(shared.getString("access_token"), SinaTokenKeeper.readAccessToken(activity).getToken());
	}

	@Test
	public void authorizeWithClientTakesItsResult() {
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.sina.weibo", "com.sina.weibo.SSOActivity"));
		util.authorizedSina();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals("true", started.intent.getStringExtra("forcelogin"));
		Intent granted = new Intent().putExtra("access_token", "t").putExtra("expires_in", "3600");
		// A result with a different request code must be ignored and a cancel must show nothing,
		// so the toast is still null afterwards.
		util.sinaCallBack(started.requestCode + 1, Activity.RESULT_OK, granted);
		util.sinaCallBack(started.requestCode, Activity.RESULT_CANCELED, null);
		assertNull(toast());
		// RESULT_OK without the token extras counts as an error and is expected to show the
		// failure toast.
		util.sinaCallBack(started.requestCode, Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
		assertEquals(activity.getString(R.string.sina_bundle_fail), toast());
		util.sinaCallBack(started.requestCode, Activity.RESULT_OK, granted);
		assertEquals(activity.getString(R.string.sina_bundle_succ), toast());
		assertEquals("t", shared.getString("access_token"));
		assertFalse(util.canSinaAuthorize());
	}

	@Test
	public void shareNeedsTokenAndText() {
		util.shareContent("hello");
		assertEquals(activity.getString(R.string.sina_send_fail), toast());
		util.authorizedSina();
		util.shareContent("");
		assertEquals(activity.getString(R.string.sina_send_fail), toast());
		util.shareContent("hello");
		assertEquals(activity.getString(R.string.sina_send_succ), toast());
	}
}
