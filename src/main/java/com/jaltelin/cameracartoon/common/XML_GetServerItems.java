package com.jaltelin.cameracartoon.common;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.HashMap;

/**
 * Reads a server answer: a list of item elements whose child elements are named after the
 * public String fields of the item class. xmlList maps "0", "1", ... to the items in document
 * order; text that arrives in pieces is joined, and unknown elements are passed over.
 */
public class XML_GetServerItems<T> extends DefaultHandler {

	public HashMap<String, T> xmlList = new HashMap<String, T>();

	private final Class<T> itemClass;
	private T item;
	private final StringBuilder text = new StringBuilder();

	public XML_GetServerItems(Class<T> itemClass) {
		this.itemClass = itemClass;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		text.setLength(0);
		if (qName.equals("item")) {
			try {
				item = itemClass.getConstructor().newInstance();
			} catch (Exception e) {
				throw new SAXException(e);
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (item == null) return;
		if (qName.equals("item")) {
			xmlList.put(Integer.toString(xmlList.size()), item);
			item = null;
			return;
		}
		try {
			itemClass.getField(qName).set(item, text.toString().trim());
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// Not a field of the item.
		}
	}
}
