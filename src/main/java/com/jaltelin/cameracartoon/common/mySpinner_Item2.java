package com.jaltelin.cameracartoon.common;

/**
 * One row of the size spinners: its index, its label and the size it stands for.
 */
public class mySpinner_Item2 {
	private int id;
	private String text = "";
	public int width;
	public int height;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
