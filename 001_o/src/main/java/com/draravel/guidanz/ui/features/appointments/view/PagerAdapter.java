package com.draravel.guidanz.ui.features.appointments.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.draravel.guidanz.ui.features.appointments.model.Appointments;

import java.io.Serializable;

/**
 * The <code>PagerAdapter</code> class is responsible for tabs in appointments
 *
 */
public class PagerAdapter extends FragmentStatePagerAdapter {
	int mNumOfTabs;
    private Bundle bundle;
    private Appointments appointments;

    /**
     * Parameterized constructor to initialize the pager adapter fields.
     *
     * @param fm         Interface for interacting with fragments inside an activity.
     * @param numOfTabs  Number of tabs for which you have to develop a PagerAdapter.
     * @param appointments List of Appointment to proceed
     */
	public PagerAdapter(FragmentManager fm, int numOfTabs, Appointments appointments) {
		super(fm);
		this.mNumOfTabs = numOfTabs;
        this.appointments = appointments;
        // One bundle is reused for every fragment this adapter creates, so each fragment's
        // arguments also hold keys put there by earlier tabs. Each fragment reads only its own
        // key.
        bundle = new Bundle();
	}

	/**
	 * Return the Fragment associated with a specified position.
	 *
	 * @param position The position of the tab
	 * @return Fragment of a specified position.
	 */
	@Override
	public Fragment getItem(int position) {

		// Positions 0, 1 and 2 map to yesterday, today and tomorrow. Any other position yields
		// null, so the tab count must not exceed 3.
		switch (position) {
			case 0:
				YesterdayFragment yesterdayFragment = new YesterdayFragment();
				// The cast needs the returned list to be Serializable at runtime, otherwise it
				// throws ClassCastException.
				bundle.putSerializable("YesterdayAppointment", (Serializable) appointments.getYesterday());
				yesterdayFragment.setArguments(bundle);
				return yesterdayFragment;

			case 1:
				TodayFragment todayFragment = new TodayFragment();
				bundle.putSerializable("TodayAppointment", (Serializable) appointments.getToday());
				todayFragment.setArguments(bundle);
				return todayFragment;

			case 2:
				TomorrowFragment tomorrowFragment = new TomorrowFragment();
				bundle.putSerializable("TomorrowAppointment", (Serializable) appointments.getTomorrow());
				tomorrowFragment.setArguments(bundle);
				return tomorrowFragment;

			default:
				return null;
		}
	}

	@Override
	public int getCount() {
		return mNumOfTabs;
	}
}
