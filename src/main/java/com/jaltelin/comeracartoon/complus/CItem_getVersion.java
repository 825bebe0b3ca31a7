package com.jaltelin.comeracartoon.complus;

/**
 * One item of the server's version answer.
 */
public class CItem_getVersion {
	public String subject = "";
	public String url = "";
	public String version = "";
}
