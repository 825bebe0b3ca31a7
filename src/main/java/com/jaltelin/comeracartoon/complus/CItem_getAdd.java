package com.jaltelin.comeracartoon.complus;

/**
 * One item of the server's pro version or add answer.
 */
public class CItem_getAdd {
	public String subject = "";
	public String subject_kr = "";
	public String url = "";
}
