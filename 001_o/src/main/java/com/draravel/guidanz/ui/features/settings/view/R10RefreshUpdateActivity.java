/*
 * Settings screen for two numeric options: a fault refresh rate held between 10 and 3600, and a
 * monitoring speed whose bounds depend on a unit chosen in a spinner, plus three checkboxes that
 * lock or unlock these controls and show an auto-refresh warning. onCreate binds the views,
 * attaches the fault-rate listeners, creates the presenter and asks it for data. onDataAvailable
 * fills the controls from the returned Settings and only then attaches the checkbox and monitoring
 * listeners. Every edit, plus or minus click, checkbox change or unit change clamps its value and
 * sends a key and string value pair to the presenter through updateSettingData.
 */
package com.draravel.guidanz.ui.features.settings.view;

import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draravel.guidanz.R;
import com.draravel.guidanz.ui.common.GuidanzBaseActivity;
import com.draravel.guidanz.ui.common.IModelDataOM;
import com.draravel.guidanz.ui.features.settings.SettingArgsConstants;
import o.Setting;
import com.draravel.guidanz.ui.features.settings.model.Settings;
import com.draravel.guidanz.ui.features.settings.presenter.R10RefreshUpdatePresenter;
import com.draravel.guidanz.utils.Constant;
import com.draravel.guidanz.utils.InsiteUtil;

/**
 * Implements the observer interface so the presenter can hand loaded settings back through
 * onDataAvailable.
 */
public class R10RefreshUpdateActivity extends GuidanzBaseActivity<IModelDataOM> implements IR10RefreshUpdateObserver {
	/**
	 * Localized unit labels from the string array resource, loaded in onCreate; spinner positions
	 * and updateUI's unit search index into this array, and it must stay in the same order as
	 * englishMRUArray.
	 */
	String[] monitorUnitArr;
    /**
     * English unit names matched to monitorUnitArr by position; these are what the InsiteUtil
     * bound helpers receive.
     */
    String[] englishMRUArray ={"Minutes","Seconds","Milliseconds"};
	TextView imgbtnR10RefreshRateMinus,imgbtnR10RefreshRatePlus;
	TextView imgbtnR10MonitoringSpeedMinus,imgbtnR10MonitoringSpeedPlus;
	private Spinner spinnerR10MonitoringSpeed;
	private EditText edttxtR10RefreshRate;
	private LinearLayout layoutR10RefreshWarning;
	private EditText edttxtR10MonitoringSpeed;
    private R10RefreshUpdatePresenter r10RefreshUpdatePresenter;
	private CheckBox checkBoxR10DefaultValue,checkBoxR10AutoRefresh,chkBoxR10DefaultMonitoringSpeed;
	/**
	 * Holds the currently selected unit label; until the spinner or loaded settings set it, the
	 * English default is used, which getEnglishMonitorRateUnitForCurrentLanguage returns as is
	 * when it matches no localized label.
	 */
	private String defaultMonitorUnit="Milliseconds";
	/**
	 * Scratch values: every handler re-parses them from its EditText first, so the text field, not
	 * these ints, holds the current value between events.
	 */
	int currentValueRefreshRate;
	int currentValueMonitorSpeed;
    private int selectedMonitorSpeedPosition;

