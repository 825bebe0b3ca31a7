package com.jaltelin.cameracartoon.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter of the size spinners. The Show settings style the closed spinner, the View settings
 * the rows of the open list; both show the item's text between SetPrefixText and SetSuffixText.
 */
public class mySpinAdapter2 extends ArrayAdapter<mySpinner_Item2> {

	/**
	 * True while the list is being loaded or set by the code; a touch on the spinner clears it.
	 */
	public boolean bComboLoad = true;

	public String SetPrefixText = "";
	public String SetSuffixText = "";

	public float SetViewFontSize = 12;
	public int SetViewFontColor = 0xFF000000;
	public Typeface SetViewFontType = Typeface.DEFAULT;

	public float SetShowFontSize = 15;
	public int SetShowFontColor = 0xFF000000;
	public int SetShowBackColor = 0xFFFFFFFF;
	public Typeface SetShowFontType = Typeface.DEFAULT;

	public mySpinAdapter2(Context context, int resource, mySpinner_Item2[] items) {
		super(context, resource, items);
	}

	/**
	 * The row whose text equals text, 0 when none does.
	 */
	public int getRow(String text) {
		for (int i = 0; i < getCount(); i++) {
			if (getItem(i).getText().equals(text)) return i;
		}
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = show((TextView) super.getView(position, convertView, parent), position,
				SetShowFontSize, SetShowFontColor, SetShowFontType);
		view.setBackgroundColor(SetShowBackColor);
		return view;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		return show((TextView) super.getDropDownView(position, convertView, parent), position,
				SetViewFontSize, SetViewFontColor, SetViewFontType);
	}

	private TextView show(TextView view, int position, float size, int color, Typeface type) {
		view.setText(SetPrefixText + getItem(position).getText() + SetSuffixText);
		view.setTextSize(size);
		view.setTextColor(color);
		view.setTypeface(type);
		return view;
	}
}
