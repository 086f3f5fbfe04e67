/*
 * Compound view holding four icon TextViews from one layout: two white, one gray and one red. Each
 * setter writes a glyph from a code point into one of them. Both constructors run initViews before
 * returning, so the setters can rely on the views, and no XML attributes are read.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ProgressIconView extends RelativeLayout {
	private TextView iconGray;
	private TextView iconRed;
	private TextView iconWhite;
	private TextView iconWhite2;

	private Context context;


	public ProgressIconView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	public ProgressIconView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();	

	}
	public void initViews() {
		// Inflating with this as root attaches the layout's children to this view, so the
		// findViewById calls below search them.
		inflate(context, R.layout.layout_progress_icon, this);
		iconWhite= (TextView) findViewById(R.id.iconWhite);

		iconGray= (TextView) findViewById(R.id.iconGray);

		iconRed= (TextView) findViewById(R.id.iconRed);

		iconWhite2= (TextView) findViewById(R.id.iconWhite2);


	}

	// The setters below show the given code point as a glyph of the icon font.
	public void setIconWhite(int drawable) {

		iconWhite.setText(new String(Character.toChars(drawable)));
	}

	public void setIconGray(int drawable) {

		iconGray.setText(new String(Character.toChars(drawable)));
	}

	public void setIconRed(int drawable) {

		iconRed.setText(new String(Character.toChars(drawable)));
	}

	public void setIconWhite2(int drawable) {

		iconWhite2.setText(new String(Character.toChars(drawable)));
	}

}
