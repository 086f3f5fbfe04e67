/*
 * Composes an email share of the map page text and opens a chooser for it when no exception is
 * given.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.draravel.guidanz.R;

public class ShareHelper
{
	Context context;


	public ShareHelper(Context context) {
		this.context = context;
	}

	public String shareMapPage(com.draravel.guidanz.pic.Exception exception) {
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		String subject = context.getResources().getString(R.string.str_l3_share_email_subject);
		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
		shareIntent.setType("message/rfc822");

        // Map page contents followed by the share footer
        String messageText = Html.fromHtml(context.getResources().getString(R.string.str_l2_map_page_contents)).toString();
        messageText += context.getString(R.string.str_share_guidanz_email_footer);

		// With a non-null exception nothing is launched, but the composed text is still returned.
		if (exception == null) {
			shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(messageText));
			context.startActivity(
					Intent.createChooser(shareIntent, context.getResources().getString(R.string.str_share_intent_title)));
		}

		return messageText;
	}

	public void setContext(Context context) {
		this.context = context;
	}

}
