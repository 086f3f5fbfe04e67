/*
 * Collects report fields through setters; requestData then builds the manual report command from
 * them and runs it asynchronously through PICAdapter, with this presenter receiving the outcome.
 * requestEquipmentInfo runs the equipment-info command the same way. Successful results go through
 * handleResult, which lets BasePresenter handle them before passing them to the stored callback,
 * while failures go only to BasePresenter.
 */
package app;

import com.draravel.guidanz.R;
import com.draravel.guidanz.pic.InputBuilder;
import com.draravel.guidanz.pic.PICAdapter;
import com.draravel.guidanz.ui.common.BasePresenter;
import com.draravel.guidanz.ui.common.IDataObserver;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.dashboard.DashboardArgsConstants;
import com.draravel.guidanz.ui.features.dataintake.model.EquipmentInfo;
import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARHeader;

/**
 * Sends the Eaton manual SAR command or the equipment-info command, and forwards each successful
 * result to the callback.
 */
public class ServiceActivityReportPresenter extends BasePresenter<IModelDataOM>
{

	/**
	 * Read only when requestData runs, so setter calls made afterwards affect only the next
	 * request.
	 */
	private String vin;
	private String odometer;
	private String repairOrder;
	private String vehicleOwner;
	private String vehicleUnitNumber;
	private String vehicleInServiceDate;
	private String  vehicleVocation;
	private String technicianName;
	private String technicianNotes;


	/**
	 * Receives every successful result from both requests.
	 */
	private IDataObserver callback;

	public ServiceActivityReportPresenter(IDataObserver callback)
	{
		super(callback);
		// The same callback also goes to the base class; setCallback later replaces only this
		// copy.
		this.callback = callback;
	}

	public void requestData()
	{
		// Base request handling runs first, with the initiated-message string, before the command
		// is built.
		super.requestData(R.string.str_v4d_eaton_sar_initiated);

		// Every parameter is added even if its setter was never called, so unset fields are sent
		// as null. Call the setters before requestData.
		InputBuilder peiSAR = new InputBuilder("StartEatonManualSAR");
		peiSAR.WithArgument("VIN", vin);
		peiSAR.WithArgument("RepairOrder", repairOrder);
		peiSAR.WithArgument("VehicleOwner", vehicleOwner);
		peiSAR.WithArgument("VehicleInServiceDate", vehicleInServiceDate);
		peiSAR.WithArgument("VehicleUnitNumber", vehicleUnitNumber);
		peiSAR.WithArgument("VehicleVocation", vehicleVocation);
		peiSAR.WithArgument("Odometer", odometer);
		peiSAR.WithArgument("TechnicianName", technicianName);
		peiSAR.WithArgument("TechnicianNotes", technicianNotes);


		// This object receives the outcome callbacks, and the result is parsed as EatonSARHeader.
		PICAdapter.Instance().ExecuteAsync(peiSAR, EatonSARHeader.class, this);
	}


	public void requestEquipmentInfo()
	{
		// No arguments are added, so only the command name is sent.
		InputBuilder peiSAR = new InputBuilder(DashboardArgsConstants.EQUIPMENT_INFO);
		// Shares the same success path, so the callback receives EquipmentInfo as well and must
		// tell the result types apart.
		PICAdapter.Instance().ExecuteAsync(peiSAR, EquipmentInfo.class, this);
	}

	public void handleResult(IModelDataOM result)
	{
		// Base success handling runs before the callback sees the result.
		super.onPICExecutionSucceeded(result);
		this.callback.onDataAvailable(result);
	}

	@Override
	public void onPICExecutionSucceeded(IModelDataOM result)
	{
		// Both requests end here on success, whichever result type was parsed.
		handleResult(result);
	}

	@Override
	public void onPICExecutionFailed(com.draravel.guidanz.pic.Exception e)
	{
		// Failures reach only the base handling; callback is not told.
		super.onPICExecutionFailed(e);
	}

	public void setVin(String vin)
	{
		this.vin = vin;
	}

	public void setRepairOrder(String repairOrder)
	{
		this.repairOrder = repairOrder;
	}

	public void setVehicleOwner(String vehicleOwner)
	{
		this.vehicleOwner = vehicleOwner;
	}

	public void setVehicleInServiceDate(String vehicleInServiceDate)
	{
		this.vehicleInServiceDate = vehicleInServiceDate;
	}

	public void setVehicleUnitNumber(String vehicleUnitNumber)
	{
		this.vehicleUnitNumber = vehicleUnitNumber;
	}

	public void setVehicleVocation(String vehicleVocation)
	{
		this.vehicleVocation = vehicleVocation;
	}

	public void setOdometer(String odometer)
	{
		this.odometer = odometer;
	}

	public void setTechnicianName(String technicianName)
	{
		this.technicianName = technicianName;
	}

	public void setTechnicianNotes(String technicianNotes)
	{
		this.technicianNotes = technicianNotes;
	}

	/**
	 * Only the reference used by handleResult changes here.
	 */
	public void setCallback(IDataObserver callback)
	{
		this.callback = callback;
	}

}
