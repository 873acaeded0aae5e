/*
 * Holds a file name together with its content, given either as a byte array or as an input stream;
 * each constructor fills only one of the two, leaving the other null until its setter is called.
 */
package com.dorrevex.social;

import java.io.InputStream;

public class AnSocialFile {
	private byte[] data;
	private String fileName;
	private InputStream inputStream;

	public AnSocialFile(String fileName, InputStream inputStream) {
		this.fileName = fileName;
		this.inputStream = inputStream;
	}

	public AnSocialFile(String fileName, byte[] data) {
		this.fileName = fileName;
		this.data = data;
	}

	public byte[] getData() {
		return data;
	}

	public String getFileName() {
		return fileName;
	}

	public InputStream getInputStream() {
		return inputStream;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setInputStream(InputStream inputStream) {
		this.inputStream = inputStream;
	}

}
