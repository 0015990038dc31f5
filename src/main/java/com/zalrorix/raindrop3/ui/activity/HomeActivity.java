/*
 * Builds the home screen. Once the layout is set, MenuCreator.dispatchMenu receives the activity's
 * single MenuManager and a ChannelListModel read from resources, and every change of the checked
 * menu button goes to the manager's changeStyle.
 */
package com.zalrorix.raindrop3.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.zalrorix.raindrop3.service.model.ChannelListModel;
import com.zalrorix.raindrop3.ui.widget.menu.MenuCreator;
import com.zalrorix.raindrop3.ui.widget.menu.MenuManager;
import com.zalrorix.raindrop3_package331.R;

/**
 * The launcher: the home screen with its bottom menu.
 */
public class HomeActivity extends FragmentActivity {

	private MenuManager menuManager = new MenuManager();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		// Registered before the menu is dispatched, so that setMenu attaches it to the group.
		menuManager.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				menuManager.changeStyle(group, checkedId);
			}
		});
		new MenuCreator().dispatchMenu(menuManager, new ChannelListModel(this), this);
	}

	/**
	 * Exposed so that other code, such as the tests, can reach the same manager the menu was built
	 * with.
	 */
	public MenuManager getMenuManager() {
		return menuManager;
	}
}
