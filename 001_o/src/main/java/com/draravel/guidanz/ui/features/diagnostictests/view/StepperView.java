/*
 * Shows one numeric stepper row for a ControlInfo. It uses a single centred field, or two fields
 * joined by a separator when the subtype is TimeFormat_mm:ss. updateUI copies the stored value
 * into the fields, and the plus and minus buttons then change whichever field selectedView points
 * to, one unit at a time, clamped to 0..60. selectedView is shared state, set by the focus
 * listener and, in single-field mode, by updateUI itself. Typed input is checked by
 * InputFilterMinMax and a two-character length limit.
 */
package com.draravel.guidanz.ui.features.diagnostictests.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.features.diagnostictests.model.ControlInfo;
import com.draravel.guidanz.ui.features.diagnostictests.presenter.P4IndividualTestPresenter;

// this class is used for time control format
public class StepperView extends RelativeLayout implements
		IP4CustomViewDataChangeObserver {

	private Context context;
	private View view;
	private ControlInfo controlInfo;
	private TextView txtvwSeparator, imgbtnMinus, imgbtnPlus;
	private EditText edttxtStepperControlValueOne,edttxtStepperControlValueTwo;

	private P4IndividualTestPresenter presenter;

	public StepperView(Context context) {
		super(context);
		this.context = context;
		// Field initializers (the two listeners and maxLength) run after super(context) and before
		// init(), so init can use them although they are declared further down.
		init();
	}
	
	
	/**
	 * This method will initialize views and events for the stepper imputport custom view
	 * 
	 */
	public void init() {

		// Get Layout from xml
		view = inflate(context, R.layout.row_p4_stepper_control, this);

		// Initialize controls from their id
		txtvwSeparator = (TextView) view.findViewById(R.id.txtvwSeparator);
		imgbtnMinus = (TextView) view.findViewById(R.id.imgbtnStepperControlMinus);
		imgbtnPlus = (TextView) view.findViewById(R.id.imgbtnStepperControlPlus);
		edttxtStepperControlValueOne = (EditText) view.findViewById(R.id.edttxtStepperControlValueOne);
		edttxtStepperControlValueTwo = (EditText) view.findViewById(R.id.edttxtStepperControlValueTwo);


		/* TextView onClick Listener to increment & decrement the value */
		imgbtnPlus.setOnClickListener(onInputTimerButtonClickListener);
		imgbtnMinus.setOnClickListener(onInputTimerButtonClickListener);
		edttxtStepperControlValueOne.setOnFocusChangeListener(onFocusChangeListener);
		edttxtStepperControlValueTwo.setOnFocusChangeListener(onFocusChangeListener);
		// Each field refuses any edit whose resulting text is not a number from 0 to 60, and holds
		// at most maxLength characters; typing 5 after 6 would give 65 and is refused.
		edttxtStepperControlValueOne.setFilters(new InputFilter[]{
                new InputFilterMinMax( 0, 60), new InputFilter.LengthFilter(maxLength)
            });
		edttxtStepperControlValueTwo.setFilters(new InputFilter[]{
                new InputFilterMinMax( 0, 60), new InputFilter.LengthFilter(maxLength)
            });
		
		
	}

	/**
	 * The field the stepper buttons change. It is null when no field holds focus, and then clicks
	 * do nothing.
	 */
	View selectedView = null;

	@Override
	public ControlInfo getControlInfo() {
		return controlInfo;
	}

	@Override
	public void setControlInfo(ControlInfo controlInfo) {
		this.controlInfo = controlInfo;

	}

	@Override
	public void setUI() {
		updateUI();

	}

	@Override
	public void updateUI() {        
		
		/* if control subtype is "TimeFormat_mm:ss", show both fields; otherwise hide the separator and second field */
		
		if (controlInfo.getSubType().equalsIgnoreCase("TimeFormat_mm:ss")) {
			edttxtStepperControlValueTwo.setVisibility(View.VISIBLE);
			
			// The value is read as two parts around a colon, so "05:30" gives "05" and "30";
			// time[1] exists only if the value holds a colon.
			String[]time= controlInfo.getValue().toString().split(":");
		   	edttxtStepperControlValueOne.setText(time[0]);
		   	edttxtStepperControlValueTwo.setText(time[1]);
			
		} else {
			
			txtvwSeparator.setVisibility(View.GONE);
			edttxtStepperControlValueOne.setGravity(Gravity.CENTER);
			edttxtStepperControlValueOne.setText(controlInfo.getValue());
			edttxtStepperControlValueTwo.setVisibility(View.GONE);
			// Single-field mode selects its only field up front, so the buttons act on it before
			// the user touches it.
			selectedView=edttxtStepperControlValueOne;
			
		}

	}

	// Maximum no of characters we can set for two stepper views
	int maxLength=2;
	
	// Decrement or increment the selected field on stepper button click, clamped to 0..60
	View.OnClickListener onInputTimerButtonClickListener = new View.OnClickListener() {		
		@Override
		public void onClick(View v) {

			// Buttons are told apart by their view tag; any tag other than stepper_Minus or
			// stepper_Plus matches no case and does nothing.
			switch (v.getTag().toString()) {
			case "stepper_Minus":

				if (selectedView!=null) {

					// An empty field is first written as 0 so parseInt has a number to read.
					if (((EditText) selectedView).getText().toString().length() == 0)
						((EditText) selectedView).setText(String.valueOf(0));

					int value = Integer.parseInt(((EditText) selectedView).getText().toString()) - 1;

					// At 0, minus gives -1 and the field stays 0.
					if (value < 0) {
						((EditText) selectedView).setText(String.valueOf(0));
					} else if (value > 60) {
						((EditText) selectedView).setText(String.valueOf(60));
					} else {
						((EditText) selectedView).setText(String.valueOf(value));
					}
				}

				break;
			case "stepper_Plus":

				if (selectedView!=null) {

					if (((EditText) selectedView).getText().toString().length() == 0)
						((EditText) selectedView).setText(String.valueOf(0));

					int value = Integer.parseInt(((EditText) selectedView).getText().toString()) + 1;

					// At 60, plus gives 61 and the field is set back to 60; from 59 it becomes 60.
					if (value < 0) {
						((EditText) selectedView).setText(String.valueOf(0));
					} else if (value > 60) {
						((EditText) selectedView).setText(String.valueOf(60));
					} else {
						((EditText) selectedView).setText(String.valueOf(value));
					}
				}

				break;
			
			}

		}
	};


	/******** Focus change of each edittext----> If, focus in gained set object to selected object or else set object to null **********/
	
	OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {            
		
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			
			// Losing focus clears the selection, including the one updateUI set in single-field
			// mode.
			if (hasFocus)     
				selectedView=v;       
			
			else  
				selectedView=null;      
			
		}
	};

	
	/**
	 * Sets presenter
	 * 
	 * @param presenter
	 */
	public void setPresenter(P4IndividualTestPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public String getSectionHeader() {
		return null;
	}

	@Override
	public void setSectionHeader(String sectionHeader) {
	}

	
	
	public class InputFilterMinMax implements InputFilter {

	    private int minimumValue;
		private int maximumValue;

	    public InputFilterMinMax(int min, int max) {
	        this.minimumValue = min;
	        this.maximumValue = max;
	    }

	    @Override
	    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
	        try {
	            // Builds the text the edit would leave: dest up to dstart, then the inserted
	            // source, then dest after dend. For dest "6" with "0" typed at the end this gives
	            // 60, which is kept.
	            int input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length()));
	            if (isInRange(minimumValue, maximumValue, input))
	                return null;
	        } catch (NumberFormatException ignored) { }
	        // Returning "" drops the inserted text, while returning null keeps it. Clearing a
	        // field parses "" and fails, but the source is then empty, so the deletion still goes
	        // through.
	        return "";
	    }

	    private boolean isInRange(int min, int max, int value) {
	    	
	        // Bounds may come in either order; with 0 and 60 the test is 0 <= value <= 60.
	        return (max > min) ? value >= min && value <= max : value >= max && value <= min;
	        
	    }
	}
}
