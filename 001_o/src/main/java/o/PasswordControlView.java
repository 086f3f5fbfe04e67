package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.specialfeatures.SpecialFeatureConstants;
import com.draravel.guidanz.ui.features.specialfeatures.model.ControlInfo;

/**
 * Row control with a clickable new-password entry and a state icon.
 */
public class PasswordControlView extends RelativeLayout {

    private Context context;
    private View rowView;
    private TextView labelView;
    private TextView iconView;
    LinearLayout passwordLayout;
    private ControlInfo controlInfo;
    private ControlPresenter presenter;

    /***
     * Constructor of {@code PasswordControlView}
     *
     * @param context : To hold context.
     */
    public PasswordControlView(Context context) {
        super( context );
        this.context = context;
        inflateRow();
    }

    /***
     * This method is responsible for inflating the row layout and for
     * initializing the variables to its view.
     */
    private void inflateRow() {
        // With this view as root, inflate attaches the row and returns this view itself.
        rowView = inflate( context, R.layout.row_p4_input_control_new_password, this );
        passwordLayout = rowView.findViewById( R.id.llvwNewPassword );
        labelView = rowView.findViewById( R.id.txtvwNewPassword );
        iconView = rowView.findViewById( R.id.iconNewPassword );
    }

    public void setControlInfo(ControlInfo controlInfo) {
        this.controlInfo = controlInfo;
    }

    /**
     * Delegates to the hosting {@link EnterPinActivity}.
     */
    public void showEnterPin() {
        ((EnterPinActivity) context).requestPin();
    }

    /***
     * Reports a click on this control to the presenter.
     */
    public void sendClickAction() {
        // setControlInfo and setPresenter must be called first, or this throws; a click sends
        // empty strings for the last two values.
        presenter.onControlAction( controlInfo.getID(), controlInfo.getType(), SpecialFeatureConstants.ControlAction.CLICKED.toString(), "", "" );
    }

    public void setPresenter(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Call this after setControlInfo: the label is read from it here, and clicks use it later.
     */
    public void bind() {
        passwordLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendClickAction();
            }
        } );

        labelView.setText( controlInfo.getLabel() );
    }

    /**
     * The icon is a glyph from the icon font, loaded again on each call. True and false each
     * select a different glyph.
     */
    public void setIconState(boolean iconState) {
        Typeface cmiFont = IconFontLoader.load( getContext(), (R.font.cmi_mobile_icon_font) );
        iconView.setTypeface( cmiFont );
        if (iconState) {
            iconView.setText( new String( Character.toChars( 8854 ) ) );
        } else {
            iconView.setText( new String( Character.toChars( 8853 ) ) );
        }
    }
}
