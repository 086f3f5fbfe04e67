package com.draravel.guidanz.ui.uihelper.hyperlinks;

import android.graphics.Color;

import java.util.regex.Pattern;

/**
 * Represents a hyperlink built from a String, Pattern or other link.
 */
public class Link{
	/**
	 * Opaque black, used for every link that never calls setTextColor.
	 */
	private static final int DEFAULT_COLOR = Color.parseColor("#000000");
	private static final float DEFAULT_ALPHA = 0.2f;

	/**
	 * A link holds either literal text or a pattern. setText clears the pattern, and setPattern
	 * clears the text.
	 */
	private String text;
	private String prependedText;
	private String appendedText;
	private String navigateTO;
	private Pattern pattern;

	private OnClickListener clickListener;
	private OnLongClickListener longClickListener;
	private int textColor = DEFAULT_COLOR;
	private float highlightAlpha = DEFAULT_ALPHA;
	private boolean underlined = true;

	/**
	 * The copy constructor does not copy this, so a copied link starts at 0 until setPosition is
	 * called.
	 */
	private int position;

	/**
	 * Create a hyperlink with another hyperlink
	 *
	 * @param link the link
	 */
	public Link(Link link) {
		// Copies field values only. The listener objects are shared with the source link. The
		// pattern is copied too, but LinkBuilder clears it right away by calling setText on each
		// copy.
		text = link.getText();
		prependedText = link.getPrependedText();
		appendedText = link.getAppendedText();
		navigateTO = link.getNavigateTO();
		pattern = link.getPattern();
		clickListener = link.getClickListener();
		longClickListener = link.getLongClickListener();
		textColor = link.getTextColor();
		highlightAlpha = link.getHighlightAlpha();
		underlined = link.isUnderlined();
	}

	/**
	 * Create a hyperlink with the desired text
	 *
	 * @param text the text
	 */
	public Link(String text) {
		this.text = text;
		pattern = null;
	}

	/**
	 * Create a hyperlink from a pattern
	 *
	 * @param pattern the pattern
	 */
	public Link(Pattern pattern) {
		this.pattern = pattern;
		this.text = null;
	}

	/**
	 * Set the text the link should represent
	 *
	 * @param text text that should be turned into a link
	 * @return builder
	 */
	public Link setText(String text) {
		this.text = text;
		this.pattern = null;
		return this;
	}


	/**
	 * LinkBuilder puts a single space between this text and the link text.
	 */
	public Link setPrependedText(String prependedText) {
		this.prependedText = prependedText;
		return this;
	}

	/**
	 * LinkBuilder puts a single space between the link text and this text.
	 */
	public Link setAppendedText(String appendedText) {
		this.appendedText = appendedText;
		return this;
	}

	/**
	 * Set a regex pattern for this URL to follow
	 *
	 * @param pattern pattern for the link
	 * @return builder
	 */
	public Link setPattern(Pattern pattern) {
		this.pattern = pattern;
		this.text = null;
		return this;
	}

	public Link setOnClickListener(OnClickListener clickListener) {
		this.clickListener = clickListener;
		return this;
	}

	public Link setOnLongClickListener(OnLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
		return this;
	}

	public Link setTextColor(int textColor) {
		this.textColor = textColor;
		return this;
	}

	public Link setUnderlined(boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public Link setHighlightAlpha(float highlightAlpha) {
		this.highlightAlpha = highlightAlpha;
		return this;
	}

	public Link setNavigateTo(String  navigateTO) {
		this.navigateTO = navigateTO;
		return this;
	}

	public String getNavigateTO() {
		return navigateTO;
	}

	public String getText() {
		return text;
	}

	public String getPrependedText() {
		return prependedText;
	}

	public String getAppendedText() {
		return appendedText;
	}

	public Pattern getPattern() {
		return pattern;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getHighlightAlpha() {
		return highlightAlpha;
	}

	public boolean isUnderlined() {
		return underlined;
	}

	public OnClickListener getClickListener() {
		return clickListener;
	}

	public OnLongClickListener getLongClickListener() {
		return longClickListener;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	/**
	 * Receives the clicked text and the position stored on the link.
	 */
	public interface OnClickListener {
		void onClick(String clickedText, int position);
	}

	/**
	 * Long click listener that returns the clicked String
	 */
	public interface OnLongClickListener {
		void onLongClick(String clickedText);
	}
}