	@Override
	protected boolean hasChyron() {
		return false;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean hasOptionsMenu() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be loaded before updateUI or the spinner listener runs, since both index into it.
		monitorUnitArr =getResources().getStringArray(R.array.str_r10_monitor_rate_array);
		// The layout must be set before the findViewById calls below, or they would find no views.
		setView(getLayoutInflater().inflate(R.layout.activity_r10_refresh_update, null));
		initialize();
		setSubTitle(Constant.GuidanzBase.HASSINGLETEXTSUBTITLE, "", "", getResources().getString(R.string.str_r1_settings));
		setTitle(getResources().getString(R.string.str_r10_subtitle),false, 0);
		checkBoxR10DefaultValue=(CheckBox) findViewById(R.id.checkBoxR10DefaultValue);
		checkBoxR10AutoRefresh=(CheckBox) findViewById(R.id.checkBoxR10AutoRefresh);
		chkBoxR10DefaultMonitoringSpeed = (CheckBox)findViewById(R.id.chkBoxR10DefaultMonitoringSpeed);
		layoutR10RefreshWarning=(LinearLayout) findViewById(R.id.layoutR10RefreshWarning);
        	    
		imgbtnR10RefreshRateMinus =(TextView) findViewById(R.id.imgbtnR10RefreshRateMinus);
		imgbtnR10RefreshRatePlus =(TextView) findViewById(R.id.imgbtnR10RefreshRatePlus);     	
		spinnerR10MonitoringSpeed=(Spinner)findViewById(R.id.spinnerR10MonitoringSpeed);
		imgbtnR10MonitoringSpeedMinus=(TextView) findViewById(R.id.imgbtnR10MonitoringSpeedMinus);
		imgbtnR10MonitoringSpeedPlus=(TextView) findViewById(R.id.imgbtnR10MonitoringSpeedPlus);
		edttxtR10RefreshRate=(EditText)findViewById(R.id.edttxtR10RefreshRate);
		edttxtR10MonitoringSpeed=(EditText)findViewById(R.id.edttxtR10MonitoringSpeed); 	
		// Only the fault-rate controls get listeners here; the monitoring and checkbox listeners
		// are attached in onDataAvailable after the loaded values are shown.
		setListenerForPlusMinusEditOfFaults();  			
		// The presenter receives this activity as its observer; the listeners read this field only
		// when clicked, so creating it after they are attached is fine.
		r10RefreshUpdatePresenter=new R10RefreshUpdatePresenter(R10RefreshUpdateActivity.this);
		r10RefreshUpdatePresenter.requestData();
		
	}


	@Override
	protected void configureChyronTabs() {
	}

