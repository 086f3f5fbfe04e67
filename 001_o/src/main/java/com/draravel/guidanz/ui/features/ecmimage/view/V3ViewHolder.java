/*
 * Shows one ECM template record as a list row and turns the row's two tap targets into actions on
 * the hosting list activity. bindData fills the template name, then shows or hides each optional
 * field. A field is shown only when its value is non-null and non-empty. The write-to-ECM area
 * depends on connection state fetched from the activity. The listeners are attached once in the
 * constructor and read mItem when tapped, so they always act on the record bound most recently.
 * The observer passed in must be a V3TemplateListActivity, because every action casts it to that
 * class.
 */
package com.draravel.guidanz.ui.features.ecmimage.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GetCurrentState;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.searchablerecycleview.GenericViewHolder;
import com.draravel.guidanz.ui.features.ecmimage.model.ECMTemplateRecord;

public class V3ViewHolder extends GenericViewHolder
{

    /**
     * The menu trigger imgvwECMTemplateMenu is declared and looked up as a TextView, not an image
     * view.
     */
    TextView txtvwECMTemplateName,txtvwECMDeviceName,txtvwMarketingName,
            txtvwOrigniatedECMImageName,txtvwCustomerName,txtvwDate,txtvwTempalteNote, imgvwECMTemplateMenu;
    LinearLayout linearLayout;
    /**
     * These containers are hidden as a whole, so anything else inside a row disappears together
     * with its value.
     */
    LinearLayout llCustomerName, llOrigniatedECMImageName, lltxtvwDate;
    IV3TemplateListObserver mIv3TemplateListObserver;
    /**
     * Reassigned on every bind. Holders are recycled, so the click listeners must read this field
     * at tap time rather than capture a record.
     */
    ECMTemplateRecord mItem;
    V3TemplateListActivity activity;

    public V3ViewHolder(View itemView, IDataObserver iDataObserver)
    {
        super(itemView, iDataObserver);

        // Throws ClassCastException unless the observer implements IV3TemplateListObserver. The
        // later casts also require it to be a V3TemplateListActivity.
        mIv3TemplateListObserver = (IV3TemplateListObserver) iDataObserver;
        txtvwECMTemplateName = (TextView) itemView.findViewById(R.id.txtvwECMTemplateName);
        txtvwECMDeviceName =(TextView)itemView.findViewById(R.id.txtvwECMDeviceName);
        txtvwMarketingName=(TextView)itemView.findViewById(R.id.txtvwMarketingName);
        txtvwOrigniatedECMImageName =(TextView)itemView.findViewById(R.id.txtvwOrigniatedECMImageName);
        txtvwCustomerName=(TextView)itemView.findViewById(R.id.txtvwCustomerName);
        txtvwDate=(TextView)itemView.findViewById(R.id.txtvwDate);
        txtvwTempalteNote=(TextView)itemView.findViewById(R.id.txtvwTempalteNote);
        imgvwECMTemplateMenu=(TextView)itemView.findViewById(R.id.imgvwECMTemplateMenu);
        linearLayout=(LinearLayout)itemView.findViewById(R.id.layoutWriteToECM);
        llCustomerName = (LinearLayout)itemView.findViewById(R.id.llCustomerName);
        llOrigniatedECMImageName =(LinearLayout)itemView.findViewById(R.id.llOrigniatedECMImageName);
        lltxtvwDate=(LinearLayout)itemView.findViewById(R.id.lltxtvwDate);
        // Called once per holder, not per bind, so listeners are never stacked on a recycled view.
        setListener();
    }

    @Override
    public void bindData(Object item, int position)
    {
        mItem = (ECMTemplateRecord)item;

        final V3TemplateListActivity activity = (V3TemplateListActivity) mIv3TemplateListObserver;
        GetCurrentState state = activity.fetchPICData();

        // Example: connected true and ECM image connected false shows the area. Connected true and
        // ECM image connected true hides it, as does not connected.
        if(state.getConnected() && !state.getECMImageConnected())
        {
            linearLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            linearLayout.setVisibility(View.GONE);
        }

        txtvwECMTemplateName.setText(mItem.getTemplateName());

        // Visibility is reset first because a recycled row may still be hidden by an earlier
        // record. If record A had no device name and record B does, B's name would otherwise stay
        // invisible.
        txtvwECMDeviceName.setVisibility(View.VISIBLE);
        if (mItem.getDeviceName() != null && !mItem.getDeviceName().isEmpty())
            txtvwECMDeviceName.setText(mItem.getDeviceName());
        else
            txtvwECMDeviceName.setVisibility(View.GONE);

        txtvwMarketingName.setVisibility(View.VISIBLE);
        if (mItem.getMarketingName() != null && !mItem.getMarketingName().isEmpty())
            txtvwMarketingName.setText(mItem.getMarketingName());
        else
            txtvwMarketingName.setVisibility(View.GONE);

        llOrigniatedECMImageName.setVisibility(View.VISIBLE);
        if (mItem.getOrigniatedECMImageName() != null && !mItem.getOrigniatedECMImageName().isEmpty())
            txtvwOrigniatedECMImageName.setText(" "+mItem.getOrigniatedECMImageName());
        else
            llOrigniatedECMImageName.setVisibility(View.GONE);

        // Unlike the other fields, visibility is set inside each branch, which gives the same
        // result as resetting first.
        if (mItem.getCustomerName() != null && !mItem.getCustomerName().isEmpty())
        {
            llCustomerName.setVisibility(View.VISIBLE);
            txtvwCustomerName.setText(" "+mItem.getCustomerName());
        }
        else
            llCustomerName.setVisibility(View.GONE);

        lltxtvwDate.setVisibility(View.VISIBLE);
        if (mItem.getLastModified() != null && !mItem.getLastModified().isEmpty())
            txtvwDate.setText(" "+mItem.getLastModified());
        else
            lltxtvwDate.setVisibility(View.GONE);

        txtvwTempalteNote.setVisibility(View.VISIBLE);
        if (mItem.getTemplateNote() != null && !mItem.getTemplateNote().isEmpty())
            txtvwTempalteNote.setText(mItem.getTemplateNote());
        else
            txtvwTempalteNote.setVisibility(View.GONE);
    }

    public void setListener()
    {
        // The selection is stored on the activity before the options dialog opens, and the dialog
        // gets the same record for its header and actions.
        imgvwECMTemplateMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                V3TemplateListActivity activity = (V3TemplateListActivity) mIv3TemplateListObserver;
                activity.setSelectedECMTemplate(mItem);
                V3bFileOptionsDialog ecmTemplateListFileOptionsDialog = new V3bFileOptionsDialog(activity);
                ecmTemplateListFileOptionsDialog.setValues(mItem);
                ecmTemplateListFileOptionsDialog.show();
            }
        });
        // Passes only the record's template id to the activity's transition.
        linearLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((V3TemplateListActivity)mIv3TemplateListObserver).transitionToV3d(mItem.getEcmTemplateId());
            }
        });
    }
}
