/*
 * Holds a promotion's title, text, link and two button labels as public strings that start empty.
 */
package com.velvadex.android.api.data;

public class PromoInfo {
	
	public String title = "";
	public String text = "";
	public String link = "";
	public String btnOkText = "";
	public String btnCancelText = "";
	
}
