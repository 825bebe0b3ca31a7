package com.jaltelin.cameracartoon.common;

import com.jaltelin.comeracartoon.complus.CItem_getVersion;

/**
 * Reads the server's version answer: items with subject, url and version.
 */
public class XML_GetServerVersion extends XML_GetServerItems<CItem_getVersion> {

	public XML_GetServerVersion() {
		super(CItem_getVersion.class);
	}
}
