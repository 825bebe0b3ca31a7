package com.jaltelin.cameracartoon.common;

import com.jaltelin.comeracartoon.complus.CItem_getAdd;

/**
 * Reads the server's pro version or add answer: items with subject, subject_kr and url.
 */
public class XML_GetServerAdd extends XML_GetServerItems<CItem_getAdd> {

	public XML_GetServerAdd() {
		super(CItem_getAdd.class);
	}
}
