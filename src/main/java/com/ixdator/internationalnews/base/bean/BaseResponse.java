/*
 * Generic envelope for a server reply, carrying a result code, a message, an error option, an app
 * download link and a typed data payload. Every field but the payload has a setter; the payload
 * can only be read.
 */
package com.ixdator.internationalnews.base.bean;

public class BaseResponse<T> {
	private String appDownloadUrl;
	private T data;
	private int err_option;
	private int result;
	private String msg;

	public String getAppDownloadUrl() {
		return appDownloadUrl;
	}

	public void setAppDownloadUrl(String appDownloadUrl) {
		this.appDownloadUrl = appDownloadUrl;
	}

	public int getErr_option() {
		return err_option;
	}

	public void setErr_option(int err_option) {
		this.err_option = err_option;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public T getData() {
		return data;
	}
}