	@Override
	protected void onStop() {
		super.onStop();
		sendPageLodingNotification(this.getClass());
	}
	/**
	 * Below code for altered Monitoring Speed
	 */
	public void setListenerForPlusMinusEditOfMonitors(){
		// Pressing Done clamps the typed value into the range for the current unit, checking the
		// maximum first and then the minimum, and saves it.
		edttxtR10MonitoringSpeed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					String unit = edttxtR10MonitoringSpeed.getText().toString().trim();
					if (unit != null && !unit.isEmpty()) {
						currentValueMonitorSpeed = InsiteUtil.parseInt(unit);
						if (InsiteUtil.handleMaximumValueForMonitor(currentValueMonitorSpeed,getEnglishMonitorRateUnitForCurrentLanguage())) {
							currentValueMonitorSpeed=(int)InsiteUtil.getMaxMonitorRateForUnit(getEnglishMonitorRateUnitForCurrentLanguage());
                        }
						if (InsiteUtil.handleMinimumValueForMonitor(currentValueMonitorSpeed,getEnglishMonitorRateUnitForCurrentLanguage())) {
							currentValueMonitorSpeed =(int)InsiteUtil.getMinMonitorRateForUnit(getEnglishMonitorRateUnitForCurrentLanguage());
						}

						// Writing the clamped number back keeps the field equal to the value sent
						// to the presenter.
						edttxtR10MonitoringSpeed.setText(currentValueMonitorSpeed+"");
						r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.MONITORING_RATE,String.valueOf(currentValueMonitorSpeed));
					}
				}
				// Returning false leaves the Done event unconsumed, so the default Done handling
				// still runs.
				return false;
			}
		});

		imgbtnR10MonitoringSpeedPlus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any plus click re-enables minus, since the value can no longer be at its floor
				// after moving up.
				imgbtnR10MonitoringSpeedMinus.setEnabled(true);

				String unit = edttxtR10MonitoringSpeed.getText().toString().trim();
				if (unit != null && !unit.isEmpty()) {
					currentValueMonitorSpeed = InsiteUtil.parseInt(unit);
					// The ceiling is checked before incrementing: at the maximum the value stays
					// unchanged, plus is disabled, and the same value is still written back and
					// sent.
					if (InsiteUtil.handleMaximumValueForMonitor(currentValueMonitorSpeed, getEnglishMonitorRateUnitForCurrentLanguage())) {
						imgbtnR10MonitoringSpeedPlus.setEnabled(false);
					} else {
						imgbtnR10MonitoringSpeedPlus.setEnabled(true);
						currentValueMonitorSpeed++;
					}

						edttxtR10MonitoringSpeed.setText(currentValueMonitorSpeed + "");
						r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.MONITORING_RATE, String.valueOf(currentValueMonitorSpeed));
					}
			}
		});
		imgbtnR10MonitoringSpeedMinus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any minus click re-enables plus, mirroring the plus handler.
				imgbtnR10MonitoringSpeedPlus.setEnabled(true);

				String unit = edttxtR10MonitoringSpeed.getText().toString().trim();
				if (unit != null && !unit.isEmpty()) {
					currentValueMonitorSpeed = InsiteUtil.parseInt(unit);
					// The floor is checked before decrementing, so at the minimum the value is
					// kept, minus is disabled, and the unchanged value is sent again.
					if (InsiteUtil.handleMinimumValueForMonitor(currentValueMonitorSpeed, getEnglishMonitorRateUnitForCurrentLanguage())) {
						imgbtnR10MonitoringSpeedMinus.setEnabled(false);
					} else {
						imgbtnR10MonitoringSpeedMinus.setEnabled(true);
						currentValueMonitorSpeed--;
					}

						edttxtR10MonitoringSpeed.setText(currentValueMonitorSpeed + "");
						r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.MONITORING_RATE, String.valueOf(currentValueMonitorSpeed));
			    	}
			}
		});
		spinnerR10MonitoringSpeed.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedMonitorSpeedPosition = position;
				// The position indexes monitorUnitArr, so the spinner's entries must come from
				// that same array.
				defaultMonitorUnit = monitorUnitArr[position];
				// The unit is stored and sent before re-clamping, so
				// updateMonittorRateAccMonitorRateUnit checks the bounds of the newly chosen unit;
				// a value that was valid under the old unit may be reduced to the new unit's
				// maximum or raised to its minimum and sent again.
				r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.MONITORING_RATE_UNIT, defaultMonitorUnit);
                updateMonittorRateAccMonitorRateUnit();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

	}


	/**
	 * Re-clamps the shown monitoring speed into the bounds of the current unit and saves it; an
	 * empty field is left untouched and nothing is sent.
	 */
	public void updateMonittorRateAccMonitorRateUnit(){
        String unit = edttxtR10MonitoringSpeed.getText().toString().trim();
        if (unit != null && !unit.isEmpty()) {
            currentValueMonitorSpeed = InsiteUtil.parseInt(unit);
            if (InsiteUtil.handleMaximumValueForMonitor(currentValueMonitorSpeed, getEnglishMonitorRateUnitForCurrentLanguage())) {
                currentValueMonitorSpeed = (int) InsiteUtil.getMaxMonitorRateForUnit(getEnglishMonitorRateUnitForCurrentLanguage());
            }
            if (InsiteUtil.handleMinimumValueForMonitor(currentValueMonitorSpeed, getEnglishMonitorRateUnitForCurrentLanguage())) {
                currentValueMonitorSpeed = (int) InsiteUtil.getMinMonitorRateForUnit(getEnglishMonitorRateUnitForCurrentLanguage());
            }

            edttxtR10MonitoringSpeed.setText(currentValueMonitorSpeed + "");
            r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.MONITORING_RATE, String.valueOf(currentValueMonitorSpeed));
        }
    }  
	/**
	 * Below code for altered Fault Refresh Rate
	 */
	public void setListenerForPlusMinusEditOfFaults(){
		// The fault rate uses fixed bounds instead of unit-dependent ones: values the helpers flag
		// as too high become 3600, those flagged too low become 10.
		edttxtR10RefreshRate.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				  if (actionId == EditorInfo.IME_ACTION_DONE) { 
					  // The null check can never fail after toString, so only the empty check
					  // matters; an empty field sends nothing.
					  String unit=edttxtR10RefreshRate.getText().toString().trim();		
						if(unit!=null && !unit.isEmpty()){
							currentValueRefreshRate=InsiteUtil.parseInt(unit);
							if(InsiteUtil.handleMaximumValueForFaults(currentValueRefreshRate)){
								currentValueRefreshRate=3600;
							}	
							if(InsiteUtil.handleMinimumValueForFaults(currentValueRefreshRate)){
								currentValueRefreshRate=10;
							} 
							edttxtR10RefreshRate.setText(currentValueRefreshRate+"");
							r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.FAULTS_REFRESH_RATE, String.valueOf(currentValueRefreshRate));
						}
				  }
				  return false;   
		      } 
		  });
					
			imgbtnR10RefreshRateMinus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String unit=edttxtR10RefreshRate.getText().toString().trim();		
					if(unit!=null && !unit.isEmpty()){
						currentValueRefreshRate=InsiteUtil.parseInt(unit);
						// Unlike the monitoring buttons, the fault buttons step first and clamp
						// after: with 10 shown, minus gives 9, which the helper should flag, so
						// the value is reset to 10 and minus is disabled.
						currentValueRefreshRate=currentValueRefreshRate-1;
						// Moving down always makes room to go up again, so plus is re-enabled.
						imgbtnR10RefreshRatePlus.setEnabled(true);
                                        
						if(InsiteUtil.handleMinimumValueForFaults(currentValueRefreshRate)){
							currentValueRefreshRate=10;
							imgbtnR10RefreshRateMinus.setEnabled(false);
						}
						else{
							imgbtnR10RefreshRateMinus.setEnabled(true);
						}
							
						edttxtR10RefreshRate.setText(currentValueRefreshRate+"");	
						r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.FAULTS_REFRESH_RATE, String.valueOf(currentValueRefreshRate));
					}
				}
			});		
			imgbtnR10RefreshRatePlus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					String unit=edttxtR10RefreshRate.getText().toString().trim();		
					if(unit!=null && !unit.isEmpty()){
						currentValueRefreshRate=InsiteUtil.parseInt(unit);
						// With 3600 shown, plus gives 3601; if the helper flags it the value
						// returns to 3600 and plus is disabled, otherwise plus stays enabled.
						currentValueRefreshRate=currentValueRefreshRate+1;
						imgbtnR10RefreshRateMinus.setEnabled(true);
						if(InsiteUtil.handleMaximumValueForFaults(currentValueRefreshRate)){
							currentValueRefreshRate=3600;
							imgbtnR10RefreshRatePlus.setEnabled(false);                                	
						}
						else{
							imgbtnR10RefreshRatePlus.setEnabled(true);
						}
						edttxtR10RefreshRate.setText(currentValueRefreshRate+"");	
                		// The stored rate is always the value just written to the field, as a
                		// decimal string.
                		r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.FAULTS_REFRESH_RATE, String.valueOf(currentValueRefreshRate));
					}

				}
			});	
				
				
	}

