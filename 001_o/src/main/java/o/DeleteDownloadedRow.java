/*
 * Tappable row that deletes a downloaded calibration file by running a DeleteAction. The
 * constructor inflates the layout and attaches the click handler, and setUI only stores the item
 * whose file path the handler reads. On a tap, the type of the hosting context decides which
 * presenter gets the path. A PresenterHost supplies a DownloadPresenter and sets the CoreII flag,
 * while an InstallPresenterHost supplies an InstallPresenter and clears it. setUI must be called
 * before a tap, or reading the path from the null item throws.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.ecmcalibration.model.CalDashboardItem;

public class DeleteDownloadedRow extends LinearLayout
{
    private CalDashboardItem item;
    private Context context;
    
    public DeleteDownloadedRow(final Context context) {
        super(context);
        this.context = context;
        this.inflateLayout();
        this.setupClick();
    }
    
    private void inflateLayout() {
        inflate(this.context, R.layout.j4_row_delete_downloaded, this);
        ViewBinder.bind(this.context, this);
    }
    
    public void setUI(final CalDashboardItem item) {
        this.item = item;
    }
    
    private void setupClick() {
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final DeleteAction number = new DeleteAction(DeleteDownloadedRow.contextOf(DeleteDownloadedRow.this));
                if (DeleteDownloadedRow.contextOf(DeleteDownloadedRow.this) instanceof PresenterHost) {
                    final DownloadPresenter presenter = (DownloadPresenter)((PresenterHost)DeleteDownloadedRow.contextOf(DeleteDownloadedRow.this)).getPresenter();
                    presenter.setFilePath(itemOf(DeleteDownloadedRow.this).getDownloadedFilePath());
                    // The CoreII flag is true only when the host is a download-presenter host.
                    number.setIsCoreII(true);
                    number.setPresenter(presenter);
                }
                else if (DeleteDownloadedRow.contextOf(DeleteDownloadedRow.this) instanceof InstallPresenterHost) {
                    final InstallPresenter presenter2 = (InstallPresenter)((InstallPresenterHost)DeleteDownloadedRow.contextOf(DeleteDownloadedRow.this)).getPresenter();
                    presenter2.setFilePath(itemOf(DeleteDownloadedRow.this).getDownloadedFilePath());
                    number.setPresenter(presenter2);
                    number.setIsCoreII(false);
                }
                // Runs whichever branch matched, including neither, in which case no presenter or
                // flag is set on the action.
                number.execute();
            }
        });
    }
    
    /**
     * Static accessors give the anonymous click listener the row's private context and item.
     */
    static Context contextOf(final DeleteDownloadedRow row) {
        return row.context;
    }
    
    static CalDashboardItem itemOf(final DeleteDownloadedRow row) {
        return row.item;
    }
}
