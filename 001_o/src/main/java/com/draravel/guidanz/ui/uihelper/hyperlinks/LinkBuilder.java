package com.draravel.guidanz.ui.uihelper.hyperlinks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.MovementMethod;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Create links in TextViews from patterns or Strings
 */
public class LinkBuilder {
	private static final String TAG = "LinkBuilder";

	private TextView textView;
	private List<Link> links;
	private SpannableString spannable = null;

	/**
	 * Create a new LinkBuilder to create links within the provided text
	 *
	 * @param textView the TextView that the links should be inside
	 */
	public LinkBuilder(TextView textView) {
		links = new ArrayList<>();
		if (textView == null) {
			throw new IllegalArgumentException("textView is null");
		}
		this.textView = textView;
	}

	/**
	 * Add a single link to parse with this builder
	 *
	 * @param link link to parse
	 * @return builder
	 */
	public LinkBuilder addLink(Link link) {
		if (link == null) {
			throw new IllegalArgumentException("link is null");
		}
		links.add(link);
		return this;
	}

	/**
	 * Add an entire list of links to parse with this builder
	 *
	 * @param links links to parse
	 * @return builder
	 */
	public LinkBuilder addLinks(List<Link> links) {
		if (links == null) {
			throw new IllegalArgumentException("link list is null");
		}
		if (links.isEmpty()) {
			throw new IllegalArgumentException("link list is empty");
		}
		this.links.addAll(links);
		return this;
	}

	/**
	 * Parse the links and apply them to the TextView
	 *
	 */

	public void build() {
		// Patterns must be expanded first so every match becomes a plain text link. If nothing is
		// left, the TextView is not touched.
		turnPatternsToLinks();

		if(links.size()==0){
			return;
		}

		// Changes both the TextView text and the link texts. It must run before any span is
		// placed, so indexOf works on the final text.
		applyAppendedAndPrependedText();
		for (Link link : links) {
			addLinkToSpan(link);
		}
		textView.setText(spannable);
		addLinkMovementMethod();
	}

	private void addLinkToSpan(Link link) {
		if (spannable == null) {
			// Built once, from the text as it stands after the prefixes and suffixes are applied,
			// and reused by later calls.
			spannable = SpannableString.valueOf(textView.getText());
		}
		addLinkToSpan(spannable, link);
	}

	private void addLinkToSpan(Spannable spannable, Link link) {
		// Only the first occurrence gets a span. Text that is not found (-1) is skipped.
		int start = textView.getText().toString().indexOf(link.getText());

		if (start >= 0) {
			int end = start + link.getText().length();
			applyLink(link, new Range(start, end), spannable);
		}
	}

	private void addLinkMovementMethod() {
		MovementMethod m = textView.getMovementMethod();
		// A movement method is installed only if the view's links are clickable and none of this
		// type is already set.
		if ((m == null || !(m instanceof TouchableMovementMethod))
				&& textView.getLinksClickable()) {
			textView.setMovementMethod(TouchableMovementMethod.getInstance());
		}
	}

	/**
	 * Set the hyperlink and apply
	 *
	 * @param link      link to apply
	 * @param range     range of the link
	 * @param spannable spannable to apply the link to
	 */
	private void applyLink(Link link, Range range, Spannable spannable) {
		// End is exclusive. Text later inserted at either edge stays outside the span.
		spannable.setSpan(new TouchableSpan(link), range.start, range.end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	private void turnPatternsToLinks() {
		int i = 0;
		// i advances only when nothing is removed, because a removal shifts the next link into
		// slot i. Matches appended past j have no pattern, so they are not revisited. For example,
		// [P, A] with P matching "x" and "y" becomes [A, x, y].
		for (int j = links.size(); i < j; ) {
			if (links.get(i).getPattern() != null) {
				addLinksFromPattern(links.get(i));
				links.remove(i);
				j--;
			} else
				i++;
		}
	}

	private void applyAppendedAndPrependedText() {

		String plainText = textView.getText().toString();
		Link link = null;
		for (int i = 0; i < links.size(); i++) {
			link = links.get(i);
			if (link.getPrependedText() != null) {
				// For example, "Call" with prefix "Tap" becomes "Tap Call". String.replace changes
				// every occurrence in the text.
				String newText = link.getPrependedText() + " " + link.getText();
				plainText = plainText.replace(link.getText(), newText);
				links.get(i).setText(newText);
			}

			if (link.getAppendedText() != null) {
				// Applied after the prefix when both are set, so "Call" becomes "Tap Call now".
				String newText = link.getText() + " " + link.getAppendedText();
				plainText = plainText.replace(link.getText(), newText);
				links.get(i).setText(newText);
			}
		}
		textView.setText(plainText);
	}

	/**
	 * Add all the links from the pattern to this listener
	 *
	 * @param link link with the pattern to turn into links
	 */
	private void addLinksFromPattern(Link link) {
		Matcher m = link.getPattern().matcher(textView.getText().toString());
		while (m.find()) {
			links.add(new Link(link).setText(m.group()));
		}
	}

	private static class Range {

		public int start;
		public int end;
		public Range(int start, int end) {
			this.start = start;
			this.end = end;
		}
	}

}