/* ---------------- Check box Listeners to handle checkBox click event and lock / unlock Edit Text box----------------*/
	public void setCheckboxListener(){
		// Each checkbox's checked state directly sets whether its group of controls is editable
		// and saves a true or false flag under its own key.
		chkBoxR10DefaultMonitoringSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked unlocks the monitoring buttons, field and spinner; unchecked locks them.
				enableLayout(isChecked,R.id.layoutR10DefaultMonitoringSpeed);
                if(isChecked) {
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.USE_MONITORS_DEFAULT, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.USE_MONITORS_DEFAULT, SettingArgsConstants.VALUE_FALSE);
                }

			}
		});

		checkBoxR10DefaultValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()  {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {                
				// Checked unlocks the fault refresh buttons and field; unchecked locks them.
				enableLayout(isChecked,R.id.layoutR10RefreshRate);
                if(isChecked) {
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.USE_FAULT_DEFAULT, SettingArgsConstants.VALUE_TRUE);
                } else {
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.USE_FAULT_DEFAULT, SettingArgsConstants.VALUE_FALSE);
                }

			}
		});	
		
		checkBoxR10AutoRefresh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// The warning row is shown while auto-refresh is on; GONE also removes its space
				// from the layout.
				if(isChecked) {
                    layoutR10RefreshWarning.setVisibility(View.VISIBLE);
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.FAULTS_AUTO_REFRESH_ENABLED, SettingArgsConstants.VALUE_TRUE);
                } else {
                    layoutR10RefreshWarning.setVisibility(View.GONE);
                    r10RefreshUpdatePresenter.updateSettingData(SettingArgsConstants.FAULTS_AUTO_REFRESH_ENABLED, SettingArgsConstants.VALUE_FALSE);
                }
			    
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onDataAvailable(IModelDataOM modelData) {
		// Clears the inherited loading flag whatever type of model arrives; only Settings models
		// go on to update the screen.
		isDataLoading =false;
		if (modelData instanceof Settings) {
			final Settings model = (Settings) modelData;
			// The UI work is posted to the main thread because views may only be changed there.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					updateUI(model);
					// These listeners are attached only after updateUI, so the setChecked and
					// setText calls made while loading do not send the loaded values straight back
					// to the presenter.
					setCheckboxListener();
					setListenerForPlusMinusEditOfMonitors(); 
				}
			});
		}
	} 

