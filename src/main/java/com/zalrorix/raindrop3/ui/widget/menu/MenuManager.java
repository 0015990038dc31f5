/*
 * Fills and restyles the buttons already inflated inside the home_group RadioGroup. setMenu must
 * be called once per button, in order, because a running index picks the next child and also
 * becomes that child's id. changeStyle relies on this, treating the checked id as a child
 * position. setMsgBg swaps the last button's icons, but only after setMenu has located the group.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.zalrorix.raindrop3_package331.R;

public class MenuManager {

	private RadioGroup menu;
	/**
	 * Position of the next child setMenu fills, and the id it gives that child.
	 */
	private int menuIndex = 0;
	private RadioGroup.OnCheckedChangeListener checkListener = null;
	
	public void setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener listener) {
		checkListener = listener;
	}

	public MenuRadioButton setMenu(int iconId,int siconId, String text, FragmentActivity activity){
		menu = activity.findViewById(R.id.home_group);	
		MenuRadioButton rb = (MenuRadioButton)menu.getChildAt(menuIndex);
		rb.setId(menuIndex);
		rb.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
		rb.setText(text);
		rb.setSelectedIcon(siconId);
		rb.setUnSelectIcon(iconId);
		if(menuIndex==0){
			// Each icon setter redraws the button, so the unselected icon is showing at this
			// point; this redraws the selected icon for the first, checked button.
			rb.setSelectedIcon(rb.selectedIcon);
			rb.setChecked(true);
			rb.setTextColor(Color.argb(255, 255, 255, 255));
		}else{
			rb.setChecked(false);
			// Alpha 154 of 255 dims the text of unchecked buttons.
			rb.setTextColor(Color.argb(154, 255, 255, 255));
		}
		menuIndex++;
		if(checkListener!=null){
			menu.setOnCheckedChangeListener(checkListener);
		}
		return rb;
	}

	
	public void changeStyle(RadioGroup menu, int id) {
		MenuRadioButton rb = (MenuRadioButton)menu.getChildAt(menu.getCheckedRadioButtonId());
		rb.setTextColor(Color.argb(255, 255, 255, 255));
		rb.setSelectedIcon(rb.selectedIcon);
		for(int i=0;i<menu.getChildCount();i++){
			if(rb.getId()!=i){
				MenuRadioButton other = (MenuRadioButton)menu.getChildAt(i);
				other.setTextColor(Color.argb(154, 255, 255, 255));
				other.setUnSelectIcon(other.unselectIcon);
			}
		}
	}
	public void setMsgBg(boolean isHasMessage) {
		if (menu!=null) {
			MenuRadioButton rb = (MenuRadioButton) menu.getChildAt(menu.getChildCount()-1);//获取更多按钮
			rb.setSelectedIcon(isHasMessage ? R.drawable.raindrop3_icon_more_has_mes_p : R.drawable.raindrop3_icon_more_p);
			rb.setUnSelectIcon(isHasMessage ? R.drawable.raindrop3_icon_more_has_mes_n : R.drawable.raindrop3_icon_more_n);
		}
		
	}

}
