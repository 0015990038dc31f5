/*
 * A radio button styled as a bottom-menu tab: the radio circle is hidden, a selector background
 * and small centred text are set, and the icon sits above the label. Each icon setter both draws
 * its drawable and stores it in a public field, so MenuManager can later redraw either state.
 * After every layout pass the button's width is set to a fifth of the screen.
 */
package com.zalrorix.raindrop3.ui.widget.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalrorix.raindrop3.ui.util.Tool;
import com.zalrorix.raindrop3_package331.R;

public class MenuRadioButton extends RadioButton {

	/**
	 * Last drawables passed to the icon setters; null until one is called.
	 */
	public Drawable unselectIcon=null;
	public Drawable selectedIcon=null;
	
	public MenuRadioButton(Context context) {
		super(context);
		init(context);
	}
	
	public MenuRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MenuRadioButton(Context context, AttributeSet attrs,
			int defStyle) {
		super(context,attrs);
		init(context);
	}

	private void init(Context context) {
		this.setButtonDrawable(android.R.color.transparent);
		this.setBackgroundResource(R.drawable.raindrop_menu_selector);
		this.setTextSize(9);
		setCenter();
	}
	
	private void setWidth(Context context) {
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// On a screen 1080 pixels wide, each button gets 216 pixels, so five buttons span the row.
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(width/5,
	            RadioGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(params);
	}
	
	private void setCenter() {
		this.setGravity(Gravity.CENTER);
		int padding = new Tool().dip2px(getContext(), 8);
		this.setPadding(0, padding, 0, 0);
	}
	
	public void setUnSelectIcon( int iconId){
		Drawable dr =getContext().getResources().getDrawable(iconId);
		setUnSelectIcon(dr);
	}
	
	public void setUnSelectIcon( Drawable dr){
		// Putting the drawable in the top slot draws it above the text at its intrinsic size.
		setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
		unselectIcon=dr;
	}
	public void setSelectedIcon( int iconId){
		Drawable dr =getContext().getResources().getDrawable(iconId);
		setSelectedIcon(dr);
	}
	
	public void setSelectedIcon( Drawable dr){
		setCompoundDrawablesWithIntrinsicBounds(null, dr, null, null);
		selectedIcon=dr;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		setWidth(getContext());
	}
	
	
	
	
}
