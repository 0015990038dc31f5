/*
 * Robolectric tests of the home menu built on launch. Each test reads the five MenuRadioButtons of
 * home_group by index. The first four are expected to be the first channels of the channels array,
 * and the fifth the more button, whose tag holds the remaining channels. The tests check the
 * initial selection, a tap, and the message-badge icons of the more button.
 */
package com.zalrorix.raindrop3.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.RadioGroup;

import com.zalrorix.raindrop3.service.model.Channel;
import com.zalrorix.raindrop3.ui.widget.menu.MenuRadioButton;
import com.zalrorix.raindrop3_package331.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * A field initializer, so JUnit builds a new activity for each test method and no menu state
	 * carries over between tests.
	 */
	private HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
	private RadioGroup group = activity.findViewById(R.id.home_group);

	private MenuRadioButton button(int i) {
		return (MenuRadioButton) group.getChildAt(i);
	}

	/**
	 * Checks all five buttons. Only the given index is checked, its text is drawn at full alpha
	 * 255 against 154 for the others, and it shows its selected icon as the top compound drawable.
	 */
	private void assertChecked(int checked) {
		for (int i = 0; i < 5; i++) {
			MenuRadioButton b = button(i);
			assertEquals(i == checked, b.isChecked());
			assertEquals(i == checked ? 255 : 154, Color.alpha(b.getCurrentTextColor()));
			assertSame(i == checked ? b.selectedIcon : b.unselectIcon, b.getCompoundDrawables()[1]);
		}
	}

	/**
	 * Robolectric records the resource a drawable was loaded from, so icons can be compared by
	 * resource id.
	 */
	private int resId(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	@Test
	public void launchShowsFourChannelsAndMore() {
		String[] names = activity.getResources().getStringArray(R.array.channels);
		for (int i = 0; i < 4; i++) {
			assertEquals(names[i], button(i).getText().toString());
		}
		assertEquals(activity.getString(R.string.menu_more), button(4).getText().toString());
		assertChecked(0);
		List<Channel> more = (List<Channel>) button(4).getTag();
		assertEquals(names.length - 4, more.size());
		assertEquals(names[4], more.get(0).getName());
	}

	@Test
	public void tapChecksAndRestyles() {
		button(2).performClick();
		assertChecked(2);
		assertEquals(R.drawable.raindrop3_icon_channel_p, resId(button(2).getCompoundDrawables()[1]));
		assertEquals(R.drawable.raindrop3_icon_channel_n, resId(button(0).getCompoundDrawables()[1]));
	}

	@Test
	public void msgBgSwapsMoreIcons() {
		MenuRadioButton more = button(4);
		activity.getMenuManager().setMsgBg(true);
		assertEquals(R.drawable.raindrop3_icon_more_has_mes_p, resId(more.selectedIcon));
		assertEquals(R.drawable.raindrop3_icon_more_has_mes_n, resId(more.unselectIcon));
		activity.getMenuManager().setMsgBg(false);
		assertEquals(R.drawable.raindrop3_icon_more_p, resId(more.selectedIcon));
		assertEquals(R.drawable.raindrop3_icon_more_n, resId(more.unselectIcon));
	}
}