void updateUI(Settings model) {
	// Each setting is checked against every known key in turn; names that match none are skipped,
	// and if a key repeats, the later entry wins.
	for(Setting setting : model.getSettings())
	{
		if (setting.getName().equals(SettingArgsConstants.USE_FAULT_DEFAULT)) {

			if(setting.getValue().equals(SettingArgsConstants.VALUE_TRUE)) {
				checkBoxR10DefaultValue.setChecked(true);
			}else {
				checkBoxR10DefaultValue.setChecked(false);
			}
            // The lock state is applied here directly, since on first load no checkbox listener is
            // attached yet to do it.
            enableLayout(checkBoxR10DefaultValue.isChecked(),R.id.layoutR10RefreshRate);
		}
		if(setting.getName().equals(SettingArgsConstants.FAULTS_AUTO_REFRESH_ENABLED)) {
			if(setting.getValue().equals(SettingArgsConstants.VALUE_TRUE)) {
				checkBoxR10AutoRefresh.setChecked(true);
			}else {
				checkBoxR10AutoRefresh.setChecked(false);
			}
		}

        if(setting.getName().equals(SettingArgsConstants.USE_MONITORS_DEFAULT)) {
            if(setting.getValue().equals(SettingArgsConstants.VALUE_TRUE)) {
                chkBoxR10DefaultMonitoringSpeed.setChecked(true);
            }else {
                chkBoxR10DefaultMonitoringSpeed.setChecked(false);
            }
            enableLayout(chkBoxR10DefaultMonitoringSpeed.isChecked(),R.id.layoutR10DefaultMonitoringSpeed);
        }
        
		// A value that fails to parse as an int is logged and skipped, leaving the field as it was
		// while the loop continues with the other settings.
		try{
		if(setting.getName().equals(SettingArgsConstants.FAULTS_REFRESH_RATE)) {
			int refreshRate = Integer.parseInt(setting.getValue());
			edttxtR10RefreshRate.setText(refreshRate+"");
		}
		}catch(Throwable e){
			e.printStackTrace();
		}
		try{
		if(setting.getName().equals(SettingArgsConstants.MONITORING_RATE)) {
			// Parsing and reprinting normalizes the stored string, so for example 0500 is shown as
			// 500.
			int refreshRate = Integer.parseInt(setting.getValue().toString());
			edttxtR10MonitoringSpeed.setText(refreshRate+"");
		  }
		}catch(Throwable e){
			e.printStackTrace();
        }
        try{
            if(setting.getName().equals(SettingArgsConstants.MONITORING_RATE_UNIT)) {
                String monitorUnit=setting.getValue();
				// The unit is matched ignoring case, and the array's own label is stored so later
				// lookups compare against the exact localized text.
				for(int index=0; index<monitorUnitArr.length;index++){
					if (monitorUnitArr[index].equalsIgnoreCase(monitorUnit)) {
                        defaultMonitorUnit = monitorUnitArr[index];
                        spinnerR10MonitoringSpeed.setSelection(index);
                    }
				}
            }
        }catch(Exception e){}
	}				
}
    /**
     * Below code get monitor rate unit on the basis of current language.
     */
    public String getEnglishMonitorRateUnitForCurrentLanguage(){
        // Finds the selected label's position in the localized array and returns the English name
        // at the same position; for example, a match at position 1 gives Seconds.
        for(int index=0; index<monitorUnitArr.length;index++){
            if (defaultMonitorUnit.equalsIgnoreCase(monitorUnitArr[index])) {
                return englishMRUArray[index];
            }
        }
            // When no localized label matches, the stored label is returned unchanged, which is
            // already English while it still holds its initial Milliseconds.
            return defaultMonitorUnit;
    }

