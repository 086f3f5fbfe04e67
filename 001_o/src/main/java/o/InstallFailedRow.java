/*
 * Row shown when a calibration check cannot be done, showing the error code it was built with. The
 * layout is inflated and the code is written once in the constructor, and no method changes it
 * later, so showing a different code needs a new row.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class InstallFailedRow extends LinearLayout
{
    private Context context;
    private TextView errorCodeView;
    private String errorCode;
    
    public InstallFailedRow(final Context context, final String errorCode) {
        super(context);
        this.context = context;
        this.errorCode = errorCode;
        this.bindErrorCode();
    }
    
    private void bindErrorCode() {
        final View inflate = inflate(this.context, R.layout.j4_row_cannot_check, this);
        this.errorCodeView = (TextView)inflate.findViewById(R.id.txtvwCalErrorCode);
        this.errorCodeView.setText(this.errorCode);
        ViewBinder.bind(this.context, this);
    }
}
