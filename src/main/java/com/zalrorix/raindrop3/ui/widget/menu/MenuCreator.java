/*
 * Builds the five-button bottom menu from a channel list. The first four channels each fill one
 * button through MenuManager.setMenu, in list order. A fixed "more" button comes last and carries
 * every remaining channel as its view tag.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.support.v4.app.FragmentActivity;

import com.zalrorix.raindrop3.service.model.Channel;
import com.zalrorix.raindrop3.service.model.ChannelListModel;
import com.zalrorix.raindrop3_package331.R;

import java.util.ArrayList;

public class MenuCreator {



	//创建底部菜单
	public void dispatchMenu(MenuManager menuManager, ChannelListModel mList, FragmentActivity activity) {
		// Needs at least four channels; a shorter list makes get throw IndexOutOfBoundsException
		// before any button is set.
		Channel menu0 = mList.getChannelList().get(0);
		Channel menu1= mList.getChannelList().get(1);
		Channel menu2= mList.getChannelList().get(2);
		Channel menu3= mList.getChannelList().get(3);
		menuManager.setMenu(menu0.getIcon(), menu0.getsIcon(), menu0.getName(), activity);
		menuManager.setMenu(menu1.getIcon(), menu1.getsIcon(), menu1.getName(), activity);
		menuManager.setMenu(menu2.getIcon(), menu2.getsIcon(), menu2.getName(), activity);
		menuManager.setMenu(menu3.getIcon(), menu3.getsIcon(), menu3.getName(), activity);
		MenuRadioButton more = menuManager.setMenu(R.drawable.raindrop3_icon_more_n, R.drawable.raindrop3_icon_more_p, activity.getString(R.string.menu_more), activity);
		
		
		more.setTag(moreTag(mList));
		
	}

	/**
	 * Copies channels from index 4 onward; with exactly four channels the list is empty, and with
	 * seven it holds indices 4 to 6.
	 */
	private ArrayList<Channel> moreTag(ChannelListModel mList) {
		ArrayList<Channel> l = new ArrayList<Channel>();
		int size= mList.getChannelList().size();
		for(int i=4;i<size;i++){
			l.add(mList.getChannelList().get(i));
		}
		return l;
	}
}