/* ---------------- Used For enable or disable view inside layout ----------------*/
	public void enableLayout(Boolean enabled, int Layout_id) {	
			// Both branches set the same font, glyph and background again; only the enabled state,
			// the text colour and the field's background drawable differ, so a disabled control
			// still looks like a button but greyed.
			switch (Layout_id) {
				case R.id.layoutR10RefreshRate: { 
	                if(enabled){
	                	 imgbtnR10RefreshRateMinus.setEnabled(true);
					 	 imgbtnR10RefreshRateMinus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
						 imgbtnR10RefreshRateMinus.setText(new String(Character.toChars(0x2212))); //minus(-) sign
						 imgbtnR10RefreshRateMinus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph)); //background color of minus button
						 imgbtnR10RefreshRateMinus.setTextColor(getResources().getColor(R.color.color_blue));		 			 
	                     imgbtnR10RefreshRatePlus.setEnabled(true);
						 imgbtnR10RefreshRatePlus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
						 imgbtnR10RefreshRatePlus.setText(new String(Character.toChars(0x2b))); //plus(+) sign
						 imgbtnR10RefreshRatePlus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph)); //background color of plus button
						 imgbtnR10RefreshRatePlus.setTextColor(getResources().getColor(R.color.color_blue));
	                     edttxtR10RefreshRate.setEnabled(true);
	                     // Focusability in touch mode is toggled together with enabled so a locked
	                     // field cannot take focus and raise the keyboard.
	                     edttxtR10RefreshRate.setFocusableInTouchMode(true);
	                     edttxtR10RefreshRate.setBackgroundResource(R.drawable.textview_activated);
	                }else{
		                 imgbtnR10RefreshRateMinus.setEnabled(false);
		                 imgbtnR10RefreshRateMinus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
						 imgbtnR10RefreshRateMinus.setText(new String(Character.toChars(0x2212)));
						 imgbtnR10RefreshRateMinus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
						 imgbtnR10RefreshRateMinus.setTextColor(getResources().getColor(R.color.color_dark_gray));
		                 imgbtnR10RefreshRatePlus.setEnabled(false);
		                 imgbtnR10RefreshRatePlus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
						 imgbtnR10RefreshRatePlus.setText(new String(Character.toChars(0x2b)));
						 imgbtnR10RefreshRatePlus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
						 imgbtnR10RefreshRatePlus.setTextColor(getResources().getColor(R.color.color_dark_gray));
		                 edttxtR10RefreshRate.setEnabled(false);
		                 edttxtR10RefreshRate.setFocusableInTouchMode(false);   
		                 edttxtR10RefreshRate.setBackgroundResource(R.drawable.textfield_default_holo_light); 	
	                }
	                break;
				}
			// The monitoring group also includes the unit spinner, so locking it stops unit
			// changes as well as value edits.
			case R.id.layoutR10DefaultMonitoringSpeed:
				 if(enabled){
	                	 imgbtnR10MonitoringSpeedMinus.setEnabled(true);
					 	 imgbtnR10MonitoringSpeedMinus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
					 	 imgbtnR10MonitoringSpeedMinus.setText(new String(Character.toChars(0x2212))); //minus(-) sign
					 	 imgbtnR10MonitoringSpeedMinus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph)); //background color of minus button
					 	 imgbtnR10MonitoringSpeedMinus.setTextColor(getResources().getColor(R.color.color_blue));		 			 
		                 imgbtnR10MonitoringSpeedPlus.setEnabled(true);
		                 imgbtnR10MonitoringSpeedPlus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
		                 imgbtnR10MonitoringSpeedPlus.setText(new String(Character.toChars(0x2b))); //plus(+) sign
		                 imgbtnR10MonitoringSpeedPlus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph)); //background color of plus button
		                 imgbtnR10MonitoringSpeedPlus.setTextColor(getResources().getColor(R.color.color_blue));
		                 edttxtR10MonitoringSpeed.setEnabled(true);
		                 edttxtR10MonitoringSpeed.setFocusableInTouchMode(true);
		                 edttxtR10MonitoringSpeed.setBackgroundResource(R.drawable.textview_activated);
		                 // Enabling the spinner again lets onItemSelected send unit changes and
		                 // re-clamp the speed.
		                 spinnerR10MonitoringSpeed.setEnabled(true);
		                 
		                }else {
			                 imgbtnR10MonitoringSpeedMinus.setEnabled(false);
			                 imgbtnR10MonitoringSpeedMinus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
			                 imgbtnR10MonitoringSpeedMinus.setText(new String(Character.toChars(0x2212)));
			                 imgbtnR10MonitoringSpeedMinus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
			                 imgbtnR10MonitoringSpeedMinus.setTextColor(getResources().getColor(R.color.color_dark_gray));
			                 imgbtnR10MonitoringSpeedPlus.setEnabled(false);
			                 imgbtnR10MonitoringSpeedPlus.setTypeface(ResourcesCompat.getFont(getApplicationContext(), R.font.cmi_mobile_icon_font));
							 imgbtnR10MonitoringSpeedPlus.setText(new String(Character.toChars(0x2b)));
							 imgbtnR10MonitoringSpeedPlus.setBackgroundColor(getResources().getColor(R.color.color_gray_graph));
							 imgbtnR10MonitoringSpeedPlus.setTextColor(getResources().getColor(R.color.color_dark_gray));
			                 edttxtR10MonitoringSpeed.setEnabled(false);
			                 edttxtR10MonitoringSpeed.setFocusableInTouchMode(false);   
			                 edttxtR10MonitoringSpeed.setBackgroundResource(R.drawable.textfield_default_holo_light); 									                 
			                 spinnerR10MonitoringSpeed.setEnabled(false);
			                 
		                }				
			default:
				break;
			}
	}

	/**
	 * These observer callbacks do nothing here; checkbox and value changes reach the presenter
	 * through the listeners set in setCheckboxListener and the two plus and minus setup methods.
	 */
	@Override
	public void refreshView() {
		
	}

	@Override
	public void onAutoRefreshCheckClick() {
		
	} 

	@Override
	public void onFaultDefaultCheckClick() {
		
	}

	@Override
	public void onMonitoringDefaultCheckClick() {
		
	}
}
