package com.jaltelin.cameracartoon.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Frees a view tree that is going away, so its bitmaps can be collected.
 */
public class RecycleUtils {

	/**
	 * Drops image drawables and backgrounds below root and empties its view groups. An
	 * AdapterView keeps its children, since it cannot remove them this way.
	 */
	public static void recursiveRecycle(View root) {
		if (root == null) return;
		root.setBackground(null);
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				recursiveRecycle(group.getChildAt(i));
			}
			if (!(root instanceof AdapterView)) {
				group.removeAllViews();
			}
		}
		if (root instanceof ImageView) {
			((ImageView) root).setImageDrawable(null);
		}
	}
}
