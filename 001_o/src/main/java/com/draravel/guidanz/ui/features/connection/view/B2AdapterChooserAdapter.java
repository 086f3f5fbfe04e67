/*
 * RecyclerView adapter that lists Bluetooth devices as selectable rows. Each row shows a type
 * label derived from the device name, the MAC address, the name and the status, plus an icon glyph
 * chosen by device type. Rows whose status equals the observer's "paired, out of range" string are
 * disabled with a gray arrow. Every other row forwards its click to the observer. The add methods
 * change the same list the constructor received and refresh the whole view.
 */
package com.draravel.guidanz.ui.features.connection.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.connection.model.BluetoothDeviceVo;
import com.draravel.guidanz.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.draravel.guidanz.utils.InsiteUtil;

public class B2AdapterChooserAdapter extends RecyclerView.Adapter<B2AdapterChooserAdapter.ViewHolder> {
    /**
     * Replaced by the caller's list in the constructor, which stores it as is, so later adds
     * change the caller's ArrayList too.
     */
    private List<BluetoothDeviceVo> deviceList = Collections.emptyList();
    private IB2AdapterChooserObserver ib2AdapterChooserObserver;
    /**
     * Captured in onCreateViewHolder and read by onBindViewHolder, which depends on RecyclerView
     * always creating a holder before binding it.
     */
    private Context context;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_b2_adapter_chooser, parent, false);
        /* Create holder for the listview items */
        /* Styling all children of the page*/
        InsiteUtil.setAllTextView(parent.getContext(), (ViewGroup) view);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Resolves the theme's baseThemeTextColor attribute. Its typedValue.data becomes the arrow
        // color for enabled rows.
        TypedValue typedValue = new TypedValue(); // resolve attr
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.baseThemeTextColor, typedValue, true);

        holder.txtvwAdapterType.setText(getAdapterType(deviceList.get(position).getDeviceName()));
        holder.txtvwMacAddress.setText(deviceList.get(position).getDeviceMacAddress());
        holder.txtvwAdapterName.setText(deviceList.get(position).getDeviceName());
        holder.txtvwAdapterStatus.setText(deviceList.get(position).getDeviceStatus());

        // Maps the device type code to an icon glyph. "cil7r32" and "culn3r32" share one glyph,
        // and "nbl2r32" shares its glyph with the fallback for any other code.
        if(deviceList.get(position).getDeviceType().equals("cil7r32")){
            holder.imgAdapterIcon.setText("\ue974");
        }else if(deviceList.get(position).getDeviceType().equals("cim16r32")){
            holder.imgAdapterIcon.setText("\ue9a7");
        }else if(deviceList.get(position).getDeviceType().equals("nbl2r32")){
            holder.imgAdapterIcon.setText("\ue9a5");
        }else if(deviceList.get(position).getDeviceType().equals("culn3r32")){
            holder.imgAdapterIcon.setText("\ue974");
        }else {
            holder.imgAdapterIcon.setText("\ue9a5");
        }

        // Every row gets the same status glyph.
        holder.imgStatusIcon.setText("\u27a4");

        // Status is compared with the observer's localized string, so the match depends on the
        // current locale's text. A matching row is disabled and this branch sets no click
        // listener.
        if(deviceList.get(position).getDeviceStatus().equals(ib2AdapterChooserObserver.getStringFromId(R.string.str_b2_pair_adapter_status_message_paired_outofrange))){
            holder.layoutParent.setEnabled(false);
            holder.imageViewArrow.setTextColor(context.getColor(R.color.color_gray));
        }else{
            holder.layoutParent.setEnabled(true);
            holder.imageViewArrow.setTextColor(typedValue.data);

            // The listener captures this bind's position and reads deviceList at that index when
            // clicked.
            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ib2AdapterChooserObserver.onDeviceAdapterClickListener(view,deviceList.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding never searches the view tree.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtvwAdapterType;
        private TextView txtvwMacAddress;
        private TextView txtvwAdapterName;
        private TextView txtvwAdapterStatus;
        private TextView imgAdapterIcon;
        private TextView imgStatusIcon;
        private RelativeLayout layoutParent;
        private TextView imageViewArrow;

        public ViewHolder(View view) {
            super(view);
            txtvwAdapterType = view.findViewById(R.id.txtvwAdapterType);
            txtvwMacAddress = view.findViewById(R.id.txtvwMacAddress);
            txtvwAdapterName = view.findViewById(R.id.txtvwAdapterName);
            txtvwAdapterStatus = view.findViewById(R.id.txtvwAdapterStatus);
            imgAdapterIcon = view.findViewById(R.id.imgAdapterIcon);
            imgStatusIcon = view.findViewById(R.id.imgStatusIcon);
            layoutParent = view.findViewById(R.id.layoutParent);
            imageViewArrow = view.findViewById(R.id.imageViewArrow);
        }
    }

    /*
     * Constructor method
     * */
    public B2AdapterChooserAdapter(IB2AdapterChooserObserver ib2AdapterChooserObserver, ArrayList<BluetoothDeviceVo> deviceList) {
        this.deviceList = deviceList;
        this.ib2AdapterChooserObserver = ib2AdapterChooserObserver;
    }

    /**
     * Checks substrings in a fixed order and returns the first match, or DEFAULT_STR when nothing
     * matches. For example, "XCIL7-A1" gives CIL7_TYPE. A name containing both "BL2" and "CUL3"
     * gives BL2_TYPE because BL2 is tested first. The mini-16 type accepts either of two name
     * spellings.
     */
    public String getAdapterType(String deviceName) {
        String deviceType = Constant.DEFAULT_STR;
        if (deviceName.contains("CIL7")) {
            deviceType = Constant.CIL7_TYPE;
        }else if (deviceName.contains("BL2")) {
            deviceType = Constant.BL2_TYPE;
        }else if (deviceName.contains("CUL3")) {
            deviceType = Constant.CUL3_TYPE;
        }else if (deviceName.contains("CILMini_16") || deviceName.contains("CILM16")) {
            deviceType = Constant.CIL_MINI_16_TYPE;
        }
        return deviceType;
        }



    public List<BluetoothDeviceVo> getDeviceList(){
        return this.deviceList;
    }

    /*
     * Method to add single bluetooth device if not already exists.
     * */
    public void addBluetoothDevices(BluetoothDeviceVo device) {
        // The duplicate test uses List.contains, which relies on BluetoothDeviceVo's equals.
        if (!deviceList.contains(device)) {
            deviceList.add(device);
            // Refreshes every row instead of notifying a single insertion.
            notifyDataSetChanged();
        }
    }

    /*
     * Method to add single bluetooth device at specific position, if not already exists.
     * */
    public void addBluetoothDeviceAtIndex(int index, BluetoothDeviceVo device) {
        if (!deviceList.contains(device)) {
            // The index must lie between 0 and the current size, otherwise List.add throws
            // IndexOutOfBoundsException.
            deviceList.add(index, device);
            notifyDataSetChanged();
        }
    }

    /*
     * Method to add multiple bluetooth devices to the list.
     * */
    public void addBluetoothDeviceList(List<BluetoothDeviceVo> deviceList) {
        // Unlike the single-device adds, this does no duplicate check, so repeated devices appear
        // twice.
        this.deviceList.addAll(deviceList);
        notifyDataSetChanged();
    }

}
